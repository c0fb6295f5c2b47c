/*
 * Declares the MVP interfaces for a paged, keyword-searchable spreadsheet listing of one match.
 * The presenter takes the page number, page size, keyword and match id. The model issues the
 * request with a BasePageBean and reports through an RxJava Observer. The view receives a
 * BaseDataBean wrapping an ExcelFiledBean whose rows are string lists.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bean.ExcelFiledBean;

import io.reactivex.Observer;

import java.util.List;

/**
 * Contract for Match Excel List related MVP structure
 */
public interface MatchExcelListContract {

    /**
     * Presenter interface for handling business logic
     */
    interface Presenter {
        /**
         * Load Excel list data
         *
         * @param pageNum  Current page number
         * @param type     List type
         * @param gid      ID of the match or training the list belongs to
         * @param keyword  Search keyword
         */
        void loadExcelList(int pageNum, int type, String gid, String keyword);
    }

    /**
     * View interface for displaying data or states
     */
    interface View extends IBaseLoadView {
        /**
         * Show Excel data in UI
         *
         * @param data Result data
         */
        void showExcelData(BaseDataBean<ExcelFiledBean<List<String>>> data);

        /**
         * Receives a screen orientation (a Configuration.ORIENTATION_* value) for the view's
         * landscape-layout widgets.
         */
        void updateLandscapeViews(int orientation);

        /**
         * Load more (paging by scrolling) is on while pages remain; screens that page with
         * buttons ignore it.
         */
        default void enableLoadMore() {
        }

        default void disableLoadMore() {
        }
    }

    /**
     * Model interface for the list request
     */
    interface Model {
        /**
         * Request Excel list
         *
         * @param basePageBean Page parameters
         * @param type         List type
         * @param gid          ID of the match or training the list belongs to
         * @param keyword      Search keyword
         * @param observer     Observer callback
         */
        void requestExcelList(BasePageBean basePageBean, int type, String gid, String keyword, Observer observer);
    }
}
