/*
 * Connects the activity's toolbar and list fields to their views by resource id, and clears them
 * again, as a ButterKnife Unbinder. The one-argument constructor searches the activity window's
 * decor view, while the two-argument one searches any root view it is given. unbind clears the
 * stored target, so it can run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_aboutApp_Module.M_M_Setting_aboutApp_features_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_Setting_aboutApp_features_Activity_ViewBinding implements Unbinder {
  private M_M_Setting_aboutApp_features_Activity target;

  @UiThread
  public M_M_Setting_aboutApp_features_Activity_ViewBinding(
      M_M_Setting_aboutApp_features_Activity target) {
    // The decor view is the root of the whole window, so both ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_Setting_aboutApp_features_Activity_ViewBinding(
      M_M_Setting_aboutApp_features_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has the wrong type.
    target.MMSettingAboutAppFeaturesToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_Setting_aboutApp_features_Toolbar, "field 'MMSettingAboutAppFeaturesToolbar'", Toolbar.class);
    target.MMSettingAboutAppFeaturesLv = Utils.findRequiredViewAsType(source, R.id.M_M_Setting_aboutApp_features_lv, "field 'MMSettingAboutAppFeaturesLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_Setting_aboutApp_features_Activity target = this.target;
    // A second unbind finds the target already null and throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMSettingAboutAppFeaturesToolbar = null;
    target.MMSettingAboutAppFeaturesLv = null;
  }
}
