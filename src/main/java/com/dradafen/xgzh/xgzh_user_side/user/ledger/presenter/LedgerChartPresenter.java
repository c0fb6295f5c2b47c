/*
 * Loads chart data for the ledger and hands it to the view. loadChartData asks the model for the
 * chart. The observer forwards the data to showChartData only when ObjectUtils finds it not empty;
 * otherwise the view is left as it was. The model comes from createModel.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerChartBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerChartContract;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.model.LedgerChartModel;

public class LedgerChartPresenter extends BasePresenter<LedgerChartContract.View, LedgerChartModel>
        implements LedgerChartContract.Presenter{

    @Override
    public void loadChartData() {
        model.requestChartData(new BaseObserver<BaseDataBean<LedgerChartBean>>() {
            @Override
            public void onSuc(BaseDataBean<LedgerChartBean> chartBeanBaseDataBean) {

                // For a plain bean this is a null check, since ObjectUtils tests size or length
                // only for strings, collections, maps and arrays.
                if (ObjectUtils.isNotEmpty(chartBeanBaseDataBean.getData())){
                    view.showChartData(chartBeanBaseDataBean.getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new LedgerChartModel());
    }
}
