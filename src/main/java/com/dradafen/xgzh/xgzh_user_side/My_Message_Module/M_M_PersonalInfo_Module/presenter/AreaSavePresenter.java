/*
 * Turns a local File and an upload type string into a two-part multipart request. It sends the
 * request through the file Retrofit instance on an IO thread, and reports the outcome on the main
 * thread through the view's upload callbacks.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.presenter;

import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.bean.M_M_PersonalInfo_Upload;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.contract.PersonalInfoContract;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads one image to the file service; a reply with code "0" goes to onImageUploaded, any other
 * reply or a network error to onImageUploadFailed.
 */
public class AreaSavePresenter<T extends PersonalInfoContract.PersonalInfoView> {
    T view;

    public AreaSavePresenter(T view) {
        this.view = view;
    }

    public void uploadImage(String token, File file, String uploadType) {
        // uploadType travels as a plain text part labelled multipart/form-data.
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), uploadType);
        // OkHttp reads a File body only when the request is written, so the file is read on the IO
        // thread and must still exist then.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field name "file" and the file's own name are what the server receives.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // Uses the file Retrofit instance rather than the API one that the other requests use.
        SugarConst.createFileRetrofit().create(PersonalInfoContract.ImageUploadService.class)
                .uploadImage(token, type, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<M_M_PersonalInfo_Upload>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(M_M_PersonalInfo_Upload result) {
                        // Both conditions must hold. For example, code "0" with a null map, or a
                        // null code, goes to onImageUploadFailed.
                        if ("0".equals(result.getCode()) && result.getMap() != null) {
                            view.onImageUploaded(result);
                        } else {
                            view.onImageUploadFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is discarded, and HTTP errors and parse failures land here
                        // too.
                        view.onImageUploadFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
