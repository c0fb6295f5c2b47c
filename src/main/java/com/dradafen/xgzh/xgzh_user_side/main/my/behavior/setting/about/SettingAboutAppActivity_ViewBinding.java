/*
 * Connects SettingAboutAppActivity to its layout. The constructor looks up each required view
 * under the source view, assigns the activity's fields, and gives the five clickable views one
 * debouncing listener that forwards to onViewClicked. unbind undoes this: it clears the target
 * first, then nulls the fields and removes the listeners. After that, a second unbind call fails.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class SettingAboutAppActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private SettingAboutAppActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners after the activity fields are
   * nulled.
   */
  private View viewReturn;

  private View viewUpdateApp;

  private View viewFeatures;

  private View viewPrivacyPolicy;

  private View viewUserAgreement;

  @UiThread
  public SettingAboutAppActivity_ViewBinding(SettingAboutAppActivity target) {
    // With no source given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAboutAppActivity_ViewBinding(final SettingAboutAppActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so a
    // renamed layout id breaks binding at startup.
    view = Utils.findRequiredView(source, R.id.M_M_Setting_aboutApp_return_iv, "field 'MMSettingAboutAppReturnIv' and method 'onViewClicked'");
    target.MMSettingAboutAppReturnIv = Utils.castView(view, R.id.M_M_Setting_aboutApp_return_iv, "field 'MMSettingAboutAppReturnIv'", ImageView.class);
    viewReturn = view;
    // Every clickable view shares onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The version label only needs a typed lookup; it has no click handler, so no view is kept for
    // it.
    target.MMSettingAboutAppVersionNumberTv = Utils.findRequiredViewAsType(source, R.id.M_M_Setting_aboutApp_versionNumber_tv, "field 'MMSettingAboutAppVersionNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.M_M_Setting_aboutApp_features_tv, "field 'MMSettingAboutAppFeaturesTv' and method 'onViewClicked'");
    target.MMSettingAboutAppFeaturesTv = Utils.castView(view, R.id.M_M_Setting_aboutApp_features_tv, "field 'MMSettingAboutAppFeaturesTv'", TextView.class);
    viewFeatures = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.M_M_Setting_aboutApp_updateApp_tv, "field 'MMSettingAboutAppUpdateAppTv' and method 'onViewClicked'");
    target.MMSettingAboutAppUpdateAppTv = Utils.castView(view, R.id.M_M_Setting_aboutApp_updateApp_tv, "field 'MMSettingAboutAppUpdateAppTv'", TextView.class);
    viewUpdateApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.M_M_Setting_aboutApp_privacyPolicy_tv, "field 'MMSettingAboutAppPrivacyPolicyTv' and method 'onViewClicked'");
    target.MMSettingAboutAppPrivacyPolicyTv = Utils.castView(view, R.id.M_M_Setting_aboutApp_privacyPolicy_tv, "field 'MMSettingAboutAppPrivacyPolicyTv'", TextView.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.M_M_Setting_aboutApp_userAgreement_tv, "field 'MMSettingAboutAppUserAgreementTv' and method 'onViewClicked'");
    target.MMSettingAboutAppUserAgreementTv = Utils.castView(view, R.id.M_M_Setting_aboutApp_userAgreement_tv, "field 'MMSettingAboutAppUserAgreementTv'", TextView.class);
    viewUserAgreement = view;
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
    SettingAboutAppActivity target = this.target;
    // The target is cleared before the fields, so a second call throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMSettingAboutAppReturnIv = null;
    target.MMSettingAboutAppVersionNumberTv = null;
    target.MMSettingAboutAppFeaturesTv = null;
    target.MMSettingAboutAppUpdateAppTv = null;
    target.MMSettingAboutAppPrivacyPolicyTv = null;
    target.MMSettingAboutAppUserAgreementTv = null;

    // Listeners are removed so the views stop calling the activity after it is released.
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewFeatures.setOnClickListener(null);
    viewFeatures = null;
    viewUpdateApp.setOnClickListener(null);
    viewUpdateApp = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
  }
}
