/*
 * Binds the seven views that C_TodayMatch_New_Fragment declares with @BindView, looking each one
 * up by resource id under the source view when ButterKnife.bind runs, and nulls all of them in
 * unbind. The fragment's null checks on mCTodayMatchInfoRv and mCTodayMatchRecentlyMatchRv rely on
 * this clearing, because responses can arrive after the view is destroyed.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.view.jameson.library.SpeedRecyclerView;

public class C_TodayMatch_New_Fragment_ViewBinding implements Unbinder {
  private C_TodayMatch_New_Fragment target;

  @UiThread
  public C_TodayMatch_New_Fragment_ViewBinding(C_TodayMatch_New_Fragment target, View source) {
    // Held until unbind so the same fragment's fields can be cleared.
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has a different
    // type, naming the field in the message.
    target.mCTodayMatchInfoRv = Utils.findRequiredViewAsType(source, R.id.c_Todaymatch_matchinfo_rv, "field 'mCTodayMatchInfoRv'", SpeedRecyclerView.class);
    target.mCTodayMatchIndocatorLin = Utils.findRequiredViewAsType(source, R.id.C_Todaymatch_indicator_lin, "field 'mCTodayMatchIndocatorLin'", LinearLayout.class);
    target.mCTodayMatchHasDataLin = Utils.findRequiredViewAsType(source, R.id.C_Todaymatch_hasData_Lin, "field 'mCTodayMatchHasDataLin'", LinearLayout.class);
    target.mCTodayMatchNodataRl = Utils.findRequiredViewAsType(source, R.id.C_TodayMatch_noData_rl, "field 'mCTodayMatchNodataRl'", RelativeLayout.class);
    target.mCTodayMatchNoDataDateTv = Utils.findRequiredViewAsType(source, R.id.C_TodayMatch_noData_date_tv, "field 'mCTodayMatchNoDataDateTv'", TextView.class);
    target.mCTodayMatchRecentlyMatchNodataTv = Utils.findRequiredViewAsType(source, R.id.C_Todaymatch_RecentlyMatch_NoData_tv, "field 'mCTodayMatchRecentlyMatchNodataTv'", TextView.class);
    target.mCTodayMatchRecentlyMatchRv = Utils.findRequiredViewAsType(source, R.id.C_Todaymatch_RecentlyMatch_rv, "field 'mCTodayMatchRecentlyMatchRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_TodayMatch_New_Fragment target = this.target;
    // Calling unbind twice throws; the fragment avoids this by nulling its own Unbinder after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are cleared, the same seven that the constructor assigns.
    target.mCTodayMatchInfoRv = null;
    target.mCTodayMatchIndocatorLin = null;
    target.mCTodayMatchHasDataLin = null;
    target.mCTodayMatchNodataRl = null;
    target.mCTodayMatchNoDataDateTv = null;
    target.mCTodayMatchRecentlyMatchNodataTv = null;
    target.mCTodayMatchRecentlyMatchRv = null;
  }
}
