/*
 * Joins the first candidate of each ws entry in order, so entries "你" then "好" give "你好".
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 听写结果解析：讯飞听写 json 结果 {"sn":1,"ws":[{"cw":[{"w":"词"}]}]} 中每个词取第一个候选，按顺序拼成文本
 */
public class JsonParser {

    public static String parseResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                // An empty cw array or a missing key throws JSONException, which ends the loop and
                // returns only the words appended before it.
                text.append(candidates.getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
