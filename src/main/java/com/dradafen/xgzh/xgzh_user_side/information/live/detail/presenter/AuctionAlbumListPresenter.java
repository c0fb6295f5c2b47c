/*
 * Fetches one page of an auction album list through AuctionAlbumListModel and passes the outcome
 * to the contract's view. initModel creates the model. loadAlbumList hands the id and paging
 * strings straight to the model with an observer, which shows either the album or an empty state
 * and drives the loading indicator from its lifecycle callbacks.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuctionAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.AuctionAlbumListContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.model.AuctionAlbumListModel;

/**
 * 拍品专辑列表
 */
public class AuctionAlbumListPresenter extends BasePresenter<AuctionAlbumListContract.View, AuctionAlbumListModel> implements AuctionAlbumListContract.Presenter {
    @Override
    protected void createModel() {
        setModel(new AuctionAlbumListModel());
    }

    @Override
    public void loadAuctionAlbum(String id, String pageNum, String pageSize) {
        model.requestAlbumList(id, pageNum, pageSize, new BaseObserver<BaseDataBean<AuctionAlbumBean>>() {
            @Override
            public void onSuc(BaseDataBean<AuctionAlbumBean> auctionAlbumBeanBaseDataBean) {
                // The branch rests on ObjectUtils.c of the data, so the view gets either the album
                // or the empty view, never both.
                if (ObjectUtils.isNotEmpty(auctionAlbumBeanBaseDataBean.getData())) {
                    view.showAuctionAlbum(auctionAlbumBeanBaseDataBean.getData());
                } else {
                    view.showEmptyView();
                }
            }

            @Override
            public void onFinish() {
                // Runs BaseObserver's own finish handling first, then hides the loading indicator
                // on the view.
                super.onFinish();
                view.hideLoading();
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                view.showLoading();
            }

            @Override
            public void onError(String error) {
                // Failures only raise a toast; the view gets no callback, so no empty state
                // appears.
                ToastUtils.showShort(error);
            }
        });
    }
}
