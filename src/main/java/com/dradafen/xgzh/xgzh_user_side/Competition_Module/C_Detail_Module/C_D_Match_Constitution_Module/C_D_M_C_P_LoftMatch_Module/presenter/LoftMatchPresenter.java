/*
 * Runs one loft search. It shows the loading state, asks the model for the list and, on success,
 * replaces the view's list. The loading state is closed in onFinish, and errors appear as a toast.
 * The model comes from createModel, which has to run before requestLoftList, since that method
 * uses model.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.bean.BeanList;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.bean.LoftMatchLoftInfoBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.contract.LoftMatchContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.model.LoftMatchModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;

import java.util.ArrayList;

/**
 * Loads a match's lofts and hands the whole list to the view; an empty answer empties the list.
 */
public class LoftMatchPresenter extends BasePresenter<LoftMatchContract.LoftMatchView, LoftMatchModel>
        implements LoftMatchContract.Presenter {

    @Override
    public void requestLoftList(String keyword, String matchId) {
        view.showLoading();
        model.requestLoftList(keyword, matchId, new BaseObserver<BeanList<LoftMatchLoftInfoBean>>() {
            @Override
            public void onSuc(BeanList<LoftMatchLoftInfoBean> bean) {
                // When the check fails, the view still gets an empty list before showEmpty, so
                // lofts from an earlier search do not stay on screen beside the empty state.
                if (CollectionUtil.isListNotEmpty(bean.getData())) {
                    view.showLoftList(bean.getData());
                } else {
                    view.showLoftList(new ArrayList<>());
                    view.showEmpty();
                }
            }

            @Override
            public void onFinish() {
                // The base observer's own finishing step runs before the loading view is hidden.
                super.onFinish();
                view.hideLoading();
            }

            @Override
            public void onError(String message) {
                // Only the message is shown; the view's list and empty state are left unchanged.
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void createModel() {
        // Supplies a fresh model through setModel; requestLoftList reads it as model.
        setModel(new LoftMatchModel());
    }
}
