/*
 * Connects SearchAllFragment to its inflated layout. The constructor looks up thirteen views by
 * id, assigns them to the fragment's fields and routes taps on five of them to onViewClicked;
 * unbind undoes both. The five clickable views are also kept here, so their listeners can be
 * removed after the fragment's fields have been cleared. Create it after the layout is inflated,
 * and call unbind once, because a second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class SearchAllFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SearchAllFragment target;

  /**
   * References to the five clickable views. unbind nulls the fragment's fields before it detaches
   * the listeners, so it needs its own copies.
   */
  private View shelfTabView;
  private View matchTabView;
  private View scoreRowView;
  private View authorTabView;
  private View newsVideoRowView;

  @UiThread
  public SearchAllFragment_ViewBinding(SearchAllFragment target, View source) {
    this.target = target;

    target.searchAllShelfRv = Utils.findRequiredViewAsType(source, R.id.search_all_shelf_rv, "field 'searchAllShelfRv'", RecyclerView.class);
    // Reused for each clickable view: found, cast into the fragment field, stored here, then given
    // its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.search_all_shelf_tv, "field 'searchAllShelfTv' and method 'onViewClicked'");
    target.searchAllShelfTv = Utils.castView(view, R.id.search_all_shelf_tv, "field 'searchAllShelfTv'", TextView.class);
    shelfTabView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has moved past the
    // current one, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchAllShelfLl = Utils.findRequiredViewAsType(source, R.id.search_all_shelf_ll, "field 'searchAllShelfLl'", LinearLayout.class);
    target.searchAllMatchRv = Utils.findRequiredViewAsType(source, R.id.search_all_match_rv, "field 'searchAllMatchRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_all_match_tv, "field 'searchAllMatchTv' and method 'onViewClicked'");
    target.searchAllMatchTv = Utils.castView(view, R.id.search_all_match_tv, "field 'searchAllMatchTv'", TextView.class);
    matchTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchAllMatchLl = Utils.findRequiredViewAsType(source, R.id.search_all_match_ll, "field 'searchAllMatchLl'", LinearLayout.class);
    target.searchAllScoreContent = Utils.findRequiredViewAsType(source, R.id.search_all_score_content, "field 'searchAllScoreContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_all_score_rl, "field 'searchAllScoreRl' and method 'onViewClicked'");
    target.searchAllScoreRl = Utils.castView(view, R.id.search_all_score_rl, "field 'searchAllScoreRl'", RelativeLayout.class);
    scoreRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchAllAuthorRv = Utils.findRequiredViewAsType(source, R.id.search_all_author_rv, "field 'searchAllAuthorRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_all_author_tv, "field 'searchAllAuthorTv' and method 'onViewClicked'");
    target.searchAllAuthorTv = Utils.castView(view, R.id.search_all_author_tv, "field 'searchAllAuthorTv'", TextView.class);
    authorTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchAllAuthorLl = Utils.findRequiredViewAsType(source, R.id.search_all_author_ll, "field 'searchAllAuthorLl'", LinearLayout.class);
    target.searchAllNewsVideoContent = Utils.findRequiredViewAsType(source, R.id.search_all_newsVideo_content, "field 'searchAllNewsVideoContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_all_newsVideo_rl, "field 'searchAllNewsVideoRl' and method 'onViewClicked'");
    target.searchAllNewsVideoRl = Utils.castView(view, R.id.search_all_newsVideo_rl, "field 'searchAllNewsVideoRl'", RelativeLayout.class);
    newsVideoRowView = view;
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
    SearchAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later unbind throws instead of touching the fragment
    // again.
    this.target = null;

    target.searchAllShelfRv = null;
    target.searchAllShelfTv = null;
    target.searchAllShelfLl = null;
    target.searchAllMatchRv = null;
    target.searchAllMatchTv = null;
    target.searchAllMatchLl = null;
    target.searchAllScoreContent = null;
    target.searchAllScoreRl = null;
    target.searchAllAuthorRv = null;
    target.searchAllAuthorTv = null;
    target.searchAllAuthorLl = null;
    target.searchAllNewsVideoContent = null;
    target.searchAllNewsVideoRl = null;

    // The anonymous listeners capture the constructor's target parameter rather than the field, so
    // they still reach the fragment. Removing them ends that reference.
    shelfTabView.setOnClickListener(null);
    shelfTabView = null;
    matchTabView.setOnClickListener(null);
    matchTabView = null;
    scoreRowView.setOnClickListener(null);
    scoreRowView = null;
    authorTabView.setOnClickListener(null);
    authorTabView = null;
    newsVideoRowView.setOnClickListener(null);
    newsVideoRowView = null;
  }
}
