/*
 * Butter Knife view binding for the foot ring chart activity: it looks up the toolbar in the view
 * tree, assigns it to the activity field, and unbind clears that field again.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footRingNumberQuery_chart_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class H_H_SV_footRingNumberQuery_chart_Activity_ViewBinding implements Unbinder {
  private H_H_SV_footRingNumberQuery_chart_Activity target;

  @UiThread
  public H_H_SV_footRingNumberQuery_chart_Activity_ViewBinding(H_H_SV_footRingNumberQuery_chart_Activity target) {
    // With no source view given, the search starts from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H_H_SV_footRingNumberQuery_chart_Activity_ViewBinding(H_H_SV_footRingNumberQuery_chart_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a Toolbar, so a layout
    // mismatch fails here rather than later.
    target.HHFootRingNumberQueryChartToolbar = Utils.findRequiredViewAsType(source, R.id.H_H_FootRingNumberQuery_chart_Toolbar, "field 'HHFootRingNumberQueryChartToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_H_SV_footRingNumberQuery_chart_Activity target = this.target;
    // unbind can only succeed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HHFootRingNumberQueryChartToolbar = null;
  }
}
