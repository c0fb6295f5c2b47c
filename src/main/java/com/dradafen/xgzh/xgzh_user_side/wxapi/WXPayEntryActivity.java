/*
 * Shows the outcome of a WeChat Pay payment and lets the user leave or open the order. When the
 * launch extras payTotal and payOriginalPlace are both present, the success state is shown at
 * once. The intent also goes to the WeChat API, and its onResp reads the order id, amount and
 * source screen from the response's extData and closes Pay_Activity. On success onResp asks
 * P_WXPayPayment_Results_Presenter to query the payment. showWxPayPaymentResults then draws
 * success or failure; orderId is shared by these paths and read by the order-details button.
 */
package com.dradafen.xgzh.xgzh_user_side.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.OrderDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.FinishEvent;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.Pay_Activity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_WXPayPayment_Results_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.P_WXPayPayment_Results_Presenter;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果页面
 */
public class WXPayEntryActivity extends BaseNetPresenterActivity implements IWXAPIEventHandler, P_WXPayPayment_Results_Contract.View {

    /**
     * The views below are filled in by WXPayEntryActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.wxapi_pay_State_After_Payment_paymentResult_tv)
    TextView wxapiPayStateAfterPaymentPaymentResultTv;
    @BindView(R.id.wxapi_pay_State_After_Payment_icon_tv)
    ImageView wxapiPayStateAfterPaymentIconTv;
    @BindView(R.id.wxapi_pay_State_After_Payment_successOrFailure_tv)
    TextView wxapiPayStateAfterPaymentSuccessOrFailureTv;
    @BindView(R.id.wxapi_pay_State_After_Payment_successOrFailure)
    TextView wxapiPayStateAfterPaymentSuccessOrFailure;
    @BindView(R.id.wxapi_pay_State_After_Payment_recommend_tv)
    TextView wxapiPayStateAfterPaymentRecommendTv;
    @BindView(R.id.wxapi_pay_State_After_Payment_leftButton_btn)
    RTextView wxapiPayStateAfterPaymentLeftButtonBtn;
    @BindView(R.id.wxapi_pay_State_After_Payment_rightButton_btn)
    RTextView wxapiPayStateAfterPaymentRightButtonBtn;

    /**
     * Created in onCreate and reused by onNewIntent.
     */
    private IWXAPI wxApi;
    /**
     * payAmount, orderId and sourceActivity come from the WeChat response's extData; payTotal and
     * payOriginalPlace come from launch extras.
     */
    private String payAmount;
    private String orderId;
    private String sourceActivity;
    private String payTotal;
    private String payOriginalPlace;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        payTotal = getIntent().getStringExtra("payTotal");
        payOriginalPlace = getIntent().getStringExtra("payOriginalPlace");
        orderId = getIntent().getStringExtra("orderId");
        // Both extras must be non-empty for the success state to be shown before the WeChat
        // response is handled.
        if (!TextUtils.isEmpty(payOriginalPlace) && !TextUtils.isEmpty(payTotal)) {
            showPaySuccessWithTotal();
        }
        // handleIntent may call onResp, which replaces the orderId read from the extras with the
        // one in extData.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery before it is handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Pay_Activity is closed as soon as any response arrives, before the result is checked.
        ActivityUtils.finishActivity(Pay_Activity.class);
        // The cast expects a PayResp, and extData must split on '-' into at least three parts. For
        // example, "A100-12.50-Pay_Activity" gives orderId "A100", payAmount "12.50" and
        // sourceActivity "Pay_Activity"; extra dashes shift the fields.
        PayResp payResp = (PayResp) resp;
        String[] split = payResp.extData.split("-");
        orderId = split[0];
        payAmount = split[1];
        sourceActivity = (split[2]);
        // Only responses of type 5 are acted on; for other types the parsed fields are still set.
        if (resp.getType() == 5) {
            // errCode 0 means the client reported success. The payment is then queried from the
            // server through the presenter, with tradeNo left empty.
            if (resp.errCode == 0) {
                //查询支付结果，刷新订单状态
                LinkedHashMap<String, Object> orderMap = new LinkedHashMap<>();
                orderMap.put("orderId", orderId);
                orderMap.put("tradeNo", "");
                new P_WXPayPayment_Results_Presenter<>(this).wxPayPayment(SugarConst.getToken(), toJson.mapToJson(orderMap));
            } else {
                //支付失败
                EventBus.getDefault().post(new FinishEvent("error"));
            }
        }

    }

    /**
     * The left button just closes. The right button opens OrderDetailsActivity with the current
     * orderId, or shows a toast if no id has been set.
     */
    @OnClick({R.id.wxapi_pay_State_After_Payment_leftButton_btn, R.id.wxapi_pay_State_After_Payment_rightButton_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wxapi_pay_State_After_Payment_leftButton_btn:
                finish();
                break;
            case R.id.wxapi_pay_State_After_Payment_rightButton_btn:
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                if (orderId != null) {
                    intent.putExtra("id", orderId);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showShort("订单编号为空!请联系运维人员");
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pay_result;
    }

    /**
     * Fills the success state with payAmount from extData and uses sourceActivity to label the
     * buttons. Both known sources get the same labels, and any other source keeps the current
     * button text.
     */
    private void showPaySuccessWithAmount() {
        wxapiPayStateAfterPaymentPaymentResultTv.setText("支付成功");
        wxapiPayStateAfterPaymentIconTv.setImageResource(R.drawable.icon_my_icon_yes);
        String money = "您已使用微信支付成功支付¥" + payAmount;
        wxapiPayStateAfterPaymentSuccessOrFailureTv.setText(money);
        wxapiPayStateAfterPaymentSuccessOrFailure.setText("订单支付成功！");
        wxapiPayStateAfterPaymentSuccessOrFailure.setTextColor(ContextCompat.getColor(this, R.color.green_67C23A));
        wxapiPayStateAfterPaymentRecommendTv.setText("可在我的报名中查看此订单");
        if ("Pay_Activity".equals(sourceActivity)) {
            wxapiPayStateAfterPaymentLeftButtonBtn.setText("返回");
            wxapiPayStateAfterPaymentRightButtonBtn.setText("查看订单");
        } else if ("Orders_Activity".equals(sourceActivity)) {
            wxapiPayStateAfterPaymentLeftButtonBtn.setText("返回");
            wxapiPayStateAfterPaymentRightButtonBtn.setText("查看订单");
        }
    }


    /**
     * Same success state as showPaySuccessWithAmount, but built from payTotal and
     * payOriginalPlace, the launch extras checked in onCreate.
     */
    private void showPaySuccessWithTotal() {
        wxapiPayStateAfterPaymentPaymentResultTv.setText("支付成功");
        wxapiPayStateAfterPaymentIconTv.setImageResource(R.drawable.icon_my_icon_yes);
        String money = "您已使用微信支付成功支付¥" + payTotal;
        wxapiPayStateAfterPaymentSuccessOrFailureTv.setText(money);
        wxapiPayStateAfterPaymentSuccessOrFailure.setText("订单支付成功！");
        wxapiPayStateAfterPaymentSuccessOrFailure.setTextColor(ContextCompat.getColor(this, R.color.green_67C23A));
        wxapiPayStateAfterPaymentRecommendTv.setText("可在我的报名中查看此订单");

        if ("Pay_Activity".equals(payOriginalPlace)) {
            wxapiPayStateAfterPaymentLeftButtonBtn.setText("返回");
            wxapiPayStateAfterPaymentRightButtonBtn.setText("查看订单");
        } else if ("Orders_Activity".equals(payOriginalPlace)) {
            wxapiPayStateAfterPaymentLeftButtonBtn.setText("返回");
            wxapiPayStateAfterPaymentRightButtonBtn.setText("查看订单");
        }
    }

    @Override
    public void showWxPayPaymentResults(RequestReturnResult datas) {
        // Server code "0" counts as paid: a FinishEvent is posted and the success state is shown.
        // Any other code toasts the server message and switches the buttons, hint, messages and
        // icon to the failure state.
        if ("0".equals(datas.getCode())) {
            EventBus.getDefault().post(new FinishEvent());
            showPaySuccessWithAmount();
        } else {
            ToastUtils.showShort(datas.getMsg());
            wxapiPayStateAfterPaymentLeftButtonBtn.setText("稍后再说");
            wxapiPayStateAfterPaymentRightButtonBtn.setText("重新支付");
            wxapiPayStateAfterPaymentRecommendTv.setText("建议您重新支付");
            wxapiPayStateAfterPaymentSuccessOrFailureTv.setText("您使用微信支付订单失败");
            wxapiPayStateAfterPaymentSuccessOrFailure.setText("订单支付失败");
            wxapiPayStateAfterPaymentIconTv.setImageResource(R.drawable.icon_my_icon_no);
        }

    }
}
