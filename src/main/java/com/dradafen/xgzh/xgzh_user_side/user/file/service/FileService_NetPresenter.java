/*
 * Implements FileService by starting the multipart upload through NetManager and RxJavaNetUnit and
 * filing the started unit in netUnits under the key uploadImg; the method itself always returns
 * null. unbind later cancels every recorded unit whose key is not listed in keepKeys, so a caller
 * that wants uploads to survive unbinding must pass uploadImg there.
 */
package com.dradafen.xgzh.xgzh_user_side.user.file.service;

import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.feedback.FeedBackActivity;
import com.dradafen.xgzh.xgzh_user_side.user.main.bean.PersonalInfoUpload;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileService_NetPresenter implements FileService, INetBinder {
    private FeedBackActivity activity;
    String[] keepKeys;
    private INetBuilder netBuilder;
    Map<String, List<INetUnit>> netUnits;

    /**
     * Same requirements as the feedback presenter: the activity must be a FeedBackActivity for the
     * cast to succeed, and keepKeys must be non-null for unbind.
     */
    public FileService_NetPresenter(Object activity, String[] keepKeys) {
        this.activity = (FeedBackActivity) activity;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<PersonalInfoUpload> uploadFile(RequestBody requestBody, MultipartBody.Part part) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(this.netBuilder.create(FileService.class).uploadFile(requestBody, part)).request(new BaseObserver<PersonalInfoUpload>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuc(PersonalInfoUpload successBean) {
            }

            @Override
            public void onFail(String... errorMessage) {
            }
        });
        // Each upload adds to the same list; for example, three uploads leave three units under
        // uploadImg, and unbind cancels all of them unless the key is kept.
        List<INetUnit> netUnitList = this.netUnits.get("uploadImg");
        if (netUnitList == null) {
            netUnitList = new ArrayList<>();
        }
        netUnitList.add(netUnit);
        this.netUnits.put("uploadImg", netUnitList);
        return null;
    }

    // Cancels every pending request except those whose key is kept.
    @Override
    public void unbind() {
        // Arrays.asList throws NullPointerException if keepKeys is null.
        List<String> keepKeyList = Arrays.asList(this.keepKeys);
        for (String key : this.netUnits.keySet()) {
            if (!keepKeyList.contains(key)) {
                for (INetUnit netUnit : this.netUnits.get(key)) {
                    netUnit.cancelRequest();
                }
            }
        }
    }
}
