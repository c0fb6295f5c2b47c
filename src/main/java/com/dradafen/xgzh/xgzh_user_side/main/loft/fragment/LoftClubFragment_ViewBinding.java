/*
 * Connects LoftClubFragment's refresh layout and list fields to the views with ids loft_club_srl
 * and loft_club_rv inside a given root, and sets them back to null on unbind. The lookups are
 * required ones, so a missing view or a view of another type fails at binding time. unbind may run
 * once; a second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.main.loft.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftClubFragment_ViewBinding implements Unbinder {
  private LoftClubFragment target;

  @UiThread
  public LoftClubFragment_ViewBinding(LoftClubFragment target, View source) {
    this.target = target;

    target.mLoftClubSrl = Utils.findRequiredViewAsType(source, R.id.loft_club_srl, "field 'mLoftClubSrl'", SmartRefreshLayout.class);
    target.mLoftClubRv = Utils.findRequiredViewAsType(source, R.id.loft_club_rv, "field 'mLoftClubRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftClubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call hit the exception above.
    this.target = null;

    target.mLoftClubSrl = null;
    target.mLoftClubRv = null;
  }
}
