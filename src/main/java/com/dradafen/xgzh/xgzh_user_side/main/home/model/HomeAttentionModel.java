/*
 * Network model for the attention screen, with three requests. The first fetches recommended
 * authors and the second a paged list of attention content. The third toggles following an author.
 * Each request is built on the API Retrofit instance with the current token header and stored in
 * its own field. cancel passes all three fields to cancelRequests together, so one call covers
 * whichever requests are still running.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeAttentionBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeAuthorBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeAttentionContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomeAttentionModel extends BaseModel implements HomeAttentionContract.Model {


    /**
     * Declared inside this model, separate from AttentionModel's own interface, though toggleFocus
     * hits the same endpoint with the same body shape.
     */
    interface HomeAttentionService {
        @POST("index/focusOrClose")
        Observable<BaseDataBean<String>> toggleFocus(@Header("token") String token, @Body RequestBody body);

        @GET("index/attention")
        Observable<BaseDataBean<BaseContentBean<HomeAttentionBean>>> getAttentionList(@Header("token") String token,
                                                                                      @Query("page") int page,
                                                                                      @Query("limit") int limit);

        @GET("index/recommendAuthors")
        Observable<BaseDataBean<List<HomeAuthorBean>>> getRecommendAuthors(@Header("token") String token);
    }

    /**
     * Each unit field holds only the most recent request of its kind; repeated calls overwrite it.
     */
    BeanNetUnit focusUnit;
    BeanNetUnit attentionUnit;
    BeanNetUnit recommendUnit;

    @Override
    public void requestAttentionAuthors(Observer observer) {
        recommendUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeAttentionService.class).
                getRecommendAuthors(SugarConst.getToken())).request(observer);
    }

    @Override
    public void requestAttentionList(String keywords, BaseContentBean pageBean, Observer observer) {
        // Page and limit come from pageBean.getNumber and getSize; the observer receives a
        // BaseContentBean page of HomeAttentionBean.
        attentionUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeAttentionService.class).
                getAttentionList(SugarConst.getToken(), pageBean.getNumber(), pageBean.getSize())).request(observer);
    }

    @Override
    public void cancel() {
        // Fields never requested are still null when passed here.
        cancelRequests(attentionUnit, recommendUnit, focusUnit);
    }

    @Override
    public void requestFollow(String authorId, String tab, Observer observer) {
        XgRequestBean xgRequestBean = new XgRequestBean();
        // authorId and tab must be numeric strings, or parsing throws NumberFormatException before
        // any request is sent.
        xgRequestBean.add("authorId", Long.parseLong(authorId));
        xgRequestBean.add("tab", Integer.parseInt(tab));
        focusUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeAttentionService.class).
                toggleFocus(SugarConst.getToken(), xgRequestBean.getFinalRequestBody())).request(observer);
    }
}
