/*
 * Connects a SearchAllFragment to the views of its inflated layout, and later breaks that
 * connection. The constructor looks up each id in source, casts the view to the field's type and
 * stores it in the fragment. The five clickable views also get a listener that forwards to
 * onViewClicked, and they are kept in fields so unbind can detach those listeners. unbind clears
 * target first, so a second call throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class SearchAllFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its being null marks the binding as already
     * cleared.
     */
    private SearchAllFragment target;

    /**
     * These five keep the clickable views so unbind can remove their listeners without looking the
     * views up again.
     */
    private View shelfTvView;
    private View matchTvView;
    private View scoreRlView;
    private View authorTvView;
    private View newsVideoRlView;

    @UiThread
    public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field in the error raised when the id is missing from
        // the layout or the view has the wrong type.
        target.searchAllShelfRv = Utils.findRequiredViewAsType(source, R.id.search_all_shelf_rv, "field 'searchAllShelfRv'", RecyclerView.class);
        // The view is found once and then cast separately because it serves both a field and the
        // click method; the description names both.
        view = Utils.findRequiredView(source, R.id.search_all_shelf_tv, "field 'searchAllShelfTv' and method 'onViewClicked'");
        target.searchAllShelfTv = Utils.castView(view, R.id.search_all_shelf_tv, "field 'searchAllShelfTv'", TextView.class);
        shelfTvView = view;
        // A DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start the
        // same activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five listeners call the same method, which tells the views apart by id.
                target.onViewClicked(clickedView);
            }
        });
        target.searchAllShelfLl = Utils.findRequiredViewAsType(source, R.id.search_all_shelf_ll, "field 'searchAllShelfLl'", LinearLayout.class);
        target.searchAllMatchRv = Utils.findRequiredViewAsType(source, R.id.search_all_match_rv, "field 'searchAllMatchRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.search_all_match_tv, "field 'searchAllMatchTv' and method 'onViewClicked'");
        target.searchAllMatchTv = Utils.castView(view, R.id.search_all_match_tv, "field 'searchAllMatchTv'", TextView.class);
        matchTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.searchAllMatchLl = Utils.findRequiredViewAsType(source, R.id.search_all_match_ll, "field 'searchAllMatchLl'", LinearLayout.class);
        target.searchAllScoreContent = Utils.findRequiredViewAsType(source, R.id.search_all_score_content, "field 'searchAllScoreContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_all_score_rl, "field 'searchAllScoreRl' and method 'onViewClicked'");
        target.searchAllScoreRl = Utils.castView(view, R.id.search_all_score_rl, "field 'searchAllScoreRl'", RelativeLayout.class);
        scoreRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.searchAllAuthorRv = Utils.findRequiredViewAsType(source, R.id.search_all_author_rv, "field 'searchAllAuthorRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.search_all_author_tv, "field 'searchAllAuthorTv' and method 'onViewClicked'");
        target.searchAllAuthorTv = Utils.castView(view, R.id.search_all_author_tv, "field 'searchAllAuthorTv'", TextView.class);
        authorTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.searchAllAuthorLl = Utils.findRequiredViewAsType(source, R.id.search_all_author_ll, "field 'searchAllAuthorLl'", LinearLayout.class);
        target.searchAllNewsVideoContent = Utils.findRequiredViewAsType(source, R.id.search_all_newsVideo_content, "field 'searchAllNewsVideoContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_all_newsVideo_rl, "field 'searchAllNewsVideoRl' and method 'onViewClicked'");
        target.searchAllNewsVideoRl = Utils.castView(view, R.id.search_all_newsVideo_rl, "field 'searchAllNewsVideoRl'", RelativeLayout.class);
        newsVideoRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the views can still be reached below.
        SearchAllFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every bound field in the fragment is null, so any view access after unbind
        // fails.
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

        // Removing the listeners means the views no longer reference the anonymous listeners,
        // which hold the fragment.
        shelfTvView.setOnClickListener(null);
        shelfTvView = null;
        matchTvView.setOnClickListener(null);
        matchTvView = null;
        scoreRlView.setOnClickListener(null);
        scoreRlView = null;
        authorTvView.setOnClickListener(null);
        authorTvView = null;
        newsVideoRlView.setOnClickListener(null);
        newsVideoRlView = null;
    }
}
