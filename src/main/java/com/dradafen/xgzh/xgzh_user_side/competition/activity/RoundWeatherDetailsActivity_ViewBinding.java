/*
 * Binds RoundWeatherDetailsActivity's header texts, tab layout and pager into its fields and hooks
 * the back button to a debounced click that calls onViewClicked(). unbind() may run once after
 * binding; it clears those fields and removes the back listener so the view no longer holds the
 * activity.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class RoundWeatherDetailsActivity_ViewBinding implements Unbinder {
    private RoundWeatherDetailsActivity target;

    /**
     * The back view fills no activity field; it is kept only so unbind can detach its listener.
     */
    private View backView;

    @UiThread
    public RoundWeatherDetailsActivity_ViewBinding(RoundWeatherDetailsActivity target) {
        // Uses the window's decor view as the search root, which covers the whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoundWeatherDetailsActivity_ViewBinding(final RoundWeatherDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if an id is absent or has another type, so a layout missing any of these views
        // fails here rather than later in initViews.
        target.roundWeatherDetailsTitle = Utils.findRequiredViewAsType(source, R.id.round_weather_details_title, "field 'roundWeatherDetailsTitle'", TextView.class);
        target.roundWeatherDetailsFreeEnclave = Utils.findRequiredViewAsType(source, R.id.round_weather_details_free_enclave, "field 'roundWeatherDetailsFreeEnclave'", TextView.class);
        target.roundWeatherDetailsClearance = Utils.findRequiredViewAsType(source, R.id.round_weather_details_clearance, "field 'roundWeatherDetailsClearance'", TextView.class);
        target.roundWeatherDetailsTime = Utils.findRequiredViewAsType(source, R.id.round_weather_details_time, "field 'roundWeatherDetailsTime'", TextView.class);
        target.roundWeatherDetailsTab = Utils.findRequiredViewAsType(source, R.id.round_weather_details_tab, "field 'roundWeatherDetailsTab'", TabLayout.class);
        target.roundWeatherDetailsVp = Utils.findRequiredViewAsType(source, R.id.round_weather_details_vp, "field 'roundWeatherDetailsVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.round_weather_details_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The activity's handler takes no view argument, since only the back button is
                // wired to it.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RoundWeatherDetailsActivity target = this.target;
        // A second unbind throws rather than silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roundWeatherDetailsTitle = null;
        target.roundWeatherDetailsFreeEnclave = null;
        target.roundWeatherDetailsClearance = null;
        target.roundWeatherDetailsTime = null;
        target.roundWeatherDetailsTab = null;
        target.roundWeatherDetailsVp = null;

        // Detaching the listener drops the captured activity reference held through the view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
