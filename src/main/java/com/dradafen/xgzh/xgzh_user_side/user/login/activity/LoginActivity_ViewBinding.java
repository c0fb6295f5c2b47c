/*
 * Binds the views of a login screen onto fields of a LoginActivity and sends clicks on five of
 * them to the activity's onClickView, then undoes all of it in unbind. The constructor looks up
 * each view by id under a source view, casts it to the field's expected type, and for each
 * clickable view sets a DebouncingOnClickListener and keeps the view in a private field. unbind
 * clears the activity's fields, detaches those listeners and marks the binding as cleared, so it
 * can run only once per instance.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private LoginActivity target;

  /**
   * This and the four fields below keep the clickable views only so unbind can detach their
   * listeners.
   */
  private View phoneDeleteView;

  private View goView;

  private View methodView;

  private View forgetPwdView;

  private View wechatLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Using the window's decor view searches the whole window, so the layout must already be set;
    // a required id that is not found makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginLoginToolbar = Utils.findRequiredViewAsType(source, R.id.login_login_toolbar, "field 'loginLoginToolbar'", Toolbar.class);
    target.login_login_title_tv = Utils.findRequiredViewAsType(source, R.id.login_login_title_tv, "field 'login_login_title_tv'", TextView.class);
    target.loginLoginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_login_phoneNumber_edit, "field 'loginLoginPhoneEdit'", EditText.class);
    // Found as a plain View and then cast, so the same reference fills the activity field and is
    // kept for unbind; the description text names the field and method in any lookup error.
    view = Utils.findRequiredView(source, R.id.login_login_phoneNumber_delete_iv, "field 'loginLoginPhoneDeleteIv' and method 'onClickView'");
    target.loginLoginPhoneDeleteIv = Utils.castView(view, R.id.login_login_phoneNumber_delete_iv, "field 'loginLoginPhoneDeleteIv'", ImageView.class);
    phoneDeleteView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call onClickView
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share onClickView, so the activity must branch on the view's
        // id.
        target.onClickView(v);
      }
    });
    target.loginLoginPwdEdit = Utils.findRequiredViewAsType(source, R.id.login_login__pwd_edit, "field 'loginLoginPwdEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_login_go_rtv, "field 'loginLoginGoRtv' and method 'onClickView'");
    target.loginLoginGoRtv = Utils.castView(view, R.id.login_login_go_rtv, "field 'loginLoginGoRtv'", RTextView.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_method_rtv, "field 'loginLoginMethodRtv' and method 'onClickView'");
    target.loginLoginMethodRtv = Utils.castView(view, R.id.login_login_method_rtv, "field 'loginLoginMethodRtv'", RTextView.class);
    methodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_forgetPwd_tv, "field 'loginLoginForgetPwdTv' and method 'onClickView'");
    target.loginLoginForgetPwdTv = Utils.castView(view, R.id.login_login_forgetPwd_tv, "field 'loginLoginForgetPwdTv'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.loginLoginPrivacyPolicyAgreement = Utils.findRequiredViewAsType(source, R.id.login_login_privacyPolicyAgreement, "field 'loginLoginPrivacyPolicyAgreement'", TextView.class);
    target.login_login_phoneNumber_edit_RL = Utils.findRequiredViewAsType(source, R.id.login_login_phoneNumber_edit_RL, "field 'login_login_phoneNumber_edit_RL'", RelativeLayout.class);
    target.mLoginAgreeCb = Utils.findRequiredViewAsType(source, R.id.login_agree_cb, "field 'mLoginAgreeCb'", AppCompatCheckBox.class);
    // No activity field is filled for this view, so wechatLoginView is the only reference kept to
    // it.
    view = Utils.findRequiredView(source, R.id.login_login_wechatlogin_go_iv, "method 'onClickView'");
    wechatLoginView = view;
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
    LoginActivity target = this.target;
    // A second unbind call throws here, before any fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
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
    target.mLoginAgreeCb = null;

    // Each anonymous listener holds the activity, so removing it stops the view from keeping the
    // activity reachable after unbind.
    phoneDeleteView.setOnClickListener(null);
    phoneDeleteView = null;
    goView.setOnClickListener(null);
    goView = null;
    methodView.setOnClickListener(null);
    methodView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
