/*
 * ButterKnife binding for LoginWeChatBindPhoneActivity. The constructor looks up the toolbar,
 * phone field, submit button and clear icon in the given view and assigns them to the activity's
 * fields. It also routes clicks on the submit and clear views to onViewClicked. unbind reverses
 * this, and a second unbind throws.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

public class LoginWeChatBindPhoneActivity_ViewBinding implements Unbinder {
    private LoginWeChatBindPhoneActivity target;

    /**
     * Kept apart from the target's fields so unbind can still detach the click listeners after
     * nulling those fields.
     */
    private View viewLoginWechatBindGo;
    private View viewLoginWechatBindphoneDeleteIv;

    @UiThread
    public LoginWeChatBindPhoneActivity_ViewBinding(LoginWeChatBindPhoneActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginWeChatBindPhoneActivity_ViewBinding(final LoginWeChatBindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not of the expected type; the quoted text
        // names the field in the error message.
        target.loginWechatBindToolbar = Utils.findRequiredViewAsType(source, R.id.login_wechat_bind_toolbar, "field 'loginWechatBindToolbar'", Toolbar.class);
        target.loginWechatBindPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_wechat_bindphone_edit, "field 'loginWechatBindPhoneEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_wechat_bind_go, "field 'loginWechatBindGo' and method 'onViewClicked'");
        target.loginWechatBindGo = Utils.castView(view, R.id.login_wechat_bind_go, "field 'loginWechatBindGo'", RTextView.class);
        viewLoginWechatBindGo = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked,
        // which limits duplicate checkMobile requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_wechat_bindphone_delete_iv, "field 'loginWechatBindphoneDeleteIv' and method 'onViewClicked'");
        target.loginWechatBindphoneDeleteIv = Utils.castView(view, R.id.login_wechat_bindphone_delete_iv, "field 'loginWechatBindphoneDeleteIv'", ImageView.class);
        viewLoginWechatBindphoneDeleteIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginWeChatBindPhoneActivity target = this.target;
        // Guards against unbinding twice; the target is cleared first so the check trips on any
        // later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginWechatBindToolbar = null;
        target.loginWechatBindPhoneEdit = null;
        target.loginWechatBindGo = null;
        target.loginWechatBindphoneDeleteIv = null;

        viewLoginWechatBindGo.setOnClickListener(null);
        viewLoginWechatBindGo = null;
        viewLoginWechatBindphoneDeleteIv.setOnClickListener(null);
        viewLoginWechatBindphoneDeleteIv = null;
    }
}
