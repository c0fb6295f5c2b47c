/*
 * Loads a shed's photo album through the API Retrofit instance and remembers the request unit so
 * cancel() can stop it. fetchAlbums replaces the stored unit on each call, so cancel() reaches
 * only the most recent request.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.ShelfAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailAlbumContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class LoftDetailAlbumModel extends BaseModel implements LoftDetailAlbumContract.Model {
    /**
     * Holds the last request started by fetchAlbums; it stays null until the first fetch.
     */
    BeanNetUnit unit;

    @Override
    public void cancel() {
        cancelRequests(unit);
    }

    @Override
    public void fetchAlbums(String loftId, BaseObserver observer) {
        unit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit().create(LoftDetailAlbumService.class).getAlbums(loftId))
                .request(observer);
    }

    /**
     * The shed id travels as the shedId query parameter and the body is parsed straight into
     * ShelfAlbumBean with no data envelope.
     */
    interface LoftDetailAlbumService {
        @GET("shed/shedAlbum")
        Observable<ShelfAlbumBean> getAlbums(@Query("shedId") String loftId);
    }
}
