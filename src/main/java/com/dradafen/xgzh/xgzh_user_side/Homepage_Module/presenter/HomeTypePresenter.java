/*
 * Fetches the article and video types and hands the result to the view on the main thread. A
 * failed request shows a toast and never reaches the view.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.H_HomePage_Info_Type_Result;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.contract.HomeTypeContract;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomeTypePresenter<T extends HomeTypeContract.HomeTypeView> {
    T view;

    public HomeTypePresenter(T v) {
        this.view = v;
    }

    public void requestTypes() {
        SugarConst.createApiRetrofit().create(HomeTypeContract.networkHomeType.class).getTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<H_HomePage_Info_Type_Result>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(H_HomePage_Info_Type_Result result) {
                view.onTypesLoaded(result);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
