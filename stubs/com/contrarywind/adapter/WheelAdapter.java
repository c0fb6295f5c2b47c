// Stand-in for Android-PickerView's wheel (com.contrarywind, github Bigkoo/Android-PickerView), which
// the registry does not serve. Written from the app's calls.
package com.contrarywind.adapter;

/** The items of a wheel. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
