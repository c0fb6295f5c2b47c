/*
 * Binds the four views of C_TodayMatch_Fragment by resource id when ButterKnife.bind runs. unbind
 * nulls them again so the fragment no longer refers to the destroyed view tree.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class C_TodayMatch_Fragment_ViewBinding implements Unbinder {
  private C_TodayMatch_Fragment target;

  @UiThread
  public C_TodayMatch_Fragment_ViewBinding(C_TodayMatch_Fragment target, View source) {
    // The target is kept only so unbind can null the same fields later.
    this.target = target;

    // findRequiredViewAsType fails if no view has this id or the view has a different type, and it
    // uses the quoted field name in its error message.
    target.CTodayMatchLv = Utils.findRequiredViewAsType(source, R.id.C_TodayMatch_lv, "field 'CTodayMatchLv'", ListView.class);
    target.CTodayMatchSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.C_TodayMatch_SmartRefreshLayout, "field 'CTodayMatchSmartRefreshLayout'", SmartRefreshLayout.class);
    target.CTodayMatchNoDataTv = Utils.findRequiredViewAsType(source, R.id.C_TodayMatch_noData_tv, "field 'CTodayMatchNoDataTv'", TextView.class);
    target.CTodayMatchNoNetWorkTv = Utils.findRequiredViewAsType(source, R.id.C_TodayMatch_noNetWork_tv, "field 'CTodayMatchNoNetWorkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_TodayMatch_Fragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CTodayMatchLv = null;
    target.CTodayMatchSmartRefreshLayout = null;
    target.CTodayMatchNoDataTv = null;
    target.CTodayMatchNoNetWorkTv = null;
  }
}
