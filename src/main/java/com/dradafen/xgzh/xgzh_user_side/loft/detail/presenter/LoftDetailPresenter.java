/*
 * Fetches the detail record for an id through the model and hands it to the view. A response
 * without data leaves the view unchanged, and errors are only toasted, so the view gets no failure
 * callback.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.LoftDetailBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.model.LoftDetailModel;

public class LoftDetailPresenter extends BasePresenter<LoftDetailContract.View, LoftDetailModel> implements LoftDetailContract.Presenter {

    @Override
    public void loadDetail(String id) {
        model.fetchDetail(id, new BaseObserver<BaseDataBean<LoftDetailBean>>() {
            @Override
            public void onSuc(BaseDataBean<LoftDetailBean> data) {
                // Null data is skipped without any status or message.
                if (data.getData() != null) {
                    view.showDetail(data.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new LoftDetailModel());
    }
}
