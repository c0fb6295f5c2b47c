/*
 * Connects C_Detail_MatchCondition_Fragment's tab layout and view pager fields to views found
 * under a given root, and clears them again on unbind. Binding throws if either id is missing or
 * the view has the wrong type.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_MatchCondition_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class C_Detail_MatchCondition_Fragment_ViewBinding implements Unbinder {
  private C_Detail_MatchCondition_Fragment target;

  @UiThread
  public C_Detail_MatchCondition_Fragment_ViewBinding(C_Detail_MatchCondition_Fragment target,
      View source) {
    this.target = target;

    target.matchConditionTablayout = Utils.findRequiredViewAsType(source, R.id.c_detail_match_condition_tablayout, "field 'matchConditionTablayout'", XTabLayout.class);
    target.matchConditionViewPager = Utils.findRequiredViewAsType(source, R.id.c_detail_match_condition_viewpager, "field 'matchConditionViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_Detail_MatchCondition_Fragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchConditionTablayout = null;
    target.matchConditionViewPager = null;
  }
}
