/*
 * Binds the details activity's single view field to its layout view and later clears it; the
 * constructor fills the field, and unbind may then be called only once, since a second call
 * throws.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.H_H_VP_LiveBroadcast_Details_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class H_H_VP_LiveBroadcast_Details_Activity_ViewBinding implements Unbinder {
  private H_H_VP_LiveBroadcast_Details_Activity target;

  @UiThread
  public H_H_VP_LiveBroadcast_Details_Activity_ViewBinding(H_H_VP_LiveBroadcast_Details_Activity target) {
    // Views are looked up under the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H_H_VP_LiveBroadcast_Details_Activity_ViewBinding(H_H_VP_LiveBroadcast_Details_Activity target,
      View source) {
    this.target = target;

    target.mLivePorDetail = Utils.findRequiredViewAsType(source, R.id.live_por_detail, "field 'mLivePorDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_H_VP_LiveBroadcast_Details_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so any later unbind fails the null check above.
    this.target = null;

    target.mLivePorDetail = null;
  }
}
