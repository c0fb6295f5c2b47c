/*
 * Binds RoundMapActivity's views and click handling. The constructor finds each view by id under
 * the source view and stores it in the activity's fields. It attaches a debounced click listener
 * to the compass, weather details, zoom out, zoom and back views, and every listener forwards to
 * the activity's onViewClicked(View), so the activity tells the buttons apart by the view it
 * receives. unbind() reverses this once: it nulls the activity fields and detaches every listener,
 * so the views no longer hold the activity through their listeners.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class RoundMapActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, kept until unbind; null here means the bindings were already cleared.
     */
    private RoundMapActivity target;
    /**
     * These views are kept only so unbind can remove their listeners.
     */
    private View compassView;
    private View weatherDetailsView;
    private View zoomOutView;
    private View zoomView;
    /**
     * The back view fills no activity field, so this is the only reference to it.
     */
    private View backView;

    @UiThread
    public RoundMapActivity_ViewBinding(RoundMapActivity target) {
        // Searches from the window's decor view, which roots the whole window, so every id in the
        // activity's content is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoundMapActivity_ViewBinding(final RoundMapActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
        // type; the quoted text names the field in that error.
        target.roundMapTitle = Utils.findRequiredViewAsType(source, R.id.round_map_title, "field 'roundMapTitle'", TextView.class);
        target.roundMapMap = Utils.findRequiredViewAsType(source, R.id.round_map_map, "field 'roundMapMap'", MapView.class);
        target.roundMapFreeEnclaveTv = Utils.findRequiredViewAsType(source, R.id.round_map_free_enclave_tv, "field 'roundMapFreeEnclaveTv'", TextView.class);
        target.roundMapDistanceTv = Utils.findRequiredViewAsType(source, R.id.round_map_distance_tv, "field 'roundMapDistanceTv'", TextView.class);
        target.roundMapRoundTimeTv = Utils.findRequiredViewAsType(source, R.id.round_map_round_time_tv, "field 'roundMapRoundTimeTv'", TextView.class);
        // Lookup and cast are split because the same view both fills a field and receives a
        // listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.round_map_compass_iv, "field 'roundMapCompassIv' and method 'onViewClicked'");
        target.roundMapCompassIv = Utils.castView(view, R.id.round_map_compass_iv, "field 'roundMapCompassIv'", ImageView.class);
        compassView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.round_map_eventWeatherDetails_tv, "field 'roundMapEventWeatherDetailsTv' and method 'onViewClicked'");
        target.roundMapEventWeatherDetailsTv = Utils.castView(view, R.id.round_map_eventWeatherDetails_tv, "field 'roundMapEventWeatherDetailsTv'", TextView.class);
        weatherDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.round_map_mapZoomOut_tv, "field 'roundMapMapZoomOutTv' and method 'onViewClicked'");
        target.roundMapMapZoomOutTv = Utils.castView(view, R.id.round_map_mapZoomOut_tv, "field 'roundMapMapZoomOutTv'", TextView.class);
        zoomOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.round_map_mapZoom_tv, "field 'roundMapMapZoomTv' and method 'onViewClicked'");
        target.roundMapMapZoomTv = Utils.castView(view, R.id.round_map_mapZoom_tv, "field 'roundMapMapZoomTv'", TextView.class);
        zoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound only for its click handler, so there is no castView step.
        view = Utils.findRequiredView(source, R.id.round_map_back, "method 'onViewClicked'");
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
        RoundMapActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind call hits the check above.
        this.target = null;

        target.roundMapTitle = null;
        target.roundMapMap = null;
        target.roundMapFreeEnclaveTv = null;
        target.roundMapDistanceTv = null;
        target.roundMapRoundTimeTv = null;
        target.roundMapCompassIv = null;
        target.roundMapEventWeatherDetailsTv = null;
        target.roundMapMapZoomOutTv = null;
        target.roundMapMapZoomTv = null;

        // Removing the listener breaks the chain from view to listener to the captured activity.
        compassView.setOnClickListener(null);
        compassView = null;
        weatherDetailsView.setOnClickListener(null);
        weatherDetailsView = null;
        zoomOutView.setOnClickListener(null);
        zoomOutView = null;
        zoomView.setOnClickListener(null);
        zoomView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
