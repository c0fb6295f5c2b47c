/*
 * Fetches one page of messages. loadInformation builds a Retrofit service, issues a GET to
 * message/allMessages with the token header and page, limit and type as query parameters, and
 * subscribes the given Observer through a BeanNetUnit. The unit is stored in netUnit so cancel can
 * stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.information.pushInf.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.bean.InformationBean;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.contract.InformationContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class InformationModel extends BaseModel implements InformationContract.Model {

    private BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void loadInformation(int page, int limit, int type, Observer o) {
        Retrofit retrofit = SugarConst.createApiRetrofit();
        InformationService service = retrofit.create(InformationService.class);
        // Overwrites the previous unit, so after two overlapping loads cancel stops only the
        // second one.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(service.loadInformation(SugarConst.getToken(), page, limit, type))
                .subscribe(o);
    }

    interface InformationService {
        /**
         * For page 2, limit 10 and type 1 the query is page=2&limit=10&type=1, in declaration
         * order; the response is typed as BaseDataBean wrapping an InformationBean.
         */
        @GET("message/allMessages")
        Observable<BaseDataBean<InformationBean>> loadInformation(@Header("token") String token,
                                                                  @Query("page") int page,
                                                                  @Query("limit") int limit,
                                                                  @Query("type") int type);
    }
}
