/*
 * Butter Knife binding for the article fragment: the constructor looks up the recycler view and
 * refresh layout in the inflated source view and assigns them to the fragment's fields, and unbind
 * clears them.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class AuthorArticleFragment_ViewBinding implements Unbinder {
    private AuthorArticleFragment target;

    @UiThread
    public AuthorArticleFragment_ViewBinding(AuthorArticleFragment target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the id is absent from the layout or its view
        // has another type.
        target.AuthorArticleRecyclerView = Utils.findRequiredViewAsType(source, R.id.AuthorArticle_RecyclerView, "field 'AuthorArticleRecyclerView'", RecyclerView.class);
        target.AuthorArticleSrl = Utils.findRequiredViewAsType(source, R.id.AuthorArticle_srl, "field 'AuthorArticleSrl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorArticleFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.AuthorArticleRecyclerView = null;
        target.AuthorArticleSrl = null;
    }
}
