/*
 * Asks the model for earthquake records for a latitude, longitude and time, then reports the
 * result to the view. If the returned data passes the ObjectUtils check, the view shows it as a
 * list; otherwise the view shows its empty state. A failed request only passes its message to
 * ToastUtils.
 */
package com.dradafen.xgzh.xgzh_user_side.map.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.map.bean.EarthquakeBean;
import com.dradafen.xgzh.xgzh_user_side.map.contract.EarthquakeContract;
import com.dradafen.xgzh.xgzh_user_side.map.model.EarthquakeModel;

import java.util.List;

public class EarthquakePresenter extends BasePresenter<EarthquakeContract.View, EarthquakeModel> implements EarthquakeContract.Presenter {
    @Override
    protected void createModel() {
        // requestEarthquakes uses the inherited model field directly, so this model must be set
        // before any request is made.
        setModel(new EarthquakeModel());
    }

    @Override
    public void requestEarthquakes(String date, String areaType, String areaCode) {
        model.fetchEarthquakes(date, areaType, areaCode, new BaseObserver<BaseDataBean<List<EarthquakeBean>>>() {
            @Override
            public void onSuc(BaseDataBean<List<EarthquakeBean>> data) {
                // The same data.getData() value is both tested and handed to the view, so for each
                // response the view gets either the list or the empty state, never both.
                if (ObjectUtils.isNotEmpty(data.getData())) {
                    view.showEarthquakes(data.getData());
                } else {
                    view.showEmptyState();
                }
            }

            @Override
            public void onError(String msg) {
                // On failure the view receives neither callback, so it keeps whatever it was
                // showing before.
                ToastUtils.showShort(msg);
            }
        });
    }
}
