/*
 * Loads videos for an id and a type page by page, 30 items to a page, with the paging state kept
 * in the page field. A refresh replaces that state and resets load-more, so the first call must
 * pass refresh true. A loading dialog is shown from onLoadEnd, and onSuc, onError and onComplete
 * each dismiss it. Each call raises the page number before fetching.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.VideoBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailVideoContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.model.LoftDetailVideoModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class LoftDetailVideoPresenter extends BasePresenter<LoftDetailVideoContract.View, LoftDetailVideoModel> implements LoftDetailVideoContract.Presenter {

    private BaseContentBean<VideoBean> page;
    @Override
    public void loadVideos(String id, String type, boolean refresh) {
        if(refresh) {
            page = new BaseContentBean<>();
            page.setSize(30);
            view.resetLoadMore();
        }
        // The type goes to the model unchanged along with the page, so a change of type needs a
        // refresh to start again from the first page.
        page.setNumber(page.getNumber() + 1);

        model.fetchVideos(id, type, page, new BaseObserver<BaseDataBean<BaseContentBean<VideoBean>>>() {
            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                LoadingUtils.showLoading(context);
            }

            @Override
            public void onSuc(BaseDataBean<BaseContentBean<VideoBean>> listBaseDataBean) {
                LoadingUtils.dismissLoading(context);
                // Only a refresh that gets the last page stops load-more at once.
                if (listBaseDataBean.getData().isLast() && refresh) {
                    view.finishLoadMore();
                }
                if (CollectionUtil.isNotEmpty(listBaseDataBean.getData().getContent())) {
                    // The content status is restored first, because an earlier empty or error
                    // status may still be covering the list.
                    throwUtil.showContent();
                    view.showVideos(listBaseDataBean.getData().getContent(), refresh);
                } else {
                    // An empty refresh shows the empty state; an empty load-more just ends paging.
                    if (refresh) {
                        view.showEmpty();
                        throwUtil.showEmpty("暂无数据");
                    } else {
                        view.finishLoadMore();
                    }
                }

            }

            @Override
            public void onError(String message) {
                // The error status replaces the content even when a load-more fails. The page
                // number stays raised.
                throwUtil.showError(message);
                // Completion does not follow a network error, so load-more ends here too.
                view.finishLoadMore();
                LoadingUtils.dismissLoading(context);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.finishRefresh();
                // Dismissing the dialog again here covers success, since completion follows it.
                LoadingUtils.dismissLoading(context);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new LoftDetailVideoModel());
    }
}
