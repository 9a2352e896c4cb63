/*
 * Robolectric tests of the alarm-detail screen against the stub server: the shown fields, a single
 * map marker at the target, the picture viewer intents, the address link, a failed load and a
 * reload caused by a deal made on another screen. icons records where the MapView draws bitmaps,
 * and viewed reads the picture list from the viewer intent and is also used by AlarmDealTest.
 */
package com.garveno.cwjgjava;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.baidu.mapapi.map.MapView;
import com.garveno.cwjgjava.activity.ActivityAlarmDeal;
import com.garveno.cwjgjava.activity.ActivityAlarmDetail;
import com.garveno.cwjgjava.activity.ActivityBigPic;
import com.garveno.cwjgjava.activity.ActivityCoverLocation;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11 job 6: the alarm detail. */
public class AlarmDetailTest extends JobBase {

    /** The icons the map view draws, where it draws them. */
    static List<RectF> icons(MapView map) {
        final List<RectF> drawn = new ArrayList<>();
        // The Canvas subclass records each drawBitmap destination instead of painting; only this
        // overload is caught, so bitmaps drawn through other overloads are not counted.
        map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                drawn.add(new RectF(dst));
            }
        });
        return drawn;
    }

    /** The pictures of the viewer the screen opened. */
    static List<String> viewed(Activity from) {
        // getNextStartedActivity consumes the intent, so each call needs a new start; without one
        // it returns null and the next line fails.
        Intent viewer = shadowOf(from).getNextStartedActivity();
        assertEquals(ActivityBigPic.class.getName(), viewer.getComponent().getClassName());
        return viewer.getStringArrayListExtra("picUrls");
    }

    static ActivityAlarmDetail detail(int key) throws Exception {
        Bundle b = new Bundle();
        b.putInt("alarm_key", key);
        ActivityAlarmDetail d = start(ActivityAlarmDetail.class, b);
        // The cover number being filled is taken as the sign that loading finished.
        waitFor(() -> !text(d, R.id.ActivityAlarmDetail_cover_no).isEmpty());
        return d;
    }

    @Test
    public void alarmDetailShowsAlarmCoverMarkerAndDeal() throws Exception {
        // alarm_key 1 reads alarms.get(0), so giving it a deal picture puts one entry in the pics
        // row and the viewer.
        server.store.alarms.get(0).dealPic = "hole/seed1.png";
        signIn();
        ActivityAlarmDetail d = detail(1);
        assertEquals("井盖开启", text(d, R.id.ActivityAlarmDetail_tv_alarmtype));
        assertEquals("35°", text(d, R.id.ActivityAlarmDetail_tv_alarmdata));
        assertEquals("已处理", text(d, R.id.ActivityAlarmDetail_tv_dealtype));
        assertEquals("已修复", text(d, R.id.ActivityAlarmDetail_tv_dealresult));
        assertEquals("已复位", text(d, R.id.ActivityAlarmDetail_tv_dealinfo));
        assertEquals("JG-0001", text(d, R.id.ActivityAlarmDetail_cover_no));
        assertEquals("人民路12号", text(d, R.id.ActivityAlarmDetail_cover_address));
        assertEquals(View.GONE, d.findViewById(R.id.ActivityAlarmDetail_tv_deal).getVisibility());

        MapView map = d.findViewById(R.id.ActivityAlarmDetail_mapview);
        assertEquals(39.915, map.getMap().getMapStatus().target.latitude, 1e-9);
        assertEquals(116.404, map.getMap().getMapStatus().target.longitude, 1e-9);
        List<RectF> icons = icons(map);
        assertEquals(1, icons.size());
        // The single icon must contain the point one pixel above the map centre, which places the
        // marker on the centred target.
        assertTrue(icons.get(0).contains(map.getWidth() / 2f, map.getHeight() / 2f - 1));

        // Pictures are shown through the server's download URL built from the stored file name.
        String pic = "http://127.0.0.1:" + server.port() + "/file/download?fileName=hole/seed1.png";
        click(d, R.id.ActivityAlarmDetail_iv_coverpic);
        assertEquals(Arrays.asList(pic), viewed(d));
        ViewGroup pics = d.findViewById(R.id.ActivityAlarmDetail_pics);
        assertEquals(1, pics.getChildCount());
        click(pics.getChildAt(0).findViewById(R.id.ActivityNewPhotoMatchPicItem_pic));
        // The cover picture and the deal-picture tile both open the viewer on the same single URL.
        assertEquals(Arrays.asList(pic), viewed(d));

        // the underlined address opens the cover's location
        click(d, R.id.ActivityAlarmDetail_cover_address);
        ActivityCoverLocation location = next(d, ActivityCoverLocation.class);
        waitFor(() -> shows(location.getWindow().getDecorView(), "JG-0001"));
    }

    /** An open detail (say alarm 1, with alarm 2's opened over it from a push) reloads after any deal, once over. */
    @Test
    public void alarmDetailReloadAfterADealKeepsOnePictureSetAndMarker() throws Exception {
        server.store.alarms.get(0).dealPic = "hole/seed1.png";
        signIn();
        ActivityAlarmDetail d = detail(1);
        // Changed on the server before alarm 2 is dealt elsewhere, so the reload of this open
        // detail becomes visible as 复核完成.
        server.store.alarms.get(0).dealContent = "复核完成";
        Bundle b = new Bundle();
        b.putInt("alarm_key", 2);
        ActivityAlarmDeal deal = start(ActivityAlarmDeal.class, b);
        ((EditText) deal.findViewById(R.id.ActivityALarmDeal_xcqk)).setText("液位已回落");
        AlarmDealTest.chooseResult(deal, 0);
        click(deal, R.id.ActivityALarmDeal_submit);
        waitFor(() -> text(d, R.id.ActivityAlarmDetail_tv_dealinfo).equals("复核完成"));
        // After the reload there is still one tile, one marker and one viewer entry, so reloading
        // replaces rather than adds.
        assertEquals(1, ((ViewGroup) d.findViewById(R.id.ActivityAlarmDetail_pics)).getChildCount());
        assertEquals(1, icons(d.findViewById(R.id.ActivityAlarmDetail_mapview)).size());
        click(d, R.id.ActivityAlarmDetail_iv_coverpic);
        assertEquals(1, viewed(d).size());
    }

    @Test
    public void alarmDetailAddressDoesNothingAfterAFailedLoad() throws Exception {
        signIn();
        // Stopping the server before the screen starts makes the load fail, so the address has no
        // cover to open and clicking it starts nothing.
        server.stop();
        Bundle b = new Bundle();
        b.putInt("alarm_key", 1);
        ActivityAlarmDetail d = start(ActivityAlarmDetail.class, b);
        waitForToast("请求失败");
        click(d, R.id.ActivityAlarmDetail_cover_address);
        assertNull(shadowOf(d).getNextStartedActivity());
    }
}
