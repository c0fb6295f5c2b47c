/*
 * Fetches the lives of followed authors with a single GET that carries only the token header, and
 * keeps the resulting BeanNetUnit so cancel can stop it. There is no paging here; the response
 * data is a plain list rather than a paged content bean.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.zh.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.bean.ZHLiveBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.contract.ZHLiveContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;

public class ZHLiveModel extends BaseModel implements ZHLiveContract.Model {
    /**
     * Replaced on every request, so cancel acts on the last one only.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestFollowedLives(Observer ob) {
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(
                        SugarConst.createApiRetrofit().create(ZHLiveService.class)
                                .fetchFollowedLives(SugarConst.getToken())
                ).subscribeObserver(ob);
    }

    interface ZHLiveService {
        /**
         * 关注的人
         */
        @GET("index/horizonLive/authorsIFollow")
        Observable<BaseDataBean<List<ZHLiveBean>>> fetchFollowedLives(@Header("token") String token);
    }
}
