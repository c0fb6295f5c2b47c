/*
 * Binds the order-details screen's views into fields of OrderDetailsActivity and routes clicks
 * from four of them to the activity. The constructor looks up each view by id in the given root
 * and assigns it to the matching activity field. The cancel, pay, delete and QR code views also
 * get a listener that forwards to activity.onViewClicked. unbind reverses this by nulling every
 * field and detaching those four listeners, so it must run at most once, after construction.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.Mylistview;

/**
 * Holds the target activity between binding and unbinding; null after unbind, which is how a
 * second unbind is detected.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity activity;

  /**
   * Kept only so unbind can remove this view's click listener later; the other three View fields
   * below serve the same purpose.
   */
  private View cancelOrderView;
  private View payImmediatelyView;
  private View deleteOrderView;
  private View qrcodeView;

  /**
   * Convenience form that binds against the activity's whole window, so every id must exist
   * somewhere under the decor view.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local and the field cleared first, so a second unbind call
    // reaches the exception instead of nulling the fields again.
    OrderDetailsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clearing these fields stops the activity from holding views after unbinding; code that reads
    // them after unbind will find null.
    activity.MMOrderDetailsToolbar = null;
    activity.MMOrderDetailsInfoRl = null;
    activity.MMOrderDetailsClubNameTv = null;
    activity.MMOrderDetailsPaymentStatusTv = null;
    activity.MMOrderDetailsClubAvatarIv = null;
    activity.MMOrderDetailsGameNameTv = null;
    activity.MMOrderDetailsGameTimeTv = null;
    activity.MMOrderDetailsParticipateNumberTv = null;
    activity.MMOrderDetailsFinalPriceTv = null;
    activity.MMOrderDetailsAdvancePaymentAmountTv = null;
    activity.MMOrderDetailsActualDeliveryAmountTv = null;
    activity.MMOrderDetailsAdvancePaymentStatusLin = null;
    activity.MMOrderDetailsOrderContentListview = null;
    activity.MMOrderDetailsOrderNumberTv = null;
    activity.MMOrderDetailsTransactionOrderNumberTv = null;
    activity.MMOrderDetailsPaymentMethodTv = null;
    activity.MMOrderDetailsCreationTimeTv = null;
    activity.MMOrderDetailsPaymentTimeTv = null;
    activity.MMOrderDetailsTheRemainingTimeTv = null;
    activity.MMOrderDetailsCancelOrderTv = null;
    activity.MMOrderDetailsPayImmediatelyTv = null;
    activity.MMOrderDetailsDeleteOrderTv = null;
    activity.MMOrderDetailsScrollView = null;
    activity.MMOrderDetailsQrcodeIv = null;
    activity.MMOrderDetailsOrderStatusLabelSuperText = null;
    activity.MMOrderDetailsPigeonInfoLabelSuperText = null;

    // Each listener captures the activity, so removing it drops that reference. These calls assume
    // the constructor set all four views, which it does whenever it returns normally.
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    payImmediatelyView.setOnClickListener(null);
    payImmediatelyView = null;
    deleteOrderView.setOnClickListener(null);
    deleteOrderView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity activity, View source) {
    // Set before any lookup; if a later required lookup throws, construction fails and no binding
    // object is returned to call unbind on.
    this.activity = activity;

    View view;
    // The lookup throws if the id has no view under source or the view is not of the requested
    // type, so a layout change that removes or retypes any of these ids fails at bind time rather
    // than later.
    activity.MMOrderDetailsToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_toolbar, "field 'MMOrderDetailsToolbar'", Toolbar.class);
    activity.MMOrderDetailsInfoRl = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_info_rl, "field 'MMOrderDetailsInfoRl'", RelativeLayout.class);
    activity.MMOrderDetailsClubNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_clubName_tv, "field 'MMOrderDetailsClubNameTv'", TextView.class);
    activity.MMOrderDetailsPaymentStatusTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_paymentStatus_tv, "field 'MMOrderDetailsPaymentStatusTv'", TextView.class);
    activity.MMOrderDetailsClubAvatarIv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_clubAvatar_iv, "field 'MMOrderDetailsClubAvatarIv'", ImageView.class);
    activity.MMOrderDetailsGameNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_gameName_tv, "field 'MMOrderDetailsGameNameTv'", TextView.class);
    activity.MMOrderDetailsGameTimeTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_gameTime_tv, "field 'MMOrderDetailsGameTimeTv'", TextView.class);
    activity.MMOrderDetailsParticipateNumberTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_participateNumber_tv, "field 'MMOrderDetailsParticipateNumberTv'", TextView.class);
    activity.MMOrderDetailsFinalPriceTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_finalPrice_tv, "field 'MMOrderDetailsFinalPriceTv'", TextView.class);
    activity.MMOrderDetailsAdvancePaymentAmountTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_advancePaymentAmount_tv, "field 'MMOrderDetailsAdvancePaymentAmountTv'", TextView.class);
    activity.MMOrderDetailsActualDeliveryAmountTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_actualDeliveryAmount_tv, "field 'MMOrderDetailsActualDeliveryAmountTv'", TextView.class);
    activity.MMOrderDetailsAdvancePaymentStatusLin = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_advancePaymentStatus_lin, "field 'MMOrderDetailsAdvancePaymentStatusLin'", LinearLayout.class);
    activity.MMOrderDetailsOrderContentListview = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_orderContent_listview, "field 'MMOrderDetailsOrderContentListview'", Mylistview.class);
    activity.MMOrderDetailsOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_orderNumber_tv, "field 'MMOrderDetailsOrderNumberTv'", TextView.class);
    activity.MMOrderDetailsTransactionOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_transactionOrderNumber_tv, "field 'MMOrderDetailsTransactionOrderNumberTv'", TextView.class);
    activity.MMOrderDetailsPaymentMethodTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_paymentMethod_tv, "field 'MMOrderDetailsPaymentMethodTv'", TextView.class);
    activity.MMOrderDetailsCreationTimeTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_creationTime_tv, "field 'MMOrderDetailsCreationTimeTv'", TextView.class);
    activity.MMOrderDetailsPaymentTimeTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_paymentTime_tv, "field 'MMOrderDetailsPaymentTimeTv'", TextView.class);
    activity.MMOrderDetailsTheRemainingTimeTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_theRemainingTime_tv, "field 'MMOrderDetailsTheRemainingTimeTv'", TextView.class);
    // Views that need both a field and a click handler use findRequiredView and then castView, so
    // the raw View can also be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.M_M_OrderDetails_cancelOrder_tv, "field 'MMOrderDetailsCancelOrderTv' and method 'onViewClicked'");
    activity.MMOrderDetailsCancelOrderTv = Utils.castView(view, R.id.M_M_OrderDetails_cancelOrder_tv, "field 'MMOrderDetailsCancelOrderTv'", TextView.class);
    cancelOrderView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this single handler; the activity must tell them apart by
        // the view passed in, such as by its id.
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.M_M_OrderDetails_payImmediately_tv, "field 'MMOrderDetailsPayImmediatelyTv' and method 'onViewClicked'");
    activity.MMOrderDetailsPayImmediatelyTv = Utils.castView(view, R.id.M_M_OrderDetails_payImmediately_tv, "field 'MMOrderDetailsPayImmediatelyTv'", TextView.class);
    payImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.M_M_OrderDetails_deleteOrder_tv, "field 'MMOrderDetailsDeleteOrderTv' and method 'onViewClicked'");
    activity.MMOrderDetailsDeleteOrderTv = Utils.castView(view, R.id.M_M_OrderDetails_deleteOrder_tv, "field 'MMOrderDetailsDeleteOrderTv'", TextView.class);
    deleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.MMOrderDetailsScrollView = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_ScrollView, "field 'MMOrderDetailsScrollView'", ScrollView.class);
    // Unlike the other ids, this one does not carry the M_M_OrderDetails_ prefix, so a rename in
    // the layout must keep this exact id.
    view = Utils.findRequiredView(source, R.id.order_details_qrcode_iv, "field 'MMOrderDetailsQrcodeIv' and method 'onViewClicked'");
    activity.MMOrderDetailsQrcodeIv = Utils.castView(view, R.id.order_details_qrcode_iv, "field 'MMOrderDetailsQrcodeIv'", ImageView.class);
    qrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.MMOrderDetailsOrderStatusLabelSuperText = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_orderStatus_label_superText, "field 'MMOrderDetailsOrderStatusLabelSuperText'", SuperTextView.class);
    activity.MMOrderDetailsPigeonInfoLabelSuperText = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_pigeonInfo_label_superText, "field 'MMOrderDetailsPigeonInfoLabelSuperText'", SuperTextView.class);
  }
}
