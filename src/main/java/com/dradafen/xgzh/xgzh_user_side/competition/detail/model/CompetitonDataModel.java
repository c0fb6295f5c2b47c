/*
 * Loads two views of a match's data: a single summary bean and a list of line-chart beans.
 * requestData and requestLineCharts each start their own call with the given observer and keep the
 * unit in a separate field. The two can run in either order, and cancel passes both fields to
 * cancelRequests together.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.CompetitionDataBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.LineChartBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.CompetitonDataContract;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class CompetitonDataModel extends BaseModel implements CompetitonDataContract.Model {

    BeanNetUnit dataRequest;
    BeanNetUnit lineChartRequest;


    /**
     * Both endpoints take only matchId as a query parameter. fetchDataShow returns one bean and
     * fetchLineChart a list.
     */
    interface CompetitonDataService {

        @GET("match/dataShow")
        Observable<BaseDataBean<CompetitionDataBean>> fetchDataShow(
                @Query("matchId") String matchId
        );

        @GET("match/lineChart")
        Observable<BaseDataBean<List<LineChartBean>>> fetchLineChart(
                @Query("matchId") String matchId
        );

    }

    @Override
    public void cancel() {
        cancelRequests(dataRequest, lineChartRequest);
    }

    @Override
    public void requestData(String matchId, BaseObserver observer) {
        // Each call replaces dataRequest, so cancel reaches only the latest summary request.
        dataRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createApiRetrofit().create(CompetitonDataService.class).fetchDataShow(matchId)
        ).start(observer);
    }

    @Override
    public void requestLineCharts(String matchId, BaseObserver observer) {
        // Kept apart from dataRequest so that reloading the chart does not drop the summary
        // request's unit.
        lineChartRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createApiRetrofit().create(CompetitonDataService.class).fetchLineChart(matchId)
        ).start(observer);
    }
}
