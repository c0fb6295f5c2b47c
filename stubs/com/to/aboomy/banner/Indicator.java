// Stand-in for aboomy Banner (io.github.zguop:banner): a page indicator shown over the banner.
// It follows the pager through real (data) positions.
package com.to.aboomy.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public interface Indicator extends ViewPager.OnPageChangeListener {

    /** The view added at the bottom of the banner. */
    View getView();

    /** Called whenever the pages are set. */
    void initIndicatorCount(int pagerCount);
}
