/*
 * Stores a most-recent-first list under one preferences key as Gson JSON. Each change reads the
 * whole list with getHistory, edits it and writes it back with save, so nothing is cached between
 * calls.
 */
package com.dradafen.xgzh.xgzh_user_side.base.utils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dradafen.xgzh.xgzh_user_side.base.common.itf.HistorySignInf;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索历史工具：按 key 以 json 存入 SharedPreferences，最新的排在最前，
 * 标识（getSign）相同的记录只保留一条，超过 maxSize 时丢弃最旧的
 */
public class HistoryUtil<T extends HistorySignInf> {

    private final String key;
    private final Type type;
    private final int maxSize;
    private final Gson gson = new Gson();

    /**
     * @param key     存储的键
     * @param type    List&lt;T&gt; 的类型，用于解析
     * @param maxSize 最多保留的条数
     */
    public HistoryUtil(String key, Type type, int maxSize) {
        this.key = key;
        this.type = type;
        this.maxSize = maxSize;
    }

    public List<T> getHistory() {
        String json = SPStaticUtils.getString(key, "");
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        // type must describe List<T>, for example a TypeToken's type, or Gson cannot build T
        // items. Stored JSON "null" parses to null, which the next line turns into an empty list.
        List<T> list = gson.fromJson(json, type);
        return list == null ? new ArrayList<>() : list;
    }

    public void add(T item) {
        List<T> list = getHistory();
        // item must be non-null. Records with the same sign are removed first, so a repeated entry
        // moves to the front: [A, B, C] plus B gives [B, A, C]. With maxSize 3, adding D then
        // gives [D, B, A] after the trim, and maxSize 0 leaves the list empty.
        removeSign(list, item.getSign());
        list.add(0, item);
        while (list.size() > maxSize) {
            list.remove(list.size() - 1);
        }
        save(list);
    }

    public void remove(T item) {
        List<T> list = getHistory();
        removeSign(list, item.getSign());
        save(list);
    }

    public void clear() {
        SPStaticUtils.remove(key);
    }

    private void removeSign(List<T> list, String sign) {
        Iterator<T> it = list.iterator();
        while (it.hasNext()) {
            String s = it.next().getSign();
            // The comparison is null-safe, so records whose sign is null also replace each other.
            if (s == null ? sign == null : s.equals(sign)) {
                it.remove();
            }
        }
    }

    private void save(List<T> list) {
        SPStaticUtils.put(key, gson.toJson(list, type));
    }
}
