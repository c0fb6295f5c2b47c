/*
 * Lets a user pick pigeons to enter into a match and hands the selection to payment. onCreate
 * reads matchId and ownerId from the intent and asks C_Detail_Presenter for the match.
 * showEventDetails stores matchInfo and calls initPriceAndList, which shows the unit price and
 * requests the user's pigeons; showUserPigeonsInTheClub then fills the list. Selection lives in
 * each ListBean's select flag, which the adapter and this activity share, and both per-item and
 * select-all changes end in updateSelectionTotal, which rebuilds selectedList, totalFee and the
 * button label. The confirm button passes these to Pay_Activity, and a PayStateBean event on the
 * EventBus closes the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.pay.match.adapter.C_D_A_UserPigeonsInTheClub_adapter;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_CancelOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_QueryUnpaidOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_UserPigeonsInTheClub_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.QueryUnpaidOrderBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.UserPigeonsInTheClubBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.UserPigeonsInTheClubBean.PageBean.ListBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.UserPigeonsInTheClubBean.PrePayBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.C_D_A_CancelOrder_Presenter;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.C_D_A_UserPigeonsInTheClub_Presenter;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_Detail_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.DetailBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.DetailBean.InfoBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.C_Detail_Presenter;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.OrderDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.PayStateBean;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.umeng.analytics.MobclickAgent;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 竞赛详情模块--->报名竞赛界面
 */
