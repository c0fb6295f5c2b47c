/*
 * Drives the paged pigeon list for a shop and posts status changes for single pigeons.
 * requestPigeonPage keeps a BasePageBean between calls. A refresh or first call starts it at page
 * 0, each call advances it by one before fetching, and each successful response replaces it with
 * the server's page bean, which then seeds the next call. Results go to the view, while the empty,
 * error and content states go through throwUtil.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonManageBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.PigeonManageContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.model.PigeonManageModel;

import okhttp3.RequestBody;

public class PigeonManagePresenter extends BasePresenter<PigeonManageContract.View, PigeonManageModel> implements PigeonManageContract.Presenter {
    /**
     * Paging state kept across calls; it is null until the first request.
     */
    private BasePageBean pageBean;

    @Override
    public void requestPigeonPage(int shopId, boolean refresh) {
        if (pageBean == null || refresh) {
            pageBean = new BasePageBean();
            // Starting at 0 makes the increment below ask for page 1, with 50 items per page.
            pageBean.setCurrPage(0);
            pageBean.setPageSize(50);
            view.resetNoMoreData();
        }
        // Example: after a refresh currPage goes from 0 to 1; if the server then returns currPage
        // 1, the next non-refresh call asks for page 2.
        pageBean.setCurrPage(pageBean.getCurrPage() + 1);
        model.fetchPigeonPage(shopId, pageBean, new BaseObserver<BaseDataBean<BasePageBean<PigeonManageBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BasePageBean<PigeonManageBean>> responseBean) {
                // On a null response or null data nothing is shown and the advanced page number is
                // kept.
                if (responseBean == null || responseBean.getData() == null) return;

                // The server's page bean replaces the local one, so its currPage and pageSize are
                // the ones used for the next request.
                pageBean = responseBean.getData();
                // An empty list counts as empty only on refresh; an empty later page falls through
                // to the end check and is passed to the view.
                if (CollectionUtil.isListEmpty(pageBean.getList()) && refresh) {
                    throwUtil.showEmpty("暂无铭鸽");
                    return;
                }

                // Example: currPage 3 with totalPage 3 marks the end, so the view is told that
                // there is no more data.
                if (pageBean.getCurrPage() >= pageBean.getTotalPage()) {
                    view.setNoMoreData();
                }

                view.showPigeonList(responseBean.getData().getList(), refresh);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.finishLoading();
                throwUtil.showContent();
            }

            @Override
            public void onError(String msg) {
                // onFinish has already called showContent, so this error state stays shown.
                // The failed page is not counted, so a retry asks for the same page again.
                pageBean.setCurrPage(pageBean.getCurrPage() - 1);
                throwUtil.showError(msg);
            }
        });
    }

    @Override
    public void submitPigeonRequest(String message, RequestBody body) {
        model.postPigeonRequest(body, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuc(BaseDataBean<String> responseBean) {
                // Shows the message the caller supplied, not anything taken from the response.
                view.showMessage(message);
            }

            @Override
            public void onError(String msg) {
                // A failure is only shown as a toast; the view is not notified.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new PigeonManageModel());
    }
}
