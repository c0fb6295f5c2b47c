/*
 * Binds the RecyclerView of a LedgerTurnoverFragment by id at construction and clears it in
 * unbind; a missing id throws IllegalStateException during binding.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
    // unbind may run only once; a second call finds target null and throws.
    LedgerTurnoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ledgerTurnoverRv = null;
  }
}
