/*
 * Loads one page of a round's list and routes the outcome to the screen. The inherited model
 * performs the request, and a BaseObserver then shows the data through the view, the no_data empty
 * state through throwUtil, or an error image. createModel supplies the model that loadInventory
 * uses, and view, context and throwUtil come from BasePresenter. isLoadErrorCode lets callers
 * inspect the empty status that throwUtil records.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.BasketingInventoryBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract.BasketingInventoryContract;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.model.BasketingInventoryModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class BasketingInventoryPresenter extends BasePresenter<BasketingInventoryContract.View, BasketingInventoryModel> implements BasketingInventoryContract.Presenter {

    @Override
    public void loadInventory(int page, int limit, String roundId, String keyword) {
        model.requestInventory(page, limit, roundId, keyword, new BaseObserver<BaseDataBean<BasketingInventoryBean>>() {
            @Override
            public void onSuc(BaseDataBean<BasketingInventoryBean> basketingInventoryBeanBaseDataBean) {
                // The data object must be non-null and its list non-empty before showInventory
                // runs. A null data object, or a list that is null or empty, shows the no_data
                // empty state instead.
                if (ObjectUtils.isNotEmpty(basketingInventoryBeanBaseDataBean.getData())){
                    if(ObjectUtils.isNotEmpty(basketingInventoryBeanBaseDataBean.getData().getList())) {
                        view.showInventory(basketingInventoryBeanBaseDataBean.getData());
                    }else {
                        throwUtil.showEmpty("咕咕咕...还没有您的数据哦~", R.drawable.no_data);
                    }
                } else {
                    throwUtil.showEmpty("咕咕咕...还没有您的数据哦~", R.drawable.no_data);

                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the loading dialog tied to context, then returns both throwUtil and
                // the view to their content state.
                LoadingUtils.dismissLoading(context);
                throwUtil.showContent();
                view.showContent();
            }

            @Override
            public void onError(String message) {
                // The message from the failure follows the shared prefix and is shown with the
                // bg_no_wifi image.
                throwUtil.showErrorImage("咕咕咕..." + message, R.drawable.bg_no_wifi);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new BasketingInventoryModel());
    }

    public boolean isLoadErrorCode() {
        // Returns true only when the empty status equals 1002 or 1003. Any other value gives
        // false.
        return throwUtil.getEmptyStatus() == 1002 || throwUtil.getEmptyStatus() == 1003;
    }
}
