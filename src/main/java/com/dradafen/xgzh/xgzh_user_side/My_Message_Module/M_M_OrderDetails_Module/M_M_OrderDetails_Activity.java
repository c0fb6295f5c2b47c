/*
 * Shows one order's details and lets the user pay, cancel or delete it, or open its QR code.
 * onCreate reads the order id and type from the intent and requests the details;
 * onOrderDetailResult keeps the returned bean, and showOrderDetail fills the card, choosing
 * colours and visible buttons from the status string. For an unpaid order with time left, a
 * one-second Timer counts remainingTime down and at zero closes the order on screen and with a
 * close request; an unpaid order already out of time is closed at once. The request classes report
 * back through the callback methods here, and EventBus carries order-closed and payment-success
 * events; registration in onCreate is paired with unregistration in onDestroy.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_OrderDetails_Module;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.contract.CompetitionApplyCallbacks;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.contract.CompetitionApplyContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.presenter.CancelOrderRequest;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.presenter.DeleteOrderRequest;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AppManager;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AmountFormatUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_OrderDetails_Module.bean.M_M_OrderDetailsResult;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_OrderDetails_Module.contract.OrderDetailsCallbacks;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_OrderDetails_Module.contract.OrderActionContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_OrderDetails_Module.presenter.OrderDetailsRequest;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_OrderDetails_Module.presenter.OrderCloseRequest;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.State_After_Payment_Activity;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.adapter.PayListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.contract.AlipayCallbacks;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.presenter.OrderStatusRequest;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.common.event.OrderClosedEvent;
import com.dradafen.xgzh.xgzh_user_side.common.event.PaymentSuccessEvent;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;
import com.dradafen.xgzh.xgzh_user_side.custom.QrCodeDialog;
import com.dradafen.xgzh.xgzh_user_side.custom.PayDialog;
import com.dradafen.xgzh.xgzh_user_side.wxapi.WXPayEntryActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class M_M_OrderDetails_Activity extends BaseActivity implements CompetitionApplyCallbacks.ApplyCallback,
        CompetitionApplyContract.UnpaidOrderView, OrderDetailsCallbacks.OrderDetailCallback,
        OrderActionContract.OrderActionView, AlipayCallbacks.AlipayListener, PayDialog.PayDialogListener {

    @BindView(R.id.M_M_OrderDetails_toolbar)
    Toolbar MMOrderDetailsToolbar;
    @BindView(R.id.M_M_OrderDetails_clubAvatar_iv)
    ImageView MMOrderDetailsClubAvatarIv;
    @BindView(R.id.M_M_OrderDetails_clubName_tv)
    TextView MMOrderDetailsClubNameTv;
    @BindView(R.id.M_M_OrderDetails_paymentStatus_tv)
    TextView MMOrderDetailsPaymentStatusTv;
    @BindView(R.id.M_M_OrderDetails_gameName_tv)
    TextView MMOrderDetailsGameNameTv;
    @BindView(R.id.M_M_OrderDetails_gameTime_tv)
    TextView MMOrderDetailsGameTimeTv;
    @BindView(R.id.M_M_OrderDetails_actualDeliveryAmount_tv)
    TextView MMOrderDetailsActualDeliveryAmountTv;
    @BindView(R.id.M_M_OrderDetails_orderNumber_tv)
    TextView MMOrderDetailsOrderNumberTv;
    @BindView(R.id.M_M_OrderDetails_creationTime_tv)
    TextView MMOrderDetailsCreationTimeTv;
    @BindView(R.id.M_M_OrderDetails_cancelOrder_tv)
    TextView MMOrderDetailsCancelOrderTv;
    @BindView(R.id.M_M_OrderDetails_deleteOrder_tv)
    TextView MMOrderDetailsDeleteOrderTv;
    @BindView(R.id.M_M_OrderDetails_finalPrice_tv)
    TextView MMOrderDetailsFinalPriceTv;
    @BindView(R.id.M_M_OrderDetails_participateNumber_tv)
    TextView MMOrderDetailsParticipateNumberTv;
    @BindView(R.id.M_M_OrderDetails_advancePaymentAmount_tv)
    TextView MMOrderDetailsAdvancePaymentAmountTv;
    @BindView(R.id.M_M_OrderDetails_advancePaymentStatus_lin)
    LinearLayout MMOrderDetailsAdvancePaymentStatusLin;
    @BindView(R.id.M_M_OrderDetails_transactionOrderNumber_tv)
    TextView MMOrderDetailsTransactionOrderNumberTv;
    @BindView(R.id.M_M_OrderDetails_payImmediately_tv)
    TextView MMOrderDetailsPayImmediatelyTv;
    @BindView(R.id.M_M_OrderDetails_theRemainingTime_tv)
    TextView MMOrderDetailsTheRemainingTimeTv;
    @BindView(R.id.M_M_OrderDetails_paymentMethod_tv)
    TextView MMOrderDetailsPaymentMethodTv;
    @BindView(R.id.M_M_OrderDetails_paymentTime_tv)
    TextView MMOrderDetailsPaymentTimeTv;
    /**
     * Pigeon table; showOrderDetail fills it through a PayListAdapter whose first row is the
     * inserted column header.
     */
    @BindView(R.id.M_M_OrderDetails_orderContent_listview)
    Mylistview MMOrderDetailsOrderContentListview;
    @BindView(R.id.M_M_OrderDetails_ScrollView)
    ScrollView MMOrderDetailsScrollView;
    @BindView(R.id.M_M_OrderDetails_info_rl)
    RelativeLayout MMOrderDetailsInfoRl;
    @BindView(R.id.M_M_OrderDetails_orderStatus_label_superText)
    SuperTextView MMOrderDetailsOrderStatusLabelSuperText;
    @BindView(R.id.M_M_OrderDetails_pigeonInfo_label_superText)
    SuperTextView MMOrderDetailsPigeonInfoLabelSuperText;
    /**
     * Made visible only for paid orders; clicking it opens a QrCodeDialog built from matchId.
     */
    @BindView(R.id.order_details_qrcode_iv)
    ImageView MMOrderDetailsQrcodeIv;

    /**
     * Last successfully loaded detail bean, null until onOrderDetailResult gets code "0"; the pay
     * button and both payment-result callbacks read the order number and amounts from it.
     */
    private M_M_OrderDetailsResult.OrderDetailBean orderDetail;
    /**
     * Intent extra "id"; sent as "orderId" in the close, cancel, delete and status requests; when
     * null, onCreate requests nothing and only shows a toast.
     */
    private String orderId;
    /**
     * Created only when the pay button is clicked, so it stays null until then; onResume checks
     * its chosen pay method to tell that the user has come back from WeChat.
     */
    private PayDialog paymentDialog; // 支付对话框
    /**
     * Taken from the loaded detail; the QR click needs it non-empty.
     */
    private String matchId; //赛鸽会参赛ID ，用于获取二维码
    /**
     * Milliseconds left to pay, seeded from getSubTime() and lowered by 1000 on every timer tick.
     */
    private long remainingTime; // 待付款订单剩余的支付时间
    /**
     * The timer and its task exist only while a countdown runs; onDestroy cancels both and sets
     * them to null.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Intent extra; the value "3" switches both the detail request and the display to the refund
     * fields (refund plume count and refund amount).
     */
    private String orderType; // 用于判断是否还羽订单

    /**
     * Umeng session tracking, paired with MobclickAgent.onResume in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__order_details);
        ButterKnife.bind(this);
        AppManager.getInstance().addActivity(this);
        // Both extras may be absent; a null orderType simply means "not 3" in every later check.
        orderId = getIntent().getStringExtra("id");
        orderType = getIntent().getStringExtra("orderType");
        // Registered here so finishAuto can receive PaymentSuccessEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // 查询订单详情
        if (orderId != null) {
            // Only type "3" is passed on to the request; any other value, null included, is sent
            // as null.
            if ("3".equals(orderType)) {
                new OrderDetailsRequest<>(this).request(UserSession.getToken(), orderId, orderType);
            } else {
                new OrderDetailsRequest<>(this).request(UserSession.getToken(), orderId, null);
            }

        } else {
            // With no id nothing is loaded, so orderDetail stays null and the layout keeps its
            // default texts.
            ToastUtils.show("获取订单编号失败");
        }

        // The toolbar back arrow drops the activity from AppManager's list before finishing, like
        // onBackPressed does.
        MMOrderDetailsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().removeActivity(M_M_OrderDetails_Activity.this);
                finish();
            }
        });

        // Scrolls back to the top after layout binding.
        MMOrderDetailsScrollView.smoothScrollTo(0, 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber before the countdown is stopped below.
        EventBus.getDefault().unregister(this);

        // 停止计时
        if (timer != null) {
            // Cancelling both the Timer and its task stops further ticks, which would otherwise
            // keep updating views and could send a close request after the page is gone.
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppManager.getInstance().removeActivity(this);
    }

    @Override
    public void onCancelled() {

    }

    /**
     * 支付 Dialog 调用生命周期 onResume 重新请求
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // 微信支付返回重新查询
        if (paymentDialog != null) {
            // Only the "wechatPay" method triggers this: returning from WeChat, the dialog is
            // closed and the server is asked for the order's status, with an empty tradeNo.
            if ("wechatPay".equals(paymentDialog.getPayMethod())) {
                paymentDialog.dismiss();

                if (orderId != null) {
                    LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                    params.put("orderId", orderId);
                    params.put("tradeNo", "");
                    new OrderStatusRequest<>(this).request(UserSession.getToken(), JsonUtils.toJson(params));
                }
            }
        }
    }

    /**
     * 订单详情回调
     */
    @Override
    public void onOrderDetailResult(M_M_OrderDetailsResult result) {

        // Code "0" marks success in every server result this activity checks; anything else only
        // shows a toast here.
        if ("0".equals(result.getCode())) {

            // Kept in the field because the pay button and the payment callbacks need its amounts
            // and order number later.
            orderDetail = result.getOrderDetail();
            showOrderDetail(orderDetail);

        } else {
            ToastUtils.show("获取订单详情失败");
        }

    }

    /**
     * 订单详情赋值
     */
    private void showOrderDetail(M_M_OrderDetailsResult.OrderDetailBean orderDetail) {
        matchId = orderDetail.getMatchId();

        MMOrderDetailsClubNameTv.setText(orderDetail.getShedName()); // 鸽舍名称
        MMOrderDetailsPaymentStatusTv.setText(orderDetail.getStatus()); // 支付状态
        Glide.with(this).load(orderDetail.getTempLogoUrl()).apply(ImageLoader.getOptions(R.drawable.my_signup_user, 0, this)).into(MMOrderDetailsClubAvatarIv); //鸽舍头像
        MMOrderDetailsGameNameTv.setText(orderDetail.getMatchName()); // 赛鸽会名称
        // Start and end times are joined as "start - end" without reformatting.
        MMOrderDetailsGameTimeTv.setText(orderDetail.getMatchStartTime() + " - " + orderDetail.getMatchEndTime()); // 赛鸽会时间

        // 参赛羽数
        if ("3".equals(orderType)) {
            // Type "3" shows the refunded plume count; other types show the paid count, e.g.
            // getPaymentPlume() of 5 gives "参赛羽数:  5羽".
            MMOrderDetailsParticipateNumberTv.setText("共" + orderDetail.getRefundPlume() + "羽退费");
        } else {
            MMOrderDetailsParticipateNumberTv.setText("参赛羽数:  " + orderDetail.getPaymentPlume() + "羽");
        }


        // 最终费用
        if ("3".equals(orderType)) {
            // Type "3" hides the advance-payment row and shows the refund amount as the final
            // price instead of the total.
            MMOrderDetailsAdvancePaymentStatusLin.setVisibility(View.GONE);
            // Amounts come as strings and are parsed with Double.parseDouble before formatting.
            MMOrderDetailsFinalPriceTv.setText("¥ " + AmountFormatUtils.format(Double.parseDouble(orderDetail.getRefundAmount())));
        } else {
            MMOrderDetailsAdvancePaymentStatusLin.setVisibility(View.VISIBLE);
            MMOrderDetailsFinalPriceTv.setText("¥ " + AmountFormatUtils.format(Double.parseDouble(orderDetail.getTotal())));
        }

        // 预付款，为空时不赋值
        if (!TextUtils.isEmpty(orderDetail.getPrepay()))
            MMOrderDetailsAdvancePaymentAmountTv.setText("-¥" + AmountFormatUtils.format(Double.parseDouble(orderDetail.getPrepay())));

        // A null or empty amount leaves the text view as it was in the layout instead of being
        // parsed.
        if (!TextUtils.isEmpty(orderDetail.getPaymentAmount()))
            MMOrderDetailsActualDeliveryAmountTv.setText("¥ " + AmountFormatUtils.format(Double.parseDouble(orderDetail.getPaymentAmount()))); // 实收金额


        // The header row is put at index 0 of the bean's own pigeon list, so the adapter draws
        // column titles as its first row.
        orderDetail.getPigeons().add(0, new M_M_OrderDetailsResult.OrderDetailBean.PigeonsBean("羽色", "足环号", "鸽主姓名", "状态")); // 添加表头数据


        // 订购内容
        MMOrderDetailsOrderContentListview.setAdapter(new PayListAdapter(this, orderDetail.getPigeons(), 1));
        // Order number shown for every status; the status-specific fields follow.
        MMOrderDetailsOrderNumberTv.setText("订单编号：" + orderDetail.getOrderNumber()); // 订单编号

        // The status text picks one of five looks: unpaid, paid, closed, refunded, or any other
        // value, which is treated as closed.
        if ("待付款".equals(orderDetail.getStatus())) {

            MMOrderDetailsCreationTimeTv.setText("创建时间：" + orderDetail.getCreateTime());
            MMOrderDetailsCreationTimeTv.setVisibility(View.VISIBLE);

            // 卡片背景颜色
            MMOrderDetailsInfoRl.setBackgroundResource(R.drawable.gradient_yellow_ffc32a_fc9858);
            MMOrderDetailsOrderStatusLabelSuperText.k(ContextCompat.getColor(this, R.color.yellow_FFC32A)).l(ContextCompat.getColor(this, R.color.yellow_FC9858));
            MMOrderDetailsPigeonInfoLabelSuperText.k(ContextCompat.getColor(this, R.color.yellow_FFC32A)).l(ContextCompat.getColor(this, R.color.yellow_FC9858));

            // With time left, the countdown and the cancel and pay buttons appear; otherwise the
            // order is closed at once on screen and on the server, e.g. subTime 0 goes straight to
            // the else branch.
            if (orderDetail.getSubTime() > 0) {
                remainingTime = orderDetail.getSubTime();
                MMOrderDetailsTheRemainingTimeTv.setVisibility(View.VISIBLE);
                MMOrderDetailsCancelOrderTv.setVisibility(View.VISIBLE);
                MMOrderDetailsPayImmediatelyTv.setVisibility(View.VISIBLE);

                startCountdown();
            } else {

                // Same close request as the countdown sends when it reaches zero.
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                params.put("orderId", orderId);


                // The screen switches to the closed state and the OrderClosedEvent is posted
                // before the server request is sent.
                closeOrder();
                new OrderCloseRequest<>(this).request(UserSession.getToken(), JsonUtils.toJson(params));
            }

        } else if ("已付款".equals(orderDetail.getStatus())) {

            // The QR image is revealed only in this paid branch.
            MMOrderDetailsQrcodeIv.setVisibility(View.VISIBLE);

            // 卡片背景颜色
            MMOrderDetailsInfoRl.setBackgroundResource(R.drawable.gradient_blue_66a6ff_5f51fb);
            MMOrderDetailsOrderStatusLabelSuperText.k(ContextCompat.getColor(this, R.color.blue_66A6FF)).l(ContextCompat.getColor(this, R.color.blue_5F51FB));
            MMOrderDetailsPigeonInfoLabelSuperText.k(ContextCompat.getColor(this, R.color.blue_66A6FF)).l(ContextCompat.getColor(this, R.color.blue_5F51FB));

            // Alipay and WeChat show the transaction number; the prepaid and offline branches
            // leave that line hidden.
            if ("支付宝".equals(orderDetail.getPaymentMethod())) {
                MMOrderDetailsTransactionOrderNumberTv.setText("交易单号：" + orderDetail.getTransactionNumber());
                MMOrderDetailsTransactionOrderNumberTv.setVisibility(View.VISIBLE);
            } else if ("微信".equals(orderDetail.getPaymentMethod())) {
                MMOrderDetailsTransactionOrderNumberTv.setText("交易单号：" + orderDetail.getTransactionNumber());
                MMOrderDetailsTransactionOrderNumberTv.setVisibility(View.VISIBLE);
            } else if ("预付款".equals(orderDetail.getPaymentMethod())) {

            } else if ("线下".equals(orderDetail.getPaymentMethod())) {

            }

            // Payment method, creation time and payment time are shown for every paid order,
            // whatever its method.
            MMOrderDetailsPaymentMethodTv.setText("支付方式：" + orderDetail.getPaymentMethod());
            MMOrderDetailsPaymentMethodTv.setVisibility(View.VISIBLE);

            MMOrderDetailsCreationTimeTv.setText("创建时间：" + orderDetail.getCreateTime());
            MMOrderDetailsCreationTimeTv.setVisibility(View.VISIBLE);

            MMOrderDetailsPaymentTimeTv.setText("支付时间：" + orderDetail.getPaymentTime());
            MMOrderDetailsPaymentTimeTv.setVisibility(View.VISIBLE);

        } else if ("交易关闭".equals(orderDetail.getStatus())) {

            // Closed orders show the delete button but no pay or cancel buttons.
            MMOrderDetailsCreationTimeTv.setText("创建时间：" + orderDetail.getCreateTime());

            // 卡片背景颜色
            MMOrderDetailsInfoRl.setBackgroundResource(R.drawable.gradient_gray_d8d8d8_bbbbbb);
            MMOrderDetailsOrderStatusLabelSuperText.k(ContextCompat.getColor(this, R.color.gray_D8D8D8)).l(ContextCompat.getColor(this, R.color.gray_BBBBBB));
            MMOrderDetailsPigeonInfoLabelSuperText.k(ContextCompat.getColor(this, R.color.gray_D8D8D8)).l(ContextCompat.getColor(this, R.color.gray_BBBBBB));

            MMOrderDetailsCreationTimeTv.setVisibility(View.VISIBLE);
            MMOrderDetailsDeleteOrderTv.setVisibility(View.VISIBLE);

        } else if ("已退款".equals(orderDetail.getStatus())) {

            // Refunded orders put the refund time under the creation-time label.
            MMOrderDetailsCreationTimeTv.setText("创建时间：" + orderDetail.getRefundTime());

            // 卡片背景颜色
            MMOrderDetailsInfoRl.setBackgroundResource(R.drawable.gradient_purple_a06ed1_cea7ea);
            MMOrderDetailsOrderStatusLabelSuperText.k(ContextCompat.getColor(this, R.color.purple_a06ed1)).l(ContextCompat.getColor(this, R.color.purple_cea7ea));
            MMOrderDetailsPigeonInfoLabelSuperText.k(ContextCompat.getColor(this, R.color.purple_a06ed1)).l(ContextCompat.getColor(this, R.color.purple_cea7ea));

            MMOrderDetailsCreationTimeTv.setVisibility(View.VISIBLE);

        } else {

            // Any other status looks like a closed order, gets the delete button, and has its
            // status text replaced below.
            MMOrderDetailsCreationTimeTv.setText("创建时间：" + orderDetail.getCreateTime());

            // 卡片背景颜色
            MMOrderDetailsInfoRl.setBackgroundResource(R.drawable.gradient_gray_d8d8d8_bbbbbb);
            MMOrderDetailsOrderStatusLabelSuperText.k(ContextCompat.getColor(this, R.color.gray_D8D8D8)).l(ContextCompat.getColor(this, R.color.gray_BBBBBB));
            MMOrderDetailsPigeonInfoLabelSuperText.k(ContextCompat.getColor(this, R.color.gray_D8D8D8)).l(ContextCompat.getColor(this, R.color.gray_BBBBBB));

            MMOrderDetailsCreationTimeTv.setVisibility(View.VISIBLE);

            MMOrderDetailsDeleteOrderTv.setVisibility(View.VISIBLE);

            // Replaces the server status with "交易关闭", so an unknown status is never shown as it
            // came.
            MMOrderDetailsPaymentStatusTv.setText("交易关闭");

        }


    }


    /**
     * 订单剩余支付时间
     */
    private void startCountdown() {
        // A new Timer per call; the fields keep it so onDestroy and the last tick can cancel it.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, so the view update below is posted to the
                // UI thread.
                remainingTime = remainingTime - 1000;

                // While time is left, minutes and seconds are formatted separately and turned into
                // ints, which drops leading zeros, e.g. "04" becomes 4.
                if (remainingTime > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 显示剩余订单支付时间
                            MMOrderDetailsTheRemainingTimeTv.setText("剩余" + Integer.parseInt(DateUtils.format(remainingTime, new SimpleDateFormat("mm"))) + "分钟"
                                            + Integer.parseInt(DateUtils.format(remainingTime, new SimpleDateFormat("ss"))) + "秒自动关闭");
                        }
                    });
                } else {

                    // 停止计时
                    cancel();
                    // Cancels this task and its Timer so no further tick repeats the close
                    // request.
                    timer.cancel();

                    // 关闭订单
                    LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                    params.put("orderId", orderId);

                    // closeOrder changes views, so it runs on the UI thread, while the close
                    // request is sent from the timer thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeOrder();
                        }
                    });

                    // The activity is passed as the callback target of the close request.
                    new OrderCloseRequest<>(M_M_OrderDetails_Activity.this).request(UserSession.getToken(), JsonUtils.toJson(params));

                }

            }
        };

        // Delay 0 and period 1000 ms: the first tick runs at once, so subTime 3000 shows 2000 and
        // 1000 ms at the first two ticks and the third tick reaches 0 and closes the order.
        timer.schedule(timerTask, 0, 1000);

    }

    /**
     * 关闭订单
     */
    private void closeOrder() {

        // 显示交易关闭
        MMOrderDetailsPaymentStatusTv.setText("交易关闭");

        // 隐藏剩余订单支付时间
        MMOrderDetailsTheRemainingTimeTv.setText("");
        // Hidden as well as cleared, so the countdown line takes no space in the closed layout.
        MMOrderDetailsTheRemainingTimeTv.setVisibility(View.GONE);

        // 未付款需要显示的控件
        MMOrderDetailsCancelOrderTv.setVisibility(View.GONE);
        MMOrderDetailsPayImmediatelyTv.setVisibility(View.GONE);
        // A closed order can only be deleted, so the delete button replaces the cancel and pay
        // buttons.
        MMOrderDetailsDeleteOrderTv.setVisibility(View.VISIBLE);

        // Other subscribers learn that the order closed; this activity only subscribes to
        // PaymentSuccessEvent, so it does not react to this event itself.
        EventBus.getDefault().post(new OrderClosedEvent());
    }


    /**
     * 订单详情点击事件
     */
    @OnClick({R.id.M_M_OrderDetails_payImmediately_tv, R.id.M_M_OrderDetails_cancelOrder_tv, R.id.M_M_OrderDetails_deleteOrder_tv,
            R.id.order_details_qrcode_iv})
    public void onViewClicked(View view) {
        // One handler for the four clickable views, dispatched by view id.
        switch (view.getId()) {
            case R.id.M_M_OrderDetails_payImmediately_tv:

                // 支付对话框
                paymentDialog = new PayDialog(this, orderDetail.getPaymentAmount());
                // The dialog is built with the amount still to pay and this order's id; the pay
                // button is shown only after the details have loaded, so orderDetail is set by
                // then.
                paymentDialog.setOrderId(orderId);
                paymentDialog.setPayDialogListener(this);
                // The same origin tag is passed to WXPayEntryActivity in onWechatPayResult.
                paymentDialog.setOriginalPlace("Orders_Activity");
                paymentDialog.show();

                break;
            case R.id.M_M_OrderDetails_cancelOrder_tv:
                showCancelOrderDialog(); // 取消订单
                break;
            case R.id.M_M_OrderDetails_deleteOrder_tv:
                showDeleteOrderDialog(); // 删除订单
                break;
            case R.id.order_details_qrcode_iv: // 获取二维码

                // Without a login token the user goes to the login screen instead of getting a QR
                // code.
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    startActivity(new Intent(this, LoginActivity_Fix.class));
                } else {
                    // 二维码
                    if (!TextUtils.isEmpty(matchId)) {
                        // matchId comes from the loaded detail; an empty value only shows a toast.
                        new QrCodeDialog(this, matchId).show();
                    } else {
                        ToastUtils.show("参赛id为空");
                    }
                }


                break;
        }
    }


    /**
     * 取消订单dialog
     */
    private void showCancelOrderDialog() {

        // Confirmation dialog whose "返回" listener does nothing; only the "确定" listener sends the
        // cancel request, with the order id as JSON.
        SuperDialog.a_2 superDialog = new SuperDialog.a_2(M_M_OrderDetails_Activity.this)
                .c(10)
                .a(1.0f)
                .b("确定取消订单", Color.BLACK)
                .a(false) //点击外部消失
                .a("返回", Color.BLACK, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .a("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                    @Override
                    public void onClick(View v) {

                        // 取消订单
                        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                        params.put("orderId", orderId);
                        // The activity is passed to the request as its callback target.
                        new CancelOrderRequest<>(M_M_OrderDetails_Activity.this).request(UserSession.getToken(), JsonUtils.toJson(params));
                    }
                });

        superDialog.b();
    }

    /**
     * 删除订单dialog
     */
    private void showDeleteOrderDialog() {

        // Same dialog as for cancelling, but its confirm listener sends a DeleteOrderRequest.
        SuperDialog.a_2 superDialog = new SuperDialog.a_2(M_M_OrderDetails_Activity.this)
                .c(10)
                .a(1.0f)
                .b("确定删除订单", Color.BLACK)
                .a(false) //点击外部消失
                .a("返回", Color.BLACK, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .a("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                    @Override
                    public void onClick(View v) {
                        // 删除订单
                        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                        params.put("orderId", orderId);
                        new DeleteOrderRequest<>(M_M_OrderDetails_Activity.this).request(UserSession.getToken(), JsonUtils.toJson(params));
                    }
                });

        superDialog.b();

    }


    /**
     * 关闭 PayDialog
     */
    @Override
    public void dismissPayDialog() {
        // paymentDialog is set only after the pay button is clicked, so this callback relies on
        // that click having happened first.
        paymentDialog.dismiss();
    }


    /**
     * 支付订单结果回调
     */
    @Override
    public void onPaymentResult(RequestReturnResult result) {

        // 支付结果跳转
        Intent intent = new Intent(M_M_OrderDetails_Activity.this, State_After_Payment_Activity.class);
        // Fixed extras telling the result page where the payment came from and how it was made;
        // the page reads their meaning itself.
        intent.putExtra("payTheOriginalPlace", "2");
        intent.putExtra("payTheMode", "1");
        intent.putExtra("orderNumber", orderDetail.getOrderNumber());

        // Both outcomes open the result page and close this one; only success adds paymentStatus
        // true and the paid amount, while failure first shows the server message.
        if ("0".equals(result.getCode())) {

            intent.putExtra("paymentStatus", true);
            intent.putExtra("amountPaid", orderDetail.getPayAmount());
            startActivity(intent);

            paymentDialog.dismiss();
            // Removed from AppManager's list before finishing, as the other exits here do.
            AppManager.getInstance().removeActivity(this);
            finish();
        } else {

            ToastUtils.show(result.getMsg());

            startActivity(intent);

            paymentDialog.dismiss();
            AppManager.getInstance().removeActivity(this);
            finish();

        }

    }


    /**
     * 取消订单回调
     */
    @Override
    public void onCancelOrderResult(RequestReturnResult result) {

        // On success RESULT_OK tells the calling screen that the order changed; on failure the
        // server message is shown and the page stays open.
        if ("0".equals(result.getCode())) {

            ToastUtils.show("订单取消成功");
            setResult(RESULT_OK);
            finish();

        } else {

            ToastUtils.show(result.getMsg());
        }
    }

    /**
     * 删除订单回调
     */
    @Override
    public void onDeleteOrderResult(RequestReturnResult result) {

        // Same result handling as cancelling: RESULT_OK and finish on success, server message on
        // failure.
        if ("0".equals(result.getCode())) {

            ToastUtils.show("订单删除成功");
            setResult(RESULT_OK);
            finish();

        } else {

            ToastUtils.show(result.getMsg());
        }
    }

    /**
     * 微信支付完成后服务器回传状态的回馈
     */
    @Override
    public void onPayStatusUpdated(RequestReturnResult result) {

        // Only records RESULT_OK for the caller; the page stays open, and a failure is ignored.
        if ("0".equals(result.getCode())) {
            setResult(RESULT_OK);
        }

    }

    /**
     * 微信支付订单之后
     */
    @Override
    public void onWechatPayResult(RequestReturnResult result) {
        // WXPayEntryActivity opens whatever the result; only success adds the amount, origin and
        // order id extras.
        Intent intent = new Intent(M_M_OrderDetails_Activity.this, WXPayEntryActivity.class);

        if ("0".equals(result.getCode())) {

            // 跳转支付结果页面
            intent.putExtra("payTotal", AmountFormatUtils.format(Double.parseDouble(orderDetail.getPaymentAmount())));
            // The same origin tag that was given to the pay dialog.
            intent.putExtra("payOriginalPlace", "Orders_Activity");
            intent.putExtra("orderId", orderId); // 订单编号
            startActivity(intent);

            // Besides other screens, this activity's own finishAuto subscriber also receives this
            // event.
            EventBus.getDefault().post(new PaymentSuccessEvent());

            // The dialog is checked for null here, unlike in dismissPayDialog.
            if (paymentDialog != null)
                paymentDialog.dismiss();
            AppManager.getInstance().removeActivity(this);
            finish();

        } else {

            ToastUtils.show(result.getMsg());
            startActivity(intent);

            if (paymentDialog != null)
                paymentDialog.dismiss();
            AppManager.getInstance().removeActivity(this);
            finish();
        }

    }


    /**
     * 收到支付成功事件后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishAuto(PaymentSuccessEvent event) {

        // Closes the page when a PaymentSuccessEvent is posted, by this activity or another
        // screen; MAIN thread mode makes the call run on the UI thread.
        finish();
    }


}
