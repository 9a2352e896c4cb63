/*
 * Exercises MainActivity after a sign-in made directly against the test server. It covers tab
 * switching and map mode, reloads driven by EventBus events, the double back press, an expired
 * session, the settings tab, logout, the update download and alarms arriving through the push
 * message service. Most tests start with main(), then act through clicks, event posts or the
 * service. They wait on the server's store, toasts, dialogs or started intents, since network
 * answers are handled only when waitFor or settle runs the main looper.
 */
package com.garveno.cwjgjava;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.garveno.cwjgjava.activity.ActivityAlarmDetail;
import com.garveno.cwjgjava.activity.ActivityLogin;
import com.garveno.cwjgjava.activity.ActivitySecret;
import com.garveno.cwjgjava.activity.MainActivity;
import com.garveno.cwjgjava.bean.ModelCoverList;
import com.garveno.cwjgjava.event.AddCoverEvent;
import com.garveno.cwjgjava.event.AlarmEvent;
import com.garveno.cwjgjava.fragment.FragmentAlarm;
import com.garveno.cwjgjava.fragment.FragmentCover;
import com.garveno.cwjgjava.fragment.FragmentDevice;
import com.garveno.cwjgjava.fragment.FragmentMap;
import com.garveno.cwjgjava.fragment.FragmentSetting;
import com.garveno.cwjgjava.service.MyMessageIntentService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.Store;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signed-in main screen: tabs, session check, back, settings, logout, update and push alarms. */
public class MainJobsTest extends JobBase {

    private MainActivity main() throws Exception {
        // A saved session must exist before MainActivity starts, so its requests carry a valid
        // token.
        signIn();
        return start(MainActivity.class, null);
    }

