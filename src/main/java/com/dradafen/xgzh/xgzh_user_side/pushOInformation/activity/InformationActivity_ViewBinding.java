/*
 * Wires InformationActivity's layout to its fields and click handler: the constructor finds each
 * required view by id, casts it into the activity's field, and routes clicks on the shadow, back
 * icon, title and one-click-read view to onViewClicked. It keeps those four clickable views so
 * unbind can detach their listeners before clearing them along with the activity's fields. Binding
 * must run on the UI thread after the layout is set, and unbind may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.pushOInformation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  /**
   * Held only so unbind can remove the listeners; the one-click-read view has no field in the
   * activity.
   */
  private View shadowView;
  private View returnView;
  private View typeView;
  private View oneClickReadView;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    target.InformationTempRl = Utils.findRequiredViewAsType(source, R.id.Information_temp_rl, "field 'InformationTempRl'", RelativeLayout.class);
    // The description names both the field and the method, and ButterKnife puts it in the
    // exception it throws when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.Information_shadow, "field 'InformationShadow' and method 'onViewClicked'");
    target.InformationShadow = Utils.castView(view, R.id.Information_shadow, "field 'InformationShadow'", TextView.class);
    shadowView = view;
    // Each listener hands the clicked view to onViewClicked, which switches on its id and applies
    // its own 500 ms guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Information_return_iv, "field 'InformationReturnIv' and method 'onViewClicked'");
    target.InformationReturnIv = Utils.castView(view, R.id.Information_return_iv, "field 'InformationReturnIv'", ImageView.class);
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Information_type_tv, "field 'InformationTypeTv' and method 'onViewClicked'");
    target.InformationTypeTv = Utils.castView(view, R.id.Information_type_tv, "field 'InformationTypeTv'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.InformationPushMsgRv = Utils.findRequiredViewAsType(source, R.id.Information_pushMsg_rv, "field 'InformationPushMsgRv'", RecyclerView.class);
    target.InformationPushMsgSrl = Utils.findRequiredViewAsType(source, R.id.Information_pushMsg_srl, "field 'InformationPushMsgSrl'", SmartRefreshLayout.class);
    target.InformationTypeGridViewl = Utils.findRequiredViewAsType(source, R.id.Information_type_GridViewl, "field 'InformationTypeGridViewl'", GridView.class);
    // Bound only for clicks; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.information_one_click_read, "method 'onViewClicked'");
    oneClickReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.InformationTempRl = null;
    target.InformationShadow = null;
    target.InformationReturnIv = null;
    target.InformationTypeTv = null;
    target.InformationPushMsgRv = null;
    target.InformationPushMsgSrl = null;
    target.InformationTypeGridViewl = null;

    // Removing each listener drops the view's reference to the activity through the anonymous
    // class.
    shadowView.setOnClickListener(null);
    shadowView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    oneClickReadView.setOnClickListener(null);
    oneClickReadView = null;
  }
}
