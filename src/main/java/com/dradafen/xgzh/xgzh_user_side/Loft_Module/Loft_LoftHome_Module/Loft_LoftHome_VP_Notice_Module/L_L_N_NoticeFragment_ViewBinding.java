/*
 * Wires the notice fragment's four view fields by looking each ID up in the inflated view, and
 * clears them again on unbind. The constructor runs on the UI thread when ButterKnife binds the
 * fragment. unbind may run once, since it drops its target reference and refuses a second call.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_VP_Notice_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;

public class L_L_N_NoticeFragment_ViewBinding implements Unbinder {
  private L_L_N_NoticeFragment target;

  @UiThread
  public L_L_N_NoticeFragment_ViewBinding(L_L_N_NoticeFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another type fails here rather than
    // leaving a null field.
    target.loftHomeNoticeListview = Utils.findRequiredViewAsType(source, R.id.L_LoftHome_Notice_listview, "field 'loftHomeNoticeListview'", Mylistview.class);
    target.loftHomeNoticeRereshLayout = Utils.findRequiredViewAsType(source, R.id.L_LoftHome_Notice_SmartRefreshLayout, "field 'loftHomeNoticeRereshLayout'", SmartRefreshLayout.class);
    target.loftHomeNotceNoData = Utils.findRequiredViewAsType(source, R.id.L_LoftHome_Notice_noData, "field 'loftHomeNotceNoData'", LinearLayout.class);
    target.loftHomeNoticeScrollview = Utils.findRequiredViewAsType(source, R.id.h_h_focus_nestScrollview, "field 'loftHomeNoticeScrollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    L_L_N_NoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.loftHomeNoticeListview = null;
    target.loftHomeNoticeRereshLayout = null;
    target.loftHomeNotceNoData = null;
    target.loftHomeNoticeScrollview = null;
  }
}
