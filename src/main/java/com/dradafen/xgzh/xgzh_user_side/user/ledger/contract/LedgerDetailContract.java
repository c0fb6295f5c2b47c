package com.dradafen.xgzh.xgzh_user_side.user.ledger.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerEntryBean;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 账本详情契约类
 */
public interface LedgerDetailContract {

    interface View {

        void onRecordDeleted();

        void onRecordAdded();

        void onCategoriesLoaded(List<LedgerEntryBean> list);
        void onCategoryCreated(LedgerEntryBean ledgerEntryBean);

        /**
         * Called once an edited record has been saved.
         */
        void onRecordSaved();

    }

    interface Presenter {

        void updateRecord(RequestBody body);
        void addRecord(RequestBody body);
        void deleteRecordById(String id);
        void createCategory(RequestBody body);
        /**
         * type is 1 for income and 2 for expense categories.
         */
        void loadCategories(int type);
    }

    interface Model{

        void requestAddRecord(RequestBody body, BaseObserver observer);
        void requestUpdateRecord(RequestBody body, BaseObserver observer);
        /**
         * type is 1 for income and 2 for expense categories, as for loadCategories.
         */
        void requestCategories(int type , BaseObserver observer);
        void requestDeleteRecord(String id , BaseObserver observer);
        void requestCreateCategory(RequestBody body , BaseObserver observer);

    }

}
