/*
 * Binds ScoreQueryActivity's four display views into its fields and attaches debounced click
 * listeners to its back, chart, query and share views, all forwarding to onViewClicked. The
 * constructor keeps each clickable view so that unbind can clear its listener later. unbind also
 * nulls the activity's bound fields and may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.score.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class ScoreQueryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it to detect a second call.
   */
  private ScoreQueryActivity target;

  private View backView;

  private View chartView;

  private View queryView;

  private View shareView;

  @UiThread
  public ScoreQueryActivity_ViewBinding(ScoreQueryActivity target) {
    // Uses the window's decor view as the root, so every id looked up must be inside the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreQueryActivity_ViewBinding(final ScoreQueryActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; the matching field keeps its own reference because this
    // local is overwritten by the next lookup.
    View view;
    target.mScoreQueryMsgTv = Utils.findRequiredViewAsType(source, R.id.score_query_msg_tv, "field 'mScoreQueryMsgTv'", TextView.class);
    target.mScoreQueryMathNumTv = Utils.findRequiredViewAsType(source, R.id.score_query_math_num_tv, "field 'mScoreQueryMathNumTv'", TextView.class);
    target.mScoreQueryCoverTv = Utils.findRequiredViewAsType(source, R.id.score_query_cover_tv, "field 'mScoreQueryCoverTv'", TextView.class);
    target.mScoreQueryMsgRl = Utils.findRequiredViewAsType(source, R.id.score_query_msg_rl, "field 'mScoreQueryMsgRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.score_back_iv, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's DebouncingOnClickListener ignores a rapid repeat click before doClick forwards
    // the view to onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_chart_iv, "method 'onViewClicked'");
    chartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_query_cv, "method 'onViewClicked'");
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_share_iv, "method 'onViewClicked'");
    shareView = view;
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
    ScoreQueryActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScoreQueryMsgTv = null;
    target.mScoreQueryMathNumTv = null;
    target.mScoreQueryCoverTv = null;
    target.mScoreQueryMsgRl = null;

    // Each listener is cleared before its view reference is dropped, so the view no longer holds
    // an anonymous listener that captures the activity.
    backView.setOnClickListener(null);
    backView = null;
    chartView.setOnClickListener(null);
    chartView = null;
    queryView.setOnClickListener(null);
    queryView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
