/*
 * Runs the match search screen: it either searches at once for a name passed in the intent, or
 * shows a panel of hot keywords and saved history tags. A search starts from the keyboard's search
 * key, from a tapped tag or from that intent. Each one clears the list and asks mAllMatchesService
 * for page 1 with 20 rows. Replies come back through the callbacks keyed by method name at the
 * end: showMatches appends rows, takes the current page from the server and flags the last page,
 * which then drives load more. Emptying the edit box switches the screen back to the hot and
 * history panel.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.match.adapter.AllMatchesAdapter;
import com.dradafen.xgzh.xgzh_user_side.match.search.bean.AllMatchesBean;
import com.dradafen.xgzh.xgzh_user_side.match.search.bean.HotMatchBean;
import com.dradafen.xgzh.xgzh_user_side.match.search.bean.RegionalSearchBean;
import com.dradafen.xgzh.xgzh_user_side.match.search.service.AllMatchesService;
import com.dradafen.xgzh.xgzh_user_side.match.search.service.HotMatchService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.HistoryRecordUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 赛事 搜索
 */
public class SearchMatchActivity extends BaseNetPresenterActivity {

    /**
     * Source of the hot keyword list; its reply arrives in onRequestSuccess under "getHotMatch".
     */
    @NetService
    HotMatchService mHotMatchService;
    @BindView(R.id.C_search_module_search)
    EditText CSearchModuleSearch;
    @BindView(R.id.C_search_module_cancel_tv)
    TextView CSearchModuleCancelTv;
    @BindView(R.id.C_search_module_search_Toolbar)
    Toolbar CSearchModuleSearchToolbar;
    @BindView(R.id.C_search_module_search_popular_historyRecord)
    LinearLayout CSearchModuleSearchPopularHistoryRecord;
    @BindView(R.id.C_search_module_search_historyRecord_delete)
    TextView CSearchModuleSearchHistoryRecordDelete;
    @BindView(R.id.C_search_module_search_historyRecord_no_data_tv)
    TextView CSearchModuleHistoryRecordNoDataTv;
    @BindView(R.id.C_search_module_search_popular_FlowLayout)
    FlowLayout CSearchModuleSearchPopularFlowLayout;
    @BindView(R.id.C_search_module_search_historyRecord_FlowLayout)
    FlowLayout CSearchModuleSearchHistoryRecordFlowLayout;
    @BindView(R.id.C_search_module_RegionalSearch_con)
    ConstraintLayout CSearchModuleRegionalSearchCon;
    @BindView(R.id.C_Search_module_listview)
    ListView CSearchModuleListview;
    @BindView(R.id.C_Search_module_SmartRefreshLayout)
    SmartRefreshLayout CSearchModuleSmartRefreshLayout;
    /**
     * Stays null until a reply with a non-empty hot key set arrives; afterTextChanged asks for hot
     * keys again only while it is null.
     */
    private List<HotMatchBean.HotKeySetBean> hotKeys;

    @NetService
    AllMatchesService mAllMatchesService;

    /**
     * Page of the last shown result, set from the server's reply in showMatches; load more asks
     * for the page after it.
     */
    private int currentPage = 1;
    private AllMatchesAdapter matchesAdapter;
    private List<AllMatchesBean.PageBean.ListBean> matches = new ArrayList<>();
    /**
     * True when the current page equals the server's total page count; load more then stops
     * asking.
     */
    private boolean isLastPage;
    @BindView(R.id.C_search_module_noData_con)
    LinearLayout CSearchModuleNoDataCon;


