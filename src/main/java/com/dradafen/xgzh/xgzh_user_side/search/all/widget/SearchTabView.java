/*
 * Builds a horizontally centered tab from an inflated layout holding a label and an optional arrow
 * icon. The three-argument constructor chains to the one-argument super constructor, stores the
 * label and arrow flag, and then inflates, so initView sees both values. Selection is passed
 * straight to the label view, so the label's selected state shows which tab is active.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

/**
 * @page: 搜索结果切换控件
 */
public class SearchTabView extends LinearLayout {
    private Context context;
    private String name;
    private boolean showArrow;
    private RTextView tabNameView;
    private ImageView arrowView;
    private ObjectAnimator animator;

    public SearchTabView(Context context, String name, boolean showArrow) {
        // Chains to the one-argument constructor only to reach super; the fields are set after it
        // returns and before initView reads them.
        this(context);
        this.context = context;
        this.name = name;
        this.showArrow = showArrow;
        initView();
    }



    private void initView() {
        // With a null parent the attach flag has no effect, so the inflated root is added by hand
        // with addView below.
        View tab = LayoutInflater.from(context).inflate(R.layout.tab_search_view, null, true);
        tabNameView = (RTextView) tab.findViewById(R.id.tab_name);
        arrowView = (ImageView) tab.findViewById(R.id.tab_arrow);
        tabNameView.setText(name);
        if (showArrow) {
            arrowView.setVisibility(VISIBLE);
        } else {
            arrowView.setVisibility(GONE);
        }
        addView(tab);
        setGravity(Gravity.CENTER);

    }



    /**
     * Only the label takes the selected state; the arrow icon is left as it is.
     */
    public void setSeleted(boolean seleted) {
        tabNameView.setSelected(seleted);
    }

    public SearchTabView(Context context) {
        super(context);
    }

    public SearchTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
