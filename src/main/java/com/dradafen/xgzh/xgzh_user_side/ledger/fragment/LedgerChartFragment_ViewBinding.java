/*
 * Binds eight views from a source view into fields of LedgerChartFragment: a count text, a pie
 * chart, a flow layout and a container for income, and the same four for expenditure. The
 * constructor fills every field, and unbind clears them. The constructor is marked for the UI
 * thread. A binding can be cleared only once, and a second unbind throws.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.zhy.view.flowlayout.FlowLayout;

public class LedgerChartFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private LedgerChartFragment target;

  /**
   * Each lookup is required: Utils.findRequiredViewAsType fails with an exception naming the
   * quoted field if source has no view with that ID or the view is not of the given class.
   */
  @UiThread
  public LedgerChartFragment_ViewBinding(LedgerChartFragment target, View source) {
    this.target = target;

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
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding keeps no reference to the fragment
    // afterwards.
    this.target = null;

    // Dropping these references releases the destroyed view hierarchy, so the fragment must not
    // use these views after unbind.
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
