/*
 * Loads the auction home banner through AuctionHomeTopModel. Depending on whether the response
 * carries data, it tells the view either to show the banner or to show the no-banner state.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionBannerTopBean;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.AuctionHomeTopContract;
import com.dradafen.xgzh.xgzh_user_side.auction.home.model.AuctionHomeTopModel;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;

public class AuctionHomeTopPresenter extends BasePresenter<AuctionHomeTopContract.View, AuctionHomeTopModel> implements AuctionHomeTopContract.Presenter {

    @Override
    public void loadBanner() {
        model.requestBanner(new BaseObserver<BaseDataBean<AuctionBannerTopBean>>() {
            @Override
            public void onSuc(BaseDataBean<AuctionBannerTopBean> bean) {
                // ObjectUtils.isNotEmpty fails for null data, so a response without data shows the
                // no-banner state instead of passing null to showBanner.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    AuctionHomeTopPresenter.this.view.showBanner(bean.getData());
                } else {
                    AuctionHomeTopPresenter.this.view.showNoBanner();
                }
            }

            // Failures change nothing in the view, because neither showBanner nor showNoBanner is
            // called.
            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new AuctionHomeTopModel());
    }
}
