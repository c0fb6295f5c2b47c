/*
 * ButterKnife binding for AboutAppContentActivity: the constructor finds the three views by id and
 * assigns them to the activity's fields. Unbind nulls those fields and clears the target, so it
 * works only once.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class AboutAppContentActivity_ViewBinding implements Unbinder {
  private AboutAppContentActivity target;

  @UiThread
  public AboutAppContentActivity_ViewBinding(AboutAppContentActivity target) {
    // Uses the decor view, so the activity's layout must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAppContentActivity_ViewBinding(AboutAppContentActivity target,
      View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a TextView; the quoted text names the field
    // in that error.
    target.MMSettingAboutAppContextTitleTv = Utils.findRequiredViewAsType(source, R.id.M_M_Setting_aboutApp_context_title_tv, "field 'MMSettingAboutAppContextTitleTv'", TextView.class);
    target.MMSettingAboutAppContextToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_Setting_aboutApp_context_Toolbar, "field 'MMSettingAboutAppContextToolbar'", Toolbar.class);
    target.MMSettingAboutAppContextDetailTv = Utils.findRequiredViewAsType(source, R.id.M_M_Setting_aboutApp_context_detail_tv, "field 'MMSettingAboutAppContextDetailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppContentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    target.MMSettingAboutAppContextTitleTv = null;
    target.MMSettingAboutAppContextToolbar = null;
    target.MMSettingAboutAppContextDetailTv = null;
  }
}
