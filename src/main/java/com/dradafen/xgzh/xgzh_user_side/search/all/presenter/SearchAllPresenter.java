/*
 * Runs the global search and passes a non-empty result to the view. search asks the model for the
 * result with an observer that shows the data on success and a short toast on error. The model and
 * view come from BasePresenter, and createModel supplies the model that search relies on.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchAllBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.contract.SearchAllContract;
import com.dradafen.xgzh.xgzh_user_side.search.all.model.SearchAllModel;

public class SearchAllPresenter extends BasePresenter<SearchAllContract.View, SearchAllModel>
        implements SearchAllContract.Presenter {
    @Override
    protected void createModel() {
        // search calls the model set here, so it must exist before any search runs.
        setModel(new SearchAllModel());
    }

    @Override
    public void search(String searchKey) {
        model.requestSearchAll(searchKey, new BaseObserver<BaseDataBean<SearchAllBean>>() {
            @Override
            public void onSuc(BaseDataBean<SearchAllBean> bean) {
                // A null or empty data payload is dropped: the view is not called and no empty
                // state is shown.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    view.showSearchResult(bean.getData());
                }
            }

            // onLoadEnd and onFinish only defer to BaseObserver and add nothing of their own.
            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            // Errors of a failed global search are shown to the user as a short message.
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
