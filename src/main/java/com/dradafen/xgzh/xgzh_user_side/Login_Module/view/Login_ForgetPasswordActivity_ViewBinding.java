/*
 * Wires the forgot-password activity's views to its fields and click handler, and later undoes
 * that wiring. The constructor finds each view by id under a root view and casts it into the
 * matching activity field. For the four tappable views it keeps a private reference and attaches a
 * debounced listener that forwards to the activity's single onViewClicked method. unbind must be
 * called once, after the constructor, and clears both the activity fields and those listeners.
 */
package com.dradafen.xgzh.xgzh_user_side.Login_Module.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class Login_ForgetPasswordActivity_ViewBinding implements Unbinder {
  private Login_ForgetPasswordActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the other three View
   * fields.
   */
  private View loginButtonView;

  private View knowThePasswordView;

  private View getVerificationCodeView;

  private View deleteView;

  /**
   * Binds against the activity's whole window, so every id below must exist somewhere in its
   * content.
   */
  @UiThread
  public Login_ForgetPasswordActivity_ViewBinding(Login_ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login_ForgetPasswordActivity_ViewBinding(final Login_ForgetPasswordActivity target,
      View source) {
    this.target = target;

    // A missing id or a wrong widget type throws here, with the field name in the message string,
    // so a layout change breaks binding at startup rather than later.
    target.loginLoginForgetPasswordToolbar = Utils.findRequiredViewAsType(source, R.id.login_login_ForgetPassword_toolbar, "field 'loginLoginForgetPasswordToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_login_ForgetPassword_button, "field 'loginLoginForgetPasswordButton' and method 'onViewClicked'");
    target.loginLoginForgetPasswordButton = Utils.castView(view, R.id.login_login_ForgetPassword_button, "field 'loginLoginForgetPasswordButton'", Button.class);
    loginButtonView = view;
    // All four click listeners call the same onViewClicked, so the activity has to branch on the
    // clicked view's id. The debouncing listener drops extra taps fired in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_ForgetPassword_knowThePassword_tv, "field 'loginLoginForgetPasswordKnowThePasswordTv' and method 'onViewClicked'");
    target.loginLoginForgetPasswordKnowThePasswordTv = Utils.castView(view, R.id.login_login_ForgetPassword_knowThePassword_tv, "field 'loginLoginForgetPasswordKnowThePasswordTv'", TextView.class);
    knowThePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLoginForgetPasswordPhoneNumberEdit = Utils.findRequiredViewAsType(source, R.id.login_login_ForgetPassword_phoneNumber_edit, "field 'loginLoginForgetPasswordPhoneNumberEdit'", EditText.class);
    target.loginLoginForgetPasswordVerificationCodeEdit = Utils.findRequiredViewAsType(source, R.id.login_login_ForgetPassword_VerificationCode_edit, "field 'loginLoginForgetPasswordVerificationCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_login_ForgetPasswor_getVerificationCode_btn, "field 'loginLoginForgetPassworGetVerificationCodeBtn' and method 'onViewClicked'");
    target.loginLoginForgetPassworGetVerificationCodeBtn = Utils.castView(view, R.id.login_login_ForgetPasswor_getVerificationCode_btn, "field 'loginLoginForgetPassworGetVerificationCodeBtn'", TextView.class);
    getVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLoginForgetPasswordPwd1Edit = Utils.findRequiredViewAsType(source, R.id.login_login_ForgetPassword_pwd1_edit, "field 'loginLoginForgetPasswordPwd1Edit'", EditText.class);
    target.loginLoginForgetPasswordPwd2Edit = Utils.findRequiredViewAsType(source, R.id.login_login_ForgetPassword_pwd2_edit, "field 'loginLoginForgetPasswordPwd2Edit'", EditText.class);
    // This icon is bound only for clicks and has no activity field, so unbind has no field to
    // clear for it.
    view = Utils.findRequiredView(source, R.id.login_login_ForgetPassword_phoneNumber_delete_iv, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Login_ForgetPasswordActivity target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginLoginForgetPasswordToolbar = null;
    target.loginLoginForgetPasswordButton = null;
    target.loginLoginForgetPasswordKnowThePasswordTv = null;
    target.loginLoginForgetPasswordPhoneNumberEdit = null;
    target.loginLoginForgetPasswordVerificationCodeEdit = null;
    target.loginLoginForgetPassworGetVerificationCodeBtn = null;
    target.loginLoginForgetPasswordPwd1Edit = null;
    target.loginLoginForgetPasswordPwd2Edit = null;

    // Each anonymous listener holds the activity through target. Detaching them stops the views
    // from keeping the destroyed activity reachable.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    knowThePasswordView.setOnClickListener(null);
    knowThePasswordView = null;
    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
