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
}
