package com.dradafen.xgzh.xgzh_user_side.common.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON helpers over one shared Gson (cached beans in SharedPreferences, push payloads).
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * Parses a JSON array into a list of cls; null when json is empty or not an array.
     */
    public static <T> List<T> toList(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        if (!element.isJsonArray()) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (JsonElement item : element.getAsJsonArray()) {
            list.add(GSON.fromJson(item, cls));
        }
        return list;
    }

    /**
     * True when the text parses as a JSON object or array.
     */
    public static boolean isJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JsonElement element = new JsonParser().parse(json);
            return element.isJsonObject() || element.isJsonArray();
        } catch (JsonSyntaxException e) {
            return false;
        }
    }
}
