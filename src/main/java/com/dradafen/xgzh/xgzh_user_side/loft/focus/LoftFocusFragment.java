/*
 * Shows the member's followed sheds in a two-column grid, with pull-to-refresh and paged load-more
 * of 20 items per page. Each load goes through the injected LoftFocusService. The annotated net
 * callbacks append the results, switch the no-data, no-login and no-network panels, and end the
 * refresh animations. Refresh and resume reset pageNo, isLastPage and items to page 1, load-more
 * raises pageNo, and a failed load lowers it again. A floating button appears once the grid
 * scrolls past its first rows and scrolls back to the top.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.focus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.focus.adapter.LoftFocusAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.focus.service.LoftFocusService;
import com.dradafen.xgzh.xgzh_user_side.main.loft.event.LoftChangeTabEvent;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoftFocusFragment extends BaseNetPresenterFragment {

    @BindView(R.id.L_Focus_recyclerView)
    RecyclerView lFocusRecyclerView;
    @BindView(R.id.L_Focus_SmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.L_Focus_noData)
    ConstraintLayout noData;
    @BindView(R.id.L_Focus_no_Login_con)
    ConstraintLayout focusNoLoginCon;
    @BindView(R.id.L_Focus_no_Net_con)
    ConstraintLayout focusNoNetCon;
    @BindView(R.id.Loft_Focus_floatingActionButton)
    ImageView loftFocusFloatActionBtn;

    /**
     * The 1-based page to request. Load-more raises it before sending and onNetFail lowers it, so
     * a retry asks for the same page.
     */
    private int pageNo = 1;
    private LoftFocusAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initViews, so clearing or appending here
     * changes what the grid shows.
     */
    private List<FocusNearbyRecommedResult.PageBean.ListBean> items = new ArrayList<>();

    /**
     * Set once the loaded page reaches totalPage. It blocks load-more until a refresh or resume
     * clears it.
     */
    private boolean isLastPage;


    @NetService
    LoftFocusService mLoftFocusService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_l__focus_;
    }

    /**
     * The adapter must exist before initRecyclerListeners runs, because that method registers the
     * item click listener on it.
     */
    @Override
    protected void initViews() {
        items = new ArrayList<>();
        adapter = new LoftFocusAdapter(getContext(), items);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        lFocusRecyclerView.setLayoutManager(layoutManager);
        lFocusRecyclerView.setAdapter(adapter);
        initRefreshLayout();
        initRecyclerListeners();
    }

    /**
     * Without a token, this shows the login panel, ends any running refresh or load-more as failed
     * and sends no request. With a token, it requests page pageNo with 20 items. The no-network
     * panel is hidden in both cases.
     */
    private void loadFocusList() {
        if (SugarConst.getToken() == null) {
            focusNoLoginCon.setVisibility(View.VISIBLE);
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
        focusNoNetCon.setVisibility(View.GONE);
        if (SugarConst.getToken() != null) {
            mLoftFocusService.loadFocusShedList(SugarConst.getToken(), SugarConst.getMemberId(), pageNo, 20);
        }
    }

    private void initRecyclerListeners() {
        lFocusRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof GridLayoutManager) {
                    int firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // With two columns, a first visible position of 4 (third row) keeps the button
                    // hidden, and 6 (fourth row) shows it.
                    if (firstVisibleItemPosition >= 5) {
                        loftFocusFloatActionBtn.setVisibility(View.VISIBLE);
                    } else {
                        loftFocusFloatActionBtn.setVisibility(View.GONE);
                    }
                }
            }
        });
        loftFocusFloatActionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onClick(View v) {
                lFocusRecyclerView.smoothScrollToPosition(0);
                loftFocusFloatActionBtn.setVisibility(View.GONE);
            }
        });

        adapter.setOnClickItemListener(new LoftFocusAdapter.OnClickItemListener() {
            @Override
            public void onItemClick(int position) {
                // Only items with isSystem 0 open the detail page, started with request code 301.
                // Taps on other items do nothing.
                if(items.get(position).getIsSystem() == 0) {
                    Intent intent = new Intent(getContext(), LoftDetailActivity.class);
                    intent.putExtra("shedId", items.get(position).getShedId());
                    startActivityForResult(intent, 301);
                }
            }
        });
    }

    private void initRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once isLastPage is set, load-more shows the no-more-data footer instead of
                // sending a request.
                if (isLastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    loadFocusList();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the list and notifies the adapter before loading, so page 1 is not
                // appended to old items.
                pageNo = 1;
                items.clear();
                adapter.notifyDataSetChanged();
                isLastPage = false;
                refreshLayout.resetNoMoreData();
                loadFocusList();
            }
        });
    }

    // 点击去开启/去登录按钮
    @OnClick({R.id.L_Focus_go_No_Start, R.id.L_Focus_no_Login_goLogin})
    public void onClickView(View view) {
        // The go-start button passes a LoftChangeTabEvent with index 1 to EventBusUtil. Any
        // exception is printed and then ignored. The login button opens LoginActivity.
        switch (view.getId()) {
            case R.id.L_Focus_go_No_Start:
                try {
                    EventBusUtil.register(new LoftChangeTabEvent(1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.L_Focus_no_Login_goLogin:
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Reloads from page 1 on every resume, so coming back from the detail or login screen rebuilds
     * the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        items.clear();
        isLastPage = false;
        smartRefreshLayout.resetNoMoreData();
        adapter.notifyDataSetChanged();
        loadFocusList();
    }


    /**
     * Ends both the refresh and the load-more indicator, whichever one started the request.
     */
    @NetCallBack(type = CallBackType.FINISH)
    public void onNetFinish(String tag) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    /**
     * A null result returns at once and leaves every panel as it was.
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String tag, Object result) {
        if (result == null) {
            return;
        }
        FocusNearbyRecommedResult loftFocusListResult = (FocusNearbyRecommedResult) result;
        noData.setVisibility(View.GONE);
        focusNoNetCon.setVisibility(View.GONE);
        focusNoLoginCon.setVisibility(View.GONE);
        // Appends instead of replacing, because refresh and resume have already cleared items.
        List<FocusNearbyRecommedResult.PageBean.ListBean> list = loftFocusListResult.getPage().getList();
        items.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The check uses the full list, so an empty later page does not bring up the no-data
        // panel.
        if (items.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        }
        // A page at or past totalPage, including an empty result with totalPage 0, is the last.
        if (pageNo >= loftFocusListResult.getPage().getTotalPage()) {
            isLastPage = true;
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFail(String tag, String... str) {
        // Shows index 1 of the failure strings, so the failure callback must pass at least two.
        ToastUtils.showShort(str[1]);
        // Undoes the load-more increment: page 3 becomes 2, so the next load-more asks for page 3
        // again. Page 1 stays at 1.
        if (pageNo > 1) pageNo--;
        focusNoNetCon.setVisibility(View.VISIBLE);
    }
}
