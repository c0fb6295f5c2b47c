/*
 * Connects the refresh layout and the video grid of the match-video fragment from the inflated
 * layout and clears them on unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollGridView;

/*
    比赛视频界面
 */

public class CompetitionVideoFragment_ViewBinding implements Unbinder {
  private CompetitionVideoFragment target;
  @UiThread
  public CompetitionVideoFragment_ViewBinding(CompetitionVideoFragment target, View source) {
    // Both fields are assigned here, and findRequiredViewAsType throws if an id is missing or has
    // an unexpected view type, so the layout must provide both.
    this.target = target;

    target.competitionVideoSrl = Utils.findRequiredViewAsType(source, R.id.competitionVideo_srl, "field 'competitionVideoSrl'", SmartRefreshLayout.class);
    target.competitionVideoGridView = Utils.findRequiredViewAsType(source, R.id.competitionVideo_GridView, "field 'competitionVideoGridView'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is one-shot: the target reference and both view fields are nulled, and any repeat
    // call throws IllegalStateException.
    CompetitionVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.competitionVideoSrl = null;
    target.competitionVideoGridView = null;
  }
}
