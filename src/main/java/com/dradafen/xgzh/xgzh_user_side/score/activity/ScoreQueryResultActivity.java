/*
 * Drives the score search screen. Text typed into the search view is matched against saved history
 * as suggestions, and it also decides whether searching is allowed. A search records the keyword
 * in history before asking ScoreResultPresenter for results. The answer arrives through
 * showSearchResult, which fills either the foot-number list or the owner list and attaches the
 * matching grouped adapter to a single RecyclerView. The keyword field is the shared state:
 * suggestion filtering, history taps, the keyboard search action and the launching intent all
 * write it, and search() reads it.
 */
package com.dradafen.xgzh.xgzh_user_side.score.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.google.gson.reflect.TypeToken;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.CommonNoticeDialog;
import com.dradafen.xgzh.xgzh_user_side.base.inf.CommonClickListener;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HandlerUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HistoryUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.VerifyUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolySearchView;
import com.dradafen.xgzh.xgzh_user_side.score.adapter.ScoreQueryForFootAdapter;
import com.dradafen.xgzh.xgzh_user_side.score.adapter.ScoreQueryForMemberAdapter;
import com.dradafen.xgzh.xgzh_user_side.score.adapter.ScoreQueryHisAdapter;
import com.dradafen.xgzh.xgzh_user_side.score.bean.ScoreResultBean;
import com.dradafen.xgzh.xgzh_user_side.score.bean.ScoreResultFootBean;
import com.dradafen.xgzh.xgzh_user_side.score.bean.ScoreResultHisBean;
import com.dradafen.xgzh.xgzh_user_side.score.bean.ScoreResultMemberBean;
import com.dradafen.xgzh.xgzh_user_side.score.contract.ScoreResultContract;
import com.dradafen.xgzh.xgzh_user_side.score.presenter.ScoreResultPresenter;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.bean.PigeonOwnerBean;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.FootNumerQuerysearchResultActivity;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.name.activity.NameQueryResultDetailActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 *  功能：成绩查询结果布局控制类
 */

public class ScoreQueryResultActivity extends BaseNetActivity implements ScoreResultContract.View {

    @BindView(R.id.score_query_result_csv)
    CommolySearchView<ScoreResultHisBean> mScoreQueryResultCsv;
    @BindView(R.id.score_query_result_search_tv)
    TextView mScoreQueryResultSearchTv;
    @BindView(R.id.score_query_result_history_lv)
    ListView mScoreQueryResultHistoryLv;
    @BindView(R.id.score_query_result_history_ll)
    LinearLayout mScoreQueryResultHistoryLl;
    @BindView(R.id.score_query_result_msg_rv)
    RecyclerView mScoreQueryResultMsgRv;
    @BindView(R.id.score_query_result_msg_shl)
    StickyHeaderLayout mScoreQueryResultMsgShl;
    @BindView(R.id.score_query_result_msg_ll)
    LinearLayout mScoreQueryResultMsgLl;
    @BindView(R.id.score_query_result_msg_num_tv)
    TextView mScoreQueryResultMsgNumTv;
    @BindView(R.id.score_query_result_msg_search_tv)
    TextView mScoreQueryResultMsgSearchTv;

    /**
     * Current search text. filterDatas rewrites it on every text change, so the search button
     * sends whatever was last typed.
     */
    String keyword;
    ScoreQueryHisAdapter historyAdapter;
    ScoreQueryForFootAdapter footAdapter;
    ScoreQueryForMemberAdapter memberAdapter;
    CommonNoticeDialog noticeDialog;
    ScoreResultBean resultBean;

    /**
     * Persistent history store. historyList is only a snapshot copied from it by refreshHistory,
     * so changes go through historyUtil and are followed by a refresh.
     */
    HistoryUtil<ScoreResultHisBean> historyUtil;
    /**
     * These lists are never reassigned. They are cleared and refilled in place, so the instances
     * handed to the adapters at construction stay the ones that are shown.
     */
    List<ScoreResultHisBean> historyList = new ArrayList<>();
    List<ScoreResultFootBean> footList = new ArrayList<>();
    List<ScoreResultMemberBean> memberList = new ArrayList<>();

    ScoreResultPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_score_query_result;
    }

    @Override
    protected void initViews() {
        presenter = new ScoreResultPresenter();
        setPresenters(presenter);
    }


    /**
     * Adds the keyword to history and refreshes the list before starting the request, so the entry
     * is visible while results load; the results come back through showSearchResult.
     */
    private void search() {
        KeyboardUtils.hideSoftInput(activity);
        historyUtil.add(new ScoreResultHisBean(keyword));
        refreshHistory();
        presenter.searchScore(keyword);
    }

    /**
     * 刷新历史记录
     */
    private void refreshHistory() {
        // Rebuilds the snapshot from historyUtil and pushes it to both the suggestion view and the
        // ListView adapter, since both read historyList.
        historyList.clear();
        historyList.addAll(historyUtil.getHistory());
        mScoreQueryResultCsv.refreshDatas(historyList);
        historyAdapter.notifyDataSetChanged();
        //联想搜索框光标插入
        if (!TextUtils.isEmpty(keyword)) {
            mScoreQueryResultCsv.getEt().setText(keyword);
            mScoreQueryResultCsv.getEt().setSelection(keyword.length());
        }
        // The history panel is hidden when history is empty, so an empty panel is never left on
        // screen.
        if (CollectionUtil.isListNotEmpty(historyList)) {
            mScoreQueryResultHistoryLl.setVisibility(View.VISIBLE);
        } else {
            mScoreQueryResultHistoryLl.setVisibility(View.GONE);
        }
    }

    private void initHistoryUtil() {
        // The TypeToken keeps the full generic type List<ScoreResultHisBean> at runtime, which
        // List.class alone could not, so HistoryUtil gets the element type as well.
        Type type = new TypeToken<List<ScoreResultHisBean>>() {
        }.getType();
        historyUtil = new HistoryUtil<>("ScoreQueryResultHistory", type, 30);
    }

    private void initSearchViews() {
        // One dialog is created here and reused; its button listeners are set again on every
        // clear-all tap, replacing the previous ones.
        noticeDialog = new CommonNoticeDialog(activity, R.style.DialogStyle, R.layout.layout_dialog_common_score_del);
        historyAdapter = new ScoreQueryHisAdapter(activity, R.layout.item_score_query_result_history, historyList);
        historyAdapter.setClickListeners(new CommonClickListener() {
            @Override
            public void onClickValues(String... strings) {
                // The adapter reports the row as a decimal string that indexes historyList, e.g.
                // "2" removes the third entry shown.
                int i = Integer.parseInt(strings[0]);
                historyUtil.remove(historyList.get(i));
                refreshHistory();
            }
        }, new CommonClickListener() {
            @Override
            public void onClickValues(String... strings) {
                noticeDialog.setContent("确定删除所有查询历史？");
                noticeDialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Clear first, then refresh, so the now-empty history also hides its
                        // panel.
                        historyUtil.clear();
                        refreshHistory();
                        noticeDialog.dismiss();
                    }
                });
                noticeDialog.setCancelBtnListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        noticeDialog.dismiss();
                    }
                });
                noticeDialog.show();
            }
        });
        mScoreQueryResultHistoryLv.setAdapter(historyAdapter);
        mScoreQueryResultHistoryLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping a history row searches it directly, without the length check applied to
                // typed input.
                keyword = historyList.get(i).getHisStr();
                search();
            }
        });
        mScoreQueryResultCsv.getSearchIv().setVisibility(View.GONE);
        mScoreQueryResultCsv.getEt().setHint("输入足环号或鸽主姓名");
        //搜索框限制50个字符
        mScoreQueryResultCsv.getEt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        mScoreQueryResultCsv.getEt().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mScoreQueryResultCsv.getEt().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search button's enabled state holds the length rule computed in
                    // filterDatas, so the keyboard action and the button accept the same input.
                    if (!mScoreQueryResultSearchTv.isEnabled()) {
                        ToastUtils.showShort("请输入至少两个字符");
                        return true;
                    }
                    //搜索请空不请求数据
                    if (!TextUtils.isEmpty(mScoreQueryResultCsv.getEt().getText().toString())) {
                        keyword = mScoreQueryResultCsv.getEt().getText().toString();
                        search();
                    }
                    // Returning true consumes the action even when nothing is searched, so the
                    // IME's default handling is not applied.
                    return true;
                }
                return false;
            }
        });
        mScoreQueryResultCsv.setDatas(historyList);
        mScoreQueryResultCsv.setAdapter(historyAdapter);
        //联想搜索实时数据筛选
        mScoreQueryResultCsv.setSearchDataListener(new CommolySearchView.SearchDatas<ScoreResultHisBean>() {
            @Override
            public List<ScoreResultHisBean> search(List<ScoreResultHisBean> sourceList, List<ScoreResultHisBean> associationList, String key) {
                // Suggestions are a case-sensitive substring match over the whole history, e.g.
                // typing "12" suggests both "123" and "A12". Matches are appended to the list the
                // search view supplied, and that same list is returned.
                for (int i = 0; i < sourceList.size(); i++) {
                    if (sourceList.get(i).getHisStr().contains(key)) {
                        associationList.add(sourceList.get(i));
                    }
                }
                //大于一个字符可以进行搜索
                keyword = key;
                // Any edit clears a previous error view before the new state is set.
                presenter.hideErrorView();
                // The minimum length depends on the text. Text that VerifyUtil.isChinese accepts
                // needs 2 characters; other text needs 4. For example, a two-character Chinese
                // name enables search, "123" does not, and "1234" does.
                if (VerifyUtil.isChinese(keyword) && keyword.length() >= 2) {
                    mScoreQueryResultSearchTv.setEnabled(true);
                } else if (!VerifyUtil.isChinese(keyword) && keyword.length() >= 4) {
                    mScoreQueryResultSearchTv.setEnabled(true);
                } else {
                    mScoreQueryResultSearchTv.setEnabled(false);
                }
                mScoreQueryResultHistoryLl.setVisibility(CollectionUtil.isListEmpty(associationList) ? View.GONE : View.VISIBLE);
                // Clearing the box hides the earlier results and the in-results search label, so
                // stale data is not left showing.
                if (TextUtils.isEmpty(key)) {
                    mScoreQueryResultMsgLl.setVisibility(View.GONE);
                    mScoreQueryResultMsgSearchTv.setVisibility(View.GONE);
                    KeyboardUtils.showSoftInput(mScoreQueryResultCsv.getEt());
                } else {
                    mScoreQueryResultMsgSearchTv.setVisibility(View.VISIBLE);
                }
                return associationList;
            }
        });
        //足环号查询结果适配器
        footAdapter = new ScoreQueryForFootAdapter(activity, footList);
        footAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                Intent intent = new Intent(activity, FootNumerQuerysearchResultActivity.class);
                // groupPosition is ignored; childPosition indexes footList directly, and the foot
                // number is passed under the key footRingNumber.
                intent.putExtra("footRingNumber", footList.get(childPosition).getFootNo());
                startActivity(intent);
            }
        });
        //鸽主查询结果适配器
        memberAdapter = new ScoreQueryForMemberAdapter(activity, memberList);
        memberAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                PigeonOwnerBean bean = new PigeonOwnerBean();
                // Owner results are nested. groupPosition picks the owner in memberList and
                // childPosition picks an entry in its gpLists.
                bean.setGp_name(memberList.get(groupPosition).getGpLists().get(childPosition).getGp_name());
                bean.setMemberName(memberList.get(groupPosition).getMemberName());
                Intent intent = new Intent(activity, NameQueryResultDetailActivity.class);
                intent.putExtra("owner", bean);
                startActivity(intent);
            }
        });
        mScoreQueryResultMsgRv.setLayoutManager(new LinearLayoutManager(activity));
        // Runs KeyboardUtils.showSoftInput on the edit text 200 ms after setup, through
        // HandlerUtil.
        new HandlerUtil().startDelayed(200L, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onTick(int time) {
                KeyboardUtils.showSoftInput(mScoreQueryResultCsv.getEt());
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: refreshHistory needs historyUtil and historyAdapter, and search needs the
        // history store, so both init steps must come first.
        initHistoryUtil();
        initSearchViews();
        refreshHistory();
        // A keyword passed by the caller is searched immediately. It is also placed in the box, so
        // the field shows the text that was searched.
        String keylword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keylword)) {
            this.keyword = keylword;
            mScoreQueryResultCsv.getEt().setText(keyword);
            search();
        }
    }

    @Override
    protected void onPause() {
        // KeyboardUtils.hideSoftInput runs on the activity before the base pause handling.
        KeyboardUtils.hideSoftInput(activity);
        super.onPause();
    }

    @OnClick({R.id.score_query_result_back_iv, R.id.score_query_result_search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.score_query_result_back_iv:
                finish();
                break;
            // A disabled view delivers no clicks, so this branch runs only after filterDatas has
            // enabled the button for a keyword that meets the length rule.
            case R.id.score_query_result_search_tv:
                search();
                break;
        }
    }

    /**
     * Replaces the shown results with the presenter's answer. searchType 1 selects foot-number
     * results without sticky headers; any other value selects owner results with sticky group
     * headers. The count text uses the bean's count field, not the list size.
     */
    @Override
    public void showSearchResult(ScoreResultBean bean) {
        mScoreQueryResultMsgLl.setVisibility(View.VISIBLE);
        if (1 == bean.getSearchType()) {
            mScoreQueryResultMsgShl.setSticky(false);
            footList.clear();
            footList.addAll(bean.getFootNoLists());
            mScoreQueryResultMsgRv.setAdapter(footAdapter);
            footAdapter.notifyDataChanged();
            mScoreQueryResultMsgNumTv.setText("查询到" + bean.getFootNoCount() + "个结果");
        } else {
            mScoreQueryResultMsgShl.setSticky(true);
            memberList.clear();
            memberList.addAll(bean.getMemberNameLists());
            mScoreQueryResultMsgRv.setAdapter(memberAdapter);
            memberAdapter.notifyDataChanged();
            mScoreQueryResultMsgNumTv.setText("查询到" + bean.getMemberNameCount() + "个结果");
        }
    }
}
