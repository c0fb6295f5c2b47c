/*
 * Binds the album fragment's four annotated views from its root view and clears them again. The
 * constructor looks up each view by id and type, passing the field name as text, and unbind sets
 * the same four fields to null. unbind may run only once: a second call finds target null and
 * throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.pigeon.detail.album;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class HomePigeonAuctionDetailAlbumFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private HomePigeonAuctionDetailAlbumFragment target;

  @UiThread
  public HomePigeonAuctionDetailAlbumFragment_ViewBinding(
          HomePigeonAuctionDetailAlbumFragment target, View source) {
    this.target = target;

    target.AlbumGroupRv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_album_group_rv, "field 'AlbumGroupRv'", RecyclerView.class);
    target.AlbumLv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_album_lv, "field 'AlbumLv'", ListView.class);
    target.HHpPaDetailAlbumLoadingGiv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_album_loading_giv, "field 'HHpPaDetailAlbumLoadingGiv'", RelativeLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_album_noData, "field 'noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePigeonAuctionDetailAlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.AlbumGroupRv = null;
    target.AlbumLv = null;
    target.HHpPaDetailAlbumLoadingGiv = null;
    target.noData = null;
  }
}
