/*
 * Toggles the app between test and production server addresses after five quick taps, then
 * restarts from the welcome screen. handleEnvTap keeps a sliding window of the latest tap times in
 * clickTimes. When the oldest of them lies within one second, it resets the window, flips the
 * shared SugarVariable flag and addresses through switchEnvironment, and replaces the current
 * activity with WelComeActivity so that later screens read the new addresses.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.util;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.main.WelComeActivity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;

/**
 * 用于切换数据是否为正式环境
 */
public class ChangeUtil {

    /**
     * Uptime stamps of the last five taps, oldest first, with zero for an unused slot; being
     * static, taps from any caller feed the same window.
     */
    static long[] clickTimes = new long[5];

    public static final int  CLICK_COUNT  = 5;
    public static final long CLICK_WINDOW_MS = 1000L;

    public static void handleEnvTap(int tapCount, long now, Activity activity) {
        // 更新窗口
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();

        // Example: taps at uptime 10000, 10200, 10400, 10600 and 10800 give 10000 >= 10800 - 1000,
        // so it fires; with fewer than five real taps slot 0 is still 0 and fails the test once
        // uptime passes one second.
        if (clickTimes[0] >= SystemClock.uptimeMillis() - CLICK_WINDOW_MS) {
            // A fresh zeroed window means five new taps are needed before the next switch.
            clickTimes = new long[CLICK_COUNT];
            // Reads isDebug before the flip, so the message names the environment being switched
            // to.
            ToastUtils.showShort("嘘~~~切换环境为:" + (SugarVariable.isDebug ? "正式" : "测试"));
            switchEnvironment();
            activity.startActivity(new Intent(activity, WelComeActivity.class));
            activity.finish();
        }

    }

    private static void switchEnvironment() {
        SugarVariable.isDebug = !SugarVariable.isDebug;
        // Cleared together with the address change, since a Retrofit instance keeps the base URL
        // it was built with.
        NetManager.retrofit = null;
        // isDebug true selects the test addresses, copied into the prod fields because every
        // derived address below is built from prodApiUrl and h5Url.
        if (SugarVariable.isDebug) {
            SugarVariable.prodApiUrl = SugarVariable.testApiUrl;
            SugarVariable.h5Url = SugarVariable.testH5Url;
            SugarVariable.h5ShopUrl = SugarVariable.testShopUrl;
        } else {
            SugarVariable.prodApiUrl = "https://prod-api.app.example/";
            SugarVariable.h5Url = "http://h5.app.example/";
            SugarVariable.h5ShopUrl = "http://h5.app.example/shop/";
        }
        // These must run after the branch above; e.g. shopApiUrl becomes prodApiUrl + "shop/api/"
        // for whichever environment was just chosen.
        SugarVariable.apiBaseUrl = SugarVariable.prodApiUrl + "base/api/";  //用户端接口地址
        SugarVariable.owApiUrl = SugarVariable.prodApiUrl + "base/ow/";//用户端接口地址
        SugarVariable.appApiUrl = SugarVariable.prodApiUrl + "base/app/";  //用户端接口地址
        SugarVariable.xgApiUrl = SugarVariable.prodApiUrl + "base/xg/";  //用户端接口地址
        SugarVariable.sysApiUrl = SugarVariable.prodApiUrl + "base/sys/";//静态数据
        SugarVariable.shopApiUrl = SugarVariable.prodApiUrl + "shop/api/";//商城接口
        SugarVariable.fileSysUrl = SugarVariable.prodApiUrl + "filesys/";//文件接口

        // Each H5 page address ends in "?id=", so callers append an item id.
        SugarVariable.shougeUrl = SugarVariable.h5Url + "webapp/#/shouge?id=";
        SugarVariable.contentUrl = SugarVariable.h5Url + "webapp/#/content?id=";//H5图文资讯详情
        SugarVariable.videosUrl = SugarVariable.h5Url + "webapp/#/videos?id=";//H5视频详情
        SugarVariable.bannerUrl = SugarVariable.h5Url + "webapp/#/banner?id=";//H5用户端资讯详情
        SugarVariable.defaultUrl = SugarVariable.h5Url + "content/webview/content/info/";//资讯h5地址默认
    }
}
