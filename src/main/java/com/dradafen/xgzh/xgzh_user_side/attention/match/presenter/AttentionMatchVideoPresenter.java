/*
 * Loads the followed-match videos page by page and hands them to the view. It uses the same paging
 * as the article list: a refresh creates a new BaseContentBean of size 30 and clears the
 * no-more-data state, each call advances the page number, and an error steps it back. The success
 * callback chooses between the empty placeholder, the no-more-data footer and showing the videos.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.AttentionMatchVideoBean;
import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.AttentionMatchVideoContract;
import com.dradafen.xgzh.xgzh_user_side.attention.match.model.AttentionMatchVideoModel;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;

/**
 * describe: 关注比赛视频 中间层
 */
public class AttentionMatchVideoPresenter extends BasePresenter<AttentionMatchVideoContract.View, AttentionMatchVideoModel>
        implements AttentionMatchVideoContract.Presenter {

    /**
     * Page size and current page number shared across calls; only a refresh creates it.
     */
    private BaseContentBean pageBean;

    @Override
    protected void createModel() {
        setModel(new AttentionMatchVideoModel());
    }

    @Override
    public void loadVideos(final boolean refresh) {
        if (refresh) {
            pageBean = new BaseContentBean();
            pageBean.setSize(30);
            view.resetNoMoreData();
        }
        pageBean.setNumber(pageBean.getNumber() + 1);
        // Keeps the bean this request used, so the rollback in onError changes that bean even if a
        // later refresh has replaced pageBean.
        final BaseContentBean requestPage = pageBean;
        model.requestVideos(pageBean, new BaseObserver<BaseDataBean<BaseContentBean<AttentionMatchVideoBean>>>() {
            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                throwUtil.dismiss();
            }

            @Override
            public void onSuc(BaseDataBean<BaseContentBean<AttentionMatchVideoBean>> bean) {

                // Unlike the article list, the empty cases here also show no more data alongside
                // the empty placeholder.
                if (ObjectUtils.isEmpty(bean) || (ObjectUtils.isEmpty(bean.getData()) && refresh)) {
                    throwUtil.showEmpty("暂无内容");
                    view.showNoMoreData();
                    return;
                }
                if (ObjectUtils.isEmpty(bean.getData())) {
                    view.showNoMoreData();
                    return;
                }
                // If ObjectUtils.isEmpty reports the last-page flag empty, the page is treated as
                // having no content. Otherwise a last page on a refresh only sets the footer, and
                // its videos are still shown.
                if (ObjectUtils.isEmpty(bean.getData().isLast())) {
                    throwUtil.showEmpty("暂无内容");
                    view.showNoMoreData();
                    return;
                } else if (bean.getData().isLast() && refresh) {
                    view.showNoMoreData();
                }

                if (CollectionUtil.isNotEmpty(bean.getData().getContent())) {
                    view.showVideos(bean.getData().getContent(), refresh);
                } else {
                    // An empty content list means an empty screen on a refresh and the end of the
                    // list when loading more.
                    if (refresh) {
                        throwUtil.showEmpty("暂无内容");
                    } else {
                        view.showNoMoreData();
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                requestPage.setNumber(requestPage.getNumber() - 1);
                throwUtil.showError(errorMsg);
            }
        });
    }
}
