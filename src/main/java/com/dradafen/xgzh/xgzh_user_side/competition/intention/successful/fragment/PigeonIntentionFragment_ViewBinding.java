/*
 * Binds PigeonIntentionFragment's list view and no-data text to the views with the matching ids,
 * and unbind sets both fields back to null.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class PigeonIntentionFragment_ViewBinding implements Unbinder {
  private PigeonIntentionFragment target;

  @UiThread
  public PigeonIntentionFragment_ViewBinding(PigeonIntentionFragment target, View source) {
    this.target = target;

    // Throws if either id is missing under source or has the wrong type; the quoted text names the
    // field.
    target.MMPigeonIntentionListview = Utils.findRequiredViewAsType(source, R.id.M_M_PigeonIntention_listview, "field 'MMPigeonIntentionListview'", ListView.class);
    target.MMPigeonIntentionNoDataTv = Utils.findRequiredViewAsType(source, R.id.M_M_PigeonIntention_no_data_tv, "field 'MMPigeonIntentionNoDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigeonIntentionFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches a repeat call.
    this.target = null;

    target.MMPigeonIntentionListview = null;
    target.MMPigeonIntentionNoDataTv = null;
  }
}
