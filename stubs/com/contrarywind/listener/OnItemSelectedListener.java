// Stand-in for Android-PickerView's wheel (com.contrarywind, github Bigkoo/Android-PickerView), which
// the registry does not serve. Written from the app's calls.
package com.contrarywind.listener;

/** Called when a wheel settles on an item. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
