/*
 * Requests one page of a match's list for a keyword and shows the outcome on screen.
 * loadPigeonCollection calls the model from createModel, and its BaseObserver passes a non-empty
 * list to showPigeonCollection2. Otherwise it shows an empty state or an error image through
 * throwUtil. view, context and throwUtil come from BasePresenter.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_pigeonCollectionListBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract.C_D_M_C_pigeonCollection_Contract;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.model.C_D_M_C_pigeonCollection_Model;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class C_D_M_C_pigeonCollection_Presenter extends BasePresenter<C_D_M_C_pigeonCollection_Contract.View, C_D_M_C_pigeonCollection_Model> implements C_D_M_C_pigeonCollection_Contract.Presenter {

    @Override
    public void loadPigeonCollection(int page, int limit, String matchId, String keyword) {
        model.requestPigeonCollection(page, limit, matchId,keyword, new BaseObserver<BaseDataBean<C_D_M_C_pigeonCollectionListBean>>() {
            @Override
            public void onSuc(BaseDataBean<C_D_M_C_pigeonCollectionListBean> pigeonCollectionBaseDataBean) {
                // Only getList is checked for content. A null or empty list leads to the empty
                // state, and otherwise the whole data bean is handed to the view.
                if(ObjectUtils.isNotEmpty(pigeonCollectionBaseDataBean.getData().getList())) {
                    view.showPigeonCollection2(pigeonCollectionBaseDataBean.getData());
                }else {
                    // This empty state passes only the message and no image resource.
                    throwUtil.showEmpty("咕咕咕...还没有您的数据哦~");
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the loading dialog bound to context before switching throwUtil and the
                // view to their content state.
                LoadingUtils.dismissLoading(context);
                throwUtil.showContent();
                view.showContent();
            }

            @Override
            public void onError(String message) {
                // Shows the prefixed failure message together with the bg_no_wifi image.
                throwUtil.showErrorImage("咕咕咕..." + message, R.drawable.bg_no_wifi);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new C_D_M_C_pigeonCollection_Model());
    }

    public boolean isLoadErrorCode() {
        // Returns true only for an empty status of 1002 or 1003, as recorded by throwUtil. Any
        // other status gives false.
        return throwUtil.getEmptyStatus() == 1002 || throwUtil.getEmptyStatus() == 1003;
    }


}