public class MatchApplyActivity extends RootActivity implements
        C_D_A_CancelOrder_Contract.View,
        C_D_A_QueryUnpaidOrder_Contract.View,
        C_D_A_UserPigeonsInTheClub_Contract.View,
        C_Detail_Contract.View {

    /**
     * Bound by id through MatchApplyActivity_ViewBinding. The fields stay package-visible so the
     * binding class can assign them, and they are null once unbind() runs.
     */
    @BindView(R.id.C_D_Apply_content_lin)
    LinearLayout CDApplyContentLin;
    @BindView(R.id.C_D_apply_nodata_rl)
    RelativeLayout CDApplyNodataRl;
    @BindView(R.id.C_D_Apply_selectAll_CheckBox)
    AppCompatCheckBox CDApplySelectAllCheckBox;
    @BindView(R.id.C_D_Apply_moneyTotal_tv)
    TextView CDApplyMoneyTotalTv;
    @BindView(R.id.C_D_Apply_Toolbar)
    Toolbar CDApplyToolbar;
    @BindView(R.id.C_D_Apply_UnitPrice_tv)
    TextView CDApplyUnitPriceTv;
    @BindView(R.id.C_D_Apply_listview)
    ListView CDApplyListview;
    @BindView(R.id.C_D_Apply_confirmRegistration_button)
    TextView CDApplyConfirmRegistrationButton;
    @BindView(R.id.C_D_Apply_temp_RelativeLayout)
    RelativeLayout C_D_Apply_temp_RelativeLayout;
    @BindView(R.id.C_D_Apply_nodata_tv)
    TextView CDApplyNodataTv;
    @BindView(R.id.C_D_Apply_temp_loading)
    RelativeLayout CDApplyTempLoading;


    /**
     * Replaced when pigeons arrive. The first instance wraps an empty list and has no check
     * callback; the second routes item toggles to onPigeonChecked.
     */
    private C_D_A_UserPigeonsInTheClub_adapter pigeonAdapter;
    /**
     * Reassigned to the list from the pigeon response. The select-all listener and
     * updateSelectionTotal read this field, not a captured copy, so they see the current list.
     */
    private List<ListBean> pigeonList;
    //判断是否有未选中
    private boolean hasUnselected;
    //订单价格
    private double totalFee;

    /**
     * Null until the first selection change, then created as an ArrayList so goToPayment can cast
     * it for putParcelableArrayList. It is cleared and refilled on each update, not replaced.
     */
    private List<ListBean> selectedList;
    //预支付订单信息
    private PrePayBean prePay;
    //竞赛详细信息
    private InfoBean matchInfo;
    /**
     * Both come from the starting intent. matchId drives the detail and pigeon queries, and
     * ownerId goes to the pigeon query and on to payment.
     */
    private String matchId;
    private String ownerId;


    /**
     * 竞赛详情模块--->报名竞赛界面
     *
     * 1.通过Intent接收上一个界面（竞赛详情界面）发送过来的参数
     *
     * 2.判断当前有没有未支付订单
     *
     * 3.返回竞赛id查询竞赛具体信息
     *
     * 4.返回登录用户的赛鸽(鸽主)
     * @see MatchApplyActivity#initPriceAndList()
     *
     * 5.使用adapter展示给用户，由用户选择
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_c__d__apply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // Registered here and unregistered in onDestroy so the PayStateBean subscriber can close
        // this screen once payment reports back.
        EventBusUtil.register(this);

        CDApplyToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pigeonList = new ArrayList<>();

        //1.通过Intent接收上一个界面（竞赛详情界面）发送过来的参数
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the starting intent carries no extras, so callers must
        // always supply them.
        matchId = extras.getString("matchId");
        ownerId = extras.getString("ownerId");

        // With an empty matchId no request is made, so matchInfo stays null and neither price nor
        // list is loaded.
        if (!TextUtils.isEmpty(matchId)) {

            CDApplyTempLoading.setVisibility(View.VISIBLE);

            //2.返回竞赛id查询竞赛具体信息
            new C_Detail_Presenter<>(this).queryEventDetail(SugarConst.getToken(), matchId, SugarConst.getMemberId());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Any PayStateBean posted on the bus closes this screen, whatever it holds; MAIN delivers it
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayStateBean(PayStateBean payState) {
        //支付完成，finish当前页面，返回上一页
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 3.返回竞赛id查询鸽主
     */
    private void initPriceAndList() {
        //价格
        String pricr = NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(matchInfo.getPayAmount()));
        // payAmount must parse as a double, or Double.parseDouble throws NumberFormatException;
        // updateSelectionTotal parses the same string again for each total.
        CDApplyUnitPriceTv.setText("交费费用："+pricr+"元/羽");


        //4.返回登录用户的赛鸽(鸽主)
        pigeonAdapter = new C_D_A_UserPigeonsInTheClub_adapter(this, pigeonList, false);
        // This adapter has no check callback and shows the still-empty list until
        // showUserPigeonsInTheClub installs its own.
        CDApplyListview.setAdapter(pigeonAdapter);

        // The response arrives in showUserPigeonsInTheClub.
        new C_D_A_UserPigeonsInTheClub_Presenter<>(this).queryUserPigeons(SugarConst.getToken(), 1, 100, matchId, SugarConst.getMemberId(), ownerId);

        // hasUnselected decides what an uncheck of this box means. When updateSelectionTotal
        // unchecks it because only some pigeons are selected, the listener fires with
        // hasUnselected true and leaves the items alone; only an uncheck while every pigeon is
        // selected clears them all. Checking always selects every pigeon.
        CDApplySelectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (hasUnselected) {
                    //有未选中
                    if (isChecked) {
                        for (int i = 0; i < pigeonList.size(); i++) {
                            pigeonList.get(i).setWhetherToSelect(true);
                        }
                        pigeonAdapter.notifyDataSetChanged();
                    }
                } else {

                    //没有未选中
                    if (isChecked) {
                        for (int i = 0; i < pigeonList.size(); i++) {
                            pigeonList.get(i).setWhetherToSelect(true);
                        }
                        pigeonAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < pigeonList.size(); i++) {
                            pigeonList.get(i).setWhetherToSelect(false);
                        }
                        pigeonAdapter.notifyDataSetChanged();
                    }
                }
                // Also reached when updateSelectionTotal itself toggles the box. The nested call
                // finds the box already in the wanted state, so setChecked fires nothing more.
                updateSelectionTotal();
            }
        });
    }

    /**
     * 5.使用adapter展示给用户，由用户选择
     */
    private void updateSelectionTotal() {
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        selectedList.clear();
        int count = 0;
        for (int i = 0; i < pigeonList.size(); i++) {
            if (pigeonList.get(i).isWhetherToSelect()) {
                count++;
                selectedList.add(pigeonList.get(i));
            }
        }

        // Example: three selected at a payAmount of "20" give 60.0; a count of zero gives 0.0.
        totalFee = count * Double.parseDouble(matchInfo.getPayAmount());

        // getInstance follows the default locale, so separators and grouping vary. With at least
        // two fraction digits, 60.0 shows as 60.00 and 1200 as 1,200.00 in an English locale.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumFractionDigits(2);
        String format = nf.format(totalFee);
        CDApplyMoneyTotalTv.setText(format);

        // hasUnselected is set before setChecked so the listener fired by a state change reads the
        // new value. An empty list counts as all selected, since 0 equals 0.
        if (count == pigeonList.size()) {
            hasUnselected = false;
            CDApplySelectAllCheckBox.setChecked(true);
        } else {
            hasUnselected = true;
            CDApplySelectAllCheckBox.setChecked(false);
        }

        CDApplyConfirmRegistrationButton.setText("确定交费" + "(" + selectedList.size() + ")");
    }

    @OnClick({R.id.C_D_Apply_confirmRegistration_button, R.id.C_D_Apply_nodata_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.C_D_Apply_confirmRegistration_button:
                //防止重复快速点击
                if (ButtonUtils.isFastClick(1000)) return;

                // Checked after the 1000 ms fast-click guard, so a rejected rapid click shows no
                // toast.
                boolean networkAvailable = NetworkUtils.isConnected();
                if (networkAvailable) {
                    // selectedList stays null until a selection has changed at least once.
                    if (selectedList != null && selectedList.size() > 0) {
                        //-----------------------------------------------------支付
                        goToPayment();
                    } else {
                        ToastUtils.showShort("请选择至少1羽信鸽报名参赛");
                    }
                } else {
                    ToastUtils.showShort(R.string.networkAnomaly);
                }

                break;
            case R.id.C_D_Apply_nodata_finish:
                finish();
                break;
        }
    }

    /**
     * 6.选择完成，调用支付
     */
    private void goToPayment() {
        Intent intent = new Intent(this, Pay_Activity.class);
        Bundle bundle = new Bundle();
        // The cast holds because updateSelectionTotal always creates selectedList as an ArrayList.
        // prePay may be null if the pigeon response carried none.
        bundle.putParcelableArrayList("shoppingCartContent", (ArrayList<? extends Parcelable>) selectedList);
        bundle.putParcelable("matchDetails", matchInfo);
        bundle.putParcelable("prePay", prePay);
        bundle.putDouble("applyMoney", totalFee);
        bundle.putString("ownerId", ownerId);
        intent.putExtras(bundle);
        // The owner list screen is closed before payment starts. The screen itself stays until
        // the pay-state event.
        ActivityUtils.finishActivity(OwnerListActivity.class);
        startActivity(intent);
    }

    /**
     * 2.判断当前有没有未支付订单
     */
    @Override
    public void showUnpaidOrders(final QueryUnpaidOrderBean result) {
        //未支付订单
        if ("0".equals(result.getCode()) && result.getOrderDetails().size() > 0) {

            // Only the first entry of getOrderDetails is offered. build() shows the dialog, and a
            // touch outside cannot dismiss it.
            new SuperDialog.Builder(this)
                    .setRadius(10)//设置圆角
                    .setAlpha(1.0f)//设置透明度
                    .setMessage("您有一笔待支付订单，是否 前往?", Color.BLACK)
                    .setCanceledOnTouchOutside(false)
                    .setNegativeButton("取消订单", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                        @Override
                        public void onClick(View v) {
                            //取消订单
                            LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
                            params.put("orderId", result.getOrderDetails().get(0).getId());
                            // The result comes back in showCancelOrderResult, which closes this
                            // screen on success.
                            new C_D_A_CancelOrder_Presenter<>(MatchApplyActivity.this).cancelOrder(SugarConst.getToken(), toJson.toRequestBody(params));
                        }
                    })
                    .setPositiveButton("进入订单", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                        @Override
                        public void onClick(View v) {
                            //进入订单详情
                            Intent intent = new Intent(MatchApplyActivity.this, OrderDetailsActivity.class);
                            intent.putExtra("id", result.getOrderDetails().get(0).getId());
                            startActivity(intent);
                            finish();
                        }
                    }).build();//设置显示

        } else if ("0".equals(result.getCode()) && result.getOrderDetails().size() == 0) {
            //没有支付订单
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void showUserPigeonsInTheClub(UserPigeonsInTheClubBean result) {
        // The loading view is hidden before any branch, so it also clears on an error response
        // and on a failed request, which the model passes on as null after its toast.
        CDApplyTempLoading.setVisibility(View.GONE);
        if (result == null) {
            return;
        }
        if ("0".equals(result.getCode()) && result.getPage().getList().size() > 0) {
            //成功返回数据
            if (result.getPrePay() != null) {
                // A response without prePay keeps any earlier value.
                prePay = result.getPrePay();
            }

            // Replacing the list drops every selection made on the previous one.
            pigeonList = result.getPage().getList();
            if (pigeonList.size() > 0) {
                CDApplyContentLin.setVisibility(View.VISIBLE);
                CDApplyNodataRl.setVisibility(View.GONE);
                // The callback gives the position and new state of a toggled item; the adapter is
                // rebuilt so the list view uses it.
                pigeonAdapter = new C_D_A_UserPigeonsInTheClub_adapter(this, pigeonList, false, new C_D_A_UserPigeonsInTheClub_adapter.CheckInterface() {
                    @Override
                    public void onCheckChanged(int pos, boolean isChecked) {
                        onPigeonChecked(pos, isChecked);
                    }
                });
                CDApplyListview.setAdapter(pigeonAdapter);

            } else {
                CDApplyContentLin.setVisibility(View.GONE);
                CDApplyNodataRl.setVisibility(View.VISIBLE);
            }

        } else if ("0".equals(result.getCode()) && result.getPage().getList().size() == 0) {
            CDApplyContentLin.setVisibility(View.GONE);
            CDApplyNodataRl.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }


    /**
     * 单个赛鸽选中状态变化
     */
    private void onPigeonChecked(int pos, boolean isChecked) {
        // Both branches store the new flag before calling updateSelectionTotal, which recomputes
        // hasUnselected from the whole list before it touches the select-all box.
        if (!isChecked) {
            pigeonList.get(pos).setWhetherToSelect(isChecked);

            for (int i = 0; i < pigeonList.size(); i++) {
                if (pigeonList.get(i).isWhetherToSelect()) {
                    hasUnselected = true;
                    break;
                } else {
                    hasUnselected = false;
                }
            }

            updateSelectionTotal();

        } else {
            pigeonList.get(pos).setWhetherToSelect(isChecked);
            updateSelectionTotal();
        }
    }

    @Override
    public void showCancelOrderResult(RequestReturnResult result) {
        // Only code "0" counts as success; any other code keeps the screen open and shows the
        // server message.
        if ("0".equals(result.getCode())) {
            ToastUtils.showShort("取消订单成功");
            finish();
        } else {
            ToastUtils.showShort(result.getMsg() + "\n请联系后台人员");
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity. The explicit finish() is repeated.
        super.onBackPressed();
        finish();
    }

    @Override
    public void showEventDetails(DetailBean result) {
        //竞赛首页的竞赛详情
        if ("0".equals(result.getCode())) {
            // matchInfo must be set before initPriceAndList, which reads getPayAmount from it, and
            // the pigeon query starts only after this point.
            InfoBean info = result.getInfo();
            // Price and list load only when info passes ObjectUtils.isNotEmpty. Otherwise the
            // loading view shown in onCreate stays visible.
            if (ObjectUtils.isNotEmpty(info)) {
                matchInfo = result.getInfo();

                //3.返回竞赛id查询匹配的鸽主
                initPriceAndList();
            } else {
                ToastUtils.showShort("賽事暂时没有数据\n请联系后台人员");
            }
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }
}
