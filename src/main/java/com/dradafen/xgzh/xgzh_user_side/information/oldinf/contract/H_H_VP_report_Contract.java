/*
 * Defines the contract for reporting an advice item: Model.loadInform posts through requestInform,
 * then reportResultsOnListener carries the RequestReturnResult back so a presenter can pass it to
 * View.showInformResult.
 */
package com.dradafen.xgzh.xgzh_user_side.information.oldinf.contract;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface H_H_VP_report_Contract {
    interface View{
        void showInformResult(RequestReturnResult result);
    }
    interface Model{
        void loadInform(reportResultsOnListener listener, String token, RequestBody body);
        interface reportResultsOnListener{
            void onInformResult(RequestReturnResult result);
        }
    }
    interface netWorkGetReportResults {
        /**
         * The path is relative and is joined to the base URL of whichever Retrofit instance calls
         * create on this interface.
         */
        @POST("shed/informAdvice")
        Observable<RequestReturnResult> requestInform(
                @Header("token") String token,
                @Body RequestBody body);
    }

}
