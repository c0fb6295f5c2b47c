/*
 * Connects O_F_PigeonAttribute_Fragment's annotated fields and its click handler to the inflated
 * layout, and undoes that on unbind. ButterKnife.bind in the fragment builds this object from the
 * fragment and its root view. The constructor looks up each id, assigns the view to the fragment
 * field, and attaches a debounced listener that forwards taps on the score-switching view to
 * onViewClicked. The fragment keeps the object as its unbinder and calls unbind from
 * onDestroyView; each binding can be unbound only once.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_PigeonAttribute_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class O_F_PigeonAttribute_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private O_F_PigeonAttribute_Fragment target;

  /**
   * Kept separately so unbind can detach the listener after the fragment's own field has been
   * cleared.
   */
  private View scoreSwitchingView;

  @UiThread
  public O_F_PigeonAttribute_Fragment_ViewBinding(final O_F_PigeonAttribute_Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not a TextView; the quoted description is used only in that message.
    target.OFPigeonAttributeLineageTv = Utils.findRequiredViewAsType(source, R.id.O_F_PigeonAttribute_lineage_tv, "field 'OFPigeonAttributeLineageTv'", TextView.class);
    target.OFPigeonAttributeFeatherColorTv = Utils.findRequiredViewAsType(source, R.id.O_F_PigeonAttribute_featherColor_tv, "field 'OFPigeonAttributeFeatherColorTv'", TextView.class);
    target.OFPigeonAttributeEyeSandTv = Utils.findRequiredViewAsType(source, R.id.O_F_PigeonAttribute_eyeSand_tv, "field 'OFPigeonAttributeEyeSandTv'", TextView.class);
    target.OFPigeonAttributeLordTv = Utils.findRequiredViewAsType(source, R.id.O_F_PigeonAttribute_lord_tv, "field 'OFPigeonAttributeLordTv'", TextView.class);
    target.OFPigeonAttributePublicShedTv = Utils.findRequiredViewAsType(source, R.id.O_F_PigeonAttribute_publicShed_tv, "field 'OFPigeonAttributePublicShedTv'", TextView.class);
    // This one view is looked up once and used twice: it is cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.O_F_PigeonAttribute_scoreSwitching_tv, "field 'OFPigeonAttributeScoreSwitchingTv' and method 'onViewClicked'");
    target.OFPigeonAttributeScoreSwitchingTv = Utils.castView(view, R.id.O_F_PigeonAttribute_scoreSwitching_tv, "field 'OFPigeonAttributeScoreSwitchingTv'", TextView.class);
    scoreSwitchingView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap
    // switches the page only once. The listener captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.OFPigeonAttributePigeonAgeTv = Utils.findRequiredViewAsType(source, R.id.O_F_PigeonAttribute_pigeonAge_tv, "field 'OFPigeonAttributePigeonAgeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    O_F_PigeonAttribute_Fragment target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OFPigeonAttributeLineageTv = null;
    target.OFPigeonAttributeFeatherColorTv = null;
    target.OFPigeonAttributeEyeSandTv = null;
    target.OFPigeonAttributeLordTv = null;
    target.OFPigeonAttributePublicShedTv = null;
    target.OFPigeonAttributeScoreSwitchingTv = null;
    target.OFPigeonAttributePigeonAgeTv = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so a view that
    // outlives the fragment does not keep it reachable.
    scoreSwitchingView.setOnClickListener(null);
    scoreSwitchingView = null;
  }
}
