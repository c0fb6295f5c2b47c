/*
 * Base for models that own network requests: subclasses implement cancel to stop all their work,
 * and cancelRequests cancels any given set of requests.
 */
package com.dradafen.xgzh.xgzh_user_side.base.net;

import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseCancel;

public abstract class BaseModel {


    /**
     * 取消所有请求和任务
     */
    public abstract void cancel();

    /**
     * 取消这些网络请求
     *
     * @param baseCancels 要取消的网络请求
     */
    public void cancelRequests(IBaseCancel... baseCancels) {
        // A null or empty varargs array does nothing, and null entries are skipped.
        if (baseCancels != null && baseCancels.length > 0) {
            for (IBaseCancel baseCancel : baseCancels) {
                if (baseCancel != null) baseCancel.cancelRequest();
            }
        }
    }
}
