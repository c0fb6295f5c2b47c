/*
 * Connects the video fragment's list and refresh-layout fields to views in the inflated layout,
 * and clears them again. The constructor finds each id in source and casts it to the field's type.
 * unbind nulls its own target reference before clearing the fields, so calling it a second time
 * throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.authorContent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class AuthorVideoFragment_ViewBinding implements Unbinder {
  private AuthorVideoFragment target;

  @UiThread
  public AuthorVideoFragment_ViewBinding(AuthorVideoFragment target, View source) {
    this.target = target;

    // ButterKnife puts the quoted field name in the error it raises when the view is missing or of
    // another type.
    target.AuthorVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.AuthorVideo_RecyclerView, "field 'AuthorVideoRecyclerView'", RecyclerView.class);
    target.AuthorVideoSrl = Utils.findRequiredViewAsType(source, R.id.AuthorVideo_srl, "field 'AuthorVideoSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorVideoFragment target = this.target;
    // Guards against clearing the same fragment's bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AuthorVideoRecyclerView = null;
    target.AuthorVideoSrl = null;
  }
}
