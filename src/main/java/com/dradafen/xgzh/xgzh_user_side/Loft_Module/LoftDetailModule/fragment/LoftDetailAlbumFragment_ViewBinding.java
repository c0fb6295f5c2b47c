/*
 * Binds the album fragment's RecyclerView field through ButterKnife: the constructor looks the
 * view up by id in the inflated layout, and unbind clears it again.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftDetailAlbumFragment_ViewBinding implements Unbinder {
  private LoftDetailAlbumFragment target;

  @UiThread
  public LoftDetailAlbumFragment_ViewBinding(LoftDetailAlbumFragment target, View source) {
    this.target = target;

    target.LoftDetailAlbumRV = Utils.findRequiredViewAsType(source, R.id.LoftDetailAlbum_RV, "field 'LoftDetailAlbumRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftDetailAlbumFragment target = this.target;
    // target is nulled right after this check, so a second unbind call throws here instead of
    // clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoftDetailAlbumRV = null;
  }
}
