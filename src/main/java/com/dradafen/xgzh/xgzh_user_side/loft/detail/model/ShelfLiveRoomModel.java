/*
 * Loads one page of a shed's live rooms through the API Retrofit instance, taking page number and
 * size from the caller's BaseContentBean. The request unit from the latest call is kept so
 * cancel() can stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.ShelfLiveBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.ShelfLiveRoomContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ShelfLiveRoomModel extends BaseModel implements ShelfLiveRoomContract.Model {
    /**
     * Overwritten by each fetchLiveRooms call, so earlier requests are no longer reachable from
     * cancel().
     */
    BeanNetUnit unit;

    @Override
    public void cancel() {
        cancelRequests(unit);
    }

    @Override
    public void fetchLiveRooms(String loftId, BaseContentBean baseContentBean, BaseObserver observer) {
        // The bean's number and size become page and limit; a null bean throws
        // NullPointerException before the request is built.
        unit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit().create(ShelfVideoRoomService.class).getLiveRooms(loftId, baseContentBean.getNumber(), baseContentBean.getSize()))
                .request(observer);
    }

    interface ShelfVideoRoomService {
        /**
         * The v3 path segment is part of the relative URL, and the response wraps a paged content
         * bean of ShelfLiveBean items.
         */
        @GET("shed/v3/liveRoom")
        Observable<BaseDataBean<BaseContentBean<ShelfLiveBean>>> getLiveRooms(@Query("shedId") String loftId, @Query("page") int number, @Query("limit") int size);
    }
}
