/*
 * Fetches one page of the collection list for a race round from the app Retrofit client, through
 * an endpoint interface declared inside the class. The caller picks the round, page, keyword and
 * sort, while the page size is fixed here. The observer receives the parsed BaseDataBean, and the
 * request unit is kept for cancel().
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveCollectBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveCollectContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class LiveCollectModel extends BaseModel implements LiveCollectContract.Model {

    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestCollectList(String roundId, int pageNo, String keyword, String sort, BaseObserver mObserver) {
        // pageSize is always 100 here, so callers move through the list in steps of 100 entries by
        // changing pageNo.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createAppRetrofit()
                        .create(LiveCollectService.class)
                        .getCollectionPigeonList(roundId, pageNo, keyword, 100, sort)
                ).start(mObserver);

    }


    /**
     * Maps GET live/collectionPigeonList and sends each argument under the query key in its
     * annotation; Retrofit leaves out a query parameter whose value is null, such as a null
     * keyword or sort.
     */
    interface LiveCollectService {
        @GET("live/collectionPigeonList")
        Observable<BaseDataBean<LiveCollectBean>> getCollectionPigeonList(@Query("roundId") String roundId, @Query("pageNo") int pageNo, @Query("keyword") String keyword, @Query("pageSize") int pageSize, @Query("sort") String sort);
    }
}
