/*
 * Fills HomeVideoFragment's RecyclerView and SmartRefreshLayout fields from the inflated view by
 * id, and clears both on unbind.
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

public class HomeVideoFragment_ViewBinding implements Unbinder {
  private HomeVideoFragment target;

  @UiThread
  public HomeVideoFragment_ViewBinding(HomeVideoFragment target, View source) {
    this.target = target;

    // Fails when either id is absent or the view has another type; the quoted field name appears
    // in the error.
    target.mHomeVideoRlv = Utils.findRequiredViewAsType(source, R.id.home_video_rlv, "field 'mHomeVideoRlv'", RecyclerView.class);
    target.mHomeVideoSml = Utils.findRequiredViewAsType(source, R.id.home_video_sml, "field 'mHomeVideoSml'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeVideoRlv = null;
    target.mHomeVideoSml = null;
  }
}
