/*
 * Hosts four tabbed pages (collect, praise, history, comment) in a ViewPager with one shared edit
 * bar. The Edit button toggles isEditing, shows or hides the bottom delete bar and passes the mode
 * to whichever page is on screen. Delete and one-click delete go to the current page only when the
 * network is connected. Each page is built with this activity, and the public methods
 * setEditorEnabled, updateDeleteCount and resetEditState let it drive the top and bottom buttons.
 * Switching tabs always leaves edit mode, and a successful result from a launched screen reloads
 * the comment page.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ThreadUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.fragments.M_M_MyCollectFragment;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.fragments.M_M_MyCommentFragment;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.fragments.M_M_MyHistoryFragment;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.fragments.M_M_MyPraiseFragment;
import com.dradafen.xgzh.xgzh_user_side.Public_Adapter.Fragment_Adapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @className M_M_MyInteractionActivity
 * @description:   我的互动-多页面
 */
public class M_M_MyInteractionActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.M_M_Myinteraction_XTabLayout)
    XTabLayout xTabLayout;
    @BindView(R.id.M_M_MyInteraction_page)
    ViewPager mMyInteractionViewPager;
    @BindView(R.id.my_interaction_editor_tv)
    TextView mMyInteractionEditorTv;
    @BindView(R.id.my_interaction_bottom)
    LinearLayout mMyInteractionBottom;
    @BindView(R.id.my_interaction_returen_iv)
    ImageView myInteractionReturenIv;
    @BindView(R.id.my_interaction_oneClickDelete_tv)
    TextView myInteractionOneClickDeleteTv;
    @BindView(R.id.my_interaction_delete_tv)
    TextView myInteractionDeleteTv;

    /**
     * Pages in tab order, so index 0 to 3 matches both the titles and the ViewPager positions;
     * deleteSelected, deleteAll and updateFragmentEditMode all find the current page by this
     * index.
     */
    private List<Fragment> fragments;
    /**
     * True while the bottom delete bar is shown; the Edit button flips it, and onPageSelected and
     * resetEditState set it back to false.
     */
    private boolean isEditing;
    /**
     * Starting tab taken from the launching Intent; it also picks which page onResume clears.
     */
    private int startPosition;
    private M_M_MyCollectFragment collectFragment;
    private M_M_MyPraiseFragment praiseFragment;
    private M_M_MyHistoryFragment historyFragment;
    private M_M_MyCommentFragment commentFragment;
    private Fragment currentFragment;

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);            //统计时长

        // doInBackground does no work, so this only waits 500 ms and then, in onSuccess, clears
        // the selection of the page chosen by startPosition; a value outside 0 to 3 clears
        // nothing.
        ThreadUtils.executeWithDelay(new ThreadUtils.DelayCallback<Object>() {
            @Nullable
            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(@Nullable Object result) {
                if (startPosition == 0) {
                    collectFragment.clearSelection();
                } else if (startPosition == 1) {
                    praiseFragment.clearSelection();
                } else if (startPosition == 2) {
                    historyFragment.clearSelection();
                } else if (startPosition == 3) {
                    commentFragment.clearSelection();
                }
            }

            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void onCancel() {

            }
        }, 500, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__my_interaction);
        ButterKnife.bind(this);

        // Read before initView, which passes it to setCurrentItem; a missing "position" extra
        // opens tab 0.
        startPosition = this.getIntent().getIntExtra("position", 0);
        initView();
    }

    /**
     * @Description:创建各个fragment，并按传入的开始位置显示页面
     **/
    private void initView() {
        // Titles are added in the same order as the fragments below so each tab label lines up
        // with its page.
        List<String> mTitles = new ArrayList<>();
        mTitles.add("收藏");
        mTitles.add("点赞");
        mTitles.add("历史");
        mTitles.add("评论");

        fragments = new ArrayList<>();
        // Each page is given this activity, and the typed fields keep direct references that
        // onResume and onActivityResult use without going through the list.
        collectFragment = new M_M_MyCollectFragment(this);
        fragments.add(collectFragment);
        praiseFragment = new M_M_MyPraiseFragment(this);
        fragments.add(praiseFragment);
        historyFragment = new M_M_MyHistoryFragment(this);
        fragments.add(historyFragment);
        commentFragment = new M_M_MyCommentFragment(this);
        fragments.add(commentFragment);

        Fragment_Adapter adapter = new Fragment_Adapter(getSupportFragmentManager(), fragments, mTitles);
        mMyInteractionViewPager.setAdapter(adapter);

        // Tab labels come from the adapter's titles; the page listener is added so that
        // onPageSelected can reset edit mode on every tab switch.
        xTabLayout.setupWithViewPager(mMyInteractionViewPager);
        mMyInteractionViewPager.addOnPageChangeListener(this);
        //设置预留页面数量
        mMyInteractionViewPager.setOffscreenPageLimit(4);
        //默认进入的页面
        mMyInteractionViewPager.setCurrentItem(startPosition);
    }


    @OnClick({R.id.my_interaction_editor_tv, R.id.my_interaction_delete_tv, R.id.my_interaction_oneClickDelete_tv, R.id.my_interaction_returen_iv})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.my_interaction_editor_tv:
                // Entering edit mode shows the bottom bar and relabels the button 取消, and leaving
                // it restores 编辑 and hides the bar; both branches then pass the new mode to the
                // current page.
                if (!isEditing) {
                    isEditing = true;
                    mMyInteractionEditorTv.setText("取消");
                    mMyInteractionBottom.setVisibility(View.VISIBLE);
                } else {
                    isEditing = false;
                    mMyInteractionEditorTv.setText("编辑");
                    mMyInteractionBottom.setVisibility(View.GONE);
                }
                updateFragmentEditMode();
                break;

            case R.id.my_interaction_delete_tv://选择删除
                // The delete is only forwarded when NetworkUtils reports a connection; otherwise a
                // short 网络异常 toast is shown and nothing is removed.
                if (NetworkUtils.isConnected(this)) {
                    deleteSelected();
                } else {
                    ToastUtils.showShort((CharSequence) "网络异常");
                }
                break;

            case R.id.my_interaction_oneClickDelete_tv:
                if (NetworkUtils.isConnected(this)) {
                    deleteAll();
                } else {
                    ToastUtils.showShort((CharSequence) "网络异常");
                }
                break;

            case R.id.my_interaction_returen_iv:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 删除当前页面中选中的条目
     */
    private void deleteSelected() {
        // The page is chosen by the pager's current index and dispatched by type; the list holds
        // one page of each of the four types, so exactly one branch runs.
        currentFragment = fragments.get(mMyInteractionViewPager.getCurrentItem());
        if (currentFragment instanceof M_M_MyCollectFragment) {
            ((M_M_MyCollectFragment) currentFragment).deleteSelected();
        }
        if (currentFragment instanceof M_M_MyCommentFragment) {
            ((M_M_MyCommentFragment) currentFragment).deleteSelected();
        }
        if (currentFragment instanceof M_M_MyPraiseFragment) {
            ((M_M_MyPraiseFragment) currentFragment).deleteSelected();
        }
        if (currentFragment instanceof M_M_MyHistoryFragment) {
            ((M_M_MyHistoryFragment) currentFragment).deleteSelected();
        }
    }

    /**
     * 一键删除当前页面的全部条目
     */
    private void deleteAll() {
        // Same dispatch as deleteSelected, but asks the current page to remove all of its entries.
        currentFragment = fragments.get(mMyInteractionViewPager.getCurrentItem());
        if (currentFragment instanceof M_M_MyCollectFragment) {
            ((M_M_MyCollectFragment) currentFragment).deleteAll();
        }
        if (currentFragment instanceof M_M_MyCommentFragment) {
            ((M_M_MyCommentFragment) currentFragment).deleteAll();
        }
        if (currentFragment instanceof M_M_MyPraiseFragment) {
            ((M_M_MyPraiseFragment) currentFragment).deleteAll();
        }
        if (currentFragment instanceof M_M_MyHistoryFragment) {
            ((M_M_MyHistoryFragment) currentFragment).deleteAll();
        }
    }

    /**
     * @Description: 编辑按钮，为fragment更新状态
     **/
    private void updateFragmentEditMode() {
        // Every mode change first greys out and disables the Edit button and resets the delete
        // label to a grey 删除 with no count; the button stays unclickable until
        // setEditorEnabled(true) is called.
        mMyInteractionEditorTv.setClickable(false);
        mMyInteractionEditorTv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
        myInteractionDeleteTv.setText("删除");
        myInteractionDeleteTv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
        // Only the page on screen is told the new mode; the other pages are not updated here.
        currentFragment = fragments.get(mMyInteractionViewPager.getCurrentItem());
        if (currentFragment instanceof M_M_MyCollectFragment) {
            ((M_M_MyCollectFragment) currentFragment).setEditMode(isEditing);
        }
        if (currentFragment instanceof M_M_MyCommentFragment) {
            ((M_M_MyCommentFragment) currentFragment).setEditMode(isEditing);
        }
        if (currentFragment instanceof M_M_MyPraiseFragment) {
            ((M_M_MyPraiseFragment) currentFragment).setEditMode(isEditing);
        }
        if (currentFragment instanceof M_M_MyHistoryFragment) {
            ((M_M_MyHistoryFragment) currentFragment).setEditMode(isEditing);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // isEditing is cleared before updateFragmentEditMode runs, so the newly selected page
        // receives false, and the bottom bar is then hidden.
        isEditing = false;
        mMyInteractionEditorTv.setText("编辑");
        updateFragmentEditMode();
        // 隐藏底部编辑栏
        mMyInteractionBottom.setVisibility(View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 重置编辑状态
     */
    public void resetEditState() {
        // Unlike the Edit toggle, this resets only the activity's label and bar and does not call
        // updateFragmentEditMode, so no page is told that the mode changed.
        isEditing = false;
        mMyInteractionEditorTv.setText("编辑");
        mMyInteractionBottom.setVisibility(View.GONE);
    }

    /**
     * 设置编辑按钮状态
     */
    public void setEditorEnabled(boolean enabled) {
        // Both branches set clickable to the given value; only the text color differs, black when
        // enabled and grey when disabled.
        if (enabled) {
            mMyInteractionEditorTv.setClickable(enabled);
            mMyInteractionEditorTv.setTextColor(getResources().getColor(R.color.black_141415));
        } else {
            mMyInteractionEditorTv.setClickable(enabled);
            mMyInteractionEditorTv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
        }
    }

    /**
     * 更新删除数量
     */
    public void updateDeleteCount(int count) {
        // A count of 0 shows the plain grey label; a count of 3, for example, shows 删除(3) in blue.
        if (count == 0) {
            myInteractionDeleteTv.setText("删除");
            myInteractionDeleteTv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
        } else {
            myInteractionDeleteTv.setText("删除(" + count + ")");
            myInteractionDeleteTv.setTextColor(getResources().getColor(R.color.blue_66A6FF));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the value of Activity.RESULT_OK, so any successful result reloads the comment page
        // whatever the request code was.
        if (-1 == resultCode) {
            commentFragment.refreshData();
        }
    }
}
