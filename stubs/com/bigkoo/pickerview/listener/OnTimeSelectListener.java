// Stand-in for Android-PickerView (com.bigkoo.pickerview, github Bigkoo/Android-PickerView), which the
// registry does not serve. Written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Called with the chosen date when the time picker is confirmed. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
