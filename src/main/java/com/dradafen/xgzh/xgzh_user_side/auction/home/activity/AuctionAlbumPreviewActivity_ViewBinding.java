/*
 * Binds AuctionAlbumPreviewActivity's back button, title and photo pager by view id, and sends the
 * back button's clicks to onViewClicked. unbind reverses this by clearing those fields and the
 * click listener, and it may be called only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.activity;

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

public class AuctionAlbumPreviewActivity_ViewBinding implements Unbinder {
  private AuctionAlbumPreviewActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View returnView;

  @UiThread
  public AuctionAlbumPreviewActivity_ViewBinding(AuctionAlbumPreviewActivity target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionAlbumPreviewActivity_ViewBinding(final AuctionAlbumPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Auction_Album_Preview_return, "field 'AuctionAlbumPreviewReturn' and method 'onViewClicked'");
    target.AuctionAlbumPreviewReturn = Utils.castView(view, R.id.Auction_Album_Preview_return, "field 'AuctionAlbumPreviewReturn'", ImageView.class);
    returnView = view;
    // DebouncingOnClickListener ignores taps that follow each other before its reset is posted, so
    // quick repeat taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.AuctionAlbumPreviewTitle = Utils.findRequiredViewAsType(source, R.id.Auction_Album_Preview_title, "field 'AuctionAlbumPreviewTitle'", TextView.class);
    target.AuctionAlbumPreviewReturnPVP = Utils.findRequiredViewAsType(source, R.id.Auction_Album_Preview_return_PVP, "field 'AuctionAlbumPreviewReturnPVP'", PhotoViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionAlbumPreviewActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AuctionAlbumPreviewReturn = null;
    target.AuctionAlbumPreviewTitle = null;
    target.AuctionAlbumPreviewReturnPVP = null;

    returnView.setOnClickListener(null);
    returnView = null;
  }
}
