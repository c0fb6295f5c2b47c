/*
 * Loads the ledger overview and switches the view between content, an empty state and a retry
 * prompt. loadLedger asks the model for the overview, with a loading indicator shown in onLoadEnd
 * and dismissed in onFinish. On success the view gets showLedger or showNoData. On error the error
 * layout offers a retry.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ThrowLayout;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerContract;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.model.LedgerModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class LedgerPresenter extends BasePresenter<LedgerContract.View, LedgerModel>
        implements LedgerContract.Presenter {


    @Override
    public void loadLedger() {
        model.requestLedger(new BaseObserver<BaseDataBean<LedgerBean>>() {
            @Override
            public void onSuc(BaseDataBean<LedgerBean> ledgerBeanBaseDataBean) {
                // Hiding first clears a retry prompt left by an earlier failed attempt before new
                // content is shown.
                throwUtil.hide();
                if (ObjectUtils.isNotEmpty(ledgerBeanBaseDataBean.getData())){
                    view.showLedger(ledgerBeanBaseDataBean.getData());
                }else {
                view.showNoData();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtils.dismissLoading(context);
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                LoadingUtils.showLoading(context);
            }

            @Override
            public void onError(String error) {
                   // The retry prompt shows the two escaped strings as its message and button
                   // text. Tapping retry starts a full new load, with a new observer and a new
                   // model request.
                   throwUtil.showRetry("\u7f51\u7edc\u4e0d\u597d \u52a0\u8f7d\u5931\u8d25", "\u91cd\u8bd5", new ThrowLayout.OnRetryListener() {
                       @Override
                       public void onRetry() {
                           loadLedger();
                       }
                   });
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new LedgerModel());
    }
}
