// Stand-in for CircleDialog (com.mylhyl.circledialog, github mylhyl/Android-CircleDialog), which the
// registry does not serve. Written from the app's calls.
package com.mylhyl.circledialog.params;

/** Settings of a dialog button. Sizes are in dp and sp. */
public class ButtonParams {
    /** Space above the button in dp; used by list dialogs, whose button stands apart. */
    public int topMargin;
    public int textColor = 0xFF007AFF;
    public int textSize = 16;
    public int height = 45;
    /** Background colour; 0 takes the dialog background. */
    public int backgroundColor;
    public String text;
}
