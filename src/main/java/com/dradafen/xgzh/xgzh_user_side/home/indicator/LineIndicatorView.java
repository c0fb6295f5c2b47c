/*
 * Draws a banner page indicator as a white rounded line that moves across a row of empty, evenly
 * spaced slots, one per page. The banner places the view with getParams, then calls
 * initIndicatorCount once the page count is known; that installs an adapter into the single
 * CommonNavigator and sizes the view. Scroll callbacks pass through onPageScrolled, which uses the
 * stored count to keep the line from sliding past the last slot.
 */
package com.dradafen.xgzh.xgzh_user_side.home.indicator;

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

public class LineIndicatorView extends MagicIndicator implements Indicator {

    /**
     * Created once per view and reused; each initIndicatorCount call only swaps in a new adapter.
     */
    private CommonNavigator navigator;
    /**
     * Zero until initIndicatorCount runs, so until then no position equals itemCount - 1 and every
     * scroll is passed through unchanged.
     */
    private int itemCount;


    public LineIndicatorView(Context context) {
        this(context, null);
    }


    public LineIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        navigator = new CommonNavigator(context);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // From the last page there is no next slot to slide toward, so the line jumps instead.
        // With 4 pages, position 3 at offset 0.7 moves it to slot 0, and at offset 0.3 it stays on
        // slot 3.
        if (position != itemCount - 1) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        } else {
            // On the last page, snap the indicator to the first or last item
            if(positionOffset>0.5){
                super.onPageScrolled(0, 0f , 0);
            }else{
                super.onPageScrolled(position, 0f , 0);
            }
        }
    }


    @Override
    public void initIndicatorCount(final int count) {
        setBackgroundResource(R.drawable.bg_indicator_radius_white);
        itemCount = count;
        // Adjust mode spreads the slots evenly across the view width, which is set at the end of
        // this method.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Placeholder titles hold no text; they only give each page a slot for the line to
                // move across.
                DummyPagerTitleView mPagerTitleView = new DummyPagerTitleView(context);
                return mPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(UIUtil.dip2px(getContext(), 3));
                indicator.setLineHeight(UIUtil.dip2px(getContext(), 5));
                indicator.setColors(Color.parseColor("#FFFFFF"));
                return indicator;
            }

        });
        // The width line after this needs layout params that are already
        // RelativeLayout.LayoutParams, as getParams supplies; it replaces WRAP_CONTENT with 20 dp
        // per page, so 5 pages give 100 dp.
        setNavigator(navigator);
        ((RelativeLayout.LayoutParams) getLayoutParams()).width = UIUtil.dip2px(getContext(), count * 20);
    }


    @Override
    public View getView() {
        return this;
    }


    @Override
    public RelativeLayout.LayoutParams getParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtil.dip2px(getContext(), 5));
        // Pins the 5 dp tall strip to the bottom centre of the banner, 18 dp above its lower edge.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = UIUtil.dip2px(getContext(), 18);
        return params;
    }
}
