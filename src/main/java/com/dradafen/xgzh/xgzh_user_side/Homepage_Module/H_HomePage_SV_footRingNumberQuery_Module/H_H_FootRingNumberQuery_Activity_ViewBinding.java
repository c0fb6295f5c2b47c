/*
 * Connects H_H_FootRingNumberQuery_Activity to its layout. It looks up each required view, stores
 * it in the activity's fields, and sends clicks on the inquiry, history, chart and back views to
 * the activity's onViewClicked methods. The clickable views are also kept here so that unbind can
 * remove their listeners and clear every field.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class H_H_FootRingNumberQuery_Activity_ViewBinding implements Unbinder {
  private H_H_FootRingNumberQuery_Activity target;

  /**
   * Clickable views are kept so unbind can remove the listeners it attached.
   */
  private View inquiryView;

  private View searchHistoryView;

  private View chartView;

  private View returnView;

  @UiThread
  public H_H_FootRingNumberQuery_Activity_ViewBinding(H_H_FootRingNumberQuery_Activity target) {
    // With only the activity given, its window decor view is the root used for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H_H_FootRingNumberQuery_Activity_ViewBinding(final H_H_FootRingNumberQuery_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing id. The description string names the field in that
    // error.
    target.HHFootRingNumberQueryFootRingNumberEditText = Utils.findRequiredViewAsType(source, R.id.H_H_FootRingNumberQuery_footRingNumber_EditText, "field 'HHFootRingNumberQueryFootRingNumberEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.H_H_FootRingNumberQuery_inquiry_LL, "field 'HHFootRingNumberQueryInquiryLL' and method 'onViewClicked'");
    target.HHFootRingNumberQueryInquiryLL = Utils.castView(view, R.id.H_H_FootRingNumberQuery_inquiry_LL, "field 'HHFootRingNumberQueryInquiryLL'", LinearLayout.class);
    inquiryView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs. The activity still
    // applies its own throttle through ClickUtils.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.H_H_FootRingNumberQuery_searchHistory_tv, "field 'HHFootRingNumberQuerySearchHistoryTv' and method 'onViewClicked'");
    target.HHFootRingNumberQuerySearchHistoryTv = Utils.castView(view, R.id.H_H_FootRingNumberQuery_searchHistory_tv, "field 'HHFootRingNumberQuerySearchHistoryTv'", TextView.class);
    searchHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.H_H_FootRingNumberQuery_chart_tv, "field 'HHFootRingNumberQueryChartTv' and method 'onViewClicked'");
    target.HHFootRingNumberQueryChartTv = Utils.castView(view, R.id.H_H_FootRingNumberQuery_chart_tv, "field 'HHFootRingNumberQueryChartTv'", TextView.class);
    chartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.H_H_FootRingNumberQuery_chart_return_iv, "field 'HHFootRingNumberQueryChartReturnIv' and method 'onViewClicked'");
    target.HHFootRingNumberQueryChartReturnIv = Utils.castView(view, R.id.H_H_FootRingNumberQuery_chart_return_iv, "field 'HHFootRingNumberQueryChartReturnIv'", ImageView.class);
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back arrow calls the no-argument onViewClicked, which finishes the activity; the
        // other three views go to the View overload.
        target.onViewClicked();
      }
    });
    target.HHFootRingNumberQueryFootRingOrNameTab = Utils.findRequiredViewAsType(source, R.id.H_H_FootRingNumberQuery_FootRingOrName_Tab, "field 'HHFootRingNumberQueryFootRingOrNameTab'", XTabLayout.class);
    target.HHFootRingNumberQuerySubscriptSTV = Utils.findRequiredViewAsType(source, R.id.H_H_FootRingNumberQuery_subscript_STV, "field 'HHFootRingNumberQuerySubscriptSTV'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_H_FootRingNumberQuery_Activity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its views after unbinding.
    target.HHFootRingNumberQueryFootRingNumberEditText = null;
    target.HHFootRingNumberQueryInquiryLL = null;
    target.HHFootRingNumberQuerySearchHistoryTv = null;
    target.HHFootRingNumberQueryChartTv = null;
    target.HHFootRingNumberQueryChartReturnIv = null;
    target.HHFootRingNumberQueryFootRingOrNameTab = null;
    target.HHFootRingNumberQuerySubscriptSTV = null;

    // Removes the click listeners, which capture target, from the views.
    inquiryView.setOnClickListener(null);
    inquiryView = null;
    searchHistoryView.setOnClickListener(null);
    searchHistoryView = null;
    chartView.setOnClickListener(null);
    chartView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
