/*
 * Binds the information fragment's eight views and wires the phone view's click to onViewClicked,
 * then undoes both on unbind. The phone view is looked up once, cast to TextView for the PhoneTv
 * field, kept in phoneView and given a DebouncingOnClickListener. The other seven views are found
 * with findRequiredViewAsType. unbind clears target first, so a second call throws
 * IllegalStateException; it then nulls the fields and removes the click listener from the kept
 * view.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.pigeon.detail.information;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class HomePigeonAuctionDetailInformationFragment_ViewBinding implements Unbinder {
  private HomePigeonAuctionDetailInformationFragment target;

  /**
   * Kept so that unbind can remove the listener from the same view after the fragment's PhoneTv
   * field has been cleared.
   */
  private View phoneView;

  @UiThread
  public HomePigeonAuctionDetailInformationFragment_ViewBinding(
      final HomePigeonAuctionDetailInformationFragment target, View source) {
    this.target = target;

    View view;
    target.OrganizerTv = Utils.findRequiredViewAsType(source, R.id.detail_information_organizer_tv, "field 'OrganizerTv'", TextView.class);
    // A single lookup serves both the field and the click binding, and the description text names
    // both.
    view = Utils.findRequiredView(source, R.id.H_hp_pa_detail_information_phone_tv, "field 'PhoneTv' and method 'onViewClicked'");
    target.PhoneTv = Utils.castView(view, R.id.H_hp_pa_detail_information_phone_tv, "field 'PhoneTv'", TextView.class);
    phoneView = view;
    // The listener calls the captured final target parameter, not the this.target field that
    // unbind sets to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ActivityDescriptionTv = Utils.findRequiredViewAsType(source, R.id.detail_information_activityDescription_tv, "field 'ActivityDescriptionTv'", TextView.class);
    target.RelatedEventsTv = Utils.findRequiredViewAsType(source, R.id.detail_information_relatedEvents_tv, "field 'RelatedEventsTv'", TextView.class);
    target.NumberOfPigeonsParticipatingTv = Utils.findRequiredViewAsType(source, R.id.detail_information_numberOfPigeonsParticipating_tv, "field 'NumberOfPigeonsParticipatingTv'", TextView.class);
    target.NumberOfPigeonsSoldTv = Utils.findRequiredViewAsType(source, R.id.detail_information_numberOfPigeonsSold_tv, "field 'NumberOfPigeonsSoldTv'", TextView.class);
    target.TheNumberOfParticipantsTv = Utils.findRequiredViewAsType(source, R.id.detail_information_theNumberOfParticipants_tv, "field 'TheNumberOfParticipantsTv'", TextView.class);
    target.AuctionAmountTv = Utils.findRequiredViewAsType(source, R.id.detail_information_auctionAmount_tv, "field 'AuctionAmountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePigeonAuctionDetailInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrganizerTv = null;
    target.PhoneTv = null;
    target.ActivityDescriptionTv = null;
    target.RelatedEventsTv = null;
    target.NumberOfPigeonsParticipatingTv = null;
    target.NumberOfPigeonsSoldTv = null;
    target.TheNumberOfParticipantsTv = null;
    target.AuctionAmountTv = null;

    // Removes the listener so that later clicks on this view no longer reach onViewClicked.
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
