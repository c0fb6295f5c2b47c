/*
 * Connects VideoReplayActivity to its layout: it looks up three views by id into the activity's
 * fields and routes clicks on live_anchor_info to onViewClicked. unbind later clears those fields
 * and the listener.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class VideoReplayActivity_ViewBinding implements Unbinder {
  private VideoReplayActivity activity;
  private View liveAnchorInfoView;

  @UiThread
  public VideoReplayActivity_ViewBinding(VideoReplayActivity activity) {
    // When only the activity is given, the window's decor view is the root searched for ids.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VideoReplayActivity_ViewBinding(final VideoReplayActivity activity, final View source) {
    this.activity = activity;

    // findRequiredViewAsType fails when the id is missing or the view has another type, instead of
    // leaving the field null.
    activity.mVideoReplySpv = Utils.findRequiredViewAsType(source, R.id.video_replay_spv, "field 'mVideoReplySpv'", SuperPlayerView.class);
    activity.mVideoReplayLogoIv = Utils.findRequiredViewAsType(source, R.id.video_replay_logo_iv, "field 'mVideoReplayLogoIv'", ImageView.class);
    activity.mVideoReplayNameIv = Utils.findRequiredViewAsType(source, R.id.video_replay_name_iv, "field 'mVideoReplayNameIv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.live_anchor_info, "method 'onViewClicked'");
    liveAnchorInfoView = view;
    // The debouncing listener drops rapid repeat taps, so the popup is not opened several times in
    // a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoReplayActivity activity = this.activity;
    // unbind may run only once; the first call nulls activity, so a second call throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mVideoReplySpv = null;
    activity.mVideoReplayLogoIv = null;
    activity.mVideoReplayNameIv = null;

    // The listener is removed so the view no longer holds a reference back into the activity.
    liveAnchorInfoView.setOnClickListener(null);
    liveAnchorInfoView = null;
  }
}
