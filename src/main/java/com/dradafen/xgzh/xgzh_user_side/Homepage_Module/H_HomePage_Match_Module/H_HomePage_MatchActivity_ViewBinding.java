/*
 * Fills and clears the toolbar field of the match screen. The constructor looks the toolbar up by
 * id under the given root view and stores it in the activity; unbind nulls both that field and the
 * kept target, so it works once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_Match_Module;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class H_HomePage_MatchActivity_ViewBinding implements Unbinder {
  private H_HomePage_MatchActivity target;

  @UiThread
  public H_HomePage_MatchActivity_ViewBinding(H_HomePage_MatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H_HomePage_MatchActivity_ViewBinding(H_HomePage_MatchActivity target, View source) {
    this.target = target;

    target.homePageMatchToolbar = Utils.findRequiredViewAsType(source, R.id.h_homePage_match_toolbar, "field 'homePageMatchToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_HomePage_MatchActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePageMatchToolbar = null;
  }
}
