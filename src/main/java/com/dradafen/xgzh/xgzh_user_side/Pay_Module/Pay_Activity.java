/*
 * Shows the checkout for entering a match with a cart of pigeons, works out how much of the entry
 * fee a prepaid advance covers, and sends either a zero-amount prepay request or a payment
 * request. onCreate reads the cart, match, prepay and fee from intent extras. showPayInfo fills
 * the screen and fixes remainingAmount, and refreshPayAmount writes the amount to pay into
 * payMoneyTotalTv. The confirm button reads that displayed amount back to choose the request. The
 * listener methods then store the order id, show PayDialog, or open a result screen and finish;
 * orderId and payDialog are shared by goBack, onResume and these callbacks.
 */
package com.dradafen.xgzh.xgzh_user_side.Pay_Module;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.bean.C_D_A_UserPigeonsInTheClub_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.bean.C_Detail_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AppManager;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AmountFormatUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_OrderDetails_Module.M_M_OrderDetails_Activity;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.adapter.PayListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.bean.P_SaveOrder_Reasult;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.bean.PayStateBean;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.callback.AlipayCallbacks;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.callback.PaymentCallbacks;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.callback.WechatPayCallbacks;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.request.OrderStatusRequest;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.request.PaymentRequest;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.request.PrepayRequest;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.event.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;
import com.dradafen.xgzh.xgzh_user_side.custom.PayDialog;
import com.dradafen.xgzh.xgzh_user_side.wxapi.WXPayEntryActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 支付界面
 */
