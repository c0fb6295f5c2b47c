/*
 * Generated ButterKnife binding for OwnerListActivity: finds the annotated views in the given
 * root, assigns them to the activity's fields, and routes clicks on four views to onViewClicked
 * through debounced listeners. References to those four clickable views are kept so unbind can
 * detach their listeners. unbind clears every field it set and may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class OwnerListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OwnerListActivity target;

  /**
   * The four view fields exist only so unbind can remove the click listeners it installed.
   */
  private View viewPayListNextStv;

  private View viewPayListNoBackStv;

  private View viewPayTitleExplainTv;

  private View viewPayListPhoneTv;

  @UiThread
  public OwnerListActivity_ViewBinding(OwnerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerListActivity_ViewBinding(final OwnerListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if an id is missing or has the wrong type, and the
    // description string names the field in that error.
    target.mPayListRv = Utils.findRequiredViewAsType(source, R.id.pay_list_rv, "field 'mPayListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pay_list_next_stv, "field 'mPayListNextStv' and method 'onViewClicked'");
    target.mPayListNextStv = Utils.castView(view, R.id.pay_list_next_stv, "field 'mPayListNextStv'", SuperTextView.class);
    viewPayListNextStv = view;
    // All four listeners call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPayUnpaidTv = Utils.findRequiredViewAsType(source, R.id.pay_unpaid_tv, "field 'mPayUnpaidTv'", TextView.class);
    target.mPayListTitleTv = Utils.findRequiredViewAsType(source, R.id.pay_list_title_tv, "field 'mPayListTitleTv'", TextView.class);
    target.mPayListNoMsgIv = Utils.findRequiredViewAsType(source, R.id.pay_list_no_msg_iv, "field 'mPayListNoMsgIv'", ImageView.class);
    target.mPayListNoMsgTv = Utils.findRequiredViewAsType(source, R.id.pay_list_no_msg_tv, "field 'mPayListNoMsgTv'", TextView.class);
    target.mPayListNoAllLl = Utils.findRequiredViewAsType(source, R.id.pay_list_no_all_ll, "field 'mPayListNoAllLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_title_explain_tv, "field 'payTitleExplainTv' and method 'onViewClicked'");
    target.payTitleExplainTv = Utils.castView(view, R.id.pay_title_explain_tv, "field 'payTitleExplainTv'", TextView.class);
    viewPayTitleExplainTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views only get a click listener and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.pay_list_no_back_stv, "method 'onViewClicked'");
    viewPayListNoBackStv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_list_phone_tv, "method 'onViewClicked'");
    viewPayListPhoneTv = view;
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
    OwnerListActivity target = this.target;
    // A second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views after unbinding.
    target.mPayListRv = null;
    target.mPayListNextStv = null;
    target.mPayUnpaidTv = null;
    target.mPayListTitleTv = null;
    target.mPayListNoMsgIv = null;
    target.mPayListNoMsgTv = null;
    target.mPayListNoAllLl = null;
    target.payTitleExplainTv = null;

    // The listeners hold the target, so they are removed before the references are dropped.
    viewPayListNextStv.setOnClickListener(null);
    viewPayListNextStv = null;
    viewPayTitleExplainTv.setOnClickListener(null);
    viewPayTitleExplainTv = null;
    viewPayListNoBackStv.setOnClickListener(null);
    viewPayListNoBackStv = null;
    viewPayListPhoneTv.setOnClickListener(null);
    viewPayListPhoneTv = null;
  }
}
