/*
 * Requests one page of match announcements and hands the response to the observer the caller
 * passes in. The request is kept so cancel can stop it. The page number and size come from the
 * given content bean, and the stored token is sent as a header. The response is parsed into the
 * content bean type with AnnouncementBean items.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.AttentionMatchArticleContract;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AnnouncementBean;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class AttentionMatchArticleModel extends BaseModel implements AttentionMatchArticleContract.Model {

    /**
     * Holds only the most recent request. Calling requestAnnouncements again overwrites it, so
     * cancel reaches just the latest one.
     */
    BeanNetUnit netUnit;

    @Override
    public void requestAnnouncements(BaseContentBean content, Observer observer) {
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createApiRetrofit().create(AnnouncementService.class)
                        .getAnnouncements(SugarConst.getToken(), content.getNumber(), content.getSize()))
                .subscribe(observer);
    }

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    /**
     * Retrofit implements this as a GET to index/matchAnnouncements. The page number becomes the
     * page query value and the size becomes limit.
     */
    interface AnnouncementService {
        @GET("index/matchAnnouncements")
        Observable<BaseDataBean<BaseContentBean<AnnouncementBean>>> getAnnouncements(@Header("token") String token, @Query("page") int number, @Query("limit") int size);
    }
}
