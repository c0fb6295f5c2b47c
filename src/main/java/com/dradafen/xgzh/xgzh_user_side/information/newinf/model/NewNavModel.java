/*
 * Fetches navigation data for an id through NewsService on a root Retrofit instance, and keeps the
 * running request so that cancel() can stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.information.newinf.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.contract.NewNavContract;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.service.NewsService;

public class NewNavModel extends BaseModel implements NewNavContract.Model {
    BeanNetUnit netUnit ;
    @Override
    public void requestNav(String dataPolytechnicId,BaseObserver o) {
        // The id is appended as a path segment, so "12" gives base/api/article/polytechnic/12.
        // Each call replaces netUnit, so cancel() reaches only the latest request.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(NewsService.class)
                        .fetchNewMsgs("base/api/article/polytechnic/"+dataPolytechnicId))
                .subscribe(o);
    }
    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }
}
