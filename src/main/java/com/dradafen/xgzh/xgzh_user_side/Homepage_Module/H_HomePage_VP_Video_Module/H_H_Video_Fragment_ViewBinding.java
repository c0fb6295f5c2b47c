/*
 * Binds the four view fields of H_H_Video_Fragment by resource id and clears them on unbind. Each
 * lookup casts to the declared type, so binding fails at once for a missing or mismatched view.
 * unbind clears the stored target first, so a second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class H_H_Video_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind, and it also marks whether unbind has already run.
   */
  private H_H_Video_Fragment target;

  @UiThread
  public H_H_Video_Fragment_ViewBinding(H_H_Video_Fragment target, View source) {
    this.target = target;

    target.HVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.H_Video_RecyclerView, "field 'HVideoRecyclerView'", RecyclerView.class);
    target.HVideoSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.H_Video_SmartRefreshLayout, "field 'HVideoSmartRefreshLayout'", SmartRefreshLayout.class);
    target.HVideoNoDataRl = Utils.findRequiredViewAsType(source, R.id.H_Video_no_data_rl, "field 'HVideoNoDataRl'", RelativeLayout.class);
    target.HVideoNestedScrollView = Utils.findRequiredViewAsType(source, R.id.H_Video_NestedScrollView, "field 'HVideoNestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_H_Video_Fragment target = this.target;
    // The guard reads the target before clearing it, so a target's fields are nulled at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HVideoRecyclerView = null;
    target.HVideoSmartRefreshLayout = null;
    target.HVideoNoDataRl = null;
    target.HVideoNestedScrollView = null;
  }
}
