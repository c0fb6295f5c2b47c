// Stand-in for CircleDialog (com.mylhyl.circledialog, github mylhyl/Android-CircleDialog), which the
// registry does not serve. Written from the app's calls.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

/** Click on an item of a list dialog; returning true closes the dialog. */
public interface OnRvItemClickListener {
    boolean onItemClick(View view, int position);
}
