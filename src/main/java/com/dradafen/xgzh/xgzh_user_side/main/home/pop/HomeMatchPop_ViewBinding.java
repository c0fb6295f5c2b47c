/*
 * Wires the match popup's RecyclerView and count TextView into its fields and routes clicks on the
 * two rows to its onClick method. It keeps the two row views so that unbind can detach their
 * listeners. The listeners are debounced, so a rapid repeat tap is dropped instead of reaching
 * onClick twice. Unbind nulls the target first, so a second call throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class HomeMatchPop_ViewBinding implements Unbinder {
  private HomeMatchPop target;

  /**
   * Kept only so that unbind can remove the listener set in the constructor.
   */
  private View homeCompetitionHideRl;

  private View homeCompetitionLiveRl;

  @UiThread
  public HomeMatchPop_ViewBinding(final HomeMatchPop target, View source) {
    this.target = target;

    View view;
    target.mHomeCompetitionRv = Utils.findRequiredViewAsType(source, R.id.home_competition_rv, "field 'mHomeCompetitionRv'", RecyclerView.class);
    target.mHomeCompetitionLiveNumTv = Utils.findRequiredViewAsType(source, R.id.home_competition_live_num_tv, "field 'mHomeCompetitionLiveNumTv'", TextView.class);
    // The description string names the bound method in the error thrown when the view is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.home_competition_hide_rl, "method 'onClick'");
    homeCompetitionHideRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_competition_live_rl, "method 'onClick'");
    homeCompetitionLiveRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMatchPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeCompetitionRv = null;
    target.mHomeCompetitionLiveNumTv = null;

    // The listeners are removed before the references are dropped, so the row views no longer call
    // back into a detached popup.
    homeCompetitionHideRl.setOnClickListener(null);
    homeCompetitionHideRl = null;
    homeCompetitionLiveRl.setOnClickListener(null);
    homeCompetitionLiveRl = null;
  }
}
