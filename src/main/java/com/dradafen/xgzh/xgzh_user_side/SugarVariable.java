/*
 * Holds the base URLs the app talks to: test hosts, the production API host with service paths
 * derived from it, and H5 page URLs that end in "id=" so an id can be appended. The fields are
 * static and not final, and derived ones are concatenated once at class initialization.
 * Reassigning prodApiUrl or h5Url later therefore leaves apiBaseUrl, contentUrl and the others
 * unchanged.
 */
package com.dradafen.xgzh.xgzh_user_side;

public class SugarVariable {
    //测试域名
    public static String testApiUrl = "http://test-api.app.example/";
    public static String testH5Url = "http://test-h5.app.example/";
    public static String testShopUrl = "http://test-shop.app.example/";

    //正式域名
    public static String prodApiUrl = "https://prod-api.app.example/";

    //当前是否是测试环境
    public static final boolean isTestEnv = false;

    //API地址
    public static String apiBaseUrl = prodApiUrl + "base/api/";
    public static String owApiUrl = prodApiUrl + "base/ow/";
    public static String appApiUrl = prodApiUrl + "base/app/";
    public static String xgApiUrl = prodApiUrl + "base/xg/";
    public static String sysApiUrl = prodApiUrl + "base/sys/";
    public static String shopApiUrl = prodApiUrl + "shop/api/";
    public static String fileSysUrl = prodApiUrl + "filesys/";

    //H5域名
    public static String h5Url = "http://h5.app.example/";
    public static String h5ShopUrl = "http://h5.app.example/shop/"; //商城
    /**
     * For example, contentUrl + "42" gives h5Url + "webapp/#/content?id=42". defaultUrl holds the
     * same string as contentUrl.
     */
    public static String shougeUrl = h5Url + "webapp/#/shouge?id=";
    public static String contentUrl = h5Url + "webapp/#/content?id=";
    public static String videosUrl = h5Url + "webapp/#/videos?id=";
    public static String bannerUrl = h5Url + "webapp/#/banner?id=";
    public static String defaultUrl = contentUrl;

    public static boolean isDebug = false;
}
