/*
 * Butter Knife binding for AllMatchActivty: it looks up the activity's views, assigns them to its
 * fields, and attaches click listeners that call onViewClicked and onBack. The views that carry
 * listeners are kept in two fields, so that unbind can detach the listeners and clear all
 * references once. Bindings must be created on the UI thread, and unbind can be called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.match.matchSearch.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class AllMatchActivty_ViewBinding implements Unbinder {
  private AllMatchActivty target;

  /**
   * Kept only so that unbind can remove the click listener attached to this view.
   */
  private View viewCompetitionFilter;

  /**
   * The back button has a listener but no field on the activity, so this reference is the only
   * handle that unbind can use.
   */
  private View viewMatchBack;

  @UiThread
  public AllMatchActivty_ViewBinding(AllMatchActivty target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMatchActivty_ViewBinding(final AllMatchActivty target, View source) {
    this.target = target;

    View view;
    target.CompetitionSearch = Utils.findRequiredViewAsType(source, R.id.Competition_search, "field 'CompetitionSearch'", EditText.class);
    // The filter view is fetched once and then cast, so the same instance serves as both the field
    // and the click target; the description string names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.Competition_filter, "field 'CompetitionFilter' and method 'onViewClicked'");
    target.CompetitionFilter = Utils.castView(view, R.id.Competition_filter, "field 'CompetitionFilter'", ImageView.class);
    viewCompetitionFilter = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not open the
    // filter screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.CompetitionSearchLinearlayout = Utils.findRequiredViewAsType(source, R.id.Competition_search_linearlayout, "field 'CompetitionSearchLinearlayout'", LinearLayout.class);
    target.CAllMatchesLv = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_lv, "field 'CAllMatchesLv'", ListView.class);
    target.CAllMatchesSmartRefresh = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_SmartRefresh, "field 'CAllMatchesSmartRefresh'", SmartRefreshLayout.class);
    target.CAllMatchesNoDataTv = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_noData_tv, "field 'CAllMatchesNoDataTv'", TextView.class);
    target.CAllMatchesNoNetWorkTv = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_noNetWork_tv, "field 'CAllMatchesNoNetWorkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.match_back_iv, "method 'onBack'");
    viewMatchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMatchActivty target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CompetitionSearch = null;
    target.CompetitionFilter = null;
    target.CompetitionSearchLinearlayout = null;
    target.CAllMatchesLv = null;
    target.CAllMatchesSmartRefresh = null;
    target.CAllMatchesNoDataTv = null;
    target.CAllMatchesNoNetWorkTv = null;

    // The anonymous listeners capture target, so they are removed here; otherwise the views would
    // keep the activity reachable after unbind.
    viewCompetitionFilter.setOnClickListener(null);
    viewCompetitionFilter = null;
    viewMatchBack.setOnClickListener(null);
    viewMatchBack = null;
  }
}
