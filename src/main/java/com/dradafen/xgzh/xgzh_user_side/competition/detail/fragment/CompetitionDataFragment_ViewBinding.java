/*
 * Connects a CompetitionDataFragment to the views of its inflated layout. The constructor looks up
 * each required id under source and stores the typed view in the matching fragment field. It also
 * wires six check boxes to the fragment's onCheckedChanged and five Lottie animation views to its
 * onViewClicked. The private View fields keep those eleven listener-bearing views so that unbind
 * can later detach their listeners. The constructor runs first and on the UI thread; unbind undoes
 * both steps and works only once, because it leaves target null.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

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
   * Non-null from construction until unbind. Unbind reads it being null as a second call and
   * throws IllegalStateException.
   */
  private CompetitionDataFragment target;

  /**
   * Stored as plain View rather than as a typed field, only so unbind can remove the listener set
   * on the matching check box; the next five fields follow the same rule for the other check
   * boxes.
   */
  private View pigeonCountCheckBoxView;

  private View moneyCheckBoxView;

  private View locationPigeonCheckBoxView;

  private View locationMoneyCheckBoxView;

  private View collectPigeonCheckBoxView;

  private View collectMoneyCheckBoxView;

  /**
   * Held for the same reason as the check box fields above, but for the click listeners on the
   * Lottie views; unbind calls setOnClickListener(null) on each of these five.
   */
  private View collectPigeonTotalLottieView;

  private View collectPigeonNumLottieView;

  private View collectPigeonTodayLottieView;

  private View payTotalPeopleLottieView;

  private View payPeopleNumLottieView;

  @UiThread
  public CompetitionDataFragment_ViewBinding(final CompetitionDataFragment target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener. The raw view is found once, cast for the
    // fragment field, kept in a private field for unbind, and given its listener, all through this
    // same reference.
    View view;
    // The untyped lookup is used here because the same raw view must be both cast for the field
    // and stored for unbind; the cast that follows fails if the id is not a CheckBox.
    view = Utils.findRequiredView(source, R.id.data_pigeonn_cb, "field 'mDataPigeonnCb' and method 'onCheckedChanged'");
    target.mDataPigeonnCb = Utils.castView(view, R.id.data_pigeonn_cb, "field 'mDataPigeonnCb'", CheckBox.class);
    pigeonCountCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All six check boxes forward to this one fragment method, so the fragment must tell them
        // apart by buttonView, for example by its id. A new check box must also be added to unbind
        // so its listener is cleared.
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_money_cb, "field 'mDataMoneyCb' and method 'onCheckedChanged'");
    target.mDataMoneyCb = Utils.castView(view, R.id.data_money_cb, "field 'mDataMoneyCb'", CheckBox.class);
    moneyCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_loaction_pigeonn_cb, "field 'mDataLoactionPigeonnCb' and method 'onCheckedChanged'");
    target.mDataLoactionPigeonnCb = Utils.castView(view, R.id.data_loaction_pigeonn_cb, "field 'mDataLoactionPigeonnCb'", CheckBox.class);
    locationPigeonCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_loaction_money_cb, "field 'mDataLoactionMoneyCb' and method 'onCheckedChanged'");
    target.mDataLoactionMoneyCb = Utils.castView(view, R.id.data_loaction_money_cb, "field 'mDataLoactionMoneyCb'", CheckBox.class);
    locationMoneyCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // Views without a listener are bound by type in a single call and are not stored in this
    // class; unbind only sets their fragment fields back to null.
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
    collectPigeonCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_collect_money_cb, "field 'mDataCollectMoneyCb' and method 'onCheckedChanged'");
    target.mDataCollectMoneyCb = Utils.castView(view, R.id.data_collect_money_cb, "field 'mDataCollectMoneyCb'", CheckBox.class);
    collectMoneyCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // NoScrollListView and LineChart are bound the same way; a layout element of another class
    // under these ids makes the cast throw instead of binding.
    target.mDataCollectPigeonNsl = Utils.findRequiredViewAsType(source, R.id.data_collect_pigeon_nsl, "field 'mDataCollectPigeonNsl'", NoScrollListView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.data_leaf_chart, "field 'mLineChart'", LineChart.class);
    // The empty-state containers are LinearLayouts like the ranking rows above, with no listener,
    // so they need only the null reset in unbind.
    target.mDataLoactionEmptyLl = Utils.findRequiredViewAsType(source, R.id.data_loaction_empty_ll, "field 'mDataLoactionEmptyLl'", LinearLayout.class);
    target.mDataCollectPigeonEmptyLl = Utils.findRequiredViewAsType(source, R.id.data_collect_pigeon_empty_ll, "field 'mDataCollectPigeonEmptyLl'", LinearLayout.class);
    target.mDataLeftEmptyLl = Utils.findRequiredViewAsType(source, R.id.data_left_empty_ll, "field 'mDataLeftEmptyLl'", LinearLayout.class);
    target.mDataCollectPigeonTv = Utils.findRequiredViewAsType(source, R.id.data_collect_pigeon_tv, "field 'mDataCollectPigeonTv'", TextView.class);
    // From here on, each Lottie view gets a click listener and is followed by its TickerView,
    // which gets none.
    view = Utils.findRequiredView(source, R.id.data_collectPigeonTotal_Lottie, "field 'dataCollectPigeonTotalLottie' and method 'onViewClicked'");
    target.dataCollectPigeonTotalLottie = Utils.castView(view, R.id.data_collectPigeonTotal_Lottie, "field 'dataCollectPigeonTotalLottie'", LottieAnimationView.class);
    collectPigeonTotalLottieView = view;
    // Butterknife's debouncing listener drops rapid repeat clicks before calling doClick. All five
    // Lottie views call the same target.onViewClicked, which must branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // TickerViews are bound by type only; they carry no listener and are not held for unbind.
    target.dataCollectPigeonTotalTickerView = Utils.findRequiredViewAsType(source, R.id.data_collectPigeonTotal_TickerView, "field 'dataCollectPigeonTotalTickerView'", TickerView.class);
    view = Utils.findRequiredView(source, R.id.data_collectPigeonNum_Lottie, "field 'dataCollectPigeonNumLottie' and method 'onViewClicked'");
    target.dataCollectPigeonNumLottie = Utils.castView(view, R.id.data_collectPigeonNum_Lottie, "field 'dataCollectPigeonNumLottie'", LottieAnimationView.class);
    collectPigeonNumLottieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dataCollectPigeonNumTickerView = Utils.findRequiredViewAsType(source, R.id.data_collectPigeonNum_TickerView, "field 'dataCollectPigeonNumTickerView'", TickerView.class);
    view = Utils.findRequiredView(source, R.id.data_collectPigeonToday_Lottie, "field 'dataCollectPigeonTodayLottie' and method 'onViewClicked'");
    target.dataCollectPigeonTodayLottie = Utils.castView(view, R.id.data_collectPigeonToday_Lottie, "field 'dataCollectPigeonTodayLottie'", LottieAnimationView.class);
    collectPigeonTodayLottieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dataCollectPigeonTodayTickerView = Utils.findRequiredViewAsType(source, R.id.data_collectPigeonToday_TickerView, "field 'dataCollectPigeonTodayTickerView'", TickerView.class);
    view = Utils.findRequiredView(source, R.id.data_payTotalPeople_Lottie, "field 'dataPayTotalPeopleLottie' and method 'onViewClicked'");
    target.dataPayTotalPeopleLottie = Utils.castView(view, R.id.data_payTotalPeople_Lottie, "field 'dataPayTotalPeopleLottie'", LottieAnimationView.class);
    payTotalPeopleLottieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dataPayTotalPeopleTickerView = Utils.findRequiredViewAsType(source, R.id.data_payTotalPeople_TickerView, "field 'dataPayTotalPeopleTickerView'", TickerView.class);
    view = Utils.findRequiredView(source, R.id.data_payPeopleNum_Lottie, "field 'dataPayPeopleNumLottie' and method 'onViewClicked'");
    target.dataPayPeopleNumLottie = Utils.castView(view, R.id.data_payPeopleNum_Lottie, "field 'dataPayPeopleNumLottie'", LottieAnimationView.class);
    payPeopleNumLottieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dataPayPeopleNumTickerView = Utils.findRequiredViewAsType(source, R.id.data_payPeopleNum_TickerView, "field 'dataPayPeopleNumTickerView'", TickerView.class);
    // The three containers are bound last and have no listeners, so only their fields are reset in
    // unbind.
    target.dataCollectPigeonLL = Utils.findRequiredViewAsType(source, R.id.data_collectPigeon_LL, "field 'dataCollectPigeonLL'", LinearLayout.class);
    target.dataPayLL = Utils.findRequiredViewAsType(source, R.id.data_pay_LL, "field 'dataPayLL'", LinearLayout.class);
    target.dataCollectPigeonTodayLL = Utils.findRequiredViewAsType(source, R.id.data_collectPigeonToday_LL, "field 'dataCollectPigeonTodayLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionDataFragment target = this.target;
    // Reached on a second unbind, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the local copy is the only path to the fragment for
    // the rest of this call.
    this.target = null;

    // Every field set in the constructor must be reset here; adding a binding means adding
    // matching lines to both methods.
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

    ((CompoundButton) pigeonCountCheckBoxView).setOnCheckedChangeListener(null);
    // Each kept check box first has its listener set to null, so no checked-change callback can
    // reach the fragment after unbind, and only then is the reference dropped. The cast is needed
    // because the reference is stored as View.
    pigeonCountCheckBoxView = null;
    ((CompoundButton) moneyCheckBoxView).setOnCheckedChangeListener(null);
    moneyCheckBoxView = null;
    ((CompoundButton) locationPigeonCheckBoxView).setOnCheckedChangeListener(null);
    locationPigeonCheckBoxView = null;
    ((CompoundButton) locationMoneyCheckBoxView).setOnCheckedChangeListener(null);
    locationMoneyCheckBoxView = null;
    ((CompoundButton) collectPigeonCheckBoxView).setOnCheckedChangeListener(null);
    collectPigeonCheckBoxView = null;
    ((CompoundButton) collectMoneyCheckBoxView).setOnCheckedChangeListener(null);
    collectMoneyCheckBoxView = null;
    // No cast is needed for the Lottie views, because setOnClickListener is declared on View
    // itself.
    collectPigeonTotalLottieView.setOnClickListener(null);
    collectPigeonTotalLottieView = null;
    collectPigeonNumLottieView.setOnClickListener(null);
    collectPigeonNumLottieView = null;
    collectPigeonTodayLottieView.setOnClickListener(null);
    collectPigeonTodayLottieView = null;
    payTotalPeopleLottieView.setOnClickListener(null);
    payTotalPeopleLottieView = null;
    payPeopleNumLottieView.setOnClickListener(null);
    payPeopleNumLottieView = null;
  }
}
