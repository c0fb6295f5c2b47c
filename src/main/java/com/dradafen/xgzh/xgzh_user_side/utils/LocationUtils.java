/*
 * Runs one location request through the shared GdLocationUtil client and copies a successful
 * result into static SugarConst fields. The listener set here handles the result. On error code 0
 * it stores coordinates and region names. It then reports success or failure to the optional
 * callback, and finally calls destroy on the GdLocationUtil instance.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;

public class LocationUtils {

    /**
     * Callbacks for requestLocation. onSuccess runs after the SugarConst fields are updated, so it
     * can read the new values.
     */
    public interface LocationSucOnListener{
        void onSuccess();
        void onFailure();
    }

    /**
     * 请求定位
     * @param context 上下文
     * @param locationListener 定位结果监听，可为空
     */
    public static void requestLocation(Context context, LocationSucOnListener locationListener){
        //设置定位监听
        GdLocationUtil.getInstance(context).getLocationClient().setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                //获取定位结果
                if(aMapLocation.getErrorCode() == 0){
                    // The fields are written only when the error code is 0; after a failed request
                    // the previous values remain.
                    SugarConst.latitude = aMapLocation.getLatitude();//纬度
                    SugarConst.longitude = aMapLocation.getLongitude();//经度
                    SugarConst.city = aMapLocation.getCity();//获取城市名
                    SugarConst.province = aMapLocation.getProvince();//获取省名
                    SugarConst.district = aMapLocation.getDistrict();//获取县城名
                    SugarConst.adCode = aMapLocation.getAdCode();//获取adCode
                    SugarConst.cityCode = aMapLocation.getCityCode();//获取cityCode
                }
                if(locationListener != null){
                    if(aMapLocation.getErrorCode() == 0){
                        locationListener.onSuccess();
                    }else{
                        locationListener.onFailure();
                    }
                }
                // destroy runs after every result, success or failure, and after the callback has
                // returned.
                GdLocationUtil.getInstance(context).destroy();
            }
        });
        //启动定位
        GdLocationUtil.getInstance(context).startLocation();
    }
}
