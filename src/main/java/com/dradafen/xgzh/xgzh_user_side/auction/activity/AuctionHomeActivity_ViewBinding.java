/*
 * Connects AuctionHomeActivity's annotated fields to views in its layout and routes taps on the
 * banner and the back button to onViewClicked. The constructor looks up every id under the source
 * view, failing through the Utils.findRequired calls when one is missing. It also keeps the two
 * clickable views so that unbind can detach their listeners. unbind may run only once: it clears
 * the target, nulls every bound field and removes both listeners, and a second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.RoundImageView;

public class AuctionHomeActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, where its null value is how a repeated call is detected.
     */
    private AuctionHomeActivity target;

    /**
     * These are kept only so unbind can clear their click listeners.
     */
    private View backView;
    private View bannerRlView;

    @UiThread
    public AuctionHomeActivity_ViewBinding(AuctionHomeActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuctionHomeActivity_ViewBinding(final AuctionHomeActivity target, View source) {
        this.target = target;

        View view;
        target.AuctionHomeSrl = Utils.findRequiredViewAsType(source, R.id.auction_home_srl, "field 'AuctionHomeSrl'", SmartRefreshLayout.class);
        // Uses findRequiredView plus castView rather than the typed lookup because the view serves
        // both as a field and as a click source; the message names both uses for the error.
        view = Utils.findRequiredView(source, R.id.auction_home_banner_rl, "field 'BannerRl' and method 'onViewClicked'");
        target.BannerRl = Utils.castView(view, R.id.auction_home_banner_rl, "field 'BannerRl'", RelativeLayout.class);
        bannerRlView = view;
        // ButterKnife's DebouncingOnClickListener suppresses near-simultaneous clicks before
        // onViewClicked applies its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.specialData_ll = Utils.findRequiredViewAsType(source, R.id.auction_home_specialData_ll, "field 'specialData_ll'", LinearLayout.class);
        target.BannerBg = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_bg, "field 'BannerBg'", RoundImageView.class);
        target.BannerStatus = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_status, "field 'BannerStatus'", SuperTextView.class);
        target.BannerLott = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_lott, "field 'BannerLott'", LottieAnimationView.class);
        target.BannerStatusOneTitle = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_statusOne_title, "field 'BannerStatusOneTitle'", TextView.class);
        target.BannerStatusOneContent = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_statusOne_content, "field 'BannerStatusOneContent'", TextView.class);
        target.BannerTakenLl = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_taken_ll, "field 'BannerTakenLl'", LinearLayout.class);
        target.BannerTakenContent = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_taken_content, "field 'BannerTakenContent'", TextView.class);
        target.BannerAuctionPlace = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_auctionPlace, "field 'BannerAuctionPlace'", TextView.class);
        target.BannerName = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_name, "field 'BannerName'", TextView.class);
        target.BannerShelfLogo = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_shelfLogo, "field 'BannerShelfLogo'", RoundImageView.class);
        target.BannerShelfName = Utils.findRequiredViewAsType(source, R.id.auction_home_banner_shelfName, "field 'BannerShelfName'", TextView.class);
        target.SpecialDataRv = Utils.findRequiredViewAsType(source, R.id.auction_home_specialData_rv, "field 'SpecialDataRv'", RecyclerView.class);
        target.PopularLotsRv = Utils.findRequiredViewAsType(source, R.id.auction_home_popularLots_rv, "field 'PopularLotsRv'", RecyclerView.class);
        // The back button has no field, so only its listener is bound and its view kept.
        view = Utils.findRequiredView(source, R.id.auction_home_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuctionHomeActivity target = this.target;
        // Clearing target before nulling the fields means a second unbind fails here instead of
        // touching the activity again.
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

        // Removing the listeners drops the anonymous classes' references to the activity held by
        // these views.
        bannerRlView.setOnClickListener(null);
        bannerRlView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
