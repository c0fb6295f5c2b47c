/*
 * Connects the bulletin fragment's four annotated view fields to views of its inflated layout and
 * disconnects them again. The constructor looks each view up by id in source with the expected
 * type, and unbind sets the same fields back to null.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.C_D_Match_Situation_bulletin_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class C_D_Match_Situation_bulletin_Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; null once unbind has run.
   */
  private C_D_Match_Situation_bulletin_Fragment target;

  @UiThread
  public C_D_Match_Situation_bulletin_Fragment_ViewBinding(
      C_D_Match_Situation_bulletin_Fragment target, View source) {
    this.target = target;

    // The quoted string names the field in the error ButterKnife raises when the view is missing
    // or of another type.
    target.CDMatchSituationBulletinRv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Situation_bulletin_rv, "field 'CDMatchSituationBulletinRv'", RecyclerView.class);
    target.CDMatchSituationBulletinNoDataTv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Situation_bulletin_noData_tv, "field 'CDMatchSituationBulletinNoDataTv'", TextView.class);
    target.CDMatchSituationBulletinNoNetWorkTv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Situation_bulletin_noNetWork_tv, "field 'CDMatchSituationBulletinNoNetWorkTv'", TextView.class);
    target.CDMatchSituationBulletinSmartRefresh = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Situation_bulletin_SmartRefresh, "field 'CDMatchSituationBulletinSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_D_Match_Situation_bulletin_Fragment target = this.target;
    // unbind works once: target is cleared, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CDMatchSituationBulletinRv = null;
    target.CDMatchSituationBulletinNoDataTv = null;
    target.CDMatchSituationBulletinNoNetWorkTv = null;
    target.CDMatchSituationBulletinSmartRefresh = null;
  }
}
