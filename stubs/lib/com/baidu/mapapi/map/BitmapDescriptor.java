// Stand-in for the Baidu map SDK's BitmapDescriptor: a marker icon, a resource loaded when first drawn or a bitmap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDescriptor {
    private final int mResId;
    private Bitmap mBitmap;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        mResId = resId;
        mBitmap = bitmap;
    }

    Bitmap bitmap(Context context) {
        if (mBitmap == null && context != null) {
            mBitmap = BitmapFactory.decodeResource(context.getResources(), mResId);
        }
        return mBitmap;
    }
}
