/*
 * Connects DemoVideoActivity's SuperPlayerView field to its view in the layout and clears it on
 * unbind, following ButterKnife's binding pattern.
 */
package com.dradafen.xgzh.xgzh_user_side.information.demo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class DemoVideoActivity_ViewBinding implements Unbinder {
  private DemoVideoActivity target;

  @UiThread
  public DemoVideoActivity_ViewBinding(DemoVideoActivity target) {
    // With no source view given, the lookup uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoVideoActivity_ViewBinding(DemoVideoActivity target, View source) {
    this.target = target;
    target.mDemoVideoSpv = Utils.findRequiredViewAsType(source, R.id.demo_video_spv, "field 'mDemoVideoSpv'", SuperPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoVideoActivity target = this.target;
    // Unbind may run only once: the first call clears target, and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mDemoVideoSpv = null;
  }
}
