/*
 * Drives the home screen: each load method asks HomeModel for one section and, on success, hands
 * the unwrapped payload to the matching show method on HomeContract.View. Every success handler
 * first returns if view is null, then checks the wrapper and its payload. Apart from the message
 * count in loadMatchLive, an empty or missing section makes no view call at all, so nothing is
 * cleared. Errors from every loader except loadCards go to ToastUtils.showShort. The loaders share
 * no state in this class beyond the inherited view and model, and refreshOnResume reuses three of
 * them.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseListBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNoReadMsgNumBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeBannerBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeCardBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeDemoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeLiveVideoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeMatchBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeShedBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeTypeBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeVideoTypeBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.model.HomeModel;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View, HomeModel> implements HomeContract.Presenter {

    @Override
    protected void createModel() {
        // Supplies the HomeModel instance that every load method below reaches through the
        // inherited model field.
        setModel(new HomeModel());
    }

    @Override
    public void loadBanners(int region) {
        // region is forwarded unchanged to the model, and the banners come back in a list wrapper
        // read through getList.
        model.requestBanners(region, new BaseObserver<BaseListBean<HomeBannerBean>>() {
            @Override
            public void onSuc(BaseListBean<HomeBannerBean> homeBannerBeanBaseBean) {
                // A null view ends the callback before any UI call; the same guard opens every
                // success handler in this class.
                if (null == view) {
                    return;
                }
                if (null != homeBannerBeanBaseBean) {
                    // An empty or null banner list is ignored, so showBanners is never called with
                    // an empty list.
                    if (CollectionUtil.isListNotEmpty(homeBannerBeanBaseBean.getList())) {
                        view.showBanners(homeBannerBeanBaseBean.getList());
                    }
                }
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
            }
        });
    }

    @Override
    public void loadLiveVideo() {
        model.requestLiveVideo(new BaseObserver<BaseDataBean<HomeLiveVideoBean>>() {

            @Override
            public void onSuc(BaseDataBean<HomeLiveVideoBean> bean) {
                if (view == null) {
                    return;
                }
                if (null != bean) {
                    // The live video payload is a single object, so only null is checked here.
                    if (bean.getData() != null) {
                        view.showLiveVideo(bean.getData());
                    }
                }
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
            }
        });
    }

    @Override
    public void getType() {
        model.requestTypes(new BaseObserver<BaseListBean<HomeTypeBean>>() {
            @Override
            public void onSuc(BaseListBean<HomeTypeBean> homeTypeBeanBaseBean) {
                if (null == view) {
                    return;
                }
                if (null != homeTypeBeanBaseBean) {
                    if (CollectionUtil.isListNotEmpty(homeTypeBeanBaseBean.getList())) {
                        view.showTypes(homeTypeBeanBaseBean.getList());
                    }
                }
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
            }
        });
    }

    @Override
    public void loadUnreadMsg() {
        model.requestUnreadMsg(new BaseObserver<BaseDataBean<HomeNoReadMsgNumBean>>() {

            @Override
            public void onSuc(BaseDataBean<HomeNoReadMsgNumBean> bean) {
                if (null == view) {
                    return;
                }
                if (null != bean) {
                    // ObjectUtils.isNotEmpty is false for a null payload, so a missing unread
                    // count skips showUnreadMsg.
                    if (ObjectUtils.isNotEmpty(bean.getData()) ) {
                        view.showUnreadMsg(bean.getData());
                    }
                }
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
            }
        });
    }

    @Override
    public void loadVideoTypes() {
        model.requestVideoTypes(new BaseObserver<BaseDataBean<List<HomeVideoTypeBean>>>() {

            @Override
            public void onSuc(BaseDataBean<List<HomeVideoTypeBean>> bean) {
                if (null == view) {
                    return;
                }
                if (null != bean) {
                    // Here the list sits directly in the data field, not in a list wrapper.
                    if (CollectionUtil.isListNotEmpty(bean.getData())) {
                        view.showVideoTypes(bean.getData());
                    }
                }
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
            }
        });
    }

    @Override
    public void loadDemo() {
        model.requestDemo(new BaseObserver<BaseDataBean<HomeDemoBean>>() {

            @Override
            public void onSuc(BaseDataBean<HomeDemoBean> bean) {
                if (view == null) {
                    return;
                }
                if (null != bean) {
                    if (bean.getData() != null) {
                        view.showDemo(bean.getData());
                    }
                }
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
            }
        });
    }

    @Override
    public void loadNewList() {
        model.requestNewList(new BaseObserver<BaseDataBean<BaseContentBean<HomeNewBean>>>() {

            @Override
            public void onSuc(BaseDataBean<BaseContentBean<HomeNewBean>> bean) {
                if (null == view) {
                    return;
                }
                if (null != bean) {
                    // Both levels are checked: a null data object or an empty content page each
                    // skip showNewList, and only the page's content list reaches the view.
                    if (ObjectUtils.isNotEmpty(bean.getData())
                            && CollectionUtil.isListNotEmpty(bean.getData().getContent())) {
                        view.showNewList(bean.getData().getContent());
                    }
                }
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
            }
        });
    }

    @Override
    public void loadMatchLive() {
        model.requestMatchLive(new BaseObserver<BaseDataBean<HomeMatchBean>>() {

            @Override
            public void onSuc(BaseDataBean<HomeMatchBean> bean) {
                if (null == view) {
                    return;
                }
                // Example: three live events give showMatchLive with those three, then
                // showMsgCount(1). A null body, null data or empty event list skips showMatchLive
                // and calls showMsgCount(0). The count therefore only marks whether any live event
                // exists, not how many.
                if (null != bean && bean.getData() != null
                        && CollectionUtil.isListNotEmpty(bean.getData().getLiveListEvents())) {
                    view.showMatchLive(bean.getData().getLiveListEvents());
                    view.showMsgCount(1);
                } else {
                    view.showMsgCount(0);
                }
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
            }
        });
    }

    /**
     * Called from the fragment's onResume: reloads the sections that loadHomeData does not
     * request, the unread message badge, the tool cards and the function guidance row.
     */
    public void refreshOnResume() {
        loadUnreadMsg();
        loadCards();
        loadDemo();
    }

    @Override
    public void loadShedList() {
        model.requestSheds(new BaseObserver<BaseDataBean<List<HomeShedBean>>>() {

            @Override
            public void onSuc(BaseDataBean<List<HomeShedBean>> bean) {
                if (null == view) {
                    return;
                }
                if (null != bean) {
                    // Recommended sheds also arrive as a bare list inside data.
                    if (CollectionUtil.isListNotEmpty(bean.getData())) {
                        view.showSheds(bean.getData());
                    }
                }
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
            }
        });

    }

    @Override
    public void loadCards() {
        // Cards come in a list wrapper, like banners and types.
        model.requestCards(new BaseObserver<BaseListBean<HomeCardBean>>() {

            @Override
            public void onSuc(BaseListBean<HomeCardBean> bean) {
                if (null == view) {
                    return;
                }
                if (null != bean) {
                    if (CollectionUtil.isListNotEmpty(bean.getList())) {
                        view.showCards(bean.getList());
                    }
                }
            }

            // Unlike the other loaders, a failed card request shows no toast and leaves the cards
            // as they were.
            @Override
            public void onError(String err) {
            }
        });
    }

}
