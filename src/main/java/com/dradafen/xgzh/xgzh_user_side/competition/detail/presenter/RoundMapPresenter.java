/*
 * Fetches the course map for one round and hands it to the view to draw. No state is kept between
 * calls. Only a successful response with data changes the view.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.RoundMapBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.RoundMapContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.model.RoundMapModel;

/**
 * @about 球场地图
 */
public class RoundMapPresenter extends BasePresenter<RoundMapContract.View, RoundMapModel>
        implements RoundMapContract.Presenter {
    @Override
    public void loadRoundMap(String roundId) {
        model.requestRoundMap(roundId, new BaseObserver<BaseDataBean<RoundMapBean>>() {
            @Override
            public void onSuc(BaseDataBean<RoundMapBean> bean) {
                // The map is drawn only when the data passes ObjectUtils.isNotEmpty.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    view.showRoundMap(bean.getData());
                }
            }

            // Adds nothing beyond the base observer's own finish handling.
            @Override
            public void onFinish() {
                super.onFinish();
            }


            // Failures are swallowed: the map is not drawn, and no message or error state is
            // shown.
            @Override
            public void onError(String message) {
            }
        });
    }
    @Override
    protected void createModel() {
        setModel(new RoundMapModel());
    }
}
