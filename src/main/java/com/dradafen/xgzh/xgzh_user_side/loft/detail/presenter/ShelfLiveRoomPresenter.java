/*
 * Loads the live rooms for an id page by page, 30 items to a page, for refresh and load-more, with
 * paging state in the page field. A refresh builds a new page bean, so the first call must pass
 * refresh true. Each request raises the number beforehand. A failed request lowers the number on
 * the bean it used, so the same page is fetched again.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.ShelfLiveBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.ShelfLiveRoomContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.model.ShelfLiveRoomModel;

public class ShelfLiveRoomPresenter extends BasePresenter<ShelfLiveRoomContract.View, ShelfLiveRoomModel> implements ShelfLiveRoomContract.Presenter {

    private BaseContentBean<ShelfLiveBean> page;

    @Override
    public void loadLiveRooms(String id, boolean refresh) {
        if (refresh) {
            page = new BaseContentBean<>();
            page.setSize(30);
            view.resetLoadMore();
        }
        page.setNumber(page.getNumber() + 1);
        // The bean is captured for the callback because a later refresh may replace the page field
        // before this request ends. For example, if load-more asks for page 2 and a refresh then
        // swaps in a new bean, the error lowers only the old bean back to 1.
        final BaseContentBean<ShelfLiveBean> requestedPage = page;

        model.fetchLiveRooms(id, page, new BaseObserver<BaseDataBean<BaseContentBean<ShelfLiveBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BaseContentBean<ShelfLiveBean>> baseContentBeanBaseDataBean) {
                // Null data is handled before any field is read. On a refresh it shows the empty
                // status; on a load-more it only ends paging.
                if (baseContentBeanBaseDataBean.getData() == null) {
                    if (refresh) {
                        throwUtil.showEmpty("暂无数据");
                    } else {
                        view.finishLoadMore();
                    }
                    return;
                }
                // Unlike the other paged presenters, the last page stops load-more on both refresh
                // and load-more.
                if (baseContentBeanBaseDataBean.getData().isLast()) {
                    view.finishLoadMore();
                }
                // ObjectUtils.isNotEmpty treats a null content list the same as an empty one.
                if (ObjectUtils.isNotEmpty(baseContentBeanBaseDataBean.getData().getContent())) {
                    view.showLiveRooms(baseContentBeanBaseDataBean.getData().getContent(), refresh);
                } else {
                    if (refresh) {
                        view.showEmpty();
                        throwUtil.showEmpty("暂无数据");
                    } else {
                        view.finishLoadMore();
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The refresh indicator ends once a successful request completes.
                view.finishRefresh();
            }

            @Override
            public void onError(String msg) {
                // Errors are toasted and the page number is stepped back so the same page is
                // requested again. Load-more ends here, since completion does not follow a
                // network error.
                requestedPage.setNumber(requestedPage.getNumber() - 1);
                view.finishLoadMore();
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new ShelfLiveRoomModel());
    }
}
