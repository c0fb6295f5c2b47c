/*
 * Connects the NFC screen's image view to its field and later clears it, acting as that screen's
 * ButterKnife Unbinder. The one-argument constructor uses the window's decor view as the search
 * root, so the content view must be set first.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class H_H_NFCActivity_ViewBinding implements Unbinder {
  private H_H_NFCActivity target;

  @UiThread
  public H_H_NFCActivity_ViewBinding(H_H_NFCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H_H_NFCActivity_ViewBinding(H_H_NFCActivity target, View source) {
    this.target = target;

    target.HNFCSearchIv = Utils.findRequiredViewAsType(source, R.id.H_NFC_search_iv, "field 'HNFCSearchIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_H_NFCActivity target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HNFCSearchIv = null;
  }
}
