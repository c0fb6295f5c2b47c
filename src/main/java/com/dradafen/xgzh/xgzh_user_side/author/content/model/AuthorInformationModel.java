/*
 * Fetches one author's profile data and delivers it to the given observer, keeping the created
 * BeanNetUnit so cancelRequest can hand it to BaseModel's cancelRequests. Unlike the paged models,
 * it sends the current token as a request header.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.author.content.bean.AuthorInformationBean;
import com.dradafen.xgzh.xgzh_user_side.author.content.contract.AuthorInformationContract;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public class AuthorInformationModel extends BaseModel implements AuthorInformationContract.Model {

    /**
     * Overwritten on every request, so only the latest call can be cancelled.
     */
    private BeanNetUnit beanNetUnit;

    @Override
    public void cancel() {
        cancelRequests(beanNetUnit);
    }

    @Override
    public void requestInformation(long authorId, Observer observer) {
        // The id fills the path segment, so author 42 requests content/authorInfo/42, and
        // SugarConst.getToken() is read at call time for the token header.
        beanNetUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit()
                        .create(AuthorInformationService.class)
                        .fetchInformation(SugarConst.getToken(), authorId))
                .subscribeObserver(observer);
    }

    interface AuthorInformationService {
        @GET("content/authorInfo/{authorId}")
        Observable<BaseDataBean<AuthorInformationBean>> fetchInformation(@Header("token") String token, @Path("authorId") long authorId);
    }
}
