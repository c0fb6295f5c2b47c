// Stand-in for CircleDialog (com.mylhyl.circledialog, github mylhyl/Android-CircleDialog), which the
// registry does not serve. Written from the app's calls.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

/** Lets the caller change the dialog's TitleParams before it is shown. */
public interface ConfigTitle {
    void onConfig(TitleParams params);
}
