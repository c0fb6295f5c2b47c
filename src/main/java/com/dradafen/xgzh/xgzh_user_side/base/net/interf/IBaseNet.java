/*
 * Cancellable request unit whose setters return the unit, typed by the caller, so setup and
 * subscribe can be chained.
 */
package com.dradafen.xgzh.xgzh_user_side.base.net.interf;

import io.reactivex.Observable;
import io.reactivex.Observer;

public interface IBaseNet extends IBaseCancel {
    <T extends IBaseNet> T setObservable(Observable ob);

    <T extends IBaseNet> T subscribeObserver(Observer ob);

    // 调用处使用的其它名称：request(被观察者)/setRequest 同 setObservable，
    // request(观察者)/subscribe/start/execute 同 subscribeObserver
    default <T extends IBaseNet> T request(Observable ob) { return setObservable(ob); }

    default <T extends IBaseNet> T setRequest(Observable ob) { return setObservable(ob); }

    default <T extends IBaseNet> T request(Observer ob) { return subscribeObserver(ob); }

    default <T extends IBaseNet> T subscribe(Observer ob) { return subscribeObserver(ob); }

    default <T extends IBaseNet> T start(Observer ob) { return subscribeObserver(ob); }

    default <T extends IBaseNet> T execute(Observer ob) { return subscribeObserver(ob); }
}
