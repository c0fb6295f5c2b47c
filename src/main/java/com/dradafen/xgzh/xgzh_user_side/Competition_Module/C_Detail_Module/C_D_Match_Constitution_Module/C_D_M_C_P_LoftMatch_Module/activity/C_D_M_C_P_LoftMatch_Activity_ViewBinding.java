package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;

/**
 * Connects the activity's view fields and the back-button click to the inflated layout. unbind
 * clears them again.
 */
public class C_D_M_C_P_LoftMatch_Activity_ViewBinding implements Unbinder {
  private C_D_M_C_P_LoftMatch_Activity target;

  private View viewBack;

  @UiThread
  public C_D_M_C_P_LoftMatch_Activity_ViewBinding(C_D_M_C_P_LoftMatch_Activity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C_D_M_C_P_LoftMatch_Activity_ViewBinding(final C_D_M_C_P_LoftMatch_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type. The quoted text names
    // the field in that error.
    target.mCDMCPLoftMatchSeatchEd = Utils.findRequiredViewAsType(source, R.id.C_D_M_C_P_LoftMatch_search_ed, "field 'mCDMCPLoftMatchSeatchEd'", ClearEditText.class);
    target.mCDMCPLoftMatchRecycleView = Utils.findRequiredViewAsType(source, R.id.C_D_M_C_P_LoftMatch_recycleview, "field 'mCDMCPLoftMatchRecycleView'", RecyclerView.class);
    target.mCDMCPLoftMatch_FloatShowTv = Utils.findRequiredViewAsType(source, R.id.C_D_M_C_P_LoftMatch_float_show_tv, "field 'mCDMCPLoftMatch_FloatShowTv'", TextView.class);
    target.mCDMCPLoftMatchSmartRefresh = Utils.findRequiredViewAsType(source, R.id.C_D_M_C_P_LoftMatch_SmartRefresh, "field 'mCDMCPLoftMatchSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.C_D_M_C_P_LoftMatch_back_iv, "method 'onClickView'");
    this.viewBack = view;
    // Debounced, so taps in quick succession on back are collapsed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    C_D_M_C_P_LoftMatch_Activity target = this.target;
    // A second unbind throws. The target is cleared first, so later use is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCDMCPLoftMatchSeatchEd = null;
    target.mCDMCPLoftMatchRecycleView = null;
    target.mCDMCPLoftMatch_FloatShowTv = null;
    target.mCDMCPLoftMatchSmartRefresh = null;

    this.viewBack.setOnClickListener(null);
    this.viewBack = null;
  }
}
