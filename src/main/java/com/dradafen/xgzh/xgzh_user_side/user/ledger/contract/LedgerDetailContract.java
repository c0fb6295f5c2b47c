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

        void showLoading();

        void hideLoading();

        void showRecords(List<LedgerEntryBean> list);
        void showRecord(LedgerEntryBean ledgerEntryBean);

        /**
         * Shown instead of showRecords when there are no records to list.
         */
        void showEmpty();

    }

    interface Presenter {

        void loadRecords(RequestBody body);
        void addRecord(RequestBody body);
        void deleteRecordById(String id);
        void updateRecord(RequestBody body);
        /**
         * Takes an int id while deleteRecordById takes a String; both variants are part of the
         * contract.
         */
        void deleteRecord(int id);
    }

    interface Model{

        void requestRecords(RequestBody body, BaseObserver observer);
        void requestAddRecord(RequestBody body, BaseObserver observer);
        /**
         * The int id here matches deleteRecord, and requestRecordById takes a String id.
         */
        void requestDeleteRecord(int id , BaseObserver observer);
        void requestRecordById(String id , BaseObserver observer);
        void requestUpdateRecord(RequestBody body , BaseObserver observer);

    }

}
