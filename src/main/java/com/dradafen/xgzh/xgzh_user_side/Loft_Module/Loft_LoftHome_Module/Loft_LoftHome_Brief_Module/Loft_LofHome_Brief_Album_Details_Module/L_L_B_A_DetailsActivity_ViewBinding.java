/*
 * Binds the pager and caption view and gives each of the three buttons a debouncing click listener
 * that forwards to onClickView, which switches on the view id. It keeps the clickable views in
 * fields so that unbind can detach their listeners as well as null the activity's fields.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.Loft_LofHome_Brief_Album_Details_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class L_L_B_A_DetailsActivity_ViewBinding implements Unbinder {
  private L_L_B_A_DetailsActivity target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View downloadView;

  private View returnView;

  private View shareView;

  @UiThread
  public L_L_B_A_DetailsActivity_ViewBinding(L_L_B_A_DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_L_B_A_DetailsActivity_ViewBinding(final L_L_B_A_DetailsActivity target, View source) {
    this.target = target;

    View view;
    target.loftBriefAlbumImagrVp = Utils.findRequiredViewAsType(source, R.id.loft_brief_album_image_vp, "field 'loftBriefAlbumImagrVp'", ViewPager.class);
    target.loftBriefAlbumNameTv = Utils.findRequiredViewAsType(source, R.id.loft_brief_album_name_count_tv, "field 'loftBriefAlbumNameTv'", TextView.class);
    // Throws if the id is missing; the text names the bound method for that error.
    view = Utils.findRequiredView(source, R.id.loft_brief_album_image_download_iv, "method 'onClickView'");
    downloadView = view;
    // DebouncingOnClickListener drops a rapid repeat click before doClick runs, so one tap cannot
    // start two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_brief_album_return_iv, "method 'onClickView'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.L_LoftHome_share_iv, "method 'onClickView'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    L_L_B_A_DetailsActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loftBriefAlbumImagrVp = null;
    target.loftBriefAlbumNameTv = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous classes.
    downloadView.setOnClickListener(null);
    downloadView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
