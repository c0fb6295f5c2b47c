// Stand-in for aboomy Banner (io.github.zguop:banner): a tap on a page, with its data index.
package com.to.aboomy.banner;

import android.view.View;

public interface OnPageItemClickListener {

    void onPageItemClick(View view, int position);
}
