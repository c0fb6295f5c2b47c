/*
 * Shows the signed-in member's registrations as a list, or an empty-state panel with a button that
 * leads to competitions. onCreateView binds the views, wires the button and starts a query through
 * a presenter, passing the session's token and member id and the fragment itself as the view.
 * onUnpaidOrdersLoaded then fills the list or shows the empty panel. Row deletions are handed to
 * the host activity, and onDeleteResult only shows the returned message.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Whole_Module;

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
import butterknife.Unbinder;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.contract.CompetitionApplyContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.bean.C_D_A_QueryUnpaidOrder_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_MyRegistration_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Whole_Module.contract.RegistrationContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Whole_Module.presenter.RegistrationPresenter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.adapter.RegistrationAdapter;
import com.dradafen.xgzh.xgzh_user_side.Pay_Module.listener.PaymentDeleteListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;

public class M_M_Myregistration_Whole_Fragment extends Fragment implements View.OnClickListener,
        CompetitionApplyContract.UnpaidOrderView, RegistrationContract.RegistrationView {

    /**
     * Returned by ButterKnife.bind and released in onDestroyView; the three view fields below are
     * filled by the generated binding and set back to null on unbind.
     */
    Unbinder unbinder;
    @BindView(R.id.M_M_Myregistration_whole_listview)
    ListView MMMyregistrationWholeListview;
    @BindView(R.id.M_M_Myregistration_whole_noData)
    LinearLayout MMMyregistrationNoData;
    @BindView(R.id.M_M_Myregistration_whole_go_Competition)
    Button MyregistrationWholeGoCompetition;

    /**
     * Stays null until a successful, non-empty result arrives in onUnpaidOrdersLoaded.
     */
    private RegistrationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_m__m__myregistration__whole, container, false);
        // Binding has to come before the listener and the load, since both use bound fields.
        unbinder = ButterKnife.bind(this,rootView);
        MyregistrationWholeGoCompetition.setOnClickListener(this);
        loadRegistrations();

        return rootView;
    }

    public void loadRegistrations() {
        // Without a network the empty panel is made visible, but the method does not return, so
        // the query below is still sent.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            MMMyregistrationNoData.setVisibility(View.VISIBLE);
        }
        // A new presenter is built on every call, and the third query argument is passed as null.
        RegistrationPresenter<RegistrationContract.RegistrationView> presenter =
                new RegistrationPresenter<>(this);
        presenter.queryOrders(UserSession.getToken(), UserSession.getMemberId(),null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Requires that a list has already loaded, because adapter is null before that.
     */
    public void removeRegistration(int position) {
        adapter.removeItem(position);
    }

    public void refreshList() {
        adapter.refresh();
    }

    @Override
    public void onUnpaidOrdersLoaded(C_D_A_QueryUnpaidOrder_Result result) {
        // After onDestroyView the bound fields are null, so a result that arrives late is ignored
        // instead of touching views that are gone.
        if (MMMyregistrationNoData == null) {
            return;
        }
        // Only the code "0" counts as success; any other code shows the returned message and the
        // empty panel.
        if ("0".equals(result.getCode())) {
            if (result.getOrderDetails().size() > 0) {
                MMMyregistrationNoData.setVisibility(View.GONE);
                // A fresh adapter is built for every successful load and replaces the one held
                // before.
                adapter = new RegistrationAdapter(getActivity(),result.getOrderDetails());
                // The host is cast to M_M_MyRegistration_Activity, so this fragment must be hosted
                // by that activity.
                adapter.setOnDeleteDataListener(new PaymentDeleteListener() {
                    @Override
                    public void onDeleteData(String orderID, int position) {
                        ((M_M_MyRegistration_Activity) getContext()).deleteOrder(orderID,position);
                    }

                });
                MMMyregistrationWholeListview.setAdapter(adapter);
            } else {
                MMMyregistrationNoData.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.show(result.getMsg());
            MMMyregistrationNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.M_M_Myregistration_whole_go_Competition:
                ((M_M_MyRegistration_Activity)getActivity()).goCompetition();
                break;
        }
    }

    @Override
    public void onDeleteResult(RequestReturnResult result) {
        // Both branches show the same returned message, so success and failure look alike to the
        // user.
        if ("0".equals(result.getCode())) {
            ToastUtils.show(result.getMsg());
        } else {
            ToastUtils.show(result.getMsg());
        }
    }
}
