/*
 * Shows the result of a payment. onCreate reads the origin screen, payment mode, order number,
 * success flag and amount from the launching Intent. One of the show*Result helpers then sets the
 * icon and detail line for that mode, and onCreate sets the title, status line, hint and button
 * texts from the success flag alone. The helpers and onViewClicked read the fields that onCreate
 * fills, so they depend on it running first. The left button closes the screen, and the right
 * button opens order details for orderNumber, or shows a toast when that number is missing.
 */
package com.dradafen.xgzh.xgzh_user_side.Pay_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_OrderDetails_Module.M_M_OrderDetails_Activity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.umeng.analytics.MobclickAgent;

/**
 * 描述:付款完成后的状态界面
 */
public class State_After_Payment_Activity extends BaseActivity {

    /**
     * Bound fields are filled when ButterKnife.bind runs in onCreate, and they are null before
     * that call.
     */
    @BindView(R.id.pay_State_After_Payment_paymentResult_tv)
    TextView payStateAfterPaymentPaymentResultTv;
    @BindView(R.id.pay_State_After_Payment_icon_tv)
    ImageView payStateAfterPaymentIconTv;
    @BindView(R.id.pay_State_After_Payment_successOrFailure_tv)
    TextView payStateAfterPaymentSuccessOrFailureTv;
    @BindView(R.id.pay_State_After_Payment_successOrFailure)
    TextView payStateAfterPaymentSuccessOrFailure;
    @BindView(R.id.pay_State_After_Payment_recommend_tv)
    TextView payStateAfterPaymentRecommendTv;
    @BindView(R.id.pay_State_After_Payment_leftButton_btn)
    RTextView payStateAfterPaymentLeftButtonBtn;
    @BindView(R.id.pay_State_After_Payment_rightButton_btn)
    RTextView payStateAfterPaymentRightButtonBtn;

