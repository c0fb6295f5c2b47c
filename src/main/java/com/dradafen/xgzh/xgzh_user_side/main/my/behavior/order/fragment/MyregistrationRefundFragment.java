/*
 * Shows refunded registration orders in the shared MyregistrationAdapter list. It builds its
 * presenter in initData, registers it through setPresenters, and starts the load in initViews with
 * the stored token and member id. showRefundOrders copies each RefundOrderBean into an
 * OrderDetailBean, the element type the adapter takes, and sets a new adapter. The loading,
 * content and empty callbacks are empty, so no empty-state view appears here.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.adapter.MyregistrationAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.bean.RefundOrderBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.presenter.M_M_Myregistration_Refund_Presenter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.service.MyregistrationRefundService;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MyregistrationRefundFragment extends BaseNetFragment implements MyregistrationRefundService.View {
    @BindView(R.id.M_M_Myregistration_refund_listview)
    ListView MMMyregistrationRefundListView;

    /**
     * Created and registered in initData; initViews uses it to start the load.
     */
    private M_M_Myregistration_Refund_Presenter presenter;

    /**
     * Left empty, so these state changes leave the screen as it is.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    protected void initViews() {
        // The presenter is created in initData. The base class must therefore call initData before
        // initViews, or this line meets a null presenter.
        presenter.loadRefundOrders(SugarConst.getToken(),SugarConst.getMemberId(),null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m__m__myregistration__refund_;
    }

    @Override
    protected void initData() {
        presenter = new M_M_Myregistration_Refund_Presenter();
        setPresenters(presenter);
    }

    @Override
    public void showRefundOrders(List<RefundOrderBean> result) {
        // Ten fields are copied per order, and any other OrderDetailBean field keeps its default.
        // For example, two refund beans give a list of two. An empty result gives an empty list
        // and an empty adapter.
        List<OrderDetailBean> list = new ArrayList<>();
        for(RefundOrderBean b:result){
            OrderDetailBean bb = new OrderDetailBean();
            bb.setId(b.getId());
            bb.setMatchEndTime(b.getMatchEndTime());
            bb.setMatchStartTime(b.getMatchStartTime());
            bb.setShedName(b.getShedName());
            bb.setStatus(b.getStatus());
            bb.setTempLogoUrl(b.getTempLogoUrl());
            bb.setMatchName(b.getMatchName());
            bb.setRefundPlume(b.getRefundPlume());
            bb.setOrderType(b.getOrderType());
            bb.setRefundAmount(b.getRefundAmount());
            list.add(bb);
        }
        // A new adapter replaces any earlier one each time results arrive. This fragment registers
        // no delete listener on it.
        MyregistrationAdapter adapter = new MyregistrationAdapter(getActivity(), list);
        MMMyregistrationRefundListView.setAdapter(adapter);
    }

}
