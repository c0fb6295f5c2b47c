/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields by view id from the source view,
 * and clears them again on unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class CompetitionAnnouncementFragment_ViewBinding implements Unbinder {
  private CompetitionAnnouncementFragment target;

  @UiThread
  public CompetitionAnnouncementFragment_ViewBinding(CompetitionAnnouncementFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type, so the
    // layout must contain both views.
    target.competitionAnnouncementRV = Utils.findRequiredViewAsType(source, R.id.competitionAnnouncement_RV, "field 'competitionAnnouncementRV'", RecyclerView.class);
    target.competitionAnnouncementSrl = Utils.findRequiredViewAsType(source, R.id.competitionAnnouncement_srl, "field 'competitionAnnouncementSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionAnnouncementFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.competitionAnnouncementRV = null;
    target.competitionAnnouncementSrl = null;
  }
}
