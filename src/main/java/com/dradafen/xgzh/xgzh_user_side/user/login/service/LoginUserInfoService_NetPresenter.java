/*
 * Implements LoginUserInfoService by fetching the member profile through a NetManager-built
 * service. The outcome goes to whichever of four activity types is the target, not through the
 * return value. The request is wrapped in an RxJavaNetUnit and filed in requestUnits under the key
 * getUserInformationResults. Unbind then cancels every filed unit whose key is not listed in
 * excludedKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.service;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.PersonalInfoActivity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginRegisterSetPasswordActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginVerificationCodeActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.UserPersonalInformation;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class LoginUserInfoService_NetPresenter implements LoginUserInfoService, INetBinder {

	private INetBuilder netBuilder;
	Map<String, List<INetUnit>> requestUnits;
	private Object target;
	String[] excludedKeys;

	public LoginUserInfoService_NetPresenter(Object target, String[] excludedKeys) {

		this.target = target;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		requestUnits = new LinkedHashMap<>();

	}

	@Override
	public void unbind() {
		// excludedKeys must be non-null here. Units are cancelled but left in the map, so a second
		// unbind calls cancelRequest on them again.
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
	public Observable<UserPersonalInformation> getMemberInfo(String token) {

		// The token is passed unchanged into the header of the built request.
		Observable<UserPersonalInformation> creat = netBuilder.create(LoginUserInfoService.class).getMemberInfo(token);
		INetUnit netUnit = new RxJavaNetUnit()
				.setObservable(creat)
				.request(new BaseObserver<UserPersonalInformation>() {
					@Override
					public void onSuc(UserPersonalInformation data) {
						// The checks run in this order and stop at the first match; a target of
						// none of these types gets no callback. PersonalInfoActivity is the only
						// one called through onUserInfoLoaded rather than onNetSuccess.
						if(target instanceof LoginRegisterSetPasswordActivity){
							((LoginRegisterSetPasswordActivity) target).onNetSuccess("getUserInformationResults".toString(), data);
						}else
							if(target instanceof LoginActivity){
								((LoginActivity) target).onNetSuccess("getUserInformationResults".toString(),data);
							}else
								if (target instanceof LoginVerificationCodeActivity) {
									((LoginVerificationCodeActivity) target).onNetSuccess("getUserInformationResults".toString(),data);
								}else
									if (target instanceof PersonalInfoActivity) {
										((PersonalInfoActivity) target).onUserInfoLoaded("getUserInformationResults".toString(),data);
									}
					}

					@Override
					public void onFail(String... errorinfo) {
						// 回调失败信息
						if(target instanceof LoginRegisterSetPasswordActivity){
							((LoginRegisterSetPasswordActivity) target).onNetFailure("getUserInformationResults".toString(), errorinfo);
						}else
							if(target instanceof LoginActivity){
								((LoginActivity) target).onNetFailure("getUserInformationResults".toString(),errorinfo);
							}else
								if(target instanceof LoginVerificationCodeActivity){
									((LoginVerificationCodeActivity) target).onNetFailure("getUserInformationResults".toString(),errorinfo);
								}else
									if (target instanceof PersonalInfoActivity) {
										((PersonalInfoActivity) target).onUserInfoFailed("getUserInformationResults".toString(), errorinfo);
									}
					}


					@Override
					public void onStart() {

					}

					@Override
					public void onFinished() {

					}
				});

		// Every call appends a new unit under the one key. Listing getUserInformationResults in
		// excludedKeys therefore keeps every member-info request alive, and leaving it out cancels
		// all of them.
		List<INetUnit> units = requestUnits.get("getUserInformationResults");

		if(units==null){
			units=new ArrayList<INetUnit>();
		}


		units.add(netUnit);
		requestUnits.put("getUserInformationResults",units);
		// Always null; the profile arrives only through the callbacks above.
		return null;

	}
}
