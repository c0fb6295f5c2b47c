/*
 * Binds CompetitionVideoFragment's SmartRefreshLayout and NoScrollGridView by id, and fails if
 * either is missing or of the wrong type. unbind clears both fields.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollGridView;

public class CompetitionVideoFragment_ViewBinding implements Unbinder {
  private CompetitionVideoFragment target;

  @UiThread
  public CompetitionVideoFragment_ViewBinding(CompetitionVideoFragment target, View source) {
    this.target = target;

    target.competitionVideoSrl = Utils.findRequiredViewAsType(source, R.id.competitionVideo_srl, "field 'competitionVideoSrl'", SmartRefreshLayout.class);
    target.competitionVideoGridView = Utils.findRequiredViewAsType(source, R.id.competitionVideo_GridView, "field 'competitionVideoGridView'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionVideoFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.competitionVideoSrl = null;
    target.competitionVideoGridView = null;
  }
}
