/*
 * Connects the two views in the activity's layout to its list and refresh-layout fields, and
 * clears them again in unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.home.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class VideoLiveActivity_ViewBinding implements Unbinder {
  private VideoLiveActivity target;

  @UiThread
  public VideoLiveActivity_ViewBinding(VideoLiveActivity target) {
    // Without an explicit root, the window's decor view is searched, so both views must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoLiveActivity_ViewBinding(VideoLiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here at binding time.
    target.mVideoLiveRlv = Utils.findRequiredViewAsType(source, R.id.video_live_rlv, "field 'mVideoLiveRlv'", RecyclerView.class);
    target.mVideoLiveSml = Utils.findRequiredViewAsType(source, R.id.video_live_sml, "field 'mVideoLiveSml'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLiveActivity target = this.target;
    // A second unbind is refused; target is nulled so the binding no longer references the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoLiveRlv = null;
    target.mVideoLiveSml = null;
  }
}
