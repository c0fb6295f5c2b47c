/*
 * Binds the fragment's annotated view fields to views in the inflated layout and routes clicks on
 * the back-to-today button to onViewClicked. unbind reverses all of it, clearing the fields and
 * the listener, and can run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class CompetitionFragment_ViewBinding implements Unbinder {
  private CompetitionFragment target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View todayView;

  @UiThread
  public CompetitionFragment_ViewBinding(final CompetitionFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an error naming the field if the id is missing or the view has a
    // different type.
    target.mCompetitonRv = Utils.findRequiredViewAsType(source, R.id.competiton_rv, "field 'mCompetitonRv'", RecyclerView.class);
    target.mCompetitonShl = Utils.findRequiredViewAsType(source, R.id.competiton_shl, "field 'mCompetitonShl'", StickyHeaderLayout.class);
    target.mMatchConstitutionSrl = Utils.findRequiredViewAsType(source, R.id.match_constitution_srl, "field 'mMatchConstitutionSrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.competiton_today_stv, "field 'mCompetitionTodayStv' and method 'onViewClicked'");
    target.mCompetitionTodayStv = Utils.castView(view, R.id.competiton_today_stv, "field 'mCompetitionTodayStv'", SuperTextView.class);
    todayView = view;
    // DebouncingOnClickListener drops clicks arriving too close together, on top of the fragment's
    // own idle-scroll check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mMatchMenuLl = Utils.findRequiredViewAsType(source, R.id.match_constitution_menu_ll, "field 'mMatchMenuLl'", ViewGroup.class);
    target.mCompetitionLocalRv = Utils.findRequiredViewAsType(source, R.id.competiton_local_rv, "field 'mCompetitionLocalRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after unbinding.
    target.mCompetitonRv = null;
    target.mCompetitonShl = null;
    target.mMatchConstitutionSrl = null;
    target.mCompetitionTodayStv = null;
    target.mMatchMenuLl = null;
    target.mCompetitionLocalRv = null;

    todayView.setOnClickListener(null);
    todayView = null;
  }
}
