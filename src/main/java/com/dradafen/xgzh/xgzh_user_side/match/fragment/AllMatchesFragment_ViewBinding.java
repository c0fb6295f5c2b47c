/*
 * Connects AllMatchesFragment to its inflated layout. The constructor finds seven views by id,
 * stores them in the fragment's fields and sends the filter icon's clicks to onViewClicked. unbind
 * clears those fields and the click listener again.
 */
package com.dradafen.xgzh.xgzh_user_side.match.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class AllMatchesFragment_ViewBinding implements Unbinder {
    private AllMatchesFragment target;

    /**
     * Kept so that unbind can detach the click listener after the fields are cleared.
     */
    private View competitionFilterView;

    @UiThread
    public AllMatchesFragment_ViewBinding(final AllMatchesFragment target, View source) {
        this.target = target;

        View view;
        target.CompetitionSearch = Utils.findRequiredViewAsType(source, R.id.Competition_search, "field 'CompetitionSearch'", EditText.class);
        // One view serves both the CompetitionFilter field and the onViewClicked handler, so it is
        // looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.Competition_filter, "field 'CompetitionFilter' and method 'onViewClicked'");
        target.CompetitionFilter = Utils.castView(view, R.id.Competition_filter, "field 'CompetitionFilter'", ImageView.class);
        competitionFilterView = view;
        // The debouncing listener passes each accepted click to the fragment's onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.CompetitionSearchLinearlayout = Utils.findRequiredViewAsType(source, R.id.Competition_search_linearlayout, "field 'CompetitionSearchLinearlayout'", LinearLayout.class);
        target.CAllMatchesLv = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_lv, "field 'CAllMatchesLv'", ListView.class);
        target.CAllMatchesSmartRefresh = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_SmartRefresh, "field 'CAllMatchesSmartRefresh'", SmartRefreshLayout.class);
        target.CAllMatchesNoDataTv = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_noData_tv, "field 'CAllMatchesNoDataTv'", TextView.class);
        target.CAllMatchesNoNetWorkTv = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_noNetWork_tv, "field 'CAllMatchesNoNetWorkTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllMatchesFragment target = this.target;
        // A second unbind throws, because the target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.CompetitionSearch = null;
        target.CompetitionFilter = null;
        target.CompetitionSearchLinearlayout = null;
        target.CAllMatchesLv = null;
        target.CAllMatchesSmartRefresh = null;
        target.CAllMatchesNoDataTv = null;
        target.CAllMatchesNoNetWorkTv = null;

        // Clearing the listener drops the anonymous class that still refers to the fragment.
        competitionFilterView.setOnClickListener(null);
        competitionFilterView = null;
    }
}
