/*
 * The view asks the presenter to load by id, and the presenter calls the model with an observer.
 * The results come back to the view as a NewMsgBean or as an error message.
 */
package com.dradafen.xgzh.xgzh_user_side.information.newinf.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.bean.NewMsgBean;

public interface NewNavContract {
    interface View{
        void showNavMessages(NewMsgBean data);
        void showError(String s);
    }
    interface Presenter{
        void loadPolytechnicNav(String dataPolytechnicId);
    }
    interface Model{
        void requestNav(String dataPolytechnicId, BaseObserver o);
    }
}
