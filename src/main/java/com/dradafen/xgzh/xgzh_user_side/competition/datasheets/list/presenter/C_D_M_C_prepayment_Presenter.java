/*
 * Loads one page of prepayment records for a match and keyword and presents the result.
 * loadPrepayment asks the model from createModel, and its BaseObserver sends a non-empty list to
 * showPrepayment. Otherwise it shows the no_data empty state or an error image through throwUtil.
 * view, context and throwUtil are inherited from BasePresenter.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_prepaymentBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract.C_D_M_C_prepayment_Contract;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.model.C_D_M_C_prepayment_Model;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class C_D_M_C_prepayment_Presenter extends BasePresenter<C_D_M_C_prepayment_Contract.View, C_D_M_C_prepayment_Model> implements C_D_M_C_prepayment_Contract.Presenter {
    @Override
    public void loadPrepayment(int page, int limit, String matchId, String keyword) {
        model.requestPrepayment(page, limit, matchId,keyword, new BaseObserver<BaseDataBean<C_D_M_C_prepaymentBean>>() {
            @Override
            public void onSuc(BaseDataBean<C_D_M_C_prepaymentBean> prepaymentBeanBaseDataBean) {
                // A null or empty list, as ObjectUtils judges it, shows the no_data empty state. A
                // non-empty list passes the whole data bean to the view.
                if(ObjectUtils.isNotEmpty(prepaymentBeanBaseDataBean.getData().getList())) {
                    view.showPrepayment(prepaymentBeanBaseDataBean.getData());
                }else {
                    throwUtil.showEmpty("咕咕咕...还没有您的数据哦~", R.drawable.no_data);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading dialog for context, then sets both throwUtil and the view to
                // their content state.
                LoadingUtils.dismissLoading(context);
                throwUtil.showContent();
                view.showContent();
            }

            @Override
            public void onError(String message) {
                // The failure message is appended to the prefix and displayed with the bg_no_wifi
                // image.
                throwUtil.showErrorImage("咕咕咕..." + message, R.drawable.bg_no_wifi);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new C_D_M_C_prepayment_Model());
    }

    public boolean isLoadErrorCode() {
        // Returns true only when the empty status equals 1002 or 1003, and false for any other
        // value.
        return throwUtil.getEmptyStatus() == 1002 || throwUtil.getEmptyStatus() == 1003;
    }
}
