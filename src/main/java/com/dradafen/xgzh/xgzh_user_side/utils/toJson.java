/*
 * Turns a request parameter map into JSON text using GsonFactory's shared Gson, then wraps that
 * text in an OkHttp body. mapToJson and fromMap only forward to toRequestBody.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import com.hjq.gson.factory.GsonFactory;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 把请求参数Map转为json字符串，或转为json请求体（application/json）
 */
public class toJson {

    /**
     * Parsed once and reused for every body; the charset part declares the JSON text as UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Map转json字符串
     */
    public static String toJsonString(Map<?, ?> map) {
        return GsonFactory.getSingletonGson().toJson(map);
    }

    /**
     * Map转json请求体
     */
    public static RequestBody toRequestBody(Map<?, ?> map) {
        return RequestBody.create(JSON, toJsonString(map));
    }

    // 调用处使用的其它名称，同 toRequestBody
    public static RequestBody mapToJson(Map<?, ?> map) {
        return toRequestBody(map);
    }

    public static RequestBody fromMap(Map<?, ?> map) {
        return toRequestBody(map);
    }
}
