/*
 * Shows the live score table for one round in a scrollable panel, and pages it through a single
 * service call, getRoundLiveScore. That call reads shared fields: roundId, userScoreFilter,
 * sortType, pageNo, pageSize, searchKeyword and the member id. Each trigger (sort header, pull to
 * refresh, load more, search key, clear button, my-scores toggle) adjusts those fields, usually
 * setting pageNo back to 1, and then issues the same call. initViews must read roundId before
 * initScorePanel sends the first request. Replies arrive through the methods tagged with
 * NetCallBack, and the finish callback ends both the refresh and the load-more states of the
 * layout.
 */
package com.dradafen.xgzh.xgzh_user_side.live.graphic.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.service.DataLiveScoreService;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.adapter.MatchScoreScrollableAdapter;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.bean.MatchScoreBean;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class MatchScoreFragment extends BaseNetPresenterFragment {

    /**
     * No code in this class assigns this field; every request below goes through it.
     */
    @NetService
    DataLiveScoreService mDataLiveScoreService;

    @BindView(R.id.match_score_ScrollablePanel)
    ScrollablePanel mMatchScoreScrollablePanel;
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
    public TextView matchScoreTipsTv;

    private MatchScoreScrollableAdapter scoreAdapter;
    private String roundId;
    private int pageNo = 1;//第几页
    private int pageSize = 100;//每页多少条
    /**
     * Sort order sent with every request; it starts at "1" and is replaced only by the value the
     * adapter passes to onSortChanged.
     */
    private String sortType = "1";
    /**
     * 是否只看我的成绩   0-不是  1-是
     */
    private String userScoreFilter = "0";
    /**
     * Starts null, so the first page and any load-more before a search send a null keyword;
     * search, clear and the my-scores toggle set it to a trimmed string or to the empty string.
     */
    private String searchKeyword;

    private HashSet<MatchScoreBean> scoreBeanSet = new HashSet<>();


    /**
     * Handed to the adapter in initScorePanel; in this class only pull-to-refresh empties it.
     */
    private List<MatchScoreBean> scoreBeanList = new ArrayList<>();

    /**
     * Builds the panel adapter over scoreBeanList and hooks the sort callback. It then sends the
     * first-page request only when roundId is non-empty; with an empty or null roundId a toast is
     * shown and no request is made.
     */
    private void initScorePanel() {
        scoreAdapter = new MatchScoreScrollableAdapter(activity, scoreBeanList);
        mMatchScoreScrollablePanel.setPanelAdapter(scoreAdapter);
        // 监听排名排序点击回调
        scoreAdapter.setOnClickNumSortListener(new MatchScoreScrollableAdapter.OnClickNumSortListener() {
            @Override
            public void onSortChanged(String sortType) {
                // The qualified name is needed because the parameter shadows the field of the same
                // name.
                MatchScoreFragment.this.sortType = sortType;
                pageNo = 1;
                smartRefreshLayout.b();
                // Moves the list back to its first row, since the next request starts again from
                // page 1 in the new order.
                mMatchScoreScrollablePanel.getRecyclerView().getLayoutManager().scrollToPosition(0);
                if(scoreBeanSet.size()>0) {
                    scoreBeanSet.clear();
                }
                mDataLiveScoreService.getRoundLiveScore(roundId, userScoreFilter, MatchScoreFragment.this.sortType, pageNo, pageSize, searchKeyword, SugarConst.getMemberId());
            }
        });
        if (!TextUtils.isEmpty(roundId)) {
            mDataLiveScoreService.getRoundLiveScore(roundId, userScoreFilter, sortType, pageNo, pageSize, searchKeyword, SugarConst.getMemberId());
        }else {
            ToastUtils.b("当前赛事不存在");
        }
    }

    /**
     * Registers the input handlers: refresh and load-more on the layout, the orientation button,
     * and the search box's text and editor-action listeners.
     */
    private void initListeners() {
        smartRefreshLayout.b();
        smartRefreshLayout.a(new OnRefreshLoadMoreListener() {
            /**
             * 上拉加载
             * @param refreshLayout
             */
            @Override
            public void a(@NonNull RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(roundId)) {
                    // pageNo grows before the call, so after the first page the next request asks
                    // for page 2 with the same sort, filter and keyword.
                    pageNo = pageNo + 1;
                    mDataLiveScoreService.getRoundLiveScore(roundId, userScoreFilter, sortType, pageNo, pageSize, searchKeyword, SugarConst.getMemberId());
                }else {
                    ToastUtils.b("当前赛事不存在");
                }
            }

            /**
             * 下拉刷新
             * @param refreshLayout
             */
            @Override
            public void b(@NonNull RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(roundId)) {
                    // Paging restarts at 1 and keeps the current sort, filter and keyword.
                    pageNo = 1;
                    if(scoreBeanSet.size()>0) {
                        scoreBeanSet.clear();
                    }
                    // Unlike the other reset paths, refresh also clears the list.
                    scoreBeanList.clear();
                    smartRefreshLayout.b();
                    mDataLiveScoreService.getRoundLiveScore(roundId, userScoreFilter, sortType, pageNo, pageSize, searchKeyword, SugarConst.getMemberId());
                }else {
                    ToastUtils.b("当前赛事不存在");
                }
            }

        });

        //切换横竖屏
        matchOrientationIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only requests landscape; no listener here sets another orientation.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            }
        });

        //监听搜索框变化
        matchSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //文本变化之前调用

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //文本内容变化时调用

            }

            @Override
            public void afterTextChanged(Editable s) {
                //文本变化之后调用
                String toString = s.toString();
                int length = toString.length();
                // The delete icon tracks whether the box holds text. Typing alone never sends a
                // request; a search waits for the keyboard's search action.
                if(length > 0) {
                    matchSearchDelIv.setVisibility(View.VISIBLE);
                }else {
                    matchSearchDelIv.setVisibility(View.GONE);
                }


            }
        });

        //设置【搜索】功能
        matchSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search action starts a query; other editor actions pass through
                // untouched.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    pageNo = 1;
                    if(scoreBeanSet.size()>0) {
                        scoreBeanSet.clear();
                    }
                    smartRefreshLayout.b();

                    // Surrounding spaces are trimmed, so input made only of spaces sends an empty
                    // keyword.
                    searchKeyword = v.getText().toString().trim();
                    mDataLiveScoreService.getRoundLiveScore(roundId, userScoreFilter, sortType, pageNo, pageSize, searchKeyword, SugarConst.getMemberId());
                    hideKeyboard();
                }

                // Returning false reports the action as not consumed, so the editor's default
                // handling still runs after the search.
                return false;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mlb__match_score;
    }

    @Override
    protected void initViews() {
        // The fragment expects an arguments bundle. When the bundle has no roundId key, roundId
        // stays null and initScorePanel only shows the toast. roundId is read first because
        // initScorePanel sends the first request.
        roundId = getArguments().getString("roundId");
        initListeners();
        initScorePanel();
    }

    /**
     *  強製隱藏鍵盤
     */
    protected void hideKeyboard() {
        // Closes the soft keyboard using the window's decor view token; when peekDecorView returns
        // null because no decor view exists yet, nothing is done.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentView = getActivity().getWindow().peekDecorView();
        if(currentView!=null){
            imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.match_search_delete,R.id.match_user_score_iv})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Sets the keyword to the empty string, not null, and reloads page 1 with the current
            // sort and filter.
            case R.id.match_search_delete:
                matchSearchEt.setText("");
                hideKeyboard();
                searchKeyword = "";
                pageNo = 1;
                smartRefreshLayout.b();
                if(scoreBeanSet.size()>0) {
                    scoreBeanSet.clear();
                }
                mDataLiveScoreService.getRoundLiveScore(roundId, userScoreFilter, sortType, pageNo, pageSize, searchKeyword, SugarConst.getMemberId());
                // Setting empty text already lets afterTextChanged hide the icon; this call also
                // hides it directly.
                matchSearchDelIv.setVisibility(View.GONE);
                break;
            // Toggles the my-scores filter for a signed-in member; without a member id it opens
            // the login screen and leaves both the filter and the toggle unchanged.
            case R.id.match_user_score_iv:
                smartRefreshLayout.b();
                if(!TextUtils.isEmpty(SugarConst.getMemberId())){
                    matchUserScoreIv.setSelected(!matchUserScoreIv.isSelected());
                    // Clearing the text also resets searchKeyword, so no earlier keyword is
                    // sent with the filtered request.
                    matchSearchEt.setText("");
                    searchKeyword = "";
                    // The selected state drives the filter: selected sends "1" with a narrower
                    // hint, unselected sends "0"; both keep plain text input.
                    if (matchUserScoreIv.isSelected()) {
                        matchSearchEt.setHint("输入足环号");
                        matchSearchEt.setInputType(InputType.TYPE_CLASS_TEXT);
                        userScoreFilter = "1";
                    } else {
                        matchSearchEt.setHint("输入足环号、姓名");
                        matchSearchEt.setInputType(InputType.TYPE_CLASS_TEXT);
                        userScoreFilter = "0";
                    }

                    // Paging restarts at 1, so the filtered results begin from the first page.
                    pageNo = 1;
                    mDataLiveScoreService.getRoundLiveScore(roundId, userScoreFilter, sortType, pageNo, pageSize, searchKeyword, SugarConst.getMemberId());
                }else{
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onRequestSuccess(String code, Object object) {

        // When this check on the payload is true the callback returns early. Otherwise the payload
        // is cast to MatchScoreBean, so a success carrying another type would throw
        // ClassCastException.
        if(ObjectUtils.b(object)){
            return;
        }
        MatchScoreBean scoreBean = (MatchScoreBean) object;

    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onRequestFailure(String code, String... msgs) {


    }

    @NetCallBack(type = CallBackType.FINISH)
    public void onRequestFinish(String netUrl) {

        // Both the refresh and the load-more endings run for every finished request, because one
        // handler serves whichever trigger started it.
        smartRefreshLayout.f();//刷新完成
        smartRefreshLayout.c();//加载完成
    }

}