public class Pay_Activity extends BaseActivity implements PaymentCallbacks.PrepayListener, WechatPayCallbacks.WechatPayListener
        , AlipayCallbacks.AlipayListener, PayDialog.PayDialogListener {
    /**
     * 判断是否是动态权限Code
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1002;
    /**
     * 鸽主ID
     */
    private String ownerId;
    /**
     * 点击购物参加后传过来的赛事内容
     */
    private C_Detail_Result.InfoBean matchInfo;
    /**
     * 购物车内容信鸽列表
     */
    private List<C_D_A_UserPigeonsInTheClub_Result.PageBean.ListBean> pigeons;
    /**
     * 预付费（可能不存在）
     */
    private C_D_A_UserPigeonsInTheClub_Result.PrePayBean prePay;
    /**
     * toolBar
     */
    @BindView(R.id.Pay_Toolbar)
    Toolbar PayToolbar = null;
    /**
     * ScrollView
     */
    @BindView(R.id.Pay_ScrollView)
    ScrollView PayScrollView = null;
    /**
     * 比赛项目名
     */
    @BindView(R.id.Pay_eventName_tv)
    TextView PayEventNameTv = null;
    /**
     * 点击购物车参加信鸽列表
     */
    @BindView(R.id.pay_listview)
    Mylistview payListview = null;
    /**
     * 预付费抵扣金额
     */
    @BindView(R.id.pay_advanceDeductionOfMoney_tv)
    TextView payAdvanceDeductionOfMoneyTv = null;
    /**
     * 预付费抵扣金额临时label
     */
    @BindView(R.id.pay_advanceDeductionOfMoney_temp_tv)
    TextView payAdvanceDeductionOfMoneyTempTv = null;
    /**
     * 使用预交费抵用金额
     */
    @BindView(R.id.pay_whetherToUsePrepaidFees_checkbox)
    AppCompatCheckBox payWhetherToUsePrepaidFeesCheckbox = null;
    /**
     * 信鸽数量
     */
    @BindView(R.id.pay_numberOfPigeons_tv)
    TextView payNumberOfPigeonsTv = null;
    /**
     * 实际支付金额
     */
    @BindView(R.id.pay_moneyTotal_tv)
    TextView payMoneyTotalTv = null;
    /**
     * 参赛"预付费"内容
     */
    @BindView(R.id.pay_amountOfAdvancePayment_tv)
    TextView payAmountOfAdvancePaymentTv = null;
    /**
     * 参加信鸽总数量
     */
    @BindView(R.id.pay_theTotalNumber_tv)
    TextView payTheTotalNumberTv = null;
    /**
     * 总支付金额
     */
    @BindView(R.id.pay_totalPaymentAmount_tv)
    TextView payTotalPaymentAmountTv = null;
    /**
     * 确认支付按钮
     */
    @BindView(R.id.pay_Apply_confirmRegistration_button)
    TextView payApplyConfirmRegistrationButton = null;
    /**
     * listView适配器
     */
    private PayListAdapter adapter = null;
    /**
     * 拼接的信鸽ID
     */
    private String pigeonIds;
    /**
     * 总金额
     */
    private double totalAmount;
    /**
     * 扣除预交费后剩余下支付金额
     */
    private double remainingAmount = 0;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 支付弹出框
     */
    private PayDialog payDialog = null;

    /**
     * 是否已发起支付
     */
    private boolean orderPaid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before showPayInfo uses them. Binding the checkbox listener before
        // showPayInfo would let its setChecked calls run refreshPayAmount before remainingAmount
        // is computed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        //ButterKnife与Activity绑定
        ButterKnife.bind(this);
        // Registered with AppManager here; every path that finishes this screen removes it again.
        AppManager.getInstance().addActivity(this);
        // Asks for phone state and external storage together when either is missing; the answer
        // only produces a toast in onRequestPermissionsResult and does not gate the payment flow.
        requestPhonePermissions();
        //初始化数据
        pigeons = getIntent().getExtras().getParcelableArrayList("shoppingCartContent");
        matchInfo = getIntent().getExtras().getParcelable("matchDetails");
        prePay = getIntent().getExtras().getParcelable("prePay");
        // applyMoney is the full entry fee before any prepaid deduction and becomes totalAmount.
        totalAmount = getIntent().getExtras().getDouble("applyMoney");
        ownerId = getIntent().getExtras().getString("ownerId");
        //toolbar返回
        PayToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        // 支付信息显示
        showPayInfo();
        // 绑定checkBox监听
        bindCheckListener();
    }


    /**
     * 请求手机权限
     */
    private void requestPhonePermissions() {
        // Both permissions go into one request under REQUEST_CODE_PERMISSIONS, so
        // onRequestPermissionsResult can match the answer by that code.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSIONS);
        }
    }

    /**
     * 返回时若已发起支付则跳转到订单详情
     */
    private void goBack() {
        // orderPaid becomes true as soon as a non-zero payment request is sent; leaving then
        // opens the order details only once an order id has come back.
        if (orderPaid && orderId != null) {
            // The order id saved by onOrderSaved is handed to the order details screen under the
            // key id before this screen finishes.
            Intent intent = new Intent(Pay_Activity.this, M_M_OrderDetails_Activity.class);
            intent.putExtra("id", orderId);
            startActivity(intent);
            AppManager.getInstance().removeActivity(this);
            finish();
        } else {
            AppManager.getInstance().removeActivity(this);
            finish();
        }
    }


    /**
     * 初始化数据
     */
    private void showPayInfo() {
        // matchInfo and pigeons are dereferenced without checks, so both extras must be present.
        PayEventNameTv.setText(matchInfo.getName());
        // A header row is inserted at index 0 of the cart list and drawn by the same adapter, so
        // each count below subtracts one and the id loop starts at 1.
        C_D_A_UserPigeonsInTheClub_Result.PageBean.ListBean bean = new C_D_A_UserPigeonsInTheClub_Result.PageBean.ListBean();
        bean.setFeather("足环号");
        bean.setFootNo("羽色");
        bean.setName("鸽主姓名");
        pigeons.add(0, bean);
        adapter = new PayListAdapter(this, pigeons);
        payListview.setAdapter(adapter);
        // Example: a cart of three pigeons becomes a four-item list, so 3 is shown.
        payNumberOfPigeonsTv.setText(pigeons.size() - 1 + "");
        payTotalPaymentAmountTv.setText("¥ " + AmountFormatUtils.format(totalAmount));
        if (prePay != null) {
            if (prePay.getAdvanceAmount() == null) {
                payAmountOfAdvancePaymentTv.setText("使用预交费抵用0.00元");
            } else {
                payAmountOfAdvancePaymentTv.setText("使用预交费抵用" + AmountFormatUtils.format(Double.parseDouble(prePay.getAdvanceAmount())) + "元");
            }
            // A missing or zero advance disables the checkbox; the test uses the parsed double, so
            // "0.00" also counts as zero.
            if (0 == (prePay.getAdvanceAmount() == null ? 0 : Double.parseDouble(prePay.getAdvanceAmount()))){
                payWhetherToUsePrepaidFeesCheckbox.setEnabled(false);
            }
            // Status "1" checks the box and shows the deduction labels, and any other status
            // leaves it unchecked. Every branch here and in the null case disables the checkbox,
            // so its checked state comes only from this status.
            if ("1".equals(prePay.getStatus())) {
                payWhetherToUsePrepaidFeesCheckbox.setChecked(true);
                payWhetherToUsePrepaidFeesCheckbox.setEnabled(false);
                payAdvanceDeductionOfMoneyTv.setVisibility(View.VISIBLE);
                payAdvanceDeductionOfMoneyTempTv.setVisibility(View.VISIBLE);
            } else {
                payWhetherToUsePrepaidFeesCheckbox.setChecked(false);
                payWhetherToUsePrepaidFeesCheckbox.setEnabled(false);
            }
            // remainingAmount is fixed here whether or not the box is checked, and
            // refreshPayAmount picks which figure to show. Example: a fee of 100 with an advance
            // of 30 gives 70; an advance of 120 gives -20, which counts as fully covered.
            remainingAmount = (totalAmount - (prePay.getAdvanceAmount() == null ? 0 : Double.parseDouble(prePay.getAdvanceAmount())));
        } else {
            payWhetherToUsePrepaidFeesCheckbox.setChecked(false);
            payWhetherToUsePrepaidFeesCheckbox.setEnabled(false);
            remainingAmount = (totalAmount - 0);

        }
        payTheTotalNumberTv.setText("共" + (pigeons.size() - 1) + "羽");
        // This raw value is replaced at once, because every branch of refreshPayAmount rewrites
        // payMoneyTotalTv.
        payMoneyTotalTv.setText(totalAmount + "");
        refreshPayAmount();
        PayScrollView.smoothScrollTo(0, 20);
        //拼接数据集合
        pigeonIds = "";
        // Joins the ids of the real pigeons, skipping the header at index 0, with a comma between
        // ids but none after the last. Example: ids 5, 8 and 9 give "5,8,9"; an empty cart leaves
        // pigeonIds as an empty string.
        for (int i = 1; i < pigeons.size(); i++) {
            if (i == pigeons.size() - 1) {    //集合最后一个去掉逗号
                pigeonIds = pigeonIds + pigeons.get(i).getId();
            } else {
                pigeonIds = pigeonIds + pigeons.get(i).getId() + ",";
            }
        }
    }

    /**
     * 绑定checkbox监听
     */
    private void bindCheckListener() {
        // A change of checked state only redraws the amounts; remainingAmount is not recomputed,
        // since showPayInfo fixed it.
        payWhetherToUsePrepaidFeesCheckbox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        refreshPayAmount();
                    }
                }
        );

    }

    /**
     * 刷新支出金额
     */
    private void refreshPayAmount() {
        // A positive remainingAmount means the advance covers part of the fee; zero or below means
        // it covers all of it.
        if (remainingAmount > 0) {
            // Checked with partial cover, the deduction shows the whole advance and the amount to
            // pay is the remainder. After showPayInfo the box is checked only when prePay was
            // non-null with status "1", so prePay can be read here.
            if (payWhetherToUsePrepaidFeesCheckbox.isChecked()) {
                payAdvanceDeductionOfMoneyTv.setVisibility(View.VISIBLE);
                payAdvanceDeductionOfMoneyTempTv.setVisibility(View.VISIBLE);
                payAdvanceDeductionOfMoneyTv.setText(AmountFormatUtils.format(prePay.getAdvanceAmount() == null ? 0 : Double.parseDouble(prePay.getAdvanceAmount())));
                payMoneyTotalTv.setText(AmountFormatUtils.format(remainingAmount));
            } else {
                payAdvanceDeductionOfMoneyTv.setVisibility(View.INVISIBLE);
                payAdvanceDeductionOfMoneyTempTv.setVisibility(View.INVISIBLE);
                payAdvanceDeductionOfMoneyTv.setText("0.00");
                payMoneyTotalTv.setText(AmountFormatUtils.format(totalAmount));
            }
        } else {
            // Checked with full cover, nothing is left to pay and the deduction shown is capped at
            // totalAmount. Example: a fee of 80 with an advance of 100 shows 80.00 deducted and
            // 0.00 to pay.
            if (payWhetherToUsePrepaidFeesCheckbox.isChecked()) {
                payMoneyTotalTv.setText("0.00");
                payAdvanceDeductionOfMoneyTv.setVisibility(View.VISIBLE);
                payAdvanceDeductionOfMoneyTempTv.setVisibility(View.VISIBLE);
                payAdvanceDeductionOfMoneyTv.setText(AmountFormatUtils.format(totalAmount));
            } else {
                // Unchecked, the full fee is shown whatever the sign of remainingAmount.
                payAdvanceDeductionOfMoneyTv.setVisibility(View.INVISIBLE);
                payAdvanceDeductionOfMoneyTempTv.setVisibility(View.INVISIBLE);
                payAdvanceDeductionOfMoneyTv.setText("0.00");
                payMoneyTotalTv.setText(AmountFormatUtils.format(totalAmount));
            }
        }
    }

    /**
     * 返回按钮监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also goes through goBack, and returning true stops the default finish so
        // goBack alone chooses the next screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 确认支付按钮触发事件
     */
    @OnClick(R.id.pay_Apply_confirmRegistration_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_Apply_confirmRegistration_button:
                // Taps that isFastClick(500) reports as repeats are dropped before any event is
                // posted or request sent.
                if (ClickUtils.isFastClick(500)) {
                    return;
                }
                //发送支付状态事件
                EventBusHelper.post(new PayStateBean());
                // The PayStateBean event is already posted at this point, even when the
                // connectivity check below fails.
                if (NetworkUtils.isConnected(this)) {
                    NumberFormat numberFormat = NumberFormat.getInstance();
                    try {
                        // The amount comes from the text of payMoneyTotalTv, not from
                        // remainingAmount, so the branch follows what refreshPayAmount last
                        // showed. NumberFormat uses the default locale and accepts grouping
                        // separators; unparseable text ends in the catch and sends nothing.
                        double paymentAmount = numberFormat.parse(payMoneyTotalTv.getText().toString().trim()).doubleValue();
                        // Exactly zero means the advance covers the whole fee, so the prepay
                        // request replaces a payment channel.
                        if (0 == paymentAmount) {
                            //预付费处理
                            submitZeroPayment();
                        } else {
                            //调用支付接口
                            orderPaid = true;
                            // total is the full fee, prepay the shown deduction with grouping
                            // commas removed, and paymentAmount the parsed amount; the
                            // LinkedHashMap keeps these keys in insertion order.
                            Map<String, Object> payMap = new LinkedHashMap<String, Object>();
                            payMap.put("matchId", matchInfo.getId());
                            payMap.put("memberId", UserSession.getMemberId());
                            payMap.put("shedId", matchInfo.getShedId());
                            payMap.put("pigeonIds", pigeonIds);
                            payMap.put("total", totalAmount + "");
                            payMap.put("prepay", payAdvanceDeductionOfMoneyTv.getText().toString().trim().replace(",", ""));
                            payMap.put("paymentAmount",paymentAmount+"");
                            payMap.put("ownerId", ownerId);
                            new PaymentRequest<>(this).request(UserSession.getToken(), JsonUtils.toJson(payMap));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort(R.string.networkAnomaly);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 预付费全额抵扣时提交网络请求
     */
    private void submitZeroPayment() {
        // Sends the same fields as the paid path, except that paymentAmount is the displayed text
        // with commas removed, which parsed to zero on this path.
        Map<String, Object> prepayMap = new LinkedHashMap<String, Object>();
        prepayMap.put("matchId", matchInfo.getId());
        prepayMap.put("memberId", UserSession.getMemberId());
        prepayMap.put("shedId", matchInfo.getShedId());
        prepayMap.put("pigeonIds", pigeonIds);
        prepayMap.put("total", totalAmount + "");
        prepayMap.put("prepay", payAdvanceDeductionOfMoneyTv.getText().toString().trim().replace(",", ""));
        prepayMap.put("paymentAmount", payMoneyTotalTv.getText().toString().trim().replace(",", ""));
        prepayMap.put("ownerId", ownerId);
        new PrepayRequest<>(this).request(UserSession.getToken(), JsonUtils.toJson(prepayMap));
    }

    /**
     * 判断预付费是否提交成功
     */
    @Override
    public void onPrepayResult(RequestReturnResult prepayResult) {
        // The result screen opens only on code "0"; any other code shows the server message and
        // closes this screen without opening it. orderNumber comes from the prepay reply, because
        // the prepay path never sets orderId.
        Intent intentPrepay = new Intent(Pay_Activity.this, State_After_Payment_Activity.class);
        intentPrepay.putExtra("payTheOriginalPlace", "Pay_Activity");
        intentPrepay.putExtra("payTheMode", "prepayments");
        intentPrepay.putExtra("orderNumber", prepayResult.getOrderId());
        if ("0".equals(prepayResult.getCode())) {
            intentPrepay.putExtra("paymentStatus", true);
            intentPrepay.putExtra("amountPaid", payMoneyTotalTv.getText().toString().trim());
            startActivity(intentPrepay);
            AppManager.getInstance().removeActivity(this);
            finish();
        } else {
            ToastUtils.showShort(prepayResult.getMsg());
            AppManager.getInstance().removeActivity(this);
            finish();
        }
    }

    /**
     * 保存报名订单
     */
    @Override
    public void onOrderSaved(P_SaveOrder_Reasult saveOrderReasult) {
        // On code "0" the returned order id is stored before the dialog opens, because the dialog,
        // goBack, onResume and onPayDialogDismissed all read orderId. On failure only a long toast
        // is shown and this screen stays open.
        if ("0".equals(saveOrderReasult.getCode())) {
            orderId = saveOrderReasult.getOrderId();
            showPayDialog();
        } else {
            ToastUtils.showLong(saveOrderReasult.getMsg());
        }
    }

    /**
     * 支付弹出框
     */
    private void showPayDialog() {
        // The dialog gets the displayed amount to pay, the order id and the origin tag, with this
        // activity as the listener for its dismissal.
        payDialog = new PayDialog(Pay_Activity.this, payMoneyTotalTv.getText().toString().trim());
        payDialog.setOrderId(orderId);
        payDialog.setOriginalPlace("Pay_Activity");
        payDialog.setListener(Pay_Activity.this);
        payDialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Each time the screen resumes while the dialog's pay mode is "wechatPay", the dialog is
        // closed and, once an order id exists, an order status request is sent with an empty
        // tradeNo.
        if (payDialog != null && "wechatPay".equals(payDialog.getPayMode())) {
            payDialog.dismiss();
            if (orderId != null) {
                Map<String, Object> notifyMap = new LinkedHashMap<String, Object>();
                notifyMap.put("orderId", orderId);
                notifyMap.put("tradeNo", "");
                new OrderStatusRequest<>(this).request(UserSession.getToken(), JsonUtils.toJson(notifyMap));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, which Android returns when the request is interrupted, counts as
        // a rejection, and a single denied permission is enough for the rejection toast.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (grantResults.length == 0) {
                ToastUtils.showShort(getString(R.string.permission_rejected));
                return;
            }
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showShort(getString(R.string.permission_rejected));
                    return;
                }
            }
            ToastUtils.showShort(getString(R.string.permission_granted));
        }
    }

    /**
     * 支付的dialog隐退时
     */
    @Override
    public void onPayDialogDismissed() {
        // Closing the pay dialog ends this screen and opens the saved order's details, passing
        // orderId under the key id.
        Intent intent = new Intent(Pay_Activity.this, M_M_OrderDetails_Activity.class);
        intent.putExtra("id", orderId);
        startActivity(intent);
        payDialog.dismiss();
        AppManager.getInstance().removeActivity(this);
        finish();
    }

    /**
     * 判断是否支付成功
     *
     * @param callback 支付宝支付结果
     */
    @Override
    public void onAlipayResult(RequestReturnResult callback) {
        // Both outcomes open the result screen with the Alipay mode and orderId. Only code "0"
        // adds paymentStatus true and the amount paid, so a failure shows the server message and
        // reaches the result screen without those extras.
        Intent intentPrepay = new Intent(Pay_Activity.this, State_After_Payment_Activity.class);
        intentPrepay.putExtra("payTheOriginalPlace", "Pay_Activity");
        intentPrepay.putExtra("payTheMode", "alipay");
        intentPrepay.putExtra("orderNumber", orderId);
        if ("0".equals(callback.getCode())) {
            intentPrepay.putExtra("paymentStatus", true);
            intentPrepay.putExtra("amountPaid", payMoneyTotalTv.getText().toString().trim());
            startActivity(intentPrepay);
            AppManager.getInstance().removeActivity(this);
            finish();
        } else {
            ToastUtils.showShort(callback.getMsg());
            startActivity(intentPrepay);
            AppManager.getInstance().removeActivity(this);
            finish();
        }
    }

    /**
     * 设置微信支付成功后状态回调
     */
    @Override
    public void onWechatResult(RequestReturnResult result) {
        // Both outcomes open WXPayEntryActivity and close the dialog and this screen. The pay
        // total, origin tag and order id are attached only on code "0"; a failure first shows the
        // server message.
        Intent intent = new Intent(Pay_Activity.this, WXPayEntryActivity.class);
        if ("0".equals(result.getCode())) {
            intent.putExtra("payTotal", payMoneyTotalTv.getText().toString().trim());
            intent.putExtra("payOriginalPlace", "Pay_Activity");
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            // payDialog is created only in showPayDialog, so it may still be null here and is
            // checked before dismissing.
            if (payDialog != null) {
                payDialog.dismiss();
            }
            AppManager.getInstance().removeActivity(this);
            finish();
        } else {
            ToastUtils.showShort(result.getMsg());
            startActivity(intent);
            if (payDialog != null) {
                payDialog.dismiss();
            }
            AppManager.getInstance().removeActivity(this);
            finish();
        }
    }

    /**
     * One of the implemented listener interfaces requires this method; this screen takes no action
     * for it.
     */
    @Override
    public void onEmptyCallback() {

    }
}
