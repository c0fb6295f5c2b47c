/*
 * Declares the view, presenter and model roles for following a pigeon and for applying to bind or
 * unbinding a set of pigeon ids. A presenter calls the model with an Observer and reports each
 * success back to the view.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract;

import io.reactivex.Observer;

import okhttp3.RequestBody;

public interface CarrierPigeonAttentionBindContract {
    interface View {
        //关注
        void onAttentionSuccess();

        /**
         * The presenter calls this instead of onAttentionSuccess when the follow request's type is
         * anything other than "1".
         */
        void onCancelAttentionSuccess();

        //取消绑定
        void onUnbindSuccess();

        //申请绑定
        void onApplyBindSuccess();
    }

    interface Presenter {
        //关注
        void attentionPigeon(String type, RequestBody body);

        //取消绑定
        void unbind(Long[] ids);

        //申请绑定
        void applyBind(Long[] ids);
    }

    interface Model {
        //关注
        void requestAttention(RequestBody body, Observer observer);

        //取消绑定
        void requestUnbind(Long[] ids, Observer observer);

        //申请绑定
        void requestApplyBind(Long[] ids, Observer observer);
    }
}
