/*
 * Binds the background helper to TextView.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.helper;

import android.widget.TextView;

/**
 * Helper of RTextView.
 */
public class RTextViewHelper extends RBaseHelper<TextView> {

    public RTextViewHelper(TextView view) {
        super(view);
    }
}
