/*
 * Fetches the award settings for one competition through the model and hands the list to the view,
 * or shows an empty or error state through throwUtil. No paging or other state is kept between
 * calls, so each loadAwards call is a new request.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AwardsBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.AwardsContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.model.AwardsModel;

import java.util.List;

/**
 * @about 奖项设置
 */
public class AwardsPresenter extends BasePresenter<AwardsContract.View, AwardsModel>
        implements AwardsContract.Presenter {
    /**
     * Shows the award list, or the empty state when the data does not pass the
     * ObjectUtils.isNotEmpty check.
     */
    @Override
    public void loadAwards(String competitionId) {
        model.requestAwards(competitionId, new BaseObserver<BaseDataBean<List<AwardsBean>>>() {
            @Override
            public void onSuc(BaseDataBean<List<AwardsBean>> bean) {
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    view.showAwards(bean.getData());
                } else {
                    throwUtil.showEmpty("暂无内容");
                }
            }

            @Override
            public void onError(String message) {
                // A failed request shows the error message through throwUtil in place of the list,
                // not as a toast.
                throwUtil.showError(message);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new AwardsModel());
    }
}
