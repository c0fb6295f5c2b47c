/*
 * Asks its NameOptModel for a match's name options and pushes a non-empty result to the view;
 * otherwise it shows a short "no data" toast.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean.NameOptBean;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.contract.NameOptContract;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.model.NameOptModel;

import java.util.List;

public class NameOptPresenter extends BasePresenter<NameOptContract.View, NameOptModel> implements NameOptContract.Presenter {
    @Override
    protected void createModel() {
        // loadNameOpts dereferences the model installed here.
        setModel(new NameOptModel());
    }

    @Override
    public void loadNameOpts(String matchId, String name) {
        model.fetchNameOpts(matchId, name, new BaseObserver<BaseDataBean<List<NameOptBean>>>() {
            @Override
            public void onError(String msg) {
            }

            @Override
            public void onSuc(BaseDataBean<List<NameOptBean>> optBeans) {
                // ObjectUtils.isNotEmpty is false for both a null and an empty list, so either
                // case shows the toast instead of calling the view.
                if (ObjectUtils.isNotEmpty(optBeans.getData())) {
                    // The view receives the list itself, not the wrapper bean.
                    view.showNameOpts(optBeans.getData());
                } else {
                    ToastUtils.showShort("暂无数据");
                }
            }
        });
    }

}
