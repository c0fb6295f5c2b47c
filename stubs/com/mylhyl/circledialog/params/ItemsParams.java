// Stand-in for CircleDialog (com.mylhyl.circledialog, github mylhyl/Android-CircleDialog), which the
// registry does not serve. Written from the app's calls.
package com.mylhyl.circledialog.params;

/** Settings of the rows of a list dialog. Sizes are in dp and sp. */
public class ItemsParams {
    public int itemHeight = 50;
    public int dividerHeight = 1;
    public int dividerColor = 0xFFD7D7DB;
    public int textColor = 0xFF007AFF;
    public int textSize = 16;
}
