/*
 * Loads a competition's videos one page at a time through the model and passes each page to the
 * view. throwUtil shows the empty or error state. The contentPage field carries a page size of 30
 * and the page number between calls. A refresh rebuilds that field and clears the view's
 * no-more-data flag, and each call then asks for the next page. Unlike the announcement loader, it
 * shows no loading dialog.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.CompetitionVideoBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.competitionVideoContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.model.competitionVideoModel;

public class competitionVideoPresenter extends BasePresenter<competitionVideoContract.View, competitionVideoModel>
        implements competitionVideoContract.Presenter {

    /**
     * Only a refresh creates this object, so the first loadVideos call must pass refresh as true.
     */
    private BaseContentBean contentPage; //分页数据

        @Override
    public void loadVideos(String competitionId, boolean refresh) {
        if (refresh) {
            contentPage = new BaseContentBean();
            contentPage.setSize(30);
            view.resetNoMoreData();
        }
        contentPage.setNumber(contentPage.getNumber() + 1);
        model.requestVideos(competitionId, contentPage, new BaseObserver<BaseDataBean<BaseContentBean<CompetitionVideoBean>>>() {

            @Override
            public void onSuc(BaseDataBean<BaseContentBean<CompetitionVideoBean>> bean) {
                // The end flag is shown here only on a refresh. On later pages the end is found
                // when a page comes back with empty content.
                if (bean.getData().isLast() && refresh) {
                    view.showNoMoreData();
                }
                if (CollectionUtil.isListNotEmpty(bean.getData().getContent())) {
                    view.showVideos(bean.getData().getContent(), refresh);
                } else {
                    if (refresh) {
                        throwUtil.showEmpty("暂无内容");
                    } else {
                        view.showNoMoreData();

                    }
                }
            }


            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
            }



            @Override
            public void onError(String message) {
                // Rolls back the page increment, so the next call asks for the same page again.
                contentPage.setNumber(contentPage.getNumber() - 1);
                throwUtil.showError(message);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new competitionVideoModel());
    }
}
