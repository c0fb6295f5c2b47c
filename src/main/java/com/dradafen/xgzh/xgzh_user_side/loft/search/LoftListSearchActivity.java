/*
 * Search screen for lofts. On open it shows a panel of hot-search tags, fetched with
 * getHotShedNames, and locally stored history tags. Pressing the keyboard's search action or
 * tapping any tag clears the shared shedList, switches to the results region and calls
 * getFuzzyShedList for page 1 with 20 items, saving the trimmed query to history under
 * "searchLoftHistory". Answers and failures return through the @NetCallBack methods, dispatched on
 * a method-name key. Clearing the field flips back to the tag panel, and returning from a detail
 * page reruns the current query.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.search;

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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.recommed.adapter.LoftRecommendAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.search.bean.SearchPopularResult;
import com.dradafen.xgzh.xgzh_user_side.loft.search.service.LoftListSearchService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.HistoryRecordUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.LinkedList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoftListSearchActivity extends BaseNetPresenterActivity {

    @BindView(R.id.loft_search_module_regional_search_con)
    ConstraintLayout LSearchModuleRegionalSearchCon;
    @BindView(R.id.loft_search_module_search_popular_fl)
    FlowLayout LSearchModuleSearchPopularFlowLayout;
    @BindView(R.id.loft_search_module_lv)
    ListView LSearchModuleListview;
    @BindView(R.id.loft_search_module_search_history_record_delete_tv)
    TextView LSearchModuleSearchHistoryRecordDelete;
    @BindView(R.id.loft_search_module_search_tl)
    Toolbar LSearchModuleSearchToolbar;
    @BindView(R.id.loft_search_module_cancel_tv)
    TextView LSearchModuleCancelTv;
    @BindView(R.id.loft_search_module_search_history_record_no_data_tv)
    TextView LSearchModuleHistoryRecordNoDataTv;
    @BindView(R.id.loft_search_module_search_history_record_fl)
    FlowLayout LSearchModuleSearchHistoryRecordFlowLayout;
    @BindView(R.id.loft_search_module_search_popular_history_record_ll)
    LinearLayout LSearchModuleSearchPopularHistoryRecord;
    @BindView(R.id.loft_search_module_srl)
    SmartRefreshLayout LSearchModuleSmartRefreshLayout;
    @BindView(R.id.loft_search_nonet_con)
    ConstraintLayout lSearchNoNetCon;
    @BindView(R.id.loft_search_module_search_et)
    EditText LSearchModuleSearch;
    @BindView(R.id.loft_search_module_nodata_con)
    LinearLayout LSearchModuleNoDataCon;

    /**
     * Requests go out through this service; their answers come back through onSearchSucceeded and
     * onSearchFailed, matched by a method-name string.
     */
    @NetService
    LoftListSearchService mLoftListSearchService;

    private LoftRecommendAdapter adapter;
    /**
     * Backing list given to the adapter. It is only cleared and refilled in place, never
     * reassigned, so the adapter always sees this same instance.
     */
    private List<FocusNearbyRecommedResult.PageBean.ListBean> shedList;
    /**
     * Stays null until the first popular-search success. afterTextChanged uses null to decide
     * whether to fetch hot tags again.
     */
    private List<SearchPopularResult.HotShedBean> hotShedList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_loft_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the adapter below, which is handed this very list.
        shedList = new LinkedList<>();
        // 初始化搜索监听
        bindSearchListeners();

        // 设置Toolbar
        setupToolbar(LSearchModuleSearchToolbar);

        //初始化
        adapter = new LoftRecommendAdapter(LoftListSearchActivity.this, shedList);
        LSearchModuleListview.setAdapter(adapter);
        if (!NetworkUtils.isConnected()) {
            //无网状态
            lSearchNoNetCon.setVisibility(View.VISIBLE);
        } else {
            //有网状态
            lSearchNoNetCon.setVisibility(View.GONE);
        }
        //listview的点击事件
        LSearchModuleListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                //非系统自带 跳转到详情
                if (shedList.get(position).getIsSystem() == 0) {
                    Intent intent = new Intent(LoftListSearchActivity.this, LoftDetailActivity.class);
                    intent.putExtra("shedId", shedList.get(position).getShedId());
                    LoftListSearchActivity.this.startActivityForResult(intent, 301);
                }
            }
        });
        // The screen starts with the results region hidden and the hot/history panel visible;
        // every search path swaps these two.
        LSearchModuleRegionalSearchCon.setVisibility(View.GONE);
        //禁用上拉加载更多、下拉刷新
        LSearchModuleSmartRefreshLayout.setEnableLoadMore(false);
        LSearchModuleSmartRefreshLayout.setEnableRefresh(false);
        LSearchModuleSearchPopularHistoryRecord.setVisibility(View.VISIBLE);
        //设置输入框弹出
        LSearchModuleSearch.setFocusable(true);
        LSearchModuleSearch.requestFocusFromTouch();
        // 获取热门搜索数据
        mLoftListSearchService.getHotShedNames(3);
        // 查询历史搜索记录
        loadSearchHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Kept paired with the MobclickAgent.onPause call below, so each resume has a matching
        // pause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.loft_search_module_search_history_record_delete_tv, R.id.loft_search_module_cancel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the list stored under the same "searchLoftHistory" key used for loading and
            // saving, then reloads so the no-history state shows.
            case R.id.loft_search_module_search_history_record_delete_tv: //搜索历史记录删除按钮
                HistoryRecordUtils.clearRecords(LoftListSearchActivity.this, "searchLoftHistory");
                this.loadSearchHistory();
                break;
            case R.id.loft_search_module_cancel_tv: //取消按钮
                finish();
                break;
        }
    }

    /**
     * 加载搜索历史
     */
    private void loadSearchHistory() {
        List<String> strings = HistoryRecordUtils.getRecordList("searchLoftHistory", this);
        // A null list and an empty list both count as no history.
        if (strings != null && strings.size() > 0) {//有历史搜索数据
            LSearchModuleHistoryRecordNoDataTv.setVisibility(View.GONE);//"暂无搜索历史"文本框
            LSearchModuleSearchHistoryRecordDelete.setVisibility(View.VISIBLE);//删除搜索历史按钮
            // Tags are appended without removing existing ones. A caller that reloads while tags
            // are shown must call removeAllViews first, as afterTextChanged does.
            for (int i = 0; i < strings.size(); i++) {
                TextView textView = createHistoryTag(strings.get(i));
                if (textView != null) {
                    LSearchModuleSearchHistoryRecordFlowLayout.addView(textView);
                }
            }
        } else {//无历史搜索数据
            LSearchModuleHistoryRecordNoDataTv.setVisibility(View.VISIBLE);//"暂无搜索历史"文本框
            LSearchModuleSearchHistoryRecordDelete.setVisibility(View.GONE);//删除搜索历史按钮
            LSearchModuleSearchHistoryRecordFlowLayout.removeAllViews();//清空历史搜索标签
        }
    }

    /**
     * 构建搜索标签，点击后按标签文字搜索
     */
    private TextView createHistoryTag(String text) {
        // Empty text yields null and callers skip it, so blank history entries or hot names add no
        // tag.
        if (!TextUtils.isEmpty(text)) {
            SuperTextView tagView = new SuperTextView(this);
            tagView.setText(text);
            tagView.setSolid(Color.rgb(255, 255, 255));
            tagView.setTextColor(Color.rgb(64, 64, 64));
            tagView.setTextSize(16);
            // Padding goes through dpToPx, so 10dp becomes 30px at density 3. The margins set
            // below are raw pixels.
            tagView.setPadding((int) dpToPx(10), (int) dpToPx(5), (int) dpToPx(10), (int) dpToPx(5));
            tagView.setCorner(100.0F);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 20, 10);
            tagView.setLayoutParams(layoutParams);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the text fires afterTextChanged with non-empty text, which only
                    // swaps the field's icons. The selection then puts the cursor at the end.
                    LSearchModuleSearch.setText(tagView.getText());
                    LSearchModuleSearch.setSelection(tagView.getText().length());
                    //清空adapter列表
                    shedList.clear();
                    adapter.notifyDataSetChanged();
                    //显示搜索结果区域
                    LSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
                    // This is the same sequence as the keyboard search action: page 1, 20 items,
                    // the trimmed field text and the member id. Only a non-blank trimmed query is
                    // saved, so a whitespace-only tag still searches but is not stored.
                    LSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
                    //搜索loft
                    mLoftListSearchService.getFuzzyShedList(1, 20, LSearchModuleSearch.getText().toString().trim(),
                            SugarConst.getMemberId());
                    //存储搜索内容到历史搜索里
                    if (!TextUtils.isEmpty(LSearchModuleSearch.getText().toString().trim())) {
                        saveSearchHistory(LSearchModuleSearch.getText().toString().trim());
                    }
                }
            });
            return tagView;
        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindSearchListeners() {
        // Text changes drive both the field's end icon and the return from the results view to the
        // tag panel.
        LSearchModuleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable theWord) {

                String enterStr = theWord.toString();
                if (enterStr.length() > 0) {
                    // Non-empty text puts the search icon at the start and the delete icon at the
                    // end. The touch listener treats any end icon as the clear button.
                    Drawable leftDrawable = getResources().getDrawable(R.drawable.icon_login_input_delete_pre);
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_match_icon_search_default);
                    LSearchModuleSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null,
                            leftDrawable, null);
                } else {
                    Drawable leftDrawable = getResources().getDrawable(R.drawable.icon_match_icon_search_default);
                    LSearchModuleSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null,
                            null, null);
                    // Acts only while the results side is showing, so emptying a field that is
                    // already on the tag panel does not rebuild the tags.
                    if (LSearchModuleSearchPopularHistoryRecord.getVisibility()!= View.VISIBLE) {
                        LSearchModuleRegionalSearchCon.setVisibility(View.GONE);
                        LSearchModuleSearchPopularHistoryRecord.setVisibility(View.VISIBLE);
                        LSearchModuleNoDataCon.setVisibility(View.GONE);
                        //设置输入框弹出
                        LSearchModuleSearch.setFocusable(true);
                        LSearchModuleSearch.requestFocusFromTouch();
                        // 获取热门搜索数据
                        if (hotShedList==null){
                            // Refetches hot tags only if none have loaded yet; otherwise the
                            // earlier tags stay in their layout.
                            mLoftListSearchService.getHotShedNames(3);
                        }
                        // 查询历史搜索记录
                        LSearchModuleSearchHistoryRecordFlowLayout.removeAllViews();
                        // The history tags were removed just above because loadSearchHistory only
                        // appends.
                        loadSearchHistory();
                    }
                }
            }
        });
        LSearchModuleSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String content = LSearchModuleSearch.getText().toString().trim();
                if (hasFocus) {
                    TextUtils.isEmpty(content);
                }
            }
        });
        //监听虚拟按键上的"搜索"按钮
        LSearchModuleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Other editor actions are ignored. Returning false in every case leaves the input
                // method's default handling in place.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //清空adapter列表
                    shedList.clear();
                    adapter.notifyDataSetChanged();
                    //显示搜索结果区域
                    LSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
                    LSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
                    //搜索loft
                    mLoftListSearchService.getFuzzyShedList(1, 20, LSearchModuleSearch.getText().toString().trim(), SugarConst.getMemberId());
                    //存储搜索内容到历史搜索里
                    if (!TextUtils.isEmpty(LSearchModuleSearch.getText().toString().trim())) {
                        saveSearchHistory(LSearchModuleSearch.getText().toString().trim());
                    }
                }
                return false;
            }
        });
        //监听搜索框"图标点击事件"
        LSearchModuleSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right-hand drawable. With the relative drawables set above, that
                // is the end icon in left-to-right layouts.
                Drawable drawable = LSearchModuleSearch.getCompoundDrawables()[2];
                //如果右面无图标，则直接返回false
                if (drawable == null)
                    return false;
                //如果不是抬起事件，直接返回false
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                // Hit test on the icon's horizontal span. With width 600, right padding 20 and a
                // 40px icon, an ACTION_UP at x above 540 clears the field. Clearing then runs
                // afterTextChanged's empty branch, which shows the tag panel again.
                if (event.getX() > LSearchModuleSearch.getWidth()
                        - LSearchModuleSearch
                        .getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    //点击清空
                    LSearchModuleSearch.setText("");
                }
                // Returning false keeps normal EditText touch handling such as focus and cursor
                // placement.
                return false;
            }
        });
    }

    /**
     * 保存历史搜索记录
     */
    private void saveSearchHistory(String query) {
        // Uses the same "searchLoftHistory" key as loading and deleting; the 10 is passed to
        // HistoryRecordUtils along with the query.
        HistoryRecordUtils.addHistoryRecord(this, query, 10, "searchLoftHistory");
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onSearchSucceeded(String method, Object result) {
        // A null result is ignored for every key, leaving the current views unchanged.
        if (result == null) {
            return;
        }
        switch (method) {
            case "getSearchLoftResult": //获取loft搜索结果
                FocusNearbyRecommedResult localsearchresult = (FocusNearbyRecommedResult) result;
                shedList.clear();
                // A missing page or an empty list shows the no-data panel instead of results.
                if (localsearchresult.getPage() != null && localsearchresult.getPage().getList().size() > 0) {
                    shedList.addAll(localsearchresult.getPage().getList());
                    LSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
                    LSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
                    LSearchModuleNoDataCon.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                } else {

                    LSearchModuleNoDataCon.setVisibility(View.VISIBLE);
                }
                break;
            case "getSearchPopularResult": //获取热门搜索结果
                SearchPopularResult searchPopularResult = (SearchPopularResult) result;
                // Stored even when the list is empty, so afterTextChanged will not refetch once
                // any non-null list has arrived.
                hotShedList = searchPopularResult.getShedList();
                if (hotShedList != null && hotShedList.size() > 0) {
                    // Tags are appended to the popular layout; names that are empty produce no
                    // tag.
                    for (int i = 0; i < hotShedList.size(); i++) {
                        TextView textView = createHistoryTag(hotShedList.get(i).getName());
                        if (textView != null) {
                            LSearchModuleSearchPopularFlowLayout.addView(textView);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches the 301 sent when a detail page is opened. The current field text is
            // searched again whatever the resultCode.
            case 301: //详情返回刷新界面
                //清空adapter列表
                shedList.clear();
                adapter.notifyDataSetChanged();
                //显示搜索结果区域
                LSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
                LSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
                //搜索loft
                mLoftListSearchService.getFuzzyShedList(1, 20, LSearchModuleSearch.getText().toString().trim(), SugarConst.getMemberId());
                break;
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onSearchFailed(String method, String... error) {
        // These keys are the same ones handled in onSearchSucceeded.
        switch (method) {
            case "getSearchLoftResult":
                shedList.clear();
                // Shows error[1], so the failure callback must pass at least two strings; a
                // shorter array throws here.
                ToastUtils.showShort(error[1]);
                LSearchModuleNoDataCon.setVisibility(View.VISIBLE);
                break;
            case "getSearchPopularResult":
                ToastUtils.showShort("\u8bf7\u6c42\u70ed\u95e8\u641c\u7d22\u6570\u636e\u5931\u8d25");
                break;
        }
    }

    private float dpToPx(float dp) {
        // Converts using the current display density, so 5dp gives 10px at density 2.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
