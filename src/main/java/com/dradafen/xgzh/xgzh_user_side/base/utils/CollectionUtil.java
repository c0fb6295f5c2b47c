/*
 * Static emptiness checks for collections, lists and object arrays; the list variants delegate to
 * the collection ones, so all of them treat null as empty.
 */
package com.dradafen.xgzh.xgzh_user_side.base.utils;

import java.util.Collection;
import java.util.List;

/**
 * 集合判空工具：null 与空集合都算作空
 */
public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * An array counts as non-empty only when it is non-null and has at least one element.
     */
    public static boolean isNotEmpty(Object[] array) {
        return array != null && array.length > 0;
    }

    public static boolean isListEmpty(List<?> list) {
        return isEmpty(list);
    }

    public static boolean isListNotEmpty(List<?> list) {
        return !isEmpty(list);
    }
}
