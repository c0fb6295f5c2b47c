/*
 * Reports one click on an item to the server: postClickNum packs the id as adviceId with a fixed
 * type of 2 into a request body. It posts that body with the current token to
 * base/webview/article/click through the root Retrofit instance and passes the result to the
 * caller's observer.
 */
package com.dradafen.xgzh.xgzh_user_side.main.homepage.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.contract.ClickNumContract;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class ClickNumModel extends BaseModel implements ClickNumContract.Model {

    /**
     * Holds only the latest request, because each postClickNum call replaces it; cancel therefore
     * reaches only the most recent click report.
     */
    BeanNetUnit requestUnit;

    @Override
    public void postClickNum(String id, BaseObserver baseObserver) {

        XgRequestBean xgRequestBean = new XgRequestBean();
        xgRequestBean.add("adviceId", id);
        xgRequestBean.add("type", 2);

        requestUnit = new BeanNetUnit()
                .setObservable(SugarConst.createRootRetrofit().create(ClickNumService.class)
                        .postArticleClick(SugarConst.getToken(), xgRequestBean.getFinalRequestBody()))
                .subscribeObserver(baseObserver);
    }


    @Override
    public void cancel() {
        cancelRequests(requestUnit);
    }

    /**
     * Retrofit builds the implementation from these annotations; the token travels as a header and
     * the body is sent as built.
     */
    interface ClickNumService {
        @POST("base/webview/article/click")
        Observable<BaseDataBean<String>> postArticleClick (@Header("token") String token, @Body RequestBody body);
    }



}
