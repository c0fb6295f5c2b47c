/*
 * Generated ButterKnife binding for the order-details activity. The constructor resolves every
 * order-details view by id into the activity's fields. Four of them (cancel, pay now, delete and
 * the QR code image) also get a click listener that forwards to the activity's single
 * onViewClicked method. Those four views are also kept in this binding so unbind can detach their
 * listeners after clearing the activity's fields. unbind may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_OrderDetails_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;

public class M_M_OrderDetails_Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the marker that stops a second unbind.
   */
  private M_M_OrderDetails_Activity target;

  /**
   * The four fields below keep the clickable views only so that unbind can remove their listeners.
   */
  private View qrcodeView;

  private View cancelOrderView;

  private View payImmediatelyView;

  private View deleteOrderView;

  @UiThread
  public M_M_OrderDetails_Activity_ViewBinding(M_M_OrderDetails_Activity target) {
    // An activity has no inflated root of its own, so the window's decor view is the view that
    // gets searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_OrderDetails_Activity_ViewBinding(final M_M_OrderDetails_Activity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the field cast and the listener always apply to the view
    // found just before.
    View view;
    // Plain fields use findRequiredViewAsType, which fails if the id is absent or the view is of
    // another type.
    target.MMOrderDetailsToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_toolbar, "field 'MMOrderDetailsToolbar'", Toolbar.class);
    target.MMOrderDetailsInfoRl = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_info_rl, "field 'MMOrderDetailsInfoRl'", RelativeLayout.class);
    target.MMOrderDetailsClubNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_clubName_tv, "field 'MMOrderDetailsClubNameTv'", TextView.class);
    target.MMOrderDetailsPaymentStatusTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_paymentStatus_tv, "field 'MMOrderDetailsPaymentStatusTv'", TextView.class);
    target.MMOrderDetailsClubAvatarIv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_clubAvatar_iv, "field 'MMOrderDetailsClubAvatarIv'", ImageView.class);
    target.MMOrderDetailsGameNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_gameName_tv, "field 'MMOrderDetailsGameNameTv'", TextView.class);
    target.MMOrderDetailsGameTimeTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_gameTime_tv, "field 'MMOrderDetailsGameTimeTv'", TextView.class);
    target.MMOrderDetailsParticipateNumberTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_participateNumber_tv, "field 'MMOrderDetailsParticipateNumberTv'", TextView.class);
    target.MMOrderDetailsFinalPriceTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_finalPrice_tv, "field 'MMOrderDetailsFinalPriceTv'", TextView.class);
    target.MMOrderDetailsAdvancePaymentAmountTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_advancePaymentAmount_tv, "field 'MMOrderDetailsAdvancePaymentAmountTv'", TextView.class);
    target.MMOrderDetailsActualDeliveryAmountTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_actualDeliveryAmount_tv, "field 'MMOrderDetailsActualDeliveryAmountTv'", TextView.class);
    target.MMOrderDetailsAdvancePaymentStatusLin = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_advancePaymentStatus_lin, "field 'MMOrderDetailsAdvancePaymentStatusLin'", LinearLayout.class);
    // Uses the app's own Mylistview type, so the layout must declare that class for this id.
    target.MMOrderDetailsOrderContentListview = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_orderContent_listview, "field 'MMOrderDetailsOrderContentListview'", Mylistview.class);
    target.MMOrderDetailsOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_orderNumber_tv, "field 'MMOrderDetailsOrderNumberTv'", TextView.class);
    target.MMOrderDetailsTransactionOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_transactionOrderNumber_tv, "field 'MMOrderDetailsTransactionOrderNumberTv'", TextView.class);
    target.MMOrderDetailsPaymentMethodTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_paymentMethod_tv, "field 'MMOrderDetailsPaymentMethodTv'", TextView.class);
    target.MMOrderDetailsCreationTimeTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_creationTime_tv, "field 'MMOrderDetailsCreationTimeTv'", TextView.class);
    target.MMOrderDetailsPaymentTimeTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_paymentTime_tv, "field 'MMOrderDetailsPaymentTimeTv'", TextView.class);
    target.MMOrderDetailsTheRemainingTimeTv = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_theRemainingTime_tv, "field 'MMOrderDetailsTheRemainingTimeTv'", TextView.class);
    // Views that need both a field and a listener are found first and cast separately, so the same
    // View can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.M_M_OrderDetails_cancelOrder_tv, "field 'MMOrderDetailsCancelOrderTv' and method 'onViewClicked'");
    target.MMOrderDetailsCancelOrderTv = Utils.castView(view, R.id.M_M_OrderDetails_cancelOrder_tv, "field 'MMOrderDetailsCancelOrderTv'", TextView.class);
    cancelOrderView = view;
    // The debouncing listener drops repeated taps that come in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views call the same method, so onViewClicked has to tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.M_M_OrderDetails_payImmediately_tv, "field 'MMOrderDetailsPayImmediatelyTv' and method 'onViewClicked'");
    target.MMOrderDetailsPayImmediatelyTv = Utils.castView(view, R.id.M_M_OrderDetails_payImmediately_tv, "field 'MMOrderDetailsPayImmediatelyTv'", TextView.class);
    payImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.M_M_OrderDetails_deleteOrder_tv, "field 'MMOrderDetailsDeleteOrderTv' and method 'onViewClicked'");
    target.MMOrderDetailsDeleteOrderTv = Utils.castView(view, R.id.M_M_OrderDetails_deleteOrder_tv, "field 'MMOrderDetailsDeleteOrderTv'", TextView.class);
    deleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll view is bound between the clickable views; the order of lookups has no effect,
    // since each one only reads from source.
    target.MMOrderDetailsScrollView = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_ScrollView, "field 'MMOrderDetailsScrollView'", ScrollView.class);
    // The QR code image uses an id without the M_M_OrderDetails_ prefix but is bound the same way
    // as the other clickable views.
    view = Utils.findRequiredView(source, R.id.order_details_qrcode_iv, "field 'MMOrderDetailsQrcodeIv' and method 'onViewClicked'");
    target.MMOrderDetailsQrcodeIv = Utils.castView(view, R.id.order_details_qrcode_iv, "field 'MMOrderDetailsQrcodeIv'", ImageView.class);
    qrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both labels are SuperTextView instances from the coorchice library, so the layout must use
    // that class for these ids.
    target.MMOrderDetailsOrderStatusLabelSuperText = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_orderStatus_label_superText, "field 'MMOrderDetailsOrderStatusLabelSuperText'", SuperTextView.class);
    target.MMOrderDetailsPigeonInfoLabelSuperText = Utils.findRequiredViewAsType(source, R.id.M_M_OrderDetails_pigeonInfo_label_superText, "field 'MMOrderDetailsPigeonInfoLabelSuperText'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_OrderDetails_Activity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is cleared here, so the activity must not read them
    // after unbind.
    target.MMOrderDetailsToolbar = null;
    target.MMOrderDetailsInfoRl = null;
    target.MMOrderDetailsClubNameTv = null;
    target.MMOrderDetailsPaymentStatusTv = null;
    target.MMOrderDetailsClubAvatarIv = null;
    target.MMOrderDetailsGameNameTv = null;
    target.MMOrderDetailsGameTimeTv = null;
    target.MMOrderDetailsParticipateNumberTv = null;
    target.MMOrderDetailsFinalPriceTv = null;
    target.MMOrderDetailsAdvancePaymentAmountTv = null;
    target.MMOrderDetailsActualDeliveryAmountTv = null;
    target.MMOrderDetailsAdvancePaymentStatusLin = null;
    target.MMOrderDetailsOrderContentListview = null;
    target.MMOrderDetailsOrderNumberTv = null;
    target.MMOrderDetailsTransactionOrderNumberTv = null;
    target.MMOrderDetailsPaymentMethodTv = null;
    target.MMOrderDetailsCreationTimeTv = null;
    target.MMOrderDetailsPaymentTimeTv = null;
    target.MMOrderDetailsTheRemainingTimeTv = null;
    target.MMOrderDetailsCancelOrderTv = null;
    target.MMOrderDetailsPayImmediatelyTv = null;
    target.MMOrderDetailsDeleteOrderTv = null;
    target.MMOrderDetailsScrollView = null;
    target.MMOrderDetailsQrcodeIv = null;
    target.MMOrderDetailsOrderStatusLabelSuperText = null;
    target.MMOrderDetailsPigeonInfoLabelSuperText = null;

    // Each listener is removed before the reference is dropped, so a view that outlives the
    // binding no longer calls back into the activity.
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    payImmediatelyView.setOnClickListener(null);
    payImmediatelyView = null;
    deleteOrderView.setOnClickListener(null);
    deleteOrderView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
  }
}
