/*
 * Binds AllMatchActivty to its views. The constructor finds each view by id in the source
 * hierarchy, stores it in the activity's fields, and wires the filter and back views to
 * onViewClicked and onBack through debouncing click listeners. unbind reverses all of this by
 * nulling the fields and removing the listeners, and it may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.match.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class AllMatchActivty_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the already-cleared marker.
     */
    private AllMatchActivty target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    private View viewCompetitionFilter;

    private View viewMatchBack;

    @UiThread
    public AllMatchActivty_ViewBinding(AllMatchActivty target) {
        // Looks up views under the window's decor view, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllMatchActivty_ViewBinding(final AllMatchActivty target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.CompetitionSearch = Utils.findRequiredViewAsType(source, R.id.Competition_search, "field 'CompetitionSearch'", EditText.class);
        target.CompetitionSearchLinearlayout = Utils.findRequiredViewAsType(source, R.id.Competition_search_linearlayout, "field 'CompetitionSearchLinearlayout'", LinearLayout.class);
        target.CAllMatchesLv = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_lv, "field 'CAllMatchesLv'", ListView.class);
        target.CAllMatchesSmartRefresh = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_SmartRefresh, "field 'CAllMatchesSmartRefresh'", SmartRefreshLayout.class);
        target.CAllMatchesNoDataTv = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_noData_tv, "field 'CAllMatchesNoDataTv'", TextView.class);
        target.CAllMatchesNoNetWorkTv = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_noNetWork_tv, "field 'CAllMatchesNoNetWorkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Competition_filter, "method 'onViewClicked'");
        viewCompetitionFilter = view;
        // DebouncingOnClickListener wraps the call so that rapid repeated taps do not fire
        // onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.match_back_iv, "method 'onBack'");
        viewMatchBack = view;
        // Same wiring as the filter view, routed to onBack, which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AllMatchActivty target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.CompetitionSearch = null;
        target.CompetitionSearchLinearlayout = null;
        target.CAllMatchesLv = null;
        target.CAllMatchesSmartRefresh = null;
        target.CAllMatchesNoDataTv = null;
        target.CAllMatchesNoNetWorkTv = null;

        // Clearing the listeners drops the references the anonymous listeners hold to the
        // activity.
        viewCompetitionFilter.setOnClickListener(null);
        viewCompetitionFilter = null;
        viewMatchBack.setOnClickListener(null);
        viewMatchBack = null;
    }
}
