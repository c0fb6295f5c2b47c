/*
 * Runs the name query with a NameQueryModel as its model and passes both search terms to it. It
 * answers the BaseObserver callbacks by showing and hiding a loading indicator and by toasting
 * errors. A non-empty foot ring list goes to the view, and anything else shows an empty-state
 * message.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.name.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.name.bean.PigeonFootBean;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.name.contract.NameQueryContract;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.name.model.NameQueryModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

import java.util.List;

public class NameQueryPresenter extends BasePresenter<NameQueryContract.View, NameQueryModel> implements NameQueryContract.Presenter {

    @Override
    public void queryByName(String gpName, String memberName) {
        model.requestFootList(gpName, memberName, new BaseObserver<BaseDataBean<List<PigeonFootBean>>>() {
            @Override
            public void onLoadEnd() {
                LoadingUtils.showLoading(context);
            }

            @Override
            public void onSuc(BaseDataBean<List<PigeonFootBean>> bean) {
                // ObjectUtils.isNotEmpty is false for both a null list and an empty one, so either
                // case shows the empty state instead of an empty result list.
                if (ObjectUtils.isNotEmpty(bean.getData())) view.showResults(bean.getData());
                else throwUtil.showEmpty("当前条件下未找到赛鸽\n可在成绩查询首页尝试查找");
            }

            @Override
            public void onError(String errorTips) {
                ToastUtils.showShort(errorTips);
            }

            @Override
            public void onFinish() {
                LoadingUtils.dismissLoading(context);
            }
        });
    }

    @Override
    protected void createModel() {
        // queryByName calls model directly, so the model must be set here before any query runs.
        setModel(new NameQueryModel());
    }
}
