/*
 * Sends the bind screen's three network requests, a paged pigeon search, an attention request and
 * a bind request, through Retrofit with the stored token as a header. Each call creates a fresh
 * service, wraps its Observable in a new BeanNetUnit, executes it with the caller's observer and
 * stores the unit in the field for that request.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseRecordPageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.bean.SearchPigeonBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.contract.PigeonCollectionBindContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Holds each request's unit so cancel can stop any request still in flight.
 */
public class                    PigeonCollectionBindModel extends BaseModel implements PigeonCollectionBindContract.Model {
    /**
     * Each field is overwritten on every new call of its kind, so cancel only reaches the most
     * recent request of each kind.
     */
    BeanNetUnit fetchUnit;
    BeanNetUnit attentionUnit;
    BeanNetUnit applyBindUnit;

    interface PigeonCollectionBindService{

        @GET
        Observable<BaseDataBean<BaseRecordPageBean<SearchPigeonBean>>> fetchPigeons(@Url String url, @Header("token")String token, @Query("matchId")String matchId, @Query("key")String key, @Query("type")int type,@Query("pageNo") int pageNo, @Query("pageSize")int pageSize);

        @POST("member/attentionPigeon")
        Observable<BaseDataBean<String>> attentionPigeon(@Header("token") String token, @Body RequestBody body);

        /**
         * The ids array is sent as the whole request body rather than wrapped in an object.
         */
        @POST("pigeon/applyBind")
        Observable<BaseDataBean<String>> applyBind(@Header("token") String token,@Body Long[] ids);
    }

    @Override
    public void fetchPigeons(BaseRecordPageBean baseRecord, String matchId,String condition,int type, Observer o) {
        // pageNo and pageSize come from the presenter's page bean, for example size 30 and the
        // page the presenter has just advanced to.
        fetchUnit=(BeanNetUnit) new BeanNetUnit().request(SugarConst.createApiRetrofit().create(PigeonCollectionBindService.class).fetchPigeons("match/" + matchId + "/pigeon/bindAndAttention", SugarConst.getToken(),matchId,condition,type,baseRecord.getCurrent(),baseRecord.getSize())).execute(o);
    }

    @Override
    public void attentionPigeon(RequestBody body, Observer o) {
        attentionUnit=(BeanNetUnit) new BeanNetUnit().request(SugarConst.createApiRetrofit().create(PigeonCollectionBindService.class).attentionPigeon(SugarConst.getToken(),body)).execute(o);
    }

    @Override
    public void applyBind(Long[] ids, Observer o) {
        // Unlike the other two requests, this one is built from the V2 Retrofit instance.
        applyBindUnit=(BeanNetUnit) new BeanNetUnit().request(SugarConst.createApiRetrofitV2().create(PigeonCollectionBindService.class).applyBind(SugarConst.getToken(),ids)).execute(o);
    }

    @Override
    public void cancel() {
        cancelRequests(fetchUnit,attentionUnit,applyBindUnit);
    }
}
