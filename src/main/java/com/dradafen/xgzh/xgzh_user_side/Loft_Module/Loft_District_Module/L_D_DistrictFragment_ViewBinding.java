/*
 * Connects the fragment's four view fields to views in its inflated layout, and clears them again.
 * The constructor looks up each id in source and requires that a view of the named type exist.
 * unbind drops the stored target and nulls the fields, so only the first call succeeds.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_District_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.dradafen.xgzh.xgzh_user_side.R;

public class L_D_DistrictFragment_ViewBinding implements Unbinder {
  private L_D_DistrictFragment target;

  @UiThread
  public L_D_DistrictFragment_ViewBinding(L_D_DistrictFragment target, View source) {
    this.target = target;

    // The string names the field for the error raised when the view is missing or of the wrong
    // type.
    target.districtRecycleView = Utils.findRequiredViewAsType(source, R.id.L_District_recycleview, "field 'districtRecycleView'", RecyclerView.class);
    target.loftDistrictFloatShowTv = Utils.findRequiredViewAsType(source, R.id.Loft_District_float_show_tv, "field 'loftDistrictFloatShowTv'", TextView.class);
    target.loftDistrictSideBar = Utils.findRequiredViewAsType(source, R.id.Loft_District_side_bar, "field 'loftDistrictSideBar'", WaveSideBar.class);
    target.loftDistrictDataRl = Utils.findRequiredViewAsType(source, R.id.L_District_data_rl, "field 'loftDistrictDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    L_D_DistrictFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.districtRecycleView = null;
    target.loftDistrictFloatShowTv = null;
    target.loftDistrictSideBar = null;
    target.loftDistrictDataRl = null;
  }
}
