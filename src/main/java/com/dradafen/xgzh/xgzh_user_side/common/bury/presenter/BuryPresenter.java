/*
 * Presenter side of the click counting. Each method forwards the request body to BuryModel with an
 * anonymous observer. Its success handler calls the matching View callback, and its error handler
 * does nothing, so the view hears only about successes. createModel installs a BuryModel through
 * setModel, and the inherited model field must hold it before either add method runs.
 */
package com.dradafen.xgzh.xgzh_user_side.common.bury.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.common.bury.contract.BuryContract;
import com.dradafen.xgzh.xgzh_user_side.common.bury.model.BuryModel;

import okhttp3.RequestBody;

public class BuryPresenter  extends BasePresenter<BuryContract.View,BuryModel> implements BuryContract.Presenter {

    /**
     * 添加快速导航埋点点击量
     * @param requestBody
     */
    @Override
    public void addCardNavigationClickCount(RequestBody requestBody) {
         model.addCardNavigationClickCount(requestBody, new BaseObserver<BaseDataBean<String>>() {
             @Override
             public void onSuc(BaseDataBean<String> data) {
                 // Reads the enclosing presenter's view field when the response arrives, not when
                 // the request was sent.
                 BuryPresenter.this.view.onCardNavigationClickCounted();
             }

             @Override
             public void onError(String msg) {

             }
         });
    }

    /**
     * 添加金刚区埋点点击量
     * @param requestBody
     */
    @Override
    public void addKingKongClickCount(RequestBody requestBody) {
        model.addKingKongClickCount(requestBody, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuc(BaseDataBean<String> data) {
                BuryPresenter.this.view.onKingKongClickCounted();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new BuryModel());
    }
}
