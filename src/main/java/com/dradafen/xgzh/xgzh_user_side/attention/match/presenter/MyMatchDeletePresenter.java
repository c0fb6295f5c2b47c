/*
 * Sends a delete-match request whose body the caller builds and passes the response to the view.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.presenter;

import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.MyMatchDeleteContract;
import com.dradafen.xgzh.xgzh_user_side.attention.match.model.MyMatchDeleteModel;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;

import okhttp3.RequestBody;

/**
 * describe: 比赛删除 中间层
 */
public class MyMatchDeletePresenter extends BasePresenter<MyMatchDeleteContract.View, MyMatchDeleteModel>
                            implements MyMatchDeleteContract.Presenter {

    @Override
    protected void createModel() {
        setModel(new MyMatchDeleteModel());
    }

    /**
     * The body goes to the model unchanged, so its contents are entirely up to the caller.
     */
    @Override
    public void deleteMatch(RequestBody body) {

        model.requestDeleteMatch(body, new BaseObserver<BaseResponseBean>() {
            @Override
            public void onSuc(BaseResponseBean bean) {
                // No status check is made here; the view receives the whole response bean and must
                // judge success itself.
                view.onDeleteSuccess(bean);
            }

            // A failed request reaches neither the view nor any error display, so the view gets no
            // callback at all.
            @Override
            public void onError(String errorMsg) {

            }
        });
    }

}
