/*
 * Callback interface that hands a listener the text of the item just selected.
 */
package com.dradafen.xgzh.xgzh_user_side.base.inf;

public interface CommonAdapterOneListener {
    /********
     *@param itemText 当前选项 文字
     */
    void onItemSelected(String itemText);
}
