/*
 * Builds request bodies as a JSON object through chained add calls, each of which returns this.
 * Every method ignores an empty key and removes the key when the value or list is null. Otherwise
 * it stores the value, and list methods first copy their elements into a new JSONArray. A
 * JSONException is caught and printed rather than thrown, so a chain of calls always runs to its
 * end. The class is abstract but declares no abstract methods, so a subclass only has to extend
 * it.
 */
package com.dradafen.xgzh.xgzh_user_side.base.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 添加数据的时候如果值存在就添加，不存在就remove，数据为null会去掉key
 */
public abstract class BaseJsonRequestBean extends JSONObject {

    /**
     * 添加参数，值为null时删除参数
     */
    public BaseJsonRequestBean add(String key, Object value) {
        try {
            // Only the exact empty string is skipped; a null key passes this check and goes on to
            // remove or put.
            if ("".equals(key))
                return this;

            // A null value clears any earlier entry, so add("page", 2) followed by add("page",
            // null) leaves no page key at all.
            if (value == null) {
                remove(key);
                return this;
            }

            put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Overload picked at compile time for String arguments; it behaves like the Object version, so
     * an empty string value is stored, not removed.
     */
    public BaseJsonRequestBean add(String key, String value) {
        try {
            if ("".equals(key))
                return this;

            if (value == null) {
                remove(key);
                return this;
            }
            put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * 添加参数 字符串类型，不存在删除
     */
    public BaseJsonRequestBean addStrList(String key, List<String> list) {
        try {
            if ("".equals(key))
                return this;

            if (list == null) {
                remove(key);
                return this;
            }
            // Copies the elements into a fresh JSONArray, so later structural changes to the
            // caller's list do not reach the request; an empty list is stored as an empty array.
            JSONArray array = new JSONArray();
            array.addAll(list);
            put(key, array);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return this;
    }

    /**
     * 添加参数 Long类型，不存在删除
     */
    public BaseJsonRequestBean addLongList(String key, List<Long> list) {
        try {
            if ("".equals(key))
                return this;

            if (list == null) {
                remove(key);
                return this;
            }
            JSONArray array = new JSONArray();
            array.addAll(list);
            put(key, array);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return this;
    }

    /**
     * 添加参数 Integer类型，不存在删除
     */
    public BaseJsonRequestBean addIntgerList(String key, List<Integer> list) {
        try {
            if ("".equals(key))
                return this;

            if (list == null) {
                remove(key);
                return this;
            }
            JSONArray array = new JSONArray();
            array.addAll(list);
            put(key, array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * 添加参数 obj，不存在删除
     */
    public BaseJsonRequestBean addObjList(String key, List<?> list) {
        try {
            if ("".equals(key))
                return this;

            if (list == null) {
                remove(key);
                return this;
            }
            JSONArray array = new JSONArray();
            array.addAll(list);
            put(key, array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
}
