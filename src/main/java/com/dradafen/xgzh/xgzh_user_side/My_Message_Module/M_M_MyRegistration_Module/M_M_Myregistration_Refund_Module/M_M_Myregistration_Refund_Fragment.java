/*
 * Shows the signed-in user's refund orders in a list. When the base fragment asks for data,
 * loadData asks the refund presenter for orders using the session token and user id. The presenter
 * answers through showRefundOrders, which copies each refund order into the order-detail bean that
 * the shared registration adapter expects, then sets a new adapter on the list view. loadData
 * calls the presenter directly, so initPresenter must have run first. The three loading-state
 * callbacks do nothing.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Refund_Module;

import android.widget.ListView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.bean.C_D_A_OrderDetailBean;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Refund_Module.contract.RefundOrderContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Refund_Module.bean.RefundOrderBean;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Refund_Module.presenter.RefundOrderPresenter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.adapter.RegistrationAdapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.ArrayList;
import java.util.List;

public class M_M_Myregistration_Refund_Fragment extends BaseNetFragment implements RefundOrderContract.RefundView {


    /**
     * Filled in from the layout by the matching binding class, and set back to null when that
     * binding is unbound.
     */
    @BindView(R.id.M_M_Myregistration_refund_listview)
    ListView MMMyregistrationRefundListView;

    private RefundOrderPresenter presenter;

    @Override
    protected void loadData() {
        // Token and user id are read from the session on every load, so a reload uses whatever
        // session is current at that moment.
        presenter.getRefundOrders(UserSession.getToken(),UserSession.getUserId(),null);
    }

    @Override
    protected void initPresenter() {
        presenter = new RefundOrderPresenter();
        // Registers the presenter with the base fragment after creating it.
        addPresenter(presenter);
    }

    @Override
    public void showRefundOrders(List<RefundOrderBean> list) {
        // Only the ten fields below are copied; any other field of the detail bean keeps its
        // default. An empty list gives an empty adapter, which clears the rows on screen.
        List<C_D_A_OrderDetailBean> orderDetailBeans = new ArrayList<>();
        for (RefundOrderBean item : list) {
            C_D_A_OrderDetailBean detailBean = new C_D_A_OrderDetailBean();
            detailBean.setId(item.getId());
            detailBean.setMatchEndTime(item.getMatchEndTime());
            detailBean.setMatchStartTime(item.getMatchStartTime());
            detailBean.setShedName(item.getShedName());
            detailBean.setStatus(item.getStatus());
            detailBean.setTempLogoUrl(item.getTempLogoUrl());
            detailBean.setMatchName(item.getMatchName());
            detailBean.setRefundPlume(item.getRefundPlume());
            detailBean.setOrderType(item.getOrderType());
            detailBean.setRefundAmount(item.getRefundAmount());
            orderDetailBeans.add(detailBean);
        }
        // A new adapter is built on every call and replaces the old one, so each response redraws
        // the whole list.
        RegistrationAdapter registrationAdapter = new RegistrationAdapter(getActivity(), orderDetailBeans);
        MMMyregistrationRefundListView.setAdapter(registrationAdapter);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the refund list view id, or binding fails when the view is
        // created.
        return R.layout.fragment_m__m__myregistration__refund_;
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onLoadError() {

    }
}
