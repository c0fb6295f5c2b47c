/*
 * Loads a paged video list from a caller-given URL in pages of eight. The page counter is kept in
 * pageBean between calls, and each non-empty page goes to the view together with the refresh flag.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeVideoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeVideoListContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.model.HomeVideoListModel;

public class HomeVideoListPresenter extends BasePresenter<HomeVideoListContract.View, HomeVideoListModel> implements HomeVideoListContract.Presenter {

    /**
     * Paging state shared across calls. It only exists after a refresh call, so the first call
     * must pass refresh=true.
     */
    private BaseContentBean pageBean;

    @Override
    protected void createModel() {
        setModel(new HomeVideoListModel());
    }

    @Override
    public void loadVideoList(String requestUrl, boolean refresh) {
        if (refresh) {
            pageBean = new BaseContentBean();
            pageBean.setSize(8);
        }
        pageBean.setNumber(pageBean.getNumber() + 1);
        // requestBean pins the bean used by this request, so onError rolls back that bean even if
        // a later refresh has replaced pageBean.
        final BaseContentBean requestBean = pageBean;
        model.requestVideoList(requestUrl, pageBean, new BaseObserver<BaseDataBean<BaseContentBean<HomeVideoBean>>>() {

            @Override
            public void onSuc(BaseDataBean<BaseContentBean<HomeVideoBean>> bean) {
                // This handler does not check for a null view or body before using them.
                if (bean.getData() != null && CollectionUtil.isListNotEmpty(bean.getData().getContent())) {
                    view.showVideoList(bean.getData().getContent(),refresh);
                }
            }

            @Override
            public void onError(String err) {
                // Undoing the increment makes the next call ask for the same page again: a failed
                // page 3 leaves the number at 2, so the retry requests 3.
                requestBean.setNumber(requestBean.getNumber() - 1);
                // Only refresh failures pass err on to ToastUtils; a failed load-more ends with
                // just the rollback.
                if(refresh) {
                    ToastUtils.b(err);
                }
            }
        });
    }
}
