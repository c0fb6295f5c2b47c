/*
 * Sends the two click counts to the server. Each add method builds a Retrofit service from
 * SugarConst and wraps the call's Observable in a new BeanNetUnit. It then subscribes the caller's
 * observer and stores the unit that subscribe returns in its own field. cancel passes both stored
 * units to cancelRequests, so it reaches only the latest request of each kind.
 */
package com.dradafen.xgzh.xgzh_user_side.common.bury.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.common.bury.contract.BuryContract;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class BuryModel extends BaseModel implements BuryContract.Model{

    /**
     * Latest card-navigation request unit, null until the first call; each call overwrites it.
     */
    BeanNetUnit cardNavigationUnit;

    BeanNetUnit kingKongUnit;

    @Override
    public void cancel() {
        cancelRequests(kingKongUnit,cardNavigationUnit);
    }

    @Override
    public void addCardNavigationClickCount(RequestBody requestBody, BaseObserver baseObserver) {
        cardNavigationUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(BuryService.class).addCardNavigationClickCount(requestBody))
                .subscribe(baseObserver);
    }

    @Override
    public void addKingKongClickCount(RequestBody requestBody, BaseObserver baseObserver) {
        kingKongUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(BuryService.class).addKingKongAreaClickCount(requestBody))
                .subscribe(baseObserver);
    }

    /**
     * Retrofit endpoints, relative to the base URL of the Retrofit that SugarConst builds; each
     * POSTs the body unchanged and emits a BaseDataBean wrapping a String.
     */
    interface BuryService{
        /**
         * 添加快速导航点击埋点
         * @param requestBody
         * @return
         */
        @POST("cardNavigation/addClickCount")
        Observable<BaseDataBean<String>> addCardNavigationClickCount(@Body RequestBody requestBody);

        /**
         * 添加金刚区点击埋点
         * @param requestBody
         * @return
         */
        @POST("kingKongArea/addClickCount")
        Observable<BaseDataBean<String>> addKingKongAreaClickCount(@Body RequestBody requestBody);
    }
}
