/*
 * Shows the current user's unpaid registration orders, with an empty-state layout when none can be
 * shown. onCreateView binds the views and asks an ApplyUnpaidOrderPresenter for unpaid orders. The
 * presenter answers through onUnpaidOrdersLoaded, which builds the list adapter and keeps it for
 * refreshList. Row delete requests and the go-to-competition button are handed to the hosting
 * M_M_MyRegistration_Activity, so the fragment must live in that activity.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_PrePayment_Module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.contract.ApplyUnpaidOrderView;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.bean.C_D_A_QueryUnpaidOrder_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.presenter.ApplyUnpaidOrderPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_MyRegistration_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.adapter.RegistrationAdapter;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.listener.PaymentDeleteListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

public class M_M_Myregistration_PrePayment_Fragment extends Fragment implements  ApplyUnpaidOrderView.CancelOrderView {
    @BindView(R.id.M_M_Myregistration_PrePayment_listview)
    ListView MMMyregistrationPrePaymentListview;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.M_M_Myregistration_pre_go_Competition)
    Button MyregistrationPreGoCompetition;
    @BindView(R.id.M_M_Myregistration_pre_noData)
    LinearLayout MMMyregistrationPreNoData;
    /**
     * Assigned only when a successful result has at least one order; until then it stays null, and
     * refreshList depends on it being set.
     */
    private RegistrationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_m__m__myregistration__pre_payment,container,false);
        unbinder=ButterKnife.bind(this,view);
        // Called after binding because the empty view may be shown right away.
        loadUnpaidOrders();
        return view;
    }


    public void loadUnpaidOrders() {
        // Offline, the empty view is shown at once, yet the query still goes out, and a successful
        // non-empty result hides the view again.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            MMMyregistrationPreNoData.setVisibility(View.VISIBLE);
        }
        // 加载获取未支付的订单
        ApplyUnpaidOrderPresenter applyUnpaidOrderPresenter = new ApplyUnpaidOrderPresenter<>(this);
        // Only the user id and session token are supplied; the other two query arguments are
        // passed as null.
        applyUnpaidOrderPresenter.queryUnpaidOrders(UserSession.getUserId(), UserSession.getSessionToken(),
                null, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields to null, which is what the guard in onUnpaidOrdersLoaded
        // checks.
        unbinder.unbind();
    }

    @OnClick(R.id.M_M_Myregistration_pre_go_Competition)
    public void onViewClick(View view) {
        switch (view.getId()) {
            // This is the same action as on the paid tab: the activity's returnToOrderList handles
            // the navigation.
            case R.id.M_M_Myregistration_pre_go_Competition:
                ((M_M_MyRegistration_Activity)getActivity()).returnToOrderList();
                break;
        }
    }

    /**
     * 获取未支付的订单后，设置适配器
     *
     * @param result 订单详情
     */
    @Override
    public void onUnpaidOrdersLoaded(C_D_A_QueryUnpaidOrder_Result result) {
        // A late result that arrives after onDestroyView finds the fields nulled and is dropped.
        if (MMMyregistrationPreNoData == null) {
            return;
        }
        final String code = result.getCode();
        // Only code "0" counts as success; any other code shows the toast and the empty view and
        // leaves the adapter field unchanged.
        if ("0".equals(code)) {
            if (result.getOrderDetails().size() > 0) {
                MMMyregistrationPreNoData.setVisibility(View.GONE);
                // 初始化适配器
                adapter=new RegistrationAdapter(getActivity(), result.getOrderDetails());
                // Forwards the order code and row position to the activity's delete dialog; the
                // fragment's context must be that activity.
                adapter.setOnDeleteDataListener(new PaymentDeleteListener() {
                    @Override
                    public void showDeleteDialog(String ordercode, int position) {
                        ((M_M_MyRegistration_Activity)M_M_Myregistration_PrePayment_Fragment.this.
                                getContext()).showDeleteDialog(ordercode, position);
                    }
                });

                MMMyregistrationPrePaymentListview.setAdapter(adapter);
            } else {
                // 如果没有数据，就显示拓展图
                MMMyregistrationPreNoData.setVisibility(View.VISIBLE);
            }

        } else {
            // 获取未支付的订单失败
            MMMyregistrationPreNoData.setVisibility(View.VISIBLE);
            ToastUtils.showShort("获取未支付订单失败");
        }
    }

    /**
     * 刷新列表
     */
    public void refreshList(){

        // Delegates to the adapter's own refresh, so it requires an earlier successful, non-empty
        // load that created the adapter.
        adapter.refresh();

    }
}
