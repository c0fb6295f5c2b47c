package com.dradafen.xgzh.xgzh_user_side.main.loft.inf;

/**
 * Callback pair for city choice: one fires when the city changes, the other when a city is
 * selected.
 */
public interface IChooseCity {

    /**
     * 城市改变
     *
     * @param cityCode 城市编码
     */
    void onCityChanged(String cityCode);


    /**
     * 城市选中
     *
     * @param cityCode 城市编码
     */
    void onCitySelected(String cityCode);
}
