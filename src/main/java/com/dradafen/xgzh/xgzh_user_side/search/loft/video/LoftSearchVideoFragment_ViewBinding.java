/*
 * Binds the fragment's four annotated view fields to views found in the inflated layout, and sets
 * them back to null in unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.video;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftSearchVideoFragment_ViewBinding implements Unbinder {
  private LoftSearchVideoFragment target;

  @UiThread
  public LoftSearchVideoFragment_ViewBinding(LoftSearchVideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.HVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.H_Video_RecyclerView, "field 'HVideoRecyclerView'", RecyclerView.class);
    target.HVideoSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.H_Video_SmartRefreshLayout, "field 'HVideoSmartRefreshLayout'", SmartRefreshLayout.class);
    target.HVideoNoDataRl = Utils.findRequiredViewAsType(source, R.id.H_Video_no_data_rl, "field 'HVideoNoDataRl'", RelativeLayout.class);
    target.HVideoNestedScrollView = Utils.findRequiredViewAsType(source, R.id.H_Video_NestedScrollView, "field 'HVideoNestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftSearchVideoFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HVideoRecyclerView = null;
    target.HVideoSmartRefreshLayout = null;
    target.HVideoNoDataRl = null;
    target.HVideoNestedScrollView = null;
  }
}
