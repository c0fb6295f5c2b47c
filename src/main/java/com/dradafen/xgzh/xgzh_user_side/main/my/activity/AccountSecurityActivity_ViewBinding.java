/*
 * Connects AccountSecurityActivity's annotated fields and click handler to views in its layout,
 * and unbind undoes that connection. The constructor looks up each required view by id, fills the
 * two fields, and attaches debouncing listeners that forward taps on the cancel row and the
 * change-password row to target.onClick. The clickable views are kept in fields so that unbind can
 * detach their listeners.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View cancelRlView;

  private View changePwdView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, and the description string names the field in
    // that error.
    target.mAccountSecurityCancelV = Utils.findRequiredView(source, R.id.account_security_cancel_v, "field 'mAccountSecurityCancelV'");
    View view;
    view = Utils.findRequiredView(source, R.id.account_security_cancel_rl, "field 'mAccountSecurityCancelRl' and method 'onClick'");
    // The cancel row is both a field and a click source, so one lookup serves both: it is cast for
    // the field and kept as a plain View for the listener.
    target.mAccountSecurityCancelRl = Utils.castView(view, R.id.account_security_cancel_rl, "field 'mAccountSecurityCancelRl'", RelativeLayout.class);
    cancelRlView = view;
    // DebouncingOnClickListener drops taps that arrive too close together, so a rapid double tap
    // does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_security_change_pwd_rl, "method 'onClick'");
    changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // Calling unbind twice throws, so the cleanup below runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountSecurityCancelV = null;
    target.mAccountSecurityCancelRl = null;

    // Detaching the listeners ends their references to the activity before the views are released.
    cancelRlView.setOnClickListener(null);
    cancelRlView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
  }
}
