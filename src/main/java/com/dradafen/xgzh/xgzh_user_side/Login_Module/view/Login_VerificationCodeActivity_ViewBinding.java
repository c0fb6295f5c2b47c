/*
 * Wires the verification-code activity to its layout by finding five views under a root view,
 * casting them into the activity's fields, and attaching two debounced click listeners that call
 * onViewClicked. The constructor fills the fields; unbind clears the fields and listeners, and a
 * second call to unbind throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.Login_Module.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.PhoneCodeView;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

public class Login_VerificationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private Login_VerificationCodeActivity target;

  /**
   * Kept so unbind can remove the go button's click listener.
   */
  private View viewVerificationCodeGo;

  /**
   * Kept so unbind can remove the get-code button's click listener.
   */
  private View viewVerificationLoginCode;

  @UiThread
  public Login_VerificationCodeActivity_ViewBinding(Login_VerificationCodeActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login_VerificationCodeActivity_ViewBinding(final Login_VerificationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error raised when the view is missing or of the wrong
    // type.
    target.loginLoginVerificationCodeToolbar = Utils.findRequiredViewAsType(source, R.id.login_login_verificationCode_toolbar, "field 'loginLoginVerificationCodeToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.login_login_verificationCode_go, "field 'loginLoginVerificationCodeGo' and method 'onViewClicked'");
    target.loginLoginVerificationCodeGo = Utils.castView(view, R.id.login_login_verificationCode_go, "field 'loginLoginVerificationCodeGo'", RTextView.class);
    viewVerificationCodeGo = view;
    // The debouncing listener drops repeat taps while one click is being handled, so a double tap
    // does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginLoginVerificationLgoinView = Utils.findRequiredViewAsType(source, R.id.login_login_verificationLogin_view, "field 'loginLoginVerificationLgoinView'", PhoneCodeView.class);
    target.loginLoginVerificationLgoinPhone = Utils.findRequiredViewAsType(source, R.id.login_login_verificationLogin_phone, "field 'loginLoginVerificationLgoinPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_login_verificationLogin_code, "field 'loginLoginVerificationLgoinCode' and method 'onViewClicked'");
    target.loginLoginVerificationLgoinCode = Utils.castView(view, R.id.login_login_verificationLogin_code, "field 'loginLoginVerificationLgoinCode'", TextView.class);
    viewVerificationLoginCode = view;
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
    Login_VerificationCodeActivity target = this.target;
    // Guards against a second unbind after the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginLoginVerificationCodeToolbar = null;
    target.loginLoginVerificationCodeGo = null;
    target.loginLoginVerificationLgoinView = null;
    target.loginLoginVerificationLgoinPhone = null;
    target.loginLoginVerificationLgoinCode = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the activity.
    viewVerificationCodeGo.setOnClickListener(null);
    viewVerificationCodeGo = null;
    viewVerificationLoginCode.setOnClickListener(null);
    viewVerificationLoginCode = null;
  }
}
