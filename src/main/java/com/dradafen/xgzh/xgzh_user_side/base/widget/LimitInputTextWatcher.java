/*
 * A text watcher that rewrites an EditText's content after every change. It deletes each match of
 * a regular expression, then trims leading and trailing whitespace. The default pattern matches
 * any character outside U+4E00 to U+9FA5, so only those characters remain.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class LimitInputTextWatcher implements TextWatcher {
    private EditText editText         = null;
    private String   filterPattern    = null;
    private String   nonChineseRegex = "[^\u4e00-\u9fa5]";

    public LimitInputTextWatcher(EditText editText) {
        this.editText          = editText;
        this.filterPattern     = nonChineseRegex;
    }

    public LimitInputTextWatcher(EditText editText, String regex) {
        this.editText          = editText;
        this.filterPattern     = regex;
    }

    private String removeMatches(String regex, String target){
        return target.replaceAll(regex, "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String currentInput  = s.toString();
        String filterContent = removeMatches(filterPattern, currentInput);
        // The watcher is detached during the replace, because the replace would otherwise call
        // afterTextChanged on it again. With the default pattern, "a中 文b" becomes "中文".
        editText.removeTextChangedListener(this);
        s.replace(0, s.length(), filterContent.trim());//不允许输入空格
        editText.addTextChangedListener(this);

    }
}
