/*
 * Connects the regulations WebView and its no-data label from the inflated layout and releases
 * them on unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

/*
    章程详情界面
 */

public class CompetitionRegulationsFragment_ViewBinding implements Unbinder {
  private CompetitionRegulationsFragment target;
  @UiThread
  public CompetitionRegulationsFragment_ViewBinding(CompetitionRegulationsFragment target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is absent from source or names a view of a different type, so
    // binding fails early rather than leaving a field null.
    target.RegulationsWebView = Utils.findRequiredViewAsType(source, R.id.Regulations_WebView, "field 'RegulationsWebView'", WebView.class);
    target.RegulationsNoData = Utils.findRequiredViewAsType(source, R.id.Regulations_noData, "field 'RegulationsNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionRegulationsFragment target = this.target;
    // The second call throws, because the first call already nulled the target reference along
    // with both view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RegulationsWebView = null;
    target.RegulationsNoData = null;
  }
}
