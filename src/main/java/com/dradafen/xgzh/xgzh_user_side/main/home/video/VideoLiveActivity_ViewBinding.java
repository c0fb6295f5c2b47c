/*
 * Fills VideoLiveActivity's list and refresh-layout fields by view id and clears them again. The
 * one-argument constructor searches the activity's decor view, and unbind nulls both fields and
 * may succeed only once.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class VideoLiveActivity_ViewBinding implements Unbinder {
  private VideoLiveActivity target;

  @UiThread
  public VideoLiveActivity_ViewBinding(VideoLiveActivity target) {
    // Uses the decor view as the search root, so both ids must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoLiveActivity_ViewBinding(VideoLiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // with the field name in the message.
    target.mVideoLiveRlv = Utils.findRequiredViewAsType(source, R.id.video_live_rlv, "field 'mVideoLiveRlv'", RecyclerView.class);
    target.mVideoLiveSml = Utils.findRequiredViewAsType(source, R.id.video_live_sml, "field 'mVideoLiveSml'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLiveActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoLiveRlv = null;
    target.mVideoLiveSml = null;
  }
}
