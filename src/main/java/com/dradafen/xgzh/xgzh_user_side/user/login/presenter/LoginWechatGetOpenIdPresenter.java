/*
 * Runs the code-to-login-info request for a view attached from a Context when the presenter is
 * built. getOpenId passes the code to LoginWechatGetOpenIdModel, and a successful envelope is
 * unwrapped with getData() and given to showOpenId. When the request finishes, the base onFinish
 * runs first and then the view's showContent.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.presenter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat.WechatLoginBean;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat.WechatLoginInfoBean;
import com.dradafen.xgzh.xgzh_user_side.user.login.contract.LoginWechatGetOpenIdContract;
import com.dradafen.xgzh.xgzh_user_side.user.login.model.LoginWechatGetOpenIdModel;

public class LoginWechatGetOpenIdPresenter extends BasePresenter<LoginWechatGetOpenIdContract.View, LoginWechatGetOpenIdModel> implements LoginWechatGetOpenIdContract.Presenter {

    public LoginWechatGetOpenIdPresenter(Context context) {
        // Unlike LoginWechatCheckMobilePresenter, this presenter attaches its view in the
        // constructor, from the given Context.
        attachView(context);
    }

    @Override
    protected void createModel() {
        setModel(new LoginWechatGetOpenIdModel());
    }

    @Override
    public void getOpenId(String code) {
        model.requestOpenId(code, new BaseObserver<WechatLoginBean<WechatLoginInfoBean>>() {

            @Override
            public void onSuc(WechatLoginBean<WechatLoginInfoBean> bean) {
                // getData() is passed on as it is, so showOpenId receives whatever the envelope
                // holds, including null.
                view.showOpenId(bean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after super.onFinish(), so the base handling completes before the view is
                // switched to showContent.
                view.showContent();
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }
}
