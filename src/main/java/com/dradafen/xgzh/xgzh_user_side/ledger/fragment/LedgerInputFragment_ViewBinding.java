/*
 * Wires a LedgerInputFragment to its inflated layout. The constructor looks up sixteen child views
 * by resource id and stores them in the fragment's fields. It also attaches click handlers to six
 * views, and all six forward to the fragment's onViewClicked. The six clickable views are kept in
 * fields of this object so unbind can detach their listeners. unbind must run once, after the
 * fragment's views are no longer used; it clears the fragment's fields and the listeners so the
 * fragment stops pointing at the old view tree.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.widget.hold.HoldButton;
import com.dradafen.xgzh.xgzh_user_side.common.widget.wave.WaveLineView;

public class LedgerInputFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LedgerInputFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. Close, edit-confirm
   * and edit-cancel are not stored on the fragment at all, so these fields are the only references
   * kept for those three.
   */
  private View editView;

  private View nextView;

  private View retryView;

  private View closeView;

  private View editConfirmView;

  private View editCancelView;

  @UiThread
  public LedgerInputFragment_ViewBinding(final LedgerInputFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found first as a plain View, then cast for the
    // fragment field, then given its listener.
    View view;
    target.mLedgerInputLisetenerWarnTv = Utils.findRequiredViewAsType(source, R.id.ledger_input_lisetener_warn_tv, "field 'mLedgerInputLisetenerWarnTv'", TextView.class);
    target.mLedgerInputLisetenerPromptTv = Utils.findRequiredViewAsType(source, R.id.ledger_input_lisetener_prompt_tv, "field 'mLedgerInputLisetenerPromptTv'", TextView.class);
    target.mLedgerInputLisetenerMsgTv = Utils.findRequiredViewAsType(source, R.id.ledger_input_lisetener_msg_tv, "field 'mLedgerInputLisetenerMsgTv'", TextView.class);
    target.mLedgerInputLisetenerWv = Utils.findRequiredViewAsType(source, R.id.ledger_input_lisetener_wv, "field 'mLedgerInputLisetenerWv'", WaveLineView.class);
    target.mLedgerInputLisetenerStateTv = Utils.findRequiredViewAsType(source, R.id.ledger_input_lisetener_state_tv, "field 'mLedgerInputLisetenerStateTv'", TextView.class);
    target.mLedgerInputLisetenerLl = Utils.findRequiredViewAsType(source, R.id.ledger_input_lisetener_ll, "field 'mLedgerInputLisetenerLl'", LinearLayout.class);
    target.mLedgerInputConfirmTv = Utils.findRequiredViewAsType(source, R.id.ledger_input_confirm_tv, "field 'mLedgerInputConfirmTv'", TextView.class);
    target.mLedgerInputMsgLl = Utils.findRequiredViewAsType(source, R.id.ledger_input_msg_ll, "field 'mLedgerInputMsgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ledger_input_edit_tv, "field 'mLedgerInputEditTv' and method 'onViewClicked'");
    target.mLedgerInputEditTv = Utils.castView(view, R.id.ledger_input_edit_tv, "field 'mLedgerInputEditTv'", SuperTextView.class);
    editView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // dispatched, so a quick double tap reaches onViewClicked once. The same onViewClicked
    // receives all six clicks, with the tapped view passed as v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_input_next_tv, "field 'mLedgerInputNextTv' and method 'onViewClicked'");
    target.mLedgerInputNextTv = Utils.castView(view, R.id.ledger_input_next_tv, "field 'mLedgerInputNextTv'", SuperTextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_input_retry_tv, "field 'mLedgerInputRetryTv' and method 'onViewClicked'");
    target.mLedgerInputRetryTv = Utils.castView(view, R.id.ledger_input_retry_tv, "field 'mLedgerInputRetryTv'", SuperTextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLedgerInputConfirmLl = Utils.findRequiredViewAsType(source, R.id.ledger_input_confirm_ll, "field 'mLedgerInputConfirmLl'", LinearLayout.class);
    target.mLedgerInputLisetenerHb = Utils.findRequiredViewAsType(source, R.id.ledger_input_lisetener_hb, "field 'mLedgerInputLisetenerHb'", HoldButton.class);
    target.mLedgerInputEditEt = Utils.findRequiredViewAsType(source, R.id.ledger_input_edit_et, "field 'mLedgerInputEditEt'", EditText.class);
    target.mLedgerInputEditRl = Utils.findRequiredViewAsType(source, R.id.ledger_input_edit_rl, "field 'mLedgerInputEditRl'", RelativeLayout.class);
    target.mLedgerInputWriteLl = Utils.findRequiredViewAsType(source, R.id.ledger_input_write_ll, "field 'mLedgerInputWriteLl'", LinearLayout.class);
    // Bound for its click only; the description string names just the method because no fragment
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.ledger_input_close_iv, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_input_edit_confirm_stv, "method 'onViewClicked'");
    editConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_input_edit_cancel_stv, "method 'onViewClicked'");
    editCancelView = view;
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
    // Copied to a local before this.target is cleared so the fields below can still be reset; a
    // second call finds null and throws.
    LedgerInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLedgerInputLisetenerWarnTv = null;
    target.mLedgerInputLisetenerPromptTv = null;
    target.mLedgerInputLisetenerMsgTv = null;
    target.mLedgerInputLisetenerWv = null;
    target.mLedgerInputLisetenerStateTv = null;
    target.mLedgerInputLisetenerLl = null;
    target.mLedgerInputConfirmTv = null;
    target.mLedgerInputMsgLl = null;
    target.mLedgerInputEditTv = null;
    target.mLedgerInputNextTv = null;
    target.mLedgerInputRetryTv = null;
    target.mLedgerInputConfirmLl = null;
    target.mLedgerInputLisetenerHb = null;
    target.mLedgerInputEditEt = null;
    target.mLedgerInputEditRl = null;
    target.mLedgerInputWriteLl = null;

    // Listeners are removed before the references are dropped, since the anonymous listeners
    // capture target and would otherwise keep the fragment reachable through any view still
    // holding them.
    editView.setOnClickListener(null);
    editView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    editConfirmView.setOnClickListener(null);
    editConfirmView = null;
    editCancelView.setOnClickListener(null);
    editCancelView = null;
  }
}
