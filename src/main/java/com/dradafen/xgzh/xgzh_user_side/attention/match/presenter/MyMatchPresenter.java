/*
 * Loads matches by page number. One method handles the first load and another loads more, and each
 * uses its own model request. A non-empty result goes to the view as a new list or as an addition.
 * An empty result instead changes the view's loading state.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.MyMatchBean;
import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.MyMatchContract;
import com.dradafen.xgzh.xgzh_user_side.attention.match.model.MyMatchModel;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;

import java.util.List;

/**
 * describe: 我的比赛 中间层
 */
public class MyMatchPresenter extends BasePresenter<MyMatchContract.View, MyMatchModel>
                              implements MyMatchContract.Presenter {
    @Override
    protected void createModel() {
        setModel(new MyMatchModel());
    }

    @Override
    public void loadMatches(int page) {
        model.requestMatches(page,  new BaseObserver<BaseDataBean<List<MyMatchBean>>>() {
            @Override
            public void onSuc(BaseDataBean<List<MyMatchBean>> data) {
                if(ObjectUtils.isNotEmpty(data.getData())){
                    view.showMatches(data.getData());
                }else{
                    // An empty first load calls showLoading instead of showing a list, so the view
                    // is left in its loading state.
                    view.showLoading();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    @Override
    public void loadMoreMatches(int page) {
        model.requestMoreMatches(page, new BaseObserver<BaseDataBean<List<MyMatchBean>>>() {

            @Override
            public void onSuc(BaseDataBean<List<MyMatchBean>> data) {
                if(ObjectUtils.isNotEmpty(data.getData())){
                    view.showMoreMatches(data.getData());
                }else{
                    // When loading more returns nothing, the loading indicator is hidden so the
                    // view stops waiting for more.
                    view.hideLoading();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A failed load-more also hides the indicator, while a failed first load does
                // nothing to the view.
                view.hideLoading();
            }
        });
    }
}
