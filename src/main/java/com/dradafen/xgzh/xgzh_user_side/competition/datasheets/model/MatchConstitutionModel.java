/*
 * Loads a match's agenda list over the network: fetchConstitution builds a Retrofit call from the
 * nested service, runs it through a BeanNetUnit bound to the caller's observer, and keeps that
 * unit so cancel can stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseListBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bean.MatchConstitutionBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.contract.MatchConstitutionContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MatchConstitutionModel extends BaseModel implements MatchConstitutionContract.Model {

	/**
	 * Holds only the unit of the latest fetch; a second fetch replaces it, so cancel then reaches
	 * just that one.
	 */
	private BeanNetUnit netUnit;

	@Override
	public void cancel() {
		cancelRequests(netUnit);
	}

	@Override
	public void fetchConstitution(String matchId, Observer observer) {
		netUnit = (BeanNetUnit) new BeanNetUnit().request(SugarConst.createApiRetrofit().create(MatchConstitutionService.class)
			.getAgendaList(matchId))
			.subscribe(observer);
	}

	interface  MatchConstitutionService{
		/**
		 * The path is relative to the base set by createApiRetrofit, and matchId goes out as a
		 * query parameter.
		 */
		@GET("match/matchAgendaList")
		Observable<BaseListBean<MatchConstitutionBean>> getAgendaList(@Query("matchId") String matchId);
	}
}
