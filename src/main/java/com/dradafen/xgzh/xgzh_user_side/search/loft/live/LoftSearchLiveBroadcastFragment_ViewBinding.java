/*
 * Connects the four views the fragment declares with BindView to its layout, and disconnects them
 * again. The constructor looks each one up by id under the given root view and casts it, failing
 * at once if a view is missing or has another type. unbind nulls them so the fragment no longer
 * holds the view tree.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.live;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftSearchLiveBroadcastFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private LoftSearchLiveBroadcastFragment target;

  @UiThread
  public LoftSearchLiveBroadcastFragment_ViewBinding(LoftSearchLiveBroadcastFragment target,
      View source) {
    this.target = target;

    target.HLiveBroadcastRecyclerView = Utils.findRequiredViewAsType(source, R.id.H_LiveBroadcast_RecyclerView, "field 'HLiveBroadcastRecyclerView'", RecyclerView.class);
    target.HLiveBroadcastNoDataRl = Utils.findRequiredViewAsType(source, R.id.H_LiveBroadcast_no_data_rl, "field 'HLiveBroadcastNoDataRl'", RelativeLayout.class);
    target.HLiveBroadcastSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.H_LiveBroadcast_SmartRefreshLayout, "field 'HLiveBroadcastSmartRefreshLayout'", SmartRefreshLayout.class);
    target.HLiveBroadcastNestedScrollView = Utils.findRequiredViewAsType(source, R.id.H_LiveBroadcast_NestedScrollView, "field 'HLiveBroadcastNestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftSearchLiveBroadcastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call throws instead of running again.
    this.target = null;

    target.HLiveBroadcastRecyclerView = null;
    target.HLiveBroadcastNoDataRl = null;
    target.HLiveBroadcastSmartRefreshLayout = null;
    target.HLiveBroadcastNestedScrollView = null;
  }
}
