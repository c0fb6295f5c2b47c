/*
 * Serves as the base for the dictionary loaders. loadDictionary fetches the list for a type string
 * with the current token on an IO thread and passes the reply, on the main thread, to onLoaded.
 * Each subclass overrides onLoaded to pick which view callback receives it.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.presenter;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.baseBean.DictionaryResult;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.contract.DictionaryContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one dictionary and hands the reply to the view through onLoaded; a network error is dropped, so the
 * cached list stays in use.
 */
public abstract class DictionaryPresenter<T extends DictionaryContract.DictionaryView> {
    T view;

    protected DictionaryPresenter(T view) {
        this.view = view;
    }

    /**
     * Every call starts a separate request that is never cancelled, so replies for different types
     * can arrive in any order.
     */
    public void loadDictionary(String type) {
        SugarConst.createApiRetrofit().create(DictionaryContract.DictionaryService.class)
                .loadDictionary(SugarConst.getToken(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DictionaryResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DictionaryResult result) {
                        // No result code is checked here, so any parsed reply reaches the
                        // subclass.
                        onLoaded(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Called on the main thread, once per reply.
     */
    protected abstract void onLoaded(DictionaryResult result);
}
