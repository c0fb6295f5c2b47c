/*
 * Loads ledger flow records for the turnover list. loadTurnover keeps a paging object. A refresh
 * replaces it with a fresh one of size 30 and shows content, and every call then increments its
 * page number before asking the model. A non-empty list is passed to showTurnover together with
 * the refresh flag, and onFinish shows content again.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerTurnoverBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerTurnoverContract;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.model.LedgerTurnoverModel;

public class LedgerTurnoverPresenter extends BasePresenter<LedgerTurnoverContract.View, LedgerTurnoverModel>
        implements LedgerTurnoverContract.Presenter{

    /**
     * This object is created only on a refresh, so the first call must pass true. A non-refresh
     * call before that throws on the null object.
     */
    private BaseContentBean pageContent;


    @Override
    public void loadTurnover(boolean isRefresh) {
            if (isRefresh){
                pageContent = new BaseContentBean<>();
                pageContent.setSize(30);
                view.showContent();

            }
                // Runs for both refresh and load-more calls, so after a refresh the number is one
                // past the fresh object's starting value.
                pageContent.setNumber(pageContent.getNumber()+1);
                model.requestTurnover(new BaseObserver<BaseDataBean<BasePageBean<LedgerTurnoverBean>>>() {
                    @Override
                    public void onSuc(BaseDataBean<BasePageBean<LedgerTurnoverBean>> arrayListBaseDataBean) {
                        // Null data or an empty list skips showTurnover, leaving the existing rows
                        // in place.
                        if (arrayListBaseDataBean.getData()!=null && CollectionUtil.isListNotEmpty(arrayListBaseDataBean.getData().getList())){
                            view.showTurnover(arrayListBaseDataBean.getData().getList(),isRefresh);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.showContent();
                    }

                    @Override
                    public void onError(String error) {
                        // Errors are toasted only on a refresh; errors on a load-more call are
                        // dropped without any message.
                        if (isRefresh){
                            ToastUtils.showShort(error);
                        }
                    }
                });

    }

    @Override
    protected void createModel() {
        setModel(new LedgerTurnoverModel());
    }
}
