/*
 * Loads refund orders through a BasePresenter that supplies the view, model, context and throwUtil
 * fields. The model reports through a BaseObserver. A non-empty list goes to the view, an empty
 * list shows an empty state, and an error shows a retry prompt that repeats the same request. On
 * finish, the loading indicator is dismissed, the throw layout is hidden and the content is shown.
 * Which state stays on screen depends on the order in which BaseObserver calls onFinish relative
 * to onSuc and onError.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ThrowLayout;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.bean.RefundOrderBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.bean.RefundOrderListBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.model.M_M_Myregistration_Refund_Model;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.service.MyregistrationRefundService;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

import java.util.List;

public class M_M_Myregistration_Refund_Presenter extends BasePresenter<MyregistrationRefundService.View,M_M_Myregistration_Refund_Model>
        implements MyregistrationRefundService.Presenter {

    @Override
    public void loadRefundOrders(final String tokenStr, final String memberId, final String matchId) {
        model.requestRefundOrders(tokenStr, memberId, matchId, new BaseObserver<RefundOrderListBean<RefundOrderBean>>() {
            @Override
            public void onSuc(RefundOrderListBean<RefundOrderBean> refundOrderListBean) {
                List<RefundOrderBean> list = refundOrderListBean.getRefundOrder();
                // A non-empty list is shown. Otherwise the empty-state message is shown through
                // throwUtil.
                if (CollectionUtil.isListNotEmpty(list)){
                    view.showRefundOrders(list);
                }else {
                    throwUtil.showEmpty("咕咕咕...您还没有相关报名哦~");
                }
            }

            @Override
            public void onFinish() {
                // Keeps the base observer's own finish handling before the screen-specific steps.
                super.onFinish();
                LoadingUtils.dismissLoading(context);
                // Hides whatever empty or error state throwUtil is showing and reveals the content
                // view.
                throwUtil.hide();
                view.showContent();
            }

            @Override
            public void onError(String message) {
                // Prefixes the server message before showing it with a retry label.
                final String MSG = "咕咕咕..." +message;
                throwUtil.showError(MSG, "点击重试", new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // Retry repeats the request with the same captured arguments. They are
                        // declared final so the anonymous listener can use them.
                        M_M_Myregistration_Refund_Presenter.this.loadRefundOrders(tokenStr,memberId,matchId);
                    }
                });
            }
        });
    }

    @Override
    protected void createModel() {
        // Called by BasePresenter to supply the model that loadRefundOrders uses.
        setModel(new M_M_Myregistration_Refund_Model());
    }
}
