/*
 * Declares the profile screen's two upload callbacks and the multipart endpoint
 * oss/fileUpload2Map. The endpoint takes the token as a header, uploadType as a text part and the
 * file as a prebuilt MultipartBody.Part.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.contract;

import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.bean.M_M_PersonalInfo_Upload;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface PersonalInfoContract {

    interface PersonalInfoView {
        void onImageUploaded(M_M_PersonalInfo_Upload result);

        /**
         * Carries no reason, so a rejected reply and a network error look the same to the view.
         */
        void onImageUploadFailed();
    }

    /**
     * The multipart upload the built FileUploadModel uses: the file part "file" and its upload type.
     */
    interface ImageUploadService {
        @Multipart
        @POST("oss/fileUpload2Map")
        Observable<M_M_PersonalInfo_Upload> uploadImage(@Header("token") String token, @Part("uploadType") RequestBody uploadType, @Part MultipartBody.Part file);
    }
}
