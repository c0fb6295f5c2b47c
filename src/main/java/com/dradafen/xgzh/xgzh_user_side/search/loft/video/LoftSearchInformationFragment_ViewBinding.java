/*
 * Binds the fragment's four view fields by id from an inflated layout and clears them again on
 * unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.video;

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

public class LoftSearchInformationFragment_ViewBinding implements Unbinder {
  private LoftSearchInformationFragment target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws when the id is missing from source or
   * the view has a different type; the quoted string names the field in that error.
   */
  @UiThread
  public LoftSearchInformationFragment_ViewBinding(LoftSearchInformationFragment target,
      View source) {
    this.target = target;

    target.recommendNoDataRl = Utils.findRequiredViewAsType(source, R.id.H_Recommend_no_data_rl, "field 'recommendNoDataRl'", RelativeLayout.class);
    target.recommendSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.H_Recommend_SmartRefreshLayout, "field 'recommendSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recommendListView = Utils.findRequiredViewAsType(source, R.id.H_Recommend_ListView, "field 'recommendListView'", RecyclerView.class);
    target.recommendNestedScrollView = Utils.findRequiredViewAsType(source, R.id.H_Recommend_NestedScrollView, "field 'recommendNestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftSearchInformationFragment target = this.target;
    // Unbinding twice throws. After the first call the fragment's view fields are null, so nothing
    // may touch them until a new binding is made.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendNoDataRl = null;
    target.recommendSmartRefreshLayout = null;
    target.recommendListView = null;
    target.recommendNestedScrollView = null;
  }
}
