/*
 * Declares the three roles for checking a mobile number during WeChat login: the model sends the
 * request to an RxJava Observer, the presenter starts it, and the view receives the result bean.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.contract;

import com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat.WechatCheckMobileBean;

import io.reactivex.Observer;

public interface LoginWechatCheckMobileContract {

    interface Model {
        void requestCheckMobile(String mobile, Observer observer);
    }

    interface Presenter {
        void checkMobile(String mobile);
    }

    interface View {
        void showCheckMobileResult(WechatCheckMobileBean bean);
    }
}
