/*
 * Connects CompetitionSearchActivity's @BindView fields and @OnClick handler to the views in its
 * layout, and removes those connections again. Each field is found by id, cast to its declared
 * type and assigned directly. The three clickable views also get a listener that forwards to the
 * activity's single onClick, which switches on the view id. These views are kept in fields so that
 * unbind can remove their listeners, and unbind may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolySearchView;

public class CompetitionSearchActivity_ViewBinding implements Unbinder {
  private CompetitionSearchActivity target;

  private View searchTvView;

  private View backIvView;

  private View deleteAllIvView;

  @UiThread
  public CompetitionSearchActivity_ViewBinding(CompetitionSearchActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionSearchActivity_ViewBinding(final CompetitionSearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has a different type; the description string names
    // the field in that error.
    target.mCompetitionSearchResultCsv = Utils.findRequiredViewAsType(source, R.id.competition_search_result_csv, "field 'mCompetitionSearchResultCsv'", CommolySearchView.class);
    view = Utils.findRequiredView(source, R.id.competition_search_result_search_tv, "field 'mCompetitionSearchResultSearchTv' and method 'onClick'");
    target.mCompetitionSearchResultSearchTv = Utils.castView(view, R.id.competition_search_result_search_tv, "field 'mCompetitionSearchResultSearchTv'", TextView.class);
    searchTvView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap cannot trigger two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCompetitionSearchResultHistoryLv = Utils.findRequiredViewAsType(source, R.id.competition_search_result_history_lv, "field 'mCompetitionSearchResultHistoryLv'", ListView.class);
    target.mCompetitionSearchResultHistoryLl = Utils.findRequiredViewAsType(source, R.id.competition_search_result_history_ll, "field 'mCompetitionSearchResultHistoryLl'", LinearLayout.class);
    target.mCompetitionSearchResultMsgNumTv = Utils.findRequiredViewAsType(source, R.id.competition_search_result_msg_num_tv, "field 'mCompetitionSearchResultMsgNumTv'", TextView.class);
    target.mSmartRefreshLayoutl = Utils.findRequiredViewAsType(source, R.id.competition_search_result_msg_srl, "field 'mSmartRefreshLayoutl'", SmartRefreshLayout.class);
    target.mCompetitionSearchResultMsgRv = Utils.findRequiredViewAsType(source, R.id.competition_search_result_msg_rv, "field 'mCompetitionSearchResultMsgRv'", RecyclerView.class);
    target.mCompetitionSearchResultMsgLl = Utils.findRequiredViewAsType(source, R.id.competition_search_result_msg_ll, "field 'mCompetitionSearchResultMsgLl'", LinearLayout.class);
    target.mCometitionSearchNoResultHistoryTv = Utils.findRequiredViewAsType(source, R.id.competition_search_no_result_history_tv, "field 'mCometitionSearchNoResultHistoryTv'", TextView.class);
    // The back and delete-all views have no field in the activity, so these local references are
    // the only way to remove their listeners later.
    view = Utils.findRequiredView(source, R.id.competition_search_result_back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.competition_search_result_history_delete_all_iv, "method 'onClick'");
    deleteAllIvView = view;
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
    CompetitionSearchActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing, because the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so the activity no longer
    // holds the view tree after unbinding.
    target.mCompetitionSearchResultCsv = null;
    target.mCompetitionSearchResultSearchTv = null;
    target.mCompetitionSearchResultHistoryLv = null;
    target.mCompetitionSearchResultHistoryLl = null;
    target.mCompetitionSearchResultMsgNumTv = null;
    target.mSmartRefreshLayoutl = null;
    target.mCompetitionSearchResultMsgRv = null;
    target.mCompetitionSearchResultMsgLl = null;
    target.mCometitionSearchNoResultHistoryTv = null;

    // Removing the listeners stops the views from calling back into the activity.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    deleteAllIvView.setOnClickListener(null);
    deleteAllIvView = null;
  }
}
