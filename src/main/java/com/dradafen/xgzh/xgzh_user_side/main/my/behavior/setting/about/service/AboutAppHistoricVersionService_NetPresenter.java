/*
 * Serves the historic-version request through an RxJava request unit. The result is handed to
 * SettingAboutAppFeaturesActivity callbacks rather than returned. Each started unit is stored
 * under a string key in a shared map, so that unbind can cancel every unit whose key is not in
 * keepKeys. Construct the presenter first; call unbind on teardown.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.service;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.SettingAboutAppFeaturesActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.bean.AboutAppHistoricVersionBean;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;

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

public class AboutAppHistoricVersionService_NetPresenter implements AboutAppHistoricVersionService,INetBinder{
            private INetBuilder netBuilder;
            private SettingAboutAppFeaturesActivity activity;
			/**
			 * Units grouped by callback key. The LinkedHashMap keeps insertion order, so unbind
			 * visits keys in the order they were first used.
			 */
			Map<String,List<INetUnit>> netUnits;
            /**
             * Keys whose requests survive unbind. This must not be null, because unbind wraps it
             * with Arrays.asList.
             */
            String[] keepKeys;

            public AboutAppHistoricVersionService_NetPresenter(Object presenterClass, String[] keepKeys){
                 // Any other presenter type fails here with ClassCastException.
                 activity = (SettingAboutAppFeaturesActivity) presenterClass;
                 this.keepKeys = keepKeys;
                 netBuilder = new NetManager();
				 netUnits = new LinkedHashMap<>();
            }
            @Override
			public void unbind () {
				List keepKeysTmpList = Arrays.asList(keepKeys);
				Set<String> keys = netUnits.keySet();

				for(String key: keys){
					// Kept keys are skipped whole, so their requests run on and their callbacks
					// still reach the activity.
					if(keepKeysTmpList.contains(key)){continue;}
					List<INetUnit> iNetUnits = netUnits.get(key);
					for(INetUnit iNetUnit:iNetUnits){
						iNetUnit.cancelRequest();
					}
				}
			}

            @Override
            public Observable<AboutAppHistoricVersionBean> getHistoricVersionList(int page, int limit, int type, String versionCode, int isIos){
               INetUnit iNetUnit =  new RxJavaNetUnit().setObservable(netBuilder.create(AboutAppHistoricVersionService.class).getHistoricVersionList(page,limit,type,versionCode,isIos)).request(new BaseObserver<AboutAppHistoricVersionBean>(){
                           @Override
                           public void onStart(){

                           }
						   @Override
						   public void onSuc(AboutAppHistoricVersionBean bean) {
								   // This literal key lets the activity tell this response from
								   // others it handles. It also matches the map key used below.
								   activity.onVersionsLoaded("getM_M_S_aboutApp_historicVersion".toString(), bean);
						   }
						   @Override
						   public void onFail(String... error) {
							   activity.onVersionsFailed("getM_M_S_aboutApp_historicVersion".toString(), error);
						   }
						   @Override
						   public void onFinished() {

						   }
                        });

					// Get-or-create, then put back. Two calls leave a list of two units under this
					// key, and unbind cancels both of them.
					List<INetUnit> iNetUnits = netUnits.get("getM_M_S_aboutApp_historicVersion");
					if(iNetUnits == null){
						iNetUnits = new ArrayList<>();
					}
					iNetUnits.add(iNetUnit);
					netUnits.put("getM_M_S_aboutApp_historicVersion", iNetUnits);
               // Callers always get null. The bean reaches the activity only through
               // onVersionsLoaded or onVersionsFailed.
               return null;
            }
        }
