package com.dradafen.xgzh.xgzh_user_side.main.loft.inf;

/**
 * Callback for when the selected type changes; the type is passed as a plain string.
 */
public interface IChangeType {

    /**
     * 修改类型
     *
     * @param type 类型
     */
    void onTypeChanged(String type);
}
