/*
 * Handles editing, adding and loading one pigeon. Each method hands a request body or an id to
 * PigeonOpModel together with its own observer. Edit and add report success through
 * onOperateSuccess, and detail loads pass the data to showPigeonDetail. Any failure is shown as a
 * short toast carrying the error message.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonDetailBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonManageBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.PigeonOpContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.model.PigeonOpModel;

import okhttp3.RequestBody;

public class PigeonOpPresenter extends BasePresenter<PigeonOpContract.View, PigeonOpModel> implements PigeonOpContract.Presenter {

    @Override
    public void submitPigeonOperation(RequestBody body) {
        // Edits go through updatePigeon, and the string payload of the response is not read.
        model.updatePigeon(body, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuc(BaseDataBean<String> bean) {
                // Both write paths call onOperateSuccess on success.
                view.onOperateSuccess();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void addPigeon(RequestBody body) {
        // The pigeon returned in the add response is not read; only success is signalled.
        model.addPigeon(body, new BaseObserver<BaseDataBean<PigeonManageBean>>() {
            @Override
            public void onSuc(BaseDataBean<PigeonManageBean> responseBean) {
                view.onOperateSuccess();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new PigeonOpModel());
    }

    @Override
    public void loadPigeonDetail(long pigeonId) {
        model.fetchPigeonDetail(pigeonId, new BaseObserver<BaseDataBean<PigeonDetailBean>>() {
            @Override
            public void onSuc(BaseDataBean<PigeonDetailBean> responseBean) {
                // Only the data field is checked, so a response without data leaves the view
                // unchanged.
                if (responseBean.getData() != null) {
                    view.showPigeonDetail(responseBean.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

}
