/*
 * Binds the two views of a PigeonWorldFragment layout into the fragment's fields and clears them
 * again in unbind; binding must run on the UI thread once the fragment's view exists, and unbind
 * may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeonWorld.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class PigeonWorldFragment_ViewBinding implements Unbinder {
  private PigeonWorldFragment target;

  @UiThread
  public PigeonWorldFragment_ViewBinding(PigeonWorldFragment target, View source) {
    this.target = target;

    target.npigeonWorldTab = Utils.findRequiredViewAsType(source, R.id.npigeon_world_tab, "field 'npigeonWorldTab'", XTabLayout.class);
    target.pigeonWorldVp = Utils.findRequiredViewAsType(source, R.id.pigeon_world_vp, "field 'pigeonWorldVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigeonWorldFragment target = this.target;
    // A second unbind finds target already null and fails instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.npigeonWorldTab = null;
    target.pigeonWorldVp = null;
  }
}
