/*
 * Binds the five view fields of L_N_NearbyFragment by id from a source view when constructed, and
 * nulls those fields in unbind. Each lookup uses Butter Knife's required lookup, so a layout
 * missing any of these ids, or holding the wrong view type, fails at bind time.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Nearby_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class L_N_NearbyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; its null state marks that unbind has already
   * run.
   */
  private L_N_NearbyFragment target;

  @UiThread
  public L_N_NearbyFragment_ViewBinding(L_N_NearbyFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is missing or the view has
    // another type.
    target.nearbyListview = Utils.findRequiredViewAsType(source, R.id.L_nearby_listview, "field 'nearbyListview'", ListView.class);
    target.nearbySmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.L_nearby_SmartRefreshLayout, "field 'nearbySmartRefreshLayout'", SmartRefreshLayout.class);
    target.nearbyNoData = Utils.findRequiredViewAsType(source, R.id.L_nearby_noData, "field 'nearbyNoData'", ConstraintLayout.class);
    target.nearbyNoNetCon = Utils.findRequiredViewAsType(source, R.id.L_nearby_no_Net_con, "field 'nearbyNoNetCon'", ConstraintLayout.class);
    target.loftNearbyFloatActionBtn = Utils.findRequiredViewAsType(source, R.id.Loft_Nearby_floatingActionButton, "field 'loftNearbyFloatActionBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    L_N_NearbyFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment keeps no references to these views after unbind.
    target.nearbyListview = null;
    target.nearbySmartRefreshLayout = null;
    target.nearbyNoData = null;
    target.nearbyNoNetCon = null;
    target.loftNearbyFloatActionBtn = null;
  }
}
