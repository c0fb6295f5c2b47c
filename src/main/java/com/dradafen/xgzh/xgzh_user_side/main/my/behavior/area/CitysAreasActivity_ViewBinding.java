/*
 * Binds CitysAreasActivity's list and save button fields to views found by id, and routes clicks
 * on the save and cancel views to its onClickView. Each click listener debounces taps. unbind
 * releases the fields and listeners and may be called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.area;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class CitysAreasActivity_ViewBinding implements Unbinder {

    private CitysAreasActivity target;
    private View cancelView;
    private View saveView;

    @UiThread
    public CitysAreasActivity_ViewBinding(CitysAreasActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CitysAreasActivity_ViewBinding(final CitysAreasActivity target, View source) {
        this.target = target;

        View view;
        target.mCityAreaLv = Utils.findRequiredViewAsType(source, R.id.m_m_presonalinfo_city_area, "field 'mCityAreaLv'", ListView.class);
        // A missing view throws, and this text names the field and method in the error message.
        view = Utils.findRequiredView(source, R.id.m_m_city_areas_save_tv, "field 'mAreaSaveTv' and method 'onClickView'");
        target.mAreaSaveTv = Utils.castView(view, R.id.m_m_city_areas_save_tv, "field 'mAreaSaveTv'", SuperTextView.class);
        // Kept so unbind can remove its listener.
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_m_city_areas_cancel_tv, "method 'onClickView'");
        cancelView = view;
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
        CitysAreasActivity target = this.target;
        // A second unbind finds the target cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCityAreaLv = null;
        target.mAreaSaveTv = null;

        // Clearing the listeners drops their references to the activity.
        saveView.setOnClickListener(null);
        saveView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
