/*
 * Binds the album viewer's five views from a root view into the activity's fields and sends taps
 * on the return and download icons to its onViewClicked through debouncing listeners. unbind
 * reverses this and may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.PhotoViewPager;

public class LoftDetailAlbumShowActivity_ViewBinding implements Unbinder {
  private LoftDetailAlbumShowActivity target;

  /**
   * The two click-bound views are kept here so unbind can remove their listeners.
   */
  private View returnView;

  private View downView;

  @UiThread
  public LoftDetailAlbumShowActivity_ViewBinding(LoftDetailAlbumShowActivity target) {
    // Searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoftDetailAlbumShowActivity_ViewBinding(final LoftDetailAlbumShowActivity target,
      View source) {
    this.target = target;

    View view;
    // Found once as a View and then cast, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.LoftDetailAlbumShow_returen_iv, "field 'LoftDetailAlbumShowReturenIv' and method 'onViewClicked'");
    target.LoftDetailAlbumShowReturenIv = Utils.castView(view, R.id.LoftDetailAlbumShow_returen_iv, "field 'LoftDetailAlbumShowReturenIv'", ImageView.class);
    returnView = view;
    // Both listeners call the same handler, which tells the return and download icons apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.LoftDetailAlbumShowTitleTv = Utils.findRequiredViewAsType(source, R.id.LoftDetailAlbumShow_title_tv, "field 'LoftDetailAlbumShowTitleTv'", TextView.class);
    target.LoftDetailAlbumShowTitlenumberTv = Utils.findRequiredViewAsType(source, R.id.LoftDetailAlbumShow_titlenumber_tv, "field 'LoftDetailAlbumShowTitlenumberTv'", TextView.class);
    target.LoftDetailAlbumShowImagePVP = Utils.findRequiredViewAsType(source, R.id.LoftDetailAlbumShow_image_PVP, "field 'LoftDetailAlbumShowImagePVP'", PhotoViewPager.class);
    view = Utils.findRequiredView(source, R.id.LoftDetailAlbumShow_down_iv, "field 'LoftDetailAlbumShowDownIv' and method 'onViewClicked'");
    target.LoftDetailAlbumShowDownIv = Utils.castView(view, R.id.LoftDetailAlbumShow_down_iv, "field 'LoftDetailAlbumShowDownIv'", ImageView.class);
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftDetailAlbumShowActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoftDetailAlbumShowReturenIv = null;
    target.LoftDetailAlbumShowTitleTv = null;
    target.LoftDetailAlbumShowTitlenumberTv = null;
    target.LoftDetailAlbumShowImagePVP = null;
    target.LoftDetailAlbumShowDownIv = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    returnView.setOnClickListener(null);
    returnView = null;
    downView.setOnClickListener(null);
    downView = null;
  }
}
