/*
 * Loads one page of a match's pigeon collection list through the model and sends the result either
 * to the view or to the shared throwUtil state display. createModel supplies the model that
 * loadPigeonCollection calls. Each response is then sorted into data, an empty message or an error
 * image. isLoadErrorCode reads back the status that throwUtil holds.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_pigeonCollectionListBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.pigeonCollectionTodayContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.model.pigeonCollectionTodayModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class pigeonCollectionTodayPresenter extends BasePresenter<pigeonCollectionTodayContract.View, pigeonCollectionTodayModel>
        implements pigeonCollectionTodayContract.Presenter {

    /**
     * Sets the model that loadPigeonCollection later calls through the model field.
     */
    @Override
    protected void createModel() {
        setModel(new pigeonCollectionTodayModel());
    }

    @Override
    public void loadPigeonCollection(int page, int limit, String matchId, String keyword) {
        // The Retrofit request carries page and limit for paging, plus the match id and keyword.
        model.requestPigeonCollection(page, limit, matchId, keyword, new BaseObserver<BaseDataBean<C_D_M_C_pigeonCollectionListBean>>() {
            @Override
            public void onSuc(BaseDataBean<C_D_M_C_pigeonCollectionListBean> result) {
                // Only a non-empty list reaches the view. A list with zero items, or a null list
                // under ObjectUtils.isNotEmpty, shows the empty-state text instead.
                if (ObjectUtils.isNotEmpty(result.getData().getList()))
                    view.showPigeonCollection(result.getData());
                else
                    throwUtil.showEmpty( "咕咕咕...还没有您的数据哦~");
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading indicator for the presenter's context, then switches both
                // throwUtil and the view to their content state.
                LoadingUtils.dismissLoading(context);
                throwUtil.showContent();
                view.showContent();
            }

            @Override
            public void onError(String msg) {
                // The error message is appended to the prefix and shown with the no-wifi drawable.
                throwUtil.showErrorImage("咕咕咕..." + msg, R.drawable.bg_no_wifi);
            }
        });
    }


    /**
     * The result depends only on the status throwUtil currently holds, not on any field of this
     * presenter.
     */
    public boolean isLoadErrorCode() {
        // 状态为1002或1003时返回true
        return throwUtil.getEmptyStatus() == 1002 || throwUtil.getEmptyStatus() == 1003;
    }
}
