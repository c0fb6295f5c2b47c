/*
 * ButterKnife-style view binding for H_H_SV_FRNQ_searchResult_match_Fragment: the constructor
 * looks up the fragment's list and no-data text views in the inflated source view and writes them
 * into its fields, and unbind clears them. A binding instance serves exactly one bind/unbind
 * cycle.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;

public class H_H_SV_FRNQ_searchResult_match_Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means this binding is spent.
   */
  private H_H_SV_FRNQ_searchResult_match_Fragment target;

  @UiThread
  public H_H_SV_FRNQ_searchResult_match_Fragment_ViewBinding(H_H_SV_FRNQ_searchResult_match_Fragment target,
      View source) {
    this.target = target;

    target.HHSVFRNQSearchResultMatchLV = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_match_LV, "field 'HHSVFRNQSearchResultMatchLV'", Mylistview.class);
    target.HHSVFRNQSearchResultMatchNoDataTv = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_match_noData_tv, "field 'HHSVFRNQSearchResultMatchNoDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_H_SV_FRNQ_searchResult_match_Fragment target = this.target;
    // A second unbind finds target null and throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HHSVFRNQSearchResultMatchLV = null;
    target.HHSVFRNQSearchResultMatchNoDataTv = null;
  }
}
