/*
 * Wires a LoftSearchResultActivity's view fields to views looked up by id, and routes taps on the
 * cancel text view to the activity's onClick. unbind reverses all of this. The constructor must
 * run after the activity's content view is set, because every lookup is a required one and fails
 * when its id is absent. unbind may be called once per binding; a second call throws.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftSearchResultActivity_ViewBinding implements Unbinder {
  private LoftSearchResultActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View cancelTvView;

  @UiThread
  public LoftSearchResultActivity_ViewBinding(LoftSearchResultActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoftSearchResultActivity_ViewBinding(final LoftSearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.mLoftSearchResultMsgTv = Utils.findRequiredViewAsType(source, R.id.loft_search_result_msg_tv, "field 'mLoftSearchResultMsgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loft_search_result_cancel_tv, "field 'mLoftSearchResultCancelTv' and method 'onClick'");
    target.mLoftSearchResultCancelTv = Utils.castView(view, R.id.loft_search_result_cancel_tv, "field 'mLoftSearchResultCancelTv'", TextView.class);
    cancelTvView = view;
    // The debouncing listener lets a burst of rapid taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mLoftSearchResultRv = Utils.findRequiredViewAsType(source, R.id.loft_search_result_rv, "field 'mLoftSearchResultRv'", RecyclerView.class);
    target.mLoftSearchResultSrl = Utils.findRequiredViewAsType(source, R.id.loft_search_result_srl, "field 'mLoftSearchResultSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftSearchResultActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here, instead of nulling
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoftSearchResultMsgTv = null;
    target.mLoftSearchResultCancelTv = null;
    target.mLoftSearchResultRv = null;
    target.mLoftSearchResultSrl = null;

    // Detaching the listener drops the anonymous listener's reference to the activity, so the view
    // no longer holds it.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
