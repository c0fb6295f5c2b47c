/*
 * Binds the author popup's views to fields of an AuthorPop target and sends clicks on three of
 * them to its onViewClicked. The constructor looks up each view in the given source view by
 * resource id; Butter Knife's required lookups throw if an id is absent or has the wrong type. It
 * also keeps the three clickable views so their listeners can be removed later. unbind may run
 * only once after construction; it clears the target's view fields and detaches the listeners.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;

public class AuthorPop_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the target's fields; set to null by unbind, which is how a second
   * call is detected.
   */
  private AuthorPop target;

  /**
   * Kept only so unbind can remove the listener set on it; the same holds for the two fields
   * below.
   */
  private View rllView;

  private View homePageView;

  private View liveRoomView;

  @UiThread
  public AuthorPop_ViewBinding(final AuthorPop target, View source) {
    this.target = target;

    View view;
    target.mCommonAuthorAttIv = Utils.findRequiredViewAsType(source, R.id.common_author_att_iv, "field 'mCommonAuthorAttIv'", ImageView.class);
    target.mCommonAuthorAttTv = Utils.findRequiredViewAsType(source, R.id.common_author_att_tv, "field 'mCommonAuthorAttTv'", TextView.class);
    // Clickable views are first fetched as a plain View so one reference can be cast into the
    // typed field and also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.common_author_rll, "field 'mCommonAuthorRll' and method 'onViewClicked'");
    target.mCommonAuthorRll = Utils.castView(view, R.id.common_author_rll, "field 'mCommonAuthorRll'", LinearLayout.class);
    rllView = view;
    // All three clickable views call the same target.onViewClicked, which must tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommonAuthorSl = Utils.findRequiredViewAsType(source, R.id.common_author_sl, "field 'mCommonAuthorSl'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.common_author_home_page_tv, "field 'mCommonAuthorHomePageTv' and method 'onViewClicked'");
    target.mCommonAuthorHomePageTv = Utils.castView(view, R.id.common_author_home_page_tv, "field 'mCommonAuthorHomePageTv'", TextView.class);
    homePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_author_live_room_tv, "field 'mCommonAuthorLiveRoomTv' and method 'onViewClicked'");
    target.mCommonAuthorLiveRoomTv = Utils.castView(view, R.id.common_author_live_room_tv, "field 'mCommonAuthorLiveRoomTv'", TextView.class);
    liveRoomView = view;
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
    // A second call throws here instead of working on fields that are already cleared.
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

    // Listeners are removed as well as fields cleared, because each anonymous listener holds the
    // target and would keep it reachable through the views.
    rllView.setOnClickListener(null);
    rllView = null;
    homePageView.setOnClickListener(null);
    homePageView = null;
    liveRoomView.setOnClickListener(null);
    liveRoomView = null;
  }
}
