/*
 * Declares the three MVP roles for the followed-matches screen: the presenter loads the list or
 * unfollows, the model issues the matching network request to an observer it is given, and the
 * view receives either the match list or the unfollow response.
 */
package com.dradafen.xgzh.xgzh_user_side.myFocusMatch.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.myFocusMatch.bean.myFocusMatchBean;

import io.reactivex.Observer;

import java.util.List;

import okhttp3.RequestBody;

public interface myFocusMatchContract {

    interface Presenter {
        void loadData();//加载数据

        void unfollow(RequestBody mTransBody);//取消关注
    }

    interface View {
        void showFocusMatches(List<myFocusMatchBean> data);

        void onUnfollowSuccess(BaseResponseBean res);
    }

    interface Model {
        void requestFocusMatches(Observer mObserver);

        void requestUnfollow(RequestBody mTransBody, Observer mObserver);
    }
}
