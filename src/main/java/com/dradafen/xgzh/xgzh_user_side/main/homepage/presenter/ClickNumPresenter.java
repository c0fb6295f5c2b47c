/*
 * Turns a click report into a view update: requestClickNum passes the id to
 * ClickNumModel.postClickNum and, on success, calls view.showClickNum. createModel supplies the
 * model instance that the model field refers to.
 */
package com.dradafen.xgzh.xgzh_user_side.main.homepage.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.contract.ClickNumContract;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.model.ClickNumModel;

public class ClickNumPresenter extends BasePresenter<ClickNumContract.View, ClickNumModel> implements ClickNumContract.Presenter {
    @Override
    public void requestClickNum(String id) {

        model.postClickNum(id, new BaseObserver<BaseDataBean<String>>() {


            @Override
            public void onSuc(BaseDataBean<String> stringBeanNetBean) {
                view.showClickNum();
            }

            // Failures are swallowed: there is no toast and no view call, so the screen is never
            // told that a report failed.
            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new ClickNumModel());
    }
}
