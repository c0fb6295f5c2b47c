/*
 * Connects MatchApplyActivity to its layout views and its click handler. The constructor looks up
 * each required view by id under the given root and assigns it to the activity's field. It also
 * wraps the confirm button and the no-data finish view in DebouncingOnClickListener instances that
 * both call onViewClicked. unbind reverses this once, clearing fields and listeners, and throws on
 * a second call.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * Binds each annotated field of MatchApplyActivity to its view id and routes both clickable views
 * to onViewClicked, which switches on the view id.
 */
public class MatchApplyActivity_ViewBinding implements Unbinder {
  private MatchApplyActivity target;

  private View nodataFinishView;

  private View confirmRegistrationButtonView;

  @UiThread
  public MatchApplyActivity_ViewBinding(MatchApplyActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchApplyActivity_ViewBinding(final MatchApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.CDApplyContentLin = Utils.findRequiredViewAsType(source, R.id.C_D_Apply_content_lin, "field 'CDApplyContentLin'", LinearLayout.class);
    target.CDApplyNodataRl = Utils.findRequiredViewAsType(source, R.id.C_D_apply_nodata_rl, "field 'CDApplyNodataRl'", RelativeLayout.class);
    target.CDApplySelectAllCheckBox = Utils.findRequiredViewAsType(source, R.id.C_D_Apply_selectAll_CheckBox, "field 'CDApplySelectAllCheckBox'", AppCompatCheckBox.class);
    target.CDApplyMoneyTotalTv = Utils.findRequiredViewAsType(source, R.id.C_D_Apply_moneyTotal_tv, "field 'CDApplyMoneyTotalTv'", TextView.class);
    target.CDApplyToolbar = Utils.findRequiredViewAsType(source, R.id.C_D_Apply_Toolbar, "field 'CDApplyToolbar'", Toolbar.class);
    target.CDApplyUnitPriceTv = Utils.findRequiredViewAsType(source, R.id.C_D_Apply_UnitPrice_tv, "field 'CDApplyUnitPriceTv'", TextView.class);
    target.CDApplyListview = Utils.findRequiredViewAsType(source, R.id.C_D_Apply_listview, "field 'CDApplyListview'", ListView.class);
    // The confirm button serves as both a field and a click source. The view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.C_D_Apply_confirmRegistration_button, "field 'CDApplyConfirmRegistrationButton' and method 'onViewClicked'");
    target.CDApplyConfirmRegistrationButton = Utils.castView(view, R.id.C_D_Apply_confirmRegistration_button, "field 'CDApplyConfirmRegistrationButton'", TextView.class);
    confirmRegistrationButtonView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, before the 1000 ms guard in
    // onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.C_D_Apply_temp_RelativeLayout = Utils.findRequiredViewAsType(source, R.id.C_D_Apply_temp_RelativeLayout, "field 'C_D_Apply_temp_RelativeLayout'", RelativeLayout.class);
    target.CDApplyNodataTv = Utils.findRequiredViewAsType(source, R.id.C_D_Apply_nodata_tv, "field 'CDApplyNodataTv'", TextView.class);
    target.CDApplyTempLoading = Utils.findRequiredViewAsType(source, R.id.C_D_Apply_temp_loading, "field 'CDApplyTempLoading'", RelativeLayout.class);
    // The finish view has no field, only a click binding, so this kept reference is the only way
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.C_D_Apply_nodata_finish, "method 'onViewClicked'");
    nodataFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchApplyActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CDApplyContentLin = null;
    target.CDApplyNodataRl = null;
    target.CDApplySelectAllCheckBox = null;
    target.CDApplyMoneyTotalTv = null;
    target.CDApplyToolbar = null;
    target.CDApplyUnitPriceTv = null;
    target.CDApplyListview = null;
    target.CDApplyConfirmRegistrationButton = null;
    target.C_D_Apply_temp_RelativeLayout = null;
    target.CDApplyNodataTv = null;
    target.CDApplyTempLoading = null;

    // Removing the listeners stops the views from holding the anonymous listeners and, through
    // them, the activity.
    confirmRegistrationButtonView.setOnClickListener(null);
    confirmRegistrationButtonView = null;
    nodataFinishView.setOnClickListener(null);
    nodataFinishView = null;
  }
}
