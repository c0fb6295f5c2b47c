/*
 * Connects ScoreQueryResultActivity's annotated fields and click handler to its inflated views.
 * The constructor looks up each view by id and fails with the quoted field name if a view is
 * missing or of the wrong type. It also attaches debouncing click listeners to the search text and
 * the back icon, and both are routed to onViewClicked. unbind reverses all of this by nulling the
 * fields and detaching the listeners, and it may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.score.activity;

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

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolySearchView;

public class ScoreQueryResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterward, which is how a second unbind is detected.
   */
  private ScoreQueryResultActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View backView;

  private View searchView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before binding.
   */
  @UiThread
  public ScoreQueryResultActivity_ViewBinding(ScoreQueryResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreQueryResultActivity_ViewBinding(final ScoreQueryResultActivity target, View source) {
    this.target = target;

    View view;
    target.mScoreQueryResultCsv = Utils.findRequiredViewAsType(source, R.id.score_query_result_csv, "field 'mScoreQueryResultCsv'", CommolySearchView.class);
    // The search text is both a field and a click target, so it is found once and then cast, with
    // an error message naming both uses.
    view = Utils.findRequiredView(source, R.id.score_query_result_search_tv, "field 'mScoreQueryResultSearchTv' and method 'onViewClicked'");
    target.mScoreQueryResultSearchTv = Utils.castView(view, R.id.score_query_result_search_tv, "field 'mScoreQueryResultSearchTv'", TextView.class);
    searchView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so rapid taps do
    // not start duplicate searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mScoreQueryResultHistoryLv = Utils.findRequiredViewAsType(source, R.id.score_query_result_history_lv, "field 'mScoreQueryResultHistoryLv'", ListView.class);
    target.mScoreQueryResultHistoryLl = Utils.findRequiredViewAsType(source, R.id.score_query_result_history_ll, "field 'mScoreQueryResultHistoryLl'", LinearLayout.class);
    target.mScoreQueryResultMsgRv = Utils.findRequiredViewAsType(source, R.id.score_query_result_msg_rv, "field 'mScoreQueryResultMsgRv'", RecyclerView.class);
    target.mScoreQueryResultMsgShl = Utils.findRequiredViewAsType(source, R.id.score_query_result_msg_shl, "field 'mScoreQueryResultMsgShl'", StickyHeaderLayout.class);
    target.mScoreQueryResultMsgLl = Utils.findRequiredViewAsType(source, R.id.score_query_result_msg_ll, "field 'mScoreQueryResultMsgLl'", LinearLayout.class);
    target.mScoreQueryResultMsgNumTv = Utils.findRequiredViewAsType(source, R.id.score_query_result_msg_num_tv, "field 'mScoreQueryResultMsgNumTv'", TextView.class);
    target.mScoreQueryResultMsgSearchTv = Utils.findRequiredViewAsType(source, R.id.score_query_result_msg_search_tv, "field 'mScoreQueryResultMsgSearchTv'", TextView.class);
    // The back icon is bound only for its click handler and is not stored in a field.
    view = Utils.findRequiredView(source, R.id.score_query_result_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreQueryResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScoreQueryResultCsv = null;
    target.mScoreQueryResultSearchTv = null;
    target.mScoreQueryResultHistoryLv = null;
    target.mScoreQueryResultHistoryLl = null;
    target.mScoreQueryResultMsgRv = null;
    target.mScoreQueryResultMsgShl = null;
    target.mScoreQueryResultMsgLl = null;
    target.mScoreQueryResultMsgNumTv = null;
    target.mScoreQueryResultMsgSearchTv = null;

    // The listeners are removed, so the released views no longer call back into the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
