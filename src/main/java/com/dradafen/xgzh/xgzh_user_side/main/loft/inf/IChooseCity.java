package com.dradafen.xgzh.xgzh_user_side.main.loft.inf;

/**
 * Callback pair for city choice: one fires when the city changes, the other when a city is
 * selected.
 */
public interface IChooseCity {

    /**
     * 城市改变
     *
     * @param cityName 城市名称
     */
    void onCityChanged(String cityName);


    /**
     * 城市选中
     *
     * @param cityName 城市名称
     */
    void onCitySelected(String cityName);
}
