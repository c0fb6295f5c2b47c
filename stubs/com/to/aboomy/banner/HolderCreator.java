// Stand-in for aboomy Banner (io.github.zguop:banner): makes the view of one page from its data.
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

public interface HolderCreator {

    View createView(Context context, int index, Object o);
}
