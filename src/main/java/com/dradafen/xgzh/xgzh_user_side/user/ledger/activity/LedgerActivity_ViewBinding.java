/*
 * Wires LedgerActivity's fields and click handling to the inflated layout in the way Butter Knife
 * binding classes do. The constructor looks up every annotated view by id, stores the widgets in
 * the activity's fields and routes clicks from the five buttons to onViewClicked. The clickable
 * views are also kept here so unbind can detach their listeners and null every reference.
 * Construction must happen after the layout is set, and unbind may be called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.robinhood.ticker.TickerView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.NoScrollViewPager;

public class LedgerActivity_ViewBinding implements Unbinder {
    private LedgerActivity target;
    private View backView;
    private View makeANoteView;
    private View shareView;
    private View chartView;
    private View turnoverView;

    @UiThread
    public LedgerActivity_ViewBinding(LedgerActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LedgerActivity_ViewBinding(final LedgerActivity target, View source) {
        this.target = target;
        // Butter Knife throws IllegalStateException when the id is missing or the view has the
        // wrong type; the quoted text only names the member in that error message.
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.ledger_title_tv, "field 'TitleTv'", TextView.class);
        target.MoneyTv = Utils.findRequiredViewAsType(source, R.id.ledger_money_tv, "field 'MoneyTv'", TickerView.class);
        target.UnitTv = Utils.findRequiredViewAsType(source, R.id.ledger_unit_tv, "field 'UnitTv'", TextView.class);
        target.IncomeTv = Utils.findRequiredViewAsType(source, R.id.ledger_income_tv, "field 'IncomeTv'", TickerView.class);
        target.ExpenditureTv = Utils.findRequiredViewAsType(source, R.id.ledger_expenditure_tv, "field 'ExpenditureTv'", TickerView.class);
        target.IncomeAndExpensesLl = Utils.findRequiredViewAsType(source, R.id.ledger_income_and_expenses_ll, "field 'IncomeAndExpensesLl'", LinearLayout.class);
        target.TitleBg = Utils.findRequiredViewAsType(source, R.id.ledger_title_bg, "field 'TitleBg'", RelativeLayout.class);
        // Views that are both fields and click targets are fetched untyped first, cast separately
        // and kept in a member, so unbind can remove their listener.
        View view = Utils.findRequiredView(source, R.id.ledger_turnover_stv, "field 'TurnoverStv' and method 'onViewClicked'");
        target.TurnoverStv = Utils.castView(view, R.id.ledger_turnover_stv, "field 'TurnoverStv'", SuperTextView.class);
        this.turnoverView = view;
        // DebouncingOnClickListener ignores clicks on any bound view until the main looper
        // re-enables them, so a fast double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ledger_chart_stv, "field 'ChartStv' and method 'onViewClicked'");
        target.ChartStv = Utils.castView(view2, R.id.ledger_chart_stv, "field 'ChartStv'", SuperTextView.class);
        this.chartView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.Vp = Utils.findRequiredViewAsType(source, R.id.ledger_vp, "field 'Vp'", NoScrollViewPager.class);
        target.NoData = Utils.findRequiredViewAsType(source, R.id.ledger_no_data, "field 'NoData'", LinearLayout.class);
        // The back, share and note views have no field in the activity; only their listeners are
        // bound.
        View view3 = Utils.findRequiredView(source, R.id.ledger_back_iv, "method 'onViewClicked'");
        this.backView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.ledger_share_iv, "method 'onViewClicked'");
        this.shareView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ledger_make_a_note_tv, "method 'onViewClicked'");
        this.makeANoteView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LedgerActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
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
        // Listeners are removed before the views are dropped, so the anonymous handlers, which
        // hold the activity, no longer keep it reachable through the view tree.
        this.turnoverView.setOnClickListener(null);
        this.turnoverView = null;
        this.chartView.setOnClickListener(null);
        this.chartView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.makeANoteView.setOnClickListener(null);
        this.makeANoteView = null;
    }
}
