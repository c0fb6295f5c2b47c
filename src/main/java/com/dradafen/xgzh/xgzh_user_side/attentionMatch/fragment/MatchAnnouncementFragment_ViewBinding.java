/*
 * Binds MatchAnnouncementFragment's recycler and refresh layout for ButterKnife, throwing if
 * either id is missing from source, and clears both fields again in unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.attentionMatch.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MatchAnnouncementFragment_ViewBinding implements Unbinder {
  private MatchAnnouncementFragment target;

  @UiThread
  public MatchAnnouncementFragment_ViewBinding(MatchAnnouncementFragment target, View source) {
    this.target = target;

    target.MatchAnnouncementRV = Utils.findRequiredViewAsType(source, R.id.MatchAnnouncement_RV, "field 'MatchAnnouncementRV'", RecyclerView.class);
    target.MatchAnnouncementSrl = Utils.findRequiredViewAsType(source, R.id.MatchAnnouncement_srl, "field 'MatchAnnouncementSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is nulled on the first.
    MatchAnnouncementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MatchAnnouncementRV = null;
    target.MatchAnnouncementSrl = null;
  }
}
