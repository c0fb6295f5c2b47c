/*
 * Binds the fragment's view fields to layout ids and sends clicks from the today button, the type
 * checkbox and the search icon to onViewClicked. unbind nulls those fields, removes the listeners
 * and can run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class CompetitionNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private CompetitionNewFragment target;

  /**
   * Clickable views kept so unbind can remove their listeners.
   */
  private View todayView;

  private View searchView;

  private View typeView;

  @UiThread
  public CompetitionNewFragment_ViewBinding(final CompetitionNewFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or has another type; the quoted text names the
    // field in the error.
    target.mCompetitonRv = Utils.findRequiredViewAsType(source, R.id.competiton_rv, "field 'mCompetitonRv'", RecyclerView.class);
    target.mCompetitonShl = Utils.findRequiredViewAsType(source, R.id.competiton_shl, "field 'mCompetitonShl'", StickyHeaderLayout.class);
    target.mMatchConstitutionSrl = Utils.findRequiredViewAsType(source, R.id.match_constitution_srl, "field 'mMatchConstitutionSrl'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.competiton_today_stv, "field 'mCompetitionTodayStv' and method 'onViewClicked'");
    target.mCompetitionTodayStv = Utils.castView(view, R.id.competiton_today_stv, "field 'mCompetitionTodayStv'", SuperTextView.class);
    todayView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMatchMenuLl = Utils.findRequiredViewAsType(source, R.id.match_constitution_menu_ll, "field 'mMatchMenuLl'", ViewGroup.class);
    target.mCompetitionLocalRv = Utils.findRequiredViewAsType(source, R.id.competiton_local_rv, "field 'mCompetitionLocalRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.match_competition_type_cb, "field 'mMatchCompetitionTypeCb' and method 'onViewClicked'");
    target.mMatchCompetitionTypeCb = Utils.castView(view, R.id.match_competition_type_cb, "field 'mMatchCompetitionTypeCb'", CheckBox.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMatchCompetitionTypeRl = Utils.findRequiredViewAsType(source, R.id.match_competition_type_rl, "field 'mMatchCompetitionTypeRl'", RelativeLayout.class);
    // The search icon is bound only for its click; it has no field.
    view = Utils.findRequiredView(source, R.id.match_competition_search_iv, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionNewFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompetitonRv = null;
    target.mCompetitonShl = null;
    target.mMatchConstitutionSrl = null;
    target.mCompetitionTodayStv = null;
    target.mMatchMenuLl = null;
    target.mCompetitionLocalRv = null;
    target.mMatchCompetitionTypeCb = null;
    target.mMatchCompetitionTypeRl = null;

    // Removing listeners means these views no longer call into the fragment.
    todayView.setOnClickListener(null);
    todayView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
