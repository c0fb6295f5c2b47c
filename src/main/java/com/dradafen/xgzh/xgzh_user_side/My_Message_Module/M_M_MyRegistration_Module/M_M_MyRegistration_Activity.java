/*
 * Hosts the registration-order screen: four order lists (all, awaiting payment, paid, refunded)
 * shown as fragments in a ViewPager with a tab strip, plus confirm dialogs for cancelling or
 * deleting an order and a customer-service call prompt. Public methods such as openOrderDetails,
 * showCancelDialog and showDeleteDialog are the entry points for order actions. openOrderDetails
 * stores the order id and amount that the pay dialog and the payment callbacks read later. Cancel
 * and delete requests go to presenters with this activity as the callback target, and a successful
 * result rebuilds the whole pager. The activity registers with EventBus and AppManager in
 * onCreate, and bus events refresh the lists or close the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.b.a.i;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.contract.CompetitionApplyContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.contract.OrderActionCallback;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.presenter.CancelOrderPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.presenter.OrderDeleteRequest;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.adapter.fragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AppManager;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AmountFormatUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.IntentUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Paid_Module.M_M_Myregistration_Paid_Fragment;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_PrePayment_Module.M_M_Myregistration_PrePayment_Fragment;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Refund_Module.M_M_Myregistration_Refund_Fragment;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Whole_Module.M_M_Myregistration_Whole_Fragment;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_OrderDetails_Module.M_M_OrderDetails_Activity;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.State_After_Payment_Activity;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.contract.AlipayCallbacks;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.event.message.FinishEvent;
import com.dradafen.xgzh.xgzh_user_side.event.message.RefreshOrdersEvent;
import com.dradafen.xgzh.xgzh_user_side.event.message.ReturnToListEvent;
import com.dradafen.xgzh.xgzh_user_side.custom.PayDialog;
import com.dradafen.xgzh.xgzh_user_side.pay.activity.OwnerListActivity;
import com.dradafen.xgzh.xgzh_user_side.wxapi.WXPayEntryActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class M_M_MyRegistration_Activity extends BaseActivity implements OrderActionCallback.OrderActionListener,
        CompetitionApplyContract.UnpaidOrderView, AlipayCallbacks.AlipayListener, PayDialog.PayDialogListener {

    /**
     * Tab indices matching the order set up in setupViewPager: index 1 is the awaiting-payment tab
     * and index 2 the paid tab.
     */
    private static final int TAB_PAID      = 2;
    private static final int REQUEST_CODE_PAY = 1002;
    private static final int TAB_PREPAY    = 1;

    @BindView(R.id.m_m_myregistration_toolbar)
    Toolbar        mMMyregistrationToolbar;
    @BindView(R.id.m_m_myregistration_XTabLayout)
    XTabLayout     mMMyregistrationXTabLayout;
    @BindView(R.id.m_m_myregistration_ViewPager)
    ViewPager      mMMyregistrationViewPager;

    /**
     * 删除订单时记录的位置
     */
    private int pendingPosition;

    /**
     * The open pay dialog, if any; the payment callbacks dismiss it and set it to null so a second
     * result does not dismiss it again.
     */
    private PayDialog payDialog;
    /**
     * Set only by openOrderDetails, so they always describe the last order opened; showPayDialog
     * passes them to PayDialog and the payment callbacks copy them into the next screen's extras.
     */
    private String orderId;
    private String payAmount;

    // ===== Fragment 引用，用于跨 Fragment 刷新 =====
    private M_M_Myregistration_Whole_Fragment     wholeFragment;
    private M_M_Myregistration_PrePayment_Fragment prePaymentFragment;
    private M_M_Myregistration_Paid_Fragment       paidFragment;
    private M_M_Myregistration_Refund_Fragment     refundFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__my_registration);
        ButterKnife.bind(this);

        // Undone in onDestroy; until then FinishEvent and RefreshOrdersEvent posts are delivered
        // to the subscriber methods below on the main thread.
        EventBus.getDefault().register(this);

        // The AppManager entry is removed again by the toolbar back arrow, onBackPressed and the
        // payment paths that finish this screen.
        AppManager.getInstance().addActivity(this);

        mMMyregistrationToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            /**
             * @Description: 左上角返回按钮
             */
            @Override
            public void onClick(View v) {
                AppManager.getInstance().removeActivity(M_M_MyRegistration_Activity.this);
                M_M_MyRegistration_Activity.this.finish();
            }
        });

        // 初始化 ViewPager
        setupViewPager();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the onPageStart call in onResume so the analytics can pair
        // start and end.
        MobclickAgent.onPageEnd("我的报名页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的报名页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }

    /**
     * Builds the four tabs from scratch. It runs in onCreate and again after a successful cancel
     * or delete or a request-code-100 OK result; each run creates new fragment instances and a new
     * adapter, overwrites the four fragment fields, and jumps back to the tab from the launch
     * intent rather than the one the user was on.
     */
    private void setupViewPager() {
        // 获取 Intent 传递的位置信息
        int position = getIntent().getIntExtra("position", 0);
        // Fragments and titles are paired by index. The refund pair is added title first, yet both
        // still land at index 3.
        List<Fragment> mList = new ArrayList<>();
        List<String> mTitle = new ArrayList<>();

        // ===== 1. 全部 =====
        wholeFragment = new M_M_Myregistration_Whole_Fragment();
        mList.add(wholeFragment);
        mTitle.add("全部");

        // ===== 2. 待付款 =====
        prePaymentFragment = new M_M_Myregistration_PrePayment_Fragment();
        mList.add(prePaymentFragment);
        mTitle.add("待付款");

        // ===== 3. 已付款 =====
        paidFragment = new M_M_Myregistration_Paid_Fragment();
        mList.add(paidFragment);
        mTitle.add("已付款");

        // ===== 4. 已退款 =====
        refundFragment = new M_M_Myregistration_Refund_Fragment();
        mTitle.add("已退款");
        mList.add(refundFragment);

        // 设置适配器
        fragmentAdapter adapter = new fragmentAdapter(getSupportFragmentManager(), mList, mTitle);
        mMMyregistrationViewPager.setAdapter(adapter);

        // 设置 TabLayout
        mMMyregistrationXTabLayout.setupWithViewPager(mMMyregistrationViewPager);

        // 设置默认选中 Tab
        mMMyregistrationViewPager.setCurrentItem(position);
    }
    //打开订单详情

    /**
     * @Description: 打开订单详情
     * @param: [state, price]
     * @return: void
     */
    public void openOrderDetails(String state, String price) {
        // The state parameter carries the order id: it is stored as orderId and sent as the "id"
        // extra to the details screen.
        this.payAmount=price;
        this.orderId=state;
        /**
         * 跳转详情
         */
        Intent intent = new Intent(M_M_MyRegistration_Activity.this, M_M_OrderDetails_Activity.class);
        intent.putExtra("id", state);
        startActivity(intent);
    }

    //取消订单
    public void showCancelDialog(String state) {

        new SuperDialog.a_2(M_M_MyRegistration_Activity.this)
                .c(10) //设置dialog的边框圆角半径，单位：dp
                .a(1.0f) //设置dialog的背景透明度，最小0最大1
                .b("确定取消订单", Color.BLACK)
                .a(false)
                .a("返回", Color.BLACK, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View v) {
                    }
                }).a("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
            @Override
            public void onClick(View v) {
                // The body is a one-key map holding orderId, serialized by JsonUtils and sent with
                // the session token; onCancelResult handles the outcome.
                LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("orderId", state);
                new CancelOrderPresenter<>(M_M_MyRegistration_Activity.this).cancelOrder(UserSession.getToken(), JsonUtils.toJson(map));
            }
        }).b();
    }

    //删除订单
    public void showDeleteDialog(String orderId,int position) {

        new SuperDialog.a_2(M_M_MyRegistration_Activity.this)
                .c(10) //设置dialog的边框圆角半径，单位：dp
                .a(1.0f) //设置dialog的背景透明度，最小0最大1
                .b("确定删除订单", Color.BLACK)
                .a(false)
                .a("返回", Color.BLACK, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View v) {
                    }
                }).a("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
            @Override
            public void onClick(View v) {
                LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("orderId", orderId);
                // Set only once the user confirms, just before the request, so it holds the row of
                // the delete in flight.
                pendingPosition=position;
                new OrderDeleteRequest<>(M_M_MyRegistration_Activity.this).deleteOrder(UserSession.getToken(), JsonUtils.toJson(map));
            }
        }).b();
    }

    //去支付
    private void showPayDialog() {
        // Needs openOrderDetails to have set payAmount and orderId first; "Orders_Activity" is the
        // same origin tag that the WXPayEntryActivity success path passes on.
        payDialog = new PayDialog(this, payAmount);
        payDialog.setOrderId(orderId);
        payDialog.setListener(this); // 设置支付弹窗监听器
        payDialog.setPayOriginalPlace("Orders_Activity");
        payDialog.show();
    }







    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppManager.getInstance().removeActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK rebuilds the tabs; any other result, including a
        // cancel, leaves the lists as they are.
        if (requestCode == 100 && resultCode== Activity.RESULT_OK){
            setupViewPager();
        }

    }


    // ==================== 支付结果回调 ====================

    @Override
    public void onWechatPayResult(RequestReturnResult result) {
        // Both outcomes open WXPayEntryActivity, close the pay dialog and finish this screen; only
        // code "0" adds the total, origin tag and order id, so on failure the entry screen gets no
        // extras.
        Intent wechatIntent = new Intent(this, WXPayEntryActivity.class);
        if ("0".equals(result.getCode())) {
            // payAmount is parsed as a double before formatting, so it must be a numeric string
            // such as "25.5".
            wechatIntent.putExtra("payTotal", AmountFormatUtils.formatAmount(Double.parseDouble(payAmount)));
            wechatIntent.putExtra("payOriginalPlace", "Orders_Activity");
            wechatIntent.putExtra("orderId", orderId);
            startActivity(wechatIntent);
            if (payDialog != null) {
                payDialog.dismiss();
                payDialog = null;
            }
            AppManager.getInstance().removeActivity(M_M_MyRegistration_Activity.this);
            finish();
        } else {
            startActivity(wechatIntent);
            if (payDialog != null) {
                payDialog.dismiss();
                payDialog = null;
            }
            AppManager.getInstance().removeActivity(M_M_MyRegistration_Activity.this);
            finish();
        }
    }

    @Override
    public void onPayResult(RequestReturnResult result) {
        // The two fixed extras and the order number go out in both cases; success adds
        // paymentStatus true and the amount paid, while failure leaves paymentStatus unset.
        Intent intent = new Intent(this, State_After_Payment_Activity.class);
        intent.putExtra("payTheOriginalPlace", "2");
        intent.putExtra("payTheMode", "1");
        intent.putExtra("orderNumber", orderId);
        if ("0".equals(result.getCode())) {
            intent.putExtra("paymentStatus", true);
            intent.putExtra("amountPaid", payAmount);
            // ===== 支付成功：刷新全部、待付款两个相关 Tab =====
            wholeFragment.refreshList();
            prePaymentFragment.refreshList();
            startActivity(intent);
            AppManager.getInstance().removeActivity(M_M_MyRegistration_Activity.this);
            finish();
        } else {
            ToastUtils.showShort((CharSequence) "");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDialogCancelled() {
    }

    @Override
    public void onPayDialogDismiss() {
        // Relies on showPayDialog having created payDialog before the dialog reports its
        // dismissal.
        payDialog.dismiss();
    }

    @Override
    public void onCancelResult(RequestReturnResult requestReturnResult) {
        // Code "0" means success here, as in the payment callbacks; the rebuild reloads every tab,
        // and any other code shows the server's msg text.
        if ("0".equals(requestReturnResult.getCode())) {
            ToastUtils.showShort((CharSequence) "订单取消成功");
            setupViewPager();
        } else {
            ToastUtils.showShort((CharSequence) requestReturnResult.getMsg());
        }
    }

    @Override
    public void onDeleteResult(RequestReturnResult requestReturnResult) {
        // On "0" the whole pager is rebuilt, so every list reloads and the selected tab resets to
        // the launch position.
        if ("0".equals(requestReturnResult.getCode())) {
            ToastUtils.showShort((CharSequence) "订单删除成功");

            setupViewPager();
        } else {
            ToastUtils.showShort((CharSequence) requestReturnResult.getMsg());
        }
    }

    // ==================== EventBus 事件 ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishAuto(FinishEvent finishEvent) {
        // Any FinishEvent closes the screen unless its message is exactly "error"; a null message
        // also finishes, because equals is called on the literal.
        if (!"error".equals(finishEvent.message)) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrders(RefreshOrdersEvent refreshOrdersEvent) {

        // The null checks cover events that arrive before setupViewPager has run; only the all,
        // awaiting-payment and paid tabs are refreshed, and the refund tab keeps its data.
        if (wholeFragment != null) {
            wholeFragment.refreshData();
        }
        if (prePaymentFragment != null) {
            prePaymentFragment.refreshData();
        }
        if (paidFragment != null) {
            paidFragment.refreshData();
        }

    }

    //返回到订单列表
    public void returnToOrderList() {
        // finish only schedules destruction, so this activity is still registered on the bus when
        // ReturnToListEvent is posted right after.
        IntentUtils.startActivity(OwnerListActivity.class);
        finish();
        EventBus.getDefault().post(new ReturnToListEvent());
    }

    @OnClick(R.id.m_m_myregistration_customer_service)
    public void onViewClicked() {
        // Requests CALL_PHONE before showing the hotline dialog; the second callback is empty, so
        // nothing visible happens when it runs.
        i.a(this)
                .a(Manifest.permission.CALL_PHONE)
                .a(new com.b.a.c_2() {
                    @Override
                    /**
                     * @Description: 拨打电话许可成功，实现打电话操作
                     * @param: [permissions, flag]
                     * @return: void
                     */
                    public void a(List<String> permissions, boolean flag) {
                        callCustomerService();
                    }

                    @Override
                    /**
                     * @Description: 拨打电话许可失败
                     * @param: [permissions, flag]
                     * @return: void
                     */
                    public void b(List<String> permissions, boolean flag) {
                    }
                });
    }

    /**
     * 弹出客服热线对话框
     */
    private void callCustomerService(){
        ((SuperDialog.a_2) new SuperDialog.a_2(this)
                .c(20)
                .b(0.7f)
                .a(1.0f)
                .b("拨打免费客服热线\n400-123-4567", getResources().getColor(R.color.black_333333),50)
                .a(true))
                .a("取消", getResources().getColor(R.color.black_333333), 50, 120, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .a("拨打", getResources().getColor(R.color.red_FF5150), 50, 120, new SuperDialog.e() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_CALL dials at once with no confirmation screen, and Android
                        // allows it only when CALL_PHONE is granted. That is why the permission is
                        // requested in onViewClicked and the user confirms in this dialog first.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:400 123 4567"));
                        M_M_MyRegistration_Activity.this.startActivity(intent);
                    }
                })
                .b();
    }
}
