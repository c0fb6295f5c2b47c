/*
 * Implements LoginVerficationCodeService by posting the send-code request through a
 * NetManager-built service. Success or failure, tagged getVerificationCode, goes to a
 * LoginForgetPasswordActivity or LoginVerificationCodeActivity target. Each request is kept as an
 * RxJavaNetUnit in requestUnits, so unbind can cancel it unless its key is excluded.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.service;

import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginForgetPasswordActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginVerificationCodeActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.VerificationCode;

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

public class LoginVerficationCodeService_NetPresenter implements LoginVerficationCodeService, INetBinder {

	private INetBuilder netBuilder;
	Map<String, List<INetUnit>> requestUnits;
	private Object target;
	String[] excludedKeys;

	public LoginVerficationCodeService_NetPresenter(Object target, String[] excludedKeys) {

		this.target = target;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		requestUnits = new LinkedHashMap<>();

	}

	@Override
	public void unbind() {
		// Keys are walked in the order each was first requested. Only getVerificationCode can be
		// present here, so listing it in excludedKeys makes unbind cancel nothing.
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
	public Observable<VerificationCode> sendVerificationCode(RequestBody verifycode_info) {

		Observable<VerificationCode> creat = netBuilder.create(LoginVerficationCodeService.class).sendVerificationCode(verifycode_info);
		INetUnit netUnit = new RxJavaNetUnit()
				.setObservable(creat)
				.request(new BaseObserver<VerificationCode>() {
					@Override
					public void onSuc(VerificationCode data) {
						// 回调数据
						if (target instanceof LoginForgetPasswordActivity) {
							((LoginForgetPasswordActivity) target).onNetSuccess("getVerificationCode".toString(), data);
						} else
							if (target instanceof LoginVerificationCodeActivity) {
								((LoginVerificationCodeActivity) target).onNetSuccess("getVerificationCode".toString(), data);
							}
					}

					@Override
					public void onFail(String... errorinfo) {
						// 回调失败信息
						if (target instanceof LoginForgetPasswordActivity) {
							((LoginForgetPasswordActivity) target).onNetFailure("getVerificationCode".toString(), errorinfo);
						} else
							if (target instanceof LoginVerificationCodeActivity) {
								((LoginVerificationCodeActivity) target).onNetFailure("getVerificationCode".toString(), errorinfo);
							}
					}


					@Override
					public void onStart() {

					}

					@Override
					public void onFinished() {

					}
				});

		// Repeated sends add further units to the same list rather than replacing the earlier one,
		// so unbind cancels all of them together.
		List<INetUnit> units = requestUnits.get("getVerificationCode");

		if (units == null) {
			units = new ArrayList<INetUnit>();
		}


		units.add(netUnit);
		requestUnits.put("getVerificationCode", units);
		// Always null; the reply reaches the caller only through the target callbacks.
		return null;

	}

}
