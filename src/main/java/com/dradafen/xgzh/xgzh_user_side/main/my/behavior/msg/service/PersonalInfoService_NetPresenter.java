/*
 * Implements PersonalInfoService for the screens that edit member data. Each updatePersonalInfo
 * call builds the real Retrofit service through NetManager and wraps the call in an RxJavaNetUnit.
 * Success or failure is routed to the bound target by checking its class against three activities.
 * Units are filed under the tag "UpdatePersonalInfo" so that unbind can cancel them, except for
 * tags listed in keepTags.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.service;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.area.CitysAreasActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.PersonalInfoActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.UpdateNickNameActivity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;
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

import okhttp3.RequestBody;

public class PersonalInfoService_NetPresenter implements PersonalInfoService, INetBinder {
    /**
     * Tags whose units are left running by unbind. It must be non-null, because unbind wraps it
     * with Arrays.asList.
     */
    String [] keepTags;
    /**
     * Receives the callbacks. If it is none of the three activity types, results are dropped.
     */
    private Object target;
    /**
     * Insertion-ordered, so unbind cancels tags in the order they were first requested. Units are
     * only added and never removed, so every past request under a tag stays listed.
     */
    Map<String, List<INetUnit>> unitsByTag;
    private INetBuilder netBuilder;
    public PersonalInfoService_NetPresenter(Object o, String [] keepTags) {
        this.target = o;
        this.keepTags = keepTags;
        netBuilder = new NetManager();
        unitsByTag = new LinkedHashMap<>();
    }


    @Override
    public void unbind() {
        List<String> keepList = Arrays.asList(keepTags);
        for(String tag: unitsByTag.keySet()) {
            if(!keepList.contains(tag)) {
                for (INetUnit unit: unitsByTag.get(tag)) {
                    unit.cancelRequest();
                }
            }
        }
    }

    @Override
    public Observable<UserPersonalInformation> updatePersonalInfo(RequestBody requestBody) {
        // A new service is created on every call, and the observer is handed to request rather
        // than returned.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(PersonalInfoService.class)
                .updatePersonalInfo(requestBody)).request(new BaseObserver<UserPersonalInformation>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuc(UserPersonalInformation bean) {
                // The tag passed is always "UpdatePersonalInfo", matching the key the unit is
                // stored under.
                if (target instanceof PersonalInfoActivity) {
                    ((PersonalInfoActivity) target).handleNetSuccess("UpdatePersonalInfo".toString(), bean);
                }else if (target instanceof UpdateNickNameActivity){
                    ((UpdateNickNameActivity)target).onUpdateSuccess("UpdatePersonalInfo".toString(), bean);
                }else if (target instanceof CitysAreasActivity){
                    ((CitysAreasActivity)target).onSaveSuccess("UpdatePersonalInfo".toString(), bean);
                }

            }

            @Override
            public void onFail(String... msg) {
                if (target instanceof PersonalInfoActivity) {
                    ((PersonalInfoActivity) target).handleNetFailure("UpdatePersonalInfo".toString(),msg);
                }else if (target instanceof UpdateNickNameActivity){
                    ((UpdateNickNameActivity)target).onUpdateFailed("UpdatePersonalInfo".toString(),msg);
                }else if (target instanceof CitysAreasActivity){
                    ((CitysAreasActivity)target).onSaveFail("UpdatePersonalInfo".toString(),msg);
                }


            }
        });
        // Appends to the existing list, or starts one on the first call. On later calls, put
        // stores the same list again.
        List<INetUnit> units = unitsByTag.get("UpdatePersonalInfo");
        if(units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        unitsByTag.put("UpdatePersonalInfo", units);
        // Always returns null, so callers must not use the return value. Results arrive only
        // through the callbacks above.
        return null;
    }


}
