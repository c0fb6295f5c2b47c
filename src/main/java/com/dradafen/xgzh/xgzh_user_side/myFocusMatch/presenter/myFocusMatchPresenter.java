/*
 * Drives the followed-matches screen: loadData fetches the list and unfollow posts an unfollow
 * body, each through the model with a BaseObserver whose callbacks update the screen. While a
 * request runs, onLoadEnd shows a loading dialog and marks the request as started. onFinish
 * dismisses the dialog and marks the request as ended. The list request reports through throwUtil,
 * which switches the page between no-network, error, empty and content states. The unfollow
 * request only toasts on failure and otherwise hands the response to the view.
 */
package com.dradafen.xgzh.xgzh_user_side.myFocusMatch.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.myFocusMatch.bean.myFocusMatchBean;
import com.dradafen.xgzh.xgzh_user_side.myFocusMatch.contract.myFocusMatchContract;
import com.dradafen.xgzh.xgzh_user_side.myFocusMatch.model.myFocusMatchModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

import java.util.List;

import okhttp3.RequestBody;

public class myFocusMatchPresenter extends BasePresenter<myFocusMatchContract.View, myFocusMatchModel> implements myFocusMatchContract.Presenter {

    @Override
    public void loadData() {
        // Checked first so that no request or loading dialog starts while offline, leaving the
        // page in the no-network state.
        if (!NetworkUtils.isConnected()) {
            throwUtil.showNoNetwork("网络连接有问题", "请确认手机处在可联网状态");
            return;
        }
        model.requestFocusMatches(new BaseObserver<BaseDataBean<List<myFocusMatchBean>>>() {
            @Override
            public void onError(String msg) {
                throwUtil.showError("服务暂不可用", "稍后再来试试吧", R.drawable.bg_no_error);
            }

            @Override
            public void onFinish() {
                super.onRequestEnd();
                LoadingUtils.dismissLoading(context);
                throwUtil.showContent();
            }

            @Override
            public void onLoadEnd() {
                super.onRequestStart();
                LoadingUtils.showLoading(context);
            }

            @Override
            public void onSuc(BaseDataBean<List<myFocusMatchBean>> bean) {
                // ObjectUtils.isNotEmpty treats both a null and an empty list as empty, so either
                // case shows the empty state and the view's list is not touched.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    view.showFocusMatches(bean.getData());
                } else {
                    throwUtil.showEmpty("暂无内容", R.drawable.no_data);
                }
            }
        });
    }

    @Override
    protected void createModel() {
        // Supplies the model that loadData and unfollow send their requests through.
        setModel(new myFocusMatchModel());
    }

    @Override
    public void unfollow(RequestBody body) {
        model.requestUnfollow(body, new BaseObserver<BaseResponseBean>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort("服务暂不可用,稍后再来试试吧");
            }

            @Override
            public void onSuc(BaseResponseBean bean) {
                view.onUnfollowSuccess(bean);
            }

            @Override
            public void onFinish() {
                super.onRequestEnd();
                LoadingUtils.dismissLoading(context);
            }

            @Override
            public void onLoadEnd() {
                super.onRequestStart();
                LoadingUtils.showLoading(context);
            }
        });
    }
}
