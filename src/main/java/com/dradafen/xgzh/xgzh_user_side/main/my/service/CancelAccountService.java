/*
 * Retrofit interface declaring one POST call that logs off the current member, returning an RxJava
 * Observable of BaseDataBean.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface CancelAccountService {
    /**
     * 注销用户
     */
    @POST("base/api/member/logoff")
    Observable<BaseDataBean<String>> logOff();
}
