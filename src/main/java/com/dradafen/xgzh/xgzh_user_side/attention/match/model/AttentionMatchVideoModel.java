/*
 * Requests one page of match videos and delivers the result to the observer the caller passes in.
 * It keeps the request so cancel can stop it. The paging values come from the content bean: number
 * becomes page and size becomes limit. The token goes in a header, and the response is a content
 * bean of AttentionMatchVideoBean items.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.AttentionMatchVideoBean;
import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.AttentionMatchVideoContract;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class AttentionMatchVideoModel extends BaseModel implements AttentionMatchVideoContract.Model {

    /**
     * Only the last requestVideos call is stored here, so an earlier request still in flight is no
     * longer reachable by cancel.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestVideos(BaseContentBean content, Observer observer) {
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createApiRetrofit().create(AttentionMatchVideoService.class).
                        getVideos(SugarConst.getToken(), content.getNumber(), content.getSize()))
                .subscribe(observer);
    }

    /**
     * The API-base Retrofit instance builds this service. Its GET goes to the path
     * index/matchVideo.
     */
    interface AttentionMatchVideoService {
        @GET("index/matchVideo")
        Observable<BaseDataBean<BaseContentBean<AttentionMatchVideoBean>>> getVideos(@Header("token") String token, @Query("page") int number, @Query("limit") int size);
    }
}
