// Stand-in for Android-PickerView (com.bigkoo.pickerview, github Bigkoo/Android-PickerView), which the
// registry does not serve. Written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the chosen positions when the options picker is confirmed. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
