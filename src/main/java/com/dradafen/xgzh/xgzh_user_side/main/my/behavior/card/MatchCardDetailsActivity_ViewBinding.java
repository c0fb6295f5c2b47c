/*
 * Finds MatchCardDetailsActivity's eight views by id and stores them in its fields. It also sends
 * clicks on the pigeon link and the back view to onClickView. The two clickable views are kept in
 * fields so that unbind can remove their listeners after setting the activity's view fields to
 * null.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class MatchCardDetailsActivity_ViewBinding implements Unbinder {
  private MatchCardDetailsActivity target;

  /**
   * Kept only so that unbind can clear its click listener.
   */
  private View pigeonsInfoGoView;

  private View backView;

  @UiThread
  public MatchCardDetailsActivity_ViewBinding(MatchCardDetailsActivity target) {
    // Uses the decor view as the root, so every id is searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchCardDetailsActivity_ViewBinding(final MatchCardDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class.
    target.matchCardDetailsLogoIv = Utils.findRequiredViewAsType(source, R.id.match_card_details_logo, "field 'matchCardDetailsLogoIv'", ImageView.class);
    target.detailsMatchNameTv = Utils.findRequiredViewAsType(source, R.id.match_card_details_matchname, "field 'detailsMatchNameTv'", TextView.class);
    target.detailsName = Utils.findRequiredViewAsType(source, R.id.match_card_details_name, "field 'detailsName'", TextView.class);
    target.detailsPhone = Utils.findRequiredViewAsType(source, R.id.match_card_details_phone, "field 'detailsPhone'", TextView.class);
    target.detailsDistrict = Utils.findRequiredViewAsType(source, R.id.match_card_details_district, "field 'detailsDistrict'", TextView.class);
    target.detailsAddress = Utils.findRequiredViewAsType(source, R.id.match_card_details_loft_address, "field 'detailsAddress'", TextView.class);
    target.detailsCode = Utils.findRequiredViewAsType(source, R.id.match_card_details_code, "field 'detailsCode'", ImageView.class);
    target.detailsSum = Utils.findRequiredViewAsType(source, R.id.match_card_details_sum, "field 'detailsSum'", TextView.class);
    // This view is not stored on the activity; the quoted method name appears in the error if the
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.match_card_pigeons_info_go, "method 'onClickView'");
    pigeonsInfoGoView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until it re-enables itself on
    // the main thread, so a fast double tap starts MatchCardAllPigeonActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onClickView can switch on its id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_card_details_back, "method 'onClickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchCardDetailsActivity target = this.target;
    // Throws on a second call, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchCardDetailsLogoIv = null;
    target.detailsMatchNameTv = null;
    target.detailsName = null;
    target.detailsPhone = null;
    target.detailsDistrict = null;
    target.detailsAddress = null;
    target.detailsCode = null;
    target.detailsSum = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views stop
    // referencing the activity.
    pigeonsInfoGoView.setOnClickListener(null);
    pigeonsInfoGoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
