/*
 * Connects the grid field and the refresh layout field of LoftDetailVideoFragment to views found
 * by id in the given root view, and clears them later. unbind sets both fields and the target to
 * null, so a second call throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftDetailVideoFragment_ViewBinding implements Unbinder {
  private LoftDetailVideoFragment target;

  @UiThread
  public LoftDetailVideoFragment_ViewBinding(LoftDetailVideoFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this lookup fail at bind time instead of in
    // initViews.
    target.LoftDetailVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.LoftDetailVideo_RecyclerView, "field 'LoftDetailVideoRecyclerView'", RecyclerView.class);
    target.LoftDetailVideoSrl = Utils.findRequiredViewAsType(source, R.id.LoftDetailVideo_srl, "field 'LoftDetailVideoSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftDetailVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoftDetailVideoRecyclerView = null;
    target.LoftDetailVideoSrl = null;
  }
}
