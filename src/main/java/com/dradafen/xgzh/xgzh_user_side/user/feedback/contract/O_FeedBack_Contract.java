/*
 * Declares the feedback screen's three roles: a view that receives the server's result, a model
 * that submits a request body with a token and reports back through a listener, and a Retrofit
 * interface that posts that body with the token sent as a header.
 */
package com.dradafen.xgzh.xgzh_user_side.user.feedback.contract;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface O_FeedBack_Contract {
    interface View {
        void showFeedBackResult(RequestReturnResult value);
    }

    interface Model {
        void submitFeedBack(O_FeedBack_UploadImageOnlistener listener, String token, RequestBody requestBody);

        interface O_FeedBack_UploadImageOnlistener {
            void onFeedBackResult(RequestReturnResult requestReturnResult);
        }
    }

    interface networkO_FeedBack {
        @POST("personal/feedback")
        Observable<RequestReturnResult> sendFeedBack(@Header("token") String token, @Body RequestBody requestBody);
    }
}
