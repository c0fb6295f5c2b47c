package com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonManageBean;

import java.util.List;

import okhttp3.RequestBody;

/**
 * MVP contract for the pigeon list screen. The Model does the network calls and reports through
 * BaseObserver.
 */
public interface PigeonManageContract {
    interface Model{
        void postPigeonRequest(RequestBody body, BaseObserver observer);
        void fetchPigeonPage(int shopId, BasePageBean pageBean, BaseObserver observer);
    }
    interface View {
        void resetNoMoreData();
        void setNoMoreData();
        void finishLoading();
        void showMessage(String msg);
        /**
         * refresh tells the view whether to replace the rows it already shows with the list or to
         * append the list to them.
         */
        void showPigeonList(List<PigeonManageBean> list,boolean refresh);
    }
    interface Presenter{
        /**
         * message is passed together with the request body and handed back to the view on
         * success.
         */
        void submitPigeonRequest(String message,RequestBody body);
        void requestPigeonPage(int shopId,boolean refresh);
    }
}
