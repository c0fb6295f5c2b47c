/*
 * Connects a feedback view to O_FeedBack_Model: submitFeedBack passes the token and body to the
 * model, and the model's callback is relayed to the view's showFeedBackResult. The presenter
 * creates its own model and holds the view for its whole lifetime.
 */
package com.dradafen.xgzh.xgzh_user_side.user.feedback.presenter;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.user.feedback.contract.O_FeedBack_Contract;
import com.dradafen.xgzh.xgzh_user_side.user.feedback.model.O_FeedBack_Model;

import okhttp3.RequestBody;

public class O_FeedBack_Presenter<T extends O_FeedBack_Contract.View> {
    O_FeedBack_Model model;
    T view;

    public O_FeedBack_Presenter(T v) {
        this.view = v;
        this.model = new O_FeedBack_Model();
    }

    public void submitFeedBack(String token, RequestBody param) {
        // Without a view there is nowhere to show a result, so in that case the request is not
        // sent at all.
        if (this.view != null && this.model != null) {
            this.model.submitFeedBack(new O_FeedBack_Contract.Model.O_FeedBack_UploadImageOnlistener() {
                @Override
                public void onFeedBackResult(RequestReturnResult requestReturnResult) {
                    O_FeedBack_Presenter.this.view.showFeedBackResult(requestReturnResult);
                }
            }, token, param);
        }
    }
}
