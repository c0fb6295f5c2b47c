/*
 * Butter Knife binding for RoundOverviewFragment: the constructor looks up five views in the root
 * view and assigns them to the fragment's fields, and unbind sets them back to null. After unbind,
 * the fragment's view fields are null until the fragment is bound again.
 */
package com.dradafen.xgzh.xgzh_user_side.match.matchDetail.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class RoundOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the cleared flag: non-null while the views are bound, and null after unbind.
   */
  private RoundOverviewFragment target;

  @UiThread
  public RoundOverviewFragment_ViewBinding(RoundOverviewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or if the view does not have the expected class, so a
    // layout change shows up at bind time rather than on first use.
    target.roundOverviewMatchName = Utils.findRequiredViewAsType(source, R.id.round_overview_match_name, "field 'roundOverviewMatchName'", TextView.class);
    target.roundOverviewMatchTime = Utils.findRequiredViewAsType(source, R.id.round_overview_match_time, "field 'roundOverviewMatchTime'", TextView.class);
    target.roundOverviewMatchPlace = Utils.findRequiredViewAsType(source, R.id.round_overview_match_place, "field 'roundOverviewMatchPlace'", TextView.class);
    target.roundOverviewMatchSpace = Utils.findRequiredViewAsType(source, R.id.round_overview_match_space, "field 'roundOverviewMatchSpace'", TextView.class);
    target.roundOverviewMatchHistory = Utils.findRequiredViewAsType(source, R.id.round_overview_match_history, "field 'roundOverviewMatchHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoundOverviewFragment target = this.target;
    // Guards against a double unbind, which throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // fragment reachable.
    this.target = null;

    target.roundOverviewMatchName = null;
    target.roundOverviewMatchTime = null;
    target.roundOverviewMatchPlace = null;
    target.roundOverviewMatchSpace = null;
    target.roundOverviewMatchHistory = null;
  }
}
