/*
 * Forwards a caller-built participation body to ParticipateMatchModel and reports the server's
 * base response to the view. A loading indicator is shown from onLoadEnd and dismissed in
 * onFinish.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.contract.ParticipateMatchContract;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.model.ParticipateMatchModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

import okhttp3.RequestBody;

public class ParticipateMatchPresenter extends BasePresenter<ParticipateMatchContract.View, ParticipateMatchModel> implements ParticipateMatchContract.Presenter {
    @Override
    protected void createModel() {
        // The model installed here is the one participateMatch calls.
        setModel(new ParticipateMatchModel());
    }

    @Override
    public void participateMatch(RequestBody body) {
        model.requestParticipate(body, new BaseObserver<BaseResponseBean>() {
            @Override
            public void onError(String msg) {
            }

            @Override
            public void onSuc(BaseResponseBean base) {
                // The whole response goes to the view unchecked, so any success check is left to
                // the view.
                view.onParticipateResult(base);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Super runs first, then the indicator shown in onLoadEnd is closed with the same
                // context.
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
