package com.dradafen.xgzh.xgzh_user_side.main.home.config;

/**
 * 首页配置
 */
public interface HomeConfig {

    /**
     * 新页面缓存
     */
    String NEW_CACHE_KEY = "home_new_cache_key";

    /**
     * 视频页面缓存
     */
    String VIDEO_CACHE_KEY = "home_video_cache_key";

    /**
     * Demo开启标记
     */
    String DEMO_OPEN_KEY = "home_demo_open_key";


    /**
     * 广告显示
     */
    String ADV_SHOW_MSG = "home_adv_show_msg";
}
