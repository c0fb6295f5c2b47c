/*
 * Binds the popup's date ListView from the inflated content view at construction and clears it on
 * unbind. A second unbind throws IllegalStateException because the first one nulls the target.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.pop;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class HomeMarryPopBottom_ViewBinding implements Unbinder {
  private HomeMarryPopBottom target;

  @UiThread
  public HomeMarryPopBottom_ViewBinding(HomeMarryPopBottom target, View source) {
    this.target = target;

    // Throws if the layout has no date_lv view or that view is not a ListView.
    target.mDateLv = Utils.findRequiredViewAsType(source, R.id.date_lv, "field 'mDateLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMarryPopBottom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateLv = null;
  }
}
