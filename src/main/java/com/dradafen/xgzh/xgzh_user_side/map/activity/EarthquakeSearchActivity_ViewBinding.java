/*
 * Connects EarthquakeSearchActivity to its views. The constructor finds three TextViews and five
 * clickable views in source, stores the TextViews in the activity's package-private fields and
 * routes every click to onViewClicked. The clickable views are also kept in fields so that unbind
 * can detach their listeners and drop every view reference; unbind may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.map.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class EarthquakeSearchActivity_ViewBinding implements Unbinder {
    private EarthquakeSearchActivity target;

    private View backView;
    private View shareView;
    private View areaLayoutView;
    private View dateLayoutView;
    private View determineView;

    @UiThread
    public EarthquakeSearchActivity_ViewBinding(EarthquakeSearchActivity target) {
        // Binds against the window's decor view, so the ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EarthquakeSearchActivity_ViewBinding(final EarthquakeSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error message.
        target.earthquakeSearchAreaTv = Utils.findRequiredViewAsType(source, R.id.earthquake_search_area_tv, "field 'earthquakeSearchAreaTv'", TextView.class);
        target.earthquakeSearchDateTv = Utils.findRequiredViewAsType(source, R.id.earthquake_search_date_tv, "field 'earthquakeSearchDateTv'", TextView.class);
        target.earthquakeSearchThatDayTv = Utils.findRequiredViewAsType(source, R.id.earthquake_search_thatDay_tv, "field 'earthquakeSearchThatDayTv'", TextView.class);
        // The local view is reused for each lookup, and each result is also saved in its own field
        // so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.earthquake_search_back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, which
        // stops one tap from firing onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.earthquake_search_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.earthquake_search_area_ll, "method 'onViewClicked'");
        areaLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.earthquake_search_date_ll, "method 'onViewClicked'");
        dateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.earthquake_search_determine, "method 'onViewClicked'");
        determineView = view;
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
        // target is copied and the field cleared first, so a second unbind call fails on the null
        // check instead of running again.
        EarthquakeSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields keeps the activity from holding views after
        // unbinding.
        target.earthquakeSearchAreaTv = null;
        target.earthquakeSearchDateTv = null;
        target.earthquakeSearchThatDayTv = null;

        // Each listener captures target, so it is removed before the view reference is dropped.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        areaLayoutView.setOnClickListener(null);
        areaLayoutView = null;
        dateLayoutView.setOnClickListener(null);
        dateLayoutView = null;
        determineView.setOnClickListener(null);
        determineView = null;
    }
}
