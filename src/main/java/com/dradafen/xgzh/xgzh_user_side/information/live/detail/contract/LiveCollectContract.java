/*
 * Declares the view, model and presenter roles for a paged collection list of one live broadcast,
 * filtered by page number and a start and end time. The model reports to a BaseObserver.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveCollectBean;

import java.util.List;

public interface LiveCollectContract {


    interface Model {

        void requestCollectList(String liveId, int currentPage, String startTime, String endTime, BaseObserver observer);
    }


    interface View {

        /**
         * Besides the page of items, the view gets the page number, page count, row count and a
         * type string. Paging state comes separately through updateLoadState and finishRefresh.
         */
        void showCollectList(List<LiveCollectBean.PageBean.ListBean> collectList, int pageNumber, int pageCount, int rowCount, String type);

        void updateLoadState(boolean hasNextPage, boolean isNoData);

        void finishRefresh();
    }


    interface Presenter {

        void loadCollectList(String liveId, int currentPage, String startTime, String endTime);
    }


}
