/*
 * Connects L_Search_Activity to its layout. The constructor finds each required view by id, casts
 * it to the field's type, stores it in the activity and hooks the cancel and history-delete views
 * to onViewClicked. unbind reverses this by nulling every field and detaching both click
 * listeners, and it may be called only once. The views are looked up under either an explicit root
 * or the activity window's decor view.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Search_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.zhy.view.flowlayout.FlowLayout;

public class L_Search_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as already cleared.
   */
  private L_Search_Activity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View viewCancelTv;

  private View viewHistoryRecordDelete;

  /**
   * Searches the whole window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  @UiThread
  public L_Search_Activity_ViewBinding(L_Search_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_Search_Activity_ViewBinding(final L_Search_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.LSearchModuleSearch = Utils.findRequiredViewAsType(source, R.id.L_search_module_search, "field 'LSearchModuleSearch'", EditText.class);
    // This view feeds both a field and a click method, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.L_search_module_cancel_tv, "field 'LSearchModuleCancelTv' and method 'onViewClicked'");
    target.LSearchModuleCancelTv = Utils.castView(view, R.id.L_search_module_cancel_tv, "field 'LSearchModuleCancelTv'", TextView.class);
    viewCancelTv = view;
    // DebouncingOnClickListener ignores a click that arrives before it has reset after the
    // previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LSearchModuleSearchToolbar = Utils.findRequiredViewAsType(source, R.id.L_search_module_search_Toolbar, "field 'LSearchModuleSearchToolbar'", Toolbar.class);
    target.LSearchModuleSearchPopularHistoryRecord = Utils.findRequiredViewAsType(source, R.id.L_search_module_search_popular_historyRecord, "field 'LSearchModuleSearchPopularHistoryRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.L_search_module_search_historyRecord_delete, "field 'LSearchModuleSearchHistoryRecordDelete' and method 'onViewClicked'");
    target.LSearchModuleSearchHistoryRecordDelete = Utils.castView(view, R.id.L_search_module_search_historyRecord_delete, "field 'LSearchModuleSearchHistoryRecordDelete'", TextView.class);
    viewHistoryRecordDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LSearchModuleHistoryRecordNoDataTv = Utils.findRequiredViewAsType(source, R.id.L_search_module_search_historyRecord_no_data_tv, "field 'LSearchModuleHistoryRecordNoDataTv'", TextView.class);
    target.LSearchModuleSearchPopularFlowLayout = Utils.findRequiredViewAsType(source, R.id.L_search_module_search_popular_FlowLayout, "field 'LSearchModuleSearchPopularFlowLayout'", FlowLayout.class);
    target.LSearchModuleSearchHistoryRecordFlowLayout = Utils.findRequiredViewAsType(source, R.id.L_search_module_search_historyRecord_FlowLayout, "field 'LSearchModuleSearchHistoryRecordFlowLayout'", FlowLayout.class);
    target.LSearchModuleRegionalSearchCon = Utils.findRequiredViewAsType(source, R.id.L_search_module_RegionalSearch_con, "field 'LSearchModuleRegionalSearchCon'", ConstraintLayout.class);
    target.LSearchModuleListview = Utils.findRequiredViewAsType(source, R.id.L_Search_module_listview, "field 'LSearchModuleListview'", ListView.class);
    target.LSearchModuleSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.L_Search_module_SmartRefreshLayout, "field 'LSearchModuleSmartRefreshLayout'", SmartRefreshLayout.class);
    target.LSearchModuleNoDataCon = Utils.findRequiredViewAsType(source, R.id.L_search_module_noData_con, "field 'LSearchModuleNoDataCon'", LinearLayout.class);
    target.lSearchNoNetCon = Utils.findRequiredViewAsType(source, R.id.L_Search_no_Net_con, "field 'lSearchNoNetCon'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    L_Search_Activity target = this.target;
    // A second call throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LSearchModuleSearch = null;
    target.LSearchModuleCancelTv = null;
    target.LSearchModuleSearchToolbar = null;
    target.LSearchModuleSearchPopularHistoryRecord = null;
    target.LSearchModuleSearchHistoryRecordDelete = null;
    target.LSearchModuleHistoryRecordNoDataTv = null;
    target.LSearchModuleSearchPopularFlowLayout = null;
    target.LSearchModuleSearchHistoryRecordFlowLayout = null;
    target.LSearchModuleRegionalSearchCon = null;
    target.LSearchModuleListview = null;
    target.LSearchModuleSmartRefreshLayout = null;
    target.LSearchModuleNoDataCon = null;
    target.lSearchNoNetCon = null;

    // The listeners are removed before the references are dropped, so these views no longer hold
    // the activity through them.
    viewCancelTv.setOnClickListener(null);
    viewCancelTv = null;
    viewHistoryRecordDelete.setOnClickListener(null);
    viewHistoryRecordDelete = null;
  }
}
