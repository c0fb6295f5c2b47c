/*
 * Serves the match home page. One GET loads the page data for the current member, and one POST
 * sends a focus operation for the match. Both attach the token from SugarConst as a "token" header
 * and run on the API Retrofit instance. Their units sit in separate fields that cancel stops
 * together.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchHomePageBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.MatchHomePageContract;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class MatchHomePageModel extends BaseModel implements MatchHomePageContract.Model {

    BeanNetUnit homePageRequest;
    BeanNetUnit focusRequest;

    /**
     * The GET passes matchId and memberId as query parameters. The POST sends its data as a
     * request body instead.
     */
    interface MatchHomePageService {
        @GET("match/matchHomePage")
        Observable<BaseDataBean<MatchHomePageBean>> fetchMatchHomePage(
                @Header("token") String token,
                @Query("matchId") String matchId,
                @Query("memberId") String memberId
        );

        @POST("match/focusOnMatch")
        Observable<BaseDataBean<String>> postFocusOnMatch(
                @Header("token") String token,
                @Body RequestBody body
        );
    }

    @Override
    public void cancel() {
        cancelRequests(homePageRequest, focusRequest);
    }

    @Override
    public void requestMatchInfo(String matchId, String operation, BaseObserver callback) {
        // matchId and operation are added as named entries to XgRequestBean, and
        // getFinalRequestBody turns them into the POST body.
        XgRequestBean bean = new XgRequestBean();
        bean.add("matchId", matchId);
        bean.add("operation", operation);
        // This call posts to focusOnMatch and keeps its unit in focusRequest, apart from the
        // page-load request.
        focusRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createApiRetrofit().create(MatchHomePageService.class)
                        .postFocusOnMatch(SugarConst.getToken(), bean.getFinalRequestBody())
        ).start(callback);
    }

    @Override
    public void requestMatchData(String matchId, BaseObserver callback) {
        // The token and member id are read from SugarConst at call time, so the page is loaded for
        // whichever member is stored at that moment.
        homePageRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createApiRetrofit().create(MatchHomePageService.class)
                        .fetchMatchHomePage(SugarConst.getToken(), matchId, SugarConst.getMemberId())
        ).start(callback);
    }
}
