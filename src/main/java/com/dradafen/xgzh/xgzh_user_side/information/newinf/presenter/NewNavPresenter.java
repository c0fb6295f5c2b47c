/*
 * Sends the id to NewNavModel along with an observer. On success the observer unwraps the
 * BaseDataBean and calls the view; on failure it hands the error message to the view.
 */
package com.dradafen.xgzh.xgzh_user_side.information.newinf.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.bean.NewMsgBean;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.contract.NewNavContract;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.model.NewNavModel;

public class NewNavPresenter extends BasePresenter<NewNavContract.View, NewNavModel> implements NewNavContract.Presenter {
    @Override
    public void loadPolytechnicNav(String dataPolytechnicId) {
        // The anonymous observer reads this presenter's view field only when a callback fires, so
        // results go to whatever view is set at that moment.
        model.requestNav(dataPolytechnicId, new BaseObserver<BaseDataBean<NewMsgBean>>() {
            @Override
            public void onSuc(BaseDataBean<NewMsgBean> o) {
                view.showNavMessages(o.getData());
            }

            @Override
            public void onError(String message) {
                view.showError(message);
            }
        });
    }

    @Override
    protected void createModel() {
        // Supplies BasePresenter with the model type named in this class's second type argument.
        setModel(new NewNavModel());
    }
}
