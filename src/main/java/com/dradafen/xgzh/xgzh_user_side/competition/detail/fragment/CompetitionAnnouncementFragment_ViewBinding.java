/*
 * Binds the announcement fragment's RecyclerView and SmartRefreshLayout fields by id through
 * Butter Knife, and clears them on unbind. The constructor fails if either id is missing from the
 * source view or has the wrong type.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class CompetitionAnnouncementFragment_ViewBinding implements Unbinder {
  private CompetitionAnnouncementFragment target;

  @UiThread
  public CompetitionAnnouncementFragment_ViewBinding(CompetitionAnnouncementFragment target,
      View source) {
    this.target = target;

    target.competitionAnnouncementRV = Utils.findRequiredViewAsType(source, R.id.competitionAnnouncement_RV, "field 'competitionAnnouncementRV'", RecyclerView.class);
    target.competitionAnnouncementSrl = Utils.findRequiredViewAsType(source, R.id.competitionAnnouncement_srl, "field 'competitionAnnouncementSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionAnnouncementFragment target = this.target;
    // unbind nulls target before clearing the fields, so a second unbind finds null here and
    // throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.competitionAnnouncementRV = null;
    target.competitionAnnouncementSrl = null;
  }
}
