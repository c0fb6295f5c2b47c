/*
 * Binds the awards fragment's RecyclerView field by id through Butter Knife's Unbinder and clears
 * it on unbind. The lookup fails if the id is missing or is not a RecyclerView. unbind nulls its
 * target before clearing, so a second unbind throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class CompetitionAwardsFragment_ViewBinding implements Unbinder {
  private CompetitionAwardsFragment target;

  @UiThread
  public CompetitionAwardsFragment_ViewBinding(CompetitionAwardsFragment target, View source) {
    this.target = target;

    target.CompetitionAwardsRV = Utils.findRequiredViewAsType(source, R.id.CompetitionAwards_RV, "field 'CompetitionAwardsRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionAwardsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CompetitionAwardsRV = null;
  }
}
