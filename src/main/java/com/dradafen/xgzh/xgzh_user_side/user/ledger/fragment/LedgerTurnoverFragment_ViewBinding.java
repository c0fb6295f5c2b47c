/*
 * Binds the fragment's RecyclerView field to the view with id ledger_turnover_rv, and fails at
 * bind time if that view is missing or is not a RecyclerView. unbind nulls the field and drops its
 * own reference to the fragment.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class LedgerTurnoverFragment_ViewBinding implements Unbinder {
  private LedgerTurnoverFragment target;

  @UiThread
  public LedgerTurnoverFragment_ViewBinding(LedgerTurnoverFragment target, View source) {
    this.target = target;

    target.ledgerTurnoverRv = Utils.findRequiredViewAsType(source, R.id.ledger_turnover_rv, "field 'ledgerTurnoverRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LedgerTurnoverFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ledgerTurnoverRv = null;
  }
}
