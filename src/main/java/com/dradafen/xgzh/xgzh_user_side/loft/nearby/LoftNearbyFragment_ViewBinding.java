/*
 * Generated ButterKnife binder for LoftNearbyFragment. It fills the five view fields from the
 * inflated layout and clears them in unbind. It wires no listeners, because the fragment sets its
 * own in bindListeners and initRefreshLayout.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.nearby;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftNearbyFragment_ViewBinding implements Unbinder {
  private LoftNearbyFragment target;

  /**
   * Each lookup throws, naming the field, if the id is missing from the layout or the view is not
   * of the expected type.
   */
  @UiThread
  public LoftNearbyFragment_ViewBinding(LoftNearbyFragment target, View source) {
    this.target = target;

    target.nearbyListview = Utils.findRequiredViewAsType(source, R.id.L_nearby_listview, "field 'nearbyListview'", ListView.class);
    target.nearbySmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.L_nearby_SmartRefreshLayout, "field 'nearbySmartRefreshLayout'", SmartRefreshLayout.class);
    target.nearbyNoData = Utils.findRequiredViewAsType(source, R.id.L_nearby_noData, "field 'nearbyNoData'", ConstraintLayout.class);
    target.nearbyNoNetCon = Utils.findRequiredViewAsType(source, R.id.L_nearby_no_Net_con, "field 'nearbyNoNetCon'", ConstraintLayout.class);
    target.loftNearbyFloatActionBtn = Utils.findRequiredViewAsType(source, R.id.Loft_Nearby_floatingActionButton, "field 'loftNearbyFloatActionBtn'", ImageView.class);
  }

  /**
   * Callable once; a second call throws IllegalStateException. After it the fragment's view fields
   * are null, so code that touches those views must not run.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoftNearbyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nearbyListview = null;
    target.nearbySmartRefreshLayout = null;
    target.nearbyNoData = null;
    target.nearbyNoNetCon = null;
    target.loftNearbyFloatActionBtn = null;
  }
}
