/*
 * Requests the web link for an article id through NewsService and sends the result to the caller's
 * observer. It keeps the request so that cancel() can stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.information.newinf.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.contract.NewsDetailForWebContract;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.service.NewsService;

public class NewsDetailForWebModel extends BaseModel implements NewsDetailForWebContract.Model {
    BeanNetUnit netUnit;
    @Override
    public void requestNewsDetail(String dataArticleId, BaseObserver o) {
        // The path is built by plain concatenation, so id "7" yields
        // base/api/webview/dataArticleLink/7 and a null id yields a path ending in "null". A new
        // call overwrites netUnit.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(NewsService.class)
                        .fetchNewsDetail("base/api/webview/dataArticleLink/" + dataArticleId))
                .subscribe(o);
    }

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }
}
