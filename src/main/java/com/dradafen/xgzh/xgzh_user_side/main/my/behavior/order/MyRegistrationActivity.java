/*
 * Shows the user's registration orders in four tabs (all, awaiting payment, paid, refunded) and
 * handles the order actions started from those tabs. Fragments call back into public methods here
 * to open details, cancel or delete an order; the cancel and delete presenters report back through
 * the contract view methods, and a "0" code rebuilds the tabs. The amount and orderId fields are
 * set when an order's details are opened and are later read by the payment dialog and payment
 * result callbacks. EventBus events can refresh the lists or close the screen, and the CALL_PHONE
 * permission gates the customer service call dialog.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.common.custom.SelectPayTypeDialog;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.OrderDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.fragment.MyregistrationPaidFragment;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.fragment.MyregistrationPrePaymentFragment;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.fragment.MyregistrationRefundFragment;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.fragment.MyregistrationWholeFragment;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.FinishEvent;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.GtoCompetitionEvent;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.RefreshOrderListEvent;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.OwnerListActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.StateAfterPaymentActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_CancelOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_DeleteOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_WXPayPayment_Results_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.C_D_A_CancelOrder_Presenter;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.C_D_A_DeleteOrder_Presenter;
import com.dradafen.xgzh.xgzh_user_side.user.login.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.dradafen.xgzh.xgzh_user_side.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 我的报名
 */
public class MyRegistrationActivity extends BaseNetPresenterActivity implements SelectPayTypeDialog.PayOperationListener, C_D_A_CancelOrder_Contract.View, C_D_A_DeleteOrder_Contract.View, P_WXPayPayment_Results_Contract.View {

    @BindView(R.id.m_m_myregistration_toolbar)
    Toolbar mMMyregistrationToolbar;
    @BindView(R.id.m_m_myregistration_XTabLayout)
    XTabLayout mMMyregistrationXTabLayout;
    @BindView(R.id.m_m_myregistration_ViewPager)
    ViewPager mMMyregistrationViewPager;

    private String amount;
    private String orderId;

