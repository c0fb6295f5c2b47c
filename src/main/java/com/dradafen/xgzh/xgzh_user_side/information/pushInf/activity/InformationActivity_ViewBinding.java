/*
 * Connects InformationActivity's view fields to views looked up by id under a root view, and
 * routes clicks on the shadow, back icon, type label and mark-all-read button to onViewClicked.
 * The clickable views are kept in fields so that unbind can detach their listeners. unbind clears
 * the activity's view references and may be called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.information.pushInf.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View shadowView;

  private View returnView;

  private View typeView;

  private View oneClickReadView;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is absent or the view has the wrong
    // type, so the layout must contain every one of these ids.
    target.InformationTempRl = Utils.findRequiredViewAsType(source, R.id.Information_temp_rl, "field 'InformationTempRl'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.Information_shadow, "field 'InformationShadow' and method 'onViewClicked'");
    target.InformationShadow = Utils.castView(view, R.id.Information_shadow, "field 'InformationShadow'", TextView.class);
    shadowView = view;
    // Clicks go through a debouncing listener before reaching onViewClicked, which then applies
    // its own 500 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Information_return_iv, "field 'InformationReturnIv' and method 'onViewClicked'");
    target.InformationReturnIv = Utils.castView(view, R.id.Information_return_iv, "field 'InformationReturnIv'", ImageView.class);
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Information_type_tv, "field 'InformationTypeTv' and method 'onViewClicked'");
    target.InformationTypeTv = Utils.castView(view, R.id.Information_type_tv, "field 'InformationTypeTv'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.InformationPushMsgRv = Utils.findRequiredViewAsType(source, R.id.Information_pushMsg_rv, "field 'InformationPushMsgRv'", RecyclerView.class);
    target.InformationPushMsgSrl = Utils.findRequiredViewAsType(source, R.id.Information_pushMsg_srl, "field 'InformationPushMsgSrl'", SmartRefreshLayout.class);
    target.InformationTypeGridViewl = Utils.findRequiredViewAsType(source, R.id.Information_type_GridViewl, "field 'InformationTypeGridViewl'", GridView.class);
    // This button is bound for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.information_one_click_read, "method 'onViewClicked'");
    oneClickReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the activity keeps no view references after unbinding.
    target.InformationTempRl = null;
    target.InformationShadow = null;
    target.InformationReturnIv = null;
    target.InformationTypeTv = null;
    target.InformationPushMsgRv = null;
    target.InformationPushMsgSrl = null;
    target.InformationTypeGridViewl = null;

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
