/*
 * Sends the one-click-read request. Each markAllRead call builds a Retrofit service, posts to
 * message/oneClickRead with the current token in the token header, and subscribes the caller's
 * Observer through a BeanNetUnit kept in netUnit so cancel can stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.information.pushInf.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.contract.InfOneClickReadContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.Retrofit;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class InfOneClickReadModel extends BaseModel implements InfOneClickReadContract.Model {

    private BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void markAllRead(Observer o) {
        Retrofit retrofit = SugarConst.createApiRetrofit();
        InfOneClickReadService service = retrofit.create(InfOneClickReadService.class);
        // Only the latest request is kept: a second call overwrites netUnit, so cancel then
        // reaches only the newer request.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(service.markAllRead(SugarConst.getToken()))
                .subscribe(o);
    }

    interface InfOneClickReadService {
        @POST("message/oneClickRead")
        Observable<BaseResponseBean> markAllRead(@Header("token") String token);
    }
}
