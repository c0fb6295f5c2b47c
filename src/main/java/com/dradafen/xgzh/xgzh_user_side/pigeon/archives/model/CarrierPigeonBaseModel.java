/*
 * Looks up one pigeon through GET personal/queryPigeonByFootNo, sending the shed id as a query and
 * the token as a header. It keeps the BeanNetUnit so that cancel can stop the latest request.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonBaseBean;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonBaseContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class CarrierPigeonBaseModel extends BaseModel implements CarrierPigeonBaseContract.Model {
    private BeanNetUnit baseUnit;

    interface baseService {
        //根据脚环号查询一只信鸽
        @GET("personal/queryPigeonByFootNo")
        Observable<CarrierPigeonBaseBean> queryByFootNo(@Query("footNo") String footNo, @Query("shedId") String shedId, @Header("token") String token);
    }

    /**
     * The pigeonId argument is sent as the footNo query. The response is parsed straight into
     * CarrierPigeonBaseBean, with no BaseDataBean envelope around it.
     */
    @Override
    public void requestBase(String pigeonId, String shedId, String token, Observer observer) {
        baseUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(baseService.class).queryByFootNo(pigeonId, shedId, token)).subscribe(observer);
    }

    @Override
    public void cancel() {
        cancelRequests(baseUnit);
    }
}
