/*
 * Persists small values in SharedPreferences, using the key both as the name of the preferences
 * file and as the entry name inside it. Lists are stored as a Gson JSON string. addHistoryRecord
 * reads a list with getRecordList, moves the keyword to the front, cuts the list to a length and
 * writes it back with saveList. Single objects go through Java serialization and Base64 text in
 * saveObject and come back through getObject. clearRecords empties one whole preferences file.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HistoryRecordUtils {
    /**
     * 保存搜索历史
     *
     * @param keyword 搜索关键字
     * @param record  最多保存的条数
     */
    public static void addHistoryRecord(Context context, String keyword,
                                        int record, String key) {
        // A key that was never saved yields an empty list. The result is null only when Gson
        // parses the stored text to null, and in that case nothing is changed.
        List<String> list = getRecordList(key, context);
        if (list == null)
            return;
        // Removes an earlier copy of keyword so that it ends up in the list once. Example: with
        // [a, b, c] and keyword b, index 1 is removed, giving [a, c]; adding b at the front then
        // gives [b, a, c].
        for (int i = 0; i < list.size(); i++) {
            if (keyword.equals(list.get(i))) {
                list.remove(i); // 删除重复内容
            }
        }
        list.add(0, keyword); // 保存在列表的第一条
        // With record 10 and ten stored entries, the new keyword makes eleven. Only index 10 meets
        // i >= record and is removed, which leaves ten.
        for (int i = 0; i < list.size(); i++) {
            if (i >= record) {
                list.remove(i); // 删除尾部多余的
            }
        }
        // saveList clears the preferences file before writing, so the JSON under key becomes the
        // only entry in it.
        saveList(key, list, context);
    }

    /**
     * 清除搜索历史
     *
     * @param key key
     */
    public static void clearRecords(Context context, String key) {
        // Clears every entry in the preferences file named key. Because saveList and saveObject
        // also use the key as the file name, this wipes whatever was saved under that key; commit
        // writes synchronously.
        SharedPreferences preferences = context.getSharedPreferences(key,
                Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }

    /**
     * 保存List
     *
     * @param tag  key
     * @param list list
     */
    public static <T> void saveList(String tag, List<T> list, Context context) {
        // A null or empty list writes nothing and leaves any older value in place, so clearRecords
        // is the way to empty a history.
        if (null != list && list.size() > 0) {
            Gson gson = new Gson();
            String strJson = gson.toJson(list);
            SharedPreferences mySharedPreferences = context
                    .getSharedPreferences(tag, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = mySharedPreferences.edit();
            // Clearing first drops every other entry in this preferences file before the JSON is
            // put.
            editor.clear();
            editor.putString(tag, strJson);
            editor.commit();
        }
    }

    /**
     * 读取List
     *
     * @param tag key
     * @return List<T>
     */

    public static <T> List<T> getRecordList(String tag, Context context) {
        // A missing entry gives a new, modifiable ArrayList, which addHistoryRecord then fills.
        List<T> datalist = new ArrayList<>();
        String strJson = context.getSharedPreferences(tag, Context.MODE_PRIVATE)
                .getString(tag, null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        // The anonymous subclass captures List<T>, but T is a method type variable, so the element
        // type is not known at run time. Gson therefore picks element types from the JSON itself,
        // such as String for JSON strings.
        Type listType = new TypeToken<List<T>>() {
        }.getType();
        datalist = gson.fromJson(strJson, listType);
        return datalist;
    }

    /**
     * 保存对象
     *
     * @param key key
     * @param t   要保存的对象
     */
    public void saveObject(String key, Object t, Context context) {
        // Stores t as Base64 text of its Java serialization under key, in the preferences file
        // named key. If t or anything it references is not Serializable, writeObject throws, the
        // exception is printed and nothing is stored. Unlike the other members, this method is not
        // static.
        SharedPreferences sp = context.getSharedPreferences(key,
                Context.MODE_PRIVATE);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(t);
            // Base64 turns the binary stream into text, because SharedPreferences stores strings.
            String textInfoBase64 = new String(Base64.encode(
                    baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, textInfoBase64);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing happens in finally so that the streams are closed when writing fails as
                // well.
                baos.close();
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取对象
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(String key, Class<T> clz, Context context) {
        // Returns null both when the key is absent and when reading fails with any of the caught
        // exceptions, so a caller cannot tell a missing value from one that could not be read.
        SharedPreferences sp = context.getSharedPreferences(key,
                Context.MODE_PRIVATE);
        if (sp.contains(key)) {
            String base64 = sp.getString(key, null);
            // Reverses saveObject by turning the Base64 text back into the bytes of the serialized
            // stream.
            byte[] base64Bytes = Base64.decode(base64, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
                Object object = ois.readObject();
                // The cast is unchecked, so a type mismatch surfaces as a ClassCastException where
                // the caller uses the result, not here.
                return (T) object;
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    bais.close();
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
        return null;
    }
}
