/*
 * Connects the match card details activity's nine view fields and its two click targets, and
 * undoes both on unbind. The view-all text is looked up once and used both as a field and as a
 * click source. The back view is only a click source and has no field. Both clicks go to
 * onClickView through a DebouncingOnClickListener, and the two click views are kept in fields so
 * unbind can remove their listeners.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.M_M_MatchCard_Details_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_MatchCard_DetailsActivity_ViewBinding implements Unbinder {
  private M_M_MatchCard_DetailsActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View pigeonsInfoGoView;

  private View detailsBackView;

  @UiThread
  public M_M_MatchCard_DetailsActivity_ViewBinding(M_M_MatchCard_DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_MatchCard_DetailsActivity_ViewBinding(final M_M_MatchCard_DetailsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is split into findRequiredView and castView so the same view can be stored in a
    // field and also given a click listener. Either step fails with the quoted description if the
    // view is missing or is not a TextView.
    view = Utils.findRequiredView(source, R.id.match_card_pigeons_info_go, "field 'matchCardPigeonsInfoGoTv' and method 'onClickView'");
    target.matchCardPigeonsInfoGoTv = Utils.castView(view, R.id.match_card_pigeons_info_go, "field 'matchCardPigeonsInfoGoTv'", TextView.class);
    pigeonsInfoGoView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap calls onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.matchCardDetailsLogoIv = Utils.findRequiredViewAsType(source, R.id.match_card_details_logo, "field 'matchCardDetailsLogoIv'", ImageView.class);
    target.detailsMatchNameTv = Utils.findRequiredViewAsType(source, R.id.match_card_details_matchname, "field 'detailsMatchNameTv'", TextView.class);
    target.detailsName = Utils.findRequiredViewAsType(source, R.id.match_card_details_name, "field 'detailsName'", TextView.class);
    target.detailsPhone = Utils.findRequiredViewAsType(source, R.id.match_card_details_phone, "field 'detailsPhone'", TextView.class);
    target.detailsDistrict = Utils.findRequiredViewAsType(source, R.id.match_card_details_district, "field 'detailsDistrict'", TextView.class);
    target.detailsAddress = Utils.findRequiredViewAsType(source, R.id.match_card_details_loft_address, "field 'detailsAddress'", TextView.class);
    target.detailsCode = Utils.findRequiredViewAsType(source, R.id.match_card_details_code, "field 'detailsCode'", ImageView.class);
    target.detailsSum = Utils.findRequiredViewAsType(source, R.id.match_card_details_sum, "field 'detailsSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.match_card_details_back, "method 'onClickView'");
    detailsBackView = view;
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
    M_M_MatchCard_DetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchCardPigeonsInfoGoTv = null;
    target.matchCardDetailsLogoIv = null;
    target.detailsMatchNameTv = null;
    target.detailsName = null;
    target.detailsPhone = null;
    target.detailsDistrict = null;
    target.detailsAddress = null;
    target.detailsCode = null;
    target.detailsSum = null;

    // Listeners are removed before the view references are dropped, so the views no longer reach
    // the activity through the anonymous listeners.
    pigeonsInfoGoView.setOnClickListener(null);
    pigeonsInfoGoView = null;
    detailsBackView.setOnClickListener(null);
    detailsBackView = null;
  }
}
