/*
 * Loads one page of a shed's dynamics, sending the stored login token as a header. The page number
 * and size come from the caller's BaseContentBean, and the request unit is kept so cancel() can
 * stop the latest fetch.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.DynamicBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailDynamicContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class LoftDetailDynamicModel extends BaseModel implements LoftDetailDynamicContract.Model {
    /**
     * Only the most recent fetch is held, so cancel() cannot reach a request replaced by a later
     * call.
     */
    BeanNetUnit unit;

    @Override
    public void cancel() {
        cancelRequests(unit);
    }

    @Override
    public void fetchDynamics(String loftId, BaseContentBean baseContentBean, Observer observer) {
        // The bean's number and size become the page and limit query parameters, e.g. number 2 and
        // size 10 send page=2&limit=10; a null bean throws NullPointerException before any request
        // starts.
        unit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit().create(DynamicService.class).getDynamics(SugarConst.getToken(),loftId, baseContentBean.getNumber(), baseContentBean.getSize()))
                .request(observer);
    }

    /**
     * Responses arrive as a data envelope around a paged content bean of DynamicBean items.
     */
    interface DynamicService {
        @GET("shed/shedDynamics")
        Observable<BaseDataBean<BaseContentBean<DynamicBean>>> getDynamics(
                @Header("token") String token,
                @Query("shedId") String loftId,
                @Query("page") int number,
                @Query("limit") int size);
    }
}
