/*
 * Connects the article fragment's two annotated view fields to views in the inflated layout, and
 * clears them again. The constructor looks each id up in source and casts it to the field's type.
 * unbind may run only once: it drops its target reference first, so a second call throws
 * IllegalStateException.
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

public class AuthorArticleFragment_ViewBinding implements Unbinder {
  private AuthorArticleFragment target;

  @UiThread
  public AuthorArticleFragment_ViewBinding(AuthorArticleFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error that ButterKnife raises when the id is missing
    // from source or has another type.
    target.AuthorArticleRecyclerView = Utils.findRequiredViewAsType(source, R.id.AuthorArticle_RecyclerView, "field 'AuthorArticleRecyclerView'", RecyclerView.class);
    target.AuthorArticleSrl = Utils.findRequiredViewAsType(source, R.id.AuthorArticle_srl, "field 'AuthorArticleSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorArticleFragment target = this.target;
    // A cleared target means unbind already ran; the repeat call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AuthorArticleRecyclerView = null;
    target.AuthorArticleSrl = null;
  }
}
