/*
 * Sends a name search through NameSearchModel and passes non-empty results to the view, or shows a
 * "no data" toast. It ties a loading indicator to the request through the observer's hooks.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean.NameSearchBean;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.contract.NameSearchContract;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.model.NameSearchModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

import java.util.List;

public class NameSearchPresenter extends BasePresenter<NameSearchContract.View, NameSearchModel> implements NameSearchContract.Presenter {
    @Override
    protected void createModel() {
        setModel(new NameSearchModel());
    }

    @Override
    public void searchName(String name) {
        model.requestSearch(name, new BaseObserver<BaseDataBean<List<NameSearchBean>>>() {
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuc(BaseDataBean<List<NameSearchBean>> stringBaseDataBean) {
                // A null or an empty data list both fail isNotEmpty and fall to the toast branch.
                if (ObjectUtils.isNotEmpty(stringBaseDataBean.getData())) {
                    view.showSearchResults(stringBaseDataBean.getData());
                } else {
                    ToastUtils.showShort("暂无数据");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the loading indicator after the base handling; onFinish and onLoadEnd
                // are the only places this observer touches it.
                LoadingUtils.dismissLoading(context);
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                // This hook is the one that shows the loading indicator, after the base onLoadEnd
                // runs, using the presenter's context.
                LoadingUtils.showLoading(context);
            }
        });
    }
}
