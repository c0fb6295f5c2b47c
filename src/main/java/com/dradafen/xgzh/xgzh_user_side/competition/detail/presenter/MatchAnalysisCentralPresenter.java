/*
 * Fetches the central text section of a single-round analysis for one roundId and hands it to the
 * view. Nothing is kept between calls, and the error message is not shown to the user.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchAnalysisCentralBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.MatchAnalysisCentralContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.model.MatchAnalysisCentralModel;

/**
 * @about 单场分析中间文串部分
 */
public class MatchAnalysisCentralPresenter extends BasePresenter<MatchAnalysisCentralContract.View, MatchAnalysisCentralModel>
        implements MatchAnalysisCentralContract.Presenter {
    @Override
    public void loadAnalysisCentral(String roundId) {
        // The roundId goes to the model as given, and the observer chooses between the analysis
        // and the empty state.
        model.requestAnalysisCentral(roundId, new BaseObserver<BaseDataBean<MatchAnalysisCentralBean>>() {
            @Override
            public void onSuc(BaseDataBean<MatchAnalysisCentralBean> bean) {
                // Content that does not pass ObjectUtils.isNotEmpty falls back to the same empty
                // state used on failure.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    view.showAnalysisCentral(bean.getData());
                } else {
                    view.showEmptyState();
                }
            }
            @Override
            public void onError(String message) {
                view.showEmptyState();
            }
        });
    }

    /**
     * Supplies the model whose requestAnalysisCentral backs loadAnalysisCentral.
     */
    @Override
    protected void createModel() {
        setModel(new MatchAnalysisCentralModel());
    }
}
