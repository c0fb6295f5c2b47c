// Stand-in for Android-PickerView (com.bigkoo.pickerview, github Bigkoo/Android-PickerView), which the
// registry does not serve. Written from the app's calls.
package com.bigkoo.pickerview.listener;

/** Called when a picker closes; o is the picker. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
