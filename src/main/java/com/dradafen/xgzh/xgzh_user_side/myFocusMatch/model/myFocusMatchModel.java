/*
 * Issues the two network requests of the followed-matches screen through the Retrofit service
 * declared below: a GET for the followed-match list and a POST that unfollows using a request body
 * built by the caller. Each request sends the current token in a "token" header. The request's
 * observable is wrapped in a BeanNetUnit and subscribed to the caller's observer. That unit is
 * kept in a field so cancel can stop whichever requests are still outstanding.
 */
package com.dradafen.xgzh.xgzh_user_side.myFocusMatch.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.myFocusMatch.bean.myFocusMatchBean;
import com.dradafen.xgzh.xgzh_user_side.myFocusMatch.contract.myFocusMatchContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class myFocusMatchModel extends BaseModel implements myFocusMatchContract.Model {
    /**
     * Each holds only the latest request of its kind, so a second request before cancel replaces
     * the reference to the first.
     */
    private BeanNetUnit focusCall, unfollowCall;

    @Override
    public void cancel() {
        cancelRequests(focusCall, unfollowCall);
    }

    @Override
    public void requestUnfollow(RequestBody body, Observer observer) {
        unfollowCall = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(myFocusMatchService.class).unFollow(
                SugarConst.getToken(), body)).subscribe(observer);
    }

    @Override
    public void requestFocusMatches(Observer mObserver) {
        focusCall = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(myFocusMatchService.class).getFocusMatches(
                SugarConst.getToken())).subscribe(mObserver);
    }


    /**
     * Paths are relative, so Retrofit resolves them against the base URL of the instance from
     * SugarConst.createApiRetrofit.
     */
    interface myFocusMatchService {
        @POST("message/unFollow")
        Observable<BaseResponseBean> unFollow(@Header("token") String token, @Body RequestBody body);

        @GET("message/focusOnMatch")
        Observable<BaseDataBean<List<myFocusMatchBean>>> getFocusMatches(@Header("token") String token);

    }

}
