/*
 * Binds the live fragment's RecyclerView and SmartRefreshLayout fields from the inflated view by
 * id through ButterKnife, and clears them on unbind.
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

public class LoftDetailLiveFragment_ViewBinding implements Unbinder {
  private LoftDetailLiveFragment target;

  @UiThread
  public LoftDetailLiveFragment_ViewBinding(LoftDetailLiveFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class, and the message
    // carries the quoted field name.
    target.LoftDetailLiveRV = Utils.findRequiredViewAsType(source, R.id.LoftDetailLive_RV, "field 'LoftDetailLiveRV'", RecyclerView.class);
    target.LoftDetailLiveSrl = Utils.findRequiredViewAsType(source, R.id.LoftDetailLive_srl, "field 'LoftDetailLiveSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftDetailLiveFragment target = this.target;
    // target is nulled before the fields are cleared, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoftDetailLiveRV = null;
    target.LoftDetailLiveSrl = null;
  }
}
