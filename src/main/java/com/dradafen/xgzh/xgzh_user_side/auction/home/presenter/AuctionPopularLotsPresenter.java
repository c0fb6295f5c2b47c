/*
 * Pages through popular lots 30 at a time. pageParams holds the page number and size across calls,
 * and each load bumps the number before asking AuctionPopularLotsModel. The observer turns the
 * reply into list, empty, refresh and load-more signals for the view. A refresh starts from a new
 * BaseContentBean, so paging restarts.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionPopularLotsBean;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.AuctionPopularLotsContract;
import com.dradafen.xgzh.xgzh_user_side.auction.home.model.AuctionPopularLotsModel;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;

public class AuctionPopularLotsPresenter extends BasePresenter<AuctionPopularLotsContract.View, AuctionPopularLotsModel> implements AuctionPopularLotsContract.Presenter {

    //页面参数

    private BaseContentBean pageParams;

    @Override
    public void loadPopularLots(boolean refresh) {
        // The first call must pass true, because until a refresh has run pageParams is null and
        // the increment below throws a NullPointerException.
        if (refresh) {
            pageParams = new BaseContentBean();
            // The size is set only here, but later pages reuse the same bean, so every page after
            // a refresh also asks for 30.
            pageParams.setSize(30);
        }
        // Incremented before the request and rolled back in onError, so a failed page is
        // requested again on the next load.
        pageParams.setNumber(pageParams.getNumber() + 1);
        model.requestPopularLots(pageParams, new BaseObserver<BaseDataBean<BaseContentBean<AuctionPopularLotsBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BaseContentBean<AuctionPopularLotsBean>> bean) {
                if (refresh) {
                    // Ends the refresh indicator before the data checks, so it stops even when the
                    // page is empty, and turns load-more back on until the last page turns it off.
                    AuctionPopularLotsPresenter.this.view.stopRefresh();
                    AuctionPopularLotsPresenter.this.view.startLoadMore();
                }
                // isLast is checked apart from the content check, so the final page both shows its
                // lots and turns load-more off.
                if (bean.getData().isLast()) {
                    AuctionPopularLotsPresenter.this.view.stopLoadMore();
                }
                if (CollectionUtil.isNotEmpty(bean.getData().getContent())) {
                    AuctionPopularLotsPresenter.this.view.showLots(bean.getData().getContent(),refresh);
                    AuctionPopularLotsPresenter.this.view.stopRefresh();
                } else {
                    // An empty first page shows the empty state, while an empty later page only
                    // ends load-more and keeps the lots already shown.
                    if (refresh) {
                        AuctionPopularLotsPresenter.this.view.showEmpty();
                    } else {
                        AuctionPopularLotsPresenter.this.view.stopLoadMore();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // If page 3 was sent and failed, the number drops back to 2, so the next load-more
                // bumps it to 3 again.
                pageParams.setNumber(pageParams.getNumber() - 1);
                AuctionPopularLotsPresenter.this.view.stopRefresh();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new AuctionPopularLotsModel());
    }
}
