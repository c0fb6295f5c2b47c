/*
 * Implements the signature request by taking the real Retrofit service from NetManager, wrapping
 * its Observable in an RxJavaNetUnit and passing the outcome back to the host object. Success and
 * failure go to whichever of five activity types the host is, each through its own callback,
 * always tagged "getOssUpLoadSign". A host of any other type gets no callback. Every started
 * request is stored under that tag so that unbind can cancel it later, unless the tag is listed in
 * keepKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.main.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.main.bean.OssUploadFileBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.PersonalInfoActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.PigeonOpActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.ProductOperateActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.MerchantRegActivity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.feedback.FeedBackActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

/**
 * 功能描述:申请OSS上传签名接口
 */

public class OssUpLoadSignService_NetPresenter implements OssUpLoadSignService,INetBinder{
	/**
	 * Source of Retrofit service instances; it is assigned only in the constructor, always as a
	 * NetManager.
	 */
	private INetBuilder netBuilder;
	/**
	 * Receiver of results, matched with instanceof on each callback.
	 */
	private Object host;
	/**
	 * Request units grouped by tag in insertion order; one tag holds several units when
	 * getOssUploadSign runs more than once.
	 */
	Map<String,List<INetUnit>> requestUnits;
	/**
	 * Tags whose requests unbind leaves running; this must not be null, because unbind passes it
	 * to Arrays.asList.
	 */
	String[] keepKeys;

	public OssUpLoadSignService_NetPresenter(Object host,String[] keepKeys){
		this.host = host;
		this.keepKeys = keepKeys;
		netBuilder = new NetManager();
		requestUnits = new LinkedHashMap<>();
	}

	@Override
	public void unbind() {
		List<String> tempKeys = Arrays.asList(keepKeys);
		Set<String> keys = requestUnits.keySet();
		// Each unit under every tag not in keepKeys is cancelled.
		for (String key : keys) {
			// requests registered under a kept key survive unbinding
			if (tempKeys.contains(key)) {
				continue;
			}
			List<INetUnit> units = requestUnits.get(key);
			for (INetUnit u : units) {
				u.cancelRequest();
			}
		}
	}

	@Override
	public Observable<BaseDataBean<OssUploadFileBean>> getOssUploadSign(String uploadType) {
		// request() starts the call straight away, so the network call is already under way before
		// the unit is stored in requestUnits below.
		INetUnit requestUnit = new RxJavaNetUnit()
		.setObservable(netBuilder.create(OssUpLoadSignService.class)
		.getOssUploadSign(uploadType))
		.request(new BaseObserver<BaseDataBean<OssUploadFileBean>>(){

			@Override
			public void onSuc(BaseDataBean<OssUploadFileBean> data) {
				// Each activity type names its success callback differently, so the branch picks
				// the matching method; the tag tells the host which request finished.
				if (host instanceof MerchantRegActivity) {
					((MerchantRegActivity) host).handleSuccess("getOssUpLoadSign".toString(), data);
				} else if (host instanceof FeedBackActivity) {
					((FeedBackActivity) host).onNetSuccess("getOssUpLoadSign".toString(), data);
				}else if (host instanceof PigeonOpActivity){
					((PigeonOpActivity)host).onRequestSuccess("getOssUpLoadSign".toString(), data);
				}else if (host instanceof ProductOperateActivity){
					((ProductOperateActivity)host).onRequestSuccess("getOssUpLoadSign".toString(), data);
				}else if(host instanceof PersonalInfoActivity){
					((PersonalInfoActivity)host).handleNetSuccess("getOssUpLoadSign".toString(), data);
				}
			}

			@Override
			public void onFinished() {

			}

			@Override
			public void onFail(String... msg) {
				// Failure messages are forwarded unchanged, using the same host matching as onSuc.
				if (host instanceof MerchantRegActivity) {
					((MerchantRegActivity) host).handleFailure("getOssUpLoadSign".toString(), msg);
				} else if (host instanceof FeedBackActivity) {
					((FeedBackActivity) host).onNetFail("getOssUpLoadSign".toString(), msg);
				} else if (host instanceof PigeonOpActivity){
					((PigeonOpActivity)host).onRequestFail("getOssUpLoadSign".toString(), msg);
				}else if (host instanceof ProductOperateActivity){
					((ProductOperateActivity)host).onRequestFail("getOssUpLoadSign".toString(), msg);
				}else if(host instanceof PersonalInfoActivity){
					((PersonalInfoActivity)host).handleNetFailure("getOssUpLoadSign".toString(), msg);
				}
			}

			@Override
			public void onStart() {

			}
		});
		// The list for this tag is reused if present: a second call finds one unit, adds another,
		// and unbind then cancels both.
		List<INetUnit> units = requestUnits.get("getOssUpLoadSign".toString());
		if (units == null) {
			units = new ArrayList<>();
		}
		units.add(requestUnit);
		requestUnits.put("getOssUpLoadSign".toString(), units);
		return null;
	}
}
