// Stand-in for XTabLayout (com.androidkun.xtablayout.XTabLayout, github AndroidKun/XTabLayout), which
// the registry does not serve. Written from the app's calls: a scrollable row of tabs with an
// underline indicator, bound to a ViewPager and reporting selection. As in that library (a fork of
// the old design-library TabLayout), setOnTabSelectedListener replaces the listener that
// setupWithViewPager installs, while the pager keeps moving the selected tab.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab: a text or a custom view, held in a cell of the tab strip. */
    public static class Tab {
        private XTabLayout parent;
        private CharSequence text;
        private View customView;
        private int position = -1;
        private FrameLayout cell;
        private TextView textView;

        Tab() {
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            if (parent != null) {
                parent.updateTabView(this);
            }
            return this;
        }

        public Tab setCustomView(View view) {
            this.customView = view;
            if (parent != null) {
                parent.updateTabView(this);
            }
            return this;
        }

        public void select() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(this);
        }

        public int getPosition() {
            return position;
        }
    }

    private static final int MAX_FIXED_TABS = 5;

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> addedListeners = new ArrayList<>();
    private final TabStrip strip;
    private OnTabSelectedListener selectedListener;
    private Tab selectedTab;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver adapterObserver;
    private PageListener pageListener;

    /**
     * The text and indicator colors are fixed here, as are the 15sp text size and 12dp padding set
     * in updateTabView. The constructor's attrs reach only the scroll view, whereas the library
     * takes these values from its layout attributes.
     */
    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFF333333;
    private int indicatorColor = 0xFF447EFD;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    private void addTab(Tab tab, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tab.position = tabs.size();
        tabs.add(tab);
        tab.cell = new FrameLayout(getContext());
        tab.cell.setOnClickListener(v -> selectTab(tab));
        strip.addView(tab.cell);
        updateTabView(tab);
        layoutCells();
        if (setSelected) {
            selectTab(tab);
        }
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    /** Sets the single selection listener, replacing the one setupWithViewPager installed. */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !addedListeners.contains(listener)) {
            addedListeners.add(listener);
        }
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (pagerAdapter != null && adapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
        }
        viewPager = pager;
        pagerAdapter = null;
        if (pager == null) {
            setOnTabSelectedListener(null);
            return;
        }
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        }
        pagerAdapter = adapter;
        adapterObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                populateFromPagerAdapter();
            }

            @Override
            public void onInvalidated() {
                populateFromPagerAdapter();
            }
        };
        adapter.registerDataSetObserver(adapterObserver);
        pageListener = new PageListener();
        pager.addOnPageChangeListener(pageListener);
        setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        }
        if (viewPager != null && count > 0) {
            int current = viewPager.getCurrentItem();
            if (current >= 0 && current < count) {
                selectTab(tabs.get(current));
            }
        }
    }

    private void removeAllTabs() {
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        strip.removeAllViews();
        selectedTab = null;
    }

    void selectTab(Tab tab) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) {
                dispatchReselected(tab);
            }
            return;
        }
        selectedTab = tab;
        if (current != null && current.position >= 0) {
            updateTabView(current);
            dispatchUnselected(current);
        }
        if (tab != null) {
            updateTabView(tab);
            strip.indicatorPosition = tab.position;
            strip.indicatorOffset = 0f;
            strip.invalidate();
            scrollToTab(tab);
            dispatchSelected(tab);
        }
    }

    private List<OnTabSelectedListener> listeners() {
        List<OnTabSelectedListener> all = new ArrayList<>();
        if (selectedListener != null) {
            all.add(selectedListener);
        }
        all.addAll(addedListeners);
        return all;
    }

    private void dispatchSelected(Tab tab) {
        for (OnTabSelectedListener l : listeners()) {
            l.onTabSelected(tab);
        }
    }

    private void dispatchUnselected(Tab tab) {
        for (OnTabSelectedListener l : listeners()) {
            l.onTabUnselected(tab);
        }
    }

    private void dispatchReselected(Tab tab) {
        for (OnTabSelectedListener l : listeners()) {
            l.onTabReselected(tab);
        }
    }

    private void updateTabView(Tab tab) {
        FrameLayout cell = tab.cell;
        if (cell == null) {
            return;
        }
        boolean selected = tab == selectedTab;
        if (tab.customView != null) {
            if (tab.customView.getParent() != cell) {
                cell.removeAllViews();
                ViewParent old = tab.customView.getParent();
                if (old instanceof ViewGroup) {
                    ((ViewGroup) old).removeView(tab.customView);
                }
                cell.addView(tab.customView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            tab.customView.setSelected(selected);
            tab.textView = null;
        } else {
            if (tab.textView == null) {
                cell.removeAllViews();
                TextView tv = new TextView(getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setSingleLine(true);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                int pad = dp(12);
                tv.setPadding(pad, 0, pad, 0);
                cell.addView(tv, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                tab.textView = tv;
            }
            tab.textView.setText(tab.text);
            tab.textView.setTextColor(selected ? selectedTextColor : textColor);
            tab.textView.setSelected(selected);
        }
        cell.setSelected(selected);
    }

    private void layoutCells() {
        // Here the mode follows the tab count: up to five tabs share the width equally, and more
        // keep their own width and scroll. The library instead takes fixed or scrollable mode from
        // its mode setting.
        boolean fixed = tabs.size() <= MAX_FIXED_TABS;
        for (Tab tab : tabs) {
            LinearLayout.LayoutParams lp = fixed
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tab.cell.setLayoutParams(lp);
            tab.cell.setMinimumHeight(dp(44));
        }
    }

    private void scrollToTab(Tab tab) {
        final View cell = tab.cell;
        post(() -> {
            if (cell.getParent() == strip) {
                smoothScrollTo(Math.max(0, cell.getLeft() - (getWidth() - cell.getWidth()) / 2), 0);
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Follows the pager: moves the indicator while scrolling and selects the settled page's tab. */
    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            strip.indicatorPosition = position;
            strip.indicatorOffset = positionOffset;
            strip.invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < tabs.size() && selectedTab != tabs.get(position)) {
                selectTab(tabs.get(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && selectedTab != null) {
                strip.indicatorPosition = selectedTab.position;
                strip.indicatorOffset = 0f;
                strip.invalidate();
            }
        }
    }

    /** The row of tab cells; draws the indicator under the selected cell. */
    private class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int indicatorPosition = -1;
        float indicatorOffset;

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            indicatorPaint.setColor(indicatorColor);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (indicatorPosition < 0 || indicatorPosition >= getChildCount()) {
                return;
            }
            View cell = getChildAt(indicatorPosition);
            float left = cell.getLeft();
            float right = cell.getRight();
            if (indicatorOffset > 0f && indicatorPosition + 1 < getChildCount()) {
                View next = getChildAt(indicatorPosition + 1);
                left += (next.getLeft() - left) * indicatorOffset;
                right += (next.getRight() - right) * indicatorOffset;
            }
            float width = Math.min(right - left, dp(24));
            float center = (left + right) / 2f;
            int height = dp(3);
            canvas.drawRect(center - width / 2f, getHeight() - height, center + width / 2f, getHeight(), indicatorPaint);
        }
    }
}
