/*
 * Loads statistics for the score query screen. queryStatistics asks the model for data and
 * forwards a non-null payload to the view, while a failure hands its message to
 * ToastUtils.showShort. createModel supplies the ScoreQueryModel that is reached through the
 * inherited model field.
 */
package com.dradafen.xgzh.xgzh_user_side.score.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.score.bean.StatisticsBean;
import com.dradafen.xgzh.xgzh_user_side.score.contract.ScoreQueryContract;
import com.dradafen.xgzh.xgzh_user_side.score.model.ScoreQueryModel;

public class ScoreQueryPresenter extends BasePresenter<ScoreQueryContract.View, ScoreQueryModel>
        implements ScoreQueryContract.Presenter {

    @Override
    public void queryStatistics() {
        model.requestStatistics(new BaseObserver<BaseDataBean<StatisticsBean>>() {
            @Override
            public void onSuc(BaseDataBean<StatisticsBean> statisticsBeanBaseDataBean) {
                // A success whose data is null is dropped without calling showStatistics, so the
                // view is never handed null.
                if (statisticsBeanBaseDataBean.getData() != null) {
                    view.showStatistics(statisticsBeanBaseDataBean.getData());
                }
            }

            @Override
            public void onError(String ex) {
                // The failure string is passed on unchanged, with no text of its own added.
                ToastUtils.showShort(ex);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new ScoreQueryModel());
    }
}
