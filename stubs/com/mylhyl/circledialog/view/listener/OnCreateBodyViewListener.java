// Stand-in for CircleDialog (com.mylhyl.circledialog, github mylhyl/Android-CircleDialog), which the
// registry does not serve. Written from the app's calls.
package com.mylhyl.circledialog.view.listener;

import com.mylhyl.circledialog.CircleViewHolder;

/** Called each time the dialog inflates the caller's body layout. */
public interface OnCreateBodyViewListener {
    void onCreateBodyView(CircleViewHolder holder);
}
