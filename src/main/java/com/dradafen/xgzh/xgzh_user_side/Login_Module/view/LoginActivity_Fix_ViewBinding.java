/*
 * Connects each view field of LoginActivity_Fix to its view in the layout and sends clicks on five
 * views to onClickView; unbind undoes both. Lookups go through Utils.findRequiredView and
 * findRequiredViewAsType, so a missing id or a wrong view type fails during binding with the
 * quoted field description. The clickable views are kept in this object's own fields so that
 * unbind can detach their listeners after the target's fields are cleared. Each binding allows one
 * unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.Login_Module.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

public class LoginActivity_Fix_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then finds null and throws.
     */
    private LoginActivity_Fix target;

    /**
     * Held only so unbind can remove the click listeners; the WeChat button has no field on the
     * activity, so viewWechatLogin is its only reference here.
     */
    private View viewPhoneDelete;
    private View viewGo;
    private View viewMethod;
    private View viewForgetPwd;
    private View viewWechatLogin;

    @UiThread
    public LoginActivity_Fix_ViewBinding(LoginActivity_Fix target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run, as it does in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_Fix_ViewBinding(final LoginActivity_Fix target, View source) {
        this.target = target;

        // view is reused for each clickable id: found once, cast into the target field, stored
        // here, then given a listener.
        View view;
        target.loginLoginToolbar = Utils.findRequiredViewAsType(source, R.id.login_login_toolbar, "field 'loginLoginToolbar'", Toolbar.class);
        target.login_login_title_tv = Utils.findRequiredViewAsType(source, R.id.login_login_title_tv, "field 'login_login_title_tv'", TextView.class);
        target.loginLoginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_login_phoneNumber_edit, "field 'loginLoginPhoneEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_login_phoneNumber_delete_iv, "field 'loginLoginPhoneDeleteIv' and method 'onClickView'");
        target.loginLoginPhoneDeleteIv = Utils.castView(view, R.id.login_login_phoneNumber_delete_iv, "field 'loginLoginPhoneDeleteIv'", ImageView.class);
        viewPhoneDelete = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap calls onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.loginLoginPwdEdit = Utils.findRequiredViewAsType(source, R.id.login_login__pwd_edit, "field 'loginLoginPwdEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_login_go_rtv, "field 'loginLoginGoRtv' and method 'onClickView'");
        target.loginLoginGoRtv = Utils.castView(view, R.id.login_login_go_rtv, "field 'loginLoginGoRtv'", RTextView.class);
        viewGo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_login_method_rtv, "field 'loginLoginMethodRtv' and method 'onClickView'");
        target.loginLoginMethodRtv = Utils.castView(view, R.id.login_login_method_rtv, "field 'loginLoginMethodRtv'", RTextView.class);
        viewMethod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_login_forgetPwd_tv, "field 'loginLoginForgetPwdTv' and method 'onClickView'");
        target.loginLoginForgetPwdTv = Utils.castView(view, R.id.login_login_forgetPwd_tv, "field 'loginLoginForgetPwdTv'", TextView.class);
        viewForgetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.loginLoginPrivacyPolicyAgreement = Utils.findRequiredViewAsType(source, R.id.login_login_privacyPolicyAgreement, "field 'loginLoginPrivacyPolicyAgreement'", TextView.class);
        target.login_login_phoneNumber_edit_RL = Utils.findRequiredViewAsType(source, R.id.login_login_phoneNumber_edit_RL, "field 'login_login_phoneNumber_edit_RL'", RelativeLayout.class);

        // The WeChat button is bound only for its click method, so its description names just
        // onClickView.
        view = Utils.findRequiredView(source, R.id.login_login_wechatlogin_go_iv, "method 'onClickView'");
        viewWechatLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity_Fix target = this.target;
        // Clearing target first makes any later unbind throw instead of running the clean-up
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields drops the activity's references to its views.
        target.loginLoginToolbar = null;
        target.login_login_title_tv = null;
        target.loginLoginPhoneEdit = null;
        target.loginLoginPhoneDeleteIv = null;
        target.loginLoginPwdEdit = null;
        target.loginLoginGoRtv = null;
        target.loginLoginMethodRtv = null;
        target.loginLoginForgetPwdTv = null;
        target.loginLoginPrivacyPolicyAgreement = null;
        target.login_login_phoneNumber_edit_RL = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the target activity.
        viewPhoneDelete.setOnClickListener(null);
        viewPhoneDelete = null;
        viewGo.setOnClickListener(null);
        viewGo = null;
        viewMethod.setOnClickListener(null);
        viewMethod = null;
        viewForgetPwd.setOnClickListener(null);
        viewForgetPwd = null;

        viewWechatLogin.setOnClickListener(null);
        viewWechatLogin = null;
    }
}
