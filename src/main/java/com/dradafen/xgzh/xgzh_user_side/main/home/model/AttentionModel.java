/*
 * Sends one request that follows or unfollows an author. The author id and tab strings are parsed
 * to numbers, packed into an XgRequestBean body and posted with the current token. The resulting
 * unit is kept so that cancel can reach it.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.AttentionContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class AttentionModel extends BaseModel implements AttentionContract.Model {

    interface HomeAttentionService {
        @POST("index/focusOrClose")
        Observable<BaseDataBean<String>> toggleFocus(@Header("token") String token, @Body RequestBody body);
    }

    /**
     * Holds only the latest follow request; a newer call overwrites it, so cancel reaches only the
     * most recent one.
     */
    BeanNetUnit focusUnit;

    @Override
    public void cancel() {
        cancelRequests(focusUnit);
    }

    @Override
    public void requestAttention(String attentionId, String type, Observer observer) {
        XgRequestBean xgRequestBean = new XgRequestBean();
        // Both ids must be numeric strings; Long.parseLong and Integer.parseInt throw
        // NumberFormatException before any request is built.
        xgRequestBean.add("authorId", Long.parseLong(attentionId));
        xgRequestBean.add("tab", Integer.parseInt(type));
        // Posts to index/focusOrClose with the token header and the packed body; the observer gets
        // the String result wrapped in BaseDataBean.
        focusUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeAttentionService.class).
                toggleFocus(SugarConst.getToken(), xgRequestBean.getFinalRequestBody())).request(observer);
    }
}
