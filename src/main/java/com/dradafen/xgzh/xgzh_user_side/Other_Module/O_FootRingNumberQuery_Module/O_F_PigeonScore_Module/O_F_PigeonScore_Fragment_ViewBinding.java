/*
 * Binds O_F_PigeonScore_Fragment's three views and its pigeon-information click to the inflated
 * layout, and clears them on unbind. It works like the attribute binding: the lookups are required
 * and throw when an id is missing or has the wrong type, one debounced listener forwards taps to
 * onViewClicked, and unbind can run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_PigeonScore_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class O_F_PigeonScore_Fragment_ViewBinding implements Unbinder {
  private O_F_PigeonScore_Fragment target;

  /**
   * Held so unbind can detach the listener; the fragment's own field is nulled before that
   * happens.
   */
  private View pigeonInformationView;

  @UiThread
  public O_F_PigeonScore_Fragment_ViewBinding(final O_F_PigeonScore_Fragment target, View source) {
    this.target = target;

    View view;
    target.OFPigeonScoreNoDataTv = Utils.findRequiredViewAsType(source, R.id.O_F_PigeonScore_noData_tv, "field 'OFPigeonScoreNoDataTv'", TextView.class);
    // A ListView is required here, so a layout that holds another widget type under this id fails
    // at bind time.
    target.OFPigeonScoreScoreListview = Utils.findRequiredViewAsType(source, R.id.O_F_PigeonScore_score_listview, "field 'OFPigeonScoreScoreListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.O_F_PigeonScore_pigeonInformation_tv, "field 'OFPigeonScorePigeonInformationTv' and method 'onViewClicked'");
    target.OFPigeonScorePigeonInformationTv = Utils.castView(view, R.id.O_F_PigeonScore_pigeonInformation_tv, "field 'OFPigeonScorePigeonInformationTv'", TextView.class);
    pigeonInformationView = view;
    // Debounced, so repeated taps within one frame call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    O_F_PigeonScore_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OFPigeonScoreNoDataTv = null;
    target.OFPigeonScoreScoreListview = null;
    target.OFPigeonScorePigeonInformationTv = null;

    // Detaching the listener ends its captured reference to the fragment; a second unbind has
    // already thrown at the null check.
    pigeonInformationView.setOnClickListener(null);
    pigeonInformationView = null;
  }
}
