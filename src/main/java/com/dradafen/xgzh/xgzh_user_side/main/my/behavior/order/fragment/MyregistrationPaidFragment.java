/*
 * Shows the member's paid registration orders in a list, with an empty-state panel when there are
 * none. onCreateView binds the views through ButterKnife before it starts the load, so the bound
 * fields exist by the time the presenter calls showPaidOrder. A row's delete action comes back
 * through onDeleteData and goes to the hosting MyRegistrationActivity. The go-to-competition
 * button also goes to that activity. onDestroyView unbinds, which nulls the bound fields, and
 * showPaidOrder checks for that before touching them.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.presenter.M_M_Myregistration_Paid_Presenter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.service.MyregistrationPaidService;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.QueryUnpaidOrderBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.OnDeleteDataListener;

public class MyregistrationPaidFragment extends Fragment implements MyregistrationPaidService.View, OnDeleteDataListener {


    @BindView(R.id.M_M_Myregistration_Paid_listview)
    ListView MMMyregistrationPaidListview;
    @BindView(R.id.M_M_Myregistration_Paid_noData)
    LinearLayout MyregistartonPaidNodata;
    /**
     * Holds the binding returned by ButterKnife.bind. onDestroyView uses it to clear the view
     * fields.
     */
    Unbinder unbinder;

    public MyregistrationPaidFragment() {
    }

    public void loadUnpaidOrders() {
        // When NetworkUtils.isConnected() returns false the empty view is shown, yet the request is still
        // sent.
        if (!NetworkUtils.isConnected() && MyregistartonPaidNodata != null) {
            MyregistartonPaidNodata.setVisibility(View.VISIBLE);
        }
        // A new presenter is made for each load, with this fragment as its view. Each call
        // therefore sends a fresh request using the stored token and member id.
        M_M_Myregistration_Paid_Presenter presenter = new M_M_Myregistration_Paid_Presenter(this);
        presenter.loadPaidOrders(SugarConst.getToken(),SugarConst.getMemberId());
    }

    @Override
    public void onDeleteData(String orderId,int index) {
        // getContext is cast to MyRegistrationActivity. The fragment must therefore be attached to
        // that activity when a row's delete fires.
        MyRegistrationActivity activity = (MyRegistrationActivity) getContext();
        activity.confirmDeleteOrder(orderId,index);
    }

    @Override
    public void showPaidOrder( QueryUnpaidOrderBean result) {
        // unbind sets this field to null, so a reply arriving after onDestroyView is dropped here.
        if (MyregistartonPaidNodata == null) {
            return;
        }
        // Only the code string "0" counts as success. Any other code, null included, takes the
        // failure branch.
        if("0".equals(result.getCode())){
            // getOrderDetails must not be null here. An empty list shows the empty view and takes
            // any earlier adapter off the list.
            if(result.getOrderDetails().size()>0) {
                // Each successful non-empty load replaces the adapter, and this fragment becomes
                // the adapter's delete listener.
                MyregistrationAdapter adapter = new MyregistrationAdapter(getActivity(), result.getOrderDetails());
                adapter.setOnDeleteDataListener(this);
                MMMyregistrationPaidListview.setAdapter(adapter);
                MyregistartonPaidNodata.setVisibility(View.GONE);
            }else {
                MyregistartonPaidNodata.setVisibility(View.VISIBLE);
                MMMyregistrationPaidListview.setAdapter(null);
            }
        }else {
            // On failure the list keeps whatever adapter it had; only the empty panel is made
            // visible.
            ToastUtils.showShort("获取已支付订单失败");
            MyregistartonPaidNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_m__m__myregistration__paid, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The load starts after binding, so the empty panel field is already set when the
        // connectivity check runs.
        loadUnpaidOrders();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calling unbind a second time throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.M_M_Myregistration_Paid_go_Competition)
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.M_M_Myregistration_Paid_go_Competition:
                // getActivity is cast the same way, so the host must be a MyRegistrationActivity.
                // This is the only case, so the missing break has no effect.
                MyRegistrationActivity attachedActivity = (MyRegistrationActivity) getActivity();
                attachedActivity.returnToOwnerList();
        }
    }
}
