/*
 * A tab header made of an inflated layout that holds a title text and an arrow icon. Only the
 * three-argument constructor inflates that layout and sets the title, so call setSeleted only on
 * tabs built that way. Selecting a tab makes the title bold and shows the arrow only when the tab
 * is expandable. toggleArrow then animates the arrow between two rotation angles.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

public class TabView extends LinearLayout {

    private RTextView nameView;
    private ImageView arrowView;
    private String title;
    private boolean expandable;
    private boolean expanded;
    private Context context;
    private ObjectAnimator animator;

    public TabView(Context context) {
        super(context);
    }

    /**
     * The fields must be set before initView runs, because initView reads context and title.
     */
    public TabView(Context context, String title, boolean expandable) {
        this(context);
        this.context = context;
        this.title = title;
        this.expandable = expandable;
        initView();
    }

    public TabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        // Inflated with no parent and then added as this layout's only child; the true attach flag
        // has no effect when the root is null.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_view, null, true);
        nameView = view.findViewById(R.id.tab_name);
        arrowView = view.findViewById(R.id.tab_arrow);
        nameView.setText(title);
        addView(view);
        setGravity(Gravity.CENTER);
    }

    /**
     * Flips expanded and animates the arrow to an absolute angle over 200 ms, so repeated calls
     * alternate between 180 and 0 degrees. Tabs that are not expandable ignore the call.
     */
    public void toggleArrow() {
        if (expandable) {
            if (expanded) {
                expanded = false;
                animator = ObjectAnimator.ofFloat(arrowView, "rotation", 180F);
            } else {
                expanded = true;
                animator = ObjectAnimator.ofFloat(arrowView, "rotation", 0F);
            }
            animator.setDuration(200);
            animator.start();
        }
    }

    /**
     * A selected expandable tab starts expanded with its arrow visible. Every other case clears
     * expanded and hides the arrow, so the next toggle starts from the collapsed branch.
     */
    public void setSeleted(boolean selected) {
        nameView.setSelected(selected);
        if (selected) {
            nameView.setTypeface(Typeface.DEFAULT_BOLD);
            if (expandable) {
                expanded = true;
                arrowView.setVisibility(VISIBLE);
            } else {
                expanded = false;
                arrowView.setVisibility(GONE);
            }
        } else {
            nameView.setTypeface(Typeface.DEFAULT);
            expanded = false;
            arrowView.setVisibility(GONE);
        }

    }

}
