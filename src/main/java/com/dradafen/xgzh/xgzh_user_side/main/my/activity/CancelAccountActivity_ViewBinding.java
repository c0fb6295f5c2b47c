/*
 * Connects CancelAccountActivity's five annotated fields and its single onClick handler to views
 * in the layout, and unbind undoes that connection. The confirm and cancel buttons are both fields
 * and click sources. The title back and close icons are bound for clicks only. All four clickable
 * views are kept so that unbind can detach their debouncing listeners.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  private View confirmView;

  private View cancelView;

  private View backView;

  private View closeView;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // Searches from the decor view, so the content view, including the title icons, must already
    // be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one step for views that are only fields. Click
    // sources instead use findRequiredView and castView, so the same View can also receive a
    // listener.
    target.mCancelMsgTv = Utils.findRequiredViewAsType(source, R.id.cancel_msg_tv, "field 'mCancelMsgTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_confirm_stv, "field 'mCancelConfirmStv' and method 'onClick'");
    target.mCancelConfirmStv = Utils.castView(view, R.id.cancel_confirm_stv, "field 'mCancelConfirmStv'", SuperTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_cancel_stv, "field 'mCancelCancelStv' and method 'onClick'");
    target.mCancelCancelStv = Utils.castView(view, R.id.cancel_cancel_stv, "field 'mCancelCancelStv'", SuperTextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCancelAgreeCb = Utils.findRequiredViewAsType(source, R.id.cancel_agree_cb, "field 'mCancelAgreeCb'", AppCompatCheckBox.class);
    target.mCancelPromptTv = Utils.findRequiredViewAsType(source, R.id.cancel_prompt_tv, "field 'mCancelPromptTv'", TextView.class);
    // The title back and close icons have no fields. They are looked up only to forward clicks and
    // are kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_close_iv, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccountActivity target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelMsgTv = null;
    target.mCancelConfirmStv = null;
    target.mCancelCancelStv = null;
    target.mCancelAgreeCb = null;
    target.mCancelPromptTv = null;

    // Detaching each listener ends its reference to the activity; the view reference is then
    // dropped.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
