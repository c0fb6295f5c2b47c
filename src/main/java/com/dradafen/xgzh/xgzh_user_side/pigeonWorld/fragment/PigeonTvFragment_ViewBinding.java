/*
 * Looks up the four views PigeonTvFragment declares with @BindView in the given root and assigns
 * them to its fields; unbind nulls those fields and the target, so it works once and a second call
 * throws.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeonWorld.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class PigeonTvFragment_ViewBinding implements Unbinder {
  private PigeonTvFragment target;

  @UiThread
  public PigeonTvFragment_ViewBinding(PigeonTvFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.pigeonTvLivePeopleRv = Utils.findRequiredViewAsType(source, R.id.pigeon_tv_live_people_rv, "field 'pigeonTvLivePeopleRv'", RecyclerView.class);
    target.pigeonTvBackdrop = Utils.findRequiredViewAsType(source, R.id.pigeon_tv_backdrop, "field 'pigeonTvBackdrop'", LinearLayout.class);
    target.pigeonTvRV = Utils.findRequiredViewAsType(source, R.id.pigeon_tv_RV, "field 'pigeonTvRV'", RecyclerView.class);
    target.pigeonTvSrl = Utils.findRequiredViewAsType(source, R.id.pigeon_tv_srl, "field 'pigeonTvSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigeonTvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind hits the check above.
    this.target = null;

    target.pigeonTvLivePeopleRv = null;
    target.pigeonTvBackdrop = null;
    target.pigeonTvRV = null;
    target.pigeonTvSrl = null;
  }
}
