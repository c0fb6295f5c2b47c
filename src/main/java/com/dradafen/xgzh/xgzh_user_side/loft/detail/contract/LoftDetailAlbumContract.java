/*
 * Presenter, model and view roles for loading a factory's albums: the presenter asks the model to
 * fetch them by factoryId into a BaseObserver, and the view receives the album list.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.ShelfAlbumBean;

import java.util.List;

public interface LoftDetailAlbumContract {
    interface Presenter {
        void loadAlbums(String factoryId);
    }

    interface Model {
        void fetchAlbums(String factoryId, BaseObserver observer);
    }

    interface View {
        void showAlbums(List<ShelfAlbumBean.DataBean> albums);
    }
}
