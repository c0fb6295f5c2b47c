/*
 * Restricts text in a field using this InputFilter to a non-negative decimal number with at most
 * two digits after the point and a value no greater than MAX_VALUE. Android calls filter for each
 * edit. Returning null accepts the edit, and an empty string drops the inserted text. Returning
 * dest.subSequence(dstart, dend) puts the replaced text back, so the field stays as it was.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputFilterMinMax implements InputFilter {

    private static final int MAX_DECIMAL_DIGITS = 2;
    private static final double MAX_VALUE = 9999999999.99;
    private static final String DECIMAL_POINT = ".";
    private static final String ZERO = "0";
    Pattern numberPattern;

    public InputFilterMinMax() {
        // Matches only text made entirely of digits and dots, so signs, spaces and letters are
        // dropped.
        numberPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        String newText = source.toString();//new string of what gets typed
        String currentText = dest.toString();//current text before the input

        if (TextUtils.isEmpty(newText)) {//allows delete
            return "";
        }

        Matcher matcher = numberPattern.matcher(source);
        if (currentText.contains(DECIMAL_POINT)) {
            if (!matcher.matches()) {
                return "";
            } else {
                // Once the text already contains a point, a second point is dropped.
                if (DECIMAL_POINT.equals(source.toString())) {
                    return "";
                }
                //at most 2 digits after the decimal point
                if (dend - currentText.indexOf(DECIMAL_POINT) > MAX_DECIMAL_DIGITS) {
                    // Example: in 12.34 with the cursor at the end, dend 5 minus point index 2
                    // gives 3 > 2, so the digit is dropped. In 12.3 the same sum gives 2, so a
                    // digit is accepted.
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                //not allow "." as first input
                if (DECIMAL_POINT.equals(source.toString()) && TextUtils.isEmpty(currentText)) {
                    return "";
                }
                //not allow redundant 0s as first input
                if (!DECIMAL_POINT.equals(source.toString()) && ZERO.equals(currentText)) {
                    // Once the text is exactly 0, only a point may follow, so 05 is blocked and
                    // 0.5 is allowed.
                    return "";
                }
            }
        }

        //check max value.
        double newVal;
        try {
            // The candidate is source appended to the whole current text, whatever the cursor
            // position. For example, 9999999999 plus 9 parses as 99999999999, which is above
            // MAX_VALUE, so the edit is dropped.
            newVal = Double.parseDouble(currentText + source.toString());
        } catch (NumberFormatException e) {
            // A source such as .5 typed after 1.2 gives 1.2.5, which fails to parse, so the edit
            // is dropped.
            return dest.subSequence(dstart, dend);
        }
        if (newVal > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }

        return null;
    }
}
