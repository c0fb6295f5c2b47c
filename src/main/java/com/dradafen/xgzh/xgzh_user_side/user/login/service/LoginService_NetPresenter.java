/*
 * Implements LoginService by sending each call through a NetManager-built service and reporting
 * the outcome to a target activity instead of through the return value. Each call wraps its
 * request in an RxJavaNetUnit. The unit's observer forwards success or failure to the target,
 * tagged with a fixed key, when the target is a LoginActivity or LoginVerificationCodeActivity.
 * Every unit is filed under that key in requestUnits, so unbind can later cancel all requests
 * except those whose keys are excluded.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.service;

import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginVerificationCodeActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.LoginMessageDown;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

public class LoginService_NetPresenter implements LoginService, INetBinder {

	private INetBuilder netBuilder;
	/**
	 * Maps each callback key to every request unit started under it. Keys stay in the order of
	 * their first request. Nothing here removes a unit, so each list grows with every call.
	 */
	Map<String, List<INetUnit>> requestUnits;
	private Object target;
	/**
	 * Keys whose requests unbind leaves running. This must be non-null, because unbind hands it
	 * straight to Arrays.asList.
	 */
	String[] excludedKeys;

	public LoginService_NetPresenter(Object target, String[] excludedKeys) {

		this.target = target;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		requestUnits = new LinkedHashMap<>();

	}

	@Override
	public Observable<LoginMessageDown> loginByAccount(RequestBody account_Info) {
		Observable<LoginMessageDown> creat = netBuilder.create(LoginService.class).loginByAccount(account_Info);


		// 创建RxJava请求单元（设置观察者、订阅者也在此进行，返回的就是订阅完成的请求单元，单元储存了每一个请求，可以删除每一个请求）
		INetUnit netUnit = new RxJavaNetUnit()
				.setObservable(creat)
				.request(new BaseObserver<LoginMessageDown>() {
					@Override
					public void onSuc(LoginMessageDown data) {
						// 回调数据
						if (target instanceof LoginActivity) {
							((LoginActivity) target).onNetSuccess("getVerificationCodeLoginInformation".toString(), data);
						} else
							if (target instanceof LoginVerificationCodeActivity) {
								((LoginVerificationCodeActivity) target).onNetSuccess("getVerificationCodeLoginInformation".toString(), data);
							}
					}

					@Override
					public void onFail(String... errorinfo) {
						// 回调失败信息
						if (target instanceof LoginActivity) {
							((LoginActivity) target).onNetFailure("getVerificationCodeLoginInformation".toString(), errorinfo);
						} else
							if (target instanceof LoginVerificationCodeActivity) {
								((LoginVerificationCodeActivity) target).onNetFailure("getVerificationCodeLoginInformation".toString(), errorinfo);
							}
					}


					@Override
					public void onStart() {

					}

					@Override
					public void onFinished() {

					}
				});

		// The first request under this key creates the list, and later requests append to it, so
		// every earlier unit stays cancellable.
		List<INetUnit> units = requestUnits.get("getVerificationCodeLoginInformation");

		if (units == null) {
			units = new ArrayList<INetUnit>();
		}


		units.add(netUnit);
		requestUnits.put("getVerificationCodeLoginInformation", units);
		// Always null: callers must take the result from onNetSuccess or onNetFailure.
		return null;
	}

	@Override
	public void unbind() {
		// Example: with excludedKeys {"getLoginInformation"}, calling login twice and
		// loginByAccount once leaves both login units running and cancels only the loginByAccount
		// unit. Cancelled units stay in the map.
		List<String> list = Arrays.asList(excludedKeys);
		for (String key : requestUnits.keySet()) {

			if (list.contains(key)) {
				continue;
			}

			List<INetUnit> units = requestUnits.get(key);
			for (INetUnit netUnit : units) {
				netUnit.cancelRequest();
			}

		}
	}

	@Override
	public Observable<LoginMessageDown> login(RequestBody login_info) {

		Observable<LoginMessageDown> creat = netBuilder.create(LoginService.class).login(login_info);
		INetUnit netUnit = new RxJavaNetUnit()
				.setObservable(creat)
				.request(new BaseObserver<LoginMessageDown>() {
					@Override
					public void onSuc(LoginMessageDown data) {
						// 回调数据
						if (target instanceof LoginActivity) {
							((LoginActivity) target).onNetSuccess("getLoginInformation".toString(), data);
						} else
							if (target instanceof LoginVerificationCodeActivity) {
								((LoginVerificationCodeActivity) target).onNetSuccess("getLoginInformation".toString(), data);
							}
					}

					@Override
					public void onFail(String... errorinfo) {
						// 回调失败信息
						if (target instanceof LoginActivity) {
							((LoginActivity) target).onNetFailure("getLoginInformation".toString(), errorinfo);
						} else
							if (target instanceof LoginVerificationCodeActivity) {
								((LoginVerificationCodeActivity) target).onNetFailure("getLoginInformation".toString(), errorinfo);
							}
					}


					@Override
					public void onStart() {

					}

					@Override
					public void onFinished() {

					}
				});

		List<INetUnit> units = requestUnits.get("getLoginInformation");

		if (units == null) {
			units = new ArrayList<INetUnit>();
		}


		units.add(netUnit);
		requestUnits.put("getLoginInformation", units);
		return null;


	}


}
