/*
 * Connects the set-password screen's four views to fields on its activity and routes clicks on the
 * submit view through a debounced listener to onClickView. unbind clears the fields and the
 * listener, and may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

public class LoginRegisterSetPasswordActivity_ViewBinding implements Unbinder {
  private LoginRegisterSetPasswordActivity target;

  /**
   * The only view with a listener, kept so unbind can detach it.
   */
  private View setPwdGoView;

  @UiThread
  public LoginRegisterSetPasswordActivity_ViewBinding(LoginRegisterSetPasswordActivity target) {
    // Resolves ids from the window's decor view, which needs the content view set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRegisterSetPasswordActivity_ViewBinding(
      final LoginRegisterSetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The submit view is looked up once and serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.login_register_setPwd_go, "field 'loginRegisterSetPwdGo' and method 'onClickView'");
    target.loginRegisterSetPwdGo = Utils.castView(view, R.id.login_register_setPwd_go, "field 'loginRegisterSetPwdGo'", RTextView.class);
    setPwdGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClickView dispatches on the view id, which here is always the submit button.
        target.onClickView(v);
      }
    });
    target.loginRegisterSetPwdToolbar = Utils.findRequiredViewAsType(source, R.id.login_register_setPwd_toolbar, "field 'loginRegisterSetPwdToolbar'", Toolbar.class);
    target.loginRegisterSetPwdPhoneTv = Utils.findRequiredViewAsType(source, R.id.login_register_setPwd_phone_tv, "field 'loginRegisterSetPwdPhoneTv'", TextView.class);
    target.loginRegisterSetPwdEdit = Utils.findRequiredViewAsType(source, R.id.login_register_setPwd_pwd_edit, "field 'loginRegisterSetPwdEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginRegisterSetPasswordActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginRegisterSetPwdGo = null;
    target.loginRegisterSetPwdToolbar = null;
    target.loginRegisterSetPwdPhoneTv = null;
    target.loginRegisterSetPwdEdit = null;

    // Detaching the listener drops its captured reference to the activity.
    setPwdGoView.setOnClickListener(null);
    setPwdGoView = null;
  }
}
