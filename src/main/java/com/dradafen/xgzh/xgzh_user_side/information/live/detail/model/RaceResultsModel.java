/*
 * Loads one page of homing results for a race round from the app Retrofit client, through an
 * endpoint interface nested in the class. The page number, round, keyword and sort come from the
 * caller, while the page size is fixed. The observer gets the parsed BaseDataBean, and the request
 * unit is kept for cancel().
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.RaceResultsBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.RaceResultsContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RaceResultsModel extends BaseModel implements RaceResultsContract.Model {

    BeanNetUnit netUnit;

    @Override
    public void requestRaceResults(int pageNo, String roundId, String keyWord, String sort, BaseObserver mObserver) {

        // pageSize goes out as the string "100", which Retrofit writes into the query text just as
        // it would write the int 100.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createAppRetrofit()
                        .create(RaceResultsService.class)
                        .getHomingPigeonList(pageNo, "100", roundId, keyWord, sort)
                ).start(mObserver);
    }

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }


    /**
     * Maps GET live/h5/homingPigeon. Arguments are positional (pageNo, pageSize, roundId, keyword,
     * sort), and each is sent under the query key named in its annotation.
     */
    interface RaceResultsService {
        @GET("live/h5/homingPigeon")
        Observable<BaseDataBean<RaceResultsBean>> getHomingPigeonList(@Query("pageNo") int pageNo, @Query("pageSize") String pageSize, @Query("roundId") String roundId, @Query("keyword") String keyword, @Query("sort") String sort);
    }
}
