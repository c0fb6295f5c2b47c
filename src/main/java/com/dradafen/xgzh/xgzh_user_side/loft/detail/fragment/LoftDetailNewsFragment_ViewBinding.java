/*
 * Connects the list field and the refresh layout field of LoftDetailNewsFragment to views found by
 * id in the given root view, and clears them later. unbind sets both fields and the target to
 * null, so calling it twice throws IllegalStateException.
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

public class LoftDetailNewsFragment_ViewBinding implements Unbinder {
  private LoftDetailNewsFragment target;

  @UiThread
  public LoftDetailNewsFragment_ViewBinding(LoftDetailNewsFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view has another type, rather than
    // failing later in initViews.
    target.LoftDetailNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.LoftDetailNews_RecyclerView, "field 'LoftDetailNewsRecyclerView'", RecyclerView.class);
    target.LoftDetailNewsSrl = Utils.findRequiredViewAsType(source, R.id.LoftDetailNews_srl, "field 'LoftDetailNewsSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftDetailNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoftDetailNewsRecyclerView = null;
    target.LoftDetailNewsSrl = null;
  }
}
