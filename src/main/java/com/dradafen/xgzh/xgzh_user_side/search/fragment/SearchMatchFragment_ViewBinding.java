/*
 * Binds the search-match fragment's two views from an inflated layout into its fields, and nulls
 * them again in unbind; unbind may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class SearchMatchFragment_ViewBinding implements Unbinder {
  private SearchMatchFragment target;

  @UiThread
  public SearchMatchFragment_ViewBinding(SearchMatchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or the view found is not of the
    // given type, so the layout must contain both views.
    target.searchMatchRv = Utils.findRequiredViewAsType(source, R.id.search_match_rv, "field 'searchMatchRv'", RecyclerView.class);
    target.searchMatchSrl = Utils.findRequiredViewAsType(source, R.id.search_match_srl, "field 'searchMatchSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchMatchRv = null;
    target.searchMatchSrl = null;
  }
}
