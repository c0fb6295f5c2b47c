/*
 * Keeps the application object and its context in statics set during onCreate, and leaves WeChat
 * and JPush setup to initOnLaunch, which callers run only once the privacy policy is accepted.
 * initOnLaunch registers the WeChat API, starts JPush, binds this object to NetPresenter and then
 * posts the device's push registration ID to the server. The reply comes back through the two
 * annotated callbacks, which only log it.
 */
package com.dradafen.xgzh.xgzh_user_side;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.dradafen.xgzh.xgzh_user_side.push.jpush.service.JPushService;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedHashMap;

import netpresenter.NetPresenter;
import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 应用入口：保存全局 Context，在用户同意隐私政策后初始化微信与极光推送。
 */
public class App extends Application {

    /**
     * 微信开放平台 AppId，与支付时注册的相同
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static App instance;

    /**
     * 全局 Context
     */
    public static Context context;

    /**
     * 微信 API，initOnLaunch 之后可用
     */
    public static IWXAPI wxApi;

    @NetService
    JPushService mJPushService;

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        // AndroidUtilCode starts itself from its file provider (in the manifest); a host that creates no
        // providers, as Robolectric, still needs it set before the first background use
        Utils.init(this);
    }

    /**
     * 同意隐私政策后调用：注册微信，初始化极光推送并向服务器登记本设备
     */
    public void initOnLaunch() {
        // wxApi stays null until this runs, so any WeChat call made before initOnLaunch finds no
        // API.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        // This has to come before regDevice below, because mJPushService is assigned nowhere in
        // this class and the call relies on this binding.
        NetPresenter.bind(this);
        // A LinkedHashMap keeps key order, so the JSON body lists its fields in insertion order.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("regId", JPushInterface.getRegistrationID(this));
        mJPushService.regDevice(toJson.mapToJson(map));
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String tag, Object result) {
        LogUtils.dTag(tag, result);
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFailure(String tag, String... msgs) {
        // The cast passes the messages as varargs rather than as one array object.
        LogUtils.eTag(tag, (Object[]) msgs);
    }
}
