/*
 * Loads one page of news for a shed through the API Retrofit instance, taking the page number and
 * size from the caller's BaseContentBean. No token header is sent on this request. Each fetch
 * overwrites the stored request unit, so cancel() stops only the latest one.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.NewBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailNewsContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class LoftDetailNewsModel extends BaseModel implements LoftDetailNewsContract.Model {
    /**
     * Null until fetchNews runs for the first time.
     */
    BeanNetUnit unit;
    @Override
    public void cancel() {
        cancelRequests(unit);
    }

    @Override
    public void fetchNews(String loftId, BaseContentBean baseContentBean, Observer observer) {
        // The bean's number and size map to page and limit, e.g. number 1 and size 20 send
        // page=1&limit=20; a null bean throws NullPointerException.
        unit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit().create(NewService.class).getNews(loftId, baseContentBean.getNumber(), baseContentBean.getSize()))
                .request(observer);
    }


    interface NewService {
        /**
         * The response is a data envelope wrapping a paged content bean of NewBean items.
         */
        @GET("shed/newsAndInformation")
        Observable<BaseDataBean<BaseContentBean<NewBean>>> getNews(@Query("shedId") String loftId, @Query("page") int number, @Query("limit") int size);
    }
}
