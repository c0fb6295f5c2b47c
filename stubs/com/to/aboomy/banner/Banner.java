// Stand-in for aboomy Banner (io.github.zguop:banner): a looping ViewPager of pages made by a
// HolderCreator from a data list, with optional auto play, a page tap listener, an outer page
// listener and an optional indicator. All positions given out are data positions.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    /** Pages per data item the looping adapter offers; the pager starts in the middle. */
    private static final int LOOP_FACTOR = 500;

    private final ViewPager viewPager;
    private final List<Object> items = new ArrayList<>();
    private HolderCreator holderCreator;
    private OnPageItemClickListener onPageItemClickListener;
    private ViewPager.OnPageChangeListener outerPageChangeListener;
    private Indicator indicator;
    private boolean autoPlay = true;
    private long autoTurningTime = 3000;
    private boolean attached;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (canTurn()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (items.isEmpty()) {
                    return;
                }
                int real = toRealPosition(position);
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
                if (indicator != null) {
                    indicator.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (items.isEmpty()) {
                    return;
                }
                int real = toRealPosition(position);
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageSelected(real);
                }
                if (indicator != null) {
                    indicator.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrollStateChanged(state);
                }
                if (indicator != null) {
                    indicator.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        if (indicator != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            addView(indicator.getView(), lp);
            indicator.initIndicatorCount(items.size());
        }
        return this;
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartTurning();
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        restartTurning();
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.outerPageChangeListener = listener;
        return this;
    }

    public Banner setOnPageClickListener(OnPageItemClickListener listener) {
        this.onPageItemClickListener = listener;
        return this;
    }

    /** Shows one page per item, starting from the first. */
    public void setPages(List<?> pages) {
        items.clear();
        if (pages != null) {
            items.addAll(pages);
        }
        viewPager.setAdapter(new LoopAdapter());
        if (items.size() > 1) {
            viewPager.setCurrentItem(items.size() * (LOOP_FACTOR / 2), false);
        }
        if (indicator != null) {
            indicator.initIndicatorCount(items.size());
        }
        restartTurning();
    }

    private int toRealPosition(int position) {
        return items.isEmpty() ? 0 : position % items.size();
    }

    private boolean canTurn() {
        return autoPlay && attached && items.size() > 1;
    }

    private void restartTurning() {
        removeCallbacks(turnTask);
        if (canTurn()) {
            postDelayed(turnTask, autoTurningTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Auto play waits while a finger is down and starts over once it lifts.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(turnTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    private class LoopAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size() > 1 ? items.size() * LOOP_FACTOR : items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int real = toRealPosition(position);
            View view = holderCreator != null
                    ? holderCreator.createView(container.getContext(), real, items.get(real))
                    : new View(container.getContext());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPageItemClickListener != null) {
                        onPageItemClickListener.onPageItemClick(v, real);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
