/*
 * Declares the three MVP roles for earthquake data: the model fetches by date, area type and area
 * code and reports to an RxJava Observer, the presenter takes the same three arguments, and the
 * view shows either a list or an empty state.
 */
package com.dradafen.xgzh.xgzh_user_side.map.contract;

import com.dradafen.xgzh.xgzh_user_side.map.bean.EarthquakeBean;

import io.reactivex.Observer;

import java.util.List;

/**
 * 地震灾害的契约文件
 */

public interface EarthquakeContract {
    /**MVP中的model,数据层,具体数据从网络获取*/
    interface Model {
        void fetchEarthquakes(String date, String areaType, String areaCode, Observer observer);
    }
    /**MVP中的presenter层,数据层和视图层之间的纽带*/
    interface Presenter {
        void requestEarthquakes(String date, String areaType, String areaCode);
    }
    /**MVP中的视图View,负责数据展示*/
    interface View {
        void showEarthquakes(List<EarthquakeBean>beans);
        void showEmptyState();
    }
}
