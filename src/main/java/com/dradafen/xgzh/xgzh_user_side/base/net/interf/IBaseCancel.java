/*
 * Single-method contract for anything whose pending request can be cancelled.
 */
package com.dradafen.xgzh.xgzh_user_side.base.net.interf;

public interface IBaseCancel {

    void cancelRequest();

}
