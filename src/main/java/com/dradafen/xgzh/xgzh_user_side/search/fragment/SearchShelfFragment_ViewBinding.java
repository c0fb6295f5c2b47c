package com.dradafen.xgzh.xgzh_user_side.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class SearchShelfFragment_ViewBinding implements Unbinder {
  private SearchShelfFragment target;

  @UiThread
  public SearchShelfFragment_ViewBinding(SearchShelfFragment target, View source) {
    this.target = target;

    target.searchShelfRv = Utils.findRequiredViewAsType(source, R.id.search_shelf_rv, "field 'searchShelfRv'", RecyclerView.class);
    target.searchShelfSrl = Utils.findRequiredViewAsType(source, R.id.search_shelf_srl, "field 'searchShelfSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchShelfRv = null;
    target.searchShelfSrl = null;
  }
}