    /**
     * Builds and shows the hotline dialog; only the positive button acts, starting ACTION_CALL
     * with a tel: URI, which dials at once and so depends on the CALL_PHONE permission requested
     * by onViewClicked.
     */
    private void showServiceCallDialog() {
        new SuperDialog.Builder(this)
                .setRadius(20)//设置弹窗圆角
                .setWidth(0.7f)//设置弹窗的宽是屏幕宽的百分比
                .setAlpha(1.0f)
                .setMessage("拨打免费客服热线\n400-000-0000", getResources().getColor(R.color.black_333333), 50)
                .setCanceledOnTouchOutside(true)
                .setNegativeButton("取消", getResources().getColor(R.color.black_333333), 50, 120, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("拨打", getResources().getColor(R.color.red_FF5150), 50, 120, new SuperDialog.OnClickPositiveListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + "400 000 0000");
                intent.setData(data);
                startActivity(intent);
            }
        }).build();
    }

    /**
     * Asks for CALL_PHONE first and opens the dialog only in onGranted, because ACTION_CALL
     * started without that permission throws a SecurityException.
     */
    @OnClick({R.id.m_m_myregistration_customer_service})
    public void onViewClicked() {
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                showServiceCallDialog();
            }
        }, Manifest.permission.CALL_PHONE);
    }

    /**
     * References to the current tab fragments, used by refreshOrders and onRequestResult; every
     * setupViewPager call replaces all four with new instances.
     */
    private MyregistrationWholeFragment wholeFragment;
    private MyregistrationPrePaymentFragment prePaymentFragment;
    private MyregistrationPaidFragment paidFragment;
    private MyregistrationRefundFragment refundFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__my_registration;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The toolbar is used right after super.onCreate returns, so the base class must have
        // inflated the layout and bound the views by then.
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are handled for the whole life
        // of the activity.
        EventBus.getDefault().register(this);
        mMMyregistrationToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setupViewPager();
    }

    /**
     * Builds a new set of fragments and a new adapter on each call, so calling it again also
     * reloads every tab and jumps back to the tab given by the launching intent. The "position"
     * extra picks that tab and defaults to 0, the all-orders tab; 1 is awaiting payment, 2 paid
     * and 3 refunded.
     */
    private void setupViewPager() {
        int position = this.getIntent().getIntExtra("position", 0);

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        wholeFragment = new MyregistrationWholeFragment();
        fragments.add(wholeFragment);
        titles.add("全部");
        prePaymentFragment = new MyregistrationPrePaymentFragment();
        fragments.add(prePaymentFragment);
        titles.add("待付款");
        paidFragment = new MyregistrationPaidFragment();
        fragments.add(paidFragment);
        titles.add("已付款");
        // The refund title is added before its fragment, but both land at index 3, so titles and
        // fragments still line up.
        refundFragment = new MyregistrationRefundFragment();
        titles.add("已退款");
        fragments.add(refundFragment);
        mMMyregistrationViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        mMMyregistrationXTabLayout.setupWithViewPager(mMMyregistrationViewPager);
        mMMyregistrationViewPager.setCurrentItem(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishAuto(FinishEvent event) {
        if ("error".equals(event.message)) {
            return;
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrders(RefreshOrderListEvent event) {
        if (wholeFragment != null) {
            wholeFragment.loadOrders();
        }
        if (prePaymentFragment != null) {
            prePaymentFragment.loadUnpaidOrders();
        }
        if (paidFragment != null) {
            paidFragment.loadUnpaidOrders();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 300 returning RESULT_OK rebuilds the tabs.
        if (requestCode == 300) {
            if (resultCode == RESULT_OK) {
                setupViewPager();
            }
        }
    }


    /**
     * Closes the owner list screen and this one, then posts GtoCompetitionEvent, which this
     * activity does not subscribe to itself.
     */
    public void returnToOwnerList() {
        //返回车主大赛页面
        ActivityUtils.finishActivity(OwnerListActivity.class);
        this.finish();
        EventBus.getDefault().post(new GtoCompetitionEvent());
    }

    /**
     * Deletes only after the user confirms; tapping outside does not dismiss the dialog and "返回"
     * does nothing. The request body is the orderId serialized to JSON and sent with the session
     * token, and the result arrives in showDeleteOrderResult.
     */
    public void confirmDeleteOrder(String orderId, int position) {
        new SuperDialog.Builder(this)
                .setRadius(10)//设置弹窗圆角
                .setAlpha(1.0f)
                .setMessage("确定删除订单", Color.BLACK)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("返回", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
            @Override
            public void onClick(View v) {
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                map.put("orderId", orderId);
                new C_D_A_DeleteOrder_Presenter<C_D_A_DeleteOrder_Contract.View>(MyRegistrationActivity.this).deleteOrder(SugarConst.getToken(), toJson.mapToJson(map));
            }
        }).build();
    }

    /**
     * Stores amount and orderId before opening details, so the later payment dialog and result
     * callbacks act on this order.
     */
    public void openOrderDetails(String orderId, String amount) {
        this.amount = amount;
        this.orderId = orderId;
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        intent.putExtra("id", orderId);
        startActivity(intent);
    }

    /**
     * Same flow as confirmDeleteOrder, but the cancel presenter sends the request and
     * showCancelOrderResult receives the outcome.
     */
    public void confirmCancelOrder(String orderId) {
        new SuperDialog.Builder(this)
                .setRadius(10)//设置弹窗圆角
                .setAlpha(1.0f)
                .setMessage("确定取消订单", Color.BLACK)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("返回", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
            @Override
            public void onClick(View v) {
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                map.put("orderId", orderId);
                new C_D_A_CancelOrder_Presenter<C_D_A_CancelOrder_Contract.View>(MyRegistrationActivity.this).cancelOrder(SugarConst.getToken(), toJson.mapToJson(map));
            }
        }).build();
    }

    @Override
    public void showDeleteOrderResult(RequestReturnResult result) {
        // A code of "0" means success: the tabs are rebuilt so the deleted order no longer shows;
        // any other code shows the server's message.
        if ("0".equals(result.getCode())) {
            ToastUtils.showShort("订单删除成功");
            setupViewPager();
            return;
        }
        ToastUtils.showShort(result.getMsg());
    }

    @Override
    public void showCancelOrderResult(RequestReturnResult result) {
        // On "0" the tabs are rebuilt to reflect the cancelled order; otherwise the server's
        // message is shown.
        if ("0".equals(result.getCode())) {
            ToastUtils.showShort("订单取消成功");
            setupViewPager();
            return;
        }
        ToastUtils.showShort(result.getMsg());
    }

    @Override
    public void onRequestResult(RequestReturnResult result) {

        Intent intent = new Intent(this, StateAfterPaymentActivity.class);
        intent.putExtra("payTheOriginalPlace", "2");
        intent.putExtra("payTheMode", "1");
        intent.putExtra("orderNumber", orderId);//订单号

        if ("0".equals(result.getCode())) {
            //支付成功
            intent.putExtra("paymentStatus", true);//支付结果:true/false
            intent.putExtra("amountPaid", amount);//支付金额
            wholeFragment.clearAdapter();
            prePaymentFragment.refreshList();
            startActivity(intent);
            finish();
            return;
        }
        //支付失败
        ToastUtils.showShort("");
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onPaymentLaunched() {

    }

    @Override
    public void onCancelPayment() {
        payDialog.dismiss();
    }


    private SelectPayTypeDialog payDialog;

    /**
     * The dialog takes the amount and orderId stored by openOrderDetails and reports back through
     * this activity's PayOperationListener methods; its "Orders_Activity" tag matches the origin
     * passed on in showWxPayPaymentResults.
     */
    private void showPayDialog() {
        payDialog = new SelectPayTypeDialog(this, amount);
        payDialog.setOrderId(orderId);
        payDialog.setPayOperationListener(this);
        payDialog.setExtData("Orders_Activity");
        payDialog.show();
    }

    @Override
    public void showWxPayPaymentResults(RequestReturnResult result) {

        Intent intent = new Intent(this, WXPayEntryActivity.class);
        if ("0".equals(result.getCode())) {
            intent.putExtra("payTotal", NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(amount)));
            intent.putExtra("payOriginalPlace", "Orders_Activity");
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            if (payDialog != null) {
                payDialog.dismiss();
                payDialog = null;
            }
            finish();
        } else {
            startActivity(intent);
            if (payDialog != null) {
                payDialog.dismiss();
                payDialog = null;
            }
            finish();
        }
    }
}
