/*
 * Follows the same view, model, listener and Retrofit layering as the other contracts, here for
 * likes: Model.loadLike posts the token header and body through requestLike, and the listener
 * hands the result to View.showLikeResult.
 */
package com.dradafen.xgzh.xgzh_user_side.information.oldinf.contract;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface H_H_VP_Praise_Contract {
    interface View {
        void showLikeResult(RequestReturnResult result);
    }
    interface Model {
        void loadLike(PraiseResultsOnListener listener, String token, RequestBody body);
        interface PraiseResultsOnListener{
            void onLikeResult(RequestReturnResult result);
        }
    }

    interface netWorkGetPraiseResults{
        /**
         * The path is relative; the token goes as a header and the body is sent unchanged.
         */
        @POST("shed/likeAdvice")
        Observable<RequestReturnResult> requestLike(
                @Header("token") String token,
                @Body RequestBody body);
    }
}
