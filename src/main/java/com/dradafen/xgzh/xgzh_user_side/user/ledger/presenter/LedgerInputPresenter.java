/*
 * Saves a new ledger record and passes the record the server returns back to the view. saveRecord
 * sends the body through the model. On success a non-null record goes to showSavedRecord and a
 * null one is dropped without notice; an error becomes a short toast. No loading dialog is shown.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerTurnoverBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerInputContract;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.model.LedgerInputModel;

import okhttp3.RequestBody;

public class LedgerInputPresenter extends BasePresenter<LedgerInputContract.View, LedgerInputModel>
        implements LedgerInputContract.Presenter {

    @Override
    public void saveRecord(RequestBody body) {
        // The response is typed as a single record of the same shape used inside the flow record
        // list.
        model.requestSaveRecord(body, new BaseObserver<BaseDataBean<LedgerTurnoverBean.MonthBean.RecordsBean>>() {
            @Override
            public void onSuc(BaseDataBean<LedgerTurnoverBean.MonthBean.RecordsBean> recordsBeanBaseDataBean) {
                if (recordsBeanBaseDataBean.getData()!=null){
                    view.showSavedRecord(recordsBeanBaseDataBean.getData());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new LedgerInputModel());
    }
}
