/*
 * Wires LedgerDetailActivity's layout to the activity. The constructor looks up each required view
 * by id, stores typed references in the activity's fields, and sends clicks on nine views to the
 * single target.onViewClicked handler. It keeps its own reference to every clickable view so that
 * unbind can later detach those listeners. Construction must run on the UI thread after the
 * content view exists, and unbind may run only once; after it, the activity's bound fields are
 * null.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LedgerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Nulling it marks the binding as cleared, so a second unbind call
   * throws.
   */
  private LedgerDetailActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners. Back, category,
   * amount, date and delete have no field on the activity and are reachable only here.
   */
  private View incomeView;

  private View expendView;

  private View editSaveView;

  private View nextView;

  private View backView;

  private View categoryView;

  private View amountView;

  private View dateView;

  private View deleteView;

  @UiThread
  public LedgerDetailActivity_ViewBinding(LedgerDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LedgerDetailActivity_ViewBinding(final LedgerDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView. The quoted description ends up in that error message.
    target.mLedgerDetailMsgTv = Utils.findRequiredViewAsType(source, R.id.ledger_detail_msg_tv, "field 'mLedgerDetailMsgTv'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.ledger_detail_income_stv, "field 'mLedgerDetailIncomeStv' and method 'onViewClicked'");
    target.mLedgerDetailIncomeStv = Utils.castView(view, R.id.ledger_detail_income_stv, "field 'mLedgerDetailIncomeStv'", SuperTextView.class);
    incomeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. Every listener here
    // forwards the raw view, so onViewClicked must switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_detail_expend_stv, "field 'mLedgerDetailExpendStv' and method 'onViewClicked'");
    target.mLedgerDetailExpendStv = Utils.castView(view, R.id.ledger_detail_expend_stv, "field 'mLedgerDetailExpendStv'", SuperTextView.class);
    expendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLedgerDetailCategoryTv = Utils.findRequiredViewAsType(source, R.id.ledger_detail_category_tv, "field 'mLedgerDetailCategoryTv'", TextView.class);
    target.mLedgerDetailAmountTv = Utils.findRequiredViewAsType(source, R.id.ledger_detail_amount_tv, "field 'mLedgerDetailAmountTv'", TextView.class);
    target.mLedgerDetailDateTv = Utils.findRequiredViewAsType(source, R.id.ledger_detail_date_tv, "field 'mLedgerDetailDateTv'", TextView.class);
    target.mLedgerDetailEditLl = Utils.findRequiredViewAsType(source, R.id.ledger_detail_edit_ll, "field 'mLedgerDetailEditLl'", LinearLayout.class);
    target.mLedgerDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.ledger_detail_title_tv, "field 'mLedgerDetailTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ledger_detail_next_stv, "field 'mLedgerDetailNextStv' and method 'onViewClicked'");
    target.mLedgerDetailNextStv = Utils.castView(view, R.id.ledger_detail_next_stv, "field 'mLedgerDetailNextStv'", SuperTextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_detail_edit_save_stv, "field 'mLedgerDetailEditSaveStv' and method 'onViewClicked'");
    target.mLedgerDetailEditSaveStv = Utils.castView(view, R.id.ledger_detail_edit_save_stv, "field 'mLedgerDetailEditSaveStv'", SuperTextView.class);
    editSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound only for clicks: nothing is assigned on the activity, and the field here
    // is the only reference kept.
    view = Utils.findRequiredView(source, R.id.ledger_detail_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_detail_category_rl, "method 'onViewClicked'");
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_detail_amount_rl, "method 'onViewClicked'");
    amountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_detail_date_rl, "method 'onViewClicked'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_detail_edit_delete_stv, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read and cleared before anything else, so a repeat call fails on the null check
    // instead of working on fields that were already cleared.
    LedgerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references into the layout; any activity code that reads these fields
    // after unbind gets null.
    target.mLedgerDetailMsgTv = null;
    target.mLedgerDetailIncomeStv = null;
    target.mLedgerDetailExpendStv = null;
    target.mLedgerDetailCategoryTv = null;
    target.mLedgerDetailAmountTv = null;
    target.mLedgerDetailDateTv = null;
    target.mLedgerDetailEditLl = null;
    target.mLedgerDetailTitleTv = null;
    target.mLedgerDetailNextStv = null;
    target.mLedgerDetailEditSaveStv = null;

    // Removing each listener releases the anonymous listener that captures target, so the views no
    // longer keep the activity reachable.
    incomeView.setOnClickListener(null);
    incomeView = null;
    expendView.setOnClickListener(null);
    expendView = null;
    editSaveView.setOnClickListener(null);
    editSaveView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    amountView.setOnClickListener(null);
    amountView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
