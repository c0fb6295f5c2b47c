/*
 * Fills PigeonManageActivity's refresh layout and recycler view fields from a view tree, and wires
 * the add button to onViewClicked through a debouncing click listener. The one-argument
 * constructor uses the window's decor view as that tree, and unbind undoes all of it by clearing
 * the fields and the listener.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class PigeonManageActivity_ViewBinding implements Unbinder {
  private PigeonManageActivity target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View pigeonManageAddTv;

  @UiThread
  public PigeonManageActivity_ViewBinding(PigeonManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PigeonManageActivity_ViewBinding(final PigeonManageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing or has another type.
    target.mPigeonManageSml = Utils.findRequiredViewAsType(source, R.id.pigeon_manage_sml, "field 'mPigeonManageSml'", SmartRefreshLayout.class);
    target.mPigeonManageRl = Utils.findRequiredViewAsType(source, R.id.pigeon_manage_rl, "field 'mPigeonManageRl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pigeon_manage_add_tv, "method 'onViewClicked'");
    pigeonManageAddTv = view;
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
    PigeonManageActivity target = this.target;
    // Since target is set to null on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPigeonManageSml = null;
    target.mPigeonManageRl = null;

    pigeonManageAddTv.setOnClickListener(null);
    pigeonManageAddTv = null;
  }
}
