/*
 * Connects MatchScoreFragment to its layout. The constructor finds each required view in the given
 * root by id, stores it in the matching fragment field, and attaches debounced click listeners
 * that forward the delete and my-scores icons to onClickView. unbind reverses this once, clearing
 * the fragment fields and detaching both listeners; a second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.live.graphic.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MatchScoreFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as cleared.
   */
  private MatchScoreFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the fragment
   * fields are nulled.
   */
  private View viewMatchSearchDelete;

  private View viewMatchUserScore;

  @UiThread
  public MatchScoreFragment_ViewBinding(final MatchScoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout change breaks binding at creation rather than later.
    target.mMatchScoreScrollablePanel = Utils.findRequiredViewAsType(source, R.id.match_score_ScrollablePanel, "field 'mMatchScoreScrollablePanel'", ScrollablePanel.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.match_score_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.matchOrientationIv = Utils.findRequiredViewAsType(source, R.id.match_orientation_iv, "field 'matchOrientationIv'", ImageView.class);
    target.matchScoreTitlePanel = Utils.findRequiredViewAsType(source, R.id.match_score_title_panel, "field 'matchScoreTitlePanel'", RelativeLayout.class);
    target.matchSearchEt = Utils.findRequiredViewAsType(source, R.id.match_search_et, "field 'matchSearchEt'", EditText.class);
    // A view that is both a field and a click target is found untyped first and then cast, so the
    // same view reference also gets the listener.
    view = Utils.findRequiredView(source, R.id.match_search_delete, "field 'matchSearchDelIv' and method 'onClickView'");
    target.matchSearchDelIv = Utils.castView(view, R.id.match_search_delete, "field 'matchSearchDelIv'", ImageView.class);
    viewMatchSearchDelete = view;
    // DebouncingOnClickListener ignores a click that closely follows another, so a rapid double
    // tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_user_score_iv, "field 'matchUserScoreIv' and method 'onClickView'");
    target.matchUserScoreIv = Utils.castView(view, R.id.match_user_score_iv, "field 'matchUserScoreIv'", ImageView.class);
    viewMatchUserScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.matchScoreNoDataTv = Utils.findRequiredViewAsType(source, R.id.match_score_noData_tv, "field 'matchScoreNoDataTv'", TextView.class);
    target.matchScoreTipsTv = Utils.findRequiredViewAsType(source, R.id.match_score_tips_tv, "field 'matchScoreTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchScoreFragment target = this.target;
    // A second unbind fails fast instead of running again on nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchScoreScrollablePanel = null;
    target.smartRefreshLayout = null;
    target.matchOrientationIv = null;
    target.matchScoreTitlePanel = null;
    target.matchSearchEt = null;
    target.matchSearchDelIv = null;
    target.matchUserScoreIv = null;
    target.matchScoreNoDataTv = null;
    target.matchScoreTipsTv = null;

    // Removing the listeners drops the views' references to the anonymous listeners that hold
    // target, so the views no longer keep the fragment reachable.
    viewMatchSearchDelete.setOnClickListener(null);
    viewMatchSearchDelete = null;
    viewMatchUserScore.setOnClickListener(null);
    viewMatchUserScore = null;
  }
}
