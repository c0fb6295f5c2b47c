/*
 * Binds the two views of CompetitionProceduresFragment's layout into its fields and later clears
 * them. The constructor looks up the sticky header layout and the recycler view by id, and fails
 * if either is missing or of another type. unbind nulls both fields and drops the target.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class CompetitionProceduresFragment_ViewBinding implements Unbinder {
  private CompetitionProceduresFragment target;

  @UiThread
  public CompetitionProceduresFragment_ViewBinding(CompetitionProceduresFragment target,
      View source) {
    this.target = target;

    target.mMatchConstitutionShl = Utils.findRequiredViewAsType(source, R.id.match_constitution_shl, "field 'mMatchConstitutionShl'", StickyHeaderLayout.class);
    target.mMatchConstitutionRv = Utils.findRequiredViewAsType(source, R.id.match_constitution_rv, "field 'mMatchConstitutionRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionProceduresFragment target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchConstitutionShl = null;
    target.mMatchConstitutionRv = null;
  }
}
