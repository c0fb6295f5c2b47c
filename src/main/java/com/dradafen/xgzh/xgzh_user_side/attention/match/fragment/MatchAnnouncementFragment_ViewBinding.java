/*
 * Fills the announcement fragment's RecyclerView and SmartRefreshLayout fields from the inflated
 * view by id, through ButterKnife's findRequiredViewAsType. That call fails when a view is missing
 * or has the wrong type. unbind sets both fields back to null.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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
    MatchAnnouncementFragment target = this.target;
    // Clearing target first means a second unbind finds null and throws, instead of silently
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MatchAnnouncementRV = null;
    target.MatchAnnouncementSrl = null;
  }
}
