/*
 * Binds the views of the loft filter screen's layout onto fields of a Loft_Filter_Activity. Clicks
 * on its return image and its search text both go to the activity's onViewClicked. The constructor
 * does every lookup at once, and each lookup is required, so the layout must already be in place
 * when it runs. unbind reverses the work by nulling the fields and detaching both click listeners,
 * and it may be called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Filter_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.yyydjk.library.DropDownMenu;

public class Loft_Filter_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private Loft_Filter_Activity target;

  /**
   * Kept only so unbind can detach the click listener from the return image.
   */
  private View returnView;

  /**
   * Kept only so unbind can detach the click listener from the search text view.
   */
  private View determineSearchView;

  @UiThread
  public Loft_Filter_Activity_ViewBinding(Loft_Filter_Activity target) {
    // Searches the whole window through its decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Loft_Filter_Activity_ViewBinding(final Loft_Filter_Activity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error ButterKnife raises when this id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.Loft_Filter_return, "field 'LoftFilterReturn' and method 'onViewClicked'");
    target.LoftFilterReturn = Utils.castView(view, R.id.Loft_Filter_return, "field 'LoftFilterReturn'", ImageView.class);
    returnView = view;
    // Debounced listener; both clickable views share onViewClicked, which has to tell them apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.LoftFilterSearchEt = Utils.findRequiredViewAsType(source, R.id.Loft_Filter_search_et, "field 'LoftFilterSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Loft_Filter_determineSearch_tv, "field 'LoftFilterDetermineSearchTv' and method 'onViewClicked'");
    target.LoftFilterDetermineSearchTv = Utils.castView(view, R.id.Loft_Filter_determineSearch_tv, "field 'LoftFilterDetermineSearchTv'", TextView.class);
    determineSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.LoftFilterScreeningGroupDropDownMenu = Utils.findRequiredViewAsType(source, R.id.Loft_Filter_screeningGroup_DropDownMenu, "field 'LoftFilterScreeningGroupDropDownMenu'", DropDownMenu.class);
    target.LoftFilterDataDemonstrationListview = Utils.findRequiredViewAsType(source, R.id.Loft_Filter_dataDemonstration_listview, "field 'LoftFilterDataDemonstrationListview'", ListView.class);
    target.LoftFilterNoDataTv = Utils.findRequiredViewAsType(source, R.id.Loft_Filter_noData_tv, "field 'LoftFilterNoDataTv'", TextView.class);
    target.LoftFilterShowRegionLinearLayout = Utils.findRequiredViewAsType(source, R.id.Loft_Filter_showRegion_LinearLayout, "field 'LoftFilterShowRegionLinearLayout'", LinearLayout.class);
    target.LoftFilterScreeningGroupSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.Loft_Filter_screeningGroup_SmartRefreshLayout, "field 'LoftFilterScreeningGroupSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Loft_Filter_Activity target = this.target;
    // A second call fails here with a clear message rather than on the already-nulled listener
    // views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoftFilterReturn = null;
    target.LoftFilterSearchEt = null;
    target.LoftFilterDetermineSearchTv = null;
    target.LoftFilterScreeningGroupDropDownMenu = null;
    target.LoftFilterDataDemonstrationListview = null;
    target.LoftFilterNoDataTv = null;
    target.LoftFilterShowRegionLinearLayout = null;
    target.LoftFilterScreeningGroupSmartRefreshLayout = null;

    // Detaching the listeners drops their reference to the activity, so these views no longer hold
    // it.
    returnView.setOnClickListener(null);
    returnView = null;
    determineSearchView.setOnClickListener(null);
    determineSearchView = null;
  }
}
