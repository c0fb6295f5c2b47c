/*
 * Connects C_D_Match_Content_Fragment's annotated view fields to views under a given root and
 * forwards clicks on six of them to the fragment's single onViewClicked method. The constructor
 * resolves fields in layout order. The shed head image, shed name, public shelter text, tournament
 * regulations text and the two Lottie views are the clickable ones: each is cast into its field,
 * remembered in a private View field and given a debouncing listener. unbind nulls every bound
 * field on the fragment, then removes and drops the six listeners. After the first call the target
 * is gone, and any further call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Content_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.robinhood.ticker.TickerView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

public class C_D_Match_Content_Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private C_D_Match_Content_Fragment target;

  /**
   * This field and the five View fields below exist only so unbind can reach the clickable views
   * and detach their listeners.
   */
  private View shedHeadView;

  private View shedNameView;

  private View publicShelterView;

  private View tournamentRegulationsView;

  private View pigeonCollectionView;

  private View payView;

  @UiThread
  public C_D_Match_Content_Fragment_ViewBinding(final C_D_Match_Content_Fragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes the lookup throw with the quoted field
    // description, so a layout change shows up at bind time rather than later as a null field.
    target.CDMatchContentEventNameTv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Content_eventName_tv, "field 'CDMatchContentEventNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.C_D_Match_Content_shedHead_iv, "field 'CDMatchContentShedHeadIv' and method 'onViewClicked'");
    target.CDMatchContentShedHeadIv = Utils.castView(view, R.id.C_D_Match_Content_shedHead_iv, "field 'CDMatchContentShedHeadIv'", ImageView.class);
    shedHeadView = view;
    // Each clickable view gets its own listener instance. All of them pass the clicked view to the
    // same onViewClicked on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id and the field keep the shedNmae spelling, and both must match the layout and the
    // fragment exactly as written.
    view = Utils.findRequiredView(source, R.id.C_D_Match_Content_shedNmae_tv, "field 'CDMatchContentShedNmaeTv' and method 'onViewClicked'");
    target.CDMatchContentShedNmaeTv = Utils.castView(view, R.id.C_D_Match_Content_shedNmae_tv, "field 'CDMatchContentShedNmaeTv'", TextView.class);
    shedNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.C_D_Match_Content_publicShelter_STV, "field 'CDMatchContentPublicShelterSTV' and method 'onViewClicked'");
    target.CDMatchContentPublicShelterSTV = Utils.castView(view, R.id.C_D_Match_Content_publicShelter_STV, "field 'CDMatchContentPublicShelterSTV'", SuperTextView.class);
    publicShelterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four text views from here down to the registration fee are display-only and get no
    // listener.
    target.CDMatchContentSupervisionUnitTv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Content_supervisionUnit_tv, "field 'CDMatchContentSupervisionUnitTv'", TextView.class);
    target.CDMatchContentCoOrganiserTv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Content_coOrganiser_tv, "field 'CDMatchContentCoOrganiserTv'", TextView.class);
    target.CDMatchContentTotalBonusTv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Content_totalBonus_tv, "field 'CDMatchContentTotalBonusTv'", TextView.class);
    target.CDMatchContentRegisteryFeeTv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Content_registeryFee_tv, "field 'CDMatchContentRegisteryFeeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.C_D_Match_Content_tournamentRegulations_RTV, "field 'CDMatchContentTournamentRegulationsRTV' and method 'onViewClicked'");
    target.CDMatchContentTournamentRegulationsRTV = Utils.castView(view, R.id.C_D_Match_Content_tournamentRegulations_RTV, "field 'CDMatchContentTournamentRegulationsRTV'", RTextView.class);
    tournamentRegulationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The grid and its no-data text are bound side by side, but nothing here decides which of them
    // is visible.
    target.CDMatchContentProjectGV = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Content_project_GV, "field 'CDMatchContentProjectGV'", GridView.class);
    target.CDMatchContentProjectNoDataTv = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Content_project_noData_tv, "field 'CDMatchContentProjectNoDataTv'", TextView.class);
    // For both the collection and the pay pairs, only the Lottie animation view is clickable; the
    // ticker view bound after it is a plain field.
    view = Utils.findRequiredView(source, R.id.C_D_Match_Content_pigeonCollection_lottie, "field 'CDMatchContentPigeonCollectionLottie' and method 'onViewClicked'");
    target.CDMatchContentPigeonCollectionLottie = Utils.castView(view, R.id.C_D_Match_Content_pigeonCollection_lottie, "field 'CDMatchContentPigeonCollectionLottie'", LottieAnimationView.class);
    pigeonCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.CDMatchContentPigeonCollectionTikcer = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Content_pigeonCollection_Tikcer, "field 'CDMatchContentPigeonCollectionTikcer'", TickerView.class);
    view = Utils.findRequiredView(source, R.id.C_D_Match_Content_pay_lottie, "field 'CDMatchContentPayLottie' and method 'onViewClicked'");
    target.CDMatchContentPayLottie = Utils.castView(view, R.id.C_D_Match_Content_pay_lottie, "field 'CDMatchContentPayLottie'", LottieAnimationView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.CDMatchContentPayTikcer = Utils.findRequiredViewAsType(source, R.id.C_D_Match_Content_pay_Tikcer, "field 'CDMatchContentPayTikcer'", TickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_D_Match_Content_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes a second call fail at the check above.
    this.target = null;

    // The fields are cleared on the fragment so its views can be collected after unbind, even
    // though the fragment itself may live on.
    target.CDMatchContentEventNameTv = null;
    target.CDMatchContentShedHeadIv = null;
    target.CDMatchContentShedNmaeTv = null;
    target.CDMatchContentPublicShelterSTV = null;
    target.CDMatchContentSupervisionUnitTv = null;
    target.CDMatchContentCoOrganiserTv = null;
    target.CDMatchContentTotalBonusTv = null;
    target.CDMatchContentRegisteryFeeTv = null;
    target.CDMatchContentTournamentRegulationsRTV = null;
    target.CDMatchContentProjectGV = null;
    target.CDMatchContentProjectNoDataTv = null;
    target.CDMatchContentPigeonCollectionLottie = null;
    target.CDMatchContentPigeonCollectionTikcer = null;
    target.CDMatchContentPayLottie = null;
    target.CDMatchContentPayTikcer = null;

    // The listeners hold the fragment, so they are detached before the View fields are dropped;
    // otherwise a surviving view would keep the fragment reachable.
    shedHeadView.setOnClickListener(null);
    shedHeadView = null;
    shedNameView.setOnClickListener(null);
    shedNameView = null;
    publicShelterView.setOnClickListener(null);
    publicShelterView = null;
    tournamentRegulationsView.setOnClickListener(null);
    tournamentRegulationsView = null;
    pigeonCollectionView.setOnClickListener(null);
    pigeonCollectionView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
