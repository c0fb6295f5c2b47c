/*
 * Connects the set-password activity's views to its fields and routes taps on the submit button to
 * its onClickView method. The constructor finds each view under a root view, casts it to the
 * field's type and attaches one debounced click listener. unbind, called once afterwards, clears
 * the fields and removes that listener.
 */
package com.dradafen.xgzh.xgzh_user_side.Login_Module.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

public class Login_Register_SetPasswordActivity_ViewBinding implements Unbinder {
  private Login_Register_SetPasswordActivity target;

  /**
   * Kept so unbind can remove the click listener; it is the only clickable binding here.
   */
  private View goButtonView;

  @UiThread
  public Login_Register_SetPasswordActivity_ViewBinding(Login_Register_SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login_Register_SetPasswordActivity_ViewBinding(final Login_Register_SetPasswordActivity target,
                                                        View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_register_setPwd_go, "field 'loginRegisterSetPwdGo' and method 'onClickView'");
    target.loginRegisterSetPwdGo = Utils.castView(view, R.id.login_register_setPwd_go, "field 'loginRegisterSetPwdGo'", RTextView.class);
    goButtonView = view;
    // The listener is attached while the button is in its layout state; the activity disables the
    // button right after binding, in setupListeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.loginRegisterSetPwdToolbar = Utils.findRequiredViewAsType(source, R.id.login_register_setPwd_toolbar, "field 'loginRegisterSetPwdToolbar'", Toolbar.class);
    target.loginRegisterSetPwdPhoneTv = Utils.findRequiredViewAsType(source, R.id.login_register_setPwd_phone_tv, "field 'loginRegisterSetPwdPhoneTv'", TextView.class);
    target.loginRegisterSetPwdEdit = Utils.findRequiredViewAsType(source, R.id.login_register_setPwd_pwd_edit, "field 'loginRegisterSetPwdEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Login_Register_SetPasswordActivity target = this.target;
    // Reached on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginRegisterSetPwdGo = null;
    target.loginRegisterSetPwdToolbar = null;
    target.loginRegisterSetPwdPhoneTv = null;
    target.loginRegisterSetPwdEdit = null;

    // Removing the listener drops its reference to the activity, so the button no longer keeps the
    // activity reachable.
    goButtonView.setOnClickListener(null);
    goButtonView = null;
  }
}
