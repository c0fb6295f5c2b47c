/*
 * Binds the single RecyclerView of SearchAuthorFragment from the inflated layout and clears it
 * again; with no clickable views, unbind only nulls target and that field, and a second unbind
 * throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class SearchAuthorFragment_ViewBinding implements Unbinder {
    private SearchAuthorFragment target;

    @UiThread
    public SearchAuthorFragment_ViewBinding(SearchAuthorFragment target, View source) {
        this.target = target;

        target.searchAuthorRv = Utils.findRequiredViewAsType(source, R.id.search_author_rv, "field 'searchAuthorRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAuthorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchAuthorRv = null;
    }
}
