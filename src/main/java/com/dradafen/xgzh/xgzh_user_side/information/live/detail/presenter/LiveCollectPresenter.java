/*
 * Loads pages of a user's followed live items through LiveCollectModel and tells the view which
 * paging edges it has reached. loadCollectList forwards the user id, user type and paging strings
 * to the model. The observer first checks that a view is set, then derives two edge flags from the
 * page's current and total page numbers. Finally it either hands the list, paging totals and the
 * data's state to the view or just ends the refresh.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveCollectBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveCollectContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.model.LiveCollectModel;

/**
 * 直播关注主页
 */
public class LiveCollectPresenter extends BasePresenter<LiveCollectContract.View, LiveCollectModel> implements LiveCollectContract.Presenter {
    @Override
    protected void createModel() {
        setModel(new LiveCollectModel());
    }

    @Override
    public void loadCollectList(String userId, int userType, String pageNum, String pageSize) {
        model.requestCollectList(userId, userType, pageNum, pageSize, new BaseObserver<BaseDataBean<LiveCollectBean>>() {

            @Override
            public void onSuc(BaseDataBean<LiveCollectBean> liveCollectBeanBaseDataBean) {
                // Returns early when no view is set, so none of the view calls below run against
                // null.
                if (null == view) {
                    return;
                }
                // When ObjectUtils.b of the data passes, only the refresh is ended and nothing
                // further is read from the response.
                if (ObjectUtils.isEmpty(liveCollectBeanBaseDataBean.getData())) {
                    view.finishRefresh();
                    return;
                }
                if (ObjectUtils.isNotEmpty(liveCollectBeanBaseDataBean.getData().getPage())) {
                    // The first flag marks the first page and the second marks the last page. For
                    // example, currPage 1 of 1 gives (true, true), 1 of 3 gives (true, false), 3
                    // of 3 gives (false, true) and 2 of 3 gives (false, false).
                    if (1 == liveCollectBeanBaseDataBean.getData().getPage().getCurrPage() && 1 == liveCollectBeanBaseDataBean.getData().getPage().getTotalPage()) {
                        view.updateLoadState(true, true);
                    } else if (1 == liveCollectBeanBaseDataBean.getData().getPage().getCurrPage()) {
                        view.updateLoadState(true, false);
                    } else if (liveCollectBeanBaseDataBean.getData().getPage().getCurrPage() == liveCollectBeanBaseDataBean.getData().getPage().getTotalPage()) {
                        view.updateLoadState(false, true);
                    } else {
                        view.updateLoadState(false, false);
                    }
                    // The edge flags are already sent at this point; only this check decides
                    // between showing the list with its totals and just ending the refresh.
                    if (ObjectUtils.isNotEmpty(liveCollectBeanBaseDataBean.getData().getPage().getList())) {
                        view.showCollectList(liveCollectBeanBaseDataBean.getData().getPage().getList(), liveCollectBeanBaseDataBean.getData().getPage().getCurrPage(), liveCollectBeanBaseDataBean.getData().getPage().getTotalPage(), liveCollectBeanBaseDataBean.getData().getPage().getTotalCount(), liveCollectBeanBaseDataBean.getData().getState());
                    } else {
                        view.finishRefresh();
                    }
                } else {
                    view.finishRefresh();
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
                if (null != view) {
                    view.finishRefresh();
                }
            }
        });
    }
}
