/*
 * Drives a match search screen that switches between two panels: a suggestions panel of popular
 * keywords and stored search history, and a results panel with a paged list. A query can start
 * from the keyboard's search key, from a tapped keyword chip, or from a location passed in the
 * launching intent. Each of these sends a page-1 request of 20 items through AllMatchesPresenter,
 * and the response comes back in onSearchResultLoaded. That callback sets currentPage, isLastPage
 * and the shared result list. Pull gestures on the refresh layout send the same request through
 * loadSearchResults. Emptying the text box returns to the suggestions panel.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.adapter.AllMatchesAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.contract.AllMatchesContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.bean.C_AllMatches_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.presenter.AllMatchesPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.contract.SearchContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.bean.C_Regional_Search_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.bean.C_Search_PopularNew_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.presenter.HotKeySearchApi;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.contract.CompetitionContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.bean.C_public_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AppManager;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.HistoryRecorder;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SearchHistoryStore;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for three presenter contracts. Only the hot-key and search-result callbacks do
 * any work; onPublicResult is left empty.
 */
public class C_Search_Activity extends BaseActivity implements AllMatchesContract.AllMatchesView, SearchContract.SearchView, CompetitionContract.CompetitionView {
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
    @BindView(R.id.C_search_module_noData_con)
    LinearLayout CSearchModuleNoDataCon;


