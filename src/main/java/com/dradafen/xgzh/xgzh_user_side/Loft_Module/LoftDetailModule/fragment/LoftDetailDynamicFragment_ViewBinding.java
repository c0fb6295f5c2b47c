/*
 * Binds the dynamic fragment's RecyclerView and SmartRefreshLayout fields by id through
 * ButterKnife when the layout is inflated, and nulls both fields on unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftDetailDynamicFragment_ViewBinding implements Unbinder {
  private LoftDetailDynamicFragment target;

  @UiThread
  public LoftDetailDynamicFragment_ViewBinding(LoftDetailDynamicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class, and it names the field from the message string.
    target.mDynamicRy = Utils.findRequiredViewAsType(source, R.id.dynamic_ry, "field 'mDynamicRy'", RecyclerView.class);
    target.mDynamicSrl = Utils.findRequiredViewAsType(source, R.id.dynamic_srl, "field 'mDynamicSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftDetailDynamicFragment target = this.target;
    // target is nulled next, so a second unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDynamicRy = null;
    target.mDynamicSrl = null;
  }
}
