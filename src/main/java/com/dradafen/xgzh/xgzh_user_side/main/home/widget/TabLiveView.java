/*
 * Draws one tab of a title bar. A selected tab shows a slider, an optional container, and a larger
 * bold title, while an unselected one shows only a smaller plain title. Only the (Context, String)
 * constructor inflates tab_live_view and sets the title. The other constructors leave the view
 * empty, so setSeleted and getTag need the inflating constructor. setContainerShown takes effect
 * at the next setSeleted.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.widget;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

/**
 * 顶部标题栏切换控件
 * 两种状态 选中和未选中
 */
public class TabLiveView extends LinearLayout {
    private String title;
    private RTextView tabName;
    private TextView             sliderView;
    private ViewGroup            tabContainer;
    private LottieAnimationView lottieView;
    private ObjectAnimator      selectAnimator;
    private Context             context;
    private boolean             containerShown;

    public TabLiveView( Context context, String title ) {
        this( context );
        // context and title are assigned before initView, which reads both.
        this.context = context;
        this.title = title;
        initView();
    }

    public TabLiveView( Context context ) {
        super( context );
    }

    public TabLiveView( Context context, @Nullable AttributeSet attrs ) {
        super( context, attrs );
    }

    public TabLiveView( Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
    }

    @SuppressLint("RtlHardcoded")
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from( context );
        // With a null root the attach flag has no effect, so the inflated view is attached by
        // addView below.
        View contentView = inflater.inflate( R.layout.tab_live_view, null, true );
        tabName = ( RTextView ) contentView.findViewById( R.id.tab_name );
        lottieView = ( LottieAnimationView ) contentView.findViewById( R.id.tab_lav );
        sliderView = contentView.findViewById( R.id.tab_slider );
        tabContainer = contentView.findViewById( R.id.tab_rl );
        tabName.setText( title );
        addView( contentView );
        setGravity( Gravity.LEFT );
    }

    public void setSeleted( boolean seleted ) {
        tabName.setSelected( seleted );
        sliderView.setVisibility( seleted ? VISIBLE : GONE );
        // The container shows only when the tab is selected and containerShown is set; the flag is
        // read only here.
        tabContainer.setVisibility( ( seleted && containerShown ) ? VISIBLE : GONE );
        if ( seleted ) {
            // setTextSize with a plain number uses sp units, so the title grows from 16 sp to 18
            // sp when selected.
            tabName.setTextSize( 18 );
            tabName.setTypeface( Typeface.DEFAULT, Typeface.BOLD );

        } else {
            tabName.setTextSize( 16 );
            tabName.setTypeface( Typeface.DEFAULT, Typeface.NORMAL );
        }
    }

    @Override
    public String getTag() {
        return tabName.getText().toString();
    }

    public void setContainerShown( boolean containerShown ) {
        this.containerShown = containerShown;
    }
}
