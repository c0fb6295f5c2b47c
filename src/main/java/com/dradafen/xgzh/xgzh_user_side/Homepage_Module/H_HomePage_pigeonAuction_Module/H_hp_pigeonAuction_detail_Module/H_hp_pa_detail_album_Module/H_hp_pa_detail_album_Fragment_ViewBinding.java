/*
 * Binds the four view fields of H_hp_pa_detail_album_Fragment to the views with matching ids in
 * source, each required to exist with the given type, and releases them in unbind. unbind drops
 * its reference to the fragment first and then sets the same four fields to null, so a second call
 * throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pa_detail_album_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class H_hp_pa_detail_album_Fragment_ViewBinding implements Unbinder {
  private H_hp_pa_detail_album_Fragment target;

  @UiThread
  public H_hp_pa_detail_album_Fragment_ViewBinding(H_hp_pa_detail_album_Fragment target,
      View source) {
    this.target = target;

    target.AlbumGroupRv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_album_group_rv, "field 'AlbumGroupRv'", RecyclerView.class);
    target.AlbumLv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_album_lv, "field 'AlbumLv'", ListView.class);
    target.HHpPaDetailAlbumLoadingGiv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_album_loading_giv, "field 'HHpPaDetailAlbumLoadingGiv'", RelativeLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_album_noData, "field 'noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_hp_pa_detail_album_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at once instead of touching
    // the fragment again.
    this.target = null;

    target.AlbumGroupRv = null;
    target.AlbumLv = null;
    target.HHpPaDetailAlbumLoadingGiv = null;
    target.noData = null;
  }
}
