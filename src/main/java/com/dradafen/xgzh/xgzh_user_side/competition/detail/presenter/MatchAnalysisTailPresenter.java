/*
 * Fetches the chart data for the bottom of a single-round analysis by roundId and hands it to the
 * view to draw. No state is kept between calls. A failure gives the user no message: like missing
 * data, it only switches the view to its empty tail.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionanalysis.AnalysisChartBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.MatchAnalysisTailContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.model.MatchAnalysisTailModel;

/**
 * @about 单场分析底部图表部分
 */
public class MatchAnalysisTailPresenter extends BasePresenter<MatchAnalysisTailContract.View, MatchAnalysisTailModel>
        implements MatchAnalysisTailContract.Presenter {
    @Override
    public void loadAnalysisTail(String roundId) {
        // Each call sends a new request with the roundId as given.
        model.requestAnalysisTail(roundId, new BaseObserver<BaseDataBean<AnalysisChartBean>>() {
            @Override
            public void onSuc(BaseDataBean<AnalysisChartBean> bean) {
                // Chart data that does not pass ObjectUtils.isNotEmpty shows the empty tail, as a
                // failure does.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    view.showAnalysisChart(bean.getData());
                } else {
                    view.showEmptyTail();
                }
            }

            @Override
            public void onError(String message) {
                view.showEmptyTail();
            }
        });
    }

    /**
     * Supplies the model whose requestAnalysisTail backs loadAnalysisTail.
     */
    @Override
    protected void createModel() {
        setModel(new MatchAnalysisTailModel());
    }
}
