/*
 * Binds the fragment's four view fields to their views in the inflated root, looked up by id, and
 * clears them again on unbind. Utils.findRequiredViewAsType throws an exception naming the field
 * when a view is missing or has the wrong type. unbind works only once: a second call throws
 * because target is already null.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.district;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftDistrictFragment_ViewBinding implements Unbinder {
  private LoftDistrictFragment target;

  @UiThread
  public LoftDistrictFragment_ViewBinding(LoftDistrictFragment target, View source) {
    this.target = target;

    target.districtRecycleView = Utils.findRequiredViewAsType(source, R.id.L_District_recycleview, "field 'districtRecycleView'", RecyclerView.class);
    target.loftDistrictFloatShowTv = Utils.findRequiredViewAsType(source, R.id.Loft_District_float_show_tv, "field 'loftDistrictFloatShowTv'", TextView.class);
    target.loftDistrictSideBar = Utils.findRequiredViewAsType(source, R.id.Loft_District_side_bar, "field 'loftDistrictSideBar'", WaveSideBar.class);
    target.loftDistrictDataRl = Utils.findRequiredViewAsType(source, R.id.L_District_data_rl, "field 'loftDistrictDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftDistrictFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail before it touches any fields.
    this.target = null;

    // Nulling the views is what lets the fragment's null checks skip view work once the view is
    // gone.
    target.districtRecycleView = null;
    target.loftDistrictFloatShowTv = null;
    target.loftDistrictSideBar = null;
    target.loftDistrictDataRl = null;
  }
}
