/*
 * Looks up the fragment's two RecyclerViews, backdrop LinearLayout and SmartRefreshLayout by id in
 * the source view and stores them in its fields. unbind nulls those fields and releases the
 * target.
 */
package com.dradafen.xgzh.xgzh_user_side.main.pigeonworld.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class PigeonTvFragment_ViewBinding implements Unbinder {
  private PigeonTvFragment target;

  @UiThread
  public PigeonTvFragment_ViewBinding(PigeonTvFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view has another type.
    target.pigeonTvLivePeopleRv = Utils.findRequiredViewAsType(source, R.id.pigeon_tv_live_people_rv, "field 'pigeonTvLivePeopleRv'", RecyclerView.class);
    target.pigeonTvBackdrop = Utils.findRequiredViewAsType(source, R.id.pigeon_tv_backdrop, "field 'pigeonTvBackdrop'", LinearLayout.class);
    target.pigeonTvRV = Utils.findRequiredViewAsType(source, R.id.pigeon_tv_RV, "field 'pigeonTvRV'", RecyclerView.class);
    target.pigeonTvSrl = Utils.findRequiredViewAsType(source, R.id.pigeon_tv_srl, "field 'pigeonTvSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigeonTvFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pigeonTvLivePeopleRv = null;
    target.pigeonTvBackdrop = null;
    target.pigeonTvRV = null;
    target.pigeonTvSrl = null;
  }
}
