/*
 * A banner page indicator built on MagicIndicator: a single white rounded line slides across a
 * strip of fixed-width slots, one slot per banner page. The banner host calls getParams for where
 * to place the view. It then calls initIndicatorCount to build the navigator, the line style and
 * the strip width. Scroll events then pass through onPageScrolled. That method overrides scrolling
 * on the last page so the looping banner's wrap back to page 0 shows as a jump rather than the
 * line sliding off the end.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.indicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.to.aboomy.banner.Indicator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

/**
 * description: banner 直线指示器
 */
public class LineIndicatorView extends MagicIndicator implements Indicator {

    /**
     * Created in the constructor and reused on every initIndicatorCount call; each call swaps in a
     * new adapter for the new page count.
     */
    private CommonNavigator navigator;
    /**
     * Last page count passed to initIndicatorCount; onPageScrolled uses pageCount - 1 to spot the
     * wrap-around page.
     */
    private int pageCount;

    public LineIndicatorView(Context context) {
        this(context, null);
    }

    public LineIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        navigator = new CommonNavigator(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        // The strip is 5dp tall, the same as the line height set in getIndicator, so the line
        // fills the strip's height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) UIUtil.dip2px(getContext(), 5f));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.bottomMargin = (int) UIUtil.dip2px(getContext(), 18f);
        return layoutParams;
    }

    @Override
    public void initIndicatorCount(final int count) {
        setBackgroundResource(R.drawable.bg_indicator_radius_white);
        pageCount = count;
        // Adjust mode spreads the count slots evenly across the strip, so each slot takes the
        // width set below.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Titles are placeholders with nothing to show; only the line indicator is
                // visible.
                return new DummyPagerTitleView(context);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(UIUtil.dip2px(getContext(), 3f));
                indicator.setLineHeight(UIUtil.dip2px(getContext(), 5f));
                indicator.setColors(Color.parseColor("#FFFFFF"));
                return indicator;
            }
        });
        setNavigator(navigator);
        // Relies on layout params already being set on this view, normally those from getParams;
        // with no params the cast value is null and setting width throws.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        // Width grows by 20dp per page, for example 4 pages give an 80dp strip and 20dp per slot.
        layoutParams.width = (int) UIUtil.dip2px(getContext(), count * 20f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Any page but the last scrolls normally. For example, with 3 pages, position 0 or 1
        // passes through unchanged.
        if (position != pageCount - 1) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        } else {
            //当提前考虑到是最后一个页面滑动到第一个页面的时候
            if (positionOffset > 0.5) {
                // Past halfway, for example position 2 with offset 0.7 of 3 pages, the line snaps
                // to page 0 with no offset.
                super.onPageScrolled(0, 0, 0);
            } else {
                // Before halfway the line stays fixed on the last slot; the offset is dropped so
                // it never slides past the strip's end.
                super.onPageScrolled(position, 0, 0);
            }
        }
    }

}
