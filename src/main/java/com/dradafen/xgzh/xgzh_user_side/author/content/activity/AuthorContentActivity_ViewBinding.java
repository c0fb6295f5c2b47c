/*
 * Binds the author-content screen's views to fields of AuthorContentActivity and routes clicks on
 * three of them to the activity's single onViewClicked handler. Construction looks up every view
 * under a root view, and unbind later clears the same fields and listeners. Call unbind exactly
 * once, because a second call throws. Between the two calls, the binding holds the activity in
 * target and holds the clickable views.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class AuthorContentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null; a null target is how a repeated unbind
   * is detected.
   */
  private AuthorContentActivity target;

  /**
   * Only the three clickable views are kept, so that unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  private View attentionStvView;

  private View returnIvView;

  private View toolbarBackIvView;

  @UiThread
  public AuthorContentActivity_ViewBinding(AuthorContentActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // found; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorContentActivity_ViewBinding(final AuthorContentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing any of these ids makes construction fail
    // instead of leaving a null field; the quoted string names the field for that error message.
    target.authorContentHeadPortraitIv = Utils.findRequiredViewAsType(source, R.id.authorContent_headPortrait_iv, "field 'authorContentHeadPortraitIv'", ImageView.class);
    target.authorContentAuthorNameTv = Utils.findRequiredViewAsType(source, R.id.authorContent_authorName_tv, "field 'authorContentAuthorNameTv'", TextView.class);
    target.authorContentFanTv = Utils.findRequiredViewAsType(source, R.id.authorContent_fan_tv, "field 'authorContentFanTv'", TextView.class);
    target.authorContentInformationTv = Utils.findRequiredViewAsType(source, R.id.authorContent_information_tv, "field 'authorContentInformationTv'", TextView.class);
    target.authorContentVideoTv = Utils.findRequiredViewAsType(source, R.id.authorContent_video_tv, "field 'authorContentVideoTv'", TextView.class);
    // The description names both the field and the handler, because this view serves both; the
    // same reference is then cast for the field and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.authorContent_attention_Stv, "field 'authorContentAttentionStv' and method 'onViewClicked'");
    target.authorContentAttentionStv = Utils.castView(view, R.id.authorContent_attention_Stv, "field 'authorContentAttentionStv'", SuperTextView.class);
    attentionStvView = view;
    // The debouncing listener drops a repeat click that comes right after an accepted one, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same handler, which must tell them apart by the id of
        // v.
        target.onViewClicked(v);
      }
    });
    target.authorContentAttentionLottie = Utils.findRequiredViewAsType(source, R.id.authorContent_attention_Lottie, "field 'authorContentAttentionLottie'", LottieAnimationView.class);
    target.authorContentAuthenticateTv = Utils.findRequiredViewAsType(source, R.id.authorContent_authenticate_tv, "field 'authorContentAuthenticateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authorContent_return_iv, "field 'authorContentReturnIv' and method 'onViewClicked'");
    target.authorContentReturnIv = Utils.castView(view, R.id.authorContent_return_iv, "field 'authorContentReturnIv'", ImageView.class);
    returnIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.authorContentXtl = Utils.findRequiredViewAsType(source, R.id.authorContent_xtl, "field 'authorContentXtl'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.authorContent_toolbar_back_iv, "field 'authorContentToolbarBackIv' and method 'onViewClicked'");
    target.authorContentToolbarBackIv = Utils.castView(view, R.id.authorContent_toolbar_back_iv, "field 'authorContentToolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.authorContentToolbarHeadPortraitIv = Utils.findRequiredViewAsType(source, R.id.authorContent_toolbar_headPortrait_iv, "field 'authorContentToolbarHeadPortraitIv'", ImageView.class);
    target.authorContentToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.authorContent_toolbar_title_tv, "field 'authorContentToolbarTitleTv'", TextView.class);
    target.authorContentVP = Utils.findRequiredViewAsType(source, R.id.authorContent_VP, "field 'authorContentVP'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorContentActivity target = this.target;
    // Fails loudly on a second unbind instead of quietly dereferencing fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once the screen is torn
    // down.
    target.authorContentHeadPortraitIv = null;
    target.authorContentAuthorNameTv = null;
    target.authorContentFanTv = null;
    target.authorContentInformationTv = null;
    target.authorContentVideoTv = null;
    target.authorContentAttentionStv = null;
    target.authorContentAttentionLottie = null;
    target.authorContentAuthenticateTv = null;
    target.authorContentReturnIv = null;
    target.authorContentXtl = null;
    target.authorContentToolbarBackIv = null;
    target.authorContentToolbarHeadPortraitIv = null;
    target.authorContentToolbarTitleTv = null;
    target.authorContentVP = null;

    // The listeners capture target, so removing them breaks the reference from each view back to
    // the activity.
    attentionStvView.setOnClickListener(null);
    attentionStvView = null;
    returnIvView.setOnClickListener(null);
    returnIvView = null;
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
  }
}
