/*
 * Loads a list of OwnerBean entries, and the order details for an account and receiver, through
 * OwnerListModel, and pushes each success to the OwnerListContract view. Unlike the listener-based
 * presenters beside it, it extends BasePresenter, supplies its model through createModel and
 * setModel, and receives results via BaseObserver callbacks. Failures show a short toast with the
 * error text instead of reaching the view.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.OwnerBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.UnPaidBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.OwnerListContract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.model.OwnerListModel;

import java.util.List;

public class OwnerListPresenter extends BasePresenter<OwnerListContract.View, OwnerListModel> implements OwnerListContract.Presenter{

    /**
     * 获取车主列表
     * @param userId
     */
    @Override
    public void getOwnerList(String userId) {
        // There is no null check here, so this relies on model having been set through createModel
        // and on view being non-null when onSuc runs.
        model.getOwnerList(userId, new BaseObserver<BaseDataBean<List<OwnerBean>>>() {
            @Override
            public void onSuc(BaseDataBean<List<OwnerBean>> data) {
                // The BaseDataBean wrapper is dropped and only its data list is passed to the
                // view.
                view.showOwnerList(data.getData());
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
            }
        });
    }

    /**
     * 获取详细列表
     * @param accountId
     * @param receiver
     */
    @Override
    public void getOrderDetails(String accountId, String receiver) {
        model.getOrderDetails(accountId, receiver, new BaseObserver<UnPaidBean>() {
            @Override
            public void onSuc(UnPaidBean data) {
                // Only the order details part of the UnPaidBean reaches the view.
                view.showOrderDetails(data.getOrderDetails());
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
            }
        });
    }

    @Override
    protected void createModel() {
        // Supplies the OwnerListModel instance that getOwnerList and getOrderDetails use as model.
        setModel(new OwnerListModel());
    }
}
