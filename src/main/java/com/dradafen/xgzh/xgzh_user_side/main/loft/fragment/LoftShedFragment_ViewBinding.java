/*
 * Sets LoftShedFragment's refresh layout and list fields to the views with ids loft_shed_srl and
 * loft_shed_rv inside a given root, and nulls both on unbind. Both lookups are required, so
 * binding fails if either view is missing or has another type. unbind works once; calling it again
 * throws.
 */
package com.dradafen.xgzh.xgzh_user_side.main.loft.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftShedFragment_ViewBinding implements Unbinder {
  private LoftShedFragment target;

  @UiThread
  public LoftShedFragment_ViewBinding(LoftShedFragment target, View source) {
    this.target = target;

    target.mLoftShedSrl = Utils.findRequiredViewAsType(source, R.id.loft_shed_srl, "field 'mLoftShedSrl'", SmartRefreshLayout.class);
    target.mLoftShedRv = Utils.findRequiredViewAsType(source, R.id.loft_shed_rv, "field 'mLoftShedRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftShedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before nulling the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.mLoftShedSrl = null;
    target.mLoftShedRv = null;
  }
}
