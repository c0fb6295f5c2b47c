/*
 * Connects NameQueryResultActiivity's two annotated view fields to their views by ID, and clears
 * them again on unbind. The one-argument constructor searches from the window's decor view, so it
 * needs the activity's content to be set already.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.name.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class NameQueryResultActiivity_ViewBinding implements Unbinder {
  private NameQueryResultActiivity target;

  @UiThread
  public NameQueryResultActiivity_ViewBinding(NameQueryResultActiivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameQueryResultActiivity_ViewBinding(NameQueryResultActiivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the ID is missing or the view
    // has the wrong type.
    target.mNameQueryResultRl = Utils.findRequiredViewAsType(source, R.id.name_query_result_rl, "field 'mNameQueryResultRl'", RecyclerView.class);
    target.mNameQueryResultSrl = Utils.findRequiredViewAsType(source, R.id.name_query_result_srl, "field 'mNameQueryResultSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameQueryResultActiivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.mNameQueryResultRl = null;
    target.mNameQueryResultSrl = null;
  }
}
