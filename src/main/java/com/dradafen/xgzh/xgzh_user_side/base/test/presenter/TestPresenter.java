/*
 * Drives the test screen. It creates a TestModel, sends login results to the view or a toast, and
 * loads search results page by page. One pageBean is reused across loadPage calls and is replaced
 * by the page data in each successful response. Any failed page load shows a retry layout that
 * repeats the same call.
 */
package com.dradafen.xgzh.xgzh_user_side.base.test.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.test.bean.FiledBean;
import com.dradafen.xgzh.xgzh_user_side.base.test.bean.TestLoginBean;
import com.dradafen.xgzh.xgzh_user_side.base.test.contract.TestContract;
import com.dradafen.xgzh.xgzh_user_side.base.test.model.TestModel;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ThrowLayout;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

import java.util.List;

import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public class TestPresenter extends BasePresenter<TestContract.View, TestModel> implements TestContract.Presenter {

    BasePageBean pageBean;

    @Override
    public void createModel() {
        setModel(new TestModel());
    }

    @Override
    public void login(RequestBody requestBody) {
        model.login(requestBody, new BaseObserver<TestLoginBean>() {
            @Override
            public void onSuc(TestLoginBean data) {
                view.showLogin(data);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Sent as the limit on the first request and used as the full-page threshold: a returned page
     * size under 50 counts as the last page.
     */
    private static final int PAGE_SIZE = 50;

    @Override
    public void loadPage(final int page, final int type, final String gid, final String keyword) {
        // Created only once with the fixed size. Later calls reuse whatever bean the last response
        // left and change only its current page.
        if (pageBean == null) {
            pageBean = new BasePageBean();
            pageBean.setPageSize(PAGE_SIZE);
        }
        pageBean.setCurrPage(page);
        model.requestPage(pageBean, type, gid, keyword, new BaseObserver<BaseDataBean<FiledBean<List<String>>>>() {

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                view.finishRefresh();
                // The loading dialog is dismissed when the request starts and again in
                // onFinish.
                LoadingUtils.dismissLoading(context);
                throwUtil.hide();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtils.dismissLoading(context);
            }

            @Override
            public void onSuc(BaseDataBean<FiledBean<List<String>>> data) {
                if (data != null) {
                    // The server's page bean replaces the local one, so the next request sends
                    // back the server's page size.
                    pageBean = data.getData();
                    // Paging ends when the current page equals the total count or the page size is
                    // under 50; for example, currPage 3 with totalCount 3 shows no more data.
                    // Otherwise a response for page 0 clears an earlier no-more-data state.
                    if (pageBean.getCurrPage() == pageBean.getTotalCount() || pageBean.getPageSize() < PAGE_SIZE) {
                        view.showNoMoreData();
                    } else if (pageBean.getCurrPage() == 0) {
                        view.resetNoMoreData();
                    }
                    view.showPageList(data);
                }
            }

            @Override
            public void onError(String msg) {
                throwUtil.showRetry("咕咕咕..." + msg, "点击重试", new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // Reuses the captured arguments, so the retry asks for the same page with
                        // the same filters.
                        loadPage(page, type, gid, keyword);
                    }
                });
            }
        });
    }
}
