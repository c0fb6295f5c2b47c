/*
 * Butter Knife binding for RoundAnnouncementFragment: the constructor looks up two views in the
 * given root and stores them on the fragment, and unbind clears them so the fragment stops holding
 * the destroyed views. unbind can run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.match.matchDetail.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class RoundAnnouncementFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here marks the binding as cleared.
   */
  private RoundAnnouncementFragment target;

  @UiThread
  public RoundAnnouncementFragment_ViewBinding(RoundAnnouncementFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or if the view is of a
    // different type; the quoted text names the field in that error.
    target.roundAnnouncementRv = Utils.findRequiredViewAsType(source, R.id.round_announcement_rv, "field 'roundAnnouncementRv'", RecyclerView.class);
    target.roundAnnouncementSrl = Utils.findRequiredViewAsType(source, R.id.round_announcement_srl, "field 'roundAnnouncementSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoundAnnouncementFragment target = this.target;
    // A second unbind call fails here instead of quietly doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundAnnouncementRv = null;
    target.roundAnnouncementSrl = null;
  }
}
