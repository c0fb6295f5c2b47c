/*
 * Binds the fragment's views from a root view: each required view is looked up by id and cast into
 * the matching fragment field, and the three tappable views get debouncing click listeners that
 * forward to onViewClicked. Those three views are also kept here so unbind can remove their
 * listeners after the fragment's fields are cleared. unbind works once; a second call throws
 * because target is already null.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.NoScrollViewPager;

public class CompetitionMainFragment_ViewBinding implements Unbinder {
    private CompetitionMainFragment target;

    /**
     * Held only so unbind can detach the click listeners; the pager has no listener and is not
     * stored.
     */
    private View todaySGameView;
    private View allMatchesView;
    private View myEventView;

    @UiThread
    public CompetitionMainFragment_ViewBinding(CompetitionMainFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails when the id is absent from the layout, and this text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.Competition_todaySGame_tv, "field 'CompetitionTodaySGameTv' and method 'onViewClicked'");
        target.CompetitionTodaySGameTv = Utils.castView(view, R.id.Competition_todaySGame_tv, "field 'CompetitionTodaySGameTv'", SuperTextView.class);
        todaySGameView = view;
        // DebouncingOnClickListener filters rapid repeated taps before they reach onViewClicked,
        // which adds its own fast-click check only for the event icon.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Competition_allMatches_tv, "field 'CompetitionAllMatchesTv' and method 'onViewClicked'");
        target.CompetitionAllMatchesTv = Utils.castView(view, R.id.Competition_allMatches_tv, "field 'CompetitionAllMatchesTv'", SuperTextView.class);
        allMatchesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Competition_myEvent_tv, "field 'CompetitionMyEventTv' and method 'onViewClicked'");
        target.CompetitionMyEventTv = Utils.castView(view, R.id.Competition_myEvent_tv, "field 'CompetitionMyEventTv'", ImageView.class);
        myEventView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager is only bound to its field, with no click handling attached.
        target.CompetitionViewPager = Utils.findRequiredViewAsType(source, R.id.Competition_ViewPager, "field 'CompetitionViewPager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitionMainFragment target = this.target;
        // Nulling target before clearing anything makes this check the one place that detects a
        // repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.CompetitionTodaySGameTv = null;
        target.CompetitionAllMatchesTv = null;
        target.CompetitionMyEventTv = null;
        target.CompetitionViewPager = null;

        // Removing the listeners means the views no longer hold a path back to the fragment
        // through onViewClicked.
        todaySGameView.setOnClickListener(null);
        todaySGameView = null;
        allMatchesView.setOnClickListener(null);
        allMatchesView = null;
        myEventView.setOnClickListener(null);
        myEventView = null;
    }
}
