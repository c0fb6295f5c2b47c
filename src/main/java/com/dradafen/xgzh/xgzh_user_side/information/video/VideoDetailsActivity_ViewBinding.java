/*
 * Wires a VideoDetailsActivity's fields and clicks to views in its layout. The constructor looks
 * up each required view by id in the source view, casts it to the field's type and assigns it to
 * the activity. Ten of those views also get a DebouncingOnClickListener that forwards to
 * activity.onClickView, and each of these is kept in a field here. unbind reverses this once: it
 * nulls each activity field it bound, detaches every listener and drops the stored views, and a
 * second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.information.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NestedScrollView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollListView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.ScrollLayout;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.content.ContentScrollView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect a repeated
   * call.
   */
  private VideoDetailsActivity activity;

  /**
   * The ten View fields from here on hold each view given a click listener, so unbind can clear
   * it; views bound only to activity fields are not kept here.
   */
  private View playerCloudView;

  private View focusLinView;

  private View avatarView;

  private View likeView;

  private View commentView;

  private View replyBottomView;

  private View reportView;

  private View shareView;

  private View backView;

  private View replyCloseView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set, or the required lookups throw.
   */
  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    // The decor view spans the whole window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each description string passed to Utils appears only in the exception message when an id is
   * missing or a view has the wrong type; a failure stops binding there and leaves later fields
   * unset.
   */
  @UiThread
  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity activity, View source) {
    // Stored so unbind can reach the activity and tell whether it already ran.
    this.activity = activity;

    View view;
    // findRequiredView followed by castView is used where the same view feeds both a field and a
    // listener, so the raw view can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.player_cloud_view, "field 'mPlayVidew' and method 'onClickView'");
    activity.mPlayVidew = Utils.castView(view, R.id.player_cloud_view, "field 'mPlayVidew'", TXCloudVideoView.class);
    playerCloudView = view;
    // Every clickable view routes to the single onClickView, which has to tell them apart by the
    // view it receives; the debouncing wrapper filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickView(v);
      }
    });
    // Views with no listener go through findRequiredViewAsType, which finds and casts in one step
    // and keeps no reference here.
    activity.mHDetailsPlayIv = Utils.findRequiredViewAsType(source, R.id.home_video_details_play_iv, "field 'mHDetailsPlayIv'", ImageView.class);
    // The focus state uses three views, a SuperTextView label, an image and the LinearLayout
    // around them, and only the LinearLayout is clickable.
    activity.mHDetailsFocusTv = Utils.findRequiredViewAsType(source, R.id.home_video_details_focus_tv, "field 'mHDetailsFocusTv'", SuperTextView.class);
    activity.mHDetailsFocusIv = Utils.findRequiredViewAsType(source, R.id.home_video_details_focused_iv, "field 'mHDetailsFocusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_video_details_focus_lin, "field 'mHDetailsFocusLin' and method 'onClickView'");
    // castView throws if the view under this id is not a LinearLayout, naming mHDetailsFocusLin in
    // the message.
    activity.mHDetailsFocusLin = Utils.castView(view, R.id.home_video_details_focus_lin, "field 'mHDetailsFocusLin'", LinearLayout.class);
    focusLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_video_details_avatar_iv, "field 'mHDetailsAvatarIv' and method 'onClickView'");
    activity.mHDetailsAvatarIv = Utils.castView(view, R.id.home_video_details_avatar_iv, "field 'mHDetailsAvatarIv'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_video_details_like_iv, "field 'mHDetailsLikeIv' and method 'onClickView'");
    activity.mHDetailsLikeIv = Utils.castView(view, R.id.home_video_details_like_iv, "field 'mHDetailsLikeIv'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickView(v);
      }
    });
    // The counters and labels from here are display-only; binding them adds no listener and
    // nothing for unbind beyond nulling the field.
    activity.mHDetailsPraiseNumTv = Utils.findRequiredViewAsType(source, R.id.home_video_details_praiseNum_tv, "field 'mHDetailsPraiseNumTv'", TextView.class);
    activity.mHDetailsCommentNumTv = Utils.findRequiredViewAsType(source, R.id.home_video_details_commentNum_tv, "field 'mHDetailsCommentNumTv'", TextView.class);
    activity.mHDetailsReadNumTv = Utils.findRequiredViewAsType(source, R.id.home_video_details_readNum_tv, "field 'mHDetailsReadNumTv'", TextView.class);
    activity.mHDetailsTitleTv = Utils.findRequiredViewAsType(source, R.id.home_video_title_content, "field 'mHDetailsTitleTv'", TextView.class);
    activity.mHDetailsShedNameTv = Utils.findRequiredViewAsType(source, R.id.hone_video_details_shedName_tv, "field 'mHDetailsShedNameTv'", TextView.class);
    activity.detailsProgressPb = Utils.findRequiredViewAsType(source, R.id.home_video_details_progress_pb, "field 'detailsProgressPb'", ContentLoadingProgressBar.class);
    activity.mHomeVideoDetailTitleRl = Utils.findRequiredViewAsType(source, R.id.home_video_details_title_rl, "field 'mHomeVideoDetailTitleRl'", RelativeLayout.class);
    activity.mPlaterParentRl = Utils.findRequiredViewAsType(source, R.id.player_parent_rl, "field 'mPlaterParentRl'", RelativeLayout.class);
    activity.mPlayerFl = Utils.findRequiredViewAsType(source, R.id.player_fl, "field 'mPlayerFl'", FrameLayout.class);
    activity.mPlayerParentNsl = Utils.findRequiredViewAsType(source, R.id.player_parent_nsl, "field 'mPlayerParentNsl'", NestedScrollView.class);
    activity.mPlayerParentLl = Utils.findRequiredViewAsType(source, R.id.player_parent_ll, "field 'mPlayerParentLl'", LinearLayout.class);
    activity.mHomePageVideoSml = Utils.findRequiredViewAsType(source, R.id.home_page_video_sml, "field 'mHomePageVideoSml'", SmartRefreshLayout.class);
    // No cast is done, so the field receives the raw View.
    activity.mHomeVideoDetailsCommentV = Utils.findRequiredView(source, R.id.home_video_details_comment_v, "field 'mHomeVideoDetailsCommentV'");
    activity.mHomeVideoDetailsCommentRl = Utils.findRequiredViewAsType(source, R.id.home_video_details_comment_rl, "field 'mHomeVideoDetailsCommentRl'", RecyclerView.class);
    activity.mCommentReplyContentSv = Utils.findRequiredViewAsType(source, R.id.comment_reply_content_sv, "field 'mCommentReplyContentSv'", ContentScrollView.class);
    // The comment row is clickable and typed RelativeLayout; changing that view's type in the
    // layout makes castView throw during binding.
    view = Utils.findRequiredView(source, R.id.home_video_comment_rl, "field 'mHomeVideoCommentRl' and method 'onClickView'");
    activity.mHomeVideoCommentRl = Utils.castView(view, R.id.home_video_comment_rl, "field 'mHomeVideoCommentRl'", RelativeLayout.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickView(v);
      }
    });
    activity.mCommentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'mCommentNumTv'", TextView.class);
    // The id and field name end in rl, but the view must be a NoScrollListView or the cast throws.
    activity.mCommentrl = Utils.findRequiredViewAsType(source, R.id.comment_reply_rl, "field 'mCommentrl'", NoScrollListView.class);
    activity.mCommentSl = Utils.findRequiredViewAsType(source, R.id.comment_sl, "field 'mCommentSl'", ScrollLayout.class);
    // These two are bound as raw View, with no cast, like mHomeVideoDetailsCommentV above.
    activity.mCommentBgV = Utils.findRequiredView(source, R.id.comment_bg_v, "field 'mCommentBgV'");
    activity.mCommentReplyBgV = Utils.findRequiredView(source, R.id.comment_reply_bg_v, "field 'mCommentReplyBgV'");
    activity.mCommentReplySml = Utils.findRequiredViewAsType(source, R.id.comment_reply_sml, "field 'mCommentReplySml'", SmartRefreshLayout.class);
    activity.mHomeVideoNoCommentLl = Utils.findRequiredViewAsType(source, R.id.home_video_no_comment_ll, "field 'mHomeVideoNoCommentLl'", LinearLayout.class);
    activity.mCommentReplyBottomTv = Utils.findRequiredViewAsType(source, R.id.comment_reply_bottom_tv, "field 'mCommentReplyBottomTv'", TextView.class);
    // Same find, cast, listen and keep steps as the other clickable fields; replyBottomView is
    // what unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.comment_reply_bottom_rl, "field 'mCommentReplyBottomRl' and method 'onClickView'");
    activity.mCommentReplyBottomRl = Utils.castView(view, R.id.comment_reply_bottom_rl, "field 'mCommentReplyBottomRl'", RelativeLayout.class);
    replyBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickView(v);
      }
    });
    activity.mCommentReplyIv = Utils.findRequiredViewAsType(source, R.id.comment_reply_iv, "field 'mCommentReplyIv'", CircleImageView.class);
    activity.mCommentReplyMemberTv = Utils.findRequiredViewAsType(source, R.id.comment_reply_member_tv, "field 'mCommentReplyMemberTv'", TextView.class);
    activity.mCommentReplyTimeTv = Utils.findRequiredViewAsType(source, R.id.comment_reply_time_tv, "field 'mCommentReplyTimeTv'", TextView.class);
    activity.mCommentReplyContentTv = Utils.findRequiredViewAsType(source, R.id.comment_reply_content_tv, "field 'mCommentReplyContentTv'", TextView.class);
    // These four views take clicks only and have no activity field, so the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.home_video_details_report_iv, "method 'onClickView'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_video_details_share_iv, "method 'onClickView'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_video_details_back_iv, "method 'onClickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_reply_close_iv, "method 'onClickView'");
    replyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickView(v);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this, and it may run only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local so the field can be nulled first; a second unbind then
    // finds null and throws.
    VideoDetailsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulls each of the 36 fields set in the constructor, so the activity holds no bound view
    // after unbind.
    activity.mPlayVidew = null;
    activity.mHDetailsPlayIv = null;
    activity.mHDetailsFocusTv = null;
    activity.mHDetailsFocusIv = null;
    activity.mHDetailsFocusLin = null;
    activity.mHDetailsAvatarIv = null;
    activity.mHDetailsLikeIv = null;
    activity.mHDetailsPraiseNumTv = null;
    activity.mHDetailsCommentNumTv = null;
    activity.mHDetailsReadNumTv = null;
    activity.mHDetailsTitleTv = null;
    activity.mHDetailsShedNameTv = null;
    activity.detailsProgressPb = null;
    activity.mHomeVideoDetailTitleRl = null;
    activity.mPlaterParentRl = null;
    activity.mPlayerFl = null;
    activity.mPlayerParentNsl = null;
    activity.mPlayerParentLl = null;
    activity.mHomePageVideoSml = null;
    activity.mHomeVideoDetailsCommentV = null;
    activity.mHomeVideoDetailsCommentRl = null;
    activity.mCommentReplyContentSv = null;
    activity.mHomeVideoCommentRl = null;
    activity.mCommentNumTv = null;
    activity.mCommentrl = null;
    activity.mCommentSl = null;
    activity.mCommentBgV = null;
    activity.mCommentReplyBgV = null;
    activity.mCommentReplySml = null;
    activity.mHomeVideoNoCommentLl = null;
    activity.mCommentReplyBottomTv = null;
    activity.mCommentReplyBottomRl = null;
    activity.mCommentReplyIv = null;
    activity.mCommentReplyMemberTv = null;
    activity.mCommentReplyTimeTv = null;
    activity.mCommentReplyContentTv = null;

    // Each listener is cleared before its view is dropped, since the listener holds the activity
    // and would otherwise keep it reachable from the view.
    playerCloudView.setOnClickListener(null);
    playerCloudView = null;
    focusLinView.setOnClickListener(null);
    focusLinView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    replyBottomView.setOnClickListener(null);
    replyBottomView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    // backView, like the report, share and close views, is kept only so its listener can be
    // removed here.
    backView.setOnClickListener(null);
    backView = null;
    replyCloseView.setOnClickListener(null);
    replyCloseView = null;
  }
}
