/*
 * Connects SituationSearchActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and gives every clickable view a listener that forwards
 * to onViewClicked. The clickable views are also kept here, so unbind can detach their listeners
 * and drop every reference; after that the binding cannot be unbound again.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;

public class SituationSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which checks it to detect a second call.
     */
    private SituationSearchActivity target;

    /**
     * Raw clickable views, kept only so unbind can remove their listeners. They include
     * search_back, which has no field on the activity.
     */
    private View inquiryView;
    private View shelfView;
    private View competitionView;
    private View scoreView;
    private View authorView;
    private View newsVideoView;
    private View backView;

    @UiThread
    public SituationSearchActivity_ViewBinding(SituationSearchActivity target) {
        // Uses the window's decor view as the lookup root, so ids anywhere in the activity's
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SituationSearchActivity_ViewBinding(final SituationSearchActivity target, View source) {
        this.target = target;

        // Required lookups throw when the id is missing or the view has another type. The quoted
        // field text names the member in that error.
        target.mSearchXtl = Utils.findRequiredViewAsType(source, R.id.search_xtl, "field 'mSearchXtl'", XTabLayout.class);
        target.mSearchVp = Utils.findRequiredViewAsType(source, R.id.search_vp, "field 'mSearchVp'", ViewPager.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
        // Shared temporary for the views that need both a field and a listener; it is reassigned
        // for each one below.
        View view;
        view = Utils.findRequiredView(source, R.id.search_inquiry, "field 'searchInquiry' and method 'onViewClicked'");
        target.searchInquiry = Utils.castView(view, R.id.search_inquiry, "field 'searchInquiry'", TextView.class);
        inquiryView = view;
        // The listener captures target, so the view keeps the activity referenced until unbind
        // removes it. Every click from these views lands in the same onViewClicked switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_shelf_stv, "field 'searchShelfStv' and method 'onViewClicked'");
        target.searchShelfStv = Utils.castView(view, R.id.search_shelf_stv, "field 'searchShelfStv'", SuperTextView.class);
        shelfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_competiton_stv, "field 'searchCompetitonStv' and method 'onViewClicked'");
        target.searchCompetitonStv = Utils.castView(view, R.id.search_competiton_stv, "field 'searchCompetitonStv'", SuperTextView.class);
        competitionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_score_stv, "field 'searchScoreStv' and method 'onViewClicked'");
        target.searchScoreStv = Utils.castView(view, R.id.search_score_stv, "field 'searchScoreStv'", SuperTextView.class);
        scoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_author_stv, "field 'searchAuthorStv' and method 'onViewClicked'");
        target.searchAuthorStv = Utils.castView(view, R.id.search_author_stv, "field 'searchAuthorStv'", SuperTextView.class);
        authorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_news_video_stv, "field 'searchNewsVideoStv' and method 'onViewClicked'");
        target.searchNewsVideoStv = Utils.castView(view, R.id.search_news_video_stv, "field 'searchNewsVideoStv'", SuperTextView.class);
        newsVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // searchFl and searchCdl get no listeners; the activity only toggles their visibility.
        target.searchFl = Utils.findRequiredViewAsType(source, R.id.search_fl, "field 'searchFl'", FrameLayout.class);
        target.searchCdl = Utils.findRequiredViewAsType(source, R.id.search_cdl, "field 'searchCdl'", CoordinatorLayout.class);
        // search_back is looked up only to attach the click, so its error text names the method
        // and not a field.
        view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
        backView = view;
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
        // Local copy, so the activity's fields can still be cleared after this.target is set to
        // null.
        SituationSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind hits the check above and throws.
        this.target = null;

        // Nulling these fields releases the views from the activity's side.
        target.mSearchXtl = null;
        target.mSearchVp = null;
        target.searchEdit = null;
        target.searchInquiry = null;
        target.searchShelfStv = null;
        target.searchCompetitonStv = null;
        target.searchScoreStv = null;
        target.searchAuthorStv = null;
        target.searchNewsVideoStv = null;
        target.searchFl = null;
        target.searchCdl = null;

        // Removing each listener drops the captured target from that view, and then the view field
        // is cleared. These fields are all set in the constructor, so none is null here on the
        // first unbind.
        inquiryView.setOnClickListener(null);
        inquiryView = null;
        shelfView.setOnClickListener(null);
        shelfView = null;
        competitionView.setOnClickListener(null);
        competitionView = null;
        scoreView.setOnClickListener(null);
        scoreView = null;
        authorView.setOnClickListener(null);
        authorView = null;
        newsVideoView.setOnClickListener(null);
        newsVideoView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
