/*
 * Declares the model, presenter and view roles for turning a code into a WechatLoginInfoBean. The
 * presenter's getOpenId drives the model's requestOpenId, and the result reaches showOpenId. The
 * view also extends IBaseLoadView, so it takes that type's calls as well.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat.WechatLoginInfoBean;

import io.reactivex.Observer;

public interface LoginWechatGetOpenIdContract {

    interface Model {
        void requestOpenId(String code, Observer observer);
    }

    interface Presenter {
        void getOpenId(String code);
    }

    interface View extends IBaseLoadView {
        void showOpenId(WechatLoginInfoBean bean);
    }
}
