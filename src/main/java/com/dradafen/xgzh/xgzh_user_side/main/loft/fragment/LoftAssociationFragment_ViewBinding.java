/*
 * Binds the refresh layout and the recycler view of LoftAssociationFragment by id. Each lookup
 * throws if the view is missing or has the wrong type. unbind nulls both fields and clears the
 * target.
 */
package com.dradafen.xgzh.xgzh_user_side.main.loft.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftAssociationFragment_ViewBinding implements Unbinder {
  private LoftAssociationFragment target;

  @UiThread
  public LoftAssociationFragment_ViewBinding(LoftAssociationFragment target, View source) {
    this.target = target;

    target.mLoftAssSrl = Utils.findRequiredViewAsType(source, R.id.loft_ass_srl, "field 'mLoftAssSrl'", SmartRefreshLayout.class);
    target.mLoftAssRv = Utils.findRequiredViewAsType(source, R.id.loft_ass_rv, "field 'mLoftAssRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftAssociationFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoftAssSrl = null;
    target.mLoftAssRv = null;
  }
}
