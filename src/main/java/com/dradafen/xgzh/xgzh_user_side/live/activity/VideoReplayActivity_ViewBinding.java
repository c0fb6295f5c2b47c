/*
 * Binds VideoReplayActivity's three view fields and routes clicks on live_anchor_info to
 * onViewClicked; unbind clears them again. The one-argument constructor looks views up in the
 * window's decor view. unbind may run only once; a second call throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class VideoReplayActivity_ViewBinding implements Unbinder {
  private VideoReplayActivity target;

  private View liveAnchorInfoView;

  @UiThread
  public VideoReplayActivity_ViewBinding(VideoReplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoReplayActivity_ViewBinding(final VideoReplayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these ids fails at bind time.
    target.mVideoReplySpv = Utils.findRequiredViewAsType(source, R.id.video_replay_spv, "field 'mVideoReplySpv'", SuperPlayerView.class);
    target.mVideoReplayLogoIv = Utils.findRequiredViewAsType(source, R.id.video_replay_logo_iv, "field 'mVideoReplayLogoIv'", ImageView.class);
    target.mVideoReplayNameIv = Utils.findRequiredViewAsType(source, R.id.video_replay_name_iv, "field 'mVideoReplayNameIv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_anchor_info, "method 'onViewClicked'");
    liveAnchorInfoView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps show
    // the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoReplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.mVideoReplySpv = null;
    target.mVideoReplayLogoIv = null;
    target.mVideoReplayNameIv = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    liveAnchorInfoView.setOnClickListener(null);
    liveAnchorInfoView = null;
  }
}
