/*
 * Callbacks for a home item to report a click, a keyword search or a refresh request.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.inf;

public interface HomeItemLisenter {
    void onItemClicked();

    void onSearch(String keyWord);
    
    void onRefresh();
}
