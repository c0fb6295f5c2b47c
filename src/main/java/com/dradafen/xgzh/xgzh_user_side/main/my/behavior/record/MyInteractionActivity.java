/*
 * Hosts four record fragments (collect, praise, history, comment) in a tabbed ViewPager and drives
 * one shared edit mode over whichever fragment is current. The edit toggle, the one-click delete
 * and the bottom delete button each look up the fragment at the pager's current index and dispatch
 * to it by type, and switching tabs drops edit mode. Fragments call back through resetEditor,
 * setEditEnabled and setDeleteCount to update the edit button and delete label. On each resume the
 * current tab reloads after a 500 ms delay, and an OK activity result reloads the comment tab.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ThreadUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.common.custom.FragmentTitleAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.fragments.MyCollectFragment;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.fragments.MyCommentFragment;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.fragments.MyHistoryFragment;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.fragments.MyPraiseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 交互记录
 */
public class MyInteractionActivity extends RootActivity implements ViewPager.OnPageChangeListener {
    /**
     * Tab index to open first, read from the "position" extra; it defaults to 0, the collect tab.
     */
    private int initialPosition;
    /**
     * True while the current tab is in selection mode; the edit button flips it, and a tab switch
     * or resetEditor clears it.
     */
    private boolean editMode;
    /**
     * Scratch reference that each dispatch method reassigns from mFragments before use; it carries
     * nothing between calls.
     */
    private Fragment currentFragment;
    /**
     * Its order matches the titles list and the indices 0 to 3 tested in onResume, so index i is
     * both tab i and fragment i.
     */
    private List<Fragment> mFragments;
    private MyCollectFragment collectFragment;
    private MyPraiseFragment praiseFragment;
    private MyHistoryFragment historyFragment;
    private MyCommentFragment commentFragment;

