/*
 * Fills the match fragment's two view fields from the inflated layout and clears them again on
 * unbind, so the constructor needs the inflated view and unbind may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class SearchMatchFragment_ViewBinding implements Unbinder {
  private SearchMatchFragment target;

  @UiThread
  public SearchMatchFragment_ViewBinding(SearchMatchFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is absent from the layout or
    // has another view type.
    target.searchMatchRv = Utils.findRequiredViewAsType(source, R.id.search_match_rv, "field 'searchMatchRv'", RecyclerView.class);
    target.searchMatchSrl = Utils.findRequiredViewAsType(source, R.id.search_match_srl, "field 'searchMatchSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMatchFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchMatchRv = null;
    target.searchMatchSrl = null;
  }
}
