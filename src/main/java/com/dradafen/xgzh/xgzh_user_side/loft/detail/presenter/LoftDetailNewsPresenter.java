/*
 * Loads news for an id page by page, 30 items to a page, keeping the paging state in the page
 * field between calls. A refresh replaces that state and resets load-more, so the first call must
 * pass refresh true. Each call raises the page number before fetching. The callbacks show the
 * items, the empty status or the end of paging.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.NewBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailNewsContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.model.LoftDetailNewsModel;

public class LoftDetailNewsPresenter extends BasePresenter<LoftDetailNewsContract.View, LoftDetailNewsModel> implements LoftDetailNewsContract.Presenter {

    private BaseContentBean<NewBean> page;
    @Override
    public void loadNews(String id, boolean refresh) {
        if (refresh) {
           page = new BaseContentBean<>();
           page.setSize(30);
            view.resetLoadMore();
        }
        // For example, after a refresh the first request asks for the bean's start number plus
        // one, and each load-more adds one more.
        page.setNumber(page.getNumber() + 1);

        model.fetchNews(id, page, new BaseObserver<BaseDataBean<BaseContentBean<NewBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BaseContentBean<NewBean>> content) {
                // Only a refresh that returns the last page stops load-more here.
                if (content.getData().isLast() && refresh) {
                    view.finishLoadMore();
                }
                if (CollectionUtil.isNotEmpty(content.getData().getContent())) {
                    view.showNews(content.getData().getContent(), refresh);
                }
                else {
                    // An empty refresh sets only the status view's empty state, without calling
                    // view.showEmpty.
                    if (refresh) {
                        throwUtil.showEmpty("暂无数据");
                    } else {
                        view.finishLoadMore();
                    }
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The refresh indicator ends here on success.
                view.finishRefresh();
            }

            @Override
            public void onError(String msg) {
                // An error replaces the content with the error status, even during load-more,
                // and ends load-more, since completion does not follow a network error.
                throwUtil.showError(msg);
                // The page number is not lowered after an error, so the next load-more asks for
                // the page after the one that failed.
                view.finishLoadMore();
            }
        });

    }

    @Override
    protected void createModel() {
        setModel(new LoftDetailNewsModel());
    }
}
