/*
 * Connects the fragment's four view fields to views in the inflated layout and clears them again.
 * ButterKnife.bind(this, view) in the fragment returns this object, and the fragment keeps it to
 * call unbind in onDestroyView.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_MyEvent_Module.C_MyEvent_CanPayPayble_Modlue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class C_MyEvent_CanPayPayble_Fragmnet_ViewBinding implements Unbinder {
  private C_MyEvent_CanPayPayble_Fragmnet target;

  @UiThread
  public C_MyEvent_CanPayPayble_Fragmnet_ViewBinding(C_MyEvent_CanPayPayble_Fragmnet target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field in the quoted text if the id is missing or
    // the view has a different type.
    target.CMyEventCanPayPaybleLv = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_CanPayPayble_lv, "field 'CMyEventCanPayPaybleLv'", ListView.class);
    target.CMyEventCanPayPaybleNoDataTv = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_CanPayPayble_noData_tv, "field 'CMyEventCanPayPaybleNoDataTv'", TextView.class);
    target.CMyEventCanPayPaybleNoNetWorkTv = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_CanPayPayble_noNetWork_tv, "field 'CMyEventCanPayPaybleNoNetWorkTv'", TextView.class);
    target.CMyEventCanPayPaybleSmartRefresh = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_CanPayPayble_SmartRefresh, "field 'CMyEventCanPayPaybleSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_MyEvent_CanPayPayble_Fragmnet target = this.target;
    // A second unbind throws instead of doing nothing, so unbind must run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the null check above.
    this.target = null;

    target.CMyEventCanPayPaybleLv = null;
    target.CMyEventCanPayPaybleNoDataTv = null;
    target.CMyEventCanPayPaybleNoNetWorkTv = null;
    target.CMyEventCanPayPaybleSmartRefresh = null;
  }
}
