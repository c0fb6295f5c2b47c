/*
 * Loads one page of a member's pigeons in an event and reports the UserPigeonsInTheClubBean
 * through a listener. getUserPigeonsInTheClub builds a Retrofit service from the contract
 * interface. It then subscribes an Observer that forwards the bean on success. Unlike a silent
 * failure, an error here both shows a toast and calls the listener with null. The listener must
 * therefore handle a null result, for example to stop a loading state.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.UserPigeonsInTheClubBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_UserPigeonsInTheClub_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

/**
 * 功能：会员在场鸽子——请求接口
 */

public class C_D_A_UserPigeonsInTheClub_Model implements C_D_A_UserPigeonsInTheClub_Contract.Model {
    /**
     * Retrofit解析会员在场鸽子列表详情Result
     *
     * @param userPigeonsInTheClubOnListener
     * @param token
     * @param page
     * @param pageSize
     * @param eventId
     * @param buyerId
     * @param fromMemberId
     */
    @Override
    public void getUserPigeonsInTheClub(final UserPigeonsInTheClubOnListener userPigeonsInTheClubOnListener, String token, int page, int pageSize, String eventId, String buyerId, String fromMemberId) {
        // A Retrofit is fetched from SugarConst.createApiRetrofit() on each call.
        Retrofit retrofit = SugarConst.createApiRetrofit();
        C_D_A_UserPigeonsInTheClub_Contract.networkGetUserPigeonsInTheClub getUserPigeonsInTheClub = retrofit.create(C_D_A_UserPigeonsInTheClub_Contract.networkGetUserPigeonsInTheClub.class);
        // page and pageSize are sent as given; for page 3 with pageSize 20 the service receives
        // exactly 3 and 20, and no offset is computed here.
        Observable<UserPigeonsInTheClubBean> getUserPigeonsInTheClubObservable = getUserPigeonsInTheClub.getUserPigeonsInTheClub(token, page, pageSize, eventId, buyerId, fromMemberId);
        Observer<UserPigeonsInTheClubBean> getUserPigeonsInTheClubObserver = new Observer<UserPigeonsInTheClubBean>() {

            // The Disposable is not stored, so an in-flight page load cannot be cancelled from
            // here.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserPigeonsInTheClubBean value) {
                // A successful reply is passed on, on the main thread.
                userPigeonsInTheClubOnListener.onUserPigeonsInTheClubResult(value);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("网络异常");
                // Null stands for failure, so onUserPigeonsInTheClubResult sees either a bean or
                // null and must check before use.
                userPigeonsInTheClubOnListener.onUserPigeonsInTheClubResult(null);
            }

            @Override
            public void onComplete() {

            }
        };
        // The request runs on the Schedulers.io() scheduler, and the result is delivered on the
        // main thread. Each call makes a new, independent subscription.
        getUserPigeonsInTheClubObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getUserPigeonsInTheClubObserver);
    }
}
