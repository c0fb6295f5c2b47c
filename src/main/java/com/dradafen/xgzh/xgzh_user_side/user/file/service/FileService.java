/*
 * Retrofit description of a multipart upload: one text part named uploadType plus one file part,
 * answered with a PersonalInfoUpload.
 */
package com.dradafen.xgzh.xgzh_user_side.user.file.service;

import com.dradafen.xgzh.xgzh_user_side.user.main.bean.PersonalInfoUpload;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileService {
    @POST("base/sys/oss/fileUpload2Map")
    @Multipart
    Observable<PersonalInfoUpload> uploadFile(@Part("uploadType") RequestBody requestBody, @Part MultipartBody.Part part);
}
