// Stand-in for CircleDialog (com.mylhyl.circledialog, github mylhyl/Android-CircleDialog), which the
// registry does not serve. Written from the app's calls.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

/** Settings of the dialog message. Sizes are in dp and sp. */
public class TextParams {
    public String text;
    /** Lowest height in dp. */
    public int height = 70;
    public int textSize = 15;
    public int textColor = 0xFF333333;
    public int gravity = Gravity.CENTER;
}
