/*
 * Drives the pigeon bind screen: loadPigeons pages through search results thirty at a time, while
 * attentionPigeon and applyBind each send one request and either notify the view of success or
 * toast the error message. Paging state lives in currentPage, which is advanced before each fetch,
 * stepped back when a fetch fails or returns no data, and replaced by the server's page on
 * success. throwUtil switches the screen between content, empty and error states.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Strings;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseRecordPageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.bean.SearchPigeonBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.contract.PigeonCollectionBindContract;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.model.PigeonCollectionBindModel;

import okhttp3.RequestBody;

public class PigeonCollectionBindPresenter extends BasePresenter<PigeonCollectionBindContract.View, PigeonCollectionBindModel> implements PigeonCollectionBindContract.Presenter {
   /**
    * Null until the first load; afterwards it holds either the page being requested or the last
    * page the server returned.
    */
   private BaseRecordPageBean currentPage;

    @Override
    public void attentionPigeon(RequestBody body) {
        // Success only tells the view; failure only toasts the message and leaves the screen as it
        // is.
        model.attentionPigeon(body, new BaseObserver<BaseDataBean<Strings>>() {
            @Override
            public void onSuc(BaseDataBean<Strings> baseDataBean) {
                view.showAttentionSuccess();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new PigeonCollectionBindModel());
    }

    @Override
    public void loadPigeons( String matchId,String condition,int type,boolean isRefresh) {
        // A refresh starts paging again from the first page
        if (currentPage==null||isRefresh){
            currentPage=new BaseRecordPageBean();
            // Each request asks for 30 records.
            currentPage.setSize(30);
            view.resetNoMoreData();
        }
        // Advances before the request, e.g. from 2 to 3 on a load-more; onError and a null
        // response step it back, so a retry asks for the same page again.
        currentPage.setCurrent(currentPage.getCurrent()+1);

        model.fetchPigeons(currentPage, matchId,condition,type, new BaseObserver<BaseDataBean<BaseRecordPageBean<SearchPigeonBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BaseRecordPageBean<SearchPigeonBean>> data) {
                if (data==null||data.getData()==null){
                    // Undoes the advance so the next attempt requests this page again.
                    currentPage.setCurrent(currentPage.getCurrent()-1);
                    // Only a refresh shows the empty state; a failed load-more keeps the list
                    // already shown.
                    if (isRefresh) throwUtil.showEmpty("咕咕咕...还没有您的数据哦~");
                    return;
                }
                // Adopting the server's page means the next load-more counts on from the server's
                // current value and size.
                currentPage=data.getData();
                if (CollectionUtil.isListNotEmpty(data.getData().getRecords())){
                    view.showPigeons(data.getData().getRecords(), isRefresh);
                }else {
                    if(isRefresh){
                        throwUtil.showEmpty("咕咕咕...还没有您的数据哦~");
                    }else {
                        // An empty page during load-more marks the end of the data instead of
                        // clearing the list.
                        view.finishRefreshWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // BaseObserver calls this before onSuc and onError, so an empty or error state
                // they show stays; refresh or load-more always stops.
                throwUtil.showContent();
                view.finishRefresh();
                view.finishLoadMore();
            }

            @Override
            public void onError(String message) {
                // Steps back the page advanced before this request, as in the null-response case.
                currentPage.setCurrent(currentPage.getCurrent()-1);
                ToastUtils.showShort(message);
                // On load-more the toast is the only feedback and the existing list stays visible.
                if (isRefresh)
                throwUtil.showError("咕咕咕..."+message,"",null);
            }
        });
    }

    @Override
    public void applyBind(Long[] ids) {
        // Bind success just notifies the view; failure toasts the message.
        model.applyBind(ids, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuc(BaseDataBean<String> baseDataBean) {
                view.showBindSuccess();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
