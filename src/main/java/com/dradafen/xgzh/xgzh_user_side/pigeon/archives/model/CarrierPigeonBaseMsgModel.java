/*
 * Fetches one pigeon's base information through GET personal/baseInfo, with the pigeon and shed
 * ids as queries and the token as a header. It keeps the BeanNetUnit so that cancel can stop the
 * latest request.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonBaseMsgBean;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonBaseMsgContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class CarrierPigeonBaseMsgModel extends BaseModel implements CarrierPigeonBaseMsgContract.Model {
    private BeanNetUnit baseMsgUnit;

    interface baseService {
        //查询一只信鸽的基本信息
        @GET("personal/baseInfo")
        Observable<CarrierPigeonBaseMsgBean> queryBaseInfo(@Query("pigeonId") String pigeonId, @Query("shedId") String shedId, @Header("token") String token);
    }

    /**
     * The response is parsed straight into CarrierPigeonBaseMsgBean, with no BaseDataBean
     * envelope, so the Observer must be typed to that bean.
     */
    @Override
    public void requestBaseMsg(String pigeonId, String shedId, String token, Observer observer) {
        baseMsgUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(baseService.class).queryBaseInfo(pigeonId, shedId, token)).subscribe(observer);
    }

    @Override
    public void cancel() {
        cancelRequests(baseMsgUnit);
    }
}
