/*
 * Posts a prebuilt request body to index/addHits with the current token and keeps the resulting
 * unit so cancel can reach it.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HintContract;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class HintModel extends BaseModel implements HintContract.Model {

    /**
     * Overwritten by each submitHint call, so cancel reaches only the most recent submission.
     */
    BeanNetUnit hitUnit;

    interface HintService {
        @POST("index/addHits")
        Observable<BaseDataBean<String>> addHits(@Header("token")String token, @Body RequestBody body);
    }

    @Override
    public void submitHint(RequestBody body, BaseObserver observer) {
        // The caller builds the body; this method adds only the token header from
        // SugarConst.getToken.
        hitUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HintService.class).
                addHits(SugarConst.getToken(), body)).request(observer);
    }

    @Override
    public void cancel() {
        cancelRequests(hitUnit);
    }
}
