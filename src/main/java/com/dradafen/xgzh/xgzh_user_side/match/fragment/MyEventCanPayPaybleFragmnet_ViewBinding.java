/*
 * Fills four view fields of a MyEventCanPayPaybleFragmnet from a given root view and empties them
 * again on unbind. The constructor looks up each view by id with Utils.findRequiredViewAsType,
 * which fails at once if an id is absent from the root or its view is not of the expected type.
 * The layout passed as source must therefore contain all four views.
 */
package com.dradafen.xgzh.xgzh_user_side.match.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MyEventCanPayPaybleFragmnet_ViewBinding implements Unbinder {
  private MyEventCanPayPaybleFragmnet target;

  @UiThread
  public MyEventCanPayPaybleFragmnet_ViewBinding(MyEventCanPayPaybleFragmnet target, View source) {
    // The target is kept so that unbind can later clear the fields of this same fragment.
    this.target = target;

    target.CMyEventCanPayPaybleLv = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_CanPayPayble_lv, "field 'CMyEventCanPayPaybleLv'", ListView.class);
    target.CMyEventCanPayPaybleNoDataTv = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_CanPayPayble_noData_tv, "field 'CMyEventCanPayPaybleNoDataTv'", TextView.class);
    target.CMyEventCanPayPaybleNoNetWorkTv = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_CanPayPayble_noNetWork_tv, "field 'CMyEventCanPayPaybleNoNetWorkTv'", TextView.class);
    target.CMyEventCanPayPaybleSmartRefresh = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_CanPayPayble_SmartRefresh, "field 'CMyEventCanPayPaybleSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEventCanPayPaybleFragmnet target = this.target;
    // A second unbind call fails here, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CMyEventCanPayPaybleLv = null;
    target.CMyEventCanPayPaybleNoDataTv = null;
    target.CMyEventCanPayPaybleNoNetWorkTv = null;
    target.CMyEventCanPayPaybleSmartRefresh = null;
  }
}