    /**
     * Adds one tag per saved keyword under the "eventSearchHistory" key, which saving and clearing
     * also use. It clears the flow layout only when there are no records, so a caller that reloads
     * a non-empty history must remove the old tags first or they appear twice.
     */
    private void loadSearchHistory() {
        List<String> recordList = HistoryRecordUtils.getRecordList("eventSearchHistory", this);
        if (recordList != null && recordList.size() > 0) {
            CSearchModuleHistoryRecordNoDataTv.setVisibility(View.GONE);
            CSearchModuleSearchHistoryRecordDelete.setVisibility(View.VISIBLE);
            for (int i = 0; i < recordList.size(); i++) {
                TextView tag = createHistoryTag(recordList.get(i));
                if (tag != null) {
                    CSearchModuleSearchHistoryRecordFlowLayout.addView(tag);
                }
            }

        } else {
            CSearchModuleHistoryRecordNoDataTv.setVisibility(View.VISIBLE);
            CSearchModuleSearchHistoryRecordDelete.setVisibility(View.GONE);
            // 清空历史列表 删除历史记录按钮 消失
            CSearchModuleSearchHistoryRecordFlowLayout.removeAllViews();
        }
    }


    /**
     * Asks for the page in currentPage, 20 rows, with the trimmed edit box text as keyword;
     * refresh and load more both use it, so they keep the keyword now in the box.
     */
    private void requestMatches() {
        mAllMatchesService.loadAllMatches(currentPage, 20, CSearchModuleSearch.getText().toString().trim(), "");

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        CSearchModuleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // With text present the search icon sits at the start and the delete icon at the
                // end; the touch listener below looks for that end icon.
                if (s.toString().length() > 0) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_login_input_delete_pre);
                    Drawable drawable1 = getResources().getDrawable(R.drawable.icon_match_icon_search_default);

