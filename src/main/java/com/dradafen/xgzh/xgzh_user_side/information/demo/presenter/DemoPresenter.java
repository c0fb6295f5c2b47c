/*
 * Loads the tutorial videos through DemoModel and passes them to the view. fetchVideos gives
 * requestVideos an observer: on success it forwards the data to showVideos, and on failure it
 * passes the message to ToastUtils.b. createModel supplies the DemoModel that the base presenter
 * keeps as model, so it must have run before fetchVideos uses model.
 */
package com.dradafen.xgzh.xgzh_user_side.information.demo.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.information.demo.contract.DemoContract;
import com.dradafen.xgzh.xgzh_user_side.information.demo.model.DemoModel;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.VideoTutorialsBean;

import java.util.List;

public class DemoPresenter extends BasePresenter<DemoContract.View, DemoModel> implements DemoContract.Presenter{

    @Override
    public void fetchVideos() {
        model.requestVideos(
                new BaseObserver<BaseDataBean<List<VideoTutorialsBean>>>() {
                    @Override
                    public void onSuc(BaseDataBean<List<VideoTutorialsBean>> baseDataBean) {
                        // When CollectionUtil.isEmpty reports the data empty, showVideos is not
                        // called and the view keeps whatever it showed before.
                        if (!CollectionUtil.isEmpty(baseDataBean.getData())){
                            view.showVideos(baseDataBean.getData());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }
        );
    }

    @Override
    protected void createModel() {
        setModel(new DemoModel());
    }
}
