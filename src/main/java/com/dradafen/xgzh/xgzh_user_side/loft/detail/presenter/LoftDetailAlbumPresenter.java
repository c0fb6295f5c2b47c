/*
 * Loads the albums for an id through the model and sends them to the view. Null or empty data
 * shows the empty status with an image instead, and errors are toasted. createModel supplies the
 * model that BasePresenter uses.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.ShelfAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailAlbumContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.model.LoftDetailAlbumModel;

public class LoftDetailAlbumPresenter extends BasePresenter<LoftDetailAlbumContract.View, LoftDetailAlbumModel> implements LoftDetailAlbumContract.Presenter {

    @Override
    public void loadAlbums(String id) {
        model.fetchAlbums(id, new BaseObserver<ShelfAlbumBean>() {
            @Override
            public void onSuc(ShelfAlbumBean shelfAlbumBean) {
                // ObjectUtils.isNotEmpty counts both null and empty data as empty, so either one
                // leads to the empty status.
                if (ObjectUtils.isNotEmpty(shelfAlbumBean.getData())) {
                    view.showAlbums(shelfAlbumBean.getData());
                } else {
                    // The view is not called here, so it keeps whatever it showed before.
                    throwUtil.showEmpty("没有数据", R.drawable.no_data);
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
        setModel(new LoftDetailAlbumModel());
    }
}
