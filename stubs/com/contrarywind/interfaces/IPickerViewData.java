// Stand-in for Android-PickerView's wheel (com.contrarywind, github Bigkoo/Android-PickerView), which
// the registry does not serve. Written from the app's calls.
package com.contrarywind.interfaces;

/** An option that gives the text a wheel shows for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
