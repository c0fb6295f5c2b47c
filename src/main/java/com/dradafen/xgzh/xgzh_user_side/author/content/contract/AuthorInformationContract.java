/*
 * Declares the view, presenter and model roles for loading one author's profile by user id, with
 * the model reporting through an RxJava Observer and the view receiving one bean.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.contract;

import com.dradafen.xgzh.xgzh_user_side.author.content.bean.AuthorInformationBean;

import io.reactivex.Observer;

public interface AuthorInformationContract {

    interface View  {
        void showInformation(AuthorInformationBean bean);
    }


    interface Presenter  {
        void loadInformation(long userId);
    }


    interface Model  {
        void requestInformation(long userId, Observer observer);
    }

}
