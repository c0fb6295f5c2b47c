/*
 * Connects HomeAttentionFragment's RecyclerView and SmartRefreshLayout fields to views found by id
 * in the given root, checked for the expected type. unbind nulls both fields.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class HomeAttentionFragment_ViewBinding implements Unbinder {
  private HomeAttentionFragment target;

  @UiThread
  public HomeAttentionFragment_ViewBinding(HomeAttentionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.mHomeAttentionRlv = Utils.findRequiredViewAsType(source, R.id.home_attention_rlv, "field 'mHomeAttentionRlv'", RecyclerView.class);
    target.mHomeAttentionSrl = Utils.findRequiredViewAsType(source, R.id.home_attention_srl, "field 'mHomeAttentionSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAttentionFragment target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeAttentionRlv = null;
    target.mHomeAttentionSrl = null;
  }
}
