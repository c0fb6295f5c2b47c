/*
 * Shows the payment screen for a match registration. It reads the chosen pigeons, the match, the
 * prepaid balance, the amount and the owner id from the launching intent, lists the pigeons, and
 * works out what is left to pay after any prepaid deduction. On confirm, a zero amount goes
 * straight to a prepaid-payment request. A positive amount first saves an order, and the order id
 * that comes back drives the pay-type dialog. Presenter results open a status screen or the WeChat
 * entry activity, and orderSubmitted plus orderId decide whether leaving the page opens the order
 * details.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.common.custom.Mylistview;
import com.dradafen.xgzh.xgzh_user_side.common.custom.SelectPayTypeDialog;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.OrderDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.adapter.Pay_Listview_Adapter;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.DetailBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.P_SaveOrder_Reasult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.PayStateBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.UserPigeonsInTheClubBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_PreDeliveryPayment_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_SaveOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_WXPayPayment_Results_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.P_PreDeliveryPayment_Presenter;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.P_SaveOrder_Presenter;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.P_WXPayPayment_Results_Presenter;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.dradafen.xgzh.xgzh_user_side.wxapi.WXPayEntryActivity;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 付款页面
 */
public class Pay_Activity extends BaseNetPresenterActivity implements P_SaveOrder_Contract.View, P_PreDeliveryPayment_Contract.View,
        SelectPayTypeDialog.PayOperationListener, P_WXPayPayment_Results_Contract.View {

    @BindView(R.id.Pay_eventName_tv)
    TextView PayEventNameTv;

    @BindView(R.id.Pay_Toolbar)
    Toolbar PayToolbar;
    @BindView(R.id.pay_listview)
    Mylistview payListview;
    @BindView(R.id.pay_numberOfPigeons_tv)
    TextView payNumberOfPigeonsTv;
    @BindView(R.id.pay_totalPaymentAmount_tv)
    TextView payTotalPaymentAmountTv;
    @BindView(R.id.pay_amountOfAdvancePayment_tv)
    TextView payAmountOfAdvancePaymentTv;
    @BindView(R.id.pay_whetherToUsePrepaidFees_checkbox)
    AppCompatCheckBox payWhetherToUsePrepaidFeesCheckbox;
    @BindView(R.id.pay_advanceDeductionOfMoney_tv)
    TextView payAdvanceDeductionOfMoneyTv;
    @BindView(R.id.pay_advanceDeductionOfMoney_temp_tv)
    TextView payAdvanceDeductionOfMoneyTempTv;
    @BindView(R.id.pay_theTotalNumber_tv)
    TextView payTheTotalNumberTv;
    @BindView(R.id.pay_moneyTotal_tv)
    TextView payMoneyTotalTv;
    @BindView(R.id.pay_Apply_confirmRegistration_button)
    TextView payApplyConfirmRegistrationButton;
    @BindView(R.id.Pay_ScrollView)
    ScrollView PayScrollView;


    /**
     * After showPaymentInfo runs, index 0 holds a header row, so pigeon counts use size() - 1 and
     * the id loop starts at 1.
     */
    private List<UserPigeonsInTheClubBean.PageBean.ListBean> cartItems;
    private Pay_Listview_Adapter listAdapter;
    /**
     * Comma-joined ids built in showPaymentInfo; for pigeons with ids 7 and 9 it becomes "7,9",
     * with no trailing comma.
     */
    private String pigeonIds;
    private String ownerId;

    /**
     * Read with Bundle.getDouble, so a missing extra yields 0.0.
     */
    private double applyMoney;  //提交的申请报名金额 默认获得的总金额
    /**
     * Can go negative when the advance exceeds applyMoney; updatePaymentAmounts treats any value
     * that is not above 0 as fully covered by the prepaid balance.
     */
    private double balanceDue;  //余下需要支付的金额
    private DetailBean.InfoBean matchInfo;
    private UserPigeonsInTheClubBean.PrePayBean prePay;
    /**
     * Stays null until showSaveOrderResult succeeds; the zero-amount path never sets it and takes
     * the id from its own result instead.
     */
    private String orderId;   //提交后的订单号
    /**
     * Null until the first successful order save, which is why onResume and
     * showWxPayPaymentResults check it before use.
     */
    private SelectPayTypeDialog payTypeDialog;

    /**
     * Set true only in showSaveOrderResult, once the server has accepted the order.
     */
    private boolean orderSubmitted;
    /**
     * Must match the code checked in onRequestPermissionsResult, or the grant result is ignored.
     */
    private static final int permissionRequestCode = 1002;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay;
    }

    /**
     * 退出页面
     */
    private void exitPage() {

        // Once an order exists, leaving goes to its details page so the unpaid order can still be
        // reached; both branches finish this screen.
        if (orderSubmitted) {
            Intent intent = new Intent(this, OrderDetailsActivity.class);
            intent.putExtra("id", orderId);
            startActivity(intent);
            finish();
        } else {
            finish();
        }

    }


    /**
     * 显示申请的鸽子和付款信息
     */
    private void showPaymentInfo() {
        //赛事信息
        PayEventNameTv.setText(matchInfo.getName());
        //赛鸽信息
        UserPigeonsInTheClubBean.PageBean.ListBean bean = new UserPigeonsInTheClubBean.PageBean.ListBean();
        // Prepends a row of column label strings to the list taken from the intent, so the adapter
        // draws it as the first row; calling this method twice would insert a second header.
        bean.setFeather("足环号");
        bean.setFootNo("羽色");
        bean.setName("鸽主姓名");
        cartItems.add(0, bean);
        listAdapter = new Pay_Listview_Adapter(this, cartItems);
        payListview.setAdapter(listAdapter);
        // Subtracts the header row; for two pigeons the list has size 3 and the count shown is 2.
        payNumberOfPigeonsTv.setText(cartItems.size() - 1 + "");
        //计算总付款金额

        payTotalPaymentAmountTv.setText("¥ " + NumberOfDigitsUtils.formatWithTwoDecimals(applyMoney));
        // When prePay is null, the else branch leaves the checkbox unchecked and disabled, and
        // balanceDue equals applyMoney.
        if (null != prePay) {
            if (null == prePay.getAdvanceAmount()) {
                payAmountOfAdvancePaymentTv.setText("使用预交费抵用" + "0.00" + "元");
            } else {
                // A non-numeric advance string makes Double.parseDouble throw
                // NumberFormatException here and below.
                payAmountOfAdvancePaymentTv.setText("使用预交费抵用" + NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(prePay.getAdvanceAmount())) + "元");
            }

            // A null advance amount is treated as zero, as in the display line above.
            if (null == prePay.getAdvanceAmount() || 0d == Double.parseDouble(prePay.getAdvanceAmount())) {
                payWhetherToUsePrepaidFeesCheckbox.setEnabled(false);
            }

            // Status "1" checks and locks the checkbox, so the deduction is always applied; any
            // other status leaves it unchecked. In every branch the checkbox ends up disabled, so
            // the user cannot change it. These setChecked calls do not reach updatePaymentAmounts
            // because the listener is installed only after this method returns.
            if ("1".equals(prePay.getStatus())) {
                payWhetherToUsePrepaidFeesCheckbox.setChecked(true);
                payWhetherToUsePrepaidFeesCheckbox.setEnabled(false);
                payAdvanceDeductionOfMoneyTv.setVisibility(View.VISIBLE);
                payAdvanceDeductionOfMoneyTempTv.setVisibility(View.VISIBLE);
            } else {
                //没有使用预交费
                payWhetherToUsePrepaidFeesCheckbox.setChecked(false);
                payWhetherToUsePrepaidFeesCheckbox.setEnabled(false);
            }
            //需支付的总金额
            balanceDue = applyMoney - (null == prePay.getAdvanceAmount() ? 0d : Double.parseDouble(prePay.getAdvanceAmount()));
        } else {
            //没有使用预交费
            payWhetherToUsePrepaidFeesCheckbox.setChecked(false);
            payWhetherToUsePrepaidFeesCheckbox.setEnabled(false);
            //需支付的总金额 账面余额为null 不进行判断
            balanceDue = applyMoney - 0d;
        }
        payTheTotalNumberTv.setText("共" + (cartItems.size() - 1) + "羽");
        // Placeholder text; updatePaymentAmounts on the next line overwrites it with the formatted
        // amount.
        payMoneyTotalTv.setText(applyMoney + "");
        updatePaymentAmounts();
        // Moves the scroll view to y = 20 after the list and amounts are filled in.
        PayScrollView.smoothScrollTo(0, 20);

        // Rebuilt from empty on each call and skips index 0, the header; ids 7 and 9 at indexes 1
        // and 2 give "7,9".
        pigeonIds = "";
        for (int i = 1; i < cartItems.size(); i++) {
            if (i == cartItems.size() - 1) {
                pigeonIds += cartItems.get(i).getId();
            } else {
                pigeonIds += cartItems.get(i).getId() + ",";
            }
        }
    }


    /**
     * 更新抵用预交费后的付款金额(实际支付的金额)
     */
    private void updatePaymentAmounts() {
        // The texts set here are what the submit paths later read back as the "prepay" and
        // "paymentAmount" parameters, so they are the payment's source of truth, not just display.
        // Example: applyMoney 120 and advance 50, checked, shows a deduction of 50.00 and 70.00 to
        // pay. Unchecked, it hides the deduction, shows 0.00 and 120.00 to pay.
        if (balanceDue > 0) {
            //检查是否勾选了使用预交费抵用
            if (payWhetherToUsePrepaidFeesCheckbox.isChecked()) {
                //使用预交费抵用，预交费小于本次应支付的金额，从应支付金额中扣除预交费
                payAdvanceDeductionOfMoneyTv.setVisibility(View.VISIBLE);
                payAdvanceDeductionOfMoneyTempTv.setVisibility(View.VISIBLE);
                // Assumes prePay is non-null; that holds because the checkbox is only ever checked
                // in the branch where prePay exists.
                payAdvanceDeductionOfMoneyTv.setText(NumberOfDigitsUtils.formatWithTwoDecimals(null == prePay.getAdvanceAmount() ? 0d : Double.parseDouble(prePay.getAdvanceAmount())));
                payMoneyTotalTv.setText(NumberOfDigitsUtils.formatWithTwoDecimals(balanceDue));
            } else {
                //不使用预交费抵用
                //隐藏抵用金额
                payAdvanceDeductionOfMoneyTv.setVisibility(View.INVISIBLE);
                payAdvanceDeductionOfMoneyTempTv.setVisibility(View.INVISIBLE);
                //抵用金额设置为0.00
                payAdvanceDeductionOfMoneyTv.setText("0.00");
                //实际支付的金额等总额
                payMoneyTotalTv.setText(NumberOfDigitsUtils.formatWithTwoDecimals(applyMoney));
            }

        } else {
            //预交费不小于本次支付的金额,本次支付的金额全部由预交费抵用
            if (payWhetherToUsePrepaidFeesCheckbox.isChecked()) {
                //使用预交费抵用
                payMoneyTotalTv.setText("0.00");
                // The deduction is capped at applyMoney: an advance of 200 against 120 shows
                // 120.00 deducted and 0.00 to pay, which sends the confirm click down the
                // zero-amount path.
                payAdvanceDeductionOfMoneyTv.setVisibility(View.VISIBLE);
                payAdvanceDeductionOfMoneyTempTv.setVisibility(View.VISIBLE);
                payAdvanceDeductionOfMoneyTv.setText(NumberOfDigitsUtils.formatWithTwoDecimals(applyMoney));
            } else {
                //不使用预交费抵用
                //隐藏抵用金额
                payAdvanceDeductionOfMoneyTv.setVisibility(View.INVISIBLE);
                payAdvanceDeductionOfMoneyTempTv.setVisibility(View.INVISIBLE);
                //抵用金额设置为0.00
                payAdvanceDeductionOfMoneyTv.setText("0.00");
                //实际支付的金额等总额
                payMoneyTotalTv.setText(NumberOfDigitsUtils.formatWithTwoDecimals(applyMoney));
            }
        }
    }

    /**
     * 显示支付方式弹出框
     */
    private void showPayTypeDialog() {
        // Passes the displayed amount text, the saved order id and the "Pay_Activity" tag. This
        // activity is the listener, so onPaymentLaunched and onCancelPayment receive the dialog's
        // actions.
        payTypeDialog = new SelectPayTypeDialog(this, payMoneyTotalTv.getText().toString().trim());
        payTypeDialog.setOrderId(orderId);
        payTypeDialog.setExtData("Pay_Activity");
        payTypeDialog.setPayOperationListener(this);
        payTypeDialog.show();
    }


    /**
     * 使用预交费将报名做掉
     */
    private void submitPrepayOrder() {
        // A LinkedHashMap keeps the keys in insertion order in the JSON body; the reply arrives in
        // showPreDeliveryPayment.
        LinkedHashMap<String, String> param = new LinkedHashMap<String, String>();
        param.put("matchId", matchInfo.getId()); //赛事id
        param.put("memberId", SugarConst.getMemberId());   //会员id
        param.put("shedId", matchInfo.getShedId());   //鸽舍id
        param.put("pigeonIds", pigeonIds);   //申请的鸽子
        param.put("total", applyMoney + "");            //总金额
        // Commas are stripped because the displayed text may carry grouping, so "1,200.00" is sent
        // as "1200.00".
        param.put("prepay", payAdvanceDeductionOfMoneyTv.getText().toString().trim().replace(",", ""));            //使用预交费额度
        param.put("paymentAmount", payMoneyTotalTv.getText().toString().trim().replace(",", ""));            //支付金额
        param.put("ownerId", ownerId);            //鸽主ID
        new P_PreDeliveryPayment_Presenter<P_PreDeliveryPayment_Contract.View>(this).preDeliveryPayment(SugarConst.getToken(), toJson.toRequestBody(param));
    }


    /**
     * 判断权限并进行开启
     */
    private void requestPhonePermissions() {
        // Asks for both permissions together if either one is missing, and the answer lands in
        // onRequestPermissionsResult; nothing in this class waits for the grant.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        }

    }

    /**
     * 监听使用预交费抵用框选择情况
     */
    private void setupCheckboxListener() {
        payWhetherToUsePrepaidFeesCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Recomputes the displayed deduction and amount on every check change.
                updatePaymentAmounts();
            }
        });
    }

    /**
     * 支付宝支付结果回调
     */
    @Override
    public void onRequestResult(RequestReturnResult result) {
        // Both outcomes open the status screen. Only success adds paymentStatus true and the
        // amount paid, so on failure those extras are absent and the server message is toasted.
        Intent intent = new Intent(this, StateAfterPaymentActivity.class);
        intent.putExtra("payTheOriginalPlace", "Pay_Activity");
        intent.putExtra("payTheMode", "alipay");
        intent.putExtra("orderNumber", orderId);
        if ("0".equals(result.getCode())) {
            intent.putExtra("paymentStatus", true);
            intent.putExtra("amountPaid", payMoneyTotalTv.getText().toString().trim());
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showShort(result.getMsg());
            startActivity(intent);
            finish();
        }


    }

    /**
     * 余额支付回调
     */
    @Override
    public void showPreDeliveryPayment(RequestReturnResult result) {
        Intent intent = new Intent(this, StateAfterPaymentActivity.class);
        intent.putExtra("payTheOriginalPlace", "Pay_Activity");
        intent.putExtra("payTheMode", "prepayments");
        // The order number comes from the result, because the zero-amount path never saved an
        // order and orderId is still null.
        intent.putExtra("orderNumber", result.getOrderId());
        if ("0".equals(result.getCode())) {
            intent.putExtra("paymentStatus", true);
            intent.putExtra("amountPaid", payMoneyTotalTv.getText().toString().trim());
            startActivity(intent);
            finish();
        } else {
            // Unlike the other callbacks, a failure here only toasts and closes, without opening
            // the status screen.
            ToastUtils.showShort(result.getMsg());
            finish();
        }
    }

    /**
     * 微信支付回调
     */
    @Override
    public void showWxPayPaymentResults(RequestReturnResult result) {
        // Both outcomes open WXPayEntryActivity, but only success adds the total, origin and order
        // id extras; the dialog is dismissed before finishing in either case.
        Intent intent = new Intent(this, WXPayEntryActivity.class);
        if ("0".equals(result.getCode())) {
            intent.putExtra("payTotal", payMoneyTotalTv.getText().toString().trim());
            intent.putExtra("payOriginalPlace", "Pay_Activity");
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            if (payTypeDialog != null) {
                payTypeDialog.dismiss();
            }
            finish();
        } else {
            ToastUtils.showShort(result.getMsg());
            startActivity(intent);
            if (payTypeDialog != null) {
                payTypeDialog.dismiss();
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras must be read before showPaymentInfo, which depends on all of them, and the
        // checkbox listener is added last. A launch without extras, or without
        // "shoppingCartContent" or "matchDetails", throws here or in showPaymentInfo.
        super.onCreate(savedInstanceState);
        //申请权限
        requestPhonePermissions();
        //接收申请的鸽子
        cartItems = getIntent().getExtras().getParcelableArrayList("shoppingCartContent");
        //接收赛事内容
        matchInfo = getIntent().getExtras().getParcelable("matchDetails");
        //接收账面预交费
        prePay = getIntent().getExtras().getParcelable("prePay");
        //申请报名金额
        applyMoney = getIntent().getExtras().getDouble("applyMoney");
        //鸽主ID
        ownerId = getIntent().getExtras().getString("ownerId");
        //导航按钮退出页面
        PayToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
            }
        });
        //显示申请的鸽子和付款信息
        showPaymentInfo();
        //监听使用预交费抵用框选择情况
        setupCheckboxListener();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through exitPage and consumes it, so back behaves like the toolbar
        // navigation button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            // An empty result array, which Android returns when the request is interrupted, is
            // reported as rejected.
            if (grantResults.length == 0) {
                ToastUtils.showShort(getString(R.string.permission_rejected));
                return;
            }
            for (int i : grantResults) {
                // Any single denial counts as rejected.
                if (i == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showShort(getString(R.string.permission_rejected));
                    return;
                }
            }

            ToastUtils.showShort(getString(R.string.permission_granted));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. After returning with WeChat chosen in the dialog, it closes the
        // dialog and asks the server for the payment result using orderId and an empty tradeNo;
        // the reply goes to showWxPayPaymentResults.
        if (payTypeDialog != null && "wechatPay".equals(payTypeDialog.getPayType())) {
            payTypeDialog.dismiss();
            if (null != orderId) {
                // 微信支付
                LinkedHashMap<String, Object> param = new LinkedHashMap<String, Object>();
                param.put("orderId", orderId);
                param.put("tradeNo", "");
                new P_WXPayPayment_Results_Presenter<P_WXPayPayment_Results_Contract.View>(this).wxPayPayment(SugarConst.getToken(), toJson.toRequestBody(param));
            }

        }
    }

    @OnClick({R.id.pay_Apply_confirmRegistration_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_Apply_confirmRegistration_button:
                // Drops a tap that ButtonUtils.isFastClick(500) flags as too soon after the
                // previous one, so a double tap cannot submit twice.
                if (ButtonUtils.isFastClick(500)) {
                    return;
                }
                EventBusUtil.register(new PayStateBean());
                boolean b = NetworkUtils.isConnected();
                if (b) {
                    // Parses with the default locale's NumberFormat, so grouped text such as
                    // "1,200.00" becomes 1200.0. On a ParseException the trace is printed and
                    // nothing is submitted.
                    NumberFormat nf = NumberFormat.getInstance();
                    try {
                        double paymentAmount = nf.parse(payMoneyTotalTv.getText().toString().trim()).doubleValue();
                        //判断是否为0元单
                        if (0d == paymentAmount) {
                            //确认报名(使用预交费完成0元单交易)
                            submitPrepayOrder();
                        } else {
                            //提交支付订单
                            LinkedHashMap<String, String> param = new LinkedHashMap<String, String>();
                            param.put("matchId", matchInfo.getId()); //赛事id
                            param.put("memberId", SugarConst.getMemberId());   //会员id
                            param.put("shedId", matchInfo.getShedId());   //鸽舍id
                            param.put("pigeonIds", pigeonIds);   //申请的鸽子
                            param.put("total", applyMoney + "");            //总金额
                            param.put("prepay", payAdvanceDeductionOfMoneyTv.getText().toString().trim().replace(",", ""));            //使用预交费额度
                            // Sends the parsed double, so a displayed "70.00" goes out as "70.0".
                            param.put("paymentAmount", paymentAmount + "");            //支付金额
                            param.put("ownerId", ownerId);            //鸽主ID
                            new P_SaveOrder_Presenter<P_SaveOrder_Contract.View>(this).saveOrder(SugarConst.getToken(), toJson.toRequestBody(param));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort(R.string.networkAnomaly);
                }
                break;
        }
    }

    //---------------------------------- 支付回调 ----------------------------------------------

    @Override
    public void onPaymentLaunched() {
        //发起支付操作

    }

    /**
     * The dialog only appears after a successful save, so orderId and payTypeDialog are set here
     * and the user lands on the existing unpaid order.
     */
    @Override
    public void onCancelPayment() {
        //取消支付操作

        // 跳转详情
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        intent.putExtra("id", orderId);
        startActivity(intent);
        payTypeDialog.dismiss();
        finish();
    }

    @Override
    public void showSaveOrderResult(P_SaveOrder_Reasult result) {
        // Stores the id and the flag before showing the dialog, so the dialog, onResume and
        // exitPage all see the new order.
        if ("0".equals(result.getCode())) {
            orderId = result.getOrderId();
            orderSubmitted = true;
            //显示支付方式弹出框
            showPayTypeDialog();
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }


}
