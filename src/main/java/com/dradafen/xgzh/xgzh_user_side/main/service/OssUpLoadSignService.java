/*
 * Declares the Retrofit GET call that asks the server for an OSS upload signature, sending the
 * requested upload type as the uploadType query parameter.
 */
package com.dradafen.xgzh.xgzh_user_side.main.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.main.bean.OssUploadFileBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 功能描述:申请OSS上传签名接口
 */

public interface OssUpLoadSignService {

    @GET("filesys/sign/getSts")
    Observable<BaseDataBean<OssUploadFileBean>> getOssUploadSign(@Query("uploadType")String fileType);
}
