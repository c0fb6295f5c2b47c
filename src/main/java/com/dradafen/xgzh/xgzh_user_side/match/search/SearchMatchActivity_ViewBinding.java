/*
 * Connects SearchMatchActivity to its layout. The constructor looks up each view by ID, checks its
 * type, stores it in the matching field and wires the cancel and delete views to onViewClicked.
 * unbind reverses this, clearing every field and both click listeners, and may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.zhy.view.flowlayout.FlowLayout;

public class SearchMatchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null marks the bindings as gone.
   */
  private SearchMatchActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; historyRecordDeleteView serves the same
   * purpose.
   */
  private View cancelTvView;

  private View historyRecordDeleteView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required lookups fail.
   */
  @UiThread
  public SearchMatchActivity_ViewBinding(SearchMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMatchActivity_ViewBinding(final SearchMatchActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field name if the ID is missing or the view has another type.
    target.CSearchModuleSearch = Utils.findRequiredViewAsType(source, R.id.C_search_module_search, "field 'CSearchModuleSearch'", EditText.class);
    // The description names both the field and onViewClicked, since this view feeds both.
    view = Utils.findRequiredView(source, R.id.C_search_module_cancel_tv, "field 'CSearchModuleCancelTv' and method 'onViewClicked'");
    target.CSearchModuleCancelTv = Utils.castView(view, R.id.C_search_module_cancel_tv, "field 'CSearchModuleCancelTv'", TextView.class);
    cancelTvView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.CSearchModuleSearchToolbar = Utils.findRequiredViewAsType(source, R.id.C_search_module_search_Toolbar, "field 'CSearchModuleSearchToolbar'", Toolbar.class);
    target.CSearchModuleSearchPopularHistoryRecord = Utils.findRequiredViewAsType(source, R.id.C_search_module_search_popular_historyRecord, "field 'CSearchModuleSearchPopularHistoryRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.C_search_module_search_historyRecord_delete, "field 'CSearchModuleSearchHistoryRecordDelete' and method 'onViewClicked'");
    target.CSearchModuleSearchHistoryRecordDelete = Utils.castView(view, R.id.C_search_module_search_historyRecord_delete, "field 'CSearchModuleSearchHistoryRecordDelete'", TextView.class);
    historyRecordDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.CSearchModuleHistoryRecordNoDataTv = Utils.findRequiredViewAsType(source, R.id.C_search_module_search_historyRecord_no_data_tv, "field 'CSearchModuleHistoryRecordNoDataTv'", TextView.class);
    target.CSearchModuleSearchPopularFlowLayout = Utils.findRequiredViewAsType(source, R.id.C_search_module_search_popular_FlowLayout, "field 'CSearchModuleSearchPopularFlowLayout'", FlowLayout.class);
    target.CSearchModuleSearchHistoryRecordFlowLayout = Utils.findRequiredViewAsType(source, R.id.C_search_module_search_historyRecord_FlowLayout, "field 'CSearchModuleSearchHistoryRecordFlowLayout'", FlowLayout.class);
    target.CSearchModuleRegionalSearchCon = Utils.findRequiredViewAsType(source, R.id.C_search_module_RegionalSearch_con, "field 'CSearchModuleRegionalSearchCon'", ConstraintLayout.class);
    target.CSearchModuleListview = Utils.findRequiredViewAsType(source, R.id.C_Search_module_listview, "field 'CSearchModuleListview'", ListView.class);
    target.CSearchModuleSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.C_Search_module_SmartRefreshLayout, "field 'CSearchModuleSmartRefreshLayout'", SmartRefreshLayout.class);
    target.CSearchModuleNoDataCon = Utils.findRequiredViewAsType(source, R.id.C_search_module_noData_con, "field 'CSearchModuleNoDataCon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMatchActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views the activity held.
    target.CSearchModuleSearch = null;
    target.CSearchModuleCancelTv = null;
    target.CSearchModuleSearchToolbar = null;
    target.CSearchModuleSearchPopularHistoryRecord = null;
    target.CSearchModuleSearchHistoryRecordDelete = null;
    target.CSearchModuleHistoryRecordNoDataTv = null;
    target.CSearchModuleSearchPopularFlowLayout = null;
    target.CSearchModuleSearchHistoryRecordFlowLayout = null;
    target.CSearchModuleRegionalSearchCon = null;
    target.CSearchModuleListview = null;
    target.CSearchModuleSmartRefreshLayout = null;
    target.CSearchModuleNoDataCon = null;

    // Detaching the listeners stops them calling back into an activity whose fields are already
    // null.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    historyRecordDeleteView.setOnClickListener(null);
    historyRecordDeleteView = null;
  }
}
