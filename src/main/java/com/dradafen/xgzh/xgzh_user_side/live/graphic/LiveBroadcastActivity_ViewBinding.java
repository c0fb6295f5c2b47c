/*
 * Binds LiveBroadcastActivity's annotated view fields to views looked up by id in a source view,
 * wires their clicks, and undoes both in unbind. The two-argument constructor finds each required
 * view, casts it to its field type and stores it on the target. For the four clickable ids it also
 * keeps the view locally and sets a DebouncingOnClickListener that forwards to
 * target.onViewClicked. unbind nulls the target's fields and detaches those listeners, and it can
 * run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.live.graphic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.NoScrollViewPager;

public class LiveBroadcastActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    private LiveBroadcastActivity target;

    /**
     * These four views are kept only so unbind can later detach their click listeners.
     */
    private View eventInformationView;
    private View matchSituationView;
    private View matchScoreView;
    private View changeView;

    @UiThread
    public LiveBroadcastActivity_ViewBinding(LiveBroadcastActivity target) {
        // Uses the window's decor view as the source, so the layout must already be set on the
        // activity when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveBroadcastActivity_ViewBinding(final LiveBroadcastActivity target, View source) {
        this.target = target;

        View view;
        // Throws if no view with this id exists or if it is not a TextView; the quoted text names
        // the field in that error.
        target.MatchLiveBroadcastSeasonTv = Utils.findRequiredViewAsType(source, R.id.Match_LiveBroadcast_season_tv, "field 'MatchLiveBroadcastSeasonTv'", TextView.class);
        // For clickable ids the view is found once, then cast for the field, so the stored field
        // and the click source are the same object.
        view = Utils.findRequiredView(source, R.id.Match_LiveBroadcast_eventInformation_tv, "field 'MatchLiveBroadcastEventInformationTv' and method 'onViewClicked'");
        target.MatchLiveBroadcastEventInformationTv = Utils.castView(view, R.id.Match_LiveBroadcast_eventInformation_tv, "field 'MatchLiveBroadcastEventInformationTv'", TextView.class);
        eventInformationView = view;
        // ButterKnife's debouncing listener drops a click that arrives too soon after another,
        // then calls doClick, which hands every tap to the single onViewClicked method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.MatchLiveBroadcastToolbar = Utils.findRequiredViewAsType(source, R.id.Match_LiveBroadcast_Toolbar, "field 'MatchLiveBroadcastToolbar'", Toolbar.class);
        target.MatchLiveBroadcastViewPager = Utils.findRequiredViewAsType(source, R.id.Match_LiveBroadcast_ViewPager, "field 'MatchLiveBroadcastViewPager'", NoScrollViewPager.class);
        target.MatchLiveBroadcastSwitchPagerPanel = Utils.findRequiredViewAsType(source, R.id.Match_LiveBroadcast_SwitchPager_Panel, "field 'MatchLiveBroadcastSwitchPagerPanel'", LinearLayout.class);
        target.Match_LiveBroadcast_SwitchPager_bg = Utils.findRequiredViewAsType(source, R.id.Match_LiveBroadcast_SwitchPager_bg, "field 'Match_LiveBroadcast_SwitchPager_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.Match_LiveBroadcast_matchSituation_iv, "field 'MatchLiveBroadcastMatchSituationIv' and method 'onViewClicked'");
        target.MatchLiveBroadcastMatchSituationIv = Utils.castView(view, R.id.Match_LiveBroadcast_matchSituation_iv, "field 'MatchLiveBroadcastMatchSituationIv'", ImageView.class);
        matchSituationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.Match_LiveBroadcast_matchScore_iv, "field 'MatchLiveBroadcastMatchScoreIV' and method 'onViewClicked'");
        target.MatchLiveBroadcastMatchScoreIV = Utils.castView(view, R.id.Match_LiveBroadcast_matchScore_iv, "field 'MatchLiveBroadcastMatchScoreIV'", ImageView.class);
        matchScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.Match_LiveBroadcast_Change_iv, "field 'MatchLiveBroadcastChangeIv' and method 'onViewClicked'");
        target.MatchLiveBroadcastChangeIv = Utils.castView(view, R.id.Match_LiveBroadcast_Change_iv, "field 'MatchLiveBroadcastChangeIv'", ImageView.class);
        changeView = view;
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
        LiveBroadcastActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind call sees the bindings as gone.
        this.target = null;

        target.MatchLiveBroadcastSeasonTv = null;
        target.MatchLiveBroadcastEventInformationTv = null;
        target.MatchLiveBroadcastToolbar = null;
        target.MatchLiveBroadcastViewPager = null;
        target.MatchLiveBroadcastSwitchPagerPanel = null;
        target.Match_LiveBroadcast_SwitchPager_bg = null;
        target.MatchLiveBroadcastMatchSituationIv = null;
        target.MatchLiveBroadcastMatchScoreIV = null;
        target.MatchLiveBroadcastChangeIv = null;

        // Removing the listeners matters because each anonymous listener captures the activity;
        // while one stays set, its view keeps a reference to that activity.
        eventInformationView.setOnClickListener(null);
        eventInformationView = null;
        matchSituationView.setOnClickListener(null);
        matchSituationView = null;
        matchScoreView.setOnClickListener(null);
        matchScoreView = null;
        changeView.setOnClickListener(null);
        changeView = null;
    }
}
