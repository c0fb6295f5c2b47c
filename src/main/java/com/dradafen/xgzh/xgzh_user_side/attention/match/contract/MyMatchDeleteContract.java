/*
 * Declares the roles for deleting a followed match. The presenter passes a prebuilt OkHttp
 * RequestBody to the model, which reports to an RxJava Observer, and the view receives the raw
 * BaseResponseBean on success.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import io.reactivex.Observer;

import okhttp3.RequestBody;

public interface MyMatchDeleteContract {

    interface Model {
        void requestDeleteMatch(RequestBody requestBody,Observer observer);
    }

    public interface View {
        void onDeleteSuccess(BaseResponseBean responseBean);
    }

    public interface Presenter {
        void deleteMatch(RequestBody requestBody);
    }


}
