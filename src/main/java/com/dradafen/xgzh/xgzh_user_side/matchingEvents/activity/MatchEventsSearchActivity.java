/*
 * Lets the user search pigeon-owner names by keyword, list the matches, and pick one to load that
 * name's match options into an embedded PigeonOwnerListFragment. The keyboard search action and
 * the confirm button both send the keyword to NameSearchPresenter, and its reply fills the list in
 * showSearchResults. Selecting a row stores the picked name and id and asks NameOptPresenter for
 * options. showNameOpts then hands those options, with the stored name and id, to the fragment.
 * Both entry points refuse rapid repeat taps and empty input.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.adapter.NameSearchAdapter;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean.NameOptBean;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean.NameSearchBean;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.contract.NameOptContract;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.contract.NameSearchContract;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.fragment.PigeonOwnerListFragment;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.presenter.NameOptPresenter;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.presenter.NameSearchPresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.EditTextUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛匹配查询
 *
 */

public class MatchEventsSearchActivity extends BaseNetActivity implements NameSearchContract.View, NameOptContract.View {


    @BindView(R.id.match_events_search_prompt_tv)
    TextView mMatchEventsSearchPromptTv;

    @BindView(R.id.match_events_search)
    EditText matchEventsSearch;
    @BindView(R.id.match_events_search_determine)
    TextView matchEventsSearchDetermine;
    @BindView(R.id.match_events_search_prompt)
    LinearLayout searchPrompt;
    @BindView(R.id.match_events_search_num)
    TextView matchEventsSearchNum;
    @BindView(R.id.match_events_search_lv)
    ListView matchEventsSearchLv;
    @BindView(R.id.match_events_search_fl)
    FrameLayout searchFl;

    private NameSearchPresenter searchPresenter;
    private NameOptPresenter nameOptPresenter;

    private PigeonOwnerListFragment ownerListFragment;
    /**
     * Holds the search box text at the moment the latest results were shown; it is sent with the
     * picked match id to getNameOpts, so it reflects that moment, not the moment of submission.
     */
    private String lastKeyword;
    /**
     * A single list instance shared with searchAdapter; it is refilled in place so the adapter
     * always sees the current results.
     */
    private List<NameSearchBean> searchResults;
    private String pickedMatchId;
    private NameSearchAdapter searchAdapter;
    private String pickedName;

    /**
     * Shared by the keyboard action and the confirm button; both callers have already rejected an
     * empty keyword.
     */
    private void submitSearch() {
        this.searchPresenter.searchName(matchEventsSearch.getText().toString());
        KeyboardUtils.hideSoftInput(activity);
    }

