/*
 * Shows a paged, sortable score table for one round: MatchScorePresenter fetches it and
 * MatchScoreAdapter draws it inside a ScrollablePanel. Each data action (refresh, load-more,
 * search, clearing the search, toggling own scores, changing sort) updates the shared query fields
 * pageNum, sortType, scoreFilter and keyword, then sends a new request. The presenter answers
 * through onMatchScoreLoaded, which merges the page into contentSet, rebuilds contentList from it
 * and sorts it. Views must be bound before the listeners are attached, and roundId must be read
 * before initAdapter sends the first request.
 */
package com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.MLB_MatchScore_Module;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.MLB_MatchScore_Module.adapter.MatchScoreAdapter;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.contract.MatchScoreContract;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.presenter.MatchScorePresenter;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.bean.Match_Score_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/**
 * Acts as the view side of MatchScoreContract and keeps the query state between one request and
 * the next.
 */
public class MLB_MatchScore_Fragment extends Fragment implements MatchScoreContract.MatchScoreView{

    @BindView(R.id.match_score_ScrollablePanel)
    ScrollablePanel matchScoreScrollablePanel;
    @BindView(R.id.match_score_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.match_orientation_iv)
    ImageView matchOrientationIv;
    @BindView(R.id.match_score_title_panel)
    public RelativeLayout matchScoreTitlePanel;
    @BindView(R.id.match_search_et)
    EditText matchSearchEt;
    @BindView(R.id.match_search_delete)
    ImageView matchSearchDelIv;
    @BindView(R.id.match_user_score_iv)
    ImageView matchUserScoreIv;
    @BindView(R.id.match_score_noData_tv)
    TextView matchScoreNoDataTv;
    @BindView(R.id.match_score_tips_tv)
    public  TextView matchScoreTipsTv;
    /**
     * A 1-based page number that is raised only by load-more and lowered again when a response
     * fails. Every action that restarts the list resets it to 1.
     */
    private int pageNum = 1; // 翻页数
    private int pageSize = 100; // 每页多少条
    /**
     * Besides being sent to the server, it sets the order applied on the client: "1" sorts by
     * getNum ascending, and any other value sorts descending.
     */
    private String sortType = "1"; // 排序类型(1排名 2 成绩)
    private String scoreFilter = "0"; //成绩表过滤(1我的成绩,0查询所有)
    /**
     * Stays null until the first search, clear or filter toggle, so the first request sends a null
     * keyword.
     */
    private String keyword;
    private String roundId;
    /**
     * Assigned once in initAdapter and then only cleared and refilled, never reassigned, so the
     * instance given to the adapter stays the same.
     */
    private List<Match_Score_Result.PageBean.ContentBean> contentList;
    /**
     * Collects the rows of the pages loaded since the last reset and drops rows equal to one it
     * already holds. Because a HashSet keeps no order, contentList is sorted after each merge.
     */
    private HashSet<Match_Score_Result.PageBean.ContentBean> contentSet;
    private MatchScoreAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mlb__match_score,container,false);
        // Binding has to come before initListeners and initAdapter, because both use the bound
        // views.
        ButterKnife.bind(this,rootView);

        // getArguments() must be non-null here. If roundId is empty or missing, each guarded
        // request shows a toast instead of loading.
        roundId = getArguments().getString("roundId");

        initListeners();
        initAdapter();
        return rootView;
    }
    private void initListeners() {
        smartRefreshLayout.d();
        // 刷新
        smartRefreshLayout.a(new e() {// 加载更多数据
            // Asks for the next page, but only when roundId is non-empty and the network is up;
            // otherwise it just shows a toast.
            @Override
            public void a(@NonNull j refreshLayout) {
                if (!TextUtils.isEmpty(roundId)) {
                    if (NetworkUtils.isNetworkAvailable(getContext())) {
                        // Incremented before the request. A failed request leaves
                        // pageNum advanced, so the next load-more skips that page.
                        pageNum++;
                        new MatchScorePresenter<>(MLB_MatchScore_Fragment.this).requestMatchScore(UserSession.getUserId(), roundId, scoreFilter, sortType, pageNum, pageSize, keyword, UserSession.getToken());
                    } else {
                        ToastUtils.showShort(R.string.networkAnomaly);
                    }
                } else {
                    ToastUtils.showShort("当前赛事不存在");
                }
            }

            // 下拉刷新
            @Override
            public void b(@NonNull j refreshLayout) {
                // Starts again from page 1 and empties both collections before the request, so the
                // response is not merged with stale rows.
                if (! TextUtils.isEmpty(roundId)) {
                    if (NetworkUtils.isNetworkAvailable(getContext())) {// 判断设备联网情况
                        pageNum = 1;// 设置初始加载页数
                        // 设置加载清空之前数据
                        if (contentSet.size() > 0) {
                            contentSet.clear();
                        }
                        contentList.clear();
                        smartRefreshLayout.d();
                        new MatchScorePresenter<>(MLB_MatchScore_Fragment.this).requestMatchScore(UserSession.getUserId(), roundId, scoreFilter, sortType, pageNum, pageSize, keyword, UserSession.getToken());
                    } else {
                        ToastUtils.showShort(R.string.networkAnomaly);
                    }
                } else {
                    ToastUtils.showShort("当前赛事不存在");
                }
            }
        });
        matchOrientationIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forces the host activity into landscape orientation.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });

        matchSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is visible only while the box holds text.
                if (s.toString().length() > 0) {
                    matchSearchDelIv.setVisibility(View.VISIBLE);
                } else {
                    matchSearchDelIv.setVisibility(View.GONE);
                }
            }
        });

        matchSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search restarts at page 1 and empties contentSet. contentList is emptied
                    // later by onMatchScoreLoaded, which clears it because pageNum is 1.
                    pageNum = 1;
                    // 设置加载清空之前数据
                    if (contentSet.size() > 0) {
                        contentSet.clear();
                    }
                    smartRefreshLayout.d();
                    // The trimmed text becomes the keyword for this request and every later one,
                    // until it is cleared or the own-score filter is toggled.
                    keyword = v.getText().toString().trim();
                    new MatchScorePresenter<>(MLB_MatchScore_Fragment.this).requestMatchScore(UserSession.getUserId(), roundId, scoreFilter, sortType, pageNum, pageSize, keyword, UserSession.getToken());
                    //隐藏键盘
                    hideKeyboard();
                    // Both branches return false, so the action is not marked as consumed.
                    return false;
                }
                return false;
            }
        });
    }
    /**
     * 隐藏键盘
     */
    protected void hideKeyboard() {
        InputMethodManager  imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        // peekDecorView gives null when the window has no decor view yet; in that case there is no
        // keyboard to hide and nothing is done.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    private void initAdapter() {
        contentSet = new HashSet<>();
        contentList = new ArrayList<>();
        // The adapter is built over contentList, so every later change goes into that same list
        // object.
        adapter = new MatchScoreAdapter(getContext(), contentList);
        matchScoreScrollablePanel.setPanelAdapter(adapter);
        //添加排名点击事件
        adapter.setOnClickNumSortListener(new MatchScoreAdapter.OnNumSortClickListener() {
            // A sort change stores the new sortType, returns to page 1, scrolls to the top,
            // empties contentSet and reloads. The parameter shadows the field, which is why the
            // assignment is qualified.
            @Override
            public void onNumSortClick(String sortType) {
                //更改sortType
                MLB_MatchScore_Fragment.this.sortType = sortType;
                pageNum = 1;
                smartRefreshLayout.d();
                matchScoreScrollablePanel.getRecyclerView().getLayoutManager().scrollToPosition(0);
                // 设置加载清空之前数据
                if (contentSet.size() > 0) {
                    contentSet.clear();
                }
                // Passes the parameter sortType, which by now equals the field.
                new MatchScorePresenter<>(MLB_MatchScore_Fragment.this).requestMatchScore(UserSession.getUserId(), roundId , scoreFilter, sortType,
                        pageNum, pageSize, keyword,UserSession.getToken());
            }
        });
        // The first load for the round, with pageNum 1 and a null keyword.
        if (! TextUtils.isEmpty(roundId)) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {// 判断设备联网情况
                new MatchScorePresenter<>(MLB_MatchScore_Fragment.this).requestMatchScore(UserSession.getUserId(), roundId, scoreFilter, sortType,
                        pageNum, pageSize, keyword,UserSession.getToken());
            } else {
                ToastUtils.showShort(R.string.networkAnomaly);
            }
        } else {
            ToastUtils.showShort("当前赛事不存在");
        }
    }
    @OnClick({R.id.match_search_delete, R.id.match_user_score_iv})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Clearing the search drops the keyword and reloads page 1 under the current filter
            // and sort.
            case R.id.match_search_delete:
                matchSearchEt.setText("");
                hideKeyboard();
                //关键字，排名/成绩
                keyword = "";  //关键字
                pageNum = 1;
                smartRefreshLayout.d();
                // 设置加载清空之前数据
                if (contentSet.size() > 0) {
                    contentSet.clear();
                }
                new MatchScorePresenter<>(this).requestMatchScore(UserSession.getUserId(), roundId, scoreFilter, sortType,
                        pageNum, pageSize, keyword,UserSession.getToken());
                matchSearchDelIv.setVisibility(View.GONE);
                break;

            case R.id.match_user_score_iv:
                smartRefreshLayout.d();
                // Toggling own scores needs a session token. Without one the login screen opens,
                // and the selection, filter and keyword stay unchanged.
                if (!TextUtils.isEmpty(UserSession.getToken())) { // 已经登录
                    // The new selected state picks the filter: selected sends "1" and unselected
                    // sends "0". The keyword is reset so the new filter is not combined with an
                    // old search.
                    matchUserScoreIv.setSelected(!matchUserScoreIv.isSelected());
                    //清空搜索框
                    matchSearchEt.setText("");
                    keyword = "";
                    if (matchUserScoreIv.isSelected()) {
                        matchSearchEt.setHint("输入足环号");
                        matchSearchEt.setInputType(InputType.TYPE_CLASS_TEXT);
                        scoreFilter = "1";
                    } else {
                        matchSearchEt.setHint("输入足环号、姓名");
                        matchSearchEt.setInputType(InputType.TYPE_CLASS_TEXT);
                        scoreFilter = "0";
                    }
                    // contentSet is not cleared here; onMatchScoreLoaded clears it because pageNum
                    // is 1.
                    pageNum = 1;
                    new MatchScorePresenter<>(this).requestMatchScore(UserSession.getUserId(), roundId, scoreFilter, sortType,
                            pageNum, pageSize, keyword,UserSession.getToken());
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity_Fix.class));
                }
                break;
        }
    }
    @Override
    public void onMatchScoreLoaded(Match_Score_Result matchScoreResult) {
        // Only the code "0" counts as success; any other code goes to the else branch at the end.
        if ("0".equals(matchScoreResult.getCode())) {
            if (pageNum == 1) {
                // 设置加载清空之前数据
                if (contentSet.size() > 0) {
                    contentSet.clear();
                }
            }

            //分页后的数据list总长度小于进页后list的总长度(在上拉加载的情况下应该清除contentSet)
            if (matchScoreResult.getPage() != null) {
                // Past the last page (for example pageNum 4 with totalPages 3), contentSet is
                // emptied. The check below then leaves contentList untouched, so the rows already
                // shown stay.
                if (pageNum > matchScoreResult.getPage().getTotalPages()) {
                    contentSet.clear();
                }
            }

            // contentList is rebuilt from contentSet whenever pageNum is 1 or within totalPages,
            // because contentSet already holds the earlier pages.
            if (contentList.size() > 0) {
                if (matchScoreResult.getPage() != null) {
                    if (pageNum <= matchScoreResult.getPage().getTotalPages()) {
                        contentList.clear();
                    }
                }
                if (pageNum == 1) {
                    contentList.clear();
                }
            }

            if (matchScoreResult.getPage() != null && matchScoreResult.getPage().getContent() != null) {
                if (matchScoreResult.getPage().getContent().size() > 0) {
                    matchScoreNoDataTv.setVisibility(View.GONE);
                    smartRefreshLayout.setVisibility(View.VISIBLE);

                    // For example, page 1 brings 100 rows and page 2 brings 100 more distinct
                    // rows. contentSet grows to 200, and contentList, cleared above, is refilled
                    // with all 200 in the set's unordered sequence.
                    contentSet.addAll(matchScoreResult.getPage().getContent());
                    contentList.addAll(contentSet);

                    //对list集合进行排序
                    if (contentList.size() > 1) {
                        // Sorting puts the rows back in a defined order by getNum. With sortType
                        // "1", nums 3, 1, 2 become 1, 2, 3; with any other sortType they become 3,
                        // 2, 1.
                        Collections.sort(contentList, new Comparator() {
                                    @Override
                                    public int compare(Object o1, Object o2) {
                                        return compareContents((Match_Score_Result.PageBean.ContentBean) o1, (Match_Score_Result.PageBean.ContentBean) o2);
                                    }
                                    public int compareContents(Match_Score_Result.PageBean.ContentBean o1, Match_Score_Result.PageBean.ContentBean o2) {
                                        if ("1".equals(sortType)) {
                                            return o1.getNum() - o2.getNum() ;//正序
                                        } else {
                                            return o2.getNum() - o1.getNum();//倒叙
                                        }
                                    }
                                    }
                        );
                    }

                } else {
                    //当已经上拉加载满最后一页后，再次上拉加载的情况
                    if (pageNum == 1) {
                        //当没有真实数据的情况
                        matchScoreNoDataTv.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setVisibility(View.GONE);
                    } else {
                        //当数据加载满最后一页
                        smartRefreshLayout.t(true);
                    }
                }
            } else {
                //当没有真实数据的情况
                matchScoreNoDataTv.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            }

            if (matchScoreScrollablePanel != null) {
                matchScoreScrollablePanel.a();
            } else {
                adapter = new MatchScoreAdapter(getContext(), contentList);
                matchScoreScrollablePanel.setPanelAdapter(adapter);
            }

            //关闭刷新
            smartRefreshLayout.f();
            //关闭加载
            smartRefreshLayout.e();
        } else {
            // A failed response steps the page number back by one, never below 1, so the next
            // load-more asks for the same page again. Both collections are left as they were.
            if (pageNum > 1) {
                pageNum--;
            }
            //关闭刷新
            smartRefreshLayout.f();
            //关闭加载
            smartRefreshLayout.e();
            // Shows the server's msg as the toast text.
            ToastUtils.showShort(matchScoreResult.getMsg());
        }
    }
}
