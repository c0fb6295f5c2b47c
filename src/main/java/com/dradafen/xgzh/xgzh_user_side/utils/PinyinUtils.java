package com.dradafen.xgzh.xgzh_user_side.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin helpers for sorting Chinese names by letter.
 */
public class PinyinUtils {

    private PinyinUtils() {
    }

    /**
     * The first letter of the pinyin of the text's first character (lower case, as pinyin4j
     * spells it), the character itself when it is a Latin letter, or "#" otherwise.
     */
    public static String getFirstLetter(String text) {
        if (TextUtils.isEmpty(text)) {
            return "#";
        }
        char first = text.trim().isEmpty() ? ' ' : text.trim().charAt(0);
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(first);
        }
        String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(first);
        if (pinyins != null && pinyins.length > 0 && !pinyins[0].isEmpty()) {
            return pinyins[0].substring(0, 1);
        }
        return "#";
    }

    /**
     * The pinyin of the whole text without tones (lower case): each Chinese character becomes its
     * first reading and any other character is kept as it is; "" for empty text.
     */
    public static String getPinyin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder pinyin = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            pinyin.append(pinyins != null && pinyins.length > 0 ? pinyins[0] : String.valueOf(c));
        }
        return pinyin.toString();
    }
}
