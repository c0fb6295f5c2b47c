/*
 * Connects the atlas screen's layout to its activity: each view is looked up by id under a root
 * view and stored in the matching field of the target activity. Two image views get debounced
 * click listeners that both call the activity's onViewClicked. unbind nulls every field it set and
 * detaches both listeners, and it may run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.H_hp_pa_detail_atlasContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.PhotoViewPager;
import com.wang.avi.AVLoadingIndicatorView;

public class H_hp_pa_detail_atlasContent_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private H_hp_pa_detail_atlasContent_Activity target;

  /**
   * Kept only so unbind can remove the click listener from this view later.
   */
  private View returnIvView;

  private View drawerIvView;

  @UiThread
  public H_hp_pa_detail_atlasContent_Activity_ViewBinding(
      H_hp_pa_detail_atlasContent_Activity target) {
    // Uses the window's decor view as the root, so the search covers the whole window. The
    // activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H_hp_pa_detail_atlasContent_Activity_ViewBinding(
      final H_hp_pa_detail_atlasContent_Activity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the error raised when no view with this id exists.
    view = Utils.findRequiredView(source, R.id.H_hp_pa_detail_atlasContent_returen_iv, "field 'HHpPaDetailAtlasContentReturenIv' and method 'onViewClicked'");
    target.HHpPaDetailAtlasContentReturenIv = Utils.castView(view, R.id.H_hp_pa_detail_atlasContent_returen_iv, "field 'HHpPaDetailAtlasContentReturenIv'", ImageView.class);
    returnIvView = view;
    // The debouncing listener suppresses rapid repeat clicks. This listener and the drawer one
    // both call the same onViewClicked, which has to tell them apart from the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one call; a missing view or one of another type fails with the given
    // description.
    target.HHpPaDetailAtlasContentTitleTv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlasContent_title_tv, "field 'HHpPaDetailAtlasContentTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.H_hp_pa_detail_atlasContent_drawer_iv, "field 'HHpPaDetailAtlasContentDrawerIv' and method 'onViewClicked'");
    target.HHpPaDetailAtlasContentDrawerIv = Utils.castView(view, R.id.H_hp_pa_detail_atlasContent_drawer_iv, "field 'HHpPaDetailAtlasContentDrawerIv'", ImageView.class);
    drawerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.HHpPaDetailAtlasContentListView = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlasContent_ListView, "field 'HHpPaDetailAtlasContentListView'", ListView.class);
    // The DrawerLayout comes from the support library, so the layout must use that class for the
    // cast to succeed.
    target.HHpPaDetailAtlasContentDrawerLayout = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlasContent_DrawerLayout, "field 'HHpPaDetailAtlasContentDrawerLayout'", DrawerLayout.class);
    target.HHpPaDetailAtlasContentNumberTempTv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlasContent_number_tv, "field 'HHpPaDetailAtlasContentNumberTempTv'", TextView.class);
    target.HHpPaDetailAtlasContentStatusTv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlasContent_status_tv, "field 'HHpPaDetailAtlasContentStatusTv'", TextView.class);
    target.HHpPaDetailAtlasContentStartingPriceTv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlasContent_startingPrice_tv, "field 'HHpPaDetailAtlasContentStartingPriceTv'", TextView.class);
    target.HHpPaDetailAtlasContentAuctionPriceTempTv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlasContent_auctionPriceTemp_tv, "field 'HHpPaDetailAtlasContentAuctionPriceTempTv'", TextView.class);
    target.HHpPaDetailAtlasContentAuctionPriceTv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlasContent_auctionPrice_tv, "field 'HHpPaDetailAtlasContentAuctionPriceTv'", TextView.class);
    target.HHpPaDetailAtlasContentFeatureTv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlasContent_feature_tv, "field 'HHpPaDetailAtlasContentFeatureTv'", TextView.class);
    target.HHpPaDetailAtlasContentAreaTv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlasContent_area_tv, "field 'HHpPaDetailAtlasContentAreaTv'", TextView.class);
    target.HHpPaDetailAtlasContentExplanationTv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlasContent_explanation_tv, "field 'HHpPaDetailAtlasContentExplanationTv'", TextView.class);
    // The cast is to the project's own PhotoViewPager, so the layout has to declare that exact
    // class at this id.
    target.HHpPaDetailAtlasContentImgViewPager = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlasContent_img_viewPager, "field 'HHpPaDetailAtlasContentImgViewPager'", PhotoViewPager.class);
    target.HHpPaDetailAtlasContentLoading = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlasContent_loading, "field 'HHpPaDetailAtlasContentLoading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_hp_pa_detail_atlasContent_Activity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity once
    // unbind returns.
    this.target = null;

    target.HHpPaDetailAtlasContentReturenIv = null;
    target.HHpPaDetailAtlasContentTitleTv = null;
    target.HHpPaDetailAtlasContentDrawerIv = null;
    target.HHpPaDetailAtlasContentListView = null;
    target.HHpPaDetailAtlasContentDrawerLayout = null;
    target.HHpPaDetailAtlasContentNumberTempTv = null;
    target.HHpPaDetailAtlasContentStatusTv = null;
    target.HHpPaDetailAtlasContentStartingPriceTv = null;
    target.HHpPaDetailAtlasContentAuctionPriceTempTv = null;
    target.HHpPaDetailAtlasContentAuctionPriceTv = null;
    target.HHpPaDetailAtlasContentFeatureTv = null;
    target.HHpPaDetailAtlasContentAreaTv = null;
    target.HHpPaDetailAtlasContentExplanationTv = null;
    target.HHpPaDetailAtlasContentImgViewPager = null;
    target.HHpPaDetailAtlasContentLoading = null;

    // Each anonymous listener captures the activity. Removing them stops the clickable views from
    // keeping the activity reachable after unbind.
    returnIvView.setOnClickListener(null);
    returnIvView = null;
    drawerIvView.setOnClickListener(null);
    drawerIvView = null;
  }
}
