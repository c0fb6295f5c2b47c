/*
 * Loads videos for a keyword in pages of thirty, keeping the page counter in pageBean and showing
 * a LoadingUtils indicator around each request. A refresh starts a new page bean and resets the
 * view's no-more-data state before sending. Success shows the page, the empty state or
 * no-more-data, and a failure rolls the page number back.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeVideoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeVideoContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.model.HomeVideoModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class HomeVideoPresenter extends BasePresenter<HomeVideoContract.View, HomeVideoModel> implements HomeVideoContract.Presenter {

    private BaseContentBean pageBean;

    @Override
    protected void createModel() {
        setModel(new HomeVideoModel());
    }

    @Override
    public void loadVideoPage(String keyword, boolean refresh) {
        // A refresh must come first, since pageBean is only created here.
        if (refresh) {
            pageBean = new BaseContentBean();
            pageBean.setSize(30);
            view.resetNoMoreData();
        }
        pageBean.setNumber(pageBean.getNumber() + 1);
        // Captured so that onError decrements the bean this request used, not one a later refresh
        // made.
        final BaseContentBean requestBean = pageBean;
        model.requestVideoPage(keyword, pageBean, new BaseObserver<BaseDataBean<BaseContentBean<HomeVideoBean>>>() {

            @Override
            public void onSuc(BaseDataBean<BaseContentBean<HomeVideoBean>> bean) {
                // A refresh that returns the last page shows no-more-data even when the page has
                // items. Example: a first page of 5 items with isLast true gives showNoMoreData,
                // then showVideoPage.
                if(bean.getData()!=null && bean.getData().isLast() && refresh){
                    view.showNoMoreData();
                }
                if (bean.getData()!=null && CollectionUtil.isListNotEmpty(bean.getData().getContent())) {
                    view.showVideoPage(bean.getData().getContent(),refresh);
                }else {
                    // An empty first page shows the empty state; an empty later page means paging
                    // has run out.
                    if(refresh){
                        throwUtil.showEmpty("暂无数据");
                    }else {
                        view.showNoMoreData();
                    }
                }
            }

            @Override
            public void onFinish() {
                // Hides the loader that onLoadEnd showed and tells the view that loading has
                // ended.
                super.onFinish();
                view.finishLoading();
                LoadingUtils.dismissLoading(context);
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                LoadingUtils.showLoading(context);
            }

            @Override
            public void onError(String err) {
                requestBean.setNumber(requestBean.getNumber() - 1);
                if(refresh) {
                    ToastUtils.showShort(err);
                }
            }
        });
    }
}
