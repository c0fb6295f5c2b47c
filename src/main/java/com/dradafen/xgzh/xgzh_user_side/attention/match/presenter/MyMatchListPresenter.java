/*
 * Fetches the match list for a given type and shows it in the view only when the server returns
 * entries.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.MyMatchListBean;
import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.MyMatchListContract;
import com.dradafen.xgzh.xgzh_user_side.attention.match.model.MyMatchListModel;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;

import java.util.List;

/**
 * describe: 我的比赛列表 中间层
 */
public class MyMatchListPresenter extends BasePresenter<MyMatchListContract.View, MyMatchListModel>
        implements MyMatchListContract.Presenter {

    @Override
    protected void createModel() {
        setModel(new MyMatchListModel());
    }

    /**
     * The type string is forwarded unchanged to the model request.
     */
    @Override
    public void loadMatchList(String type) {

        model.requestMatchList(type,new BaseObserver<BaseDataBean<List<MyMatchListBean>>>() {
            @Override
            public void onSuc(BaseDataBean<List<MyMatchListBean>> data) {
                // Only a non-empty list reaches the view; an empty or missing list leaves whatever
                // the view already shows.
                if(ObjectUtils.isNotEmpty(data.getData())){
                    view.showMatchList(data.getData());
                }
            }

            // Errors are dropped, so a failed load also leaves the view unchanged.
            @Override
            public void onError(String errorMsg) {

            }
        });
    }
}
