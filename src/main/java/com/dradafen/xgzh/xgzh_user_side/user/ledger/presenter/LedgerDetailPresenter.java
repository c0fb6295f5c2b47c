/*
 * Drives the ledger detail screen's requests and turns each answer into a view callback. Every
 * method hands the model a new observer. Successes call onCategoriesLoaded, onCategoryCreated,
 * onRecordAdded, onRecordSaved or onRecordDeleted, and every error is shown as a short toast of
 * the error text. Add, update and delete also show a full-screen loading dialog from onLoadEnd and
 * dismiss it in onFinish; the category calls show none.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerEntryBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerDetailContract;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.model.LedgerDetailModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

import okhttp3.RequestBody;

public class LedgerDetailPresenter extends BasePresenter<LedgerDetailContract.View, LedgerDetailModel>
        implements LedgerDetailContract.Presenter {


    @Override
    public void createCategory(RequestBody body) {
        // Null data skips onCategoryCreated without any message.
        model.requestCreateCategory(body, new BaseObserver<BaseDataBean<LedgerEntryBean>>() {
            @Override
            public void onSuc(BaseDataBean<LedgerEntryBean> pageBeanBaseDataBean) {
                if (pageBeanBaseDataBean.getData()!=null){
                    view.onCategoryCreated(pageBeanBaseDataBean.getData());
                }
            }

            @Override
            public void onError(String error) {
                // A failed category creation only shows the toast; onCategoryCreated is not
                // called.
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    public void addRecord(RequestBody body) {
        // addRecord goes through requestAddRecord and ends in onRecordAdded. updateRecord goes
        // through requestUpdateRecord and ends in onRecordSaved. Keep each pairing with the
        // callback its view expects.
        model.requestAddRecord(body, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuc(BaseDataBean<String> stringBaseDataBean) {
                // onRecordAdded is called on success without looking at the returned data, so a
                // null data field still counts as added.
                view.onRecordAdded();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The dialog is shown in onLoadEnd and dismissed here. Changing one without the
                // other can leave the dialog on screen.
                LoadingUtils.dismissFullScreenDialog();
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                LoadingUtils.showFullScreenDialog(context);

            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    public void deleteRecordById(String recordId) {
        // Deletion is by id; the model turns the id into the request path.
        model.requestDeleteRecord(recordId, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuc(BaseDataBean<String> stringBaseDataBean) {
                // As with add, success ignores the returned data.
                view.onRecordDeleted();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtils.dismissFullScreenDialog();
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                LoadingUtils.showFullScreenDialog(context);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new LedgerDetailModel());
    }

    @Override
    public void loadCategories(int type){
        model.requestCategories(type, new BaseObserver<BaseDataBean<BasePageBean<LedgerEntryBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BasePageBean<LedgerEntryBean>> pageBeanBaseDataBean) {
                // The view is called only when the page exists and its list holds items. An empty
                // category list leaves the view as it was, with no message.
                if (pageBeanBaseDataBean.getData()!=null && CollectionUtil.isListNotEmpty(pageBeanBaseDataBean.getData().getList())){
                    view.onCategoriesLoaded(pageBeanBaseDataBean.getData().getList());
                }
            }

            @Override
            public void onError(String error) {
                // Errors here leave the view unchanged; the toast is the only signal.
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    public void updateRecord(RequestBody body){
        model.requestUpdateRecord(body, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuc(BaseDataBean<String> stringBaseDataBean) {
                view.onRecordSaved();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtils.dismissFullScreenDialog();
            }

            // Same show and dismiss pairing as in addRecord.
            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                LoadingUtils.showFullScreenDialog(context);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }
}