    @BindView(R.id.M_M_Myinteraction_XTabLayout)
    XTabLayout xTabLayout;
    @BindView(R.id.M_M_MyInteraction_page)
    ViewPager mMyInteractionViewPager;
    @BindView(R.id.my_interaction_editor_tv)//编辑按钮
    TextView mMyInteractionEditorTv;
    @BindView(R.id.my_interaction_bottom)//底部按钮
    LinearLayout mMyInteractionBottom;
    @BindView(R.id.my_interaction_returen_iv)
    ImageView myInteractionReturenIv;
    @BindView(R.id.my_interaction_oneClickDelete_tv)//一键删除
    TextView myInteractionOneClickDeleteTv;
    @BindView(R.id.my_interaction_delete_tv)//底部删除按钮
    TextView myInteractionDeleteTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__my_interaction;
    }

    /**
     * Titles and fragments are added in the same order so the adapter pairs each title with its
     * fragment; this needs the bound views, so it runs only after super.onCreate.
     */
    private void initViews() {
        List<String> titles=new ArrayList<>();
        titles.add("收藏");
        titles.add("点赞");
        titles.add("历史");
        titles.add("评论");
        mFragments=new ArrayList<>();
        collectFragment=new MyCollectFragment();
        mFragments.add(collectFragment);
        praiseFragment=new MyPraiseFragment();
        mFragments.add(praiseFragment);
        historyFragment=new MyHistoryFragment();
        mFragments.add(historyFragment);
        commentFragment=new MyCommentFragment();
        mFragments.add(commentFragment);
        FragmentTitleAdapter adapter = new FragmentTitleAdapter(getSupportFragmentManager(), mFragments, titles);
        mMyInteractionViewPager.setAdapter(adapter);
        xTabLayout.setupWithViewPager(mMyInteractionViewPager);
        mMyInteractionViewPager.addOnPageChangeListener(this);
        // A limit of 4 with only four pages keeps every fragment alive, so switching tabs does not
        // recreate them or lose their state.
        mMyInteractionViewPager.setOffscreenPageLimit(4);
        // ViewPager clamps an out-of-range index into 0 to 3, so a "position" extra of 7 opens the
        // comment tab.
        mMyInteractionViewPager.setCurrentItem(initialPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is read before initViews because initViews uses it to select the starting tab.
        initialPosition = getIntent().getIntExtra("position", 0);
        initViews();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        //切换了tab
        editMode = false;
        mMyInteractionEditorTv.setText("编辑");
        // This pushes editMode=false to the newly selected fragment and greys out the edit button
        // until that fragment calls setEditEnabled.
        refreshEditState();
        mMyInteractionBottom.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The background task does nothing; it only serves to run onSuccess on the main thread 500
        // ms later.
        ThreadUtils.executeByIoWithDelay(new ThreadUtils.Task<Object>() {
            @Nullable
            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(@Nullable Object result) {
                // This refreshes the tab the user is on now. Any value outside 0 to 3 refreshes
                // nothing.
                int current = mMyInteractionViewPager.getCurrentItem();
                if (current == 0) {
                    collectFragment.loadFirstPage();
                }else if (current == 1) {
                    praiseFragment.reloadData();
                }else if (current == 2) {
                    historyFragment.loadHistory();
                }else if (current == 3) {
                    commentFragment.refreshData();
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

    /**
     * Single handler for the four bound clickable views, switching on the clicked view's id.
     */
    @OnClick({R.id.my_interaction_editor_tv, R.id.my_interaction_returen_iv, R.id.my_interaction_oneClickDelete_tv, R.id.my_interaction_delete_tv})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.my_interaction_editor_tv:
                // Entering edit mode relabels the button 取消 and shows the bottom bar; leaving
                // restores 编辑 and hides the bar.
                if (!editMode) {
                    editMode = true;
                    mMyInteractionEditorTv.setText("取消");
                    mMyInteractionBottom.setVisibility(View.VISIBLE);
                } else {
                    editMode = false;
                    mMyInteractionEditorTv.setText("编辑");
                    mMyInteractionBottom.setVisibility(View.GONE);
                }
                // This runs after the flip so that the fragment receives the new editMode value.
                refreshEditState();
                break;
            case R.id.my_interaction_returen_iv:
                finish();
                break;
            case R.id.my_interaction_oneClickDelete_tv:
                clearCurrentPage();
                break;
            case R.id.my_interaction_delete_tv:
                deleteSelected();
                break;
        }
    }

    /**
     * Asks the current fragment to show its clear-all dialog; the instanceof chain is needed
     * because each fragment class declares its own showClearDialog.
     */
    private void clearCurrentPage() {
        currentFragment = mFragments.get(mMyInteractionViewPager.getCurrentItem());
        if (currentFragment instanceof MyCollectFragment) {
            ((MyCollectFragment) currentFragment).showClearDialog();
        }
        if (currentFragment instanceof MyCommentFragment) {
            ((MyCommentFragment) currentFragment).showClearDialog();
        }
        if (currentFragment instanceof MyPraiseFragment) {
            ((MyPraiseFragment) currentFragment).showClearDialog();
        }
        if (currentFragment instanceof MyHistoryFragment) {
            ((MyHistoryFragment) currentFragment).showClearDialog();
        }
    }

    /**
     * Puts the toolbar in a neutral state, then passes editMode to the current fragment. The edit
     * button becomes unclickable and grey and stays that way until a fragment calls
     * setEditEnabled(true); the delete label resets to a grey 删除 until setDeleteCount reports a
     * count. Collect and comment take setSelectMode, while praise and history take setEditMode.
     */
    private void refreshEditState() {
        mMyInteractionEditorTv.setClickable(false);
        mMyInteractionEditorTv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
        myInteractionDeleteTv.setText("删除");
        myInteractionDeleteTv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
        currentFragment = mFragments.get(mMyInteractionViewPager.getCurrentItem());
        if (currentFragment instanceof MyCollectFragment) {
            ((MyCollectFragment) currentFragment).setSelectMode(editMode);
        }
        if (currentFragment instanceof MyCommentFragment) {
            ((MyCommentFragment) currentFragment).setSelectMode(editMode);
        }
        if (currentFragment instanceof MyPraiseFragment) {
            ((MyPraiseFragment) currentFragment).setEditMode(editMode);
        }
        if (currentFragment instanceof MyHistoryFragment) {
            ((MyHistoryFragment) currentFragment).setEditMode(editMode);
        }
    }

    /**
     * Forwards the bottom delete button to the current fragment's own deleteSelected, chosen by
     * its type.
     */
    private void deleteSelected() {
        currentFragment = mFragments.get(mMyInteractionViewPager.getCurrentItem());
        if (currentFragment instanceof MyCollectFragment) {
            ((MyCollectFragment) currentFragment).deleteSelected();
        }
        if (currentFragment instanceof MyCommentFragment) {
            ((MyCommentFragment) currentFragment).deleteSelected();
        }
        if (currentFragment instanceof MyPraiseFragment) {
            ((MyPraiseFragment) currentFragment).deleteSelected();
        }
        if (currentFragment instanceof MyHistoryFragment) {
            ((MyHistoryFragment) currentFragment).deleteSelected();
        }
    }

    /**
     * Called from the fragments. It leaves edit mode, resets the label and hides the bottom bar.
     */
    public void resetEditor() {
        editMode = false;
        mMyInteractionEditorTv.setText("编辑");
        mMyInteractionBottom.setVisibility(View.GONE);
    }


    /**
     * A fragment calls this to re-enable the edit button after refreshEditState has disabled it:
     * true gives black, clickable text and false gives grey, unclickable text.
     */
    public void setEditEnabled(boolean enabled) {
        if (enabled) {
            mMyInteractionEditorTv.setClickable(enabled);
            mMyInteractionEditorTv.setTextColor(getResources().getColor(R.color.black_141415));
        } else {
            mMyInteractionEditorTv.setClickable(enabled);
            mMyInteractionEditorTv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
        }
    }

    /**
     * Shows the current fragment's selection count on the bottom button: a count of 0 gives a grey
     * 删除, and a count of 3 gives a blue 删除(3).
     */
    public void setDeleteCount(int count) {
        if (count == 0) {
            myInteractionDeleteTv.setText("删除");
            myInteractionDeleteTv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
        } else {
            myInteractionDeleteTv.setText("删除(" + count + ")");
            myInteractionDeleteTv.setTextColor(getResources().getColor(R.color.blue_66A6FF));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, and it always reloads the comment tab whatever the
        // requestCode or the visible tab.
        if (RESULT_OK== resultCode) {
            commentFragment.refreshData();
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
