/*
 * Sends a follow or unfollow request for an author through AttentionModel and reports only success
 * to the view. On failure, the error message is shown as a short toast and the view gets no
 * callback. createModel supplies the model that attentionAuthor uses.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.AttentionContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.model.AttentionModel;

public class AttentionPresenter extends BasePresenter<AttentionContract.View, AttentionModel>
        implements AttentionContract.Presenter {
    @Override
    protected void createModel() {
        setModel(new AttentionModel());
    }

    @Override
    public void attentionAuthor(String authorId, String status) {
        model.requestAttention(authorId, status, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuc(BaseDataBean<String> dataBean) {
                // The returned data is never read; success alone triggers the view callback.
                view.onAttentionSuccess();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
