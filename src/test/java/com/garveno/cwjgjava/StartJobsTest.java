/*
 * Starts ActivityWelcome on a first launch and follows the privacy dialog: its policy link opens
 * the policy screen, agreeing leads to the guide, and a click on the guide's last page leads to
 * login, after which a second welcome goes straight to login. Declining finishes the welcome
 * without starting anything and leaves isFirstIn reading true. With isFirstIn stored as false and
 * a signed-in user, the welcome starts MainActivity.
 */
package com.garveno.cwjgjava;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garveno.cwjgjava.activity.ActivityGuide;
import com.garveno.cwjgjava.activity.ActivityLogin;
import com.garveno.cwjgjava.activity.ActivitySecret;
import com.garveno.cwjgjava.activity.ActivityWelcome;
import com.garveno.cwjgjava.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch: the privacy dialog on a first launch, the guide, and the screen a later launch goes to. */
public class StartJobsTest extends JobBase {

    @Test
    public void firstLaunchAgreesThroughPolicyAndGuideToLogin() {
        ActivityWelcome welcome = start(ActivityWelcome.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        // The first clickable span in the dialog's text must cover exactly the bracketed policy
        // title; its onClick is called directly, in place of a tap on the link.
        ClickableSpan[] link = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(link[0]), text.getSpanEnd(link[0])).toString());
        link[0].onClick(content);
        ActivitySecret secret = next(welcome, ActivitySecret.class);
        assertEquals("隐私政策", text(secret, R.id.normal_title));
        secret.findViewById(R.id.normal_back).performClick();
        assertTrue(secret.isFinishing());

        // The dialog found earlier is still the one on screen, since the policy screen only went
        // back.
        dialog.findViewById(R.id.sure).performClick();
        assertTrue(welcome.isFinishing());
        ActivityGuide guide = next(welcome, ActivityGuide.class);
        ViewPager pager = guide.findViewById(R.id.ActivityGuide_viewpager);
        // Jumps to the last page and idles before the pager's last child view is clicked as the
        // final page.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        next(guide, ActivityLogin.class);
        assertTrue(guide.isFinishing());

        // a later launch goes straight to the login screen
        ActivityWelcome again = start(ActivityWelcome.class, null);
        next(again, ActivityLogin.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void decliningClosesTheApp() {
        ActivityWelcome welcome = start(ActivityWelcome.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.unsure).performClick();
        assertTrue(welcome.isFinishing());
        assertTrue(shadowOf(welcome).getNextStartedActivity() == null);
        assertTrue(AppExtend.getInstance().getSharedPreferences("first_pref", Context.MODE_PRIVATE).getBoolean("isFirstIn", true));
    }

    @Test
    public void laterLaunchSignedInOpensMain() throws Exception {
        // commit writes synchronously, so the welcome started below already reads isFirstIn as
        // false.
        AppExtend.getInstance().getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
        signIn();
        ActivityWelcome welcome = start(ActivityWelcome.class, null);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
