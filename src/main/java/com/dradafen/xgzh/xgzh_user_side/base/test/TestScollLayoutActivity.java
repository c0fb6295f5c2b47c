/*
 * Test screen for a ScrollLayout panel that holds a list. initScrollLayout, called from onCreate,
 * finds the views, sets offsets, exit support and horizontal scrolling, registers the scroll
 * listener, then calls init and makes the background fully transparent. The listener fades the
 * background as the panel moves and shows a footer text once the panel exits. Tapping the root
 * closes the panel, the button or the footer opens it, and back presses are ignored.
 */
package com.dradafen.xgzh.xgzh_user_side.base.test;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.test.adapter.ListviewAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.ScrollLayout;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.ScreenUtil;

public class TestScollLayoutActivity extends RootActivity {


    private ScrollLayout scrollLayout;
    private TextView footText;
    private ScrollLayout.OnScrollChangedListener scrollListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float p) {
            // Negative progress is ignored; otherwise alpha falls as progress rises, so p = 0.4
            // gives 102 and alpha 153, and any p from 1 upward gives alpha 0.
            if (p >= 0) {
                float max = p * 255;
                if (max > 255) max = 255;
                else if (max < 0) max = 0;
                scrollLayout.getBackground().setAlpha(255 - (int) max);
            }
            // Any scroll hides the footer; it comes back only when the status becomes EXIT.
            if (footText.getVisibility() == View.VISIBLE) footText.setVisibility(View.GONE);
        }

        @Override
        public void onStatusChanged(ScrollLayout.Status currentStatus) {
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                footText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onChildScroll(int top) {

        }
    };

    private void initScrollLayout() {
        RelativeLayout root = (RelativeLayout) findViewById(R.id.root);
        scrollLayout = (ScrollLayout) findViewById(R.id.scroll_down_layout);
        footText = (TextView) findViewById(R.id.text_foot);
        ListView list = (ListView) findViewById(R.id.list_view);
        list.setAdapter(new ListviewAdapter(this));
        Button button = (Button) findViewById(R.id.btn_go_second);
        //设置最小偏移
        scrollLayout.setMinOffset(0);
        //设置最大偏移
        int screenHeight = ScreenUtil.getScreenHeight(this);
        scrollLayout.setMaxOffset(screenHeight);
        //设置退出偏移
        scrollLayout.setExitOffset(0);
        //设置是否支持退出
        scrollLayout.setIsSupportExit(true);
        //设置是否允许水平滑动
        scrollLayout.setAllowHorizontalScroll(true);
        scrollLayout.setOnScrollChangedListener(scrollListener);
        scrollLayout.init();
        // The panel starts fully transparent, and the first onScrollProgressChanged call sets its real alpha.
        scrollLayout.getBackground().setAlpha(0);


        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the root, outside the panel, closes it.
                scrollLayout.close();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollLayout.open();
            }
        });
        footText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollLayout.open();
            }
        });
    }

    /**
     * Left empty without calling super, so the back key neither finishes this screen nor closes
     * the panel.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initScrollLayout();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test_scolllayout;
    }
}
