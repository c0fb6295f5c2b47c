package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pa_detail_advisory_Module;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * Binds the fragment's four view fields from the inflated layout. A missing id or a wrong view
 * type fails here, during binding.
 */
public class H_hp_pa_detail_advisory_Fragment_ViewBinding implements Unbinder {
  private H_hp_pa_detail_advisory_Fragment target;

  @UiThread
  public H_hp_pa_detail_advisory_Fragment_ViewBinding(H_hp_pa_detail_advisory_Fragment target,
      View source) {
    this.target = target;

    target.HHpPaDetailAdvisoryListview = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_advisory_listview, "field 'HHpPaDetailAdvisoryListview'", ListView.class);
    target.HHpPaDetailAdvisoryRefreshLayout = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_advisory_refreshLayout, "field 'HHpPaDetailAdvisoryRefreshLayout'", SmartRefreshLayout.class);
    target.HHpPaDetailAdvisoryNoDataTv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_advisory_noData_tv, "field 'HHpPaDetailAdvisoryNoDataTv'", TextView.class);
    target.HHpPaDetailAdvisoryNoNetWorkTv = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_advisory_noNetWork_tv, "field 'HHpPaDetailAdvisoryNoNetWorkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_hp_pa_detail_advisory_Fragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.HHpPaDetailAdvisoryListview = null;
    target.HHpPaDetailAdvisoryRefreshLayout = null;
    target.HHpPaDetailAdvisoryNoDataTv = null;
    target.HHpPaDetailAdvisoryNoNetWorkTv = null;
  }
}