                    //设置EditText的搜索图标和删除图标
                    CSearchModuleSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, drawable, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_match_icon_search_default);
                    CSearchModuleSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    // Rebuilds the panel only when it is hidden, so a box that is already empty
                    // and showing the panel is not reloaded again.
                    if (CSearchModuleSearchPopularHistoryRecord.getVisibility() != View.VISIBLE) {
                        CSearchModuleRegionalSearchCon.setVisibility(View.GONE);
                        // 搜索历史 热门赛事 view 显示
                        CSearchModuleSearchPopularHistoryRecord.setVisibility(View.VISIBLE);
                        CSearchModuleNoDataCon.setVisibility(View.GONE);
                        CSearchModuleSearch.setFocusable(true);
                        CSearchModuleSearch.requestFocusFromTouch();
                        // 请求 热门赛事
                        if (hotKeys == null) {
                            // Hot tags are added only from a reply that fills hotKeys, so asking
                            // only while it is null keeps the popular flow layout from getting a
                            // second set of tags.
                            mHotMatchService.loadHotMatch(20);
                        }
                        // Cleared first because loadSearchHistory removes old tags only when the
                        // history is empty.
                        CSearchModuleSearchHistoryRecordFlowLayout.removeAllViews();
                        loadSearchHistory();
                    }
                }
            }
        });

        CSearchModuleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“搜索”键
                    // 清空列表
                    matches.clear();
                    // Empties the shown list before the page-1 request; showMatches also clears on
                    // page 1.
                    matchesAdapter.notifyDataSetChanged();
                    CSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
                    CSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
                    mAllMatchesService.loadAllMatches(1, 20, CSearchModuleSearch.getText().toString().trim(), "");
                    saveSearchHistory(CSearchModuleSearch.getText().toString().trim());

                }
                // Returning false leaves the key event to the default editor handling.
                return false;
            }
        });

        CSearchModuleSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right-hand drawable, the delete icon, which is null while the box
                // is empty, so touches then pass straight through.
                Drawable drawable = CSearchModuleSearch.getCompoundDrawables()[2];

                if (drawable == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A release to the right of the icon's left edge clears the box; e.g. width 600,
                // right padding 20 and a 40 px icon clear on any x above 540. Clearing fires
                // afterTextChanged, which restores the panel.
                if (event.getX() > CSearchModuleSearch.getWidth() - CSearchModuleSearch.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    CSearchModuleSearch.setText("");
                }

                // Always false, so the EditText still handles the touch as usual for cursor and
                // focus.
                return false;
            }
        });
        //刷新
        CSearchModuleSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isLastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Asks for the next page without keeping the increment; showMatches then sets
                    // currentPage from the server's reply, so a failed request leaves the page
                    // unchanged. E.g. on page 2 this requests 3, and currentPage stays 2 until the
                    // reply says 3.
                    currentPage++;
                    requestMatches();
                    currentPage--;
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over from page 1 and clears the last-page flag, so load more
                // works again after it ran out; any load more still running is ended first.
                currentPage = 1;
                isLastPage = false;
                refreshLayout.finishLoadMore();
                requestMatches();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners go in before the adapter exists; they touch matchesAdapter only once the user
        // acts, and by then it is set below.
        initListeners();
        //设置 标题栏
        setupToolbar(CSearchModuleSearchToolbar);

        // The adapter reads the same matches list that showMatches fills, so each change to that
        // list is followed by notifyDataSetChanged.
        matchesAdapter = new AllMatchesAdapter(this, matches, new AllMatchesAdapter.C_AllMatches_OnListener() {
            @Override
            public void onItemClick(int position) {
            }
        }, true);
        CSearchModuleListview.setAdapter(matchesAdapter);
        // 传入了 ShedListBean 时，直接按其名称搜索赛事
        Intent intent = getIntent();
        // Arriving with a ShedListBean skips the history panel and searches straight away by its
        // name. The edit box shows that name, so later pages use the same keyword.
        RegionalSearchBean.ListBean.ShedListBean shedListBean = intent.getParcelableExtra("ShedListBean");
        if (shedListBean != null) {
            // 保存搜索历史
            saveSearchHistory(shedListBean.getShedName());
            // Setting the text also fires afterTextChanged with non-empty text, which only swaps
            // in the delete icon.
            CSearchModuleSearch.setText(shedListBean.getShedName());

            CSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
            // 搜索历史 热门赛事 view 隐藏
            CSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
            mAllMatchesService.loadAllMatches(1, 20, shedListBean.getShedName(), "");
        } else {
            CSearchModuleRegionalSearchCon.setVisibility(View.GONE);
            // 搜索历史 热门赛事 view 显示
            CSearchModuleSearchPopularHistoryRecord.setVisibility(View.VISIBLE);
            CSearchModuleSearch.setFocusable(true);
            CSearchModuleSearch.requestFocusFromTouch();
            // 请求 热门赛事
            mHotMatchService.loadHotMatch(20);
            loadSearchHistory();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //统计时长
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计时长
        MobclickAgent.onResume(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_c__search;
    }

    @OnClick({R.id.C_search_module_cancel_tv, R.id.C_search_module_search_historyRecord_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.C_search_module_cancel_tv:
                finish();
                break;
            case R.id.C_search_module_search_historyRecord_delete:
                // Clears the stored keywords; loadSearchHistory then finds none, empties the tags
                // and hides the delete button.
                HistoryRecordUtils.clearRecords(this, "eventSearchHistory");
                loadSearchHistory();
                break;
        }
    }

    /**
     * Builds a rounded white tag for a keyword, used for both history and hot keys; it returns
     * null for null or empty text, and callers skip that. Tapping the tag runs a fresh page-1
     * search for its keyword and saves it to history.
     */
    private TextView createHistoryTag(String historyStr) {
        if (!TextUtils.isEmpty(historyStr)) {
            SuperTextView tag = new SuperTextView(this);
            tag.setText(historyStr);
            tag.setSolid(Color.rgb(255, 255, 255));
            tag.setTextColor(Color.rgb(64, 64, 64));
            tag.setTextSize(16);
            // Padding is in dp, converted for the screen, while the margins below are raw pixels.
            tag.setPadding((int) dpToPx(10), (int) dpToPx(5), (int) dpToPx(10), (int) dpToPx(5));
            tag.setCorner(100);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 10, 20, 10);
            tag.setLayoutParams(params);
            tag.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    CSearchModuleSearch.setText(tag.getText());
                    // Puts the cursor at the end of the tag's text.
                    CSearchModuleSearch.setSelection(tag.getText().length());
                    matches.clear();
                    matchesAdapter.notifyDataSetChanged();
                    CSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
                    CSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
                    // Searches with the box text, which is now the tag's text, trimmed.
                    mAllMatchesService.loadAllMatches(1, 20, CSearchModuleSearch.getText().toString().trim(), "");
                    if (!TextUtils.isEmpty(CSearchModuleSearch.getText().toString().trim())) {
                        saveSearchHistory(CSearchModuleSearch.getText().toString().trim());

                    }
                }
            });

            return tag;
        }
        return null;
    }


    /**
     * The parameter is a dp value. For example, 10 gives 30 px at a density of 3.
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getResources().getDisplayMetrics());
    }

    private void saveSearchHistory(String keyword) {
        // Every save goes under the same "eventSearchHistory" key that loadSearchHistory reads and
        // the delete button clears.
        HistoryRecordUtils.addHistoryRecord(SearchMatchActivity.this, keyword, 10, "eventSearchHistory");
    }


    /**
     * Failure callback keyed by service method name; a failed hot key request changes nothing on
     * screen.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onRequestFail(String methodName, String... params) {
        switch (methodName) {
            case "getHotMatch":
                break;
            case "getAllMatches":
                CSearchModuleRegionalSearchCon.setVisibility(View.GONE);
                // 搜索历史 热门赛事 view 隐藏
                CSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
                CSearchModuleNoDataCon.setVisibility(View.VISIBLE);
                // Shows the second extra parameter as the message, so failures reported here must
                // carry at least two params.
                ToastUtils.showShort(params[1]);
                break;
        }
    }


    /**
     * Empty replies are ignored, so the screen keeps whatever it showed before.
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onRequestSuccess(String methodName, Object object) {
        switch (methodName) {
            case "getHotMatch":
                if (ObjectUtils.isNotEmpty(object))
                    showHotKeys((HotMatchBean) object);
                break;
            case "getAllMatches":
                if (ObjectUtils.isNotEmpty(object))
                    showMatches((AllMatchesBean) object);
                break;

        }

    }

    private void showMatches(AllMatchesBean data) {
        // 判断是否是最后一页
        currentPage = data.getPage().getCurrPage();

        // Page 1 replaces the list; later pages append to it.
        if (currentPage == 1 && matches != null) {
            matches.clear();
        }

        // E.g. with a total of 3, replies for pages 1 and 2 leave load more open and page 3 closes
        // it.
        if (currentPage == data.getPage().getTotalPage()) {
            isLastPage = true;
        } else {
            isLastPage = false;
        }
        // An empty page shows the no-data view but keeps any rows already listed.
        if (data.getPage().getList() != null && data.getPage().getList().size() > 0) {
            matches.addAll(data.getPage().getList());

            matchesAdapter.notifyDataSetChanged();
            CSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
            // 搜索历史 热门赛事 view 隐藏
            CSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
            CSearchModuleNoDataCon.setVisibility(View.GONE);
        } else {
            // 请求数据为空
            CSearchModuleNoDataCon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Keeps the hot key list only when it is non-empty and adds one tag per named key to the
     * popular flow layout.
     */
    private void showHotKeys(HotMatchBean data) {
        if (ObjectUtils.isNotEmpty(data.getHotKeySet())) {
            hotKeys = data.getHotKeySet();
            if (hotKeys.size() > 0) {
                for (int i = 0; i < hotKeys.size(); i++) {
                    TextView tag = createHistoryTag(hotKeys.get(i).getName());
                    if (tag != null) {
                        CSearchModuleSearchPopularFlowLayout.addView(tag);
                    }
                }

            }
        }
    }

    /**
     * Runs after both success and failure, so the refresh and load-more spinners stop either way.
     */
    @NetCallBack(type = CallBackType.FINISH)
    public void onRequestFinish(String methodName) {
        switch (methodName) {
            case "getHotMatch":
                break;
            case "getAllMatches":
                CSearchModuleSmartRefreshLayout.finishLoadMore();
                CSearchModuleSmartRefreshLayout.finishRefresh();
                break;
        }
    }

}
