/*
 * Wires the fragment's eight TextView fields to views in its inflated layout and routes clicks on
 * the phone view to onViewClicked. The constructor looks up each id under source and fails with an
 * exception if any is missing. unbind reverses this by nulling the fields and detaching the click
 * listener. It may run once per binding: the first call clears target, and a second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pa_detail_information_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class H_hp_pa_detail_information_Fragment_ViewBinding implements Unbinder {
  private H_hp_pa_detail_information_Fragment target;

  /**
   * Kept apart from target.PhoneTv so unbind can still remove the listener after the fields are
   * nulled.
   */
  private View phoneView;

  @UiThread
  public H_hp_pa_detail_information_Fragment_ViewBinding(final H_hp_pa_detail_information_Fragment target,
      View source) {
    this.target = target;

    View view;
    target.OrganizerTv = Utils.findRequiredViewAsType(source, R.id.detail_information_organizer_tv, "field 'OrganizerTv'", TextView.class);
    // Looked up once as a plain View so the same instance is cast into PhoneTv and also given the
    // click listener. The description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.H_hp_pa_detail_information_phone_tv, "field 'PhoneTv' and method 'onViewClicked'");
    target.PhoneTv = Utils.castView(view, R.id.H_hp_pa_detail_information_phone_tv, "field 'PhoneTv'", TextView.class);
    phoneView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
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
    H_hp_pa_detail_information_Fragment target = this.target;
    // A null target means unbind already ran on this binding.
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

    // Removing the listener drops the view's reference to the anonymous class, and through it to
    // the fragment.
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
