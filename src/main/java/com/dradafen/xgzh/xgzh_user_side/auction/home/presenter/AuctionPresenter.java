/*
 * Loads one auction item's detail through AuctionModel and passes non-null data to the view.
 * Failures are shown as a short toast. The request is bracketed by a loading dialog that is bound
 * to the presenter's context.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionDetailBean;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.AuctionContract;
import com.dradafen.xgzh.xgzh_user_side.auction.home.model.AuctionModel;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class AuctionPresenter extends BasePresenter<AuctionContract.View, AuctionModel> implements AuctionContract.Presenter {

    @Override
    public void loadDetail(String auctionId) {
        // A new observer is built for each call, so each request carries its own loading-dialog
        // hooks.
        model.requestDetail(auctionId, new BaseObserver<BaseDataBean<AuctionDetailBean>>() {
            @Override
            public void onSuc(BaseDataBean<AuctionDetailBean> bean) {
                // Only a null check guards here, not the ObjectUtils check used by the other
                // presenters, so any non-null bean reaches showDetail.
                if (bean.getData() != null) {
                    AuctionPresenter.this.view.showDetail(bean.getData());

                }
            }

            @Override
            public void onError(String msg) {
                // msg is shown as given, and the view itself receives no error callback.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                // Runs when the request is subscribed, so the loading dialog shows while it is
                // under way; onFinish dismisses it.
                LoadingUtils.showLoading(AuctionPresenter.this.context);
            }

            @Override
            public void onFinish() {
                // Both dialog calls pass the same presenter context to LoadingUtils.
                super.onFinish();
                // Runs before onSuc or onError, so the dialog closes on both success and failure.
                LoadingUtils.dismissLoading(AuctionPresenter.this.context);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new AuctionModel());
    }
}
