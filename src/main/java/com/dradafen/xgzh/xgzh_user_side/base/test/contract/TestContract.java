/*
 * Splits the test screen into three roles. The model starts network calls and reports to an RxJava
 * Observer. The presenter accepts login and page requests from the screen. The view receives
 * results along with refresh and no-more-data signals.
 */
package com.dradafen.xgzh.xgzh_user_side.base.test.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.base.test.bean.FiledBean;
import com.dradafen.xgzh.xgzh_user_side.base.test.bean.TestLoginBean;

import io.reactivex.Observer;

import java.util.List;

import okhttp3.RequestBody;

public interface TestContract {

    interface Model {
        void login(RequestBody requestBody, Observer observer);
        /**
         * Paging comes from basePageBean, and the type, gid and keyword values are forwarded as
         * search filters.
         */
        void requestPage(BasePageBean basePageBean, int type, String gid, String keyword,Observer observer);

    }

    interface View extends IBaseLoadView {
        void showLogin(TestLoginBean data);
        /**
         * Receives the whole response wrapper, whose data is a page bean carrying title strings.
         */
        void showPageList(BaseDataBean<FiledBean<List<String>>> pageList);

        void finishRefresh();

        void showNoMoreData();

        void resetNoMoreData();
    }

    interface Presenter {
        void login(RequestBody requestBody);
        void loadPage(int page, int type, String gid, String keyword);
    }

}
