/*
 * Shows every registration order of the signed-in member in a list, with a no-data panel as the
 * fallback. Creating the view binds the widgets, wires the button and calls loadOrders. loadOrders
 * sends the request through a new presenter, and the presenter calls back into showAllOrders. That
 * method builds a fresh adapter when the list has rows, or shows the panel. Row deletes are
 * forwarded to the hosting MyRegistrationActivity. removeItem and clearAdapter work on the adapter
 * that the last non-empty load created.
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
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.MyRegistrationActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.adapter.MyregistrationAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.presenter.M_M_Myregistration_Whole_Presenter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.service.MyregistrationWholeService;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.QueryUnpaidOrderBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_DeleteOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.OnDeleteDataListener;

/**
 * Acts as the view for both the whole-orders contract and the delete-order contract, and as its
 * own click listener for the button.
 */
public class MyregistrationWholeFragment extends Fragment implements MyregistrationWholeService.View , View.OnClickListener, C_D_A_DeleteOrder_Contract.View {

    @BindView(R.id.M_M_Myregistration_whole_listview)
    ListView MMMyregistrationWholeListview;

    Unbinder unbinder;
    /**
     * Stays null until a successful load returns at least one order. It is replaced on each such
     * load.
     */
    private MyregistrationAdapter adapter;
    @BindView(R.id.M_M_Myregistration_whole_noData)
    LinearLayout MMMyregistrationNoData;
    @BindView(R.id.M_M_Myregistration_whole_go_Competition)
    Button MyregistrationWholeGoCompetition;

    public MyregistrationWholeFragment() {
        // Required empty public constructor
    }

    /**
     * Calls refresh on the current adapter, so it needs a prior non-empty load or it hits a null
     * adapter.
     */
    public  void clearAdapter(){
        adapter.refresh();
    }

    public void loadOrders(){

        // The panel is shown when there is no connection, but the request below is still sent. The
        // null check covers calls made while the views are unbound.
        if (!NetworkUtils.isConnected() && MMMyregistrationNoData != null){
            MMMyregistrationNoData.setVisibility(View.VISIBLE);

        }
        // A new presenter is made on each call and no reference to it is kept.
        M_M_Myregistration_Whole_Presenter presenter = new M_M_Myregistration_Whole_Presenter(this);

        // A null match id is passed, so this list is not narrowed to one match.
        presenter.loadAllOrders(SugarConst.getToken(),SugarConst.getMemberId(),null);
    }



    /**
     * The position refers to the adapter's current rows. It needs the same non-null adapter as
     * clearAdapter.
     */
    public void removeItem(int position){
        adapter.removeItem(position);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.M_M_Myregistration_whole_go_Competition:{
                ((MyRegistrationActivity)getActivity()).returnToOwnerList();
                break;
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_m__m__myregistration__whole, container, false);
        // Binding must come first, because the listener setup and loadOrders both read the bound
        // fields.
        unbinder= ButterKnife.bind(this,view);
        MyregistrationWholeGoCompetition.setOnClickListener(this);
        // Orders reload every time the view is recreated.
        loadOrders();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null. A late network result is dropped because
        // showAllOrders checks for that.
        unbinder.unbind();
    }

    @Override
    public void showAllOrders(QueryUnpaidOrderBean bean) {

        // Views are unbound once the fragment's view is destroyed.
        if (MMMyregistrationNoData == null) {
            return;
        }
        // Only the code "0" counts as success. Comparing the literal first sends a null code to
        // the error branch.
        if ("0".equals(bean.getCode())){

            if (bean.getOrderDetails().size()>0) {
                MMMyregistrationNoData.setVisibility(View.GONE);
                // A new adapter replaces any earlier one, so rows from previous loads are not
                // merged.
                adapter = new MyregistrationAdapter(getActivity(), bean.getOrderDetails());
                adapter.setOnDeleteDataListener(new OnDeleteDataListener() {
                    @Override
                    public void onDeleteData(String id, int position) {

                        ((MyRegistrationActivity)getContext()).confirmDeleteOrder(id,position);


                    }
                });
                MMMyregistrationWholeListview.setAdapter(adapter);

            }
            else {
                MMMyregistrationNoData.setVisibility(View.VISIBLE);
                // Clears rows left over from an earlier load. The adapter field still points at
                // the old adapter.
                MMMyregistrationWholeListview.setAdapter(null);
            }
        }
        else {
            // Shows the server message and the panel. Any list already set stays in place behind
            // it.
            ToastUtils.showShort(bean.getMsg());
            MMMyregistrationNoData.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showDeleteOrderResult(RequestReturnResult bean) {

        // Both codes show the server's message, so success and failure differ only in its text.
        if ("0".equals(bean.getCode())){

            ToastUtils.showShort(bean.getMsg());

        }
        else {

            ToastUtils.showShort(bean.getMsg());

        }
    }
}
