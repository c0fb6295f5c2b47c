/*
 * Fetches the list of matches a user manages under the tab named by module. The result is
 * delivered to the observer as a data bean wrapping a list of MyMatchListBean. It uses the root
 * Retrofit instance and the stored token header, and it keeps the request so cancel can stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.MyMatchListBean;
import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.MyMatchListContract;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class MyMatchListModel extends BaseModel implements MyMatchListContract.Model {

    /**
     * Only the most recent list request is stored and cancellable.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestMatchList(String module, Observer observer) {
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(MyMatchListService.class)
                        .getManageMatches(SugarConst.getToken(), module))
                .subscribe(observer);
    }

    /**
     * Retrofit sends module as the tab query value on a GET to app/api/match/manageMatch. The
     * string is passed through unchanged.
     */
    interface MyMatchListService {

        @GET("app/api/match/manageMatch")
        Observable<BaseDataBean<List<MyMatchListBean>>> getManageMatches(@Header("token") String token, @Query("tab") String tab);
    }
}
