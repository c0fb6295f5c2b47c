/*
 * Declares the three pieces used to send an attention request for an advice item: a presenter
 * calls Model.loadAttention, the model posts through netWorkGetCollectionResults, and the result
 * comes back through CollectionResultsOnListener to View.showAttentionResult.
 */
package com.dradafen.xgzh.xgzh_user_side.information.oldinf.contract;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface H_H_VP_Collect_Contract {
    interface View{
        void showAttentionResult(RequestReturnResult result);
    }
    interface Model{
        void loadAttention(CollectionResultsOnListener listener, String token, RequestBody body);
        interface CollectionResultsOnListener{
            void onAttentionResult(RequestReturnResult result);
        }
    }
    interface netWorkGetCollectionResults {
        /**
         * The path is relative, so it resolves against the base URL of the Retrofit that creates
         * this interface.
         */
        @POST("shed/attentionAdvice")
        Observable<RequestReturnResult> requestAttention(
                @Header("token") String token,
                @Body RequestBody body);
    }

}
