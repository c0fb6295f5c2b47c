// Stand-in for CircleDialog (com.mylhyl.circledialog, github mylhyl/Android-CircleDialog), which the
// registry does not serve. Written from the app's calls.
package com.mylhyl.circledialog;

import android.view.View;

/** Gives the caller the views of its body layout. */
public class CircleViewHolder {
    private final View itemView;

    CircleViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) itemView.findViewById(id);
    }
}
