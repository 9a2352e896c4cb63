// Stand-in for the Baidu location SDK's LocationClient: reports the host's last known fix from Android's LocationManager.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean sAgreed;

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;
    private int mRun;
    private final Runnable mRequest = new Runnable() {
        @Override
        public void run() {
            request();
        }
    };

    public static void setAgreePrivacy(boolean agreed) {
        sAgreed = agreed;
    }

    public LocationClient(Context context) throws Exception {
        if (!sAgreed) throw new Exception("privacy not agreed");
        mContext = context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        if (mStarted) return;
        mStarted = true;
        mRun++;
        mMain.post(mRequest);
    }

    public void stop() {
        mStarted = false;
        mRun++;
        mMain.removeCallbacks(mRequest);
    }

    /** Reads the newest last known fix (and its address) on a worker thread, reports it on the main thread. */
    private void request() {
        final LocationClientOption option = mOption;
        final int run = mRun;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The fix is the newest last known location of the host's providers, not a new
                // measurement, and its coordinates are passed on unchanged, while the Baidu SDK
                // locates afresh and gives coordinates in the coordinate type that was set.
                final BDLocation fix = fix(option);
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (run != mRun) return;
                        if (fix != null) {
                            for (BDLocationListener l : new ArrayList<>(mListeners)) l.onReceiveLocation(fix);
                        }
                        if (option.mScanSpan >= 1000) mMain.postDelayed(mRequest, option.mScanSpan);
                    }
                });
            }
        }).start();
    }

    private BDLocation fix(LocationClientOption option) {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : lm.getAllProviders()) {
            if (!option.mOpenGps && LocationManager.GPS_PROVIDER.equals(provider)) continue;
            try {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            } catch (SecurityException e) {
                // no location permission: no fix from this provider
            }
        }
        // With no fix, the listeners get no call at all, unlike the Baidu SDK, which still calls
        // onReceiveLocation with an error location type.
        if (best == null) return null;
        BDLocation fix = new BDLocation();
        fix.mLatitude = best.getLatitude();
        fix.mLongitude = best.getLongitude();
        fix.mRadius = best.getAccuracy();
        if (option.mNeedAddress) {
            try {
                List<Address> found = SDKInitializer.getGeocoder(mContext).getFromLocation(fix.mLatitude, fix.mLongitude, 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    fix.mAddrStr = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
                    fix.mCity = a.getLocality();
                }
            } catch (Exception e) {
                // no geocoder or no network: the fix has no address
            }
        }
        return fix;
    }
}
