/*
 * Loads a pigeon's auction info through the model and hands the data to the view. Errors produce
 * no message. The finish hook dismisses the loading dialog and shows the content.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonAuctionMsgBean;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonAuctionMsgContract;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.model.CarrierPigeonAuctionMsgModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class CarrierPigeonAuctionMsgPresenter extends BasePresenter<CarrierPigeonAuctionMsgContract.View, CarrierPigeonAuctionMsgModel>
        implements CarrierPigeonAuctionMsgContract.Presenter {
    @Override
    protected void createModel() {
        setModel(new CarrierPigeonAuctionMsgModel());
    }

    @Override
    public void loadAuctionMsg(String pigeonId) {
        model.requestAuctionMsg(pigeonId, new BaseObserver<BaseDataBean<CarrierPigeonAuctionMsgBean>>() {
            @Override
            public void onError(String msg) {
            }

            @Override
            public void onSuc(BaseDataBean<CarrierPigeonAuctionMsgBean> bean) {
                // ObjectUtils.isNotEmpty rejects null data, so a response without data leaves the
                // view's current contents in place.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    view.showAuctionMsg(bean.getData());
                }
            }

            @Override
            public void onFinish() {
                // The base finish logic runs before the dialog is dismissed and the view leaves
                // its loading state.
                super.onFinish();
                LoadingUtils.dismissLoading(context);
                view.showContent();
            }
        });
    }
}