    /**
     * Popular keywords from the last successful hot-key response. It stays null until one arrives,
     * and the text watcher uses that null to decide whether to request them again.
     */
    private List<C_Search_PopularNew_Result.HotKeySetBean> hotKeys;
    /**
     * Page number of the last loaded result page, 1-based. Pull-to-refresh resets it before a
     * request, and onSearchResultLoaded overwrites it with the page the server reports.
     */
    private int currentPage = 1;
    /**
     * True once a loaded page number equals the server's total page count. The load-more handler
     * checks it before asking for another page, and pull-to-refresh clears it.
     */
    private boolean isLastPage;
    /**
     * Backing list given to resultAdapter in onCreate. Every clear or addAll on it is followed by
     * notifyDataSetChanged so the list view redraws.
     */
    private List<C_AllMatches_Result.PageBean.ListBean> searchResults = new ArrayList<>();
    private AllMatchesAdapter resultAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    /**
     * Order matters here: ButterKnife.bind must fill the view fields before initListeners attaches
     * listeners to them, and the adapter must exist before any search can deliver results.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c__search);
        ButterKnife.bind(this);
        AppManager.getInstance().addActivity(this);
        initListeners();
        setSupportActionBar(CSearchModuleSearchToolbar);

        // 初始化列表适配器
        resultAdapter = new AllMatchesAdapter(this, searchResults, new AllMatchesAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        }, true);
        CSearchModuleListview.setAdapter(resultAdapter);

        //判断是否有区域搜索的地址传过来
        //如果有地址传进来，需要显示区域搜索的数据，并请求区域搜索
        C_Regional_Search_Result.ListBean.ShedListBean addre = getIntent().getParcelableExtra("ShedListBean");
        // With a location in the intent, its name is saved to history and put in the box, which
        // fires the text watcher's non-empty branch and shows the clear icon. The results panel is
        // then shown and page 1 is requested.
        if (addre != null) {
            saveSearchHistory(addre.getShedName());
            CSearchModuleSearch.setText(addre.getShedName());
            CSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
            CSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
            AllMatchesPresenter allMatchesPresenter = new AllMatchesPresenter<>(this);
            allMatchesPresenter.loadMatches(UserSession.getToken(), 1, 20, addre.getShedName(), "");
        } else {
            //否则显示热门搜索和搜索历史，并请求热门搜索
            CSearchModuleRegionalSearchCon.setVisibility(View.GONE);
            // Without a location, the suggestions panel is shown, the box takes focus, 20 hot keys
            // are requested and the stored history is drawn as chips.
            CSearchModuleSearchPopularHistoryRecord.setVisibility(View.VISIBLE);
            CSearchModuleSearch.setFocusable(true);
            CSearchModuleSearch.requestFocusFromTouch();
            HotKeySearchApi hotKeySearchApi = new HotKeySearchApi<>(this);
            hotKeySearchApi.loadHotKeys(20);
            //显示搜索历史
            showSearchHistory();
        }


    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        // 添加文本变化监听器
        CSearchModuleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the search icon at the start and the clear icon at the end.
                // Empty text leaves only the search icon, so the touch listener finds no
                // right-hand drawable and ignores taps.
                if (s.toString().length() > 0) {
                    Drawable deleteDrawable = getResources().getDrawable(R.drawable.login_input_delete_pre);
                    Drawable searchDrawable = getResources().getDrawable(R.drawable.match_icon_search_default);
                    CSearchModuleSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(searchDrawable, null, deleteDrawable, null);
                } else {
                    Drawable deleteDrawable = getResources().getDrawable(R.drawable.match_icon_search_default);
                    CSearchModuleSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(deleteDrawable, null, null, null);
                    // Switching back only when the suggestions panel is hidden keeps this block
                    // from running on every empty edit while suggestions are already on screen.
                    // History chips are removed before showSearchHistory because that method only
                    // appends; without the removal, each return would duplicate them.
                    if (CSearchModuleSearchPopularHistoryRecord.getVisibility() != View.VISIBLE) {
                        CSearchModuleRegionalSearchCon.setVisibility(View.GONE);
                        CSearchModuleSearchPopularHistoryRecord.setVisibility(View.VISIBLE);
                        CSearchModuleNoDataCon.setVisibility(View.GONE);
                        CSearchModuleSearch.setFocusable(true);
                        CSearchModuleSearch.requestFocusFromTouch();
                        if (hotKeys == null) {
                            HotKeySearchApi hotKeySearchApi = new HotKeySearchApi<>(C_Search_Activity.this);
                            hotKeySearchApi.loadHotKeys(20);
                        }
                        CSearchModuleSearchHistoryRecordFlowLayout.removeAllViews();
                        showSearchHistory();
                    }
                }
            }
        });
        //搜索框获取焦点
        CSearchModuleSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        //输入法的回车搜索按钮事件监听
        CSearchModuleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key clears the list, shows the results panel, requests page 1 of 20
                // with the trimmed text, then saves that text to history. Returning false leaves
                // the action unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchResults.clear();
                    resultAdapter.notifyDataSetChanged();
                    CSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
                    CSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
                    AllMatchesPresenter allMatchesPresenter = new AllMatchesPresenter<>(C_Search_Activity.this);
                    allMatchesPresenter.loadMatches(UserSession.getToken(), 1, 20, CSearchModuleSearch.getText().toString().trim(), "");
                    saveSearchHistory(CSearchModuleSearch.getText().toString().trim());
                    return false;
                }
                return false;
            }
        });
        //删除图标被点击
        CSearchModuleSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable[] drawableStart = CSearchModuleSearch.getCompoundDrawables();
                // Index 2 of getCompoundDrawables is the right-hand drawable. When it is null the
                // box is empty and there is no clear icon to hit.
                if (drawableStart[2] == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // The tap counts as a hit on the clear icon when its x lies within the icon's
                // width of the right padding edge, and only on release. For example, with width
                // 600, right padding 20 and a 48-pixel icon, a release past x = 532 empties the
                // box. The text watcher then restores the suggestions panel. Returning false lets
                // the EditText still handle the touch itself.
                if (event.getX() > CSearchModuleSearch.getWidth()
                        - CSearchModuleSearch.getPaddingRight()
                        - (drawableStart[2].getIntrinsicWidth())) {
                    CSearchModuleSearch.setText("");
                }
                return false;
            }
        });
        CSearchModuleSmartRefreshLayout.a(new e() {
            @Override
            public void b(@NonNull j refreshLayout) {//下拉刷新
                // Resetting to page 1 before loading makes the request ask for the first page.
                // When that page returns, onSearchResultLoaded clears the old items before adding
                // the new ones.
                currentPage = 1;
                isLastPage = false;
                refreshLayout.d();
                loadSearchResults();
            }

            @Override
            public void a(@NonNull j refreshLayout) {//上拉加载更多
                // isLastPage is set in onSearchResultLoaded when the returned page equals the
                // total page count. In that case no request is sent.
                if (isLastPage) {
                    refreshLayout.m();
                } else {
                    // The next page is requested, but the counter only moves when the server's
                    // currPage is read back, so a failed request can be retried.
                    currentPage++;
                    loadSearchResults();
                    currentPage--;
                }
            }
        });
    }

    /**
     * Requests currentPage with 20 items and the trimmed box text, so callers must set currentPage
     * first. When offline, it shows a toast and hides both panels, leaving only the no-data view.
     * The two refresh-layout calls at the end run in either case.
     */
    private void loadSearchResults() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            AllMatchesPresenter allMatchesPresenter = new AllMatchesPresenter<>(this);
            allMatchesPresenter.loadMatches(UserSession.getToken(), currentPage, 20, CSearchModuleSearch.getText().toString().trim(), "");
        } else {
            ToastUtils.showToast(R.string.networkAnomaly);
            CSearchModuleRegionalSearchCon.setVisibility(View.GONE);
            CSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
            CSearchModuleNoDataCon.setVisibility(View.VISIBLE);
        }
        CSearchModuleSmartRefreshLayout.a(2000, true);
        CSearchModuleSmartRefreshLayout.a(2000, true, false);
    }

    /*******************************************************************************************
     * 接口回调
     */

    @Override
    public void onHotKeysLoaded(C_Search_PopularNew_Result cSearchPopularNewResult) {
        // A code of "0" marks success, and each hot key becomes a chip in the popular flow layout.
        // Names that are null or empty are skipped because createHistoryTag returns null for them.
        // Any other code shows a toast and leaves hotKeys unchanged.
        if ("0".equals(cSearchPopularNewResult.getCode())) {
            hotKeys = cSearchPopularNewResult.getHotKeySet();
            if (hotKeys.size() > 0) {
                for (int i = 0; i < hotKeys.size(); i++) {
                    TextView tagTv = createHistoryTag(hotKeys.get(i).getName());
                    if (tagTv != null) {
                        CSearchModuleSearchPopularFlowLayout.addView(tagTv);
                    }
                }
            }
        } else {
            ToastUtils.showToast("\u8bf7\u6c42\u70ed\u95e8\u641c\u7d22\u6570\u636e\u5931\u8d25");
        }
    }

    @Override
    public void onPublicResult(C_public_Result cPublicResult) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes the activity from AppManager, matching the addActivity call in onCreate. The
        // cancel button does the same before finishing.
        AppManager.getInstance().removeActivity(this);
        finish();
    }

    @Override
    public void onSearchResultLoaded(C_AllMatches_Result searchResults) {
        // A code of "0" marks success. The parameter shadows the field, so this.searchResults is
        // the adapter's list. currentPage takes the server's currPage. A page-1 response clears
        // the old items first, so a refresh or new query replaces the list, while later pages
        // append to it. For example, with totalPage 3, a response for page 3 sets isLastPage and
        // stops further load-more requests, while a response for page 2 leaves it false.
        if ("0".equals(searchResults.getCode())) {
            // 更新当前页码

            currentPage = searchResults.getPage().getCurrPage();

            if (currentPage == 1) {
                if (this.searchResults != null) {

                    this.searchResults.clear();
                    resultAdapter.notifyDataSetChanged();
                }
            }
            // 检查是否为最后一页
            if (currentPage == searchResults.getPage().getTotalPage()) {
                isLastPage = true;
            } else {
                isLastPage = false;
            }

            // 获取最新的赛事列表并添加到列表
            if (searchResults.getPage().getList() != null && searchResults.getPage().getList().size() > 0) {
                this.searchResults.addAll(searchResults.getPage().getList());
                resultAdapter.notifyDataSetChanged();
                CSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
                CSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
                CSearchModuleNoDataCon.setVisibility(View.GONE);
            } else {
                // An empty page shows the no-data view but keeps any items already in the list
                // from earlier pages.
                CSearchModuleNoDataCon.setVisibility(View.VISIBLE);
            }

            CSearchModuleSmartRefreshLayout.e();
            CSearchModuleSmartRefreshLayout.f();
        } else {
            // A failed code shows the no-data view and a toast with the server's message.
            CSearchModuleNoDataCon.setVisibility(View.VISIBLE);
            ToastUtils.showToast(searchResults.getMsg());
        }
    }

    // 保存搜索历史
    private void saveSearchHistory(String item) {
        // The same key is read by showSearchHistory and cleared in onViewClicked. Writing goes
        // through HistoryRecorder while reading and clearing go through SearchHistoryStore, so the
        // key must stay identical in all three places.
        final String HISTORY_KEY = "eventSearchHistory";
        HistoryRecorder.saveHistory(this, item, 10, HISTORY_KEY);
    }

    @OnClick({R.id.C_search_module_cancel_tv, R.id.C_search_module_search_historyRecord_delete})
    public void onViewClicked(View view) {
        // Both ids are wired to this method by the generated binding class.
        switch (view.getId()) {
            case R.id.C_search_module_cancel_tv:
                AppManager.getInstance().removeActivity(this);
                finish();
                break;
            case R.id.C_search_module_search_historyRecord_delete:
                SearchHistoryStore.clearHistory(this, "eventSearchHistory");
                // Redrawing after the clear lets showSearchHistory take its empty branch if no
                // entries remain. That branch hides the delete button and removes the chips.
                showSearchHistory();
                break;
        }
    }

    private void showSearchHistory() {
        final List<String> ListArray = SearchHistoryStore.getHistory("eventSearchHistory", this);
        // The non-empty branch appends chips without removing old ones. A caller that may already
        // have chips drawn must clear the flow layout first, as the text watcher does.
        if (ListArray != null && ListArray.size() > 0) {

            CSearchModuleHistoryRecordNoDataTv.setVisibility(View.GONE);
            CSearchModuleSearchHistoryRecordDelete.setVisibility(View.VISIBLE);
            for (int i = 0; i < ListArray.size(); i++) {
                TextView tagTv = createHistoryTag(ListArray.get(i));
                if (tagTv != null) {
                    CSearchModuleSearchHistoryRecordFlowLayout.addView(tagTv);
                }
            }
        } else {
            CSearchModuleHistoryRecordNoDataTv.setVisibility(View.VISIBLE);
            CSearchModuleSearchHistoryRecordDelete.setVisibility(View.GONE);
            CSearchModuleSearchHistoryRecordFlowLayout.removeAllViews();
        }
    }

    /**
     * Builds one rounded chip, used for both popular keywords and history entries, and returns
     * null for null or empty text so callers skip it. Tapping a chip copies its text into the box
     * and runs a page-1 search the same way the keyboard search key does. It also saves the text
     * to history when the text is non-empty.
     */
    private TextView createHistoryTag(String string) {
        if (!TextUtils.isEmpty(string)) {
            final SuperTextView tagView = new SuperTextView(this);
            tagView.setText(string);
            tagView.a(Color.rgb(255, 255, 255));
            // 设置文字颜色
            tagView.setTextColor(Color.rgb(64, 64, 64));
            // 设置文字大小
            tagView.setTextSize(16);
            // 设置内边距
            tagView.setPadding((int) dpToPx(10), (int) dpToPx(5), (int) dpToPx(10), (int) dpToPx(5));
            tagView.a(100f);
            // Padding is converted from dp, but setMargins takes raw pixels, so the 10/10/20/10
            // margins do not scale with screen density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 20, 10);
            tagView.setLayoutParams(layoutParams);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CSearchModuleSearch.setText(tagView.getText());
                    // Moving the cursor to the end means further typing continues after the chip
                    // text. Setting non-empty text also brings back the clear icon through the
                    // text watcher.
                    CSearchModuleSearch.setSelection(tagView.getText().length());
                    //立刻发送网络请求去查询赛事
                    searchResults.clear();
                    resultAdapter.notifyDataSetChanged();
                    CSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
                    CSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
                    AllMatchesPresenter allMatchesPresenter = new AllMatchesPresenter<>(C_Search_Activity.this);
                    allMatchesPresenter.loadMatches(UserSession.getToken(), 1, 20, CSearchModuleSearch.getText().toString().trim(), "");
                    if (!TextUtils.isEmpty(CSearchModuleSearch.getText().toString().trim())) {
                        saveSearchHistory(CSearchModuleSearch.getText().toString().trim());
                    }
                }
            });
            return tagView;
        } else {
            return null;
        }
    }

    /**
     * Converts density-independent pixels to pixels for this screen. At a density of 2.0, 10 dp
     * gives 20 px and 5 dp gives 10 px; callers truncate the float with an int cast.
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
