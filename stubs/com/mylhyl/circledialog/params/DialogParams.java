// Stand-in for CircleDialog (com.mylhyl.circledialog, github mylhyl/Android-CircleDialog), which the
// registry does not serve. Written from the app's calls.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

/** Settings of the dialog window. Sizes are in dp. */
public class DialogParams {
    /** Window gravity; NO_GRAVITY means centre, or bottom for a list dialog. */
    public int gravity = Gravity.NO_GRAVITY;
    public boolean canceledOnTouchOutside = true;
    public boolean cancelable = true;
    /** Width as a fraction of the screen width. */
    public float width = 0.9f;
    /** Highest height: a fraction of the screen height when at most 1, else dp; 0 means no limit. */
    public float maxHeight;
    /** Window animation style resource, 0 for none. */
    public int animStyle;
    public int backgroundColor = 0xFFFFFFFF;
    /** Background of a pressed button or item. */
    public int backgroundColorPress = 0xFFEAEAEA;
    /** Corner radius in dp. */
    public int radius = 12;
}
