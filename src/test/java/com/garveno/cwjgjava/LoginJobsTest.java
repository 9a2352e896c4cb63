/*
 * Drives the login screen against the test server: setting host and port through its dialog, the
 * order of the local checks before any request, and a full sign-in that ends on the main screen
 * and registers the push device id. It also covers the remembered-account list and what is stored
 * when remember-password is off. Each test starts ActivityLogin, acts through clicks and the type
 * helper, and then waits on AppExtend's sign-in flag or the server's store, because answers arrive
 * from other threads.
 */
package com.garveno.cwjgjava;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garveno.cwjgjava.activity.ActivityLogin;
import com.garveno.cwjgjava.activity.MainActivity;
import com.garveno.cwjgjava.db.OptionsDBHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login screen: its server dialog, the checks, a login against the server and the remembered accounts. */
public class LoginJobsTest extends JobBase {

    /**
     * Sets both fields directly on the EditTexts with no key events; empty strings clear whatever
     * the screen prefilled.
     */
    private static void type(ActivityLogin login, String user, String password) {
        ((EditText) login.findViewById(R.id.ActivityLogin_username)).setText(user);
        ((EditText) login.findViewById(R.id.ActivityLogin_password)).setText(password);
    }

    @Test
    public void serverDialogSavesHostAndPortAndLoginGoesThere() throws Exception {
        // Blanks the host and port that setup pointed at the server, so the login can reach it
        // only if the dialog's values are saved.
        AppExtend.getInstance().saveUrl("");
        AppExtend.getInstance().savePort("");
        ActivityLogin login = start(ActivityLogin.class, null);
        click(login, R.id.ActivityLogin_toSetting);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Runs the main looper so the dialog is laid out before its width is read.
        idle();
        // 弹窗按 dialog_custom.xml 的 280dp 宽显示，地址和端口不被截断
        View root = (View) dialog.findViewById(R.id.dialog_custom_title).getParent();
        // 280 dp in pixels is 280 times the density; at density 1.0 the dialog root must be at
        // least 280 px wide.
        assertTrue(root.getWidth() >= 280 * login.getResources().getDisplayMetrics().density);
        ((EditText) dialog.findViewById(R.id.ip_text)).setText(" 127.0.0.1 ");
        ((EditText) dialog.findViewById(R.id.port_text)).setText("" + server.port());
        click(dialog.findViewById(R.id.dialog_custom_positive));
        assertFalse(dialog.isShowing());
        assertEquals("127.0.0.1", AppExtend.getInstance().getUrl());

        // The privacy-policy box has to be ticked, or the login stops at a toast before any
        // request.
        click(login, R.id.ActivityLogin_secret);
        type(login, "admin", "123456");
        click(login, R.id.ActivityLogin_login);
        // Sign-in completes on a network thread, so waitFor keeps running the main looper until
        // AppExtend records it.
        waitFor(() -> AppExtend.getInstance().isSignIn());
        // next fails unless MainActivity was started last, and it builds that screen so its
        // startup requests run.
        next(login, MainActivity.class);
        final String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        // Starting the main screen must leave exactly one client in the store, carrying this
        // device's push id.
        waitFor(() -> server.store.clients.size() == 1 && deviceId.equals(server.store.clients.get(0).clientid));
        assertEquals("张三", AppExtend.getInstance().getUserName());
    }

    @Test
    public void checksComeBeforeTheServerAndItsMessageIsShown() throws Exception {
        ActivityLogin login = start(ActivityLogin.class, null);
        View button = login.findViewById(R.id.ActivityLogin_login);
        type(login, "admin", "123456");
        click(button);
        // The unticked box is checked before the fields: even with valid credentials, the first
        // tap only shows a toast.
        assertEquals("请先勾选同意智慧井盖《隐私政策》", ShadowToast.getTextOfLatestToast());
        click(login, R.id.ActivityLogin_secret);
        // A username of one space counts as empty, so it is trimmed before the check.
        type(login, " ", "123456");
        click(button);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        type(login, "admin", "");
        click(button);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, "admin", "wrong");
        click(button);
        // Only this well-formed attempt reaches the server; its rejection arrives asynchronously
        // as a toast, and no session is saved.
        waitForToast("用户名或密码错误");
        assertFalse(AppExtend.getInstance().isSignIn());
    }

    @Test
    public void rememberedAccountsArePickedAndDeleted() throws Exception {
        ActivityLogin first = start(ActivityLogin.class, null);
        // With no stored account yet, the drop-down arrow is hidden.
        assertEquals(View.GONE, first.findViewById(R.id.ActivityLogin_username_select).getVisibility());
        click(first, R.id.ActivityLogin_secret);
        type(first, "admin", "123456");
        click(first, R.id.ActivityLogin_login);
        waitFor(() -> AppExtend.getInstance().isSignIn());

        // A second login screen reads the account that the first sign-in saved to the local
        // database.
        ActivityLogin login = start(ActivityLogin.class, null);
        type(login, "", "");
        View arrow = login.findViewById(R.id.ActivityLogin_username_select);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        click(arrow);
        ListView list = org.robolectric.Shadows.shadowOf(login.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.userlist);
        // The row is built straight from the popup's adapter, and its item and delete areas are
        // clicked on that built view.
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(shows(row, "张三(admin)"));
        click(row.findViewById(R.id.user_item_layout));
        assertEquals("admin", ((EditText) login.findViewById(R.id.ActivityLogin_username)).getText().toString());
        assertEquals("123456", ((EditText) login.findViewById(R.id.ActivityLogin_password)).getText().toString());

        click(row.findViewById(R.id.user_item_del));
        // Deleting the only stored account empties the database and hides the arrow again.
        assertEquals(0, new OptionsDBHelper(login).queryDataCount());
        assertEquals(View.GONE, arrow.getVisibility());
    }

    @Test
    public void passwordIsKeptNowhereWhenRememberIsOff() throws Exception {
        ActivityLogin login = start(ActivityLogin.class, null);
        click(login, R.id.ActivityLogin_secret);
        // Per the assertions below, this tap leaves remember-password off. The account row is
        // still saved under "admin", but its password is empty, and so is AppExtend's copy.
        click(login, R.id.ActivityLogin_remember);
        type(login, "admin", "123456");
        click(login, R.id.ActivityLogin_login);
        waitFor(() -> AppExtend.getInstance().isSignIn());
        assertEquals("", AppExtend.getInstance().getLoginUserPWD());
        assertEquals("", new OptionsDBHelper(login).queryOne("admin").getPassWord());
    }
}
