/*
 * Lists the member's unpaid registration orders, with an empty-state panel and a button back to
 * the competition list. onCreateView binds the views and calls loadUnpaidOrders, which asks
 * C_D_A_QueryUnpaidOrder_Presenter for the orders. The reply arrives in showUnpaidOrders, which
 * builds a MyregistrationAdapter whose delete callback goes to the hosting MyRegistrationActivity.
 * The adapter is kept in a field so refreshList can reach it later. onDestroyView unbinds, nulling
 * the view fields, and showUnpaidOrders checks one of them first.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.MyRegistrationActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.adapter.MyregistrationAdapter;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.QueryUnpaidOrderBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_QueryUnpaidOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.OnDeleteDataListener;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.C_D_A_QueryUnpaidOrder_Presenter;

/**
 * 未支付订单列表
 */
public class MyregistrationPrePaymentFragment extends Fragment implements C_D_A_QueryUnpaidOrder_Contract.View {

    @BindView(R.id.M_M_Myregistration_PrePayment_listview)
    ListView MMMyregistrationPrePaymentListview;
    /**
     * Holds the binding returned by ButterKnife.bind until onDestroyView unbinds it.
     */
    Unbinder binder;
    @BindView(R.id.M_M_Myregistration_pre_go_Competition)
    Button MyregistrationPreGoCompetition;
    @BindView(R.id.M_M_Myregistration_pre_noData)
    LinearLayout MMMyregistrationPreNoData;
    /**
     * This field is set only by a successful, non-empty load. refreshList dereferences it, so it
     * needs such a load to have happened first.
     */
    private MyregistrationAdapter adapter;

    public MyregistrationPrePaymentFragment() {
    }

    public void refreshList() {
        adapter.refresh();
    }

    public void loadUnpaidOrders() {
        // When NetworkUtils.isConnected() returns false the empty view is shown, but the query still runs.
        if (!NetworkUtils.isConnected() && MMMyregistrationPreNoData != null) {
            MMMyregistrationPreNoData.setVisibility(View.VISIBLE);
        }
        C_D_A_QueryUnpaidOrder_Presenter presenter = new C_D_A_QueryUnpaidOrder_Presenter(this);
        // A new presenter is made for each load. It is called with the stored token and member id,
        // and with null for the last two arguments.
        presenter.queryUnpaidOrder(SugarConst.getToken(), SugarConst.getMemberId(), null, null);
    }

    @Override
    public void showUnpaidOrders(QueryUnpaidOrderBean result) {
        // After onDestroyView this field is null, so a late reply is ignored instead of touching
        // released views.
        if (MMMyregistrationPreNoData == null) {
            return;
        }
        // Only the code string "0" is treated as success; any other value shows the toast.
        if ("0".equals(result.getCode())) {
            // An empty list shows the empty view and takes the previous adapter off the list;
            // refreshList would still refresh it.
            if (result.getOrderDetails().size() > 0) {
                MMMyregistrationPreNoData.setVisibility(View.GONE);
                adapter = new MyregistrationAdapter(getActivity(), result.getOrderDetails());
                // The delete callback casts getContext to MyRegistrationActivity. The fragment
                // must therefore still be attached to that activity when a row is deleted.
                adapter.setOnDeleteDataListener(new OnDeleteDataListener() {
                    @Override
                    public void onDeleteData(String id, int index) {
                        MyRegistrationActivity attachedActivity = (MyRegistrationActivity) getContext();
                        attachedActivity.confirmDeleteOrder(id, index);
                    }
                });

                MMMyregistrationPrePaymentListview.setAdapter(adapter);
            } else {

                MMMyregistrationPreNoData.setVisibility(View.VISIBLE);
                MMMyregistrationPrePaymentListview.setAdapter(null);
            }
        } else {
            // On failure the list keeps any adapter it already had; only the empty panel is made
            // visible.
            MMMyregistrationPreNoData.setVisibility(View.VISIBLE);
            ToastUtils.showShort("获取未支付订单失败");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_m__m__myregistration__pre_payment, container, false);
        // Binding happens before loadUnpaidOrders, so the empty panel field is set when the
        // connectivity check reads it.
        binder = ButterKnife.bind(this, view);

        loadUnpaidOrders();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the three bound fields. A second call throws IllegalStateException.
        binder.unbind();
    }

    @OnClick(R.id.M_M_Myregistration_pre_go_Competition)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.M_M_Myregistration_pre_go_Competition:
                // getActivity is cast to MyRegistrationActivity, so the host must be that
                // activity. This is the only case, so the missing break has no effect.
                MyRegistrationActivity attachedActivity = (MyRegistrationActivity) getActivity();
                attachedActivity.returnToOwnerList();
        }
    }

}
