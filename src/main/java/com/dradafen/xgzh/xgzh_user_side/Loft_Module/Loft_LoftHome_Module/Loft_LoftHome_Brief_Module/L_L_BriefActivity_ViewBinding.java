/*
 * Looks up the activity's toolbar, tab layout and RecyclerView by id and stores them in its
 * fields, then nulls them again in unbind. ButterKnife.bind in the activity returns this object as
 * the Unbinder that onDestroy calls.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class L_L_BriefActivity_ViewBinding implements Unbinder {
  private L_L_BriefActivity target;

  @UiThread
  public L_L_BriefActivity_ViewBinding(L_L_BriefActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_L_BriefActivity_ViewBinding(L_L_BriefActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the text names the field in that
    // error.
    target.loftBriefToolbar = Utils.findRequiredViewAsType(source, R.id.Loft_Brief_toolbar, "field 'loftBriefToolbar'", Toolbar.class);
    target.loftBriefTab = Utils.findRequiredViewAsType(source, R.id.Loft_Brief_xTablayout, "field 'loftBriefTab'", XTabLayout.class);
    target.loftBriefRecycleView = Utils.findRequiredViewAsType(source, R.id.Loft_Brief_recycleView, "field 'loftBriefRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    L_L_BriefActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loftBriefToolbar = null;
    target.loftBriefTab = null;
    target.loftBriefRecycleView = null;
  }
}
