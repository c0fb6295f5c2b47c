/*
 * Fetches one page of the love-pigeon list. It builds the Retrofit service from SugarConst, runs
 * the request on the IO scheduler and hands the result back on the Android main thread. The
 * listener is called on success, while on error the user sees only a short toast. The model holds
 * no state, so each page request is independent.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.M_M_MyLovePigeon_publicShelf_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract.M_M_MyLovePigeon_publicShelf_Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class M_M_MyLovePigeon_publicShelf_Model implements M_M_MyLovePigeon_publicShelf_Contract.Model {
    @Override
    public void loadPublicShelf(M_M_MyLovePigeon_publicShelf_OnListener listener,String token, int page,int limit) {
        // Page and limit go straight into the query without checks. The caller chooses the paging
        // values and keeps track of which page it asked for.
        SugarConst.createApiRetrofit()
                .create(M_M_MyLovePigeon_publicShelf_Contract.netWorkGetMyLovePigeon.class)
                .fetchLovePigeons(token, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<M_M_MyLovePigeon_publicShelf_Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(M_M_MyLovePigeon_publicShelf_Result publicShelf) {
                        // This is called once per successful response. A failed page shows the
                        // 网络异常 toast but produces no callback, so paging state must not wait
                        // on it.
                        listener.onPublicShelfLoaded(publicShelf);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // By the RxJava contract, onError ends the stream, so onComplete is not
                        // called after it.
                        ToastUtils.showShort("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
