/*
 * Splits the pigeon bind screen into presenter, model and view roles: the presenter forwards each
 * user action to the model with an observer, and the observer reports the result back through the
 * view's callbacks.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseRecordPageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.bean.SearchPigeonBean;

import io.reactivex.Observer;

import java.util.List;

import okhttp3.RequestBody;

public interface PigeonCollectionBindContract {
    interface Presenter{

        /**
         * isRefresh true restarts paging at the first page and replaces the list; false asks for
         * the next page.
         */
        void loadPigeons(String matchId,String condition,int type,boolean isRefresh);

        void attentionPigeon(RequestBody body);

        void applyBind(Long[] ids);

    }

    interface Model{
        /**
         * baseRecord supplies the page number and page size sent with the request; o receives the
         * parsed response.
         */
        void fetchPigeons(BaseRecordPageBean baseRecord, String matchId,String condition,int type,Observer o);

        void attentionPigeon(RequestBody body,Observer o);

        void applyBind(Long[] ids,Observer o);

    }
    interface View extends IBaseLoadView{
        void showPigeons(List<SearchPigeonBean> beans,boolean isRefresh);

        void showAttentionSuccess();

        void showBindSuccess();

        void resetNoMoreData();

        void finishRefresh();

        void finishLoadMore();

        /**
         * Used when a load-more returns no records, ending further paging until resetNoMoreData
         * runs on the next refresh.
         */
        void finishRefreshWithNoMoreData();
    }

}
