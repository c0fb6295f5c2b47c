package com.dradafen.xgzh.xgzh_user_side;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dradafen.xgzh.xgzh_user_side.net.busEvent.ReLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import okhttp3.Request;

/**
 * The login state rests on the stored token: an empty token is no login, and a reply with code 401
 * (the backend stand-in's answer to a token it did not issue) logs the user out but keeps the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class SugarConstTest {

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void emptyTokenIsNotLoggedInAndRealTokenIs() {
        SugarConst.setToken("");
        assertFalse(SugarConst.isLoggedIn());

        SugarConst.setToken("token-123");
        assertTrue(SugarConst.isLoggedIn());
        assertEquals("token-123", SugarConst.getToken());
    }

    @Test
    public void code401ReplyClearsTokenKeepsPhoneAndAsksForLogin() {
        BackendServer.start();
        SugarConst.setToken("token-the-server-never-issued");
        SugarConst.setPhone("13800000000");

        boolean failed = false;
        try {
            SugarConst.createRootRetrofit().callFactory()
                    .newCall(new Request.Builder().url(SugarVariable.prodApiUrl + "base/api/member/memberInfo").build())
                    .execute();
        } catch (Exception e) {
            // the interceptor ends a 401 reply without a response, so the call itself fails
            failed = true;
        }

        assertTrue(failed);
        assertFalse(SugarConst.isLoggedIn());
        assertEquals("13800000000", SugarConst.getPhone());
        assertNotNull(EventBus.getDefault().getStickyEvent(ReLoginEvent.class));
    }
}
