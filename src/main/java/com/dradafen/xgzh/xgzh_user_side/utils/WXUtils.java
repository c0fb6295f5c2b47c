package com.dradafen.xgzh.xgzh_user_side.utils;

import android.graphics.Bitmap;

import com.dradafen.xgzh.xgzh_user_side.App;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * WeChat helpers over App.wxApi. The auth state tells WXEntryActivity whether the answer is for
 * a login ("wx_login") or for binding WeChat to the signed-in account ("wx_bind").
 */
public class WXUtils {

    private WXUtils() {
    }

    public static void sendWxLogin() {
        sendAuth("wx_login");
    }

    public static void sendWxBindLogin() {
        sendAuth("wx_bind");
    }

    private static void sendAuth(String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        App.wxApi.sendReq(req);
    }

    /**
     * PNG bytes of the bitmap (share thumbnails); with needRecycle the bitmap is recycled after.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
