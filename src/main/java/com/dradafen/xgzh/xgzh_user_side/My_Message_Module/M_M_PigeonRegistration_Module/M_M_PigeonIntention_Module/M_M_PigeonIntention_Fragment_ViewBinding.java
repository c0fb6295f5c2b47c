/*
 * Wires the fragment's two view fields to views found by id under a given root, and clears them
 * again in unbind. The constructor must run before the fields are used, and each instance can be
 * unbound only once.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PigeonIntention_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_PigeonIntention_Fragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private M_M_PigeonIntention_Fragment target;

  @UiThread
  public M_M_PigeonIntention_Fragment_ViewBinding(M_M_PigeonIntention_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.MMPigeonIntentionListview = Utils.findRequiredViewAsType(source, R.id.M_M_PigeonIntention_listview, "field 'MMPigeonIntentionListview'", ListView.class);
    target.MMPigeonIntentionNoDataTv = Utils.findRequiredViewAsType(source, R.id.M_M_PigeonIntention_no_data_tv, "field 'MMPigeonIntentionNoDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_PigeonIntention_Fragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMPigeonIntentionListview = null;
    target.MMPigeonIntentionNoDataTv = null;
  }
}
