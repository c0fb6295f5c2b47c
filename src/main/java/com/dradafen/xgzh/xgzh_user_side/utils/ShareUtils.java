/*
 * Wraps the Umeng social share SDK so a screen can share either a web link or a single image to
 * one fixed platform per method: WEIXIN, WEIXIN_CIRCLE, QQ or QZONE. Each method builds a
 * ShareAction on the given activity, sets the platform and the caller's UMShareListener, attaches
 * the media and calls share. None of them return a value, so the outcome is reported through that
 * listener. Web methods wrap the URL in a UMWeb with a title, a thumbnail and, in all but one, a
 * description; image methods pass the caller's UMImage unchanged.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {

    /**
     * This overload leaves the description unset; the six-argument version below adds one.
     */
    public static void shareWebToWeixinCircle(Activity activity, UMShareListener umShareListener, String url, UMImage umImage, String title) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(umImage);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(umWeb).share();
    }

    public static void shareWebToQzone(Activity activity, UMShareListener umShareListener, String url, UMImage umImage, String title, String des) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(umImage);
        umWeb.setDescription(des);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).withMedia(umWeb).share();

    }

    public static void shareWebToWeixin(Activity activity, UMShareListener umShareListener, String url, UMImage umImage, String title, String des) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(umImage);
        umWeb.setDescription(des);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(umWeb).share();
    }

    /**
     * Same as the five-argument overload plus setDescription; Java picks between the two by
     * argument count.
     */
    public static void shareWebToWeixinCircle(Activity activity, UMShareListener umShareListener, String url, UMImage umImage, String title, String des) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(umImage);
        umWeb.setDescription(des);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(umWeb).share();
    }

    public static void shareWebToQq(Activity activity, UMShareListener umShareListener, String url, UMImage umImage, String title, String des) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(umImage);
        umWeb.setDescription(des);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).withMedia(umWeb).share();
    }

    /**
     * No title or description is attached; the UMImage is shared as given.
     */
    public static void shareImageToQzone(Activity activity, UMShareListener umShareListener, UMImage path) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).withMedia(path).share();

    }

    public static void shareImageToWeixin(Activity activity, UMShareListener umShareListener, UMImage path) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(path).share();
    }

    public static void shareImageToWeixinCircle(Activity activity, UMShareListener umShareListener, UMImage path) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(path).share();
    }

    public static void shareImageToQq(Activity activity, UMShareListener umShareListener, UMImage path) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).withMedia(path).share();
    }

}