    /**
     * Null when the Intent has no such extra; the right-button handler checks for this before
     * using it.
     */
    private String orderNumber;//订单编号
    /**
     * Defaults to false when the extra is absent, so a launch without it shows the failure texts.
     */
    private boolean paymentSuccess;//支付是否成功状态
    /**
     * Appended after the ¥ sign without any formatting, so it shows exactly as the caller sent it.
     */
    private String amountPaid;//支付的金额

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page to Umeng analytics; it is paired with the onPause call below.
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views inside
        // it.
        setContentView(R.layout.activity_state__after__payment);
        //绑定ButterKnife框架
        ButterKnife.bind(this);
        //绑定自定义状态栏
        StatusBarUtils.bindCustomStatusBar(this);
        //设置状态栏内容颜色
        StatusBarUtils.setStatusBarContentColor(this, false);
        //获取intent值
        String payTheOriginalPlace = getIntent().getStringExtra("payTheOriginalPlace");//从哪里跳转到这个支付界面
        String payTheMode = getIntent().getStringExtra("payTheMode");//使用什么模式支付：alipay、WXPay、prepayments
        orderNumber = getIntent().getStringExtra("orderNumber");//从intent中获取订单编号
        paymentSuccess = getIntent().getBooleanExtra("paymentStatus", false);//从intent中获取支付状态
        amountPaid = getIntent().getStringExtra("amountPaid");//从intent中获取支付的金额
        //根据"来自哪个界面"、"使用什么模式支付"，以及"从intent中获取支付状态"判断做什么事
        if ("Pay_Activity".equals(payTheOriginalPlace)) {
            //如果是来自支付宝支付模式支付
            if ("alipay".equals(payTheMode)) {
                //展示"支付宝支付"的结果
                showAlipayResult();
            }
            //如果是来自于微信支付模式支付
            else if ("WXPay".equals(payTheMode)) {
                //展示"微信支付"的结果
                showWeChatPayResult();
            }
            //如果是来自预交费支付
            else if ("prepayments".equals(payTheMode)) {
                //展示"预交费支付"的结果
                showPrepaymentResult();
            }
        } else if ("2".equals(payTheOriginalPlace)) {
            //如果是来自支付宝支付模式支付
            if ("alipay".equals(payTheMode)) {
                //展示"支付宝支付"的结果
                showAlipayResult();
            }
            //如果是来自于微信支付模式支付
            else if ("WXPay".equals(payTheMode)) {
                //展示"微信支付"的结果
                showWeChatPayResult();
            }
            //如果是来自预交费支付
            else if ("prepayments".equals(payTheMode)) {
                //展示"预交费支付"的结果
                showPrepaymentResult();
            }
        }
        //根据是否支付成功作相应处理
        if (paymentSuccess) {
            /*处理一系列控件的状态和文本*/
            if ("Pay_Activity".equals(payTheOriginalPlace)) {
                // Both origins get the same text; for any other origin the left button keeps the
                // text from its layout.
                payStateAfterPaymentLeftButtonBtn.setText("返回");
            } else if ("2".equals(payTheOriginalPlace)) {
                payStateAfterPaymentLeftButtonBtn.setText("返回");
            }
            // These texts depend only on paymentSuccess and are applied after the mode-specific
            // helper has set the icon and detail line.
            payStateAfterPaymentPaymentResultTv.setText("支付成功");
            payStateAfterPaymentSuccessOrFailure.setText("订单支付成功！");
            payStateAfterPaymentSuccessOrFailure.setTextColor(ContextCompat.getColor(this, R.color.green_67C23A));
            payStateAfterPaymentRightButtonBtn.setText("查看订单");
            payStateAfterPaymentRecommendTv.setText("可在我的报名中查看此订单");
        } else {
            /*处理一系列控件的状态和文本*/
            payStateAfterPaymentPaymentResultTv.setText("支付失败");
            payStateAfterPaymentSuccessOrFailure.setText("订单支付失败！");
            payStateAfterPaymentSuccessOrFailure.setTextColor(ContextCompat.getColor(this, R.color.red_F56C6C));
            // Unlike the success branch, the failure branch sets the left button text for every
            // origin.
            payStateAfterPaymentLeftButtonBtn.setText("稍后再说");
            payStateAfterPaymentRightButtonBtn.setText("重新支付");
            payStateAfterPaymentRecommendTv.setText("建议您重新支付");
        }
    }

    /*
     * 显示"支付宝支付"的结果
     * return void
     */
    private void showAlipayResult() {
        // Reads paymentSuccess and amountPaid, so onCreate assigns the Intent extras before
        // calling this.
        if (paymentSuccess) {
            /*处理一系列控件的图片和文本*/
            payStateAfterPaymentIconTv.setImageResource(R.drawable.my_icon_yes);
            // For example, an amountPaid of "12.50" produces a line ending in ¥12.50.
            String prompt = "您已使用支付宝成功支付¥" + amountPaid;
            payStateAfterPaymentSuccessOrFailureTv.setText(prompt);
        } else {
            /*处理一系列控件的图片和文本*/
            payStateAfterPaymentIconTv.setImageResource(R.drawable.my_icon_no);
            payStateAfterPaymentSuccessOrFailureTv.setText("您使用支付宝支付订单失败");
        }
    }

    /*
     * 显示"微信支付"的结果
     * return void
     */
    private void showWeChatPayResult() {
        // Mirrors the Alipay helper, differing only in the payment name shown.
        if (paymentSuccess) {
            /*处理一系列控件的图片和文本*/
            payStateAfterPaymentIconTv.setImageResource(R.drawable.my_icon_yes);
            String prompt = "您已使用微信支付成功支付¥" + amountPaid;
            payStateAfterPaymentSuccessOrFailureTv.setText(prompt);
        } else {
            /*处理一系列控件的图片和文本*/
            payStateAfterPaymentIconTv.setImageResource(R.drawable.my_icon_no);
            payStateAfterPaymentSuccessOrFailureTv.setText("您使用微信支付订单失败");
        }
    }

    /*
     * 显示"预交费支付"
     * return void
     */
    private void showPrepaymentResult() {
        // Only the success case is handled, so on failure the icon and detail line keep what the
        // layout defines.
        if (paymentSuccess) {
            /*处理一系列控件的图片和文本*/
            payStateAfterPaymentIconTv.setImageResource(R.drawable.my_icon_yes);
            String prompt = "您已使用预交费成功支付¥" + amountPaid;
            payStateAfterPaymentSuccessOrFailureTv.setText(prompt);
        }
    }

    /**
     * Both buttons share this handler, which chooses its action by the clicked view's id.
     */
    @OnClick({R.id.pay_State_After_Payment_leftButton_btn, R.id.pay_State_After_Payment_rightButton_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_State_After_Payment_leftButton_btn:
                //关闭本界面
                finish();
                break;
            case R.id.pay_State_After_Payment_rightButton_btn:
                // A null or empty order number would open details with no id, so a toast is shown
                // instead.
                if(orderNumber!=null&&!orderNumber.isEmpty()){
                //打开订单详情并关闭本界面
                Intent intent = new Intent(this, M_M_OrderDetails_Activity.class);
                // The order number is passed under the extra key "id".
                intent.putExtra("id", orderNumber);
                startActivity(intent);
                // Finishing after starting details removes this result screen, so going back from
                // details skips it.
                finish();}else {
                    ToastUtils.showToast("没有获取到订单编号");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
