/*
 * Connects LoftDetailAlbumFragment's RecyclerView field to the view with id LoftDetailAlbum_RV,
 * and disconnects it again. The constructor looks the view up as a required RecyclerView. unbind
 * clears the stored fragment before it nulls the field, so a second call throws
 * IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoftDetailAlbumRV = null;
  }
}
