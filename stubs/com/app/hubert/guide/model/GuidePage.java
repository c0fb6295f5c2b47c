// Stand-in for NewbieGuide (com.app.hubert.guide, github huburt-Hu/NewbieGuide), which the registry
// does not serve. Written from the app's calls.
package com.app.hubert.guide.model;

/** One page of a guide: a layout shown over a dimmed screen. */
public class GuidePage {
    private int layoutResId;
    private int[] clickToDismissIds = new int[0];
    private int backgroundColor = 0xB2000000;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** The page's layout; views with the given ids close the page when clicked. */
    public GuidePage setLayoutRes(int resId, int... id) {
        this.layoutResId = resId;
        this.clickToDismissIds = id == null ? new int[0] : id;
        return this;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
