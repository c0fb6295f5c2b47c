/*
 * Connects the ledger screen's views to the activity's fields and routes taps on five views to
 * onViewClicked. Each tapped view is also stored in one of the numbered view fields so unbind can
 * detach its listener later. Three of them (back, share and make-a-note) have no activity field
 * and are kept only for that. unbind nulls every activity field and removes every listener, after
 * which the binding cannot be used again.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.robinhood.ticker.TickerView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.NoScrollViewPager;

public class LedgerActivity_ViewBinding implements Unbinder {
  private LedgerActivity target;

  private View view2131232834;

  private View view2131232878;

  private View view2131232833;

  private View view2131232875;

  private View view2131232894;

  @UiThread
  public LedgerActivity_ViewBinding(LedgerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LedgerActivity_ViewBinding(final LedgerActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.ledger_title_tv, "field 'TitleTv'", TextView.class);
    target.MoneyTv = Utils.findRequiredViewAsType(source, R.id.ledger_money_tv, "field 'MoneyTv'", TickerView.class);
    target.UnitTv = Utils.findRequiredViewAsType(source, R.id.ledger_unit_tv, "field 'UnitTv'", TextView.class);
    target.IncomeTv = Utils.findRequiredViewAsType(source, R.id.ledger_income_tv, "field 'IncomeTv'", TickerView.class);
    target.ExpenditureTv = Utils.findRequiredViewAsType(source, R.id.ledger_expenditure_tv, "field 'ExpenditureTv'", TickerView.class);
    target.IncomeAndExpensesLl = Utils.findRequiredViewAsType(source, R.id.ledger_income_and_expenses_ll, "field 'IncomeAndExpensesLl'", LinearLayout.class);
    target.TitleBg = Utils.findRequiredViewAsType(source, R.id.ledger_title_bg, "field 'TitleBg'", RelativeLayout.class);
    // The error text names both the field and the method, so a missing view is reported against
    // both; castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.ledger_turnover_stv, "field 'TurnoverStv' and method 'onViewClicked'");
    target.TurnoverStv = Utils.castView(view, R.id.ledger_turnover_stv, "field 'TurnoverStv'", SuperTextView.class);
    // Stored before view is reused for the next lookup, which would otherwise lose the only
    // reference unbind needs.
    view2131232878 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables clicks, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_chart_stv, "field 'ChartStv' and method 'onViewClicked'");
    target.ChartStv = Utils.castView(view, R.id.ledger_chart_stv, "field 'ChartStv'", SuperTextView.class);
    view2131232834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Vp = Utils.findRequiredViewAsType(source, R.id.ledger_vp, "field 'Vp'", NoScrollViewPager.class);
    target.NoData = Utils.findRequiredViewAsType(source, R.id.ledger_no_data, "field 'NoData'", LinearLayout.class);
    // The back, share and note views are looked up only for their clicks, so no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.ledger_back_iv, "method 'onViewClicked'");
    view2131232833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_share_iv, "method 'onViewClicked'");
    view2131232875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_make_a_note_tv, "method 'onViewClicked'");
    view2131232894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LedgerActivity target = this.target;
    // A second unbind throws instead of failing on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.TitleTv = null;
    target.MoneyTv = null;
    target.UnitTv = null;
    target.IncomeTv = null;
    target.ExpenditureTv = null;
    target.IncomeAndExpensesLl = null;
    target.TitleBg = null;
    target.TurnoverStv = null;
    target.ChartStv = null;
    target.Vp = null;
    target.NoData = null;

    // Listeners are removed before the fields are nulled, since once nulled the views can no
    // longer be reached from here.
    view2131232878.setOnClickListener(null);
    view2131232878 = null;
    view2131232834.setOnClickListener(null);
    view2131232834 = null;
    view2131232833.setOnClickListener(null);
    view2131232833 = null;
    view2131232875.setOnClickListener(null);
    view2131232875 = null;
    view2131232894.setOnClickListener(null);
    view2131232894 = null;
  }
}
