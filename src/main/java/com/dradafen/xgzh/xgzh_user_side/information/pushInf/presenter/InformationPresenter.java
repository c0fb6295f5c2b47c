/*
 * Loads a page of messages and maps the outcome onto the screen's states. loadInformation first
 * checks connectivity and, if offline, stops with a network error state. Otherwise the model's
 * request reports to a BaseObserver that shows the list, an empty state or a service error. On
 * finish it dismisses the loading dialog, restores the content state and calls view.onFinishLoad.
 */
package com.dradafen.xgzh.xgzh_user_side.information.pushInf.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.bean.InformationBean;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.contract.InformationContract;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.model.InformationModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class InformationPresenter extends BasePresenter<InformationContract.View, InformationModel>
        implements InformationContract.Presenter {

    @Override
    protected void createModel() {
        setModel(new InformationModel());
    }

    @Override
    public void loadInformation(int page, int limit, int type) {
        // When offline it returns before any request, so no observer callback runs and
        // onFinishLoad is not called.
        if (!NetworkUtils.isConnected()) {
            throwUtil.showNetworkError2("网络连接有问题", "请确认手机处在可联网状态");
            return;
        }
        model.loadInformation(page, limit, type, new BaseObserver<BaseDataBean<InformationBean>>() {
            @Override
            public void onError(String msg) {
                throwUtil.showError("服务暂不可用", "稍后再来试试吧", R.drawable.bg_no_error, "", null);
            }

            @Override
            public void onSuc(BaseDataBean<InformationBean> response) {
                InformationBean body;
                // A missing data object and an empty records list both lead to the same empty
                // state; only a non-empty records list reaches the view.
                if (ObjectUtils.isNotEmpty(response.getData())) {
                    if (ObjectUtils.isNotEmpty(response.getData().getRecords())) {
                        body = response.getData();
                        view.showInformation(body);
                    } else {
                        throwUtil.showEmpty("暂无消息", R.drawable.no_data);
                    }
                } else {
                    throwUtil.showEmpty("暂无消息", R.drawable.no_data);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtils.dismissLoading(context);
                throwUtil.showContent();
                view.onFinishLoad();
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                // The loading dialog shown here is the one that dismissLoading closes in the
                // onFinish override above.
                LoadingUtils.showLoading(context);
            }
        });
    }
}
