/*
 * Generated ButterKnife binder for ShedMapPop. Its constructor finds the popup's views in the
 * inflated layout, assigns the three text view fields and routes taps on the phone, navigation and
 * cancel views to ShedMapPop.onClick; unbind undoes all of this. The three stored View references
 * exist only so unbind can detach their listeners.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.map.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class ShedMapPop_ViewBinding implements Unbinder {
  private ShedMapPop target;

  private View telView;

  private View pilotView;

  private View cancelView;

  @UiThread
  public ShedMapPop_ViewBinding(final ShedMapPop target, View source) {
    this.target = target;

    // A missing id makes findRequiredView throw, naming the field or method in the message. The
    // phone view is both a field and a click target, while navigation and cancel are click targets
    // only. Each listener is a DebouncingOnClickListener, which ignores clicks that arrive in
    // quick succession.
    View view;
    target.mPopMapShedNameTv = Utils.findRequiredViewAsType(source, R.id.pop_map_shed_name_tv, "field 'mPopMapShedNameTv'", TextView.class);
    target.mPopMapShedFanTv = Utils.findRequiredViewAsType(source, R.id.pop_map_shed_fan_tv, "field 'mPopMapShedFanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pop_map_shed_tel_tv, "field 'mPopMapShedTelTv' and method 'onClick'");
    target.mPopMapShedTelTv = Utils.castView(view, R.id.pop_map_shed_tel_tv, "field 'mPopMapShedTelTv'", TextView.class);
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_map_shed_pilot_stv, "method 'onClick'");
    pilotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_map_shed_cancel_stv, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Runs once only: a second call throws IllegalStateException because target was already cleared.
   * Nulling the fields and removing the listeners leaves the views holding no reference to the
   * popup.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShedMapPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopMapShedNameTv = null;
    target.mPopMapShedFanTv = null;
    target.mPopMapShedTelTv = null;

    telView.setOnClickListener(null);
    telView = null;
    pilotView.setOnClickListener(null);
    pilotView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
