/*
 * Fills the fragment's CompetitionAwardsRV field with the RecyclerView whose id is
 * CompetitionAwards_RV, and sets it back to null on unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class CompetitionAwardsFragment_ViewBinding implements Unbinder {
  private CompetitionAwardsFragment target;

  @UiThread
  public CompetitionAwardsFragment_ViewBinding(CompetitionAwardsFragment target, View source) {
    this.target = target;

    // Throws at bind time if the view is missing or is not a RecyclerView.
    target.CompetitionAwardsRV = Utils.findRequiredViewAsType(source, R.id.CompetitionAwards_RV, "field 'CompetitionAwardsRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionAwardsFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CompetitionAwardsRV = null;
  }
}
