/*
 * Fills C_MyEvent_All_Fragment's list, two status text views and refresh layout from the inflated
 * fragment view, and clears them in unbind; no click handlers are bound, so there is nothing to
 * detach.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_MyEvent_Module.C_MyEvent_All_Modlue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class C_MyEvent_All_Fragment_ViewBinding implements Unbinder {
  private C_MyEvent_All_Fragment target;

  @UiThread
  public C_MyEvent_All_Fragment_ViewBinding(C_MyEvent_All_Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // lacking any of these views fails as soon as onCreateView binds.
    target.CMyEventAllLv = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_All_lv, "field 'CMyEventAllLv'", ListView.class);
    target.CMyEventAllNoDataTv = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_All_noData_tv, "field 'CMyEventAllNoDataTv'", TextView.class);
    target.CMyEventAllNoNetWorkTv = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_All_noNetWork_tv, "field 'CMyEventAllNoNetWorkTv'", TextView.class);
    target.CMyEventAllSmartRefresh = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_All_SmartRefresh, "field 'CMyEventAllSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_MyEvent_All_Fragment target = this.target;
    // Bindings clear only once; the fragment's onDestroyView calls this, and the fields stay null
    // until the next onCreateView binds again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CMyEventAllLv = null;
    target.CMyEventAllNoDataTv = null;
    target.CMyEventAllNoNetWorkTv = null;
    target.CMyEventAllSmartRefresh = null;
  }
}
