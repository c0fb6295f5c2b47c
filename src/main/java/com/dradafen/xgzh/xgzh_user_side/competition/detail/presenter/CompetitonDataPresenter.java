/*
 * Loads two independent views of one competition's statistics through the model: a summary and a
 * set of line-chart series. The two requests share no state, so they may be made in any order.
 * Each failure is reported only as a short toast.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.CompetitionDataBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.LineChartBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.CompetitonDataContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.model.CompetitonDataModel;

import java.util.List;

/**
 * @about 赛事数据
 */
public class CompetitonDataPresenter extends BasePresenter<CompetitonDataContract.View, CompetitonDataModel>
        implements CompetitonDataContract.Presenter {

    @Override
    public void loadDataSummary(String competitionId) {
        model.requestData(competitionId, new BaseObserver<BaseDataBean<CompetitionDataBean>>() {
            @Override
            public void onSuc(BaseDataBean<CompetitionDataBean> bean) {
                // A response without data is ignored and the view is not touched.
                if (bean.getData() != null) {
                    view.showData(bean.getData());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void loadChartData(String competitionId) {
        model.requestLineCharts(competitionId, new BaseObserver<BaseDataBean<List<LineChartBean>>>() {
            @Override
            public void onSuc(BaseDataBean<List<LineChartBean>> bean) {
                // Unlike the summary, the chart list is passed on without a check, so the view
                // receives it even when it is null or empty.
                view.showLineCharts(bean.getData());
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new CompetitonDataModel());
    }
}
