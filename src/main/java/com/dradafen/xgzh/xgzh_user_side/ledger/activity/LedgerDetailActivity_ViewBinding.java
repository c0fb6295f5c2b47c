/*
 * Wires LedgerDetailActivity to its layout. The constructor looks up each view by resource id
 * under a root view and stores typed references in the activity's fields. It also attaches a
 * debouncing click listener to nine views, all forwarding to the single target.onViewClicked,
 * which must tell them apart by view id. Clickable views are kept in this object's own fields so
 * unbind can later detach their listeners. unbind clears both the activity fields and those
 * listeners and may run only once; a second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LedgerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private LedgerDetailActivity target;

  /**
   * Each view* field holds a view that received a click listener, including views the activity has
   * no field for, so unbind can still reach them after the activity references are cleared.
   */
  private View viewIncomeStv;

  private View viewExpendStv;

  private View viewNextStv;

  private View viewEditSaveStv;

  private View viewBackIv;

  private View viewCategoryRl;

  private View viewAmountRl;

  private View viewDateRl;

  private View viewEditDeleteStv;

  @UiThread
  public LedgerDetailActivity_ViewBinding(LedgerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LedgerDetailActivity_ViewBinding(final LedgerDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, optionally cast into a target field,
    // remembered in a view* field, then given a listener.
    View view;
    // Required lookups throw if the id is absent under source; the quoted description names the
    // field or method in that error message.
    target.mLedgerDetailMsgTv = Utils.findRequiredViewAsType(source, R.id.ledger_detail_msg_tv, "field 'mLedgerDetailMsgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ledger_detail_income_stv, "field 'mLedgerDetailIncomeStv' and method 'onViewClicked'");
    // castView checks that the view is a SuperTextView, so a layout that changes this id's widget
    // type fails here at bind time rather than later inside the activity.
    target.mLedgerDetailIncomeStv = Utils.castView(view, R.id.ledger_detail_income_stv, "field 'mLedgerDetailIncomeStv'", SuperTextView.class);
    viewIncomeStv = view;
    // The debouncing listener suppresses repeated taps arriving in quick succession, so
    // onViewClicked runs once per burst rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_detail_expend_stv, "field 'mLedgerDetailExpendStv' and method 'onViewClicked'");
    target.mLedgerDetailExpendStv = Utils.castView(view, R.id.ledger_detail_expend_stv, "field 'mLedgerDetailExpendStv'", SuperTextView.class);
    viewExpendStv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLedgerDetailCategoryTv = Utils.findRequiredViewAsType(source, R.id.ledger_detail_category_tv, "field 'mLedgerDetailCategoryTv'", TextView.class);
    target.mLedgerDetailAmountTv = Utils.findRequiredViewAsType(source, R.id.ledger_detail_amount_tv, "field 'mLedgerDetailAmountTv'", TextView.class);
    target.mLedgerDetailDateTv = Utils.findRequiredViewAsType(source, R.id.ledger_detail_date_tv, "field 'mLedgerDetailDateTv'", TextView.class);
    target.mLedgerDetailEditLl = Utils.findRequiredViewAsType(source, R.id.ledger_detail_edit_ll, "field 'mLedgerDetailEditLl'", LinearLayout.class);
    target.mLedgerDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.ledger_detail_title_tv, "field 'mLedgerDetailTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ledger_detail_next_stv, "field 'mLedgerDetailNextStv' and method 'onViewClicked'");
    target.mLedgerDetailNextStv = Utils.castView(view, R.id.ledger_detail_next_stv, "field 'mLedgerDetailNextStv'", SuperTextView.class);
    viewNextStv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_detail_edit_save_stv, "field 'mLedgerDetailEditSaveStv' and method 'onViewClicked'");
    target.mLedgerDetailEditSaveStv = Utils.castView(view, R.id.ledger_detail_edit_save_stv, "field 'mLedgerDetailEditSaveStv'", SuperTextView.class);
    viewEditSaveStv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, category, amount, date and delete only receive a click listener; the activity holds no
    // field for them, so only this binding keeps their reference.
    view = Utils.findRequiredView(source, R.id.ledger_detail_back_iv, "method 'onViewClicked'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_detail_category_rl, "method 'onViewClicked'");
    viewCategoryRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_detail_amount_rl, "method 'onViewClicked'");
    viewAmountRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_detail_date_rl, "method 'onViewClicked'");
    viewDateRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_detail_edit_delete_stv, "method 'onViewClicked'");
    viewEditDeleteStv = view;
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
    LedgerDetailActivity target = this.target;
    // A second unbind ends here with an exception instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the activity, while the rest of the method works
    // through the local copy.
    this.target = null;

    // Nulls every field assigned in the constructor so the activity keeps no view references after
    // its views are gone.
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

    // Removing each listener drops the anonymous listener objects, each of which captures the
    // target activity.
    viewIncomeStv.setOnClickListener(null);
    viewIncomeStv = null;
    viewExpendStv.setOnClickListener(null);
    viewExpendStv = null;
    viewNextStv.setOnClickListener(null);
    viewNextStv = null;
    viewEditSaveStv.setOnClickListener(null);
    viewEditSaveStv = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewCategoryRl.setOnClickListener(null);
    viewCategoryRl = null;
    viewAmountRl.setOnClickListener(null);
    viewAmountRl = null;
    viewDateRl.setOnClickListener(null);
    viewDateRl = null;
    viewEditDeleteStv.setOnClickListener(null);
    viewEditDeleteStv = null;
  }
}
