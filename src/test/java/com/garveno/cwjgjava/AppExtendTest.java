/*
 * Checks that the AppExtend singleton's user getters return the stored sign-in fields only while
 * the sign-in flag says signed in. It also checks that clearLoginData signs out but leaves the
 * saved port.
 */
package com.garveno.cwjgjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppExtendTest {
    @Test
    public void userGettersAnswerOnlyWhenSignedIn() {
        AppExtend app = AppExtend.getInstance();
        assertFalse(app.isSignIn());
        app.saveSignInResult("7", "zhang", "pw", "张三", "运维部", "tok");
        assertTrue(app.isSignIn());
        assertEquals("7", app.getUserID());
        assertEquals("zhang", app.getLoginUserName());
        assertEquals("pw", app.getLoginUserPWD());
        assertEquals("张三", app.getUserName());
        assertEquals("运维部", app.getFullName());
        assertEquals("tok", app.getAcessToken());

        // signed out with the fields still stored: the getters answer ""
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt(AppExtend.PREF_KEY_SIGN_IN_FLAG, AppExtend.FLAG_SIGN_IN_ERROR).commit();
        // Only the flag was overwritten, so these checks show the getters consult the flag rather
        // than relying on the fields being cleared.
        assertFalse(app.isSignIn());
        assertEquals("", app.getUserID());
        assertEquals("", app.getLoginUserName());
        assertEquals("", app.getLoginUserPWD());
        assertEquals("", app.getUserName());
        assertEquals("", app.getFullName());
        assertEquals("", app.getAcessToken());
    }

    @Test
    public void clearLoginDataSignsOutAndKeepsServerSetting() {
        AppExtend app = AppExtend.getInstance();
        app.saveSignInResult("7", "zhang", "pw", "张三", "运维部", "tok");
        // The port is saved before clearing so the test can show it survives clearLoginData.
        app.savePort("8080");
        app.clearLoginData();
        assertFalse(app.isSignIn());
        assertEquals("8080", app.getUrlPort());
    }
}
