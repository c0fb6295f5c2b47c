// Stand-in for CircleDialog (com.mylhyl.circledialog, github mylhyl/Android-CircleDialog), which the
// registry does not serve. Written from the app's calls.
package com.mylhyl.circledialog.params;

/** Settings of the dialog title. Sizes are in dp and sp. */
public class TitleParams {
    public String text;
    /** Left, top, right, bottom padding in dp; null for none. */
    public int[] padding;
    public int height = 50;
    public int textSize = 18;
    public int textColor = 0xFF000000;
}
