/*
 * The auction detail's advisory tab: a listener that receives one page of advisory articles and
 * the Retrofit interface that fetches a page of them for an auction.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.contract;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.bean.H_hp_PigeonAuction_Info_Resulit;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdvisoryContract {
    interface AdvisoryListener {
        void onDataLoaded(H_hp_PigeonAuction_Info_Resulit resulit);
    }

    interface networkAdvisory {
        @GET("auction/advisory")
        Observable<H_hp_PigeonAuction_Info_Resulit> getAdvisory(@Query("auctionId") String auctionId, @Query("type") int type, @Query("page") int page, @Query("size") int size);
    }
}
