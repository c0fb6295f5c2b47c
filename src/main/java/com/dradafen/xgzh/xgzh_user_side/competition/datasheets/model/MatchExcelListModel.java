/*
 * Requests one page of a keyword search over the network: requestExcelList turns the page bean and
 * filters into query parameters of the nested Retrofit service, subscribes the caller's observer
 * through a BeanNetUnit, and keeps that unit for cancel.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bean.ExcelFiledBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.contract.MatchExcelListContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MatchExcelListModel extends BaseModel implements MatchExcelListContract.Model {

	@Override
	public void cancel() {
		cancelRequests(netUnit);
	}

	/**
	 * Each request overwrites this field, so cancel acts on the latest request only.
	 */
	BeanNetUnit netUnit;

	@Override
	public void requestExcelList(BasePageBean pageBean, int type, String gid, String keyword, Observer observer) {
		// The page bean supplies page and limit, so currPage 2 with pageSize 50 sends
		// page=2&limit=50; this call uses createRootRetrofit, not the API base used by the agenda
		// model.
		netUnit = (BeanNetUnit) new BeanNetUnit().request(SugarConst.createRootRetrofit().create(MatchExcelListService.class)
			.getPageList(pageBean.getCurrPage(), pageBean.getPageSize(), type, gid, keyword))
			.subscribe(observer);

	}

	interface  MatchExcelListService{
		//检索
		@GET("es/search/pageList")
		Observable<BaseDataBean<ExcelFiledBean<List<String>>>> getPageList(@Query("page") int page,
							@Query("limit") int limit,
							@Query("type") int type,
							@Query("gid") String gid,
							@Query("keyword") String keyword);
	}
}
