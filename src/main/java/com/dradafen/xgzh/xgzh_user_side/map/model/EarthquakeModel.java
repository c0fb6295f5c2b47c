/*
 * Fetches earthquake records over HTTP by building a Retrofit service, handing its Observable to a
 * new BeanNetUnit and subscribing the caller's observer. The unit is kept in a field so cancel can
 * stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.map.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.map.bean.EarthquakeBean;
import com.dradafen.xgzh.xgzh_user_side.map.contract.EarthquakeContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 地震灾害的数据模型层
 */

public class EarthquakeModel extends BaseModel implements EarthquakeContract.Model {
    BeanNetUnit netUnit;
    @Override
    public void fetchEarthquakes( String date, String areaType, String areaCode, Observer observer) {
        // Each call replaces the stored unit, so after two fetches cancel only reaches the second
        // one.
        netUnit=(BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createApiRetrofit()
                        .create(EarthquakeService.class)
                        .queryEarthquakes(date,areaType,areaCode))
                .subscribe(observer);

    }

    @Override
    public void cancel() {
        this.cancelRequests(netUnit);
    }

    interface EarthquakeService {
        /**
         * The path is resolved against the base URL of the Retrofit instance from SugarConst, and
         * each argument becomes a query parameter of the same name; Retrofit leaves out any whose
         * value is null.
         */
        @GET("index/getEarthquakeSorce")
        Observable<BaseDataBean<List<EarthquakeBean>>> queryEarthquakes(@Query("date") String date, @Query("areaType")String areaType, @Query("areaCode") String areaCode);
    }
}
