/*
 * Callback that receives a pigeon id and its list position so that entry can be removed from a
 * selection list.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.contract;

public interface OnDeleteDataListener {
    //调用删除信鸽选择列表方法
    void onDeleteData(String pigeonId, int position);
}
