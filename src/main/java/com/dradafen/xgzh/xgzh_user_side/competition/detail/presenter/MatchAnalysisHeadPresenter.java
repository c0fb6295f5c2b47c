/*
 * Fetches the head section of a single-match analysis, a list of entries for one matchId, and
 * hands it to the view. Nothing is kept between calls. An error's message is dropped, so the view
 * only ever receives the list or a call to show its empty head.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchAnalysisHeadBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.MatchAnalysisHeadContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.model.MatchAnalysisHeadModel;

import java.util.List;

/**
 * @about 单场分析头部部分
 */
public class MatchAnalysisHeadPresenter extends BasePresenter<MatchAnalysisHeadContract.View, MatchAnalysisHeadModel>
        implements MatchAnalysisHeadContract.Presenter {
    @Override
    public void loadAnalysisHead(String matchId) {
        // The central and tail sections take a roundId, but this request takes a matchId.
        model.requestAnalysisHead(matchId, new BaseObserver<BaseDataBean<List<MatchAnalysisHeadBean>>>() {
            @Override
            public void onSuc(BaseDataBean<List<MatchAnalysisHeadBean>> bean) {
                // Head list that does not pass ObjectUtils.isNotEmpty shows the empty head, as a
                // failure does.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    view.showAnalysisHead(bean.getData());
                } else {
                    view.showEmptyHead();
                }
            }

            @Override
            public void onError(String message) {
                view.showEmptyHead();
            }
        });
    }

    /**
     * Supplies the model whose requestAnalysisHead backs loadAnalysisHead.
     */
    @Override
    protected void createModel() {
        setModel(new MatchAnalysisHeadModel());
    }
}
