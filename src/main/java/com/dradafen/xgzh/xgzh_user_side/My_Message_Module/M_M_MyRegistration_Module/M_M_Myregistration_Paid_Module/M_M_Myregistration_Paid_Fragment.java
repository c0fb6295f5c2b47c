/*
 * Shows the current user's paid registration orders in a list, with an empty-state layout when
 * there is nothing to show. onCreateView inflates and binds the layout, then asks a
 * PaidOrderPresenter for the orders. The presenter reports back through onPaidOrdersLoaded, which
 * either fills the list or reveals the empty view. Delete requests from list rows and the
 * go-to-competition button are both forwarded to the hosting M_M_MyRegistration_Activity, so this
 * fragment must be hosted by that activity.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Paid_Module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.bean.C_D_A_QueryUnpaidOrder_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_MyRegistration_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Paid_Module.contract.PaidOrderView;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Paid_Module.presenter.PaidOrderPresenter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.adapter.RegistrationAdapter;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.listener.PaymentDeleteListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

public class M_M_Myregistration_Paid_Fragment extends Fragment implements PaidOrderView.PaidOrderResultView,
        PaymentDeleteListener {


    /**
     * Filled by ButterKnife.bind in onCreateView and reset to null on unbind; onPaidOrdersLoaded
     * uses that null to detect a destroyed view.
     */
    @BindView(R.id.M_M_Myregistration_Paid_listview)
    ListView MMMyregistrationPaidListview;
    @BindView(R.id.M_M_Myregistration_Paid_noData)
    LinearLayout MyregistartonPaidNodata;
    /**
     * Held so onDestroyView can release the bindings; it is null before binding and after release.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_m__m__myregistration__paid,container,false);
        // Binding must come before loadPaidOrders, since that method and its callback both touch
        // the bound views.
        unbinder=ButterKnife.bind(this,view);
        loadPaidOrders();
        return view;
    }

    public void loadPaidOrders() {
        // With no network the empty view is shown up front, but the query is still sent, and a
        // later successful non-empty result hides the view again.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            MyregistartonPaidNodata.setVisibility(View.VISIBLE);
        }
        // A new presenter is created on each call, with this fragment as the view that receives
        // the result.
        PaidOrderPresenter paidOrderPresenter = new PaidOrderPresenter<>(this);
        paidOrderPresenter.queryPaidOrders(UserSession.getUserId(), UserSession.getSessionToken());
    }

    @Override
    public void onPaidOrdersLoaded(C_D_A_QueryUnpaidOrder_Result data) {
        // The result can arrive after onDestroyView has unbound and nulled the fields; returning
        // here avoids touching released views.
        if (MMMyregistrationPaidListview == null) {
            return;
        }
        String code = data.getCode();
        // Only code "0" counts as success; any other code, including null, takes the failure
        // branch with a toast and the empty view.
        if ("0".equals(code)) {
            if (data.getOrderDetails().size() > 0) {
                RegistrationAdapter adapter = new RegistrationAdapter(getActivity(), data.getOrderDetails());
                // Row delete requests come back to showDeleteDialog at the end of this class.
                adapter.setOnDeleteDataListener(this);
                MMMyregistrationPaidListview.setAdapter(adapter);
                MyregistartonPaidNodata.setVisibility(View.GONE);
            } else {
                MyregistartonPaidNodata.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showShort("获取已支付订单失败");
            MyregistartonPaidNodata.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.M_M_Myregistration_Paid_go_Competition)
    public void onViewClick(View view) {
        switch (view.getId()) {
            // This is the only bound id, and it sends the user back through the activity's
            // returnToOrderList.
            case R.id.M_M_Myregistration_Paid_go_Competition:
                ((M_M_MyRegistration_Activity)getActivity()).returnToOrderList();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded so a second call does not unbind twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Forwards the order code and row position to the host activity, which owns the delete dialog;
     * getContext() must be that activity.
     */
    @Override
    public void showDeleteDialog(String ordercode, int position) {
        ((M_M_MyRegistration_Activity)getContext()).showDeleteDialog(ordercode, position);
    }
}
