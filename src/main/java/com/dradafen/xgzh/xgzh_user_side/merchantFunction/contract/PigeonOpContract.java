package com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonDetailBean;

import okhttp3.RequestBody;

/**
 * MVP contract for editing, adding and viewing one pigeon.
 */
public interface PigeonOpContract {
    interface Model {
        void updatePigeon(RequestBody body, BaseObserver observer);

        void addPigeon(RequestBody body, BaseObserver observer);

        /**
         * Pigeon ids are long here, unlike the int ids used for products.
         */
        void fetchPigeonDetail(long id, BaseObserver observer);
    }

    interface View {
        void showPigeonDetail(PigeonDetailBean detailBean);

        /**
         * Update and add share these two callbacks, so the view cannot tell which operation
         * finished.
         */
        void onOperateError();

        void onOperateSuccess();
    }

    interface Presenter {
        void submitPigeonOperation(RequestBody body);

        void addPigeon(RequestBody body);

        void loadPigeonDetail(long id);
    }
}
