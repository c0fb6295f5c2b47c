/*
 * Loads the details of a replayed video by id through VideoReplayModel and shows them on the view.
 * initModel creates the model, and loadVideoReplay pairs the request with an observer that shows
 * non-null data and toasts failures.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.VideoReplayBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.VideoReplayContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.model.VideoReplayModel;

/**
 * 视频重放
 */
public class VideoReplayPresenter extends BasePresenter<VideoReplayContract.View, VideoReplayModel> implements VideoReplayContract.Presenter {
    @Override
    protected void createModel() {
        setModel(new VideoReplayModel());
    }

    @Override
    public void loadVideoReplay(String id) {
        model.requestReplayDetails(id, new BaseObserver<BaseDataBean<VideoReplayBean>>() {
            @Override
            public void onSuc(BaseDataBean<VideoReplayBean> videoReplayBeanBaseDataBean) {
                // Null data is dropped without any view call, so the screen gets neither content
                // nor an empty state.
                if (null != videoReplayBeanBaseDataBean.getData()) {
                    view.showVideoReplay(videoReplayBeanBaseDataBean.getData());
                }
            }

            @Override
            public void onError(String error) {
                // Failures reach the user only through the toast; the view is not told.
                ToastUtils.showShort(error);
            }
        });
    }
}
