/*
 * Implements CollectionDetailsService for a CollectionDetailsActivity: each call starts the
 * Retrofit request and passes the outcome to the activity's onDetailsLoaded or onDetailsFailed.
 * Every started unit is filed under the name getCollectionDetails, so unbind can cancel it unless
 * that name is in keepNames. The result reaches the activity only through these callbacks, and the
 * method itself returns null.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.service;

import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.CollectionDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean.CollectionDetailsBean;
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

public class CollectionDetailsService_NetPresenter implements CollectionDetailsService, INetBinder {
        /**
         * Request name to every unit started under it; the LinkedHashMap keeps names in the order
         * they were first used.
         */
        Map<String, List<INetUnit>> unitsByName;
        private INetBuilder netBuilder;
        /**
         * Names whose requests keep running through unbind.
         */
        String[] keepNames;
    private CollectionDetailsActivity activity;

        public CollectionDetailsService_NetPresenter(Object obj,String[] keepNames) {
            // Throws ClassCastException if the owner is anything but a CollectionDetailsActivity.
            activity = (CollectionDetailsActivity) obj;
            this.keepNames = keepNames;
            netBuilder = new NetManager();
            unitsByName = new LinkedHashMap<>();
        }

        @Override
        public void unbind() {
            List keepApiNames = Arrays.asList(keepNames);
            for (String apiName : unitsByName.keySet()) {
                // Requests under a kept name are left running.
                if (keepApiNames.contains(apiName)){
                    continue;
                }
                List<INetUnit > units = unitsByName.get(apiName);
                for (INetUnit unit : units) {
                    unit.cancelRequest();
                }
            }
        }

        @Override
        public Observable<CollectionDetailsBean> fetchCollectionDetails(long id) {
            // netBuilder.create supplies the Retrofit service, and the observer below is handed to
            // the unit that runs the request.
            INetUnit netUnit = new RxJavaNetUnit()
                    .setObservable(netBuilder.create(CollectionDetailsService.class).fetchCollectionDetails(id))
                    .request(new BaseObserver<CollectionDetailsBean>() {
                        @Override
                        public void onStart() {

                        }
                        @Override
                        public void onSuc(CollectionDetailsBean data) {
                            activity.onDetailsLoaded("getCollectionDetails".toString(),data);
                        }

                        @Override
                        public void onFail(String... msgs) {
                            activity.onDetailsFailed("getCollectionDetails".toString(),msgs);
                        }

                        @Override
                        public void onFinished() {

                        }
                    });

            // Units pile up under one name: two calls leave two units, and unbind cancels both.
            List<INetUnit> units = unitsByName.get("getCollectionDetails");
            if (units == null){
                units = new ArrayList<>();
            }
            units.add(netUnit);
            unitsByName.put("getCollectionDetails",units);

            return null;
        }
    }
