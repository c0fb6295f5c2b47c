/*
 * Binds each annotated view field of C_AllMatches_Fragment by looking up its id in the inflated
 * layout and casting it to the field's type. It also connects the filter icon to onViewClicked
 * through a debouncing click listener. unbind clears target first so a second call throws, then
 * nulls every bound field and removes the click listener from the kept filter view.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module;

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

public class C_AllMatches_Fragment_ViewBinding implements Unbinder {
  private C_AllMatches_Fragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field has been nulled.
   */
  private View filterView;

  @UiThread
  public C_AllMatches_Fragment_ViewBinding(final C_AllMatches_Fragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field if the id is absent or the view has
    // another type.
    target.CompetitionSearch = Utils.findRequiredViewAsType(source, R.id.Competition_search, "field 'CompetitionSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Competition_filter, "field 'CompetitionFilter' and method 'onViewClicked'");
    target.CompetitionFilter = Utils.castView(view, R.id.Competition_filter, "field 'CompetitionFilter'", ImageView.class);
    filterView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.CompetitionSearchLinearlayout = Utils.findRequiredViewAsType(source, R.id.Competition_search_linearlayout, "field 'CompetitionSearchLinearlayout'", LinearLayout.class);
    target.CAllMatchesLv = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_lv, "field 'CAllMatchesLv'", ListView.class);
    target.CAllMatchesSmartRefresh = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_SmartRefresh, "field 'CAllMatchesSmartRefresh'", SmartRefreshLayout.class);
    target.CAllMatchesNoDataTv = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_noData_tv, "field 'CAllMatchesNoDataTv'", TextView.class);
    target.CAllMatchesNoNetWorkTv = Utils.findRequiredViewAsType(source, R.id.C_AllMatches_noNetWork_tv, "field 'CAllMatchesNoNetWorkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_AllMatches_Fragment target = this.target;
    // target doubles as the bound flag; a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CompetitionSearch = null;
    target.CompetitionFilter = null;
    target.CompetitionSearchLinearlayout = null;
    target.CAllMatchesLv = null;
    target.CAllMatchesSmartRefresh = null;
    target.CAllMatchesNoDataTv = null;
    target.CAllMatchesNoNetWorkTv = null;

    // Detaching the listener stops it from calling onViewClicked on a fragment whose views are
    // gone.
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
