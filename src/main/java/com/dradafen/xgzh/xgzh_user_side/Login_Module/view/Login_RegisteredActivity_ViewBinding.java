/*
 * Connects the registration activity to its layout. The constructor looks up each required view by
 * id in the source view, stores it in the activity's fields, and gives the code button, the
 * have-an-account text and the register button a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind reverses this by nulling the activity's view fields and detaching the
 * three listeners. A second unbind call throws.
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

public class Login_RegisteredActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check at the start of unbind uses it as the already-cleared flag.
   */
  private Login_RegisteredActivity target;

  /**
   * The three clickable views are kept separately so unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View viewHaveAnAccount;

  private View viewRegisteredButton;

  private View viewGetVerificationCode;

  @UiThread
  public Login_RegisteredActivity_ViewBinding(Login_RegisteredActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login_RegisteredActivity_ViewBinding(final Login_RegisteredActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the error raised when the view is missing or has the
    // wrong type.
    target.loginLoginRegisteredToolbar = Utils.findRequiredViewAsType(source, R.id.login_login_Registered_toolbar, "field 'loginLoginRegisteredToolbar'", Toolbar.class);
    target.loginLoginRegisteredPhoneNumberEdit = Utils.findRequiredViewAsType(source, R.id.login_login_Registered_phoneNumber_edit, "field 'loginLoginRegisteredPhoneNumberEdit'", EditText.class);
    target.loginLoginRegisteredVerificationCodeEdit = Utils.findRequiredViewAsType(source, R.id.login_login_Registered_VerificationCode_edit, "field 'loginLoginRegisteredVerificationCodeEdit'", EditText.class);
    // Found as a plain View first, because the same view is both stored in a field and given the
    // click listener; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.login_login_Registered_getVerificationCode_btn, "field 'loginLoginRegisteredGetVerificationCodeBtn' and method 'onViewClicked'");
    target.loginLoginRegisteredGetVerificationCodeBtn = Utils.castView(view, R.id.login_login_Registered_getVerificationCode_btn, "field 'loginLoginRegisteredGetVerificationCodeBtn'", TextView.class);
    viewGetVerificationCode = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, and passes the view to the activity's shared switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginLoginRegisteredEdit = Utils.findRequiredViewAsType(source, R.id.login_login_Registered_edit, "field 'loginLoginRegisteredEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_login_haveAnAccount_tv, "field 'loginLoginHaveAnAccountTv' and method 'onViewClicked'");
    target.loginLoginHaveAnAccountTv = Utils.castView(view, R.id.login_login_haveAnAccount_tv, "field 'loginLoginHaveAnAccountTv'", TextView.class);
    viewHaveAnAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_Registered_button, "field 'loginLoginRegisteredButton' and method 'onViewClicked'");
    target.loginLoginRegisteredButton = Utils.castView(view, R.id.login_login_Registered_button, "field 'loginLoginRegisteredButton'", Button.class);
    viewRegisteredButton = view;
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
    Login_RegisteredActivity target = this.target;
    // Enforces the single-use rule; clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginLoginRegisteredToolbar = null;
    target.loginLoginRegisteredPhoneNumberEdit = null;
    target.loginLoginRegisteredVerificationCodeEdit = null;
    target.loginLoginRegisteredGetVerificationCodeBtn = null;
    target.loginLoginRegisteredEdit = null;
    target.loginLoginHaveAnAccountTv = null;
    target.loginLoginRegisteredButton = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null at this point.
    viewGetVerificationCode.setOnClickListener(null);
    viewGetVerificationCode = null;
    viewHaveAnAccount.setOnClickListener(null);
    viewHaveAnAccount = null;
    viewRegisteredButton.setOnClickListener(null);
    viewRegisteredButton = null;
  }
}
