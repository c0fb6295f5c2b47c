/*
 * Connects the search activity's annotated fields and click handler to the views in its layout.
 * ButterKnife.bind(activity) creates it, and it looks up each required id under a root view and
 * casts it to the field's type. The cancel and history-delete views both send clicks to
 * onViewClicked. Those two views are kept so that unbind can later detach their listeners and null
 * every field it set.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module;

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

public class C_Search_Activity_ViewBinding implements Unbinder {
  private C_Search_Activity target;

  /**
   * Kept only so unbind can remove its click listener; deleteView serves the same purpose.
   */
  private View cancelView;

  private View deleteView;

  @UiThread
  public C_Search_Activity_ViewBinding(C_Search_Activity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C_Search_Activity_ViewBinding(final C_Search_Activity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout, and the quoted
    // description appears in the message. A layout without any bound view therefore fails during
    // binding instead of leaving a null field.
    target.CSearchModuleSearch = Utils.findRequiredViewAsType(source, R.id.C_search_module_search, "field 'CSearchModuleSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.C_search_module_cancel_tv, "field 'CSearchModuleCancelTv' and method 'onViewClicked'");
    target.CSearchModuleCancelTv = Utils.castView(view, R.id.C_search_module_cancel_tv, "field 'CSearchModuleCancelTv'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener suppresses clicks that follow the first one too quickly. A fast
    // double tap on cancel or delete reaches onViewClicked once.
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
    deleteView = view;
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
    C_Search_Activity target = this.target;
    // Clearing target before the rest makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners stops the stored views from calling onViewClicked on an activity
    // whose view fields are now null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
