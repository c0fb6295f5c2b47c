/*
 * Binds AuthorPop's eight view fields from the inflated layout and routes clicks on the follow
 * row, the home-page text and the live-room text to onViewClicked. Each view that is both a field
 * and a click target is found once, cast for the field and stored for unbinding. unbind nulls
 * every field, removes the three listeners, and can succeed only once.
 */
package com.dradafen.xgzh.xgzh_user_side.live.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;

/**
 * The three stored views are exactly those that received click listeners, so unbind can detach
 * them.
 */
public class AuthorPop_ViewBinding implements Unbinder {
  private AuthorPop target;

  private View viewAttention;

  private View viewHomePage;

  private View viewLiveRoom;

  @UiThread
  public AuthorPop_ViewBinding(final AuthorPop target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if an id is missing or its view has another type, so layout edits
    // must keep these ids and types.
    target.mCommonAuthorAttIv = Utils.findRequiredViewAsType(source, R.id.common_author_att_iv, "field 'mCommonAuthorAttIv'", ImageView.class);
    target.mCommonAuthorAttTv = Utils.findRequiredViewAsType(source, R.id.common_author_att_tv, "field 'mCommonAuthorAttTv'", TextView.class);
    // The follow row is looked up as a plain View first, so the same view can be cast for the
    // field and also kept as a click target.
    view = Utils.findRequiredView(source, R.id.common_author_rll, "field 'mCommonAuthorRll' and method 'onViewClicked'");
    target.mCommonAuthorRll = Utils.castView(view, R.id.common_author_rll, "field 'mCommonAuthorRll'", LinearLayout.class);
    viewAttention = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap reports only one
    // follow change to the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shadow layout and the following name and logo views are fields only and get no click
    // handling.
    target.mCommonAuthorSl = Utils.findRequiredViewAsType(source, R.id.common_author_sl, "field 'mCommonAuthorSl'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.common_author_home_page_tv, "field 'mCommonAuthorHomePageTv' and method 'onViewClicked'");
    target.mCommonAuthorHomePageTv = Utils.castView(view, R.id.common_author_home_page_tv, "field 'mCommonAuthorHomePageTv'", TextView.class);
    viewHomePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_author_live_room_tv, "field 'mCommonAuthorLiveRoomTv' and method 'onViewClicked'");
    target.mCommonAuthorLiveRoomTv = Utils.castView(view, R.id.common_author_live_room_tv, "field 'mCommonAuthorLiveRoomTv'", TextView.class);
    viewLiveRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommonAuthorNameTv = Utils.findRequiredViewAsType(source, R.id.common_author_name_tv, "field 'mCommonAuthorNameTv'", TextView.class);
    target.mCommonAuthorLogoIv = Utils.findRequiredViewAsType(source, R.id.common_author_logo_iv, "field 'mCommonAuthorLogoIv'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorPop target = this.target;
    // target is nulled first, so calling unbind a second time throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonAuthorAttIv = null;
    target.mCommonAuthorAttTv = null;
    target.mCommonAuthorRll = null;
    target.mCommonAuthorSl = null;
    target.mCommonAuthorHomePageTv = null;
    target.mCommonAuthorLiveRoomTv = null;
    target.mCommonAuthorNameTv = null;
    target.mCommonAuthorLogoIv = null;

    // Removing the listeners stops the views from holding a reference to the popup through the
    // anonymous click handlers.
    viewAttention.setOnClickListener(null);
    viewAttention = null;
    viewHomePage.setOnClickListener(null);
    viewHomePage = null;
    viewLiveRoom.setOnClickListener(null);
    viewLiveRoom = null;
  }
}
