/*
 * Implements the search service by running each call through a Retrofit proxy from NetManager and
 * passing the outcome to the owning fragment instead of returning it. Each call is wrapped in an
 * RxJavaNetUnit and stored in unitsByName under "getInformationInfo" while it runs, then removed
 * in onFinished. unbind cancels the stored units whose name is not listed in requestNames.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.information.service;

import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.HomePageInfoResult;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class LoftSearchInformationService_NetPresenter implements LoftSearchInformationService, INetBinder {

	private Object target;
	private INetBuilder netBuilder;
	/**
	 * Names whose units unbind leaves running; units stored under any other name are cancelled.
	 */
	String[] requestNames;
	Map<String, List<INetUnit>> unitsByName;

	public LoftSearchInformationService_NetPresenter(Object target, String[] requestNames) {
		this.target = target;
		this.requestNames = requestNames;
		this.netBuilder = new NetManager();
		this.unitsByName = new LinkedHashMap<String, List<INetUnit>>();
	}

	@Override
	public void unbind() {
		List<String> requestNamesList = Arrays.asList(requestNames);
		for (String key : unitsByName.keySet()) {
			if (requestNamesList.contains(key)) {
				continue;
			}
			List<INetUnit> units = unitsByName.get(key);
			for (INetUnit unit : units) {
				unit.cancelRequest();
			}
		}
	}

    @Override
	public Observable<HomePageInfoResult> fetchIndexPage(String token, int page, int limit, int bigType, String searchStr, String type, String shedId){
		// The one-element array lets the anonymous observer refer to the unit, which is assigned
		// only after the observer is built. This way onFinished removes exactly that unit.
		final INetUnit[] unitRef = new INetUnit[1];
		INetUnit unit = unitRef[0] = new RxJavaNetUnit().setObservable(netBuilder.create(LoftSearchInformationService.class).fetchIndexPage(token, page, limit, bigType, searchStr, type, shedId)).request(new BaseObserver<HomePageInfoResult>() {
					@Override
					public void onStart() {
					}

					@Override
					public void onSuc(HomePageInfoResult obj) {
						// Callbacks reach the target only when it is a
						// LoftSearchInformationFragment; any other target receives nothing.
						if (target instanceof com.dradafen.xgzh.xgzh_user_side.search.loft.information.LoftSearchInformationFragment){
							((com.dradafen.xgzh.xgzh_user_side.search.loft.information.LoftSearchInformationFragment) target).onRequestSuccess("getInformationInfo".toString(), obj);
						}
					}

					@Override
					public void onFail(String... args) {
						if (target instanceof com.dradafen.xgzh.xgzh_user_side.search.loft.information.LoftSearchInformationFragment){
							((com.dradafen.xgzh.xgzh_user_side.search.loft.information.LoftSearchInformationFragment) target).onRequestFail("getInformationInfo".toString(), args);
						}
					}

					@Override
					public void onFinished() {
						if (target instanceof com.dradafen.xgzh.xgzh_user_side.search.loft.information.LoftSearchInformationFragment){
							((com.dradafen.xgzh.xgzh_user_side.search.loft.information.LoftSearchInformationFragment) target).onFinishLoading("getInformationInfo".toString());
						}
						List<INetUnit> finished = unitsByName.get("getInformationInfo");
						if (finished != null) {
							finished.remove(unitRef[0]);
						}
					}
				});
		// Units are kept in a list under "getInformationInfo" until they finish, so unbind can
		// cancel the ones still running.
		List<INetUnit> units = unitsByName.get("getInformationInfo");
		// The first call creates the list and later calls reuse it, so overlapping requests are
		// tracked together.
		if (units == null) {
			units = new ArrayList<INetUnit>();
		}
		units.add(unit);
		unitsByName.put("getInformationInfo", units);
		// Always null, so callers must take results from onRequestSuccess, onRequestFail and
		// onFinishLoading.
		return null;
	}

}
