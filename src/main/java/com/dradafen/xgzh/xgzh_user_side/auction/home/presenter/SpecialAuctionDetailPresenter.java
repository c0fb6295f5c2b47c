/*
 * Loads one special auction's detail by id through SpecialAuctionDetailModel and passes it to the
 * view when the response carries data. Failures are not reported.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.SpecialAuctionDetailBean;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.SpecialAuctionDetailContract;
import com.dradafen.xgzh.xgzh_user_side.auction.home.model.SpecialAuctionDetailModel;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;

public class SpecialAuctionDetailPresenter extends BasePresenter<SpecialAuctionDetailContract.View, SpecialAuctionDetailModel> implements SpecialAuctionDetailContract.Presenter {
    @Override
    public void loadDetail(String auctionId) {
        // auctionId goes to the model unchecked, and the model puts it into the request path.
        model.requestDetail(auctionId, new BaseObserver<BaseDataBean<SpecialAuctionDetailBean>>() {
            @Override
            public void onSuc(BaseDataBean<SpecialAuctionDetailBean> bean) {
                // ObjectUtils.isNotEmpty rejects null data, so showDetail never receives null from
                // here.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    SpecialAuctionDetailPresenter.this.view.showDetail(bean.getData());
                }
            }

            // An error leaves the view as it was and shows no toast, unlike AuctionPresenter's
            // detail load.
            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new SpecialAuctionDetailModel());
    }
}
