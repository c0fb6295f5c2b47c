/*
 * Loads a shed's home-page details using the root Retrofit instance rather than the API one, which
 * is why the endpoint path carries the full app/api prefix. The request unit from the latest fetch
 * is kept for cancel().
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.LoftDetailBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class LoftDetailModel extends BaseModel implements LoftDetailContract.Model {
    BeanNetUnit unit;

    @Override
    public void cancel() {
        cancelRequests(unit);
    }

    @Override
    public void fetchDetail(String loftId,BaseObserver observer) {
        // The root instance is required here; the path below would resolve against a different
        // base under the API instance.
        unit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createRootRetrofit().create(LoftDetailService.class).getDetail(loftId))
                .request(observer);
    }
    interface LoftDetailService {
        /**
         * The shed id fills the path segment, e.g. loftId "12" requests
         * app/api/shed/shedHomePage/12; Retrofit URL-encodes the value by default.
         */
        @GET("app/api/shed/shedHomePage/{shedId}")
        Observable<BaseDataBean<LoftDetailBean>> getDetail(@Path("shedId") String loftId);
    }
}
