/*
 * Binds LoftNewSearchActivity's four view fields and sends clicks from the search text, back icon
 * and clear-history text to its single onClick method. The back icon and clear-history views are
 * looked up only to attach listeners and are not stored in fields. All three clickable views are
 * kept here so unbind can detach their listeners.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolyRecyclerSearchView;

public class LoftNewSearchActivity_ViewBinding implements Unbinder {
  private LoftNewSearchActivity target;

  private View searchTvView;

  private View backIvView;

  private View clearHisTvView;

  @UiThread
  public LoftNewSearchActivity_ViewBinding(LoftNewSearchActivity target) {
    // Lookups run against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoftNewSearchActivity_ViewBinding(final LoftNewSearchActivity target, View source) {
    this.target = target;

    View view;
    // The raw class is passed because the field's type parameter cannot be named in a class
    // literal.
    target.mLoftSearchResultCsv = Utils.findRequiredViewAsType(source, R.id.loft_search_result_csv, "field 'mLoftSearchResultCsv'", CommolyRecyclerSearchView.class);
    view = Utils.findRequiredView(source, R.id.loft_search_result_search_tv, "field 'mLoftSearchResultSearchTv' and method 'onClick'");
    target.mLoftSearchResultSearchTv = Utils.castView(view, R.id.loft_search_result_search_tv, "field 'mLoftSearchResultSearchTv'", TextView.class);
    searchTvView = view;
    // All three listeners call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLoftSearchResultHisRv = Utils.findRequiredViewAsType(source, R.id.loft_search_result_his_rv, "field 'mLoftSearchResultHisRv'", RecyclerView.class);
    target.mLoftSearchResultNoHisTv = Utils.findRequiredViewAsType(source, R.id.loft_search_result_no_his_tv, "field 'mLoftSearchResultNoHisTv'", TextView.class);
    // Only the listener needs this view, so the quoted description names just the method.
    view = Utils.findRequiredView(source, R.id.loft_search_result_back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_search_result_clear_his_tv, "method 'onClick'");
    clearHisTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftNewSearchActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoftSearchResultCsv = null;
    target.mLoftSearchResultSearchTv = null;
    target.mLoftSearchResultHisRv = null;
    target.mLoftSearchResultNoHisTv = null;

    // Detaching the listeners drops the references they hold to target.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    clearHisTvView.setOnClickListener(null);
    clearHisTvView = null;
  }
}
