/*
 * Binds the views of LoftListSearchActivity's layout to its fields and routes clicks from two of
 * them to its onViewClicked method. The constructor finds each view by id under a root view, casts
 * it to the field's type and assigns it. unbind reverses this by nulling every field and detaching
 * the two click listeners. Binding must run after the activity's layout is in its window, and
 * unbind may be called only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.search;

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

public class LoftListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that a second unbind call can be detected; it is cleared first there.
   */
  private LoftListSearchActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to the cancel text view.
   */
  private View cancelTvView;

  private View historyRecordDeleteView;

  @UiThread
  public LoftListSearchActivity_ViewBinding(LoftListSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoftListSearchActivity_ViewBinding(final LoftListSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing under source or
    // the view has another type.
    target.LSearchModuleSearch = Utils.findRequiredViewAsType(source, R.id.loft_search_module_search_et, "field 'LSearchModuleSearch'", EditText.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.loft_search_module_cancel_tv, "field 'LSearchModuleCancelTv' and method 'onViewClicked'");
    target.LSearchModuleCancelTv = Utils.castView(view, R.id.loft_search_module_cancel_tv, "field 'LSearchModuleCancelTv'", TextView.class);
    cancelTvView = view;
    // The debounced listener forwards to onViewClicked, which both bound click targets share, so
    // that method must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LSearchModuleSearchToolbar = Utils.findRequiredViewAsType(source, R.id.loft_search_module_search_tl, "field 'LSearchModuleSearchToolbar'", Toolbar.class);
    target.LSearchModuleSearchPopularHistoryRecord = Utils.findRequiredViewAsType(source, R.id.loft_search_module_search_popular_history_record_ll, "field 'LSearchModuleSearchPopularHistoryRecord'", LinearLayout.class);
    // Same pattern as the cancel view: one lookup feeds both the field and the stored reference
    // used for the listener.
    view = Utils.findRequiredView(source, R.id.loft_search_module_search_history_record_delete_tv, "field 'LSearchModuleSearchHistoryRecordDelete' and method 'onViewClicked'");
    target.LSearchModuleSearchHistoryRecordDelete = Utils.castView(view, R.id.loft_search_module_search_history_record_delete_tv, "field 'LSearchModuleSearchHistoryRecordDelete'", TextView.class);
    historyRecordDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LSearchModuleHistoryRecordNoDataTv = Utils.findRequiredViewAsType(source, R.id.loft_search_module_search_history_record_no_data_tv, "field 'LSearchModuleHistoryRecordNoDataTv'", TextView.class);
    target.LSearchModuleSearchPopularFlowLayout = Utils.findRequiredViewAsType(source, R.id.loft_search_module_search_popular_fl, "field 'LSearchModuleSearchPopularFlowLayout'", FlowLayout.class);
    target.LSearchModuleSearchHistoryRecordFlowLayout = Utils.findRequiredViewAsType(source, R.id.loft_search_module_search_history_record_fl, "field 'LSearchModuleSearchHistoryRecordFlowLayout'", FlowLayout.class);
    target.LSearchModuleRegionalSearchCon = Utils.findRequiredViewAsType(source, R.id.loft_search_module_regional_search_con, "field 'LSearchModuleRegionalSearchCon'", ConstraintLayout.class);
    target.LSearchModuleListview = Utils.findRequiredViewAsType(source, R.id.loft_search_module_lv, "field 'LSearchModuleListview'", ListView.class);
    target.LSearchModuleSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.loft_search_module_srl, "field 'LSearchModuleSmartRefreshLayout'", SmartRefreshLayout.class);
    target.LSearchModuleNoDataCon = Utils.findRequiredViewAsType(source, R.id.loft_search_module_nodata_con, "field 'LSearchModuleNoDataCon'", LinearLayout.class);
    target.lSearchNoNetCon = Utils.findRequiredViewAsType(source, R.id.loft_search_nonet_con, "field 'lSearchNoNetCon'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftListSearchActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target is set to null right
    // after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding the views after the binding is released.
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

    // Removing the listeners drops them from the views, and each listener captures target.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    historyRecordDeleteView.setOnClickListener(null);
    historyRecordDeleteView = null;
  }
}
