/*
 * Wires a CompetitionFragment's view fields to the views under an inflated layout root, and routes
 * clicks on the today view to the fragment's no-argument onViewClicked. unbind undoes all of it.
 * The constructor must run on the UI thread after inflation. unbind works only once, because it
 * nulls the stored target and throws on a second call.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class CompetitionFragment_ViewBinding implements Unbinder {
    private CompetitionFragment target;

    private View todayView;

    @UiThread
    public CompetitionFragment_ViewBinding(final CompetitionFragment target, View source) {
        this.target = target;

        View view;
        target.mCompetitonRv = Utils.findRequiredViewAsType(source, R.id.competiton_rv, "field 'mCompetitonRv'", RecyclerView.class);
        target.mCompetitonShl = Utils.findRequiredViewAsType(source, R.id.competiton_shl, "field 'mCompetitonShl'", StickyHeaderLayout.class);
        target.mMatchConstitutionSrl = Utils.findRequiredViewAsType(source, R.id.match_constitution_srl, "field 'mMatchConstitutionSrl'", SmartRefreshLayout.class);
        // The today view is looked up once and kept in todayView so unbind can later remove the
        // click listener set below. The quoted string names both the field and the method for
        // butterknife's error message if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.competiton_today_stv, "field 'mCompetitionTodayStv' and method 'onViewClicked'");
        target.mCompetitionTodayStv = Utils.castView(view, R.id.competiton_today_stv, "field 'mCompetitionTodayStv'", SuperTextView.class);
        todayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitionFragment target = this.target;
        // Nulling target before clearing the fields makes any repeated unbind fail at this check
        // instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCompetitonRv = null;
        target.mCompetitonShl = null;
        target.mMatchConstitutionSrl = null;
        target.mCompetitionTodayStv = null;

        todayView.setOnClickListener(null);
        todayView = null;
    }
}
