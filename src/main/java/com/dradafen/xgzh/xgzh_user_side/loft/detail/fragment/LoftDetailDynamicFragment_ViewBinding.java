/*
 * Attaches LoftDetailDynamicFragment's list and refresh-layout fields to the views with ids
 * dynamic_ry and dynamic_srl, each looked up as a required view of the stated type. unbind takes
 * the fragment reference and throws IllegalStateException if it was already cleared. Otherwise it
 * nulls the reference and then both fields, so it can succeed only once per binding.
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

public class LoftDetailDynamicFragment_ViewBinding implements Unbinder {
  private LoftDetailDynamicFragment target;

  @UiThread
  public LoftDetailDynamicFragment_ViewBinding(LoftDetailDynamicFragment target, View source) {
    this.target = target;

    target.mDynamicRy = Utils.findRequiredViewAsType(source, R.id.dynamic_ry, "field 'mDynamicRy'", RecyclerView.class);
    target.mDynamicSrl = Utils.findRequiredViewAsType(source, R.id.dynamic_srl, "field 'mDynamicSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftDetailDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDynamicRy = null;
    target.mDynamicSrl = null;
  }
}
