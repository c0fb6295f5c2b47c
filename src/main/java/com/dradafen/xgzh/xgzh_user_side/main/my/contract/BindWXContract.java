/*
 * Splits WeChat binding into three roles. The view is told of success or failure, the presenter
 * starts binding from a request body, and the model sends that body remotely and reports back
 * through a BaseObserver.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.main.my.bean.BindWXBean;

import okhttp3.RequestBody;

/**
 * Holds no members of its own. Each role is a nested interface, which Java makes implicitly public
 * and static.
 */
public interface BindWXContract {

    // P层和V层共同交流
    interface Presenter {
        /**
         * 绑定微信号
         */
        void bindWeChat(RequestBody body);
    }

    // V层
    interface View {
        /**
         * 绑定成功
         */
        void onBindSuccess(BindWXBean bean);

        /**
         * 绑定失败
         */
        void onBindFailed();
    }

    // M层和P层共同交流
    interface Model {
        /**
         * 绑定微信号
         *
         * @param body 请求参数
         * @param baseObserver 回调
         */
        void bindWeChatRemote(RequestBody body, BaseObserver baseObserver);
    }
}
