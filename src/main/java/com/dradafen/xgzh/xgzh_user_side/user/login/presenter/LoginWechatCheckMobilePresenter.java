/*
 * Connects the check-mobile view to its model. checkMobile hands the number to
 * LoginWechatCheckMobileModel together with a BaseObserver. A successful WechatCheckMobileBean
 * goes straight to the view's showCheckMobileResult, and an error message is shown as a short
 * toast.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat.WechatCheckMobileBean;
import com.dradafen.xgzh.xgzh_user_side.user.login.contract.LoginWechatCheckMobileContract;
import com.dradafen.xgzh.xgzh_user_side.user.login.model.LoginWechatCheckMobileModel;

public class LoginWechatCheckMobilePresenter extends BasePresenter<LoginWechatCheckMobileContract.View, LoginWechatCheckMobileModel> implements LoginWechatCheckMobileContract.Presenter {

    @Override
    protected void createModel() {
        // checkMobile calls through the inherited model field, so this instance must be set before
        // checkMobile runs.
        setModel(new LoginWechatCheckMobileModel());
    }

    @Override
    public void checkMobile(String mobile) {
        model.requestCheckMobile(mobile, new BaseObserver<WechatCheckMobileBean>() {

            @Override
            public void onSuc(WechatCheckMobileBean bean) {
                view.showCheckMobileResult(bean);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(String errorMsg) {
                // The message is shown unchanged, and the view itself is not told about the
                // failure.
                ToastUtils.showShort(errorMsg);
            }
        });
    }
}
