/*
 * Binds ProvincesAreasActivity's list, location text and refresh icon fields to views found by id.
 * It sends clicks on the refresh icon, cancel text and location row to the activity's onClickView.
 * Each listener ignores taps that arrive too soon after a handled one. unbind clears the fields
 * and listeners and throws if called twice.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.area;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class ProvincesAreasActivity_ViewBinding implements Unbinder {

    private ProvincesAreasActivity target;
    private View cancelView;
    private View locationView;
    /**
     * Each clickable view is kept here so unbind can detach its listener.
     */
    private View refreshView;

    @UiThread
    public ProvincesAreasActivity_ViewBinding(ProvincesAreasActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProvincesAreasActivity_ViewBinding(final ProvincesAreasActivity target, View source) {
        this.target = target;

        View view;
        target.mPersonalinfoAreaLv = Utils.findRequiredViewAsType(source, R.id.m_m_presonalinfo_area, "field 'mPersonalinfoAreaLv'", ListView.class);
        // The list and location text are bound as fields only, with no click handler.
        target.mProvinceAreasLocationTv = Utils.findRequiredViewAsType(source, R.id.m_m_province_areas_location_tv, "field 'mProvinceAreasLocationTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_m_province_areas_location_refreash_iv, "field 'mProvinceLocationRefreashIv' and method 'onClickView'");
        // The refresh icon is both a field and a click source, so it is found once and then cast
        // to ImageView.
        target.mProvinceLocationRefreashIv = Utils.castView(view, R.id.m_m_province_areas_location_refreash_iv, "field 'mProvinceLocationRefreashIv'", ImageView.class);
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_m_province_areas_cancel_tv, "method 'onClickView'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The location row has no field; it is only wired to onClickView.
        view = Utils.findRequiredView(source, R.id.m_m_province_areas_location_rl, "method 'onClickView'");
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProvincesAreasActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a repeat call fail at the null check above.
        this.target = null;

        target.mPersonalinfoAreaLv = null;
        target.mProvinceAreasLocationTv = null;
        target.mProvinceLocationRefreashIv = null;

        // Listeners are removed so the views no longer hold the activity.
        refreshView.setOnClickListener(null);
        refreshView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        locationView.setOnClickListener(null);
        locationView = null;
    }
}