    private void initView() {

        SpanUtils.with(mMatchEventsSearchPromptTv)
                .append("输入鸽主姓名")
                .append("关键字")
                .setForegroundColor(getResources().getColor(R.color.orange_FE6060))
                .append("进行搜索").create();

        EditTextUtil.setEmojiFilter(this, matchEventsSearch, 500);
        // The fragment is created and placed in match_events_search_fl only once, here, and is
        // reused for every later name selection.
        ownerListFragment = new PigeonOwnerListFragment();

        FragmentUtils.add(getSupportFragmentManager(), ownerListFragment, R.id.match_events_search_fl);
        FragmentUtils.hide(ownerListFragment);

        //默认打开软键盘
        matchEventsSearch.setFocusable(true);
        matchEventsSearch.requestFocusFromTouch();
        matchEventsSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view_, int actionId, KeyEvent event_) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //软键盘“搜索”事件处理
                    if (ButtonUtils.isFastClick(500)) {
                        ToastUtils.showShort("请不要连续点击");
                        return true; // 返回true，保持键盘状态，点击无用；
                    }
                    String keyword = matchEventsSearch.getText().toString();
                    // Only the exact empty string is refused; a keyword made of spaces is still
                    // submitted.
                    if ("".equals(keyword)) {
                        ToastUtils.showShort("请输入内容");
                    } else {
                        submitSearch();
                    }
                    return true; // 返回true，保持键盘状态;返回false，键盘消失。
                }
                // Other editor actions return false so the default handling still runs.
                return false;
            }
        });
    }

    @Override
    protected void initViews() {
        // Presenters are created and registered here with setPresenters, separately from the view
        // setup in initView, which onCreate calls.
        searchPresenter = new NameSearchPresenter();
        nameOptPresenter = new NameOptPresenter();
        setPresenters(searchPresenter, nameOptPresenter);
    }

    public void closePigeonOwnerList() {
        FragmentUtils.hide(ownerListFragment);
    }

    @Override
    public void showSearchResults(List<NameSearchBean> searchResults) {
        lastKeyword = matchEventsSearch.getText().toString();
        // The list is created once and afterwards cleared and refilled rather than replaced,
        // because the adapter built below holds this same reference; notifyDataSetChanged then
        // redraws the new contents.
        if (this.searchResults == null) {
            this.searchResults = new ArrayList<NameSearchBean>();
        } else {
            this.searchResults.clear();
        }
        this.searchResults.addAll(searchResults);
        // The adapter and its select listener are set up on the first result set only; later
        // result sets reuse them.
        if (searchAdapter == null) {
            searchAdapter = new NameSearchAdapter(this, R.layout.item_name_search, this.searchResults);
            searchAdapter.setListener(new NameSearchAdapter.NameSearchListener() {
                @Override
                public void onSelect(String matchId, String name) {
                    if (ButtonUtils.isFastClick(500)) {
                        ToastUtils.showShort("请不要连续点击");
                        return;
                    }
                    // The match id and name are kept so showNameOpts can pass them to the fragment
                    // once the options arrive.
                    MatchEventsSearchActivity.this.pickedMatchId = matchId;
                    pickedName = name;
                    nameOptPresenter.loadNameOpts(pickedMatchId, lastKeyword);
                }
            });
            matchEventsSearchLv.setAdapter(searchAdapter);
        } else {
            searchAdapter.notifyDataSetChanged();
        }
        searchPrompt.setVisibility(View.GONE);
        // The count is taken after the refill, so three results read 搜索到3个相关赛事, and zero results
        // still show the label and the empty list.
        matchEventsSearchNum.setText("搜索到" + this.searchResults.size() + "个相关赛事");
        matchEventsSearchNum.setVisibility(View.VISIBLE);
        matchEventsSearchLv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNameOpts(List<NameOptBean> nameOpts) {
        FragmentUtils.show(ownerListFragment);
        // The picked match id and name come from the last onSelect, not from nameOpts itself.
        ownerListFragment.showMatchData(nameOpts, pickedMatchId, pickedName);
    }

    @Override
    public void onBackPressed() {
        // While ownerListFragment is the fragment that FragmentUtils.getTopShow returns, the back
        // press hides it; otherwise the default back handling runs.
        if (ownerListFragment == FragmentUtils.getTopShow(getSupportFragmentManager())) {
            closePigeonOwnerList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_match_events_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StyleUtils.setTransparentStatusBar(this);
        StyleUtils.setStatusBarDarkMode(this, true);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.match_events_search_back, R.id.match_events_search_determine})
    public void onViewClicked(View view) {
        // One throttle check covers both buttons, so a rapid tap on back is also refused with a
        // toast.
        if (ButtonUtils.isFastClick(500)) {
            ToastUtils.showShort("请不要连续点击");
            return;
        }
        switch (view.getId()) {
            case R.id.match_events_search_back:
                finish();
                break;
            case R.id.match_events_search_determine:
                String keyword = matchEventsSearch.getText().toString();
                if ("".equals(keyword)) {
                    ToastUtils.showShort("请输入内容");
                } else {
                    submitSearch();
                }
                break;
        }
    }
}
