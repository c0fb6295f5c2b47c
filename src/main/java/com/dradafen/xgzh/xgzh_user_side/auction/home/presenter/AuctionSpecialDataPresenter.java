/*
 * Loads the special-auction list through AuctionSpecialDataModel and hands it to the view only
 * when there is something to show.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionSpecialDataBean;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.AuctionSpecialDataContract;
import com.dradafen.xgzh.xgzh_user_side.auction.home.model.AuctionSpecialDataModel;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;

import java.util.List;

public class AuctionSpecialDataPresenter extends BasePresenter<AuctionSpecialDataContract.View, AuctionSpecialDataModel> implements AuctionSpecialDataContract.Presenter {


    @Override
    public void loadSpecialData() {
        model.requestSpecialData(new BaseObserver<BaseDataBean<List<AuctionSpecialDataBean>>>() {
            @Override
            public void onSuc(BaseDataBean<List<AuctionSpecialDataBean>> bean) {
                // ObjectUtils.isNotEmpty is false for a null or empty list, so an empty reply
                // leaves the view as it was, since this contract has no empty state.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    AuctionSpecialDataPresenter.this.view.showSpecialData(bean.getData());
                }
            }

            // Errors are dropped without a toast or any view call.
            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new AuctionSpecialDataModel());
    }
}
