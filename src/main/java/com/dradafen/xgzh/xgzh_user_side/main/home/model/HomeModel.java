/*
 * Network model for the main home page. Each request method builds one HomeService call, starts it
 * with the caller's observer and stores the unit in its own field. cancel passes all ten fields to
 * cancelRequests in one call. Most calls use the API Retrofit instance with the current token. The
 * exceptions are banners, which go through the Ow instance with a region instead of a token, and
 * the types, live-video and video-type calls, which send no token.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.service.HomeService;

public class HomeModel extends BaseModel implements HomeContract.Model {

    /**
     * One field per request kind; each holds only the newest request of that kind, since repeated
     * calls overwrite it.
     */
    BeanNetUnit videoTypesUnit;
    BeanNetUnit newsUnit;
    BeanNetUnit unreadMsgUnit;
    BeanNetUnit cardsUnit;
    BeanNetUnit matchLiveUnit;
    BeanNetUnit shedsUnit;
    BeanNetUnit bannerUnit;
    BeanNetUnit demoUnit;
    BeanNetUnit liveVideoUnit;
    BeanNetUnit typesUnit;

    @Override
    public void cancel() {
        // Covers every unit field; fields whose request never ran are passed as null.
        cancelRequests(unreadMsgUnit, videoTypesUnit, bannerUnit, newsUnit, cardsUnit, demoUnit,shedsUnit, matchLiveUnit, liveVideoUnit, typesUnit);
    }

    @Override
    public void requestSheds(BaseObserver observer) {
        shedsUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).getRecommendedSheds
                (SugarConst.getToken())).request(observer);
    }

    @Override
    public void requestCards(BaseObserver observer) {
        cardsUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).getCardNavigation(SugarConst.getToken())
                ).request(observer);
    }

    @Override
    public void requestDemo(BaseObserver observer) {
        demoUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).
                getFunctionGuidance(SugarConst.getToken())).request(observer);
    }

    @Override
    public void requestNewList(BaseObserver observer) {
        // Always asks for the first page of 10 items with an empty keyword, as a preview;
        // HomeNewModel handles paged fetches.
        newsUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).
                getInformation(SugarConst.getToken(), "", 1, 10)).request(observer);
    }

    @Override
    public void requestUnreadMsg(BaseObserver observer) {
        unreadMsgUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).
                getNoReadMsgNum(SugarConst.getToken())).request(observer);
    }

    @Override
    public void requestBanners(int region, BaseObserver observer) {
        // Uses the Ow Retrofit instance.
        bannerUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createOwRetrofit().create(HomeService.class).
                getCarousels(region)).request(observer);
    }

    @Override
    public void requestMatchLive(BaseObserver observer) {
        matchLiveUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).getLiveMatches
                (SugarConst.getToken())).request(observer);
    }

    @Override
    public void requestTypes(BaseObserver observer) {
        // No token is sent for this or the two video calls below.
        typesUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).getType()).request(observer);
    }

    @Override
    public void requestLiveVideo(BaseObserver observer) {
        liveVideoUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).getLiveVideoTab()
                ).request(observer);
    }

    @Override
    public void requestVideoTypes(BaseObserver observer) {
        videoTypesUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).getLiveVideoTypes()
                ).request(observer);
    }


}
