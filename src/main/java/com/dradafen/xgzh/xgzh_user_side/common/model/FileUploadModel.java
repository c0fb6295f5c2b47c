/*
 * Uploads one file, together with an upload type, as a multipart POST to oss/fileUpload2Map,
 * sending the stored token in a header. The parsed BaseMapBean<UploadBean> result goes to the
 * caller's observer. The request runs through a BeanNetUnit kept in a field, so cancel can stop
 * it.
 */
package com.dradafen.xgzh.xgzh_user_side.common.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseMapBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.common.bean.UploadBean;
import com.dradafen.xgzh.xgzh_user_side.common.contract.FileUploadContract;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class FileUploadModel extends BaseModel implements FileUploadContract.Model {

    /**
     * Holds the latest request only; a second upload replaces it, so cancel reaches only the
     * newest one.
     */
    BeanNetUnit netUnit;

    @Override
    public void uploadFile(File file, String uploadType, BaseObserver observer) {

        // The type travels as its own text part, named uploadType by the service annotation.
        RequestBody requestType = RequestBody.create(MediaType.parse("multipart/form-data"), uploadType);

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The file goes under the form field named file, with its own name as the filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        Observable<BaseMapBean<UploadBean>> observable = SugarConst.createFileRetrofit().create(FileUploadService.class).uploadFile(SugarConst.getToken(), requestType, part);

        netUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(observable)
                .request(observer);

    }

    public interface FileUploadService {

        /**
         * Retrofit assembles the multipart body from the named RequestBody part and the prebuilt
         * file part.
         */
        @Multipart
        @POST("oss/fileUpload2Map")
        Observable<BaseMapBean<UploadBean>> uploadFile(@Header("token") String token, @Part("uploadType") RequestBody requestType, @Part MultipartBody.Part part);
    }

    @Override
    public void cancel() {
        super.cancelRequests(netUnit);
    }

}
