/*
 * Loads live-stream details through LiveDetailModel by two routes and shows the result on the
 * view. loadLiveDetailById requests by id and reads the details from getData, while loadLiveDetail
 * posts a caller-built body and reads them from getLiveInfo. Both routes use the same
 * showLiveDetail and showError callbacks, and failures are toasted as well as passed to showError.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveDetailResponseBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveDetailContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.model.LiveDetailModel;

import okhttp3.RequestBody;

/**
 * 直播详情
 */
public class LiveDetailPresenter extends BasePresenter<LiveDetailContract.View, LiveDetailModel> implements LiveDetailContract.Presenter {

  @Override
  public void loadLiveDetailById(String id) {
    model.requestHorizontalScreenLive(id, new BaseObserver<LiveDetailResponseBean>() {
      @Override
      public void onSuc(LiveDetailResponseBean liveDetailResponseBean) {
        // Both the response and its data are null-checked; if either is null, showLiveDetail is
        // skipped and the view hears nothing.
        if (null != liveDetailResponseBean &&
                null != liveDetailResponseBean.getData()) {
          view.showLiveDetail(liveDetailResponseBean.getData());
        }
      }

      @Override
      public void onError(String error) {
        ToastUtils.showShort(error);
        view.showError(error);
      }
    });

  }

  @Override
  public void loadLiveDetail(RequestBody requestBody) {
    // Same response type as the id route, but here the details come from getLiveInfo rather than
    // getData.
    model.postLiveDetail(requestBody, new BaseObserver<LiveDetailResponseBean>() {
      @Override
      public void onSuc(LiveDetailResponseBean liveDetailResponseBean) {
        if (null != liveDetailResponseBean &&
                null != liveDetailResponseBean.getLiveInfo()) {
          view.showLiveDetail(liveDetailResponseBean.getLiveInfo());
        }
      }

      @Override
      public void onError(String error) {
        ToastUtils.showShort(error);
        // showError lets the view set its own error state beyond the transient toast.
        view.showError(error);
      }
    });
  }

  @Override
  protected void createModel() {
    setModel(new LiveDetailModel());
  }

}
