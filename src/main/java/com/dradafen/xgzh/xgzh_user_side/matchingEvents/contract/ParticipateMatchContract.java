/*
 * Groups the view, presenter and model roles for joining a match; the request travels as an OkHttp
 * RequestBody and the view gets back a BaseResponseBean.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import io.reactivex.Observer;

import okhttp3.RequestBody;

public interface ParticipateMatchContract {


    interface View {

        void onParticipateResult(BaseResponseBean responseBean);
    }

    interface Presenter {

        void participateMatch(RequestBody body);
    }

    interface Model {

        void requestParticipate(RequestBody body, Observer observer);
    }
}
