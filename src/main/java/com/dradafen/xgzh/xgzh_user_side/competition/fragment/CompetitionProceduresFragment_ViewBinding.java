/*
 * Connects the two views of the match-agenda fragment from its inflated layout and clears them
 * again when unbind is called.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

/*
    比赛流程界面
 */

public class CompetitionProceduresFragment_ViewBinding implements Unbinder {
  private CompetitionProceduresFragment target;
  /**
   * findRequiredViewAsType throws if either id is missing from source or belongs to another view
   * type, so the layout must contain both views.
   */
  @UiThread
  public CompetitionProceduresFragment_ViewBinding(CompetitionProceduresFragment target,
      View source) {
    this.target = target;

    target.mMatchConstitutionShl = Utils.findRequiredViewAsType(source, R.id.match_constitution_shl, "field 'mMatchConstitutionShl'", StickyHeaderLayout.class);
    target.mMatchConstitutionRv = Utils.findRequiredViewAsType(source, R.id.match_constitution_rv, "field 'mMatchConstitutionRv'", RecyclerView.class);
  }

  /**
   * This works only once: the first call nulls the target and both view fields, and a second call
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompetitionProceduresFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchConstitutionShl = null;
    target.mMatchConstitutionRv = null;
  }
}
