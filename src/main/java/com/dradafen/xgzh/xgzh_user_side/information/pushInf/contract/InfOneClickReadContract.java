/*
 * Groups the three roles of the one-click-read flow: the model reports to an Observer, the
 * presenter starts it, and the view hears of success.
 */
package com.dradafen.xgzh.xgzh_user_side.information.pushInf.contract;

import io.reactivex.Observer;

public interface InfOneClickReadContract {

    interface View {
        /**
         * 一键已读成功
         */
        void onMarkReadSuccess();
    }

    interface Presenter {
        void markAllRead();
    }

    interface Model {
        void markAllRead(Observer o);
    }
}
