/*
 * Filters text typed or pasted into an EditText: it refuses emoji-range characters or, in the
 * stricter variant, punctuation symbols too, and it caps the length. It also reports whether the
 * text can scroll vertically. Each setter builds a new anonymous filter, stores it in the shared
 * static field, and installs it ahead of a LengthFilter. This replaces any filters the view
 * already had.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 过滤文本输入内容
 * editText 哪个输入框
 * maxLength 输入框最大限制的输入长度
 */
public class EditTextUtil {

    /**
     * Holds the filter built by the latest setEmojiFilter or setSpecialCharFilter call, shared
     * across every EditText.
     */
    private static InputFilter filter;

    public static void setEmojiFilter(Context context, final EditText editText, int maxLength){
        filter = new InputFilter() {
            // Java regex reads each surrogate pair as one code point, so this matches
            // U+1F000–U+1F3FF, U+1F400–U+1F7FF or U+2600–U+27FF.
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                // The whole source is searched, so one match rejects the entire insert: pasting
                // "ab😀" adds nothing. Returning "" drops the insert and returning null keeps it as
                // typed.
                if (emojiMatcher.find()) {
                    ToastUtils.showShort("不可以输入表情");
                    return "";
                }
                return null;
            }
        };
        // This filter runs first, then LengthFilter trims whatever passes so the total stays
        // within maxLength.
        editText.setFilters(new InputFilter[] {filter,new InputFilter.LengthFilter(maxLength)});
    }

    public static void setSpecialCharFilter(Context context, EditText editText, int maxLength){
        filter = new InputFilter() {
            // Adds a set of ASCII and full-width punctuation to the emoji ranges. The class also
            // contains a space, so inserting a space is refused as well.
            Pattern pattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]" +
                    "|[`~!@#_$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（） +|{}【】‘；：”“’。，、？]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                if (matcher.find()) {
                    ToastUtils.showShort("不能输入特殊符号");
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter,new InputFilter.LengthFilter(maxLength)});
    }

    /*
    * 判断EditText是否可滑动
    * @param editText
    * @return true：可以滑动  false : 不可以滑动
    */
    public static boolean isScrollable(EditText editText){
        //滚动的距离
        int offset = editText.getScrollY();
        //整个控件的高度 - 控件可视区域的高度 = 可滚动的范围
        int range = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop()
                - editText.getCompoundPaddingBottom());

        // The range is the layout height minus the visible height inside the padding; zero means
        // the text exactly fills the view.
        if(range == 0) {
            return false;
        }

        // Any positive scroll offset means the content can move, so it counts as scrollable at
        // once.
        if(offset > 0){
            return true;
        }else {
            // At the top, it is scrollable only if the range exceeds 1. Example: layout 500 px,
            // view 300 px, paddings 20+20 give a range of 240, and 0 < 239 is true. Short text
            // gives a negative range and so false.
            return offset < range - 1;
        }
    }
}
