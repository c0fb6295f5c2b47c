/*
 * Shows one order's details, fetched by the id passed in the starting intent, and lets the user
 * cancel, delete, pay for, or show a QR code for that order. onCreate asks
 * M_M_OrderDetails_Presenter for the order; its callback showOrderDetails stores the bean in
 * orderDetail, and showOrderDetail fills the views and picks colours and buttons from the status
 * string. A pending order with time left runs a one-second Timer that counts remainingMillis down
 * and, at zero, switches the screen to the closed state and reports the timeout to the server. The
 * cancel, delete, timeout and payment presenters each call back into one of the show... or
 * onRequestResult methods, which show a toast, set RESULT_OK, open a payment screen or finish.
 * EventBus links it to other screens: it listens for FinishEvent and posts FinishEvent and
 * RefreshOrderListEvent.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.common.custom.Mylistview;
import com.dradafen.xgzh.xgzh_user_side.common.custom.OrderDetailsQrCodeDialog;
import com.dradafen.xgzh.xgzh_user_side.common.custom.SelectPayTypeDialog;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.bean.OrderDetailsBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.contract.M_M_OD_TimeOutOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.contract.M_M_OrderDetails_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.presenter.M_M_OD_TimeOutOrder_Presenter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.presenter.M_M_OrderDetails_Presenter;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.FinishEvent;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.RefreshOrderListEvent;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.StateAfterPaymentActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.adapter.Pay_Listview_Adapter;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_CancelOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_DeleteOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_WXPayPayment_Results_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.C_D_A_CancelOrder_Presenter;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.C_D_A_DeleteOrder_Presenter;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.P_WXPayPayment_Results_Presenter;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.dradafen.xgzh.xgzh_user_side.wxapi.WXPayEntryActivity;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for six contracts or listeners, so each presenter created below with this
 * activity calls its result back into one of the matching methods here.
 */
