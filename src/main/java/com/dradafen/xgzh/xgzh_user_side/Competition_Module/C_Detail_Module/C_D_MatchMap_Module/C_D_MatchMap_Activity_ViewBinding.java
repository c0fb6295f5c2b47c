/*
 * Connects C_D_MatchMap_Activity's toolbar, map, tab, text and image fields to views under a root
 * view. Clicks on four of them (the compass image and the weather, zoom-out and zoom text views)
 * are sent to the activity's onViewClicked. The clickable views are also kept in this binding's
 * own fields so that unbind can remove their listeners. unbind also sets every bound field to null
 * and may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_MatchMap_Module;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class C_D_MatchMap_Activity_ViewBinding implements Unbinder {
    private C_D_MatchMap_Activity target;

    private View compassView;
    private View eventWeatherDetailsView;
    private View mapZoomOutView;
    private View mapZoomView;

    @UiThread
    public C_D_MatchMap_Activity_ViewBinding(C_D_MatchMap_Activity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public C_D_MatchMap_Activity_ViewBinding(final C_D_MatchMap_Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // A layout that drops one of these ids therefore fails here at bind time, not later with a
        // null field.
        target.CDMatchMapToolbar = Utils.findRequiredViewAsType(source, R.id.C_D_MatchMap_toolbar, "field 'CDMatchMapToolbar'", Toolbar.class);
        target.CDMatchMapGameNameTv = Utils.findRequiredViewAsType(source, R.id.C_D_MatchMap_gameName_tv, "field 'CDMatchMapGameNameTv'", TextView.class);
        target.CDMatchMapMap = Utils.findRequiredViewAsType(source, R.id.C_D_MatchMap_map, "field 'CDMatchMapMap'", MapView.class);
        target.CDMatchMapTabLayout = Utils.findRequiredViewAsType(source, R.id.C_D_MatchMap_TabLayout, "field 'CDMatchMapTabLayout'", TabLayout.class);
        target.CDMatchMapMatchCityTv = Utils.findRequiredViewAsType(source, R.id.C_D_MatchMap_matchCity_tv, "field 'CDMatchMapMatchCityTv'", TextView.class);
        target.CDMatchMapMatchDistanceTv = Utils.findRequiredViewAsType(source, R.id.C_D_MatchMap_matchDistance_tv, "field 'CDMatchMapMatchDistanceTv'", TextView.class);
        target.CDMatchMapMatchTimeTv = Utils.findRequiredViewAsType(source, R.id.C_D_MatchMap_matchTime_tv, "field 'CDMatchMapMatchTimeTv'", TextView.class);
        View view;
        // The same local view is reused for each clickable item: it is found, cast into the
        // activity field, saved for unbind and then given a listener.
        view = Utils.findRequiredView(source, R.id.C_D_MatchMap_compass_iv, "field 'CDMatchMapCompassIv' and method 'onViewClicked'");
        target.CDMatchMapCompassIv = Utils.castView(view, R.id.C_D_MatchMap_compass_iv, "field 'CDMatchMapCompassIv'", ImageView.class);
        compassView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it resets, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same method, so onViewClicked must tell the views
                // apart by v's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.C_D_MatchMap_eventWeatherDetails_tv, "field 'CDMatchMapEventWeatherDetailsTv' and method 'onViewClicked'");
        target.CDMatchMapEventWeatherDetailsTv = Utils.castView(view, R.id.C_D_MatchMap_eventWeatherDetails_tv, "field 'CDMatchMapEventWeatherDetailsTv'", TextView.class);
        eventWeatherDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.C_D_MatchMap_mapZoomOut_tv, "field 'CDMatchMapMapZoomOutTv' and method 'onViewClicked'");
        target.CDMatchMapMapZoomOutTv = Utils.castView(view, R.id.C_D_MatchMap_mapZoomOut_tv, "field 'CDMatchMapMapZoomOutTv'", TextView.class);
        mapZoomOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.C_D_MatchMap_mapZoom_tv, "field 'CDMatchMapMapZoomTv' and method 'onViewClicked'");
        target.CDMatchMapMapZoomTv = Utils.castView(view, R.id.C_D_MatchMap_mapZoom_tv, "field 'CDMatchMapMapZoomTv'", TextView.class);
        mapZoomView = view;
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
        C_D_MatchMap_Activity target = this.target;
        // target is set to null before the fields are cleared, so calling unbind a second time
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.CDMatchMapToolbar = null;
        target.CDMatchMapGameNameTv = null;
        target.CDMatchMapMap = null;
        target.CDMatchMapTabLayout = null;
        target.CDMatchMapMatchCityTv = null;
        target.CDMatchMapMatchDistanceTv = null;
        target.CDMatchMapMatchTimeTv = null;
        target.CDMatchMapCompassIv = null;
        target.CDMatchMapEventWeatherDetailsTv = null;
        target.CDMatchMapMapZoomOutTv = null;
        target.CDMatchMapMapZoomTv = null;

        // The anonymous listeners hold the final target. Removing them stops the views from
        // keeping the activity reachable after unbind.
        compassView.setOnClickListener(null);
        compassView = null;
        eventWeatherDetailsView.setOnClickListener(null);
        eventWeatherDetailsView = null;
        mapZoomOutView.setOnClickListener(null);
        mapZoomOutView = null;
        mapZoomView.setOnClickListener(null);
        mapZoomView = null;
    }
}
