/*
 * Looks up AuctionDetailActivity's views by resource id, stores them in its fields, and attaches
 * click listeners that all forward to onViewClicked; unbind reverses all of this. The constructor
 * that takes only the activity searches from the window's decor view. The five clickable views are
 * also held here in private fields, because Share and Back have no field on the activity and
 * unbind needs each view to remove its listener. Every lookup is required, so this must be built
 * after the activity's layout has been set.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.to.aboomy.banner.Banner;

public class AuctionDetailActivity_ViewBinding implements Unbinder {
	/**
	 * unbind sets this to null, which marks the binding as released.
	 */
	private AuctionDetailActivity target;

	private View previousView;
	private View lookView;
	private View nextView;
	private View shareView;
	private View backView;

	@UiThread
	public AuctionDetailActivity_ViewBinding(AuctionDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AuctionDetailActivity_ViewBinding(final AuctionDetailActivity target, View source) {
		this.target = target;

		View view;
		// A required lookup fails with an exception that names the field when the id is missing
		// from the layout or the view has a different type.
		target.mAuctionDetailBanner = Utils.findRequiredViewAsType(source, R.id.auction_detail_banner, "field 'mAuctionDetailBanner'", Banner.class);
		target.mAuctionDetailBannerStateTv = Utils.findRequiredViewAsType(source, R.id.auction_detail_banner_state_tv, "field 'mAuctionDetailBannerStateTv'", TextView.class);
		target.mAuctionDetailBannerNumTv = Utils.findRequiredViewAsType(source, R.id.auction_detail_banner_num_tv, "field 'mAuctionDetailBannerNumTv'", TextView.class);
		target.mAuctionDetailBannerRl = Utils.findRequiredViewAsType(source, R.id.auction_detail_banner_rl, "field 'mAuctionDetailBannerRl'", RelativeLayout.class);
		target.mAuctionDetailNameTv = Utils.findRequiredViewAsType(source, R.id.auction_detail_name_tv, "field 'mAuctionDetailNameTv'", TextView.class);
		target.mAuctionDetailUnitTv = Utils.findRequiredViewAsType(source, R.id.auction_detail_unit_tv, "field 'mAuctionDetailUnitTv'", TextView.class);
		target.mAuctionDetailPriceStateTv = Utils.findRequiredViewAsType(source, R.id.auction_detail_price_state_tv, "field 'mAuctionDetailPriceStateTv'", TextView.class);
		target.mAuctionDetailPriceTv = Utils.findRequiredViewAsType(source, R.id.auction_detail_price_tv, "field 'mAuctionDetailPriceTv'", TextView.class);
		target.mAuctionDetailNumTv = Utils.findRequiredViewAsType(source, R.id.auction_detail_num_tv, "field 'mAuctionDetailNumTv'", TextView.class);
		target.mAuctionDetailColorTv = Utils.findRequiredViewAsType(source, R.id.auction_detail_color_tv, "field 'mAuctionDetailColorTv'", TextView.class);
		target.mAuctionDetailEyeTv = Utils.findRequiredViewAsType(source, R.id.auction_detail_eye_tv, "field 'mAuctionDetailEyeTv'", TextView.class);
		target.mAuctionDetailExplainTv = Utils.findRequiredViewAsType(source, R.id.auction_detail_explain_tv, "field 'mAuctionDetailExplainTv'", TextView.class);
		// Clickable views are found first as plain Views, so one reference serves both the typed
		// field through castView and the listener.
		view = Utils.findRequiredView(source, R.id.auction_detail_previous_tv, "field 'mAuctionDetailPreviousTv' and method 'onViewClicked'");
		target.mAuctionDetailPreviousTv = Utils.castView(view, R.id.auction_detail_previous_tv, "field 'mAuctionDetailPreviousTv'", TextView.class);
		previousView = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
		// does not call onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.auction_detail_look_tv, "field 'mAuctionDetailLookTv' and method 'onViewClicked'");
		target.mAuctionDetailLookTv = Utils.castView(view, R.id.auction_detail_look_tv, "field 'mAuctionDetailLookTv'", TextView.class);
		lookView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.auction_detail_next_tv, "field 'mAuctionDetailNextTv' and method 'onViewClicked'");
		target.mAuctionDetailNextTv = Utils.castView(view, R.id.auction_detail_next_tv, "field 'mAuctionDetailNextTv'", TextView.class);
		nextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mAuctionDetailOpRl = Utils.findRequiredViewAsType(source, R.id.auction_detail_op_rl, "field 'mAuctionDetailOpRl'", RelativeLayout.class);
		target.mAuctionDetailWarnTv = Utils.findRequiredViewAsType(source, R.id.auction_detail_warn_tv, "field 'mAuctionDetailWarnTv'", TextView.class);
		target.mAuctionDetailPriceStartTv = Utils.findRequiredViewAsType(source, R.id.auction_detail_price_start_tv, "field 'mAuctionDetailPriceStartTv'", TextView.class);
		// Share and Back only have a click binding, so just the listener and the kept reference
		// are set.
		view = Utils.findRequiredView(source, R.id.auction_detail_share_iv, "method 'onViewClicked'");
		shareView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.auction_detail_back_iv, "method 'onViewClicked'");
		backView = view;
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
		AuctionDetailActivity target = this.target;
		// A second unbind throws rather than running again, because the first call nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields, so a repeated call fails at the check above.
		this.target = null;

		// Each field is reset so the activity no longer refers to views from the released layout.
		target.mAuctionDetailBanner = null;
		target.mAuctionDetailBannerStateTv = null;
		target.mAuctionDetailBannerNumTv = null;
		target.mAuctionDetailBannerRl = null;
		target.mAuctionDetailNameTv = null;
		target.mAuctionDetailUnitTv = null;
		target.mAuctionDetailPriceStateTv = null;
		target.mAuctionDetailPriceTv = null;
		target.mAuctionDetailNumTv = null;
		target.mAuctionDetailColorTv = null;
		target.mAuctionDetailEyeTv = null;
		target.mAuctionDetailExplainTv = null;
		target.mAuctionDetailPreviousTv = null;
		target.mAuctionDetailLookTv = null;
		target.mAuctionDetailNextTv = null;
		target.mAuctionDetailOpRl = null;
		target.mAuctionDetailWarnTv = null;
		target.mAuctionDetailPriceStartTv = null;

		// Listeners are removed before the references are dropped, so the views stop holding
		// listeners that refer to the activity.
		previousView.setOnClickListener(null);
		previousView = null;
		lookView.setOnClickListener(null);
		lookView = null;
		nextView.setOnClickListener(null);
		nextView = null;
		shareView.setOnClickListener(null);
		shareView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
