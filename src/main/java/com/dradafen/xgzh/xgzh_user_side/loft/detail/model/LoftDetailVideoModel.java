/*
 * Loads one page of a shed's short videos, filtered by a type string, through the API Retrofit
 * instance. The page number and size come from the caller's BaseContentBean, and the latest
 * request unit is kept so cancel() can stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.VideoBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailVideoContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class LoftDetailVideoModel extends BaseModel implements LoftDetailVideoContract.Model {
    BeanNetUnit unit;

    @Override
    public void fetchVideos(String loftId, String type,BaseContentBean baseContentBean, Observer observer) {
        // Argument order differs between the two signatures: type is the second parameter of
        // fetchVideos but the last of getVideos, so any reordering must keep both in step. A null
        // bean throws NullPointerException.
        unit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit().create(VideoService.class).getVideos(loftId, baseContentBean.getNumber(), baseContentBean.getSize ( ), type))
                .request(observer);
    }

    @Override
    public void cancel() {
        cancelRequests(unit);
    }

    interface VideoService {
        /**
         * Sends shedId, page, limit and type as query parameters, e.g. number 3, size 10 and type
         * "1" give page=3&limit=10&type=1.
         */
        @GET("shed/shortVideo")
        Observable<BaseDataBean<BaseContentBean<VideoBean>>> getVideos(@Query("shedId") String loftId,@Query("page") int number,@Query("limit") int size,@Query("type") String type);
    }

}
