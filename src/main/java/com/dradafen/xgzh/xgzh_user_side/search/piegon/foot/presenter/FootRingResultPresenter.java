/*
 * Runs a foot-ring search by asking the model to fetch the keyword, then routes the reply. Usable
 * data goes to the view's showResult, and anything else or an error ends in a toast. The model
 * comes from createModel, and model and view are the fields inherited from BasePresenter.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.bean.DataBean;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.contract.FootRingResultContract;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.model.FootRingResultModel;

public class FootRingResultPresenter
        extends BasePresenter<FootRingResultContract.View, FootRingResultModel> implements FootRingResultContract.Presenter {

    @Override
    public void search(String keyword) {
      model.fetchResult(keyword, new BaseObserver<BaseDataBean<DataBean>>() {
          @Override
          public void onSuc(BaseDataBean<DataBean> dataBeanBaseDataBean) {
            // The view is called only when ObjectUtils.c accepts the payload. Otherwise the user
            // sees a "暂无查询结果" (no results) toast and the view is left unchanged.
            if (ObjectUtils.isNotEmpty(dataBeanBaseDataBean.getData())) view.showResult(dataBeanBaseDataBean.getData());
            else ToastUtils.showShort("暂无查询结果");
          }
          @Override
          public void onError(String error) {ToastUtils.showShort(error);}
      });
    }

    @Override
    protected void createModel() {
        setModel(new FootRingResultModel());
    }
}
