/*
 * Retrofit declarations for the live room screens: preview, detail, end and replay data, an
 * auction album page, chat sending, and entering or leaving a room. Calls annotated with a bare
 * @GET take their address from the caller through @Url. The others use fixed relative paths
 * resolved against the client's base URL. Some calls also send a token request header.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuctionAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveDetailResponseBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveEndBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LivePreviewBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.VideoReplayBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LiveService {

    @GET
    Observable<BaseDataBean<LivePreviewBean>> fetchLivePreview(@Url String url);

    /**
     * Sends the token header along with the caller-supplied URL and returns LiveDetailResponseBean
     * directly, not wrapped in BaseDataBean.
     */
    @GET
    Observable<LiveDetailResponseBean> fetchLiveDetail(@Header("token") String token,@Url String url);

    /**
     * The ranking bounds travel as strings in the query.
     */
    @GET("auction/api/horizonPatPigeon/pigeonAlbum")
    Observable<BaseDataBean<AuctionAlbumBean>> fetchAuctionAlbum(
            @Query("auctionId") String auctionId,
            @Query("startRanking") String startRanking,
            @Query("endRanking") String endRanking);

    /**
     * Both room-leaving and room-entering take a prebuilt RequestBody, so the caller chooses its
     * content type and fields.
     */
    @POST("liveRoom/signOutLive")
    Observable<RequestReturnResult> signOutLive(@Body RequestBody body);

    @GET
    Observable<BaseDataBean<LiveEndBean>> fetchLiveEnd(@Url String url);

    /**
     * The value passed as userId is sent in the token header.
     */
    @GET
    Observable<BaseDataBean<VideoReplayBean>> fetchVideoReplay(@Header("token") String userId, @Url String url);

    @POST("base/app/liveRoom/liveChat")
    Observable<BaseDataBean<String>> sendLiveChat(@Body RequestBody body);

    /**
     * Returns the same unwrapped LiveDetailResponseBean type as fetchLiveDetail.
     */
    @POST("liveRoom/enterLive")
    Observable<LiveDetailResponseBean> enterLive(@Body RequestBody bodyWithToken);
}
