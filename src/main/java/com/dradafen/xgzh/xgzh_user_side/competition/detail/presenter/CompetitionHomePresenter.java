/*
 * Drives the competition home screen with four independent requests, each feeding its own part of
 * the view. loadHeader and loadCompetitionList fill the recommended strip and the banners from the
 * same response shape. loadLocalList fills the local list and falls back to a retry screen on
 * stateView. loadRecommendList pages through the competitions, and pageBean holds its paging
 * state, the only state shared across calls. Errors are reported as toasts; loadLocalList also
 * offers a retry, and loadCompetitionList can switch to a no-followed empty screen.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionhome.CompetitionBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.CompetitionHomeContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.model.CompetitionHomeModel;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionLoaclBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionTodayBean;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

import java.util.List;

/**
 * @about 赛事首页
 */
public class CompetitionHomePresenter extends BasePresenter<CompetitionHomeContract.View, CompetitionHomeModel>
        implements CompetitionHomeContract.Presenter {
    /**
     * Holds the paging state for loadRecommendList. After each success it is replaced by the page
     * object the server returned, so its currPage and totalPage come from the response.
     */
    private BasePageBean pageBean;

    /**
     * 获取推荐赛事
     */
    @Override
    public void loadHeader(String uid) {
        model.requestLocalCompetitions(uid, new BaseObserver<BaseDataBean<CompetitionTodayBean<CompetitionBean>>>() {
            @Override
            public void onSuc(BaseDataBean<CompetitionTodayBean<CompetitionBean>> bean) {
                // The view is not called when the data or its list is missing or empty; a failure
                // only raises a toast.
                if (bean.getData() != null && CollectionUtil.isListNotEmpty(bean.getData().getList())) {
                    view.showRecommended(bean.getData().getList());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 获取推荐赛事列表
     */
    @Override
    public void loadRecommendList(String uid, boolean refresh) {
        // A missing pageBean is rebuilt even without refresh, so the first call works either way.
        // The page is set to 0 here and moved to 1 just below, with 20 items per page.
        if (pageBean == null || refresh) {
            pageBean = new BasePageBean();
            pageBean.setCurrPage(0);
            pageBean.setPageSize(20);
        }
        pageBean.setCurrPage(pageBean.getCurrPage() + 1);
        model.requestCompetitions(uid, pageBean, new BaseObserver<BaseDataBean<BasePageBean<CompetitionBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BasePageBean<CompetitionBean>> bean) {
                if (bean.getData() != null) {
                    pageBean = bean.getData();
                    // For example, currPage 3 with totalPage 3 marks the end. The page is still
                    // passed to the view after the end flag is set.
                    if (pageBean.getCurrPage() >= pageBean.getTotalPage()) {
                        view.showNoMoreData();
                    }
                    view.showCompetitionPage(bean.getData().getList(), refresh);
                }
            }

            @Override
            public void onFinish() {
                view.finishLoading();
            }

            @Override
            public void onError(String message) {
                // Undoes the increment made before the request, so the next call asks for the same
                // page again.
                pageBean.setCurrPage(pageBean.getCurrPage() - 1);
                ToastUtils.showShort(message);
            }
        });

    }

    @Override
    public void loadLocalList(String uid) {
        model.requestRecommended(uid, new BaseObserver<BaseDataBean<List<CompetitionLoaclBean>>>() {
            @Override
            public void onSuc(BaseDataBean<List<CompetitionLoaclBean>> bean) {
                if (bean != null && bean.getData() != null && CollectionUtil.isListNotEmpty(bean.getData())) {
                    view.showLocalCompetitions(bean.getData());
                } else {
                    // A missing or empty list is handled like a failed load. The state view moves
                    // 100 dp down and offers a retry that calls loadLocalList again with the same
                    // uid.
                    stateView.setTopOffset(DisplayUtil.dip2px(context,100.0F));
                    stateView.showRetry("网络不好 加载失败", "",
                            R.mipmap.no_wifi, "重试", () -> loadLocalList(uid));
                }
            }

            @Override
            public void onFinish() {
                stateView.showContent();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
                stateView.setTopOffset(DisplayUtil.dip2px(context,100.0F));
                stateView.showRetry("网络不好 加载失败", "",
                        R.mipmap.no_wifi, "重试", () -> loadLocalList(uid));
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new CompetitionHomeModel());
    }

    @Override
    public void loadCompetitionList(String uid,int type) {
        model.requestBanners(uid, new BaseObserver<BaseDataBean<CompetitionTodayBean<CompetitionBean>>>() {
            @Override
            public void onSuc(BaseDataBean<CompetitionTodayBean<CompetitionBean>> bean) {
                // The no-followed screen is chosen only when uid equals the string "1" and the
                // response reports a focus count of zero or less. Any other response falls through
                // to the banner check.
                if(bean != null && bean.getData()!=null && bean.getData().getFocusCount()<=0&&("1").equals(uid)){

                        stateView.setTopOffset(DisplayUtil.dip2px(context,130.0F));
                        stateView.showEmptyWithImage("未关注任何赛事", R.drawable.no_data);

                        view.showNoFollowed();
                }else{
                    if (bean.getData() != null && CollectionUtil.isListNotEmpty(bean.getData().getList())) {
                        view.showBanners(bean.getData().getList());
                    }
                }
            }

            @Override
            public void onFinish() {
                LoadingUtils.dismissLoading(context);
                stateView.showContent();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
