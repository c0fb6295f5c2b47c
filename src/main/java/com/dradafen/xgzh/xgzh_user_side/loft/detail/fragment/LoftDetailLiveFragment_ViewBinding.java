/*
 * Attaches LoftDetailLiveFragment's grid and refresh-layout fields to the views with ids
 * LoftDetailLive_RV and LoftDetailLive_srl, each looked up as a required view of the stated type.
 * unbind reads the fragment reference and throws IllegalStateException when it is already null.
 * Otherwise it clears the reference and then nulls both fields, so it can succeed only once per
 * binding.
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

public class LoftDetailLiveFragment_ViewBinding implements Unbinder {
  private LoftDetailLiveFragment target;

  @UiThread
  public LoftDetailLiveFragment_ViewBinding(LoftDetailLiveFragment target, View source) {
    this.target = target;

    target.LoftDetailLiveRV = Utils.findRequiredViewAsType(source, R.id.LoftDetailLive_RV, "field 'LoftDetailLiveRV'", RecyclerView.class);
    target.LoftDetailLiveSrl = Utils.findRequiredViewAsType(source, R.id.LoftDetailLive_srl, "field 'LoftDetailLiveSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftDetailLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoftDetailLiveRV = null;
    target.LoftDetailLiveSrl = null;
  }
}
