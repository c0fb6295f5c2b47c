/*
 * Sends a follow request for a shed as a POST carrying the stored token header and a caller-built
 * request body. The request unit is kept so cancel() can stop the most recent request.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailFocusContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class LoftDetailFocusModel extends BaseModel implements LoftDetailFocusContract.Model {
    BeanNetUnit unit;

    @Override
    public void cancel() {
        cancelRequests(unit);
    }

    @Override
    public void requestFocus(RequestBody body, Observer observer) {
        // The body is passed through unchanged, so its content and media type are set entirely by
        // the caller.
        unit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit().create(LoftFocusService.class).attentionShed(SugarConst.getToken(),body))
                .request(observer);
    }


    interface LoftFocusService {
        /**
         * The reply's data field is read as a plain String.
         */
        @POST("shed/attentionShed")
        Observable<BaseDataBean<String>> attentionShed(@Header("token") String token,@Body RequestBody body);
    }
}
