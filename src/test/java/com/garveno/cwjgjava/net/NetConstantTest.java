/*
 * Checks that the API base URL and the login URL are built from the host and port saved in
 * AppExtend.
 */
package com.garveno.cwjgjava.net;

import static org.junit.Assert.assertEquals;

import com.garveno.cwjgjava.AppExtend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetConstantTest {
    @Test
    public void apiUrlIsBuiltFromSavedHostAndPort() {
        // Both tests save the host and the port themselves, since AppExtend's saved values may
        // stay from an earlier test.
        AppExtend.getInstance().saveUrl("127.0.0.1");
        AppExtend.getInstance().savePort("8080");
        assertEquals("http://127.0.0.1:8080/", NetConstant.getApiUrl());
        assertEquals("http://127.0.0.1:8080/auth/app/login", UrlUtils.Login());
    }

    @Test
    public void anEmptyPortStillUsesTheSavedHost() {
        AppExtend.getInstance().saveUrl("127.0.0.1");
        AppExtend.getInstance().savePort("");
        assertEquals("http://127.0.0.1/", NetConstant.getApiUrl());
    }
}