public class OrderDetailsActivity extends BaseNetPresenterActivity implements
        M_M_OrderDetails_Contract.View, SelectPayTypeDialog.PayOperationListener, C_D_A_CancelOrder_Contract.View,
        C_D_A_DeleteOrder_Contract.View, M_M_OD_TimeOutOrder_Contract.View, P_WXPayPayment_Results_Contract.View {
    @BindView(R.id.order_details_qrcode_iv)
    ImageView MMOrderDetailsQrcodeIv;
    @BindView(R.id.M_M_OrderDetails_toolbar)
    Toolbar MMOrderDetailsToolbar;
    @BindView(R.id.M_M_OrderDetails_info_rl)
    RelativeLayout MMOrderDetailsInfoRl;
    @BindView(R.id.M_M_OrderDetails_orderStatus_label_superText)
    SuperTextView MMOrderDetailsOrderStatusLabelSuperText;
    @BindView(R.id.M_M_OrderDetails_paymentStatus_tv)
    TextView MMOrderDetailsPaymentStatusTv;
    @BindView(R.id.M_M_OrderDetails_clubAvatar_iv)
    ImageView MMOrderDetailsClubAvatarIv;
    @BindView(R.id.M_M_OrderDetails_clubName_tv)
    TextView MMOrderDetailsClubNameTv;
    @BindView(R.id.M_M_OrderDetails_gameName_tv)
    TextView MMOrderDetailsGameNameTv;
    @BindView(R.id.M_M_OrderDetails_gameTime_tv)
    TextView MMOrderDetailsGameTimeTv;
    @BindView(R.id.M_M_OrderDetails_participateNumber_tv)
    TextView MMOrderDetailsParticipateNumberTv;
    @BindView(R.id.M_M_OrderDetails_advancePaymentStatus_lin)
    LinearLayout MMOrderDetailsAdvancePaymentStatusLin;
    @BindView(R.id.M_M_OrderDetails_finalPrice_tv)
    TextView MMOrderDetailsFinalPriceTv;
    @BindView(R.id.M_M_OrderDetails_advancePaymentAmount_tv)
    TextView MMOrderDetailsAdvancePaymentAmountTv;
    @BindView(R.id.M_M_OrderDetails_actualDeliveryAmount_tv)
    TextView MMOrderDetailsActualDeliveryAmountTv;
    @BindView(R.id.M_M_OrderDetails_pigeonInfo_label_superText)
    SuperTextView MMOrderDetailsPigeonInfoLabelSuperText;
    @BindView(R.id.M_M_OrderDetails_orderContent_listview)
    Mylistview MMOrderDetailsOrderContentListview;
    @BindView(R.id.M_M_OrderDetails_orderNumber_tv)
    TextView MMOrderDetailsOrderNumberTv;
    @BindView(R.id.M_M_OrderDetails_transactionOrderNumber_tv)
    TextView MMOrderDetailsTransactionOrderNumberTv;
    @BindView(R.id.M_M_OrderDetails_paymentMethod_tv)
    TextView MMOrderDetailsPaymentMethodTv;
    @BindView(R.id.M_M_OrderDetails_creationTime_tv)
    TextView MMOrderDetailsCreationTimeTv;
    @BindView(R.id.M_M_OrderDetails_paymentTime_tv)
    TextView MMOrderDetailsPaymentTimeTv;
    @BindView(R.id.M_M_OrderDetails_cancelOrder_tv)
    TextView MMOrderDetailsCancelOrderTv;
    @BindView(R.id.M_M_OrderDetails_deleteOrder_tv)
    TextView MMOrderDetailsDeleteOrderTv;
    @BindView(R.id.M_M_OrderDetails_payImmediately_tv)
    TextView MMOrderDetailsPayImmediatelyTv;
    @BindView(R.id.M_M_OrderDetails_ScrollView)
    ScrollView MMOrderDetailsScrollView;
    @BindView(R.id.M_M_OrderDetails_theRemainingTime_tv)
    TextView MMOrderDetailsTheRemainingTimeTv;
    /**
     * Read from the "id" extra in onCreate and sent as "orderId" in every cancel, delete, timeout
     * and payment request; when it is null no details are requested.
     */
    private String orderId;
    /**
     * Only the value "3" changes behaviour: it is forwarded to the details request and makes
     * showOrderDetail display refund plumes and refund amount instead of payment figures.
     */
    private String orderType;
    /**
     * Filled from the loaded order in showOrderDetail; the QR code click refuses to open the
     * dialog while it is still empty or null.
     */
    private String matchId;
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * Milliseconds left before an unpaid order closes, seeded from getSubTime() and decreased by
     * 1000 on each timer tick.
     */
    private long remainingMillis;
    /**
     * Null until showOrderDetails gets a "0" code, so the pay button and the payment callbacks
     * that read amounts or the order number depend on the details having loaded first.
     */
    private OrderDetailsBean.OrderDetailBean orderDetail;
    /**
     * Created on the pay button click; onResume checks its chosen pay type to decide whether to
     * query a WeChat payment result on return.
     */
    private SelectPayTypeDialog payTypeDialog;


    private void startCountdown() {
        // The local final copy lets the task cancel exactly this Timer from inside run(), whatever
        // the field holds later.
        final Timer timer = countdownTimer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread; the first tick fires at once, because the delay
                // is 0, and subtracts before displaying, so a subTime of 125000 first shows
                // 124000.
                remainingMillis -= 1000;
                if (remainingMillis > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Formats the remaining millis as a time and takes its minute and
                            // second fields, parsed to int to drop leading zeros; 124000 ms gives
                            // "剩余2分钟4秒自动关闭" in a time zone offset by whole hours.
                            MMOrderDetailsTheRemainingTimeTv.setText("剩余" + Integer.parseInt(TimeUtils.millis2String(remainingMillis, new SimpleDateFormat("mm"))) + "分钟" + Integer.parseInt(TimeUtils.millis2String(remainingMillis, new SimpleDateFormat("ss")))
                                    + "秒自动关闭");
                        }
                    });
                } else {
                    // Stops both this task and its Timer so no further ticks run after the order
                    // has expired.
                    cancel();
                    timer.cancel();
                    LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();
                    hashMap.put("orderId", orderId);
                    // View updates must happen on the main thread, so the closed-state switch is
                    // posted there while the timeout request is started from the timer thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateToClosedStatus();
                        }
                    });
                    // Reports the expiry to the server; the reply arrives in
                    // showTimeOutOrderResult.
                    new M_M_OD_TimeOutOrder_Presenter<>(OrderDetailsActivity.this).requestTimeOutOrder(SugarConst.getToken(), toJson.mapToJson(hashMap));
                }
            }
        };
        // Ticks every 1000 ms starting immediately; onDestroy cancels the Timer if the activity
        // goes away first.
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    private void showCancelOrderDialog() {
        // Asks for confirmation before cancelling; "返回" only closes the dialog, and the
        // cancellation is sent only from the positive button.
        new SuperDialog.Builder(this)
                .setRadius(10)
                .setAlpha(1f)
                .setMessage("确定取消订单", Color.BLACK)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("返回", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();
                        hashMap.put("orderId", orderId);
                        // Sends the cancellation with the current token and the order id as JSON;
                        // showCancelOrderResult handles the reply.
                        new C_D_A_CancelOrder_Presenter<>(OrderDetailsActivity.this).cancelOrder(SugarConst.getToken(), toJson.mapToJson(hashMap));
                    }
                })
                .build();
    }

    private void showDeleteOrderDialog() {
        // Same confirmation pattern as the cancel dialog, but the positive button sends a delete
        // request instead.
        new SuperDialog.Builder(this)
                .setRadius(10)
                .setAlpha(1f)
                .setMessage("确定删除订单", Color.BLACK)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("返回", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        //操作:删除订单
                        LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();
                        hashMap.put("orderId", orderId);
                        // The server's answer is delivered to showDeleteOrderResult.
                        new C_D_A_DeleteOrder_Presenter<>(OrderDetailsActivity.this).deleteOrder(SugarConst.getToken(), toJson.mapToJson(hashMap));
                    }
                })
                .build();
    }

    /**
     * Switches the screen to "交易关闭" (closed): hides the countdown, cancel and pay controls and
     * shows delete. It touches views, so callers off the main thread must post it with
     * runOnUiThread.
     */
    private void updateToClosedStatus() {
        MMOrderDetailsPaymentStatusTv.setText("交易关闭");
        MMOrderDetailsTheRemainingTimeTv.setText("");
        MMOrderDetailsTheRemainingTimeTv.setVisibility(View.GONE);
        MMOrderDetailsCancelOrderTv.setVisibility(View.GONE);
        MMOrderDetailsPayImmediatelyTv.setVisibility(View.GONE);
        MMOrderDetailsDeleteOrderTv.setVisibility(View.VISIBLE);
        // Tells any RefreshOrderListEvent subscriber that this order's state has changed.
        EventBus.getDefault().post(new RefreshOrderListEvent());
    }

    @Override
    public void showWxPayPaymentResults(RequestReturnResult requestReturnResult) {
        Intent intent = new Intent(this, WXPayEntryActivity.class);
        if ("0".equals(requestReturnResult.getCode())) {
            // Needs orderDetail loaded and getPaymentAmount() numeric; otherwise
            // Double.parseDouble or the null bean throws here.
            intent.putExtra("payTotal", NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(orderDetail.getPaymentAmount())));
            intent.putExtra("payOriginalPlace", "Orders_Activity");
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            // Every FinishEvent subscriber on the default bus closes, including this activity
            // through finishAuto; finish() below covers it in any case.
            EventBus.getDefault().post(new FinishEvent());
            if (payTypeDialog != null) {
                payTypeDialog.dismiss();
            }
            finish();
        } else {
            ToastUtils.showShort(requestReturnResult.getMsg());
            startActivity(intent);
            if (payTypeDialog != null) {
                payTypeDialog.dismiss();
            }
            finish();
        }

    }

    /**
     * Delivered on the main thread, so finishing from any FinishEvent poster, on any thread, is
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishAuto(FinishEvent finishEvent) {
        finish();
    }

    @Override
    public void showCancelOrderResult(RequestReturnResult requestReturnResult) {
        // A "0" code means success; RESULT_OK tells an activity that started this one for a result
        // that the order changed, and the screen closes. Any other code keeps the screen open and
        // toasts the server message.
        if ("0".equals(requestReturnResult.getCode())) {
            ToastUtils.showShort("订单取消成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.showShort(requestReturnResult.getMsg());
        }
    }

    @Override
    public void showTimeOutOrderResult(RequestReturnResult requestReturnResult) {
        // Only success is acted on, and the screen stays open because updateToClosedStatus has
        // already shown the closed state.
        if ("0".equals(requestReturnResult.getCode())) {
            setResult(RESULT_OK);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order id comes from the "id" extra and the type from "orderType"; either may be
        // null.
        orderId = getIntent().getStringExtra("id");
        orderType = getIntent().getStringExtra("orderType");
        // Registered before any request so a FinishEvent posted while details load still closes
        // this screen; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        if (orderId != null) {
            // The type is forwarded to the server only when it is "3"; any other value, including
            // null, sends null.
            if ("3".equals(orderType)) {
                new M_M_OrderDetails_Presenter<>(this).requestOrderDetails(SugarConst.getToken(), orderId, orderType);
            } else {
                new M_M_OrderDetails_Presenter<>(this).requestOrderDetails(SugarConst.getToken(), orderId, null);
            }
        } else {
            ToastUtils.showShort("获取订单编号失败");
        }
        MMOrderDetailsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Keeps the long details layout scrolled to the top when the screen opens.
        MMOrderDetailsScrollView.smoothScrollTo(0, 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from holding this destroyed activity or delivering events to
        // it.
        EventBus.getDefault().unregister(this);
        // 取消计时器任务
        if (countdownTimer != null) {
            // Cancelling the Timer and the task stops ticks that would otherwise keep updating
            // views and could send a timeout request after the screen is gone.
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
    }

    @Override
    protected void onResume() {
        // Also runs when the user returns from an external payment app; if the dialog chose
        // "wechatPay", the order's payment state is queried with an empty tradeNo, and the reply
        // goes to showWxPayPaymentResults.
        super.onResume();
        if (payTypeDialog != null) {
            if ("wechatPay".equals(payTypeDialog.getPayType())) {
                payTypeDialog.dismiss();
                if (orderId != null) {
                    LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();
                    hashMap.put("orderId", orderId);
                    hashMap.put("tradeNo", "");
                    new P_WXPayPayment_Results_Presenter<>(this).wxPayPayment(SugarConst.getToken(), toJson.mapToJson(hashMap));
                }
            }
        }
    }

    @OnClick({R.id.M_M_OrderDetails_cancelOrder_tv, R.id.M_M_OrderDetails_deleteOrder_tv, R.id.M_M_OrderDetails_payImmediately_tv
            , R.id.order_details_qrcode_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.M_M_OrderDetails_cancelOrder_tv:
                showCancelOrderDialog();
                break;
            case R.id.M_M_OrderDetails_deleteOrder_tv:
                showDeleteOrderDialog();
                break;
            case R.id.M_M_OrderDetails_payImmediately_tv:
                //立即支付
                payTypeDialog = new SelectPayTypeDialog(this, orderDetail.getPaymentAmount());
                payTypeDialog.setOrderId(orderId);
                payTypeDialog.setPayOperationListener(this);
                payTypeDialog.setExtData("Orders_Activity");
                payTypeDialog.show();
                break;
            // Without a token the user is sent to LoginActivity first; with a token the QR dialog
            // needs the match id taken from the loaded order.
            case R.id.order_details_qrcode_iv:
                if (TextUtils.isEmpty(SugarConst.getToken())) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                if (!TextUtils.isEmpty(matchId)) {
                    new OrderDetailsQrCodeDialog(this, matchId).show();
                } else {
                    ToastUtils.showShort("参赛id为空");
                }
                break;
        }
    }

    @Override
    public void onPaymentLaunched() {

    }

    /**
     * Assumes the dialog exists, which holds when it is the dialog's own listener callback from
     * the pay button flow.
     */
    @Override
    public void onCancelPayment() {
        payTypeDialog.dismiss();
    }

    @Override
    public void showDeleteOrderResult(RequestReturnResult requestReturnResult) {
        // Same handling as a cancellation: success sets RESULT_OK and closes; failure only toasts
        // the server message.
        if ("0".equals(requestReturnResult.getCode())) {
            ToastUtils.showShort("订单删除成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.showShort(requestReturnResult.getMsg());
        }
    }


    @Override
    public void onRequestResult(RequestReturnResult requestReturnResult) {
        Intent intent = new Intent(this, StateAfterPaymentActivity.class);
        intent.putExtra("payTheOriginalPlace", "2");
        intent.putExtra("payTheMode", "1");
        intent.putExtra("orderNumber", orderDetail.getOrderNumber());

        if ("0".equals(requestReturnResult.getCode())) {
            intent.putExtra("paymentStatus", true);
            intent.putExtra("amountPaid", orderDetail.getPayAmount());
            startActivity(intent);
            payTypeDialog.dismiss();
            finish();
        } else {
            ToastUtils.showShort(requestReturnResult.getMsg());
            startActivity(intent);
            payTypeDialog.dismiss();
            finish();
        }
    }

    @Override
    public void showOrderDetails(OrderDetailsBean orderDetailsBean) {
        // Only code "0" stores and displays the order; otherwise the screen stays empty apart from
        // a failure toast, and orderDetail remains null.
        if ("0".equals(orderDetailsBean.getCode())) {
            orderDetail = orderDetailsBean.getOrderDetail();
            showOrderDetail(orderDetail);
        } else {
            ToastUtils.showShort("获取订单详情失败");
        }
    }

    private void showOrderDetail(OrderDetailsBean.OrderDetailBean orderDetail) {
        // Saved for the QR code click in onViewClicked.
        matchId = orderDetail.getMatchId();
        MMOrderDetailsClubNameTv.setText(orderDetail.getShedName());
        MMOrderDetailsPaymentStatusTv.setText(orderDetail.getStatus());
        Glide.with(this)
                .load(orderDetail.getTempLogoUrl())
                .apply(GlideUtils.roundOptions(R.drawable.bg_my_signup_user, 0, this))
                .into(MMOrderDetailsClubAvatarIv);
        MMOrderDetailsGameNameTv.setText(orderDetail.getMatchName());
        MMOrderDetailsGameTimeTv.setText(orderDetail.getMatchStartTime() + " - " + orderDetail.getMatchEndTime());
        // Type "3" shows the refunded plume count; every other type shows the paid plume count.
        if ("3".equals(orderType)) {
            MMOrderDetailsParticipateNumberTv.setText("共" + orderDetail.getRefundPlume() + "羽退费");
        } else {
            MMOrderDetailsParticipateNumberTv.setText("参赛羽数:  " + orderDetail.getPaymentPlume() + "羽");
        }
        if ("3".equals(orderType)) {
            MMOrderDetailsAdvancePaymentStatusLin.setVisibility(View.GONE);
            // For type "3" the advance-payment row is hidden and the large price is the refund
            // amount; otherwise it is getTotal(). Either string must parse as a double.
            MMOrderDetailsFinalPriceTv.setText("¥ " + NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(orderDetail.getRefundAmount())));
        } else {
            MMOrderDetailsAdvancePaymentStatusLin.setVisibility(View.VISIBLE);
            MMOrderDetailsFinalPriceTv.setText("¥ " + NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(orderDetail.getTotal())));
        }
        // Prepay and actual amounts are written only when non-empty, so an empty value leaves the
        // view's layout text in place.
        if (!TextUtils.isEmpty(orderDetail.getPrepay())) {
            MMOrderDetailsAdvancePaymentAmountTv.setText("-¥" + NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(orderDetail.getPrepay())));
        }
        if (!TextUtils.isEmpty(orderDetail.getPaymentAmount())) {
            MMOrderDetailsActualDeliveryAmountTv.setText("¥ " + NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(orderDetail.getPaymentAmount())));
        }
        // Inserts a header row of column titles at index 0 of the bean's own pigeon list, so the
        // adapter shows it as the first row above the pigeons.
        orderDetail.getPigeons().add(0, new OrderDetailsBean.OrderDetailBean.PigeonsBean("羽色", "足环号", "鸽主姓名", "状态"));
        MMOrderDetailsOrderContentListview.setAdapter(new Pay_Listview_Adapter(this,orderDetail.getPigeons(),1));
        MMOrderDetailsOrderNumberTv.setText("订单编号：" + orderDetail.getOrderNumber());

        // The status text decides colours and visible controls: pending (yellow, countdown), paid
        // (blue, QR code and payment rows), closed (gray, delete), refunded (purple), and anything
        // else is shown as closed.
        if ("待付款".equals(orderDetail.getStatus())) {
            MMOrderDetailsCreationTimeTv.setText("创建时间：" + orderDetail.getCreateTime());
            MMOrderDetailsCreationTimeTv.setVisibility(View.VISIBLE);
            MMOrderDetailsInfoRl.setBackgroundResource(R.drawable.gradient_yellow_ffc32a_fc9858);
            MMOrderDetailsOrderStatusLabelSuperText.setShaderStartColor(ContextCompat.getColor(this, R.color.yellow_FFC32A)).setShaderEndColor(ContextCompat.getColor(this, R.color.yellow_FC9858));
            MMOrderDetailsPigeonInfoLabelSuperText.setShaderStartColor(ContextCompat.getColor(this, R.color.yellow_FFC32A)).setShaderEndColor(ContextCompat.getColor(this, R.color.yellow_FC9858));
            // With time left the countdown and the cancel and pay buttons start; with subTime zero
            // or less the order is treated as already expired, closed on screen and reported to
            // the server right away.
            if (orderDetail.getSubTime() > 0) {
                remainingMillis = orderDetail.getSubTime();
                MMOrderDetailsTheRemainingTimeTv.setVisibility(View.VISIBLE);
                MMOrderDetailsCancelOrderTv.setVisibility(View.VISIBLE);
                MMOrderDetailsPayImmediatelyTv.setVisibility(View.VISIBLE);
                startCountdown();
            } else {
                LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();
                hashMap.put("orderId", orderId);
                updateToClosedStatus();
                new M_M_OD_TimeOutOrder_Presenter<>(this).requestTimeOutOrder(SugarConst.getToken(), toJson.mapToJson(hashMap));
            }
        } else if ("已付款".equals(orderDetail.getStatus())) {
            // The QR code icon appears only for paid orders, so only they reach the QR branch of
            // onViewClicked.
            MMOrderDetailsQrcodeIv.setVisibility(View.VISIBLE);
            MMOrderDetailsInfoRl.setBackgroundResource(R.drawable.gradient_blue_66a6ff_5f51fb);
            MMOrderDetailsOrderStatusLabelSuperText.setShaderStartColor(ContextCompat.getColor(this, R.color.blue_66A6FF)).setShaderEndColor(ContextCompat.getColor(this, R.color.blue_5F51FB));
            MMOrderDetailsPigeonInfoLabelSuperText.setShaderStartColor(ContextCompat.getColor(this, R.color.blue_66A6FF)).setShaderEndColor(ContextCompat.getColor(this, R.color.blue_5F51FB));

            // A transaction number is shown only for Alipay or WeChat payments; the "预付款"
            // (prepayment) and "线下" (offline) branches leave that row hidden.
            if ("支付宝".equals(orderDetail.getPaymentMethod())) {
                MMOrderDetailsTransactionOrderNumberTv.setText("交易单号：" + orderDetail.getTransactionNumber());
                MMOrderDetailsTransactionOrderNumberTv.setVisibility(View.VISIBLE);
            } else if ("微信".equals(orderDetail.getPaymentMethod())) {
                MMOrderDetailsTransactionOrderNumberTv.setText("交易单号：" + orderDetail.getTransactionNumber());
                MMOrderDetailsTransactionOrderNumberTv.setVisibility(View.VISIBLE);
            } else if ("预付款".equals(orderDetail.getPaymentMethod())) {
            } else if ("线下".equals(orderDetail.getPaymentMethod())) {
            }
            // The payment method, creation time and payment time rows are shown for every paid
            // order, whatever its method.
            MMOrderDetailsPaymentMethodTv.setText("支付方式：" + orderDetail.getPaymentMethod());
            MMOrderDetailsPaymentMethodTv.setVisibility(View.VISIBLE);
            MMOrderDetailsCreationTimeTv.setText("创建时间：" + orderDetail.getCreateTime());
            MMOrderDetailsCreationTimeTv.setVisibility(View.VISIBLE);
            MMOrderDetailsPaymentTimeTv.setText("支付时间：" + orderDetail.getPaymentTime());
            MMOrderDetailsPaymentTimeTv.setVisibility(View.VISIBLE);
        } else if ("交易关闭".equals(orderDetail.getStatus())) {
            MMOrderDetailsCreationTimeTv.setText("创建时间：" + orderDetail.getCreateTime());
            MMOrderDetailsInfoRl.setBackgroundResource(R.drawable.gradient_gray_d8d8d8_bbbbbb);
            MMOrderDetailsOrderStatusLabelSuperText.setShaderStartColor(ContextCompat.getColor(this, R.color.gray_D8D8D8)).setShaderEndColor(ContextCompat.getColor(this, R.color.gray_BBBBBB));
            MMOrderDetailsPigeonInfoLabelSuperText.setShaderStartColor(ContextCompat.getColor(this, R.color.gray_D8D8D8)).setShaderEndColor(ContextCompat.getColor(this, R.color.gray_BBBBBB));
            MMOrderDetailsCreationTimeTv.setVisibility(View.VISIBLE);
            MMOrderDetailsDeleteOrderTv.setVisibility(View.VISIBLE);
        } else if ("已退款".equals(orderDetail.getStatus())) {

            // For refunded orders the creation-time row is filled with getRefundTime(), not
            // getCreateTime(), and the delete button is not shown.
            MMOrderDetailsCreationTimeTv.setText("创建时间：" + orderDetail.getRefundTime());
            MMOrderDetailsInfoRl.setBackgroundResource(R.drawable.gradient_purple_a06ed1_cea7ea);
            MMOrderDetailsOrderStatusLabelSuperText.setShaderStartColor(ContextCompat.getColor(this, R.color.purple_a06ed1)).setShaderEndColor(ContextCompat.getColor(this, R.color.purple_cea7ea));
            MMOrderDetailsPigeonInfoLabelSuperText.setShaderStartColor(ContextCompat.getColor(this, R.color.purple_a06ed1)).setShaderEndColor(ContextCompat.getColor(this, R.color.purple_cea7ea));
            MMOrderDetailsCreationTimeTv.setVisibility(View.VISIBLE);
        } else {
            MMOrderDetailsCreationTimeTv.setText("创建时间：" + orderDetail.getCreateTime());
            MMOrderDetailsInfoRl.setBackgroundResource(R.drawable.gradient_gray_d8d8d8_bbbbbb);
            MMOrderDetailsOrderStatusLabelSuperText.setShaderStartColor(ContextCompat.getColor(this, R.color.gray_D8D8D8)).setShaderEndColor(ContextCompat.getColor(this, R.color.gray_BBBBBB));
            MMOrderDetailsPigeonInfoLabelSuperText.setShaderStartColor(ContextCompat.getColor(this, R.color.gray_D8D8D8)).setShaderEndColor(ContextCompat.getColor(this, R.color.gray_BBBBBB));
            MMOrderDetailsCreationTimeTv.setVisibility(View.VISIBLE);
            MMOrderDetailsDeleteOrderTv.setVisibility(View.VISIBLE);
            // Any status not matched above is styled like a closed order and its status text is
            // replaced with "交易关闭".
            MMOrderDetailsPaymentStatusTv.setText("交易关闭");
        }
    }
}
