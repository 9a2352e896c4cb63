package com.garveno.cwjgjava;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Job tests: the backend stand-in on a free port, the app's server setting pointed at it, and waiting helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobBase {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife ignores a click until the main looper has run after the last one, in a static flag that a
        // test which ended right after a click would leave set
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // screens of earlier tests are never destroyed: a fresh EventBus drops their subscriptions
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // FileProvider keeps each authority's roots in a static cache, which would hold an earlier test's storage paths
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        server = BackendServer.start(0, BackendServer.VERSION_PORT);
        AppExtend.getInstance().saveUrl("127.0.0.1");
        AppExtend.getInstance().savePort("" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A step of a test that may throw. */
    protected interface Step {
        void run() throws Exception;
    }

    /**
     * Runs the step, once the screen's own requests are done, with the server setting pointed at a closed port, and
     * waits until its requests have failed; then points the setting back at the server, whose store is kept.
     */
    protected void serverDown(Step step) throws Exception {
        settle();
        AppExtend.getInstance().savePort("1");
        step.run();
        settle();
        AppExtend.getInstance().savePort("" + server.port());
    }

    /**
     * A pull (up: load more, at the list's end; down: refresh, at its top) that fails with the server down and shows
     * the failure; then the same pull again.
     */
    protected void pullAgain(View layout, boolean up, String failure) throws Exception {
        serverDown(() -> {
            pull(layout, up);
            waitForToast(failure);
        });
        pull(layout, up);
    }

    /** Signs in with the seeded account as ActivityLogin records a successful login. */
    protected void signIn() throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/auth/app/login")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"username\":\"admin\",\"password\":\"123456\"}"))
                .build()).execute().body().string();
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        AppExtend.getInstance().putIsYw(true);
        AppExtend.getInstance().saveSignInResult(data.get("userId").getAsString(), "admin", "123456",
                data.get("name").getAsString(), data.get("deptName").getAsString(), data.get("access_token").getAsString());
    }

    protected static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) intent.putExtras(extras);
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller.get();
    }

    /** Starts the screen with the device offline: it says so and closes its loading dialog. */
    protected static <T extends Activity> T startOffline(Class<T> cls, Bundle extras) {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        T activity = start(cls, extras);
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /** The activity the given one started last, built and resumed. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + ", started " + intent);
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** A tap: the click, then the main looper runs (ButterKnife takes the next click only after that). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * A photo through a camera app on the device: the tap on the tile starts it, it writes a real JPEG to the file the
     * screen chose and answers RESULT_OK. Returns that file.
     */
    protected static File photo(Activity a, View tile) throws Exception {
        return photo(a, tile, null);
    }

    /** As photo(a, tile); when a controller is given, the system makes its screen anew while the camera is open. */
    protected static File photo(Activity a, View tile, ActivityController<?> recreated) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("camera", "camera.Capture");
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(camera, filter);
        while (shadowOf(a).getNextStartedActivity() != null) ;
        click(tile);
        Intent capture = shadowOf(a).getNextStartedActivity();
        File file = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        if (recreated != null) a = recreated.recreate().get();
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        return file;
    }

    /**
     * A finger pull on a refresh layout, sent as real touches: down to refresh, up to load more (Robolectric's drags
     * don't scroll a ListView, so a caller scrolls the list to its end first). The last pull's indicator gets the
     * 2 s the screens give it to close.
     */
    protected static void pull(View layout, boolean up) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f, d = up ? -400 : 400;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + d * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + d, 0));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** Runs the main looper until no request is in flight and every answer has been handled (pick lists load beside the screen's list). */
    protected static void settle() throws Exception {
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        final int[] quiet = {0};
        waitFor(() -> (quiet[0] = calls.runningCallsCount() == 0 ? quiet[0] + 1 : 0) > 1);
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the main looper until a shown dialog shows the text; that dialog. */
    protected static Dialog waitForDialog(final String text) throws Exception {
        final Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) found[0] = dialog;
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** True when some visible TextView under the view shows the text. */
    protected static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
