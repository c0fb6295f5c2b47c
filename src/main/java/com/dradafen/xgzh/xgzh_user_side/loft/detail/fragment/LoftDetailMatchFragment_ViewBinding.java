/*
 * Connects the two view fields of LoftDetailMatchFragment to views found by id in the given root
 * view, and clears them later. The constructor assigns both fields. unbind sets them to null and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftDetailMatchFragment_ViewBinding implements Unbinder {
  private LoftDetailMatchFragment target;

  @UiThread
  public LoftDetailMatchFragment_ViewBinding(LoftDetailMatchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a RecyclerView, so a
    // layout mismatch shows up here, at bind time.
    target.LoftDetailMatchEventRecyclerView = Utils.findRequiredViewAsType(source, R.id.LoftDetailMatch_Event_RecyclerView, "field 'LoftDetailMatchEventRecyclerView'", RecyclerView.class);
    target.LoftDetailMatchEventNoDataTv = Utils.findRequiredViewAsType(source, R.id.LoftDetailMatch_Event_noData_tv, "field 'LoftDetailMatchEventNoDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftDetailMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoftDetailMatchEventRecyclerView = null;
    target.LoftDetailMatchEventNoDataTv = null;
  }
}
