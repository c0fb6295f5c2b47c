/*
 * Checks whether a string consists only of characters in the range U+4E00 to U+9FA5.
 */
package com.dradafen.xgzh.xgzh_user_side.base.utils;

/**
 * 输入校验工具
 */
public class VerifyUtil {

    /**
     * 是否全部由汉字组成（空串或 null 不算）
     */
    public static boolean isChinese(String str) {
        return str != null && str.matches("[\\u4e00-\\u9fa5]+");
    }
}
