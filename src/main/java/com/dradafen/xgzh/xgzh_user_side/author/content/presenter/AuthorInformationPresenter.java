/*
 * Loads one author's profile through AuthorInformationModel and passes it to the view. The
 * observer shows the data only when it passes ObjectUtils.c. It also ties the loading indicator to
 * the observer's callbacks: the indicator is shown from onLoadEnd and dismissed from onFinish,
 * both using the presenter's context.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.author.content.bean.AuthorInformationBean;
import com.dradafen.xgzh.xgzh_user_side.author.content.contract.AuthorInformationContract;
import com.dradafen.xgzh.xgzh_user_side.author.content.model.AuthorInformationModel;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class AuthorInformationPresenter extends BasePresenter<AuthorInformationContract.View, AuthorInformationModel> implements AuthorInformationContract.Presenter {

    @Override
    protected void createModel() {
        setModel(new AuthorInformationModel());
    }

    @Override
    public void loadInformation(long authorId) {
        model.requestInformation(authorId, new BaseObserver<BaseDataBean<AuthorInformationBean>>() {
            @Override
            public void onSuc(BaseDataBean<AuthorInformationBean> authorInformationBeanBaseDataBean) {
                // The response's data is checked with ObjectUtils.c before showInformation; if the
                // check fails, the view receives nothing.
                if (ObjectUtils.isNotEmpty(authorInformationBeanBaseDataBean.getData()))
                    view.showInformation(authorInformationBeanBaseDataBean.getData());
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onFinish() {
                // super.onFinish runs first, so BaseObserver's own handling happens before the
                // loading indicator is removed.
                super.onFinish();
                LoadingUtils.dismissLoading(context);
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                LoadingUtils.showLoading(context);
            }
        });
    }
}
