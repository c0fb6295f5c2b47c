// Stand-in for CircleDialog (com.mylhyl.circledialog, github mylhyl/Android-CircleDialog), which the
// registry does not serve. Written from the app's calls.
package com.mylhyl.circledialog.callback;

/** An item of a list dialog that gives the text shown for it. */
public interface CircleItemLabel {
    String getItemLabel();
}
