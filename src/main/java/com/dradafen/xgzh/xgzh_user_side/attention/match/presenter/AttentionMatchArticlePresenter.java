/*
 * Loads the followed-match announcements page by page and hands each page to the view. One
 * BaseContentBean holds the page size and current page number between calls. A refresh replaces it
 * and clears the view's no-more-data state. Every call then advances the number by one, and a
 * failed request steps it back. The success callback chooses between the empty placeholder, the
 * no-more-data footer and showing the content, depending partly on whether the call was a refresh.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.AttentionMatchArticleContract;
import com.dradafen.xgzh.xgzh_user_side.attention.match.model.AttentionMatchArticleModel;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AnnouncementBean;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

/**
 * describe: 关注比赛文章 中间层
 */
public class AttentionMatchArticlePresenter extends BasePresenter<AttentionMatchArticleContract.View, AttentionMatchArticleModel>
        implements AttentionMatchArticleContract.Presenter {

    /**
     * Paging state kept between calls; it is created only on a refresh, so the first call must
     * pass refresh true.
     */
    private BaseContentBean pageBean;

    @Override
    protected void createModel() {
        setModel(new AttentionMatchArticleModel());
    }

    @Override
    public void loadAnnouncements(final boolean refresh) {
        if(refresh){
            pageBean = new BaseContentBean();
            pageBean.setSize(30);
            view.resetNoMoreData();
        }
        // Advanced before the request, so each call asks for the page after the last one
        // requested.
        pageBean.setNumber(pageBean.getNumber() + 1);
        model.requestAnnouncements(pageBean, new BaseObserver<BaseDataBean<BaseContentBean<AnnouncementBean>>>() {
            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                LoadingUtils.showLoading(context);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                throwUtil.dismiss();
                LoadingUtils.dismissLoading(context);
            }

            @Override
            public void onSuc(BaseDataBean<BaseContentBean<AnnouncementBean>> bean) {

                // A missing response, or missing data on a refresh, means there is nothing to
                // show, so the empty placeholder is used.
                if(ObjectUtils.isEmpty(bean) || (ObjectUtils.isEmpty(bean.getData())&&refresh )){
                    throwUtil.showEmpty("暂无内容");
                    return;
                }
                if(ObjectUtils.isEmpty(bean.getData())){
                    view.showNoMoreData();
                    return;
                }
                // A last page on a refresh sets the footer to no more data, and its content is
                // still shown below.
                if(bean.getData().isLast()&&refresh){
                    view.showNoMoreData();
                }
                if (CollectionUtil.isNotEmpty(bean.getData().getContent())) {
                    view.showAnnouncements(bean.getData().getContent(), refresh);
                } else {
                    if(refresh){
                        throwUtil.showEmpty("暂无内容");
                    }else{
                        view.showNoMoreData();
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Undoes the earlier increment so the next load asks for the same page again.
                pageBean.setNumber(pageBean.getNumber() - 1);
                throwUtil.showError(errorMsg);
            }
        });
    }
}
