/*
 * Connects C_D_Match_Situation_Fragment to its layout for ButterKnife. The constructor finds each
 * view by id, casts it into the fragment's fields and routes clicks on the two buttons to
 * onViewClicked. unbind reverses this, and a second call fails.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class C_D_Match_Situation_Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind; null here marks the bindings as cleared.
   */
  private C_D_Match_Situation_Fragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's fields are already nulled.
   */
  private View teletextView;
  private View liveVideoView;

  /**
   * Every view is required, so a missing id or a view of the wrong type fails right here with a
   * message naming the field, not later with a null reference.
   */
  @UiThread
  public C_D_Match_Situation_Fragment_ViewBinding(final C_D_Match_Situation_Fragment target, View source) {
    this.target = target;

    View view;
    target.CDMatchSituationSecondaryNameTv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Situation_secondaryName_tv, "field 'CDMatchSituationSecondaryNameTv'", TextView.class);
    target.CDMatchSituationTimeTv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Situation_time_tv, "field 'CDMatchSituationTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.C_D_Match_Situation_teletext_STV, "field 'CDMatchSituationTeletextSTV' and method 'onViewClicked'");
    target.CDMatchSituationTeletextSTV = Utils.castView(view, R.id.C_D_Match_Situation_teletext_STV, "field 'CDMatchSituationTeletextSTV'", SuperTextView.class);
    teletextView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start the target
    // activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.C_D_Match_Situation_liveVideo_STV, "field 'CDMatchSituationLiveVideoSTV' and method 'onViewClicked'");
    target.CDMatchSituationLiveVideoSTV = Utils.castView(view, R.id.C_D_Match_Situation_liveVideo_STV, "field 'CDMatchSituationLiveVideoSTV'", SuperTextView.class);
    liveVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.CDMatchSituationXTabLayout = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Situation_XTabLayout, "field 'CDMatchSituationXTabLayout'", XTabLayout.class);
    target.CDMatchSituationViewPager = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Situation_ViewPager, "field 'CDMatchSituationViewPager'", ViewPager.class);
    target.CDMatchSituationHaveDataTv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Situation_haveData_tv, "field 'CDMatchSituationHaveDataTv'", RelativeLayout.class);
    target.CDMatchSituationNoDataTv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Situation_NoData_tv, "field 'CDMatchSituationNoDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_D_Match_Situation_Fragment target = this.target;
    // Calling unbind twice is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call hits the check above even if the cleanup
    // below fails.
    this.target = null;

    target.CDMatchSituationSecondaryNameTv = null;
    target.CDMatchSituationTimeTv = null;
    target.CDMatchSituationTeletextSTV = null;
    target.CDMatchSituationLiveVideoSTV = null;
    target.CDMatchSituationXTabLayout = null;
    target.CDMatchSituationViewPager = null;
    target.CDMatchSituationHaveDataTv = null;
    target.CDMatchSituationNoDataTv = null;

    // Removing the listeners means the views, if they are still referenced elsewhere, no longer
    // keep this binding or the fragment alive.
    teletextView.setOnClickListener(null);
    teletextView = null;
    liveVideoView.setOnClickListener(null);
    liveVideoView = null;
  }
}
