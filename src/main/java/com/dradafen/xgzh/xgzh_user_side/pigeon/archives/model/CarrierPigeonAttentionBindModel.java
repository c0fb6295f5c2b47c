/*
 * Sends follow, apply-bind and unbind POST requests, each carrying the current token from
 * SugarConst as a header. Every request builds a Retrofit service and wraps its Observable in a
 * new BeanNetUnit subscribed to the caller's Observer. That unit is stored in its own field so
 * that cancel can reach it. The follow call uses createApiRetrofit, while bind and unbind use
 * createApiRetrofitV2.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonAttentionBindContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class CarrierPigeonAttentionBindModel extends BaseModel implements CarrierPigeonAttentionBindContract.Model {
    /**
     * Each field holds only the unit of the latest call of its kind. A second call replaces the
     * reference, so cancel no longer reaches the earlier one.
     */
    BeanNetUnit attentionUnit;
    BeanNetUnit applyBindUnit;
    BeanNetUnit unbindUnit;

    /**
     * The bind endpoints send the id array itself as the request body, converted by the Retrofit
     * instance's converter. The follow endpoint takes a prebuilt RequestBody.
     */
    interface CarrierPigeonAttentionAndBindService {
        //关注/取消关注
        @POST("member/attentionPigeon")
        Observable<BaseDataBean<String>> attention(@Header("token") String token, @Body RequestBody pigeonBody);

        //信鸽申请绑定
        @POST("pigeon/applyBind")
        Observable<BaseDataBean<String>> applyBind(@Header("token") String token, @Body Long[] pigeonIds);

        //信鸽取消绑定
        @POST("pigeon/unbind")
        Observable<BaseDataBean<String>> unbind(@Header("token") String token, @Body Long[] pigeonIds);
    }

    /**
     * The RequestBody is sent unchanged. Whether it means follow or unfollow is decided by its
     * content, not by this method.
     */
    @Override
    public void requestAttention(RequestBody pigeonBody, Observer observer) {
        attentionUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit().create(CarrierPigeonAttentionAndBindService.class).attention(SugarConst.getToken(), pigeonBody))
                .subscribe(observer);
    }

    @Override
    public void requestUnbind(Long[] pigeonIds, Observer observer) {
        unbindUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofitV2().create(CarrierPigeonAttentionAndBindService.class).unbind(SugarConst.getToken(), pigeonIds)).subscribe(observer);
    }

    @Override
    public void requestApplyBind(Long[] pigeonIds, Observer observer) {
        applyBindUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofitV2().create(CarrierPigeonAttentionAndBindService.class).applyBind(SugarConst.getToken(), pigeonIds)).subscribe(observer);
    }

    /**
     * Passes all three units to BaseModel's cancelRequests. Any of them is still null if its
     * request was never made.
     */
    @Override
    public void cancel() {
        cancelRequests(unbindUnit,attentionUnit,applyBindUnit);
    }
}