    /**
     * The screen shows one tab at a time by hiding the other fragments; the first fragment not
     * hidden counts as shown, and null means all are hidden.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    /**
     * Drains the started-intent queue and skips ACTION_VIEW and location-settings intents. Returns
     * the first other intent, or null once the queue is empty.
     */
    private static Intent started(Activity activity) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (!Intent.ACTION_VIEW.equals(intent.getAction()) && !android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchFragmentsAndTitlesAndStartTabFollowsMapMode() throws Exception {
        MainActivity main = main();
        assertTrue(shown(main) instanceof FragmentCover);
        assertEquals("井盖列表", text(main, R.id.ActivityMain_title));
        assertFalse(main.findViewById(R.id.ActivityMain_map).isShown());
        // Each row holds a tab button, the fragment it must show and the expected title. The last
        // row returns to the cover list, so every tab is visited once; performClick works on the
        // map button even though it is not shown.
        Object[][] tabs = {{R.id.ActivityMain_device, FragmentDevice.class, "设备列表"},
                {R.id.ActivityMain_alarm, FragmentAlarm.class, "告警列表"}, {R.id.ActivityMain_setting, FragmentSetting.class, "设置"},
                {R.id.ActivityMain_map, FragmentMap.class, "井盖地图"}, {R.id.ActivityMain_cover, FragmentCover.class, "井盖列表"}};
        for (Object[] tab : tabs) {
            click(main, (Integer) tab[0]);
            assertEquals(tab[1], shown(main).getClass());
            assertEquals(tab[2], text(main, R.id.ActivityMain_title));
        }
        // With map mode saved, a fresh MainActivity opens on the map tab instead of the cover
        // list.
        AppExtend.getInstance().putMapModel(true);
        MainActivity mapMode = start(MainActivity.class, null);
        assertTrue(shown(mapMode) instanceof FragmentMap);
        assertEquals("井盖地图", text(mapMode, R.id.ActivityMain_title));
    }

    @Test
    public void coverAndAlarmTabsStillReloadOnEventsAfterTheirViewsAreRecreated() throws Exception {
        MainActivity main = main();
        click(main, R.id.ActivityMain_alarm);
        // Detach then attach destroys and rebuilds each fragment's view while the fragment object
        // lives on; the events below must still reach them and refresh the new views.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            main.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
            main.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        }
        // Waits out the reloads that the reattach started, so the counts checked next come from
        // the event-driven reload.
        settle();
        AlarmListTest.addAlarms(server.store, 2, 3);
        EventBus.getDefault().post(new AlarmEvent());
        // After AlarmEvent, the alarm tab must reload from the server until its all-count reads
        // 全部（6）.
        waitFor(() -> text(main, R.id.FragmentAlarm_tv_all).equals("全部（6）"));
        Store.Cover cover = new Store.Cover();
        cover.holeKey = 7;
        cover.holeNo = "JG-0007";
        // Cover 7 is added to the store; after AddCoverEvent, the reloaded list must show it as
        // its first row.
        server.store.covers.add(cover);
        EventBus.getDefault().post(new AddCoverEvent());
        ListView list = main.findViewById(R.id.FragmentCover_list);
        waitFor(() -> "JG-0007".equals(((ModelCoverList.RowsBean) list.getAdapter().getItem(0)).getHoleNo()));
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = main();
        // The first back press only warns with a toast and keeps the activity; the second one
        // finishes it.
        main.onBackPressed();
        assertEquals("再按一次回退键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void expiredSessionReturnsToLogin() throws Exception {
        signIn();
        // Clearing the store's tokens makes the saved session unknown to the server, so the
        // screen's first authenticated request reports it expired.
        server.store.tokens.clear();
        MainActivity main = start(MainActivity.class, null);
        waitForToast("当前账号已过期，请重新登录");
        assertFalse(AppExtend.getInstance().isSignIn());
        waitForStart(main, ActivityLogin.class);
        assertTrue(main.isFinishing());
    }

    /** Waits until the activity has started one of the given class (from any thread), skipping others. */
    private static void waitForStart(final Activity from, final Class<?> cls) throws Exception {
        // getNextStartedActivity removes each intent it returns, so non-matching starts are
        // consumed; intents without a component are skipped.
        waitFor(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            return intent != null && intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName());
        });
    }

    @Test
    public void settingsShowUserSwitchMapModeShareAndPolicy() throws Exception {
        MainActivity main = main();
        click(main, R.id.ActivityMain_setting);
        // Name and unit come from the session that signIn saved.
        assertEquals("张三", text(main, R.id.FragmentSetting_name));
        assertTrue(text(main, R.id.FragmentSetting_unit).contains("所属单位："));
        assertEquals("V1.0", text(main, R.id.FragmentSetting_tv_version));

        // Ticking map mode saves it, shows the map tab and hides the cover list's go-to-map
        // button; unticking reverses both.
        click(main, R.id.FragmentSetting_mapChange_CheckBox);
        assertTrue(((CheckBox) main.findViewById(R.id.FragmentSetting_mapChange_CheckBox)).isChecked());
        assertTrue(AppExtend.getInstance().getMapModel());
        assertTrue(main.findViewById(R.id.ActivityMain_map).getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, main.findViewById(R.id.FragmentCover_iv_gomap).getVisibility());
        click(main, R.id.FragmentSetting_mapChange_CheckBox);
        assertEquals(android.view.View.GONE, main.findViewById(R.id.ActivityMain_map).getVisibility());
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.FragmentCover_iv_gomap).getVisibility());

        // Drops one earlier pending start; started then skips any view or location-settings
        // intents left before the share.
        shadowOf(main).getNextStartedActivity();
        click(main, R.id.FragmentSetting_share);
        Intent share = started(main);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        click(main, R.id.FragmentSetting_secret);
        assertEquals(ActivitySecret.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void logoutConfirmedTellsServerWithTheSessionTokenAndOpensLogin() throws Exception {
        MainActivity main = main();
        // Read before logout, since confirming clears the session.
        final String token = AppExtend.getInstance().getAcessToken();
        // A client registered for this user under the id the app holds; logout must remove it
        // along with the token.
        Store.Client client = new Store.Client();
        client.clientid = "device-1";
        client.userId = AppExtend.getInstance().getUserID();
        server.store.clients.add(client);
        AppExtend.getInstance().putClientID("device-1");
        click(main, R.id.ActivityMain_setting);
        click(main, R.id.FragmentSetting_exit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(shows(confirm.getWindow().getDecorView(), "是否退出登录？"));
        click(confirm.findViewById(R.id.dialog_common_positive));
        // The local session is cleared at once, before the server calls complete.
        assertFalse(AppExtend.getInstance().isSignIn());
        // The logout must reach the server with the old token, which removes it from the store,
        // and must unregister the client.
        waitFor(() -> !server.store.tokens.containsKey(token) && server.store.clients.isEmpty());
        waitForStart(main, ActivityLogin.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateIsOfferedAtStartAndDownloadedForTheInstaller() throws Exception {
        // 30 MB: the progress in bytes times 100 passes the int range
        byte[] bytes = new byte[30 * 1024 * 1024];
        // The zero-filled 30 MB file is served as the update package.
        server.store.files.put("apk/CWJG.apk", bytes);
        // Reports external storage as mounted so the app can write its download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = main();
        Dialog offer = waitForDialog("检测到新版本");
        assertTrue(shows(offer.getWindow().getDecorView(), "修复若干问题"));
        // performClick without idle keeps the main looper from running, so the progress posts stay
        // queued until the file is whole.
        offer.findViewById(R.id.dialog_common_positive).performClick();
        // the download goes to the app's own folder, not shared storage; the main looper runs only once it is whole,
        // so the progress sent meanwhile is shown for the whole file
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "CWJG.apk");
        // Polls the file length for up to 500 × 20 ms = 10 s until every byte is written, then
        // gives the download thread 200 ms more.
        for (int i = 0; i < 500 && apk.length() < bytes.length; i++) Thread.sleep(20);
        Thread.sleep(200);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
        while (notifications.size() == 0 && !shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask();
        // Queued tasks run one at a time only until the first notification appears, so its
        // progress view must already read 100%.
        View progress = notifications.getAllNotifications().get(0).contentView.apply(main, null);
        assertEquals("100%", ((TextView) progress.findViewById(R.id.content_view_text1)).getText().toString());
        waitForToast("文件下载完成");
        final Intent[] install = new Intent[1];
        // The installer is looked for on the application's started queue; only an ACTION_VIEW
        // intent is taken.
        waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) install[0] = intent;
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "CWJG.apk").exists());
        // The install intent must point at the app-folder file through the FileProvider authority;
        // the bytes must match what the server served.
        assertEquals(FileProvider.getUriForFile(main, "com.garveno.cwjgjava.fileprovider", apk), install[0].getData());
        assertArrayEquals(bytes, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void settingsCheckSaysWhenThereIsNoNewerVersion() throws Exception {
        // Sets the stored version number to "1", so the settings check must answer with the
        // latest-version dialog.
        server.store.versions.get(0).fileextendversionnum = "1";
        MainActivity main = main();
        click(main, R.id.ActivityMain_setting);
        click(main, R.id.FragmentSetting_update);
        waitForDialog("已经是最新版本");
    }

    @Test
    public void pushAlarmShowsDialogWhoseButtonOpensTheLatestAlarm() throws Exception {
        MainActivity main = main();
        push("{\"alarm_key\":\"1\",\"content\":\"JG-0001 倾角报警\",\"data_time\":\"2024-05-02 10:00:00\"}");
        Dialog alarm = waitForDialog("JG-0001 倾角报警");
        push("{\"alarm_key\":\"2\",\"content\":\"JG-0002 满溢报警\",\"data_time\":\"2024-05-02 10:05:00\"}");
        // The second alarm reuses the dialog already showing instead of opening another; its
        // button then opens the latest alarm.
        assertTrue(alarm == waitForDialog("JG-0002 满溢报警"));
        click(alarm.findViewById(R.id.dialog_custom_positive));
        Intent detail = shadowOf(main).getNextStartedActivity();
        // Skips other starts until the detail screen's intent is found.
        while (!detail.getComponent().getClassName().equals(ActivityAlarmDetail.class.getName())) {
            detail = shadowOf(main).getNextStartedActivity();
        }
        // The key arrives as the string "2" in the push but must be passed on as an int extra; -1
        // would mean it is missing.
        assertEquals(2, detail.getIntExtra("alarm_key", -1));
    }

    private static void push(String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMessageIntentService.class)
                .putExtra(AliyunMessageIntentService.TITLE, "报警").putExtra(AliyunMessageIntentService.CONTENT, content);
        // Creates the service and sends it one command with the push extras; the idle that follows
        // lets the dialog it triggers appear.
        Robolectric.buildService(MyMessageIntentService.class, intent).create().startCommand(0, 1);
        idle();
    }
}
