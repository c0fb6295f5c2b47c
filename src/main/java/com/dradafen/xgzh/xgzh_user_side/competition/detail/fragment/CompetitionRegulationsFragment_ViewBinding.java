/*
 * Binds CompetitionRegulationsFragment's WebView and no-data TextView by id, and fails if either
 * is missing or of the wrong type. unbind nulls both fields.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class CompetitionRegulationsFragment_ViewBinding implements Unbinder {
  private CompetitionRegulationsFragment target;

  @UiThread
  public CompetitionRegulationsFragment_ViewBinding(CompetitionRegulationsFragment target,
      View source) {
    this.target = target;

    target.RegulationsWebView = Utils.findRequiredViewAsType(source, R.id.Regulations_WebView, "field 'RegulationsWebView'", WebView.class);
    target.RegulationsNoData = Utils.findRequiredViewAsType(source, R.id.Regulations_noData, "field 'RegulationsNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionRegulationsFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RegulationsWebView = null;
    target.RegulationsNoData = null;
  }
}
