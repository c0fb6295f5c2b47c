/*
 * Unlinks a match by posting a body the caller builds to app/api/match/unlinkMatch, with the token
 * in a header. The reply goes to the observer as a plain BaseResponseBean, without a data payload.
 * It uses the root Retrofit instance, unlike the announcement and video models.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.MyMatchDeleteContract;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class MyMatchDeleteModel extends BaseModel implements MyMatchDeleteContract.Model {

    /**
     * Latest delete request. A newer call replaces it, and cancel stops only that one.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestDeleteMatch(RequestBody body, Observer observer) {
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(myMatchDeleteService.class)
                        .unlinkMatch(SugarConst.getToken(), body))
                .subscribe(observer);
    }

    /**
     * The request body is sent unchanged, so the caller fixes its content and media type.
     */
    interface myMatchDeleteService {
        @POST("app/api/match/unlinkMatch")
        Observable<BaseResponseBean> unlinkMatch(@Header("token") String token, @Body RequestBody body);
    }
}
