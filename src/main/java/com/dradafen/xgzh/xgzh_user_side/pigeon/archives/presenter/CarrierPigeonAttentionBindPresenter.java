/*
 * Turns follow, apply-bind and unbind actions into model requests and maps each successful
 * response to the matching View callback. All three share one pattern: an error shows its message
 * as a short toast, and the returned string is ignored.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonAttentionBindContract;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.model.CarrierPigeonAttentionBindModel;

import okhttp3.RequestBody;

public class CarrierPigeonAttentionBindPresenter extends BasePresenter<CarrierPigeonAttentionBindContract.View, CarrierPigeonAttentionBindModel>
        implements CarrierPigeonAttentionBindContract.Presenter {
    /**
     * Creates the model that the request methods reach through the inherited model field.
     */
    @Override
    protected void createModel() {
        setModel(new CarrierPigeonAttentionBindModel());
    }

    /**
     * The ids reach the model unchanged. On success only onUnbindSuccess is called.
     */
    @Override
    public void unbind(Long[] pigeonIds) {
        model.requestUnbind(pigeonIds, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuc(BaseDataBean<String> bean) {
                view.onUnbindSuccess();
            }
        });
    }

    @Override
    public void applyBind(Long[] pigeonIds) {
        model.requestApplyBind(pigeonIds, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuc(BaseDataBean<String> bean) {
                view.onApplyBindSuccess();
            }
        });
    }

    /**
     * The type is not sent to the server; it only picks the callback once the request succeeds.
     * For "1" the view gets onAttentionSuccess, and for "0", null or any other value it gets
     * onCancelAttentionSuccess. The caller must therefore pass the same intent that the body
     * encodes.
     */
    @Override
    public void attentionPigeon(String type, RequestBody pigeonBody) {
        model.requestAttention(pigeonBody, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuc(BaseDataBean<String> bean) {
                if (TextUtils.equals("1",type)){
                    view.onAttentionSuccess();
                }else {
                    view.onCancelAttentionSuccess();
                }

            }
        });
    }
}
