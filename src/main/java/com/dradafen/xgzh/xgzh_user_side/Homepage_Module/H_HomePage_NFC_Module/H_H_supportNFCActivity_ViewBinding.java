/*
 * Looks up the support screen's toolbar by id, stores it in the activity's field, and nulls it
 * again in unbind. Each binding unbinds once: unbind drops its reference to the activity first, so
 * a repeat call throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class H_H_supportNFCActivity_ViewBinding implements Unbinder {
  private H_H_supportNFCActivity target;

  @UiThread
  public H_H_supportNFCActivity_ViewBinding(H_H_supportNFCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H_H_supportNFCActivity_ViewBinding(H_H_supportNFCActivity target, View source) {
    this.target = target;

    // A missing id or a view that is not a Toolbar makes findRequiredViewAsType throw, naming the
    // field in the message.
    target.HHSupportNFCToolbar = Utils.findRequiredViewAsType(source, R.id.H_H_supportNFC_toolbar, "field 'HHSupportNFCToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_H_supportNFCActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HHSupportNFCToolbar = null;
  }
}
