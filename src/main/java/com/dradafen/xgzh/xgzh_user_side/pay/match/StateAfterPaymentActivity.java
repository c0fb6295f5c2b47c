/*
 * Shows the result of a payment using values from the launching Intent: where the payment started,
 * the payment mode, the order number, a success flag and the amount paid. onCreate copies these
 * extras into fields once. It then calls one of three show…Result helpers, chosen by mode, to set
 * the icon and detail line. After that it sets the headline, its color, the hint and the button
 * labels from the same success flag. Both buttons reach onViewClicked through the binding class;
 * the left one closes the screen and the right one opens order details for the stored order
 * number.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.OrderDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

public class StateAfterPaymentActivity extends BaseNetPresenterActivity {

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
    @BindView(R.id.pay_State_After_Payment_paymentResult_tv)
    TextView payStateAfterPaymentPaymentResultTv;

    //支付结果
    private boolean paymentSucceeded;
    /**
     * Raw amount text from the Intent, added after the ¥ sign without formatting; a missing extra
     * shows as the text null.
     */
    private String amountPaid;
    /**
     * Sent to OrderDetailsActivity as the id extra; when null or empty, the right button only
     * shows a toast.
     */
    private String orderNumber;

    /**
     * 预交费支付
     */
    private void showPrepaymentResult() {
        // A failed prepayment sets nothing here, so the icon and detail line keep what the layout
        // defines.
        if (paymentSucceeded) {

            payStateAfterPaymentIconTv.setImageResource(R.drawable.icon_my_icon_yes);

            String string = "您已使用预交费成功支付¥";
            // Example: amountPaid "12.50" gives a message ending in ¥12.50.
            String succeeded = string + amountPaid;
            payStateAfterPaymentSuccessOrFailureTv.setText(
                    succeeded
            );
        }
    }

    /**
     * 支付宝
     */
    private void showAlipayResult() {
        // Success shows the yes icon and the amount; failure shows the no icon and a fixed message
        // with no amount.
        if (paymentSucceeded) {

            payStateAfterPaymentIconTv.setImageResource(R.drawable.icon_my_icon_yes);

            String string = "您已使用支付宝成功支付¥";
            String succeeded = string + amountPaid;

            payStateAfterPaymentSuccessOrFailureTv.setText(
                    succeeded
            );
        } else {
            payStateAfterPaymentIconTv.setImageResource(R.drawable.icon_my_icon_no);
            payStateAfterPaymentSuccessOrFailureTv.setText(
                    "您使用支付宝支付订单失败"
            );
        }
    }

    /**
     * 微信支付
     */
    private void showWeChatPayResult() {
        // Same success and failure split as the Alipay helper; only the message text differs.
        if (paymentSucceeded) {

            payStateAfterPaymentIconTv.setImageResource(R.drawable.icon_my_icon_yes);

            String string = "您已使用微信支付成功支付¥";
            String succeeded = string + amountPaid;
            payStateAfterPaymentSuccessOrFailureTv.setText(
                    succeeded
            );
        } else {
            payStateAfterPaymentIconTv.setImageResource(R.drawable.icon_my_icon_no);
            payStateAfterPaymentSuccessOrFailureTv.setText(
                    "您使用微信支付订单失败"
            );
        }
    }

    @Override
    protected int getLayoutResId() {
        // Layout whose view ids the generated binding class looks up.
        return R.layout.activity_state__after__payment;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StyleUtils.setTransparentStatusBar(this);
        StyleUtils.setStatusBarDarkMode(this, false);

        String payTheOriginalPlace = getIntent().getStringExtra("payTheOriginalPlace");

        String payTheMode = getIntent().getStringExtra("payTheMode");

        orderNumber = getIntent().getStringExtra("orderNumber");

        // Defaults to false, so a missing paymentStatus extra is handled as a failed payment in
        // every branch below.
        paymentSucceeded = getIntent().getBooleanExtra("paymentStatus", false);

        amountPaid = getIntent().getStringExtra("amountPaid");


        /*支付的方式（支付宝、微信支付、预交费 3种）*/
        if ("Pay_Activity".equals(payTheOriginalPlace)) {

            // Both known origins dispatch the same way. An unknown origin or mode leaves the icon
            // and detail line untouched, but the headline block below still runs.
            if ("alipay".equals(payTheMode)) {
                showAlipayResult();
            } else if ("WXPay".equals(payTheMode)) {
                showWeChatPayResult();
            } else if ("prepayments".equals(payTheMode)) {
                showPrepaymentResult();
            }
        } else if ("2".equals(payTheOriginalPlace)) {

            if ("alipay".equals(payTheMode)) {
                showAlipayResult();
            } else if ("WXPay".equals(payTheMode)) {
                showWeChatPayResult();
            } else if ("prepayments".equals(payTheMode)) {
                showPrepaymentResult();
            }

        }

        /*支付的结果(支付 成功 or 失败)*/
        if (paymentSucceeded) {

            // The left label is set only for the two known origins; any other origin keeps the
            // layout text on success.
            if ("Pay_Activity".equals(payTheOriginalPlace)) {
                payStateAfterPaymentLeftButtonBtn.setText("返回");
            } else if ("2".equals(payTheOriginalPlace)) {
                payStateAfterPaymentLeftButtonBtn.setText("返回");
            }



            // Headline, color, hint and right-button label depend only on the success flag, not on
            // the mode or origin.
            payStateAfterPaymentPaymentResultTv.setText("支付成功");
            payStateAfterPaymentSuccessOrFailure.setText("订单支付成功！");
            payStateAfterPaymentSuccessOrFailure.setTextColor(ContextCompat.getColor(this, R.color.green_67C23A));

            payStateAfterPaymentRightButtonBtn.setText("查看订单");

            payStateAfterPaymentRecommendTv.setText("可在我的报名中查看此订单");
        } else {
            // Failure sets the left label for every origin, unlike the success branch above.
            payStateAfterPaymentPaymentResultTv.setText("支付失败");
            payStateAfterPaymentSuccessOrFailure.setText("订单支付失败！");
            payStateAfterPaymentSuccessOrFailure.setTextColor(ContextCompat.getColor(this, R.color.red_F56C6C));

            payStateAfterPaymentLeftButtonBtn.setText("稍后再说");
            payStateAfterPaymentRightButtonBtn.setText("重新支付");

            payStateAfterPaymentRecommendTv.setText("建议您重新支付");
        }
    }



    @OnClick({R.id.pay_State_After_Payment_leftButton_btn, R.id.pay_State_After_Payment_rightButton_btn})
    public void onViewClicked(View view) {
        // The left button only closes the screen. The right button opens order details whatever
        // the payment result was.
        switch (view.getId()) {
            case R.id.pay_State_After_Payment_leftButton_btn:
                finish();
                break;
            case R.id.pay_State_After_Payment_rightButton_btn:
                // With no order number there is nothing to open, so a toast is shown and the
                // screen stays open.
                if (orderNumber == null || orderNumber.isEmpty()) {
                    ToastUtils.showShort("没有获取到订单编号");
                    break;
                }

                Intent intent = new Intent(this, OrderDetailsActivity.class);

                intent.putExtra("id", orderNumber);

                startActivity(intent);
                // Finishing after the start means going back from order details skips this result
                // screen.
                finish();
                break;
            default:
                break;
        }
    }




}
