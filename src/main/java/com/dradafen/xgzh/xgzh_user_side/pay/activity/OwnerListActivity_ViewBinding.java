/*
 * ButterKnife binding for OwnerListActivity. The constructor looks up each view in the given root,
 * assigns it to the activity's fields, and wires the four clickable views to onViewClicked; unbind
 * reverses all of this. It must run after the activity's layout is set, since every lookup is
 * required.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class OwnerListActivity_ViewBinding implements Unbinder {
  private OwnerListActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity fields
   * are cleared.
   */
  private View viewPayListNext;

  private View viewPayListNoBack;

  private View viewPayTitleExplain;

  private View viewPayListPhone;

  @UiThread
  public OwnerListActivity_ViewBinding(OwnerListActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerListActivity_ViewBinding(final OwnerListActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw an exception naming the field when an id is missing from the
    // layout, rather than leaving the field null.
    target.mPayListRv = Utils.findRequiredViewAsType(source, R.id.pay_list_rv, "field 'mPayListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pay_list_next_stv, "field 'mPayListNextStv' and method 'onViewClicked'");
    target.mPayListNextStv = Utils.castView(view, R.id.pay_list_next_stv, "field 'mPayListNextStv'", SuperTextView.class);
    viewPayListNext = view;
    // DebouncingOnClickListener drops a click that follows too closely after another, so a quick
    // double tap on next is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPayUnpaidTv = Utils.findRequiredViewAsType(source, R.id.pay_unpaid_tv, "field 'mPayUnpaidTv'", TextView.class);
    target.mPayListTitleTv = Utils.findRequiredViewAsType(source, R.id.pay_list_title_tv, "field 'mPayListTitleTv'", TextView.class);
    target.mPayListNoMsgIv = Utils.findRequiredViewAsType(source, R.id.pay_list_no_msg_iv, "field 'mPayListNoMsgIv'", ImageView.class);
    target.mPayListNoMsgTv = Utils.findRequiredViewAsType(source, R.id.pay_list_no_msg_tv, "field 'mPayListNoMsgTv'", TextView.class);
    target.mPayListNoAllLl = Utils.findRequiredViewAsType(source, R.id.pay_list_no_all_ll, "field 'mPayListNoAllLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_title_explain_tv, "field 'payTitleExplainTv' and method 'onViewClicked'");
    target.payTitleExplainTv = Utils.castView(view, R.id.pay_title_explain_tv, "field 'payTitleExplainTv'", TextView.class);
    viewPayTitleExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back and phone views have no field in the activity; only their click listener is bound.
    view = Utils.findRequiredView(source, R.id.pay_list_no_back_stv, "method 'onViewClicked'");
    viewPayListNoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_list_phone_tv, "method 'onViewClicked'");
    viewPayListPhone = view;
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
    OwnerListActivity target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayListRv = null;
    target.mPayListNextStv = null;
    target.mPayUnpaidTv = null;
    target.mPayListTitleTv = null;
    target.mPayListNoMsgIv = null;
    target.mPayListNoMsgTv = null;
    target.mPayListNoAllLl = null;
    target.payTitleExplainTv = null;

    // Listeners are removed so the views no longer hold references back to the activity after
    // unbinding.
    viewPayListNext.setOnClickListener(null);
    viewPayListNext = null;
    viewPayTitleExplain.setOnClickListener(null);
    viewPayTitleExplain = null;
    viewPayListNoBack.setOnClickListener(null);
    viewPayListNoBack = null;
    viewPayListPhone.setOnClickListener(null);
    viewPayListPhone = null;
  }
}
