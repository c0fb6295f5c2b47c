/*
 * Follow contract: Presenter.attentionAuthor(id, status) pairs with Model.requestAttention on a
 * raw RxJava Observer; the View hears only onAttentionSuccess.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.contract;

import io.reactivex.Observer;

/**
 * 关注页契约
 */
public interface AttentionContract {
    interface Model {
        void requestAttention(String id, String map, Observer observer);
    }

    interface View {
        void onAttentionSuccess();
    }

    interface Presenter {
        void attentionAuthor(String id, String status);

    }
}
