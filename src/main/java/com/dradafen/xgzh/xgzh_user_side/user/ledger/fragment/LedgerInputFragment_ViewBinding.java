/*
 * Connects LedgerInputFragment to its layout for ButterKnife. The constructor looks up each view
 * in the source root by id and stores it in the fragment's matching field. For the six clickable
 * ids it also installs a debouncing listener that forwards to onViewClicked, and it keeps those
 * views here so unbind can remove the listeners. unbind then nulls every injected field and the
 * target. The fragment gets this object from ButterKnife.bind in onCreateView and calls unbind in
 * onDestroyView, so the pair runs once per created view.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.widget.hold.HoldButton;
import com.dradafen.xgzh.xgzh_user_side.common.widget.wave.WaveLineView;

public class LedgerInputFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null target is how a second unbind is detected.
   */
  private LedgerInputFragment target;

  /**
   * Held only so unbind can detach its click listener; the other five held views follow the same
   * rule.
   */
  private View editTvView;

  private View nextTvView;

  private View retryTvView;

  private View closeIvView;

  private View confirmStvView;

  private View cancelStvView;

  /**
   * Must run on the main thread since it touches views. Each lookup throws IllegalStateException
   * naming the quoted field or method if the id is absent from source or the view has the wrong
   * type.
   */
  @UiThread
  public LedgerInputFragment_ViewBinding(final LedgerInputFragment target, View source) {
    this.target = target;

    View view;
    target.mLedgerInputLisetenerWarnTv = Utils.findRequiredViewAsType(source, R.id.ledger_input_lisetener_warn_tv, "field 'mLedgerInputLisetenerWarnTv'", TextView.class);
    target.mLedgerInputLisetenerPromptTv = Utils.findRequiredViewAsType(source, R.id.ledger_input_lisetener_prompt_tv, "field 'mLedgerInputLisetenerPromptTv'", TextView.class);
    target.mLedgerInputLisetenerMsgTv = Utils.findRequiredViewAsType(source, R.id.ledger_input_lisetener_msg_tv, "field 'mLedgerInputLisetenerMsgTv'", TextView.class);
    target.mLedgerInputLisetenerWv = Utils.findRequiredViewAsType(source, R.id.ledger_input_lisetener_wv, "field 'mLedgerInputLisetenerWv'", WaveLineView.class);
    target.mLedgerInputLisetenerStateTv = Utils.findRequiredViewAsType(source, R.id.ledger_input_lisetener_state_tv, "field 'mLedgerInputLisetenerStateTv'", TextView.class);
    target.mLedgerInputLisetenerLl = Utils.findRequiredViewAsType(source, R.id.ledger_input_lisetener_ll, "field 'mLedgerInputLisetenerLl'", LinearLayout.class);
    target.mLedgerInputConfirmTv = Utils.findRequiredViewAsType(source, R.id.ledger_input_confirm_tv, "field 'mLedgerInputConfirmTv'", TextView.class);
    target.mLedgerInputMsgLl = Utils.findRequiredViewAsType(source, R.id.ledger_input_msg_ll, "field 'mLedgerInputMsgLl'", LinearLayout.class);
    // findRequiredView and castView are split here because the uncast view is also needed to
    // attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.ledger_input_edit_tv, "field 'mLedgerInputEditTv' and method 'onViewClicked'");
    target.mLedgerInputEditTv = Utils.castView(view, R.id.ledger_input_edit_tv, "field 'mLedgerInputEditTv'", SuperTextView.class);
    editTvView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread handles its next
    // posted task, so a double tap doesn't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_input_next_tv, "field 'mLedgerInputNextTv' and method 'onViewClicked'");
    target.mLedgerInputNextTv = Utils.castView(view, R.id.ledger_input_next_tv, "field 'mLedgerInputNextTv'", SuperTextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_input_retry_tv, "field 'mLedgerInputRetryTv' and method 'onViewClicked'");
    target.mLedgerInputRetryTv = Utils.castView(view, R.id.ledger_input_retry_tv, "field 'mLedgerInputRetryTv'", SuperTextView.class);
    retryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLedgerInputConfirmLl = Utils.findRequiredViewAsType(source, R.id.ledger_input_confirm_ll, "field 'mLedgerInputConfirmLl'", LinearLayout.class);
    target.mLedgerInputLisetenerHb = Utils.findRequiredViewAsType(source, R.id.ledger_input_lisetener_hb, "field 'mLedgerInputLisetenerHb'", HoldButton.class);
    target.mLedgerInputEditEt = Utils.findRequiredViewAsType(source, R.id.ledger_input_edit_et, "field 'mLedgerInputEditEt'", EditText.class);
    target.mLedgerInputEditRl = Utils.findRequiredViewAsType(source, R.id.ledger_input_edit_rl, "field 'mLedgerInputEditRl'", RelativeLayout.class);
    target.mLedgerInputWriteLl = Utils.findRequiredViewAsType(source, R.id.ledger_input_write_ll, "field 'mLedgerInputWriteLl'", LinearLayout.class);
    // The close icon and both edit buttons have no field in the fragment, only the click handler,
    // so the references held here are the only ones.
    view = Utils.findRequiredView(source, R.id.ledger_input_close_iv, "method 'onViewClicked'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_input_edit_confirm_stv, "method 'onViewClicked'");
    confirmStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ledger_input_edit_cancel_stv, "method 'onViewClicked'");
    cancelStvView = view;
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
    LedgerInputFragment target = this.target;
    // A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree; after this
    // those fields read null.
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

    // Removing the listeners stops these views from holding references back to the fragment
    // through the forwarding listeners.
    editTvView.setOnClickListener(null);
    editTvView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    retryTvView.setOnClickListener(null);
    retryTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    confirmStvView.setOnClickListener(null);
    confirmStvView = null;
    cancelStvView.setOnClickListener(null);
    cancelStvView = null;
  }
}
