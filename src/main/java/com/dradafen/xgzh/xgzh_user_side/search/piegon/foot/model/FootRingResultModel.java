/*
 * Sends a foot-ring keyword search to the server through Retrofit and hands the response to the
 * caller's observer. The request unit is kept so cancel can stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.bean.DataBean;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.contract.FootRingResultContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class FootRingResultModel extends BaseModel implements FootRingResultContract.Model {

    /**
     * Holds only the latest request's unit. Each fetchResult overwrites it, so cancel reaches just
     * the most recent call.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void fetchResult(String keyword, BaseObserver baseObserver) {
        // The keyword goes out as the "keyword" query parameter of a GET to
        // es/allinfo/footNoSearch, relative to the root Retrofit instance.
        Observable<BaseDataBean<DataBean>> observbale =  SugarConst.createRootRetrofit().create(footRingResulService.class).queryFootRing(keyword);
        // The subscribed unit is cast back to BeanNetUnit and stored so that cancel can pass it to
        // cancelRequests.
        netUnit = (BeanNetUnit) new BeanNetUnit().setObservable(observbale).subscribeObserver(baseObserver);
    }

    interface footRingResulService {
        @GET("es/allinfo/footNoSearch")
        Observable<BaseDataBean<DataBean>> queryFootRing(@Query("keyword") String keyword);
    }


}
