/*
 * Fills HomeNewFragment's RecyclerView and SmartRefreshLayout fields from the inflated view by id,
 * and clears them again on unbind.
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

public class HomeNewFragment_ViewBinding implements Unbinder {
  private HomeNewFragment target;

  @UiThread
  public HomeNewFragment_ViewBinding(HomeNewFragment target, View source) {
    this.target = target;

    // Fails when the id is absent or of another type; the field description is used in the error
    // message.
    target.mHomeNewRlv = Utils.findRequiredViewAsType(source, R.id.home_new_rlv, "field 'mHomeNewRlv'", RecyclerView.class);
    target.mHomeNewSml = Utils.findRequiredViewAsType(source, R.id.home_new_sml, "field 'mHomeNewSml'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewFragment target = this.target;
    // Each binder unbinds once, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeNewRlv = null;
    target.mHomeNewSml = null;
  }
}
