/*
 * A bottom-anchored dialog shows an amount and lets the user pay by WeChat or Alipay. On confirm
 * it sends the order id through a presenter to get signed payment data. WeChat data becomes a
 * PayReq handed to the WeChat SDK. Alipay data is run by PayTask on a worker thread, and the
 * result comes back through the handler. A "9000" Alipay result closes the dialog and is posted
 * back for server checking, whose reply reaches the caller via onRequestResult. setOrderId should
 * be called before confirm, and the Alipay path needs an Activity context.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.aliUtils.AuthResult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.aliUtils.PayResult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.P_Alipay_Trade_App_Pay_Response_Result;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.P_alipayPrivateKey_Result;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.P_wechatPrivateKey_Result;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_AlipayPayment_Results_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_alipayPrivateKey_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_wechatPrivateKey_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.P_AlipayPayment_Results_Presenter;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.P_alipayPrivateKey_Presenter;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.P_wechatPrivateKey_Presenter;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The dialog is the view for three presenters, each built fresh per request with this, so their
 * replies land in the matching show* method below.
 */
public class SelectPayTypeDialog extends Dialog implements View.OnClickListener,
        P_AlipayPayment_Results_Contract.View, P_alipayPrivateKey_Contract.View, P_wechatPrivateKey_Contract.View {
    private AppCompatRadioButton alipayRadioButton, wechatRadioButton;
    /**
     * orderId and extData stay null until their setters run; amount is both displayed and folded
     * into the WeChat extData string.
     */
    private String orderId, amount, extData;
    /**
     * Created in onCreate, so isWeChatSupported and the WeChat path only work once the dialog has
     * been created.
     */
    private IWXAPI wxApi;
    /**
     * Kept because the Alipay path casts it to Activity for PayTask.
     */
    private Context context;

    /**
     * Message codes that tell handleMessage which result map it was given.
     */
    private static final int PAY_RESULT_WHAT = 1;
    private static final int AUTH_RESULT_WHAT = 2;

    private PayOperationListener payOperationListener;

    /**
     * Callbacks to the caller: onCancelPayment fires from the close icon (the dialog does not
     * dismiss itself there), onPaymentLaunched after a WeChat request is sent, and onRequestResult
     * with the server's Alipay verification reply.
     */
    public interface PayOperationListener {
        void onPaymentLaunched();

        void onRequestResult(RequestReturnResult requestReturnResult);

        void onCancelPayment();
    }

    /**
     * 处理支付宝支付结果
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Built with the no-argument Handler constructor, so it is bound to the looper of the
        // thread that created the dialog, letting the worker thread's result touch the dialog
        // here.
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_RESULT_WHAT: {
                    // msg.obj is the map returned by PayTask.payV2 in showAliPrivateKey.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // Any other status is dropped: no toast, no listener call, and the dialog
                    // stays open.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // Dismissed before verification starts; the isShowing guard avoids
                        // dismissing twice.
                        if(isShowing())
                            dismiss();

                        verifyAlipayPayment(result);
                    }

                    break;
                }
                // Only passes when the status is "9000" and the result code is "200"; otherwise a
                // failure toast is shown.
                case AUTH_RESULT_WHAT: {

                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);

                    String resultStatus = authResult.getResultStatus();

                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {

                        verifyAlipayPayment(authResult.getResult());

                        ToastUtils.showShort(context.getString(R.string.auth_success) + authResult);
                    } else {
                        ToastUtils.showShort(context.getString(R.string.auth_failed) + authResult);
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 校验支付宝支付结果
     */
    private void verifyAlipayPayment(String result) {
        // 提交订单号和支付宝交易号进行校验
        P_Alipay_Trade_App_Pay_Response_Result p_alipay_trade_app_pay_response_result = new Gson().fromJson(result, P_Alipay_Trade_App_Pay_Response_Result.class);
        // The JSON must hold an alipay_trade_app_pay_response object, because its fields are read
        // right away.
        P_Alipay_Trade_App_Pay_Response_Result.AlipayTradeAppPayResponseBean alipay_trade_app_pay_response = p_alipay_trade_app_pay_response_result.getAlipay_trade_app_pay_response();

        // Insertion order is kept, so the body lists orderId then tradeNo; the order id here comes
        // from Alipay's out_trade_no, not from the dialog's orderId field.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("orderId", alipay_trade_app_pay_response.getOut_trade_no());
        map.put("tradeNo", alipay_trade_app_pay_response.getTrade_no());

        P_AlipayPayment_Results_Presenter p_alipayPayment_results_presenter = new P_AlipayPayment_Results_Presenter(this);
        // The server reply arrives in showAlipayPaymentResults.
        p_alipayPayment_results_presenter.alipayPayment(SugarConst.getToken(), toJson.toRequestBody(map));
    }

    public SelectPayTypeDialog(Context context, String amount) {
        this(context, R.style.payTheBottomPopUpStyle, amount);
    }

    public SelectPayTypeDialog(Context context, int themeStyleId, String amount) {
        super(context, themeStyleId);

        this.context = context;
        this.amount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_pop_up_window);

        wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 95% of screen width, e.g. 1080 px gives (int) 1026.0 = 1026.
        layoutParams.width = (int) ((double) ScreenUtils.getScreenWidth() * 0.95);
        // With bottom gravity, y lifts the dialog 20 px above the bottom edge.
        layoutParams.y = 20;

        dialogWindow.setAttributes(layoutParams);

        // Outside taps do nothing; closing is left to the cancel icon's listener or the back key.
        setCanceledOnTouchOutside(false);

        initViews();
    }


    private void initViews() {
        ImageView cancelImageView = findViewById(R.id.pay_upWindow_cancelPayment_iv);
        wechatRadioButton = findViewById(R.id.pay_wechatPayment_RadioButton);
        alipayRadioButton = findViewById(R.id.pay_payWithAliPay_RadioButton);
        TextView confirmButton = findViewById(R.id.pay_upWindow_confirmPayment_btn);

        TextView tvPaymentAmount = findViewById(R.id.pay_upWindow_paymentAmount_tv);
        // The amount string is shown as passed, with no formatting.
        tvPaymentAmount.setText("¥ " + amount);

        cancelImageView.setOnClickListener(this);
        // The radio buttons get this listener but onClick has no case for them; only their checked
        // state is read later.
        wechatRadioButton.setOnClickListener(this);
        alipayRadioButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public void setPayOperationListener(PayOperationListener payOperationListener) {
        this.payOperationListener = payOperationListener;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_upWindow_cancelPayment_iv: {
                if (payOperationListener != null)
                    payOperationListener.onCancelPayment();
                break;
            }
            case R.id.pay_upWindow_confirmPayment_btn: {

                // Repeated confirm taps that ButtonUtils reports as too fast, given 500, are
                // ignored.
                if (ButtonUtils.isFastClick(500))
                    return;

                // Without a network, only a toast is shown and any loading indicator is cleared.
                if (NetworkUtils.isConnected()) {

                    // If both buttons were checked, WeChat wins; the same order is used in
                    // getPayType.
                    if (wechatRadioButton.isChecked()) {
                        // 微信支付
                        LoadingUtils.showLoading(context);
                        requestWechatPay();

                    } else if (alipayRadioButton.isChecked()) {
                        // 支付宝支付
                        LoadingUtils.showLoading(context);
                        requestAlipayPay();
                    } else
                        ToastUtils.showShort("请选择支付方式");

                } else {
                    ToastUtils.showShort(R.string.networkAnomaly);
                    LoadingUtils.dismissLoading(context);
                }
            }
        }
    }

    /**
     * Returns "" when neither option is checked; the views exist only after onCreate.
     */
    public String getPayType(){
        if (wechatRadioButton.isChecked())
            return "wechatPay";
        else if ((alipayRadioButton.isChecked()))
            return "aliPay";

        return "";
    }

    /**
     * 请求支付宝支付
     */
    private void requestAlipayPay() {
        // Body is {"orderId": orderId}; the value is null if setOrderId was never called.
        LinkedHashMap<String, Object> paras = new LinkedHashMap<>();
        paras.put("orderId", orderId);

        P_alipayPrivateKey_Presenter p_alipayPrivateKey_presenter = new P_alipayPrivateKey_Presenter(this);
        p_alipayPrivateKey_presenter.alipayPrivateKey(SugarConst.getToken(), toJson.toRequestBody(paras));
    }

    @Override
    public void showAliPrivateKey(P_alipayPrivateKey_Result result) {
        // Cleared before the code check, so failures also remove the loading indicator.
        LoadingUtils.dismissLoading(context);

        // Code "0" counts as success; any other code shows the server's message.
        if ("0".equals(result.getCode())) {

            Runnable run = new Runnable() {

                @Override
                public void run() {
                    // The cast throws if the context is not an Activity, and it would throw on the
                    // worker thread.
                    PayTask alipay = new PayTask((Activity) context);

                    // payV2 blocks until the Alipay flow ends, which is why it runs off the main
                    // thread; true asks the SDK to show its loading UI.
                    Map<String, String> result1 = alipay.payV2(result.getPrevorder(), true);
                    Message msg = new Message();
                    msg.what = PAY_RESULT_WHAT;
                    msg.obj = result1;
                    handler.sendMessage(msg);
                }
            };

            // 在子线程中发起支付，结果交给 handler 处理
            Thread payThread = new Thread(run);
            // A new thread is started for every successful key response.
            payThread.start();
        } else
            ToastUtils.showShort(result.getMsg());
    }

    /**
     * 请求微信支付
     */
    private void requestWechatPay() {
        LinkedHashMap<String, Object> paras = new LinkedHashMap<>();
        paras.put("orderId", orderId);

        // The response arrives in showWechatPrivateKey.
        P_wechatPrivateKey_Presenter p_wechatPrivateKey_presenter = new P_wechatPrivateKey_Presenter(this);
        p_wechatPrivateKey_presenter.wechatPrivateKey(SugarConst.getToken(), toJson.toRequestBody(paras));
    }

    @Override
    public void showWechatPrivateKey(P_wechatPrivateKey_Result result) {
        LoadingUtils.dismissLoading(context);

        if ("0".equals(result.getCode())) {
            // 微信支付

            if (!isWeChatSupported(context)) {
                ToastUtils.showShort("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                return;
            }

            // Every signed field comes from the server response; only packageValue and extData are
            // filled in locally.
            P_wechatPrivateKey_Result.ResultBean wechatResultBean = result.getResult();
            PayReq request = new PayReq();
            request.appId = wechatResultBean.getAppid();
            request.partnerId = wechatResultBean.getPartnerid();
            request.prepayId = wechatResultBean.getPrepayid();
            request.nonceStr = wechatResultBean.getNoncestr();
            request.timeStamp = wechatResultBean.getTimestamp();
            // Fixed value the WeChat SDK expects for app payments.
            request.packageValue = "Sign=WXPay";
            request.sign = wechatResultBean.getSign();
            // Hyphen-joined, e.g. orderId "1001", amount "9.90", extData null gives
            // "1001-9.90-null".
            request.extData = orderId + "-" + amount + "-" + extData;
            // The payment outcome does not come back to this dialog; the listener is only told the
            // request was sent, and the dialog stays open.
            wxApi.sendReq(request);

            if (payOperationListener != null)
                payOperationListener.onPaymentLaunched();

        } else
            ToastUtils.showShort(result.getMsg());
    }


    @Override
    public void showAlipayPaymentResults(RequestReturnResult result) {
        // Clears any loading indicator before handing the raw reply to the listener.
        LoadingUtils.dismissLoading(context);

        if (payOperationListener != null)
            payOperationListener.onRequestResult(result);
    }

    /**
     * 判断微信客户端是否支持支付且已安装
     */
    public boolean isWeChatSupported(Context ctx) {
        // 微信客户端支持的 API 版本
        int wxSdkVersion = wxApi.getWXAppSupportAPI();
        // 低于支付所需的最低版本时不支持微信支付
        if (wxSdkVersion < 570425345) {
            return false;
        } else { // 如果微信客户端已安装
            // If the API level passes but the SDK reports no install, the installed package list
            // is scanned as a fallback.
            if (wxApi.isWXAppInstalled()) {
                return true;
            } else { // 如果微信客户端未安装，遍历已安装应用程序包名集合
                // On newer Android versions this list includes only packages visible to this app.
                List<PackageInfo> pkgList = ctx.getPackageManager().getInstalledPackages(0);
                if (pkgList != null) {
                    // Case-insensitive match on the package name; the first match returns true.
                    for (int i = 0; i < pkgList.size(); i++) {
                        // 判断是否存在 com.tencent.mm
                        if (pkgList.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }
    }
}
