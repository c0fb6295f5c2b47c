/*
 * Loads the lives of followed authors once and hands them to the view. The response data decides
 * between the list and the view's own empty state. A failed request shows the generic empty view
 * with a message instead of an error.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.zh.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.bean.ZHLiveBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.contract.ZHLiveContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.model.ZHLiveModel;

import java.util.List;

public class ZHLivePresenter extends BasePresenter<ZHLiveContract.View, ZHLiveModel> implements ZHLiveContract.Presenter {
    @Override
    public void loadFollowedLives() {
        model.requestFollowedLives(new BaseObserver<BaseDataBean<List<ZHLiveBean>>>() {
            @Override
            public void onSuc(BaseDataBean<List<ZHLiveBean>> response) {
                if (ObjectUtils.isNotEmpty(response.getData()))
                    view.showLives(response.getData());
                else
                    view.showNoLives();
            }

            @Override
            public void onError(String message) {
                // The error text is dropped, so the user sees the same empty view as when no
                // content exists.
                throwUtil.showEmptyView("暂无内容");
            }
        });
    }
    @Override
    protected void createModel() {
        setModel(new ZHLiveModel());
    }
}
