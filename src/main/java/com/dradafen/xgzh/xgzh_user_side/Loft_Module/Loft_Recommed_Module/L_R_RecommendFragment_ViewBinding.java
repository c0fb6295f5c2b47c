/*
 * Looks up the fragment's five bound views by id in an inflated layout, assigns them to its
 * fields, and later sets those fields back to null. The constructor does every lookup at once, and
 * ButterKnife's findRequiredViewAsType throws when a view is missing or has the wrong type, naming
 * the field in its message.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Recommed_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;

public class L_R_RecommendFragment_ViewBinding implements Unbinder {
  private L_R_RecommendFragment target;

  @UiThread
  public L_R_RecommendFragment_ViewBinding(L_R_RecommendFragment target, View source) {
    this.target = target;

    target.LRecommendNoDataTv = Utils.findRequiredViewAsType(source, R.id.L_recommend_noData_tv, "field 'LRecommendNoDataTv'", TextView.class);
    target.recommendListview = Utils.findRequiredViewAsType(source, R.id.L_recommend_listview, "field 'recommendListview'", Mylistview.class);
    target.recommendSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.L_recommend_SmartRefreshLayout, "field 'recommendSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recommendNoNetCon = Utils.findRequiredViewAsType(source, R.id.L_recommend_no_Net_con, "field 'recommendNoNetCon'", LinearLayout.class);
    target.loftRecommendFloatActionBtn = Utils.findRequiredViewAsType(source, R.id.Loft_Recommend_floatingActionButton, "field 'loftRecommendFloatActionBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    L_R_RecommendFragment target = this.target;
    // target is cleared on the first unbind, so any later call fails here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's onRecommendResult relies on recommendListview becoming null here to ignore
    // replies that arrive late.
    target.LRecommendNoDataTv = null;
    target.recommendListview = null;
    target.recommendSmartRefreshLayout = null;
    target.recommendNoNetCon = null;
    target.loftRecommendFloatActionBtn = null;
  }
}
