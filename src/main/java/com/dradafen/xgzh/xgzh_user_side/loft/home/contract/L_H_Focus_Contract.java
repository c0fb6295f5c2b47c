/*
 * Declares the roles of the loft follow feature. A Model changes the follow state and reports back
 * through a nested listener, and a View displays the server's result. NetFocusLoftListener is the
 * Retrofit description of the POST call that the model actually sends.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.home.contract;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 类名：L_H_Focus_Contract
 *
 * 用途：鸽舍主页关注功能的契约类
 */
public interface L_H_Focus_Contract {

    interface Model{

        void changeFocusState(ChangeLoftFocusStateListener loftFocusStateListener,String token, RequestBody params);

        interface ChangeLoftFocusStateListener{
            void onFocusStateChanged(RequestReturnResult result);
        }

    }

    interface View{
        void showResult(RequestReturnResult result);
    }



    interface NetFocusLoftListener{

        /**
         * Retrofit builds this call: the token goes into a "token" request header, and params is
         * sent unchanged as the request body.
         */
        @POST("shed/attentionShed")
        Observable<RequestReturnResult> attentionShed(@Header("token") String token, @Body RequestBody params);

    }

}
