/*
 * Persists the signed-in user's profile and a few UI choices in the default SharedPreferences
 * through SPStaticUtils, keeps the current location in plain static fields, and builds Retrofit
 * clients for each backend path. String getters turn both a missing key and an empty stored value
 * into null, and isLoggedIn builds on that through getToken. Int getters fall back to 0. Every
 * create*Retrofit call assembles a new OkHttpClient and Retrofit with the same settings and takes
 * only the base URL from SugarVariable. The alias methods forward to these accessors, so call
 * sites using either name reach the same key or factory.
 */
package com.dradafen.xgzh.xgzh_user_side;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.hjq.gson.factory.GsonFactory;
import com.dradafen.xgzh.xgzh_user_side.net.interceptors.StatusInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SugarConst {

    public static boolean isDebugMode = false;

    /*当前经纬度*/
    public static double latitude;
    /**
     * Latitude and longitude are held only in memory and read as 0.0 until assigned. Unlike the
     * profile values they are not written to preferences, so a new process starts from 0.0 again.
     */
    public static double longitude;

    /**
     * These are four consecutive codes, 300 to 303. Any code used to match an activity result must
     * stay distinct from the others in the same screen.
     */
    public static final int requestCodeOne = 300;
    public static final int requestCodeTwo = 301;
    public static final int requestCodeThree = 302;
    public static final int requestCodeFour = 303;

    /**
     * These are preference key names. Renaming one leaves values already stored on a device under
     * the old name, so the matching getter returns null (or 0 for the int keys) until the value is
     * set again.
     */
    private static final String tokenKey = "xgzhToken";  //令牌
    private static final String phoneKey = "xgzhPhone";  //手机号
    private static final String memberIdKey = "xgzhMemberId";  //用户ID
    private static final String nicknameKey = "xgzhNickname";  //昵称
    private static final String avatarKey = "xgzhAvatar";  //头像
    private static final String entryNameKey = "xgzhEntryName";
    private static final String areaKey = "xgzhArea";  //地区
    private static final String wxNameKey = "xgzhWXName";  //微信名
    private static final String bindWxKey = "xgzhBindWX";  //绑定微信
    private static final String shopNameKey = "xgzhShopName";  //店铺名称
    private static final String shopMobileKey = "xgzhShopMobile";  //店铺手机号
    private static final String matchIdKey = "xgzhMatchId";  //当前赛事ID

    /**
     * Unlike the other keys this one has no xgzh prefix, and the size is kept as a String, so
     * readers parse it themselves.
     */
    private static final String fontSizeKey = "articleConsultation_fontSize";  //文章资讯-字体大小

    /**
     * The att and par filters use separate keys, so each screen's tab and mode are remembered
     * independently; all four are stored as int.
     */
    private static final String attMatchTabKey = "xgzhAttMatchTab";  //比赛筛选-类型标签
    private static final String attMatchModeKey = "xgzhAttMatchMode";  //比赛筛选-模式
    private static final String parMatchTabKey = "xgzhParMatchTab";  //比赛筛选-类型标签
    private static final String parMatchModeKey = "xgzhParMatchMode";  //比赛筛选-模式

    /**
     * Writes go straight through SPStaticUtils. Storing null or an empty string makes getToken
     * return null, which isLoggedIn treats as logged out.
     */
    public static void setToken(String data) {
        SPStaticUtils.put(tokenKey, data);
    }

    public static void setPhone(String data) {
        SPStaticUtils.put(phoneKey, data);
    }

    public static void setMemberId(String data) {
        SPStaticUtils.put(memberIdKey, data);
    }

    public static void setNickname(String data) {
        SPStaticUtils.put(nicknameKey, data);
    }

    public static void setEntryName(String data) {
        SPStaticUtils.put(entryNameKey, data);
    }

    public static void setWXName(String data) {
        SPStaticUtils.put(wxNameKey, data);
    }

    public static void setBindWX(String data) {
        SPStaticUtils.put(bindWxKey, data);
    }

    public static void setShopName(String data) {
        SPStaticUtils.put(shopNameKey, data);
    }

    public static void setShopMobile(String data) {
        SPStaticUtils.put(shopMobileKey, data);
    }

    /**
     * The value is stored as an int and read back with getInt. No range check is made, so any int,
     * including a negative one, is kept as given.
     */
    public static void setParMatchTab(int parMatchTab) {
        SPStaticUtils.put(parMatchTabKey, parMatchTab);
    }

    public static void setParMatchMode(int parMatchMode) {
        SPStaticUtils.put(parMatchModeKey, parMatchMode);
    }

    public static void setAttMatchTab(int attMatchTab) {
        SPStaticUtils.put(attMatchTabKey, attMatchTab);
    }

    public static void setAttMatchMode(int attMatchMode) {
        SPStaticUtils.put(attMatchModeKey, attMatchMode);
    }

    /**
     * TextUtils.isEmpty covers both null and "", so a missing key and a stored empty string both
     * yield null. For example, after setToken("") this returns null, and after setToken("t1") it
     * returns "t1". The key is read twice, once to test and once to return.
     */
    public static String getToken() {
        if (TextUtils.isEmpty(SPStaticUtils.getString(tokenKey))) {
            return null;
        } else {
            return SPStaticUtils.getString(tokenKey);

        }
    }

    /**
     * Every String getter down to getFontSize follows the same empty-to-null rule as getToken, so
     * callers test for null rather than for an empty string.
     */
    public static String getPhone() {
        if (TextUtils.isEmpty(SPStaticUtils.getString(phoneKey))) {
            return null;
        } else {
            return SPStaticUtils.getString(phoneKey);
        }
    }

    public static String getMemberId() {
        if (TextUtils.isEmpty(SPStaticUtils.getString(memberIdKey))) {
            return null;
        } else {
            return SPStaticUtils.getString(memberIdKey);
        }
    }

    public static String getNickname() {
        if (TextUtils.isEmpty(SPStaticUtils.getString(nicknameKey))) {
            return null;
        } else {
            return SPStaticUtils.getString(nicknameKey);
        }
    }

    public static String getEntryName() {
        if (TextUtils.isEmpty(SPStaticUtils.getString(entryNameKey))) {
            return null;
        } else {
            return SPStaticUtils.getString(entryNameKey);
        }
    }

    public static String getWXName() {
        if (TextUtils.isEmpty(SPStaticUtils.getString(wxNameKey))) {
            return null;
        } else {
            return SPStaticUtils.getString(wxNameKey);
        }
    }

    public static String getBindWX() {
        if (TextUtils.isEmpty(SPStaticUtils.getString(bindWxKey))) {
            return null;
        } else {
            return SPStaticUtils.getString(bindWxKey);
        }
    }

    public static String getShopName() {
        if (TextUtils.isEmpty(SPStaticUtils.getString(shopNameKey))) {
            return null;
        } else {
            return SPStaticUtils.getString(shopNameKey);
        }
    }

    public static String getShopMobile() {
        if (TextUtils.isEmpty(SPStaticUtils.getString(shopMobileKey))) {
            return null;
        } else {
            return SPStaticUtils.getString(shopMobileKey);
        }
    }

    public static String getMatchId() {
        if (TextUtils.isEmpty(SPStaticUtils.getString(matchIdKey))) {
            return null;
        } else {
            return SPStaticUtils.getString(matchIdKey);
        }
    }

    // 调用处使用的其它名称：getMobile/setMobile 同 getPhone/setPhone，setNickName 同 setNickname，
    // setName 同 setEntryName，setWeixinNickName 同 setWXName，setUnionId 同 setBindWX
    public static String getMobile() { return getPhone(); }

    /**
     * The aliases only forward, so both names share one key; getMobile returns the same null as
     * getPhone for an empty phone.
     */
    public static void setMobile(String data) { setPhone(data); }

    public static void setNickName(String data) { setNickname(data); }

    public static void setName(String data) { setEntryName(data); }

    public static void setWeixinNickName(String data) { setWXName(data); }

    public static void setUnionId(String data) { setBindWX(data); }

    //当前用户是否已登录
    public static boolean isLoggedIn() {
        // Login state is just the presence of a non-empty stored token. Nothing here checks it
        // with the server, so an expired token still reads as logged in.
        if (getToken() != null) {
            return true;
        } else {
            return false;
        }
    }

    public static void setAvatar(String data) {
        SPStaticUtils.put(avatarKey, data);
    }

    public static String getAvatar() {
        if (TextUtils.isEmpty(SPStaticUtils.getString(avatarKey))) {
            return null;
        } else {
            return SPStaticUtils.getString(avatarKey);
        }
    }

    public static String getArea() {
        if (TextUtils.isEmpty(SPStaticUtils.getString(areaKey))) {
            return null;
        } else {
            return SPStaticUtils.getString(areaKey);
        }
    }

    public static void setArea(String data) {
        SPStaticUtils.put(areaKey, data);
    }

    //文章资讯-字体大小
    public static String getFontSize() {
        // A null result means no size has been saved yet, so the caller picks its own default.
        if (TextUtils.isEmpty(SPStaticUtils.getString(fontSizeKey))) {
            return null;
        } else {
            return SPStaticUtils.getString(fontSizeKey);
        }
    }

    //文章资讯-设置字体大小
    public static void setFontSize(String data) {
        SPStaticUtils.put(fontSizeKey, data);
    }

    /**
     * A value that was never saved reads as 0, so on first launch callers get the tab and mode
     * numbered 0. A saved 0 cannot be told apart from no value.
     */
    public static int getAttMatchTab() {
        return SPStaticUtils.getInt(attMatchTabKey, 0);
    }

    public static int getAttMatchMode() {
        return SPStaticUtils.getInt(attMatchModeKey, 0);
    }

    public static int getParMatchTab() {
        return SPStaticUtils.getInt(parMatchTabKey, 0);
    }

    public static int getParMatchMode() {
        return SPStaticUtils.getInt(parMatchModeKey, 0);
    }

    //通过根域名创建retrofit调用对象
    public static Retrofit createRootRetrofit() {
        // Every call builds a new OkHttpClient with its own connection pool. Only the connect
        // timeout is set, to 30 seconds, while read and write timeouts keep OkHttp's defaults.
        // StatusInterceptor is added as an application interceptor, so it sees each request and
        // response of this client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(new StatusInterceptor());
        // Retrofit requires a base URL whose path ends in '/', which every SugarVariable URL used
        // here has. A relative endpoint path p in a service interface then resolves to the base
        // URL followed by p. The Gson instance is the shared singleton from GsonFactory, and the
        // RxJava2 adapter lets service methods return Observable and other RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(SugarVariable.prodApiUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    // 调用处使用的其它名称：getRetrofit 同 createRootRetrofit（auction、es 路径），retrofit 同 createApiRetrofit（member 路径）
    public static Retrofit getRetrofit() { return createRootRetrofit(); }

    /**
     * Like the factories they call, both aliases return a newly built Retrofit on every call.
     */
    public static Retrofit retrofit() { return createApiRetrofit(); }

    //通过api接口创建retrofit调用对象
    public static Retrofit createApiRetrofit() {
        // The base URL is apiBaseUrl, that is prodApiUrl plus "base/api/", as fixed when
        // SugarVariable was initialized.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(new StatusInterceptor());
        return new Retrofit.Builder()
                .baseUrl(SugarVariable.apiBaseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    //通过api接口创建retrofit调用对象
    public static Retrofit createApiRetrofitV2() {
        // This is configured exactly like createApiRetrofit, with the same base URL and settings,
        // so the two give equivalent clients.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(new StatusInterceptor());
        return new Retrofit.Builder()
                .baseUrl(SugarVariable.apiBaseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    //通过app接口创建retrofit调用对象
    public static Retrofit createAppRetrofit() {
        // This and the factories below match createRootRetrofit in every setting but the base URL:
        // appApiUrl, xgApiUrl, fileSysUrl, owApiUrl, shopApiUrl and sysApiUrl respectively.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(new StatusInterceptor());
        return new Retrofit.Builder()
                .baseUrl(SugarVariable.appApiUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    //通过xg接口创建retrofit调用对象
    public static Retrofit createXgRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(new StatusInterceptor());
        return new Retrofit.Builder()
                .baseUrl(SugarVariable.xgApiUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    //通过文件系统接口创建retrofit调用对象
    public static Retrofit createFileRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(new StatusInterceptor());
        return new Retrofit.Builder()
                .baseUrl(SugarVariable.fileSysUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    //通过ow接口创建retrofit调用对象
    public static Retrofit createOwRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(new StatusInterceptor());
        return new Retrofit.Builder()
                .baseUrl(SugarVariable.owApiUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    //通过商城接口创建retrofit调用对象
    public static Retrofit createShopRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(new StatusInterceptor());
        return new Retrofit.Builder()
                .baseUrl(SugarVariable.shopApiUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    //通过系统接口创建retrofit调用对象
    public static Retrofit createSysRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(new StatusInterceptor());
        return new Retrofit.Builder()
                .baseUrl(SugarVariable.sysApiUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static boolean isEnabled = true;

    /**
     * The last located area (written by the location callbacks), shared process-wide with no
     * synchronization.
     */
    public static String province;
    /**
     * Like province, these start null and stay in memory only, so readers need a null check before
     * the first location is stored.
     */
    public static String city;
    public static String district;
    public static String adCode;
    public static String cityCode;
}
