/*
 * Connects LoftDetailAlbumShowActivity's five view fields to views found by id, and sends clicks
 * on the return and download buttons to the activity's onViewClicked handler. Those two buttons
 * are also kept here, so unbind can clear their listeners after nulling the activity's fields.
 * unbind may run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.PhotoViewPager;

public class LoftDetailAlbumShowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second call throws because of that.
   */
  private LoftDetailAlbumShowActivity target;

  /**
   * Clickable views are kept so their listeners, which hold the activity, can be removed in
   * unbind.
   */
  private View viewReturenIv;

  private View viewDownIv;

  /**
   * Searches the whole window from its decor view.
   */
  @UiThread
  public LoftDetailAlbumShowActivity_ViewBinding(LoftDetailAlbumShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoftDetailAlbumShowActivity_ViewBinding(final LoftDetailAlbumShowActivity target,
      View source) {
    this.target = target;

    View view;
    // The return button is both a field and a click source, so it is found once, cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.LoftDetailAlbumShow_returen_iv, "field 'LoftDetailAlbumShowReturenIv' and method 'onViewClicked'");
    target.LoftDetailAlbumShowReturenIv = Utils.castView(view, R.id.LoftDetailAlbumShow_returen_iv, "field 'LoftDetailAlbumShowReturenIv'", ImageView.class);
    viewReturenIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LoftDetailAlbumShowTitleTv = Utils.findRequiredViewAsType(source, R.id.LoftDetailAlbumShow_title_tv, "field 'LoftDetailAlbumShowTitleTv'", TextView.class);
    target.LoftDetailAlbumShowTitlenumberTv = Utils.findRequiredViewAsType(source, R.id.LoftDetailAlbumShow_titlenumber_tv, "field 'LoftDetailAlbumShowTitlenumberTv'", TextView.class);
    target.LoftDetailAlbumShowImagePVP = Utils.findRequiredViewAsType(source, R.id.LoftDetailAlbumShow_image_PVP, "field 'LoftDetailAlbumShowImagePVP'", PhotoViewPager.class);
    view = Utils.findRequiredView(source, R.id.LoftDetailAlbumShow_down_iv, "field 'LoftDetailAlbumShowDownIv' and method 'onViewClicked'");
    target.LoftDetailAlbumShowDownIv = Utils.castView(view, R.id.LoftDetailAlbumShow_down_iv, "field 'LoftDetailAlbumShowDownIv'", ImageView.class);
    viewDownIv = view;
    // Both listeners call the same handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftDetailAlbumShowActivity target = this.target;
    // Copying to a local and nulling the field first makes a repeated call throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoftDetailAlbumShowReturenIv = null;
    target.LoftDetailAlbumShowTitleTv = null;
    target.LoftDetailAlbumShowTitlenumberTv = null;
    target.LoftDetailAlbumShowImagePVP = null;
    target.LoftDetailAlbumShowDownIv = null;

    // Removing the listeners drops the views' references to the activity.
    viewReturenIv.setOnClickListener(null);
    viewReturenIv = null;
    viewDownIv.setOnClickListener(null);
    viewDownIv = null;
  }
}
