/*
 * Connects the forgot-password screen's views to fields on its activity and routes four of them to
 * the activity's click handler. The constructor looks up each id under the given root view, casts
 * it to the field's type and stores it on the target. For the four clickable views it also keeps
 * the raw view and attaches a debounced listener that forwards the click to onViewClicked. unbind
 * reverses all of this: it nulls the target's fields, detaches and drops the four listeners, and
 * may run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class LoginForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; once unbind sets it to null, the binding counts as cleared.
   */
  private LoginForgetPasswordActivity target;

  /**
   * The phone-number delete icon has no field on the activity, so this reference exists only so
   * unbind can remove its listener.
   */
  private View phoneNumberDeleteView;

  private View forgetPasswordButtonView;

  private View knowThePasswordView;

  private View getVerificationCodeView;

  @UiThread
  public LoginForgetPasswordActivity_ViewBinding(LoginForgetPasswordActivity target) {
    // Uses the window's decor view as the root so ids resolve anywhere in the window.
    // setContentView must already have run, or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginForgetPasswordActivity_ViewBinding(final LoginForgetPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted description is what the error
    // message names if the id is missing or the view has the wrong type.
    target.loginLoginForgetPasswordToolbar = Utils.findRequiredViewAsType(source, R.id.login_login_ForgetPassword_toolbar, "field 'loginLoginForgetPasswordToolbar'", Toolbar.class);
    // A view that is both a field and a click target is looked up once and then cast separately,
    // so the field and the listener share the same view object.
    view = Utils.findRequiredView(source, R.id.login_login_ForgetPassword_button, "field 'loginLoginForgetPasswordButton' and method 'onViewClicked'");
    target.loginLoginForgetPasswordButton = Utils.castView(view, R.id.login_login_ForgetPassword_button, "field 'loginLoginForgetPasswordButton'", Button.class);
    forgetPasswordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onViewClicked, so the activity has to branch on
        // v.getId() to tell them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_ForgetPassword_knowThePassword_tv, "field 'loginLoginForgetPasswordKnowThePasswordTv' and method 'onViewClicked'");
    target.loginLoginForgetPasswordKnowThePasswordTv = Utils.castView(view, R.id.login_login_ForgetPassword_knowThePassword_tv, "field 'loginLoginForgetPasswordKnowThePasswordTv'", TextView.class);
    knowThePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginLoginForgetPasswordPhoneNumberEdit = Utils.findRequiredViewAsType(source, R.id.login_login_ForgetPassword_phoneNumber_edit, "field 'loginLoginForgetPasswordPhoneNumberEdit'", EditText.class);
    target.loginLoginForgetPasswordVerificationCodeEdit = Utils.findRequiredViewAsType(source, R.id.login_login_ForgetPassword_VerificationCode_edit, "field 'loginLoginForgetPasswordVerificationCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_login_ForgetPasswor_getVerificationCode_btn, "field 'loginLoginForgetPassworGetVerificationCodeBtn' and method 'onViewClicked'");
    target.loginLoginForgetPassworGetVerificationCodeBtn = Utils.castView(view, R.id.login_login_ForgetPasswor_getVerificationCode_btn, "field 'loginLoginForgetPassworGetVerificationCodeBtn'", TextView.class);
    getVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginLoginForgetPasswordPwd1Edit = Utils.findRequiredViewAsType(source, R.id.login_login_ForgetPassword_pwd1_edit, "field 'loginLoginForgetPasswordPwd1Edit'", EditText.class);
    target.loginLoginForgetPasswordPwd2Edit = Utils.findRequiredViewAsType(source, R.id.login_login_ForgetPassword_pwd2_edit, "field 'loginLoginForgetPasswordPwd2Edit'", EditText.class);
    // Bound only for its click method, so no cast or field assignment follows.
    view = Utils.findRequiredView(source, R.id.login_login_ForgetPassword_phoneNumber_delete_iv, "method 'onViewClicked'");
    phoneNumberDeleteView = view;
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
    LoginForgetPasswordActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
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

    // The anonymous listeners capture the final target, so removing them drops the views'
    // remaining references to the activity.
    forgetPasswordButtonView.setOnClickListener(null);
    forgetPasswordButtonView = null;
    knowThePasswordView.setOnClickListener(null);
    knowThePasswordView = null;
    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
    phoneNumberDeleteView.setOnClickListener(null);
    phoneNumberDeleteView = null;
  }
}
