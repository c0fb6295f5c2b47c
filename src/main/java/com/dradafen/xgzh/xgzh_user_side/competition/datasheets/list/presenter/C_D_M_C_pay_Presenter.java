/*
 * Loads one page of payment records for a match and keyword and shows the result. loadPayList
 * hands the request to the model from createModel, with a BaseObserver that sends a non-empty list
 * to showPayList. That observer shows the no_data empty state or an error image through throwUtil
 * otherwise. view, context and throwUtil are inherited from BasePresenter.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_payBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract.C_D_M_C_pay_Contract;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.model.C_D_M_C_pay_Model;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class C_D_M_C_pay_Presenter extends BasePresenter<C_D_M_C_pay_Contract.View, C_D_M_C_pay_Model> implements C_D_M_C_pay_Contract.Presenter {

    @Override
    public void loadPayList(int page, int limit, String matchId, String keyword) {
        model.requestPayList(page, limit, matchId, keyword, new BaseObserver<BaseDataBean<C_D_M_C_payBean>>() {
            @Override
            public void onSuc(BaseDataBean<C_D_M_C_payBean> payBeanBaseDataBean) {
                // Only the list inside data is tested. ObjectUtils treats a null list like an
                // empty one, so both cases show the no_data empty state.
                if(ObjectUtils.isNotEmpty(payBeanBaseDataBean.getData().getList())) {
                    view.showPayList(payBeanBaseDataBean.getData());
                }else {
                    throwUtil.showEmpty("咕咕咕...还没有您的数据哦~", R.drawable.no_data);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading dialog for context, then puts throwUtil and the view back
                // into their content state.
                LoadingUtils.dismissLoading(context);
                throwUtil.showContent();
                view.showContent();
            }

            @Override
            public void onError(String message) {
                // Prefixes the reported message and shows it with the bg_no_wifi image.
                throwUtil.showErrorImage("咕咕咕..." + message, R.drawable.bg_no_wifi);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new C_D_M_C_pay_Model());
    }

    public boolean isLoadErrorCode() {
        // Returns true when the empty status held by throwUtil is 1002 or 1003, and false for
        // every other value.
        return throwUtil.getEmptyStatus() == 1002 || throwUtil.getEmptyStatus() == 1003;
    }
}
