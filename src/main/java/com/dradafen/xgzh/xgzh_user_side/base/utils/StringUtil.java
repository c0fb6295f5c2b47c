/*
 * String helpers that accept null: the emptiness checks, the null-to-"" conversions and phone
 * masking never throw on null input.
 */
package com.dradafen.xgzh.xgzh_user_side.base.utils;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmptyOrNull(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmptyOrNull(str);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * 去掉首尾空白，null 视为空串
     */
    public static String trim(String str) {
        return str == null ? "" : str.trim();
    }

    /**
     * 手机号中间四位打码：12345678901 -> 123****8901；空或不足 11 位返回空串
     */
    public static String maskPhone(String mobilePhone) {
        if (TextUtils.isEmpty(mobilePhone) || mobilePhone.length() < 11) {
            return "";
        }
        // Each run of 3+4+4 digits is masked. An 11-character string that contains non-digits
        // comes back unchanged.
        return mobilePhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
