/*
 * Binds the share dialog's layout to its fields. The constructor looks up each view in the source
 * view by resource id, casts it and stores it on the target. It also wires five of those views to
 * the target's single onViewClicked handler. unbind undoes this by nulling every bound field on
 * the target and detaching the five click listeners. The target and the five clickable views are
 * state shared between the two methods, so the constructor must run first, and unbind may succeed
 * only once per instance.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;

/**
 * Implements Unbinder, so the owner can keep this one object and release all these view references
 * with a single unbind call.
 */
public class DataLiveShareDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private DataLiveShareDialog target;

  /**
   * This field and the next four hold the click-bound views, so unbind can still reach them to
   * remove listeners after it has nulled the matching fields on the target.
   */
  private View viewShareWeChatFriend;

  private View viewShareWeChatCircle;

  private View viewShareQQFriend;

  private View viewShareQQSpace;

  private View viewShareCancel;

  /**
   * Must run on the main thread. Every lookup is required: if an id is missing, Butterknife throws
   * IllegalStateException and uses the quoted text to name the field, so the layout and these ids
   * must stay in step.
   */
  @UiThread
  public DataLiveShareDialog_ViewBinding(DataLiveShareDialog target, View source) {
    this.target = target;

    // Reused in turn for each of the five clickable views.
    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_data_scv, "field 'mScrollView'", ScrollView.class);
    target.mDialogDataLiveTitleLl = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_title_ll, "field 'mDialogDataLiveTitleLl'", LinearLayout.class);
    target.mDialogDataLiveStatusLav = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_status_lav, "field 'mDialogDataLiveStatusLav'", ImageView.class);
    target.mDialogDataLiveStatusRl = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_status_mc, "field 'mDialogDataLiveStatusRl'", RelativeLayout.class);
    target.mDialogDataLiveShotMapIv = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_shot_map_iv, "field 'mDialogDataLiveShotMapIv'", ImageView.class);
    target.mDialogDataLiveStatusTv = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_status_tv, "field 'mDialogDataLiveStatusTv'", SuperTextView.class);
    target.mDialogDataLiveLordNameTv = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_lord_name_tv, "field 'mDialogDataLiveLordNameTv'", TextView.class);
    target.mDialogDataLiveSpeedTv = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_speed_tv, "field 'mDialogDataLiveSpeedTv'", TextView.class);
    target.mDialogDataLiveFootRingNumTv = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_foot_ring_num_tv, "field 'mDialogDataLiveFootRingNumTv'", TextView.class);
    target.mDialogDataLiveTimeTv = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_time_tv, "field 'mDialogDataLiveTimeTv'", TextView.class);
    target.mDialogDataLiveCupIv = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_cup_iv, "field 'mDialogDataLiveCupIv'", ImageView.class);
    target.mDialogDataLiveRankTv = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_rank_tv, "field 'mDialogDataLiveRankTv'", TextView.class);
    target.mDialogDataLiveShedNameTv = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_shed_name_tv, "field 'mDialogDataLiveShedNameTv'", TextView.class);
    target.mDialogDataLiveShedIv = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_shed_iv, "field 'mDialogDataLiveShedIv'", CircleImageView.class);
    target.mDialogDataLiveShareCodeIv = Utils.findRequiredViewAsType(source, R.id.dialog_data_live_share_code_iv, "field 'mDialogDataLiveShareCodeIv'", ImageView.class);
    // A clickable view is found as a plain View first so it can be both cast into the field and
    // given a listener; castView throws if the view is not the requested type.
    view = Utils.findRequiredView(source, R.id.share_WeChatfriend_tv, "field 'mShareWeChatfriendTv' and method 'onViewClicked'");
    target.mShareWeChatfriendTv = Utils.castView(view, R.id.share_WeChatfriend_tv, "field 'mShareWeChatfriendTv'", TextView.class);
    viewShareWeChatFriend = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a double tap
    // does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same handler with the clicked view, so onViewClicked must
        // tell them apart by that view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_WeChatcircleOfFriends_tv, "field 'mShareWeChatcircleOfFriendsTv' and method 'onViewClicked'");
    target.mShareWeChatcircleOfFriendsTv = Utils.castView(view, R.id.share_WeChatcircleOfFriends_tv, "field 'mShareWeChatcircleOfFriendsTv'", TextView.class);
    viewShareWeChatCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_QQfriend_tv, "field 'mShareQQfriendTv' and method 'onViewClicked'");
    target.mShareQQfriendTv = Utils.castView(view, R.id.share_QQfriend_tv, "field 'mShareQQfriendTv'", TextView.class);
    viewShareQQFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_QQspace_tv, "field 'mShareQQspaceTv' and method 'onViewClicked'");
    target.mShareQQspaceTv = Utils.castView(view, R.id.share_QQspace_tv, "field 'mShareQQspaceTv'", TextView.class);
    viewShareQQSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_cancel_tv, "field 'mShareCancelTv' and method 'onViewClicked'");
    // Only this clickable view is cast to SuperTextView rather than TextView, so its layout
    // element must be of that type.
    target.mShareCancelTv = Utils.castView(view, R.id.share_cancel_tv, "field 'mShareCancelTv'", SuperTextView.class);
    viewShareCancel = view;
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
    DataLiveShareDialog target = this.target;
    // A second call fails fast because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above throws on any later call.
    this.target = null;

    target.mScrollView = null;
    target.mDialogDataLiveTitleLl = null;
    target.mDialogDataLiveStatusLav = null;
    target.mDialogDataLiveStatusRl = null;
    target.mDialogDataLiveShotMapIv = null;
    target.mDialogDataLiveStatusTv = null;
    target.mDialogDataLiveLordNameTv = null;
    target.mDialogDataLiveSpeedTv = null;
    target.mDialogDataLiveFootRingNumTv = null;
    target.mDialogDataLiveTimeTv = null;
    target.mDialogDataLiveCupIv = null;
    target.mDialogDataLiveRankTv = null;
    target.mDialogDataLiveShedNameTv = null;
    target.mDialogDataLiveShedIv = null;
    target.mDialogDataLiveShareCodeIv = null;
    target.mShareWeChatfriendTv = null;
    target.mShareWeChatcircleOfFriendsTv = null;
    target.mShareQQfriendTv = null;
    target.mShareQQspaceTv = null;
    target.mShareCancelTv = null;

    // Removing the listeners from the kept views drops each anonymous listener's reference to the
    // target, even if something else still holds the view.
    viewShareWeChatFriend.setOnClickListener(null);
    viewShareWeChatFriend = null;
    viewShareWeChatCircle.setOnClickListener(null);
    viewShareWeChatCircle = null;
    viewShareQQFriend.setOnClickListener(null);
    viewShareQQFriend = null;
    viewShareQQSpace.setOnClickListener(null);
    viewShareQQSpace = null;
    viewShareCancel.setOnClickListener(null);
    viewShareCancel = null;
  }
}
