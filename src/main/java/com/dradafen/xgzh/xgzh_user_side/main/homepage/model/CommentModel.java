/*
 * Network layer for comments and replies. Each method builds one call from CommentService, adds
 * the current token as a header, and subscribes the caller's observer through a BeanNetUnit. It
 * keeps that unit in a field so cancel can stop it later. Paging values come from the caller's
 * BaseContentBean; this class only reads them and never changes the page number. Listing, reply
 * listing and writing go through the API Retrofit instance.
 */
package com.dradafen.xgzh.xgzh_user_side.main.homepage.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseFlagBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseListOneBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.CommentBean;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.WriteCommentBean;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.contract.CommentContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class CommentModel extends BaseModel implements CommentContract.Model {

    /**
     * One unit per kind of request. A new call of the same kind overwrites its field, so cancel
     * only reaches the latest request of each kind.
     */
    BeanNetUnit commentListUnit, writeCommentUnit, deleteCommentUnit;
    BeanNetUnit replyListUnit;

    @Override
    public void postComment(RequestBody body, Observer observer) {
        // The body is forwarded unchanged; its fields are built by the caller.
        writeCommentUnit = new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit().create(CommentService.class)
                        .writeCommentRequest(SugarConst.getToken() , body))
                .subscribeObserver(observer);

    }

    @Override
    public void loadComments(String adviceId, BaseContentBean pageBean, Observer observer) {
        // 评论列表
        commentListUnit = new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit().create(CommentService.class)
                .getCommentList(SugarConst.getToken() , adviceId , pageBean.getNumber(), pageBean.getSize()))
                .subscribeObserver(observer);
    }

    @Override
    public void loadReplies(String id, BaseContentBean pageBean, Observer observer) {
        // 回复列表
        replyListUnit = new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit().create(CommentService.class)
                .getReplyList(SugarConst.getToken() , id , pageBean.getNumber(), pageBean.getSize()))
                .subscribeObserver(observer);

    }

    /**
     * Sends a delete request for the given comment. It goes through the V2 Retrofit instance.
     */
    @Override
    public void deleteComment(String commentId, Observer observer) {
        // The id is appended to the path rather than sent as a query or body: commentId 42 yields
        // the relative URL comment/deleteComment/42, which is passed through @Url.
        deleteCommentUnit=new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofitV2().create(CommentService.class)
                .deleteCommentRequest("comment/deleteComment/" + commentId , SugarConst.getToken()))
                .subscribeObserver(observer);
    }

    @Override
    public void cancel() {
        // Cancels all four kinds together, so one call stops listing, reply listing, writing and
        // deletion alike.
        cancelRequests(commentListUnit,replyListUnit,writeCommentUnit,deleteCommentUnit);
    }

    interface CommentService {

        //评论回复列表
        @GET("comment/commentReplyList")
        Observable<BaseListOneBean<BaseContentBean<CommentBean>>> getReplyList(@Header("token") String token,
                                                                  @Query("commentId") String commentId,
                                                                  @Query("page") int number,
                                                                  @Query("limit") int size);
       //写评论
        @POST("comment/writeComment")
        Observable<WriteCommentBean> writeCommentRequest(@Header("token") String token,
                                                            @Body RequestBody body);
        //评论列表
        @GET("comment/commentList")
        Observable<BaseListOneBean<BaseContentBean<CommentBean>>> getCommentList(@Header("token") String token,
                                  @Query("shedAdviceId") String id,
                                  @Query("page") int number,
                                  @Query("limit") int size);
        //删除评论
        @POST
        Observable<BaseFlagBean<String>> deleteCommentRequest(@Url String url , @Header("token") String token);

    }

}
