// Stand-in for CircleDialog (com.mylhyl.circledialog, github mylhyl/Android-CircleDialog), which the
// registry does not serve. Written from the app's calls.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

/** Lets the caller change the dialog's DialogParams before it is shown. */
public interface ConfigDialog {
    void onConfig(DialogParams params);
}
