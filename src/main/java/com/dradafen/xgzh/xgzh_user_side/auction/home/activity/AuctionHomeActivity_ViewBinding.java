/*
 * Connects AuctionHomeActivity's annotated fields to views from its layout and wires the banner
 * container and back button to onViewClicked. The constructor looks up each id under a source
 * view, casts it to the field's type and stores it on the target; the one-argument form uses the
 * activity window's decor view as that source. Both clicks pass through DebouncingOnClickListener
 * before reaching onViewClicked. unbind nulls every field and detaches both listeners, and may run
 * only once.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundImageView;

public class AuctionHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private AuctionHomeActivity target;

  /**
   * Holds the banner container so unbind can remove the listener set on it.
   */
  private View view2131231495;

  /**
   * Holds the back button so unbind can remove its listener too.
   */
  private View view2131231490;

  @UiThread
  public AuctionHomeActivity_ViewBinding(AuctionHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionHomeActivity_ViewBinding(final AuctionHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field when the id is absent or
    // the view has the wrong type.
    target.AuctionHomeSrl = Utils.findRequiredViewAsType(source, R.id.auction_home_srl, "field \'AuctionHomeSrl\'", SmartRefreshLayout.class);
    // The banner container is looked up once and used both as the BannerRl field and as a click
    // source, so its description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.auction_home_banner_rl, "field \'BannerRl\' and method \'onViewClicked\'");
    target.BannerRl = Utils.castView(view, R.id.auction_home_banner_rl, "field \'BannerRl\'", RelativeLayout.class);
    view2131231495 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked,
    // which also applies its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.specialData_ll = Utils.findRequiredViewAsType(source, R.id.auction_home_specialData_ll, "field \'specialData_ll\'", LinearLayout.class);
    target.BannerBg = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_bg, "field \'BannerBg\'", RoundImageView.class);
    target.BannerStatus = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_status, "field \'BannerStatus\'", SuperTextView.class);
    target.BannerLott = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_lott, "field \'BannerLott\'", LottieAnimationView.class);
    target.BannerStatusOneTitle = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_statusOne_title, "field \'BannerStatusOneTitle\'", TextView.class);
    target.BannerStatusOneContent = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_statusOne_content, "field \'BannerStatusOneContent\'", TextView.class);
    target.BannerTakenLl = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_taken_ll, "field \'BannerTakenLl\'", LinearLayout.class);
    target.BannerTakenContent = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_taken_content, "field \'BannerTakenContent\'", TextView.class);
    target.BannerAuctionPlace = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_auctionPlace, "field \'BannerAuctionPlace\'", TextView.class);
    target.BannerName = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_name, "field \'BannerName\'", TextView.class);
    target.BannerShelfLogo = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_shelfLogo, "field \'BannerShelfLogo\'", RoundImageView.class);
    target.BannerShelfName = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_shelfName, "field \'BannerShelfName\'", TextView.class);
    target.SpecialDataRv = Utils.findRequiredViewAsType(source, R.id.auction_home_specialData_rv, "field \'SpecialDataRv\'", RecyclerView.class);
    target.PopularLotsRv = Utils.findRequiredViewAsType(source, R.id.auction_home_popularLots_rv, "field \'PopularLotsRv\'", RecyclerView.class);
    // The back button is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.auction_home_back, "method \'onViewClicked\'");
    view2131231490 = view;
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
    AuctionHomeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AuctionHomeSrl = null;
    target.BannerRl = null;
    target.specialData_ll = null;
    target.BannerBg = null;
    target.BannerStatus = null;
    target.BannerLott = null;
    target.BannerStatusOneTitle = null;
    target.BannerStatusOneContent = null;
    target.BannerTakenLl = null;
    target.BannerTakenContent = null;
    target.BannerAuctionPlace = null;
    target.BannerName = null;
    target.BannerShelfLogo = null;
    target.BannerShelfName = null;
    target.SpecialDataRv = null;
    target.PopularLotsRv = null;

    // Listeners are removed so these views no longer hold a callback into the released activity.
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
    view2131231490.setOnClickListener(null);
    view2131231490 = null;
  }
}
