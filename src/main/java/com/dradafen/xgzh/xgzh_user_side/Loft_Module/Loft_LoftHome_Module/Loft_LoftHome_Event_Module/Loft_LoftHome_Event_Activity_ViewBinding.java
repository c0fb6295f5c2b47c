/*
 * Binds the activity's toolbar, list and no-data layout fields to their views by id, and clears
 * them again on unbind. The one-argument constructor looks the views up under the window's decor
 * view. findRequiredViewAsType throws if an id is missing or its view has another type, using the
 * quoted field name in its message.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Event_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class Loft_LoftHome_Event_Activity_ViewBinding implements Unbinder {
  private Loft_LoftHome_Event_Activity target;

  @UiThread
  public Loft_LoftHome_Event_Activity_ViewBinding(Loft_LoftHome_Event_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Loft_LoftHome_Event_Activity_ViewBinding(Loft_LoftHome_Event_Activity target, View source) {
    this.target = target;

    target.LoftLoftHomeEventToolbar = Utils.findRequiredViewAsType(source, R.id.Loft_LoftHome_Event_Toolbar, "field 'LoftLoftHomeEventToolbar'", Toolbar.class);
    target.LoftLoftHomeEventListview = Utils.findRequiredViewAsType(source, R.id.Loft_LoftHome_Event_listview, "field 'LoftLoftHomeEventListview'", ListView.class);
    target.loftHomeEventNoDataCon = Utils.findRequiredViewAsType(source, R.id.Loft_LoftHome_Event_noData, "field 'loftHomeEventNoDataCon'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Loft_LoftHome_Event_Activity target = this.target;
    // A second unbind call fails fast, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.LoftLoftHomeEventToolbar = null;
    target.LoftLoftHomeEventListview = null;
    target.loftHomeEventNoDataCon = null;
  }
}
