/*
 * Looks up the tab layout and ViewPager by id in the source view and stores them in the fragment;
 * unbind nulls both fields.
 */
package com.dradafen.xgzh.xgzh_user_side.main.pigeonworld.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class PigeonWorldFragment_ViewBinding implements Unbinder {
  private PigeonWorldFragment target;

  @UiThread
  public PigeonWorldFragment_ViewBinding(PigeonWorldFragment target, View source) {
    this.target = target;

    // The lookup fails when the id is absent or the view is not an XTabLayout.
    target.npigeonWorldTab = Utils.findRequiredViewAsType(source, R.id.npigeon_world_tab, "field 'npigeonWorldTab'", XTabLayout.class);
    target.pigeonWorldVp = Utils.findRequiredViewAsType(source, R.id.pigeon_world_vp, "field 'pigeonWorldVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigeonWorldFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.npigeonWorldTab = null;
    target.pigeonWorldVp = null;
  }
}
