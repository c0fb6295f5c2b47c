/*
 * Connects the video fragment's four annotated view fields to views found by id in its inflated
 * layout, each checked for the expected type. unbind sets those fields back to null.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.C_D_Match_Situation_video_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class C_D_Match_Situation_video_Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which marks this binding as used.
   */
  private C_D_Match_Situation_video_Fragment target;

  @UiThread
  public C_D_Match_Situation_video_Fragment_ViewBinding(C_D_Match_Situation_video_Fragment target,
      View source) {
    this.target = target;

    // The quoted string names the field in the error ButterKnife raises when the view is missing
    // or of another type.
    target.CDMatchSituationVideoLv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Situation_video_gv, "field 'CDMatchSituationVideoLv'", RecyclerView.class);
    target.CDMatchSituationVideoNoDataTv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Situation_video_noData_tv, "field 'CDMatchSituationVideoNoDataTv'", TextView.class);
    target.CDMatchSituationVideoNoNetWorkTv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Situation_video_noNetWork_tv, "field 'CDMatchSituationVideoNoNetWorkTv'", TextView.class);
    target.CDMatchSituationVideoSmartRefresh = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Situation_video_SmartRefresh, "field 'CDMatchSituationVideoSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_D_Match_Situation_video_Fragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CDMatchSituationVideoLv = null;
    target.CDMatchSituationVideoNoDataTv = null;
    target.CDMatchSituationVideoNoNetWorkTv = null;
    target.CDMatchSituationVideoSmartRefresh = null;
  }
}
