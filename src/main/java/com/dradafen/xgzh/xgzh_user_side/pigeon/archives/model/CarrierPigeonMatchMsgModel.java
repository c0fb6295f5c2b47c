/*
 * Fetches one pigeon's match information through GET personal/matchInfo, with the pigeon and shed
 * ids as queries and the token as a header. It keeps the BeanNetUnit so that cancel can stop the
 * latest request.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonMatchMsgBean;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonBaseMsgContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class CarrierPigeonMatchMsgModel extends BaseModel implements CarrierPigeonBaseMsgContract.Model {
    private BeanNetUnit matchUnit;

    interface MatchService {
        //查询一只信鸽的比赛信息
        @GET("personal/matchInfo")
        Observable<CarrierPigeonMatchMsgBean> queryMatchInfo(@Query("pigeonId") String pigeonId, @Query("shedId") String shedId, @Header("token") String token);
    }

    /**
     * The method is named requestBaseMsg because the class implements
     * CarrierPigeonBaseMsgContract.Model. Callers such as CarrierPigeonMatchMsgPresenter use that
     * name, and the response is parsed into CarrierPigeonMatchMsgBean.
     */
    @Override
    public void requestBaseMsg(String pigeonId, String shedId, String token, Observer observer) {
        matchUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(MatchService.class).queryMatchInfo(pigeonId, shedId, token)).subscribe(observer);
    }

    @Override
    public void cancel() {
        cancelRequests(matchUnit);
    }
}
