/*
 * Fills the video fragment's NoScrollGridView and SmartRefreshLayout fields from the inflated view
 * by id, through ButterKnife's findRequiredViewAsType, which fails on a missing or wrongly typed
 * view. unbind sets both fields back to null.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollGridView;

public class MatchVideoFragment_ViewBinding implements Unbinder {
  private MatchVideoFragment target;

  @UiThread
  public MatchVideoFragment_ViewBinding(MatchVideoFragment target, View source) {
    this.target = target;

    target.macthVideoGridView = Utils.findRequiredViewAsType(source, R.id.macthVideo_GridView, "field 'macthVideoGridView'", NoScrollGridView.class);
    target.macthVideoSrl = Utils.findRequiredViewAsType(source, R.id.macthVideo_srl, "field 'macthVideoSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchVideoFragment target = this.target;
    // The target is cleared before the fields, so calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.macthVideoGridView = null;
    target.macthVideoSrl = null;
  }
}
