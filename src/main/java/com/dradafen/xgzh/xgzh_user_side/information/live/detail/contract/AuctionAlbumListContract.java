/*
 * Declares the view, model and presenter roles for loading an auction's album. The presenter takes
 * an auction id and a ranking range, the model reports its request to a BaseObserver, and the view
 * shows a loading state, the album, or an empty state.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuctionAlbumBean;

public interface AuctionAlbumListContract {


    interface Model {

        void requestAlbumList(String auctionId, String startRanking, String endRanking, BaseObserver observer);
    }


    interface View {


        void showLoading();

        void hideLoading();

        void showAuctionAlbum(AuctionAlbumBean albumList);

        void showEmptyView();
    }


    interface Presenter {

        void loadAuctionAlbum(String auctionId, String startRanking, String endRanking);
    }


}
