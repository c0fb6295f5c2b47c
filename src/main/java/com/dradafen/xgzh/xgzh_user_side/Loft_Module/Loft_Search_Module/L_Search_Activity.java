/*
 * Runs a loft search screen that switches between two panels. One panel holds popular tags and
 * saved history tags and shows while the search box is empty; the other holds a result list and
 * shows after a search. A search starts from the keyboard search key, a tag click or a return from
 * the detail screen. Each of these paths clears resultList, swaps the panels and asks
 * SearchPresenter for page 1 of 20 rows, and onNearbyResult refills the list. Popular tags arrive
 * through onPopularResult, and history is saved, loaded and cleared under one shared key,
 * "searchLoftHistory".
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Search_Module;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Recommed_Module.adapter.NearbyRecommendAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Search_Module.contract.NearbyRecommendCallbacks;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Search_Module.contract.PopularSearchCallbacks;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Search_Module.bean.L_Search_popular_Result;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Search_Module.presenter.PopularSearchPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Search_Module.presenter.SearchPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.bean.L_Focus_Nearby_Recommed_Result;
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

import java.util.LinkedList;
import java.util.List;

public class L_Search_Activity extends BaseActivity implements PopularSearchCallbacks.PopularSearchListener, NearbyRecommendCallbacks.NearbyRecommendListener {


    @BindView(R.id.L_search_module_search)
    EditText LSearchModuleSearch;
    @BindView(R.id.L_search_module_cancel_tv)
    TextView LSearchModuleCancelTv;
    @BindView(R.id.L_search_module_search_Toolbar)
    Toolbar LSearchModuleSearchToolbar;
    @BindView(R.id.L_search_module_search_popular_historyRecord)
    LinearLayout LSearchModuleSearchPopularHistoryRecord;
    @BindView(R.id.L_search_module_search_historyRecord_delete)
    TextView LSearchModuleSearchHistoryRecordDelete;
    @BindView(R.id.L_search_module_search_historyRecord_no_data_tv)
    TextView LSearchModuleHistoryRecordNoDataTv;
    @BindView(R.id.L_search_module_search_popular_FlowLayout)
    FlowLayout LSearchModuleSearchPopularFlowLayout;
    @BindView(R.id.L_search_module_search_historyRecord_FlowLayout)
    FlowLayout LSearchModuleSearchHistoryRecordFlowLayout;
    @BindView(R.id.L_search_module_RegionalSearch_con)
    ConstraintLayout LSearchModuleRegionalSearchCon;
    @BindView(R.id.L_Search_module_listview)
    ListView LSearchModuleListview;
    @BindView(R.id.L_Search_module_SmartRefreshLayout)
    SmartRefreshLayout LSearchModuleSmartRefreshLayout;
    @BindView(R.id.L_search_module_noData_con)
    LinearLayout LSearchModuleNoDataCon;
    /**
     * Built over resultList itself, so the adapter and the activity share one list; every change
     * to resultList must be followed by notifyDataSetChanged for the rows to match.
     */
    private NearbyRecommendAdapter adapter;
    /**
     * Current search rows; onNearbyResult is the only method that adds to it, and item clicks
     * index into it by list position.
     */
    private List<L_Focus_Nearby_Recommed_Result.PageBean.ListBean> resultList;
    /**
     * Stays null until a successful popular response arrives; afterTextChanged uses null to decide
     * whether to request popular tags again.
     */
    private List<L_Search_popular_Result.HotShedBean> popularList;
    @BindView(R.id.L_Search_no_Net_con)
    ConstraintLayout lSearchNoNetCon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_l__search);
        // Binding must come before any use of the annotated view fields, which stay null until
        // then.
        ButterKnife.bind(this);
        AppManager.getInstance().addActivity(this);
        // Created before the adapter so the adapter is handed this same instance.
        resultList = new LinkedList<>();
        initSearchListeners();
        setSupportActionBar(LSearchModuleSearchToolbar);
        //创建本地数据和列表的适配器
        adapter = new NearbyRecommendAdapter(L_Search_Activity.this, resultList);
        //列表绑定适配器
        LSearchModuleListview.setAdapter(adapter);
        // Network availability is checked only once, at creation; nothing else in this class
        // changes the no-network panel.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            lSearchNoNetCon.setVisibility(View.VISIBLE);
        } else {
            lSearchNoNetCon.setVisibility(View.GONE);
        }
        LSearchModuleListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Only rows whose getIsSystem() is 0 open the detail screen; clicks on other rows
                // do nothing.
                if (resultList.get(position).getIsSystem() == 0) {
                    Intent intent = new Intent(L_Search_Activity.this, LoftDetailActivity.class);
                    intent
                            .putExtra("shedId", resultList.get(position).getShedId());
                    // Request code 101 is matched in onActivityResult, which reruns the search
                    // when the detail screen returns.
                    startActivityForResult(intent, 101);
                }
            }
        });
        // The screen starts on the popular and history panel with the result panel hidden, and the
        // focus request puts the cursor in the search box.
        LSearchModuleRegionalSearchCon.setVisibility(View.GONE);

        LSearchModuleSmartRefreshLayout.b(false);
        LSearchModuleSmartRefreshLayout.c(false);

        LSearchModuleSearchPopularHistoryRecord.setVisibility(View.VISIBLE);

        LSearchModuleSearch.setFocusable(true);
        LSearchModuleSearch.requestFocusFromTouch();
          // Popular tags arrive later in onPopularResult; history tags are built now from local
          // storage into the still empty history flow layout.
          new PopularSearchPresenter<>(this).load(3);
          refreshHistoryViews();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initSearchListeners() {
        LSearchModuleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows a delete icon at the end of the box, which the touch
                // listener below treats as a clear button.
                if (s.toString().length() > 0) {
                    Drawable drawable = getResources().getDrawable(R.drawable.login_input_delete_pre);
                    Drawable drawable1 = getResources().getDrawable(R.drawable.match_icon_search_default);
                    LSearchModuleSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, drawable, null);
                } else {
                    Drawable drawable1 = getResources().getDrawable(R.drawable.match_icon_search_default);
                    LSearchModuleSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, null, null);
                    // This runs only when the text becomes empty while results are showing, so
                    // clearing the box returns to the popular and history panel; if that panel is
                    // already visible, nothing is rebuilt.
                    if (LSearchModuleSearchPopularHistoryRecord.getVisibility() != View.VISIBLE) {
                        LSearchModuleRegionalSearchCon.setVisibility(View.GONE);
                        LSearchModuleSearchPopularHistoryRecord.setVisibility(View.VISIBLE);
                        LSearchModuleNoDataCon.setVisibility(View.GONE);
                        LSearchModuleSearch.setFocusable(true);
                        LSearchModuleSearch.requestFocusFromTouch();
                        // Popular tags are fetched again only if no successful response has
                        // arrived yet; otherwise the tags already in the popular flow layout are
                        // kept.
                        if (popularList == null) {
                            new PopularSearchPresenter<>(L_Search_Activity.this).load(3);
                        }

                        // refreshHistoryViews appends without clearing when history is non-empty,
                        // so the old tags are removed first to avoid duplicates.
                        LSearchModuleSearchHistoryRecordFlowLayout.removeAllViews();
                        refreshHistoryViews();

                    }
                }
            }
        });

        LSearchModuleSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String keyword = LSearchModuleSearch.getText().toString().trim();
                if (hasFocus) {
                    TextUtils.isEmpty(keyword);
                }
            }
        });
        LSearchModuleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 键盘上的搜索按钮，点击该按钮的时候需要做的任务
                    resultList.clear();
                    adapter.notifyDataSetChanged();
                    LSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
                    LSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
                    // The search is sent even when the trimmed text is empty, but only non-empty
                    // text is saved to history.
                    new SearchPresenter<>(L_Search_Activity.this).search(1, 20, LSearchModuleSearch.getText().toString().trim(),
                            UserSession.getToken());
                    if (!TextUtils.isEmpty(LSearchModuleSearch.getText().toString().trim())) {
                        saveSearchHistory(LSearchModuleSearch.getText().toString().trim());
                    }
                    // Returning false lets the editor action continue with its default handling.
                    return false;
                }
                return false;
            }
        });

        //触摸之前先判断点击的位置是否为右侧的删除按钮区域，不是的话就直接返回false，由系统自己处理
        LSearchModuleSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right drawable, which is set only while
                // the box has text.
                Drawable drawableRight = LSearchModuleSearch.getCompoundDrawables()[2];
                if (null == drawableRight)
                    return false;
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                // 如果触摸位置在控件的描述范围内
                if (event.getX() > LSearchModuleSearch.getWidth() - LSearchModuleSearch.getPaddingRight() - drawableRight.getIntrinsicWidth()) {
                    LSearchModuleSearch.setText("");
                }
                return false;
            }
        });

    }

    /**
     * Saves under the same key that refreshHistoryViews loads and the delete button clears.
     */
    private void saveSearchHistory(String query) {
        // 保存最近搜索
        HistoryRecorder.save(this, query, 10, "searchLoftHistory");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return from the detail screen fetches the current
        // query's rows again.
        if (requestCode==101){
            resultList.clear();
            adapter.notifyDataSetChanged();
            LSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
            LSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
            new SearchPresenter<>(L_Search_Activity.this).search(1, 20, LSearchModuleSearch.getText().toString().trim(),
                    UserSession.getToken());
        }

    }

    @OnClick({R.id.L_search_module_cancel_tv, R.id.L_search_module_search_historyRecord_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.L_search_module_cancel_tv:
                AppManager.getInstance().removeActivity(this);
                finish();
                break;
            // After clearing, refreshHistoryViews takes its empty branch, which removes all
            // history tags and shows the no-data text.
            case R.id.L_search_module_search_historyRecord_delete:
                SearchHistoryStore.clear(this, "searchLoftHistory");
                refreshHistoryViews();
                break;
        }
    }

    /**
     * Appends one tag per stored query to the history flow layout without first removing the tags
     * already there, so callers must clear it when tags may be present. With no stored queries, it
     * shows the no-data text, hides the delete button and clears the layout.
     */
    private void refreshHistoryViews() {
        List<String> queries = SearchHistoryStore.load("searchLoftHistory", this);
        if (queries != null && queries.size() > 0) {
            LSearchModuleHistoryRecordNoDataTv.setVisibility(View.GONE);
            LSearchModuleSearchHistoryRecordDelete.setVisibility(View.VISIBLE);
            for (int i = 0; i < queries.size(); i++) {
                String query = queries.get(i);
                TextView historyTag = createHistoryTag(query);
                if (historyTag != null) {
                    LSearchModuleSearchHistoryRecordFlowLayout.addView(historyTag);
                }

            }
        } else {
            LSearchModuleHistoryRecordNoDataTv.setVisibility(View.VISIBLE);
            LSearchModuleSearchHistoryRecordDelete.setVisibility(View.GONE);
            LSearchModuleSearchHistoryRecordFlowLayout.removeAllViews();
        }
    }

    /**
     * Builds a rounded tag for both the popular and history lists. Clicking any tag fills the
     * search box, runs the search and saves the text to history, so a clicked popular tag also
     * appears in history. Returns null for empty text, and callers skip null.
     */
    private TextView createHistoryTag(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            final SuperTextView tagView = new SuperTextView(this);
            tagView.setText(txt);
            int r = 255;
            int g = 255;
            int b = 255;
            int color = Color.rgb(r, g, b);
            tagView.a(color);
            tagView.setTextColor(Color.rgb(64, 64, 64));
            tagView.setTextSize(16);
            // On a screen with density 2.0, 10dp gives 20px and 5dp gives 10px; the int cast drops
            // any fraction.
            int px10 = (int) dpToPx(10);
            int px5 = (int) dpToPx(5);
            tagView.setPadding(px10, px5, px10, px5);
            tagView.a(100.0F);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not converted from dp like the padding above.
            lp.setMargins(10, 10, 20, 10);
            tagView.setLayoutParams(lp);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LSearchModuleSearch.setText(tagView.getText());
                    // Moves the cursor to the end of the text just set.
                    LSearchModuleSearch.setSelection(tagView.getText().length());
                    resultList.clear();
                    adapter.notifyDataSetChanged();
                    LSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
                    LSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
                    new SearchPresenter<>(L_Search_Activity.this).search(1, 20, LSearchModuleSearch.getText().toString().trim(),
                            UserSession.getToken());
                    if (!TextUtils.isEmpty(LSearchModuleSearch.getText().toString().trim())) {
                        saveSearchHistory(LSearchModuleSearch.getText().toString().trim());
                    }

                }
            });
            return tagView;
        } else {
            return null;
        }
    }

    private float dpToPx(float dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    @Override
    public void onPopularResult(L_Search_popular_Result result) {
        // A code of "0" marks success; any other code leaves popularList unchanged and shows a
        // toast.
        if ("0".equals(result.getCode())) {
            popularList = result.getShedList();
            // Tags are appended to the popular flow layout without clearing it; afterTextChanged
            // requests again only while popularList is null.
            if (popularList.size() > 0) {
                for (int i = 0; i < popularList.size(); i++) {
                    TextView historyTag = createHistoryTag(popularList.get(i).getName());
                    if (historyTag != null) {
                        LSearchModuleSearchPopularFlowLayout.addView(historyTag);
                    }
                }
            }
        } else {
            ToastUtils.show("请求热门搜索数据失败");
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes the activity from AppManager, matching the addActivity call in onCreate.
        AppManager.getInstance().removeActivity(this);
        finish();
    }

    @Override
    public void onNearbyResult(L_Focus_Nearby_Recommed_Result result) {
        // Rows are cleared whatever the response, so after a failure or an empty page the previous
        // rows are gone from the list.
        resultList.clear();
        if ("0".equals(result.getCode())) {

            // Rows are copied one by one into the shared list, which keeps the instance the
            // adapter holds.
            if (result.getPage().getList().size() > 0) {
                for (int i = 0; i < result.getPage().getList().size(); i++) {
                    resultList.add(result.getPage().getList().get(i));
                }
                LSearchModuleRegionalSearchCon.setVisibility(View.VISIBLE);
                LSearchModuleSearchPopularHistoryRecord.setVisibility(View.GONE);
                LSearchModuleNoDataCon.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                // An empty page shows the no-data panel and leaves the other panels as they are.
                LSearchModuleNoDataCon.setVisibility(View.VISIBLE);
            }

        } else {
            ToastUtils.show(result.getMsg());
            LSearchModuleNoDataCon.setVisibility(View.VISIBLE);

        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent is notified here and in onPause, so the two calls stay paired.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
