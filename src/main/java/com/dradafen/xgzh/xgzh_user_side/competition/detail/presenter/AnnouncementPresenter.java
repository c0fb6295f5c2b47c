/*
 * Loads a competition's announcements one page at a time through the model and passes each page to
 * the view. Empty, end-of-list and error states go through throwUtil or the view. The contentPage
 * field carries the page size and page number between calls. A refresh rebuilds that field and
 * clears the view's no-more-data flag, and each call then moves to the next page before it sends
 * the request. The observer opens a loading dialog in onLoadEnd and closes it in onFinish.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AnnouncementBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.AnnouncementContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.model.AnnouncementModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

/**
 * @about 赛事公告
 */
public class AnnouncementPresenter extends BasePresenter<AnnouncementContract.View, AnnouncementModel>
        implements AnnouncementContract.Presenter {
    /**
     * Only a refresh creates this object, so the first loadAnnouncements call must pass refresh as
     * true. Later calls reuse it to ask for the following page.
     */
    private BaseContentBean contentPage; //分页数据


    @Override
    public void loadAnnouncements(String competitionId, boolean refresh) {
        if (refresh) {
            contentPage = new BaseContentBean();
            contentPage.setSize(30);
            view.resetNoMoreData();
        }
        // The page number moves forward before the request, so a number of 2 sends a request for
        // page 3. onError moves it back, so the next call asks for that same page again.
        contentPage.setNumber(contentPage.getNumber() + 1);
        model.requestAnnouncements(competitionId, contentPage, new BaseObserver<BaseDataBean<BaseContentBean<AnnouncementBean>>>() {

            @Override
            public void onSuc(BaseDataBean<BaseContentBean<AnnouncementBean>> bean) {
                if (bean.getData().isLast() && refresh) {
                    view.showNoMoreData();
                }
                if (CollectionUtil.isListNotEmpty(bean.getData().getContent())) {
                    view.showAnnouncements(bean.getData().getContent(), refresh);
                } else {
                    // With no items on a refresh, nothing exists and the empty state is shown.
                    // With no items on a later page, the list has simply ended.
                    if (refresh) {
                        throwUtil.showEmpty("暂无内容");
                    } else {
                        view.showNoMoreData();

                    }
                }
            }

            // Runs ahead of either outcome, so the empty or error view set after it stays shown,
            // and the loading dialog opened in onLoadEnd is always dismissed here.
            @Override
            public void onFinish() {
                super.onFinish();
                throwUtil.showContent();
                LoadingUtils.dismissLoading(context);
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                LoadingUtils.showLoading(context);
            }

            @Override
            public void onError(String message) {
                contentPage.setNumber(contentPage.getNumber() - 1);
                throwUtil.showError(message);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new AnnouncementModel());
    }
}
