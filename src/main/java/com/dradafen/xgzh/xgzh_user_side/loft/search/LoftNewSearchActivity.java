/*
 * Shows stored shed search history as wrapping chips, filters it as the user types, and starts a
 * search on the result screen. onCreate builds the history store, then the views, then fills the
 * list, because refreshHistory needs both the store and the adapter. The keyword field is shared
 * state: the filter callback, a history chip tap and the keyboard search action all write it.
 * submitSearch records it in history before passing it on under "searchStr". Clearing history goes
 * through a confirmation dialog that is created during view setup.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.reflect.TypeToken;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.CommonNoticeDialog;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HistoryUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolyRecyclerSearchView;
import com.dradafen.xgzh.xgzh_user_side.loft.search.bean.LoftHisBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 公棚搜索
 *
 */
@SuppressLint("NonConstantResourceId")
public class LoftNewSearchActivity extends RootActivity {
    @BindView(R.id.loft_search_result_csv)
    CommolyRecyclerSearchView<LoftHisBean> mLoftSearchResultCsv;
    @BindView(R.id.loft_search_result_search_tv)
    TextView mLoftSearchResultSearchTv;
    @BindView(R.id.loft_search_result_his_rv)
    RecyclerView mLoftSearchResultHisRv;
    @BindView(R.id.loft_search_result_no_his_tv)
    TextView mLoftSearchResultNoHisTv;

    /**
     * Holds the last text seen by the filter callback or chosen from history; it stays null until
     * one of them sets it.
     */
    String keyword;
    HistoryUtil<LoftHisBean> historyUtil;
    LoftSearchHisAdapter hisAdapter;
    /**
     * One list object is handed to both the history adapter and the search view, and
     * refreshHistory refills it in place rather than replacing it.
     */
    List<LoftHisBean> hisList = new ArrayList<>();
    private CommonNoticeDialog noticeDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_loft_new_search;
    }


    @OnClick({R.id.loft_search_result_back_iv, R.id.loft_search_result_clear_his_tv, R.id.loft_search_result_search_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loft_search_result_back_iv:
                finish();
                break;

            case R.id.loft_search_result_clear_his_tv:
                // The dialog is built in initViews, so this branch relies on onCreate having run.
                // The positive button clears storage and then reloads the now-empty list, which
                // makes the empty-history text appear.
                noticeDialog.setContent("确定删除所有查询历史？");
                noticeDialog.setPositiveBtnListener((dialog, which) -> {
                    historyUtil.clear();
                    refreshHistory();
                    noticeDialog.dismiss();
                });
                noticeDialog.setCancelBtnListener((dialog, which) -> {
                    noticeDialog.dismiss();
                });
                noticeDialog.show();


                break;

            case R.id.loft_search_result_search_tv:
                // Reads the keyword field, not the edit text directly, so it sees whatever the
                // filter callback last stored.
                if (!TextUtils.isEmpty(keyword)) {
                    submitSearch();
                } else {
                    ToastUtils.showShort("搜索内容不能为空");
                }
                break;
        }
    }


    private void submitSearch() {
        KeyboardUtils.hideSoftInput(activity);
        // Saved before navigating so the new entry is already listed when the user comes back to
        // this screen.
        historyUtil.add(new LoftHisBean(keyword));
        refreshHistory();
        //跳转到搜索结果页
        navigateWithExtra(LoftSearchResultActivity.class, "searchStr", keyword);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initHistory();
        initViews();

        refreshHistory();
    }

    /**
     * 刷新历史记录
     */
    private void refreshHistory() {
        // Clearing and refilling keeps the same list object that the adapters were given.
        hisList.clear();
        hisList.addAll(historyUtil.getHistory());
        mLoftSearchResultCsv.resetOriginDatas(hisList);
        hisAdapter.notifyDataSetChanged();

        // Restores the current keyword into the edit text and puts the cursor after its last
        // character; for example, "ab" gives selection 2.
        if (!TextUtils.isEmpty(keyword)) {
            mLoftSearchResultCsv.getEt().setText(keyword);
            mLoftSearchResultCsv.getEt().setSelection(keyword.length());
        }
        LogUtils.d("历史记录是" + hisList.toString());
        // The empty-history text is shown only when the reloaded list has no entries.
        if (CollectionUtil.isListNotEmpty(hisList)) {
            mLoftSearchResultNoHisTv.setVisibility(View.GONE);
        } else {
            mLoftSearchResultNoHisTv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 初始化历史记录
     */
    private void initHistory() {
        // The anonymous TypeToken subclass keeps the full List<LoftHisBean> type, which Java
        // erases from plain generic calls, so stored entries can be read back as that type.
        historyUtil = new HistoryUtil<>("ShedResultHistory", new TypeToken<List<LoftHisBean>>() {
        }.getType(), 10);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        hisAdapter = new LoftSearchHisAdapter(activity, R.layout.item_loft_search_his, hisList);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mLoftSearchResultHisRv.setLayoutManager(layoutManager);
        mLoftSearchResultHisRv.setAdapter(hisAdapter);
        hisAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes hisList itself, which is the list this adapter was built on.
                keyword = hisList.get(position).getHisStr();
                submitSearch();
            }
        });

        mLoftSearchResultCsv.getEt().setHint("搜索公棚、俱乐部、协会");
        // Input is capped at 50 characters.
        mLoftSearchResultCsv.getEt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        mLoftSearchResultCsv.getEt().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mLoftSearchResultCsv.getEt().setOnEditorActionListener((v, actionId, event) -> {
            // The search action is consumed even when the text is empty, but only non-empty text
            // starts a search. Other actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(mLoftSearchResultCsv.getEt().getText().toString())) {
                    keyword = mLoftSearchResultCsv.getEt().getText().toString();
                    submitSearch();
                }
                return true;
            }
            return false;
        });

        mLoftSearchResultCsv.setDatas(hisList);
        mLoftSearchResultCsv.setAdapter(hisAdapter);
        mLoftSearchResultCsv.setSearchDataListener((list, filterList, filterKey) -> {
            // Keeps entries whose text contains filterKey as a case-sensitive substring, in their
            // original order. With history "abc", "xbcd", "q" and key "bc", the result is "abc",
            // "xbcd".
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getHisStr().contains(filterKey)) {
                    filterList.add(list.get(i));
                }
            }
            // Every filter pass also overwrites keyword, so the search button uses the latest
            // filter key.
            keyword = filterKey;
            return filterList;
        });


        //删除提示框
        noticeDialog = new CommonNoticeDialog(activity, R.style.DialogStyle, R.layout.layout_dialog_common_score_del);

    }
}
