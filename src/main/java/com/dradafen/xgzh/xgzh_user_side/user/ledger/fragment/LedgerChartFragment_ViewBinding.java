/*
 * Binds the fragment's eight view fields to views in the inflated layout, then clears them again
 * on unbind. The constructor looks up each ID in source and casts it to the field's type. unbind
 * nulls the same eight fields and works only once.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.zhy.view.flowlayout.FlowLayout;

public class LedgerChartFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private LedgerChartFragment target;

    @UiThread
    public LedgerChartFragment_ViewBinding(LedgerChartFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the ID is missing from the layout or the view has the
        // wrong type, and the quoted field name appears in that error message.
        target.LedgerChartIncomeNumTv = Utils.findRequiredViewAsType(source, R.id.Ledger_Chart_income_num_tv, "field 'LedgerChartIncomeNumTv'", TextView.class);
        target.LedgerChartIncomeChartPc = Utils.findRequiredViewAsType(source, R.id.Ledger_Chart_income_chart_pc, "field 'LedgerChartIncomeChartPc'", PieChart.class);
        target.LedgerChartIncomeDescriptionFl = Utils.findRequiredViewAsType(source, R.id.Ledger_Chart_income_description_fl, "field 'LedgerChartIncomeDescriptionFl'", FlowLayout.class);
        target.LedgerChartIncomeLl = Utils.findRequiredViewAsType(source, R.id.Ledger_Chart_income_ll, "field 'LedgerChartIncomeLl'", LinearLayout.class);
        target.LedgerChartExpenditureNumTv = Utils.findRequiredViewAsType(source, R.id.Ledger_Chart_expenditure_num_tv, "field 'LedgerChartExpenditureNumTv'", TextView.class);
        target.LedgerChartExpenditureChartPc = Utils.findRequiredViewAsType(source, R.id.Ledger_Chart_expenditure_chart_pc, "field 'LedgerChartExpenditureChartPc'", PieChart.class);
        target.LedgerChartExpenditureDescriptionFl = Utils.findRequiredViewAsType(source, R.id.Ledger_Chart_expenditure_description_fl, "field 'LedgerChartExpenditureDescriptionFl'", FlowLayout.class);
        target.LedgerChartExpenditureLl = Utils.findRequiredViewAsType(source, R.id.Ledger_Chart_expenditure_ll, "field 'LedgerChartExpenditureLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LedgerChartFragment target = this.target;
        // A second unbind call throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer holds the fragment.
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view hierarchy once its
        // view is gone.
        target.LedgerChartIncomeNumTv = null;
        target.LedgerChartIncomeChartPc = null;
        target.LedgerChartIncomeDescriptionFl = null;
        target.LedgerChartIncomeLl = null;
        target.LedgerChartExpenditureNumTv = null;
        target.LedgerChartExpenditureChartPc = null;
        target.LedgerChartExpenditureDescriptionFl = null;
        target.LedgerChartExpenditureLl = null;
    }
}
