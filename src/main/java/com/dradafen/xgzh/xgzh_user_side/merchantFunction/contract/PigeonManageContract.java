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
        void fetchPigeonPage(int page, BasePageBean pageBean, BaseObserver observer);
    }
    interface View {
        void resetNoMoreData();
        void setNoMoreData();
        void finishLoading();
        void showMessage(String msg);
        /**
         * isLoadMore tells the view whether to append the list to the rows it already shows or to
         * replace them.
         */
        void showPigeonList(List<PigeonManageBean> list,boolean isLoadMore);
    }
    interface Presenter{
        /**
         * key is passed together with the request body. Its meaning is decided by the
         * implementation.
         */
        void submitPigeonRequest(String key,RequestBody body);
        void requestPigeonPage(int page,boolean isLoadMore);
    }
}
