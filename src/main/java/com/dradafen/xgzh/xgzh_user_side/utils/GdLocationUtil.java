/*
 * Wraps one shared AMap location client, configured for a single battery-saving network fix with
 * no cache. Callers get the singleton with getInstance, attach a listener, and then call
 * startLocation. destroy stops and frees the client and clears the singleton, so the next
 * getInstance builds a new one.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位
 */
public class GdLocationUtil {

    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private Context context;

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private volatile static GdLocationUtil instance = null;

    /**
     * Only the first Context ever passed is used. Later getInstance calls ignore their argument
     * until destroy clears the instance.
     */
    private GdLocationUtil(Context context) {
        initLocationClient(context);
        this.context = context;
    }

    public static GdLocationUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (GdLocationUtil.class) {
                if (instance == null) {
                    instance = new GdLocationUtil(context);
                }
            }
        }
        return instance;
    }

    private void initLocationClient(Context context) {
        try {
            // Uses the application context so the client does not keep the caller's Activity
            // alive. Any exception is only printed, which leaves locationClient null.
            locationClient = new AMapLocationClient(context.getApplicationContext());
            locationOption = createDefaultOption();
            locationClient.setLocationOption(locationOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption createDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);  //设置定位模式
        mOption.setGpsFirst(false);                     //设置是否gps优先
        mOption.setHttpTimeOut(30000);                  //设置网络请求超时时间
        // With single-shot mode, each startLocation yields one result. A new fix needs another
        // startLocation call.
        mOption.setOnceLocation(true);                  //设置是否为单次定位
        mOption.setLocationCacheEnable(false);          //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    /**
     * 销毁
     */
    public void destroy() {
        // The client is stopped and destroyed only if it exists; clearing instance
        // lets the next getInstance build a fresh client.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        if (instance != null) {
            // After this, the old reference has no client. Callers must call getInstance again
            // rather than reuse it.
            instance = null;
        }
    }

    /**
     * 开启定位
     */
    public void startLocation() {
        // Requires a client, which is null after destroy. The isStarted guard keeps a running
        // request from being restarted.
        if (!locationClient.isStarted()) {
            locationClient.startLocation();
        }
    }

    /**
     * 设置定位监听器
     */
    public void setLocationListener(AMapLocationListener listener) {
        // Attach the listener before startLocation, or the single result has nowhere to go.
        locationClient.setLocationListener(listener);
    }

    public AMapLocationClient getLocationClient() {
        return locationClient;
    }
}
