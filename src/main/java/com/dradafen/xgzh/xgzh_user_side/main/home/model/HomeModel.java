package com.dradafen.xgzh.xgzh_user_side.main.home.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.service.HomeService;

/**
 * Loads the home screen sections, each through its own unit so cancelRequests can stop them.
 */
public class HomeModel extends BaseModel implements HomeContract.Model {

    BeanNetUnit topUnit;
    BeanNetUnit videoUnit;
    BeanNetUnit categoryUnit;
    BeanNetUnit bannerUnit;
    BeanNetUnit noticeUnit;
    BeanNetUnit statsUnit;
    BeanNetUnit itemUnit;
    BeanNetUnit userUnit;
    BeanNetUnit matchLiveUnit;
    BeanNetUnit typesUnit;

    @Override
    public void cancel() {
        cancelRequests(categoryUnit, topUnit, itemUnit, videoUnit, bannerUnit, userUnit,statsUnit, noticeUnit, matchLiveUnit, typesUnit);
    }

    @Override
    public void requestCards(BaseObserver observer) {
        statsUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).getRecommendedSheds
                (SugarConst.getToken())).request(observer);
    }

    @Override
    public void requestLiveVideo(BaseObserver observer) {
        bannerUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).getCardNavigation(SugarConst.getToken())
                ).request(observer);
    }

    @Override
    public void requestMatchPreview(BaseObserver observer) {
        userUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).
                getFunctionGuidance(SugarConst.getToken())).request(observer);
    }

    @Override
    public void requestNewList(BaseObserver observer) {
        // Fixed first page of 10 items with empty keywords.
        videoUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).
                getInformation(SugarConst.getToken(), "", 1, 10)).request(observer);
    }

    @Override
    public void requestSheds(BaseObserver observer) {
        categoryUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).
                getNoReadMsgNum(SugarConst.getToken())).request(observer);
    }

    @Override
    public void requestTypeItems(int type, BaseObserver observer) {
        // Uses the Ow Retrofit instance.
        itemUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createOwRetrofit().create(HomeService.class).
                getCarousels(type)).request(observer);
    }

    @Override
    public void requestBanners(BaseObserver observer) {
        noticeUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).getLiveMatches
                (SugarConst.getToken())).request(observer);
    }

    @Override
    public void requestTypes(BaseObserver observer) {
        typesUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).getType()).request(observer);
    }

    @Override
    public void requestMatchLive(BaseObserver observer) {
        // Tracked in its own unit, separate from requestLiveVideo's bannerUnit.
        matchLiveUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).getLiveVideoTab()
                ).request(observer);
    }

    @Override
    public void requestVideoTypes(BaseObserver observer) {
        topUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeService.class).getLiveVideoTypes()
                ).request(observer);
    }


}
