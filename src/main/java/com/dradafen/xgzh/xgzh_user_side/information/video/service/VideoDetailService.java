/*
 * Declares, as a Retrofit interface, the four calls the video detail screen makes: one GET that
 * fetches a video's details, and three POSTs to the inform, attention and like advice paths. Every
 * call sends the token as an HTTP header. The POST calls take a ready-made request body, so the
 * caller builds and encodes the JSON. Each method returns an RxJava Observable of the parsed
 * response.
 */
package com.dradafen.xgzh.xgzh_user_side.information.video.service;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.information.video.service.bean.VideoDetailsResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VideoDetailService {
    /**
     * videoId and memberId go into the URL query string, and Retrofit leaves a null value out of
     * the query.
     */
    @GET("base/api/video/playVideo")
    Observable<VideoDetailsResult> getVideoDetails(
                                                 @Query("videoId") String videoId,
                                                 @Query("memberId") String memberId,
                                                 @Header("token") String token);

    /**
     * An okhttp RequestBody is sent as given with no converter applied, so its media type is
     * whatever the caller set when building it.
     */
    @POST("base/api/shed/informAdvice")
    Observable<RequestReturnResult> postInform(@Header("token") String token,
                                               @Body RequestBody jsonStr);

    @POST("base/api/shed/attentionAdvice")
    Observable<RequestReturnResult> postAttention(@Header("token") String token,
                                               @Body RequestBody jsonStr);


    @POST("base/api/shed/likeAdvice")
    Observable<RequestReturnResult> postLike(@Header("token") String token,
                                             @Body RequestBody jsonStr);

}
