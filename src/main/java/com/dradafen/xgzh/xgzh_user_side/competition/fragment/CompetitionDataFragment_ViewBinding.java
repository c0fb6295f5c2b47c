/*
 * Wires every view that CompetitionDataFragment's layout must contain into the fragment's fields,
 * and routes user input back to the fragment. Six check boxes all feed the fragment's single
 * onCheckedChanged. Five Lottie animation views all feed its single onViewClicked through
 * debounced click listeners. The constructor does every lookup against the given root view, and
 * unbind reverses that work by nulling each field and detaching each listener. The eleven views
 * that carry a listener are also kept in this object's own fields, because unbind clears the
 * fragment's fields first and still needs those views afterwards to remove their listeners.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.robinhood.ticker.TickerView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollListView;

public class CompetitionDataFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; it is non-null from construction until the first unbind, and
   * unbind uses it as the marker that the bindings are still live.
   */
  private CompetitionDataFragment target;

  /**
   * Only views that carry a listener are held here, so unbind can remove that listener; views
   * bound without a listener need no field of their own in this class.
   */
  private View pigeonnCbView;
  private View moneyCbView;
  private View locationPigeonnCbView;
  private View locationMoneyCbView;
  private View collectPigeonCbView;
  private View collectMoneyCbView;
  private View collectPigeonTotalView;
  private View collectPigeonNumView;
  private View collectPigeonTodayView;
  private View payTotalPeopleView;
  private View payPeopleNumView;

  /**
   * Requires source to be an inflated root containing every id below. Each required lookup throws
   * an IllegalStateException that names the field if an id is absent or has the wrong type, so a
   * layout change that drops, renames or retypes a view fails here rather than later as a null
   * field.
   */
  @UiThread
  public CompetitionDataFragment_ViewBinding(final CompetitionDataFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a typed field and a listener, so the
    // same view object can be cast, stored in the fragment, kept here and wired.
    View view;
    // The description string only feeds the error message on failure; it names both the field and
    // the handler method that this view is tied to.
    view = Utils.findRequiredView(source, R.id.data_pigeonn_cb, "field 'mDataPigeonnCb' and method 'onCheckedChanged'");
    // castView throws if the view under this id is not a CheckBox, for example a Switch, which is
    // a CompoundButton but not a CheckBox.
    target.mDataPigeonnCb = Utils.castView(view, R.id.data_pigeonn_cb, "field 'mDataPigeonnCb'", CheckBox.class);
    pigeonnCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // All six check boxes share this one handler on the fragment, so the fragment can only
        // tell them apart by the CompoundButton passed in; adding another box here needs a
        // matching branch in that method.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_money_cb, "field 'mDataMoneyCb' and method 'onCheckedChanged'");
    target.mDataMoneyCb = Utils.castView(view, R.id.data_money_cb, "field 'mDataMoneyCb'", CheckBox.class);
    moneyCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_loaction_pigeonn_cb, "field 'mDataLoactionPigeonnCb' and method 'onCheckedChanged'");
    target.mDataLoactionPigeonnCb = Utils.castView(view, R.id.data_loaction_pigeonn_cb, "field 'mDataLoactionPigeonnCb'", CheckBox.class);
    locationPigeonnCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_loaction_money_cb, "field 'mDataLoactionMoneyCb' and method 'onCheckedChanged'");
    target.mDataLoactionMoneyCb = Utils.castView(view, R.id.data_loaction_money_cb, "field 'mDataLoactionMoneyCb'", CheckBox.class);
    locationMoneyCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The first, second and third row groups (icon, label, count and container each) get no
    // listener; findRequiredViewAsType finds and type-checks in one step and fails on either
    // error.
    target.mDataLoactionFirstIv = Utils.findRequiredViewAsType(source, R.id.data_loaction_first_iv, "field 'mDataLoactionFirstIv'", ImageView.class);
    target.mDataLoactionFirstTv = Utils.findRequiredViewAsType(source, R.id.data_loaction_first_tv, "field 'mDataLoactionFirstTv'", TextView.class);
    target.mDataNumFirstTv = Utils.findRequiredViewAsType(source, R.id.data_num_first_tv, "field 'mDataNumFirstTv'", TextView.class);
    target.mDataLoactionFirstLl = Utils.findRequiredViewAsType(source, R.id.data_loaction_first_ll, "field 'mDataLoactionFirstLl'", LinearLayout.class);
    target.mDataLoactionSecondIv = Utils.findRequiredViewAsType(source, R.id.data_loaction_second_iv, "field 'mDataLoactionSecondIv'", ImageView.class);
    target.mDataLoactionSecondTv = Utils.findRequiredViewAsType(source, R.id.data_loaction_second_tv, "field 'mDataLoactionSecondTv'", TextView.class);
    target.mDataNumSecondTv = Utils.findRequiredViewAsType(source, R.id.data_num_second_tv, "field 'mDataNumSecondTv'", TextView.class);
    target.mDataLoactionSecondLl = Utils.findRequiredViewAsType(source, R.id.data_loaction_second_ll, "field 'mDataLoactionSecondLl'", LinearLayout.class);
    target.mDataLoactionThreedIv = Utils.findRequiredViewAsType(source, R.id.data_loaction_threed_iv, "field 'mDataLoactionThreedIv'", ImageView.class);
    target.mDataLoactionThreedTv = Utils.findRequiredViewAsType(source, R.id.data_loaction_threed_tv, "field 'mDataLoactionThreedTv'", TextView.class);
    target.mDataNumThreedTv = Utils.findRequiredViewAsType(source, R.id.data_num_threed_tv, "field 'mDataNumThreedTv'", TextView.class);
    target.mDataLoactionThreedLl = Utils.findRequiredViewAsType(source, R.id.data_loaction_threed_ll, "field 'mDataLoactionThreedLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.data_collect_pigeon_cb, "field 'mDataCollectPigeonCb' and method 'onCheckedChanged'");
    target.mDataCollectPigeonCb = Utils.castView(view, R.id.data_collect_pigeon_cb, "field 'mDataCollectPigeonCb'", CheckBox.class);
    collectPigeonCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_collect_money_cb, "field 'mDataCollectMoneyCb' and method 'onCheckedChanged'");
    target.mDataCollectMoneyCb = Utils.castView(view, R.id.data_collect_money_cb, "field 'mDataCollectMoneyCb'", CheckBox.class);
    collectMoneyCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // NoScrollListView is the project's own list type; binding fails if the layout puts a plain
    // ListView at this id.
    target.mDataCollectPigeonNsl = Utils.findRequiredViewAsType(source, R.id.data_collect_pigeon_nsl, "field 'mDataCollectPigeonNsl'", NoScrollListView.class);
    // The field name and the id differ here, so a rename on either the layout side or the fragment
    // side must keep this pairing intact.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.data_leaf_chart, "field 'mLineChart'", LineChart.class);
    target.mDataLoactionEmptyLl = Utils.findRequiredViewAsType(source, R.id.data_loaction_empty_ll, "field 'mDataLoactionEmptyLl'", LinearLayout.class);
    target.mDataCollectPigeonEmptyLl = Utils.findRequiredViewAsType(source, R.id.data_collect_pigeon_empty_ll, "field 'mDataCollectPigeonEmptyLl'", LinearLayout.class);
    target.mDataLeftEmptyLl = Utils.findRequiredViewAsType(source, R.id.data_left_empty_ll, "field 'mDataLeftEmptyLl'", LinearLayout.class);
    target.mDataCollectPigeonTv = Utils.findRequiredViewAsType(source, R.id.data_collect_pigeon_tv, "field 'mDataCollectPigeonTv'", TextView.class);
    // From here, each of the five clickable Lottie views is followed by the TickerView bound next
    // to it; all five clicks land in the fragment's one onViewClicked, which must branch on the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.data_collectPigeonTotal_Lottie, "field 'dataCollectPigeonTotalLottie' and method 'onViewClicked'");
    target.dataCollectPigeonTotalLottie = Utils.castView(view, R.id.data_collectPigeonTotal_Lottie, "field 'dataCollectPigeonTotalLottie'", LottieAnimationView.class);
    collectPigeonTotalView = view;
    // DebouncingOnClickListener passes a click to doClick only while its shared enabled flag is
    // set. It then clears the flag and re-enables it on a later main-thread post, so a rapid
    // second tap on any debounced view, even a different one, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dataCollectPigeonTotalTickerView = Utils.findRequiredViewAsType(source, R.id.data_collectPigeonTotal_TickerView, "field 'dataCollectPigeonTotalTickerView'", TickerView.class);
    view = Utils.findRequiredView(source, R.id.data_collectPigeonNum_Lottie, "field 'dataCollectPigeonNumLottie' and method 'onViewClicked'");
    target.dataCollectPigeonNumLottie = Utils.castView(view, R.id.data_collectPigeonNum_Lottie, "field 'dataCollectPigeonNumLottie'", LottieAnimationView.class);
    collectPigeonNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dataCollectPigeonNumTickerView = Utils.findRequiredViewAsType(source, R.id.data_collectPigeonNum_TickerView, "field 'dataCollectPigeonNumTickerView'", TickerView.class);
    view = Utils.findRequiredView(source, R.id.data_collectPigeonToday_Lottie, "field 'dataCollectPigeonTodayLottie' and method 'onViewClicked'");
    target.dataCollectPigeonTodayLottie = Utils.castView(view, R.id.data_collectPigeonToday_Lottie, "field 'dataCollectPigeonTodayLottie'", LottieAnimationView.class);
    collectPigeonTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dataCollectPigeonTodayTickerView = Utils.findRequiredViewAsType(source, R.id.data_collectPigeonToday_TickerView, "field 'dataCollectPigeonTodayTickerView'", TickerView.class);
    view = Utils.findRequiredView(source, R.id.data_payTotalPeople_Lottie, "field 'dataPayTotalPeopleLottie' and method 'onViewClicked'");
    target.dataPayTotalPeopleLottie = Utils.castView(view, R.id.data_payTotalPeople_Lottie, "field 'dataPayTotalPeopleLottie'", LottieAnimationView.class);
    payTotalPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dataPayTotalPeopleTickerView = Utils.findRequiredViewAsType(source, R.id.data_payTotalPeople_TickerView, "field 'dataPayTotalPeopleTickerView'", TickerView.class);
    view = Utils.findRequiredView(source, R.id.data_payPeopleNum_Lottie, "field 'dataPayPeopleNumLottie' and method 'onViewClicked'");
    target.dataPayPeopleNumLottie = Utils.castView(view, R.id.data_payPeopleNum_Lottie, "field 'dataPayPeopleNumLottie'", LottieAnimationView.class);
    payPeopleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dataPayPeopleNumTickerView = Utils.findRequiredViewAsType(source, R.id.data_payPeopleNum_TickerView, "field 'dataPayPeopleNumTickerView'", TickerView.class);
    // The last three layouts get no listener, so unbind only nulls their fields.
    target.dataCollectPigeonLL = Utils.findRequiredViewAsType(source, R.id.data_collectPigeon_LL, "field 'dataCollectPigeonLL'", LinearLayout.class);
    target.dataPayLL = Utils.findRequiredViewAsType(source, R.id.data_pay_LL, "field 'dataPayLL'", LinearLayout.class);
    target.dataCollectPigeonTodayLL = Utils.findRequiredViewAsType(source, R.id.data_collectPigeonToday_LL, "field 'dataCollectPigeonTodayLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the instance field can be cleared first while the local
    // still reaches the fragment's fields below.
    CompetitionDataFragment target = this.target;
    // A second call finds target already null and throws here, before touching cleared fields or
    // calling methods on nulled listener views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this block all of the fragment's bound view fields are null, so any fragment code that
    // runs after unbind must not assume they are set.
    target.mDataPigeonnCb = null;
    target.mDataMoneyCb = null;
    target.mDataLoactionPigeonnCb = null;
    target.mDataLoactionMoneyCb = null;
    target.mDataLoactionFirstIv = null;
    target.mDataLoactionFirstTv = null;
    target.mDataNumFirstTv = null;
    target.mDataLoactionFirstLl = null;
    target.mDataLoactionSecondIv = null;
    target.mDataLoactionSecondTv = null;
    target.mDataNumSecondTv = null;
    target.mDataLoactionSecondLl = null;
    target.mDataLoactionThreedIv = null;
    target.mDataLoactionThreedTv = null;
    target.mDataNumThreedTv = null;
    target.mDataLoactionThreedLl = null;
    target.mDataCollectPigeonCb = null;
    target.mDataCollectMoneyCb = null;
    target.mDataCollectPigeonNsl = null;
    target.mLineChart = null;
    target.mDataLoactionEmptyLl = null;
    target.mDataCollectPigeonEmptyLl = null;
    target.mDataLeftEmptyLl = null;
    target.mDataCollectPigeonTv = null;
    target.dataCollectPigeonTotalLottie = null;
    target.dataCollectPigeonTotalTickerView = null;
    target.dataCollectPigeonNumLottie = null;
    target.dataCollectPigeonNumTickerView = null;
    target.dataCollectPigeonTodayLottie = null;
    target.dataCollectPigeonTodayTickerView = null;
    target.dataPayTotalPeopleLottie = null;
    target.dataPayTotalPeopleTickerView = null;
    target.dataPayPeopleNumLottie = null;
    target.dataPayPeopleNumTickerView = null;
    target.dataCollectPigeonLL = null;
    target.dataPayLL = null;
    target.dataCollectPigeonTodayLL = null;

    ((CompoundButton) pigeonnCbView).setOnCheckedChangeListener(null);
    // The listeners were anonymous classes holding the final target, so detaching them before
    // dropping the view removes the path from these views back to the fragment; this object's own
    // reference is then cleared too.
    pigeonnCbView = null;
    ((CompoundButton) moneyCbView).setOnCheckedChangeListener(null);
    moneyCbView = null;
    ((CompoundButton) locationPigeonnCbView).setOnCheckedChangeListener(null);
    locationPigeonnCbView = null;
    ((CompoundButton) locationMoneyCbView).setOnCheckedChangeListener(null);
    locationMoneyCbView = null;
    ((CompoundButton) collectPigeonCbView).setOnCheckedChangeListener(null);
    collectPigeonCbView = null;
    ((CompoundButton) collectMoneyCbView).setOnCheckedChangeListener(null);
    collectMoneyCbView = null;
    // The same happens for the five debounced Lottie click listeners; no cast is needed because
    // setOnClickListener is declared on View itself.
    collectPigeonTotalView.setOnClickListener(null);
    collectPigeonTotalView = null;
    collectPigeonNumView.setOnClickListener(null);
    collectPigeonNumView = null;
    collectPigeonTodayView.setOnClickListener(null);
    collectPigeonTodayView = null;
    payTotalPeopleView.setOnClickListener(null);
    payTotalPeopleView = null;
    payPeopleNumView.setOnClickListener(null);
    payPeopleNumView = null;
  }
}
