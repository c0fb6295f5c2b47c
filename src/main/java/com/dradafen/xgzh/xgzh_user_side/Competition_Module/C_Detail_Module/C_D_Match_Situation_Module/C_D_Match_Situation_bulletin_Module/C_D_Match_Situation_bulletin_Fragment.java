/*
 * Shows the paged bulletin articles of one match in a RecyclerView inside a refresh layout.
 * onCreateView reads the match id from the arguments, binds the views and sets up the list. It
 * then asks MatchBulletinPresenter for page 1 and installs the refresh listener; the answer comes
 * back through onBulletinLoaded. Each successful page is added to contentList followed by one
 * empty item, which the a callback removes before asking for the next page. The adapter built on
 * the first page keeps working from that list, and pageNum, isLoadFinished and adapter are reset
 * in onDestroyView so a recreated view starts from page 1.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.C_D_Match_Situation_bulletin_Module;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.C_D_Match_Situation_bulletin_Module.contract.MatchBulletinContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.C_D_Match_Situation_bulletin_Module.presenter.MatchBulletinPresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.H_H_VP_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.adapter.H_H_Video_RecyclerView_Adapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.adapter.H_H_TabLayou_RecycleAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.H_HomePage_Info_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示比赛战报列表的Fragment
 */
@SuppressLint("ValidFragment")
public class C_D_Match_Situation_bulletin_Fragment extends Fragment implements MatchBulletinContract.BulletinView {


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.C_D_Match_Situation_bulletin_rv)
    RecyclerView CDMatchSituationBulletinRv;
    @BindView(R.id.C_D_Match_Situation_bulletin_noData_tv)
    TextView CDMatchSituationBulletinNoDataTv;
    @BindView(R.id.C_D_Match_Situation_bulletin_noNetWork_tv)
    TextView CDMatchSituationBulletinNoNetWorkTv;
    @BindView(R.id.C_D_Match_Situation_bulletin_SmartRefresh)
    SmartRefreshLayout CDMatchSituationBulletinSmartRefresh;
    /**
     * One-based page to request next; a raises it, b and onDestroyView put it back to 1, and
     * onBulletinLoaded clears the list when it is 1.
     */
    private int pageNum = 1;
    /**
     * Created on the first successful response and kept across pages; after each loaded page its
     * last element is an empty ContentBean shown as the footer, and the adapter is given this list
     * and refreshed with notifyDataSetChanged.
     */
    private List<H_HomePage_Info_Result.PageBean.PageableBean.ContentBean> contentList;
    private H_H_TabLayou_RecycleAdapter adapter;
    /**
     * Becomes true when the page just loaded equals totalPages; while it is true, a makes no
     * request and calls m on the layout instead.
     */
    private boolean isLoadFinished;
    /**
     * Match whose bulletins are requested; taken again from the arguments in onCreateView.
     */
    private String matchId;

    /**
     * Takes the match id through a non-default constructor and keeps it in the arguments too, which
     * the framework hands back to a fragment it rebuilds; the ValidFragment lint warning is
     * suppressed for this.
     */
    public C_D_Match_Situation_bulletin_Fragment(String matchId) {
        this.matchId = matchId;
        Bundle bundle = new Bundle();
        bundle.putString("matchId", matchId);
        setArguments(bundle);
    }

    /**
     * Used when the framework rebuilds the fragment; onCreateView takes the match id back from the
     * arguments.
     */
    public C_D_Match_Situation_bulletin_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from the arguments rather than kept from the constructor, so a fragment rebuilt
        // through the no-argument constructor still gets its id.
        matchId = getArguments().getString("matchId");
        // 加载布局
        View view = inflater.inflate(R.layout.fragment_c__d__match__situation_bulletin, container, false);
        //注册初始化ButterKnife
        unbinder = ButterKnife.bind(this, view);
        //初始化 RecyclerView
        initRecyclerView();
        //加载数据
        loadData();
        //初始化刷新
        initRefresh();
        return view;
    }

    /**
     * Installs one listener on the refresh layout: a asks for the next page and b reloads from
     * page 1.
     */
    private void initRefresh() {
        CDMatchSituationBulletinSmartRefresh.a(new e() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // Once the last page is in, nothing more is requested.
                if (isLoadFinished) {
                    refreshLayout.m();
                } else {
                    // The page is advanced and the footer removed only when a request is sent, so
                    // an offline attempt neither skips a page nor drops an item.
                    if (NetworkUtils.isConnected(getActivity())) {
                        pageNum++;
                        //先删除末尾的空白 item 如果有的话
                        if (CollectionUtils.isNotEmpty(contentList)) {
                            // Removing the footer first keeps exactly one empty item at the end:
                            // 20 articles plus a footer make 21 items, 20 after this line, and the
                            // next page of 20 plus a new footer makes 41.
                            contentList.remove(contentList.size() - 1);
                        }
                        loadData();
                    }
                    // Called whether or not a request was sent.
                    refreshLayout.x(true);
                }
            }

            @Override
            public void b(@NonNull j refreshLayout) {
                // Back to page 1 so onBulletinLoaded clears the old list, and clearing
                // isLoadFinished lets a request further pages again.
                pageNum = 1;
                isLoadFinished = false;
                loadData();
            }
        });
    }

    /**
     * When there is no connection nothing is requested, so onBulletinLoaded is not called for this
     * attempt.
     */
    private void loadData() {
        if (NetworkUtils.isConnected(getActivity())) {
            // Each request uses a new presenter with this fragment as its view and asks for 20
            // bulletins of pageNum.
            new MatchBulletinPresenter<>(this).getBulletinList(matchId, pageNum, 20);
        }
    }

    private void initRecyclerView() {
        // Rows are separated by the custom_divider drawable and laid out in a vertical list.
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
        CDMatchSituationBulletinRv.addItemDecoration(decoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()
                , LinearLayoutManager.VERTICAL, false);
        CDMatchSituationBulletinRv.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除注册
        unbinder.unbind();
        // A new view gets an adapter of its own and starts again from page 1.
        adapter = null;
        pageNum = 1;
        isLoadFinished = false;
    }

    @Override
    public void onBulletinLoaded(H_HomePage_Info_Result result) {
        // Only code "0" is taken as data; any other code shows the response message in a toast and
        // leaves the list as it was.
        if ("0".equals(result.getCode())) {
            if (contentList == null) {
                contentList = new ArrayList<>();
            }
            // A page-1 result replaces the list, so a b refresh does not duplicate rows.
            if (pageNum == 1) {
                contentList.clear();
            }
            // An empty page shows the no-data text and hides the list, whichever page was
            // requested.
            if (CollectionUtils.isNotEmpty(result.getPage().getContent())) {
                handleContent(result);
            } else {
                CDMatchSituationBulletinNoDataTv.setVisibility(View.VISIBLE);
                CDMatchSituationBulletinRv.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showShort(result.getMsg());
        }
        // e and f are called after every response, with or without data.
        CDMatchSituationBulletinSmartRefresh.e();
        CDMatchSituationBulletinSmartRefresh.f();
    }

    private void handleContent(H_HomePage_Info_Result result) {
        contentList.addAll(result.getPage().getContent());
        contentList.add(new H_HomePage_Info_Result.PageBean.PageableBean.ContentBean());//添加一个空的Item用于显示底部 (footer)
        // totalPages arrives as a string; with totalPages "3", loading page 3 sets isLoadFinished
        // so a stops requesting.
        if (Integer.parseInt(result.getPage().getTotalPages()) == pageNum) {
            isLoadFinished = true;
        }
        // The footer just added means the list has at least one item here.
        if (contentList.size() > 0) {
            CDMatchSituationBulletinNoDataTv.setVisibility(View.GONE);
            CDMatchSituationBulletinRv.setVisibility(View.VISIBLE);
            refreshAdapter();
        } else {
            CDMatchSituationBulletinNoDataTv.setVisibility(View.VISIBLE);
            CDMatchSituationBulletinRv.setVisibility(View.GONE);
        }
    }

    private void refreshAdapter() {
        // The adapter is built on the first data of each view, and holds the same contentList, so
        // later pages only need notifyDataSetChanged.
        if (adapter == null) {
            adapter = new H_H_TabLayou_RecycleAdapter(getActivity(), contentList, "", true, new H_H_Video_RecyclerView_Adapter.OnHomeVideoClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The last position is the empty footer, so taps on it do nothing.
                    if (position != contentList.size() - 1) {
                        Intent intent = new Intent();
                        // Article type "2" opens NewDetailForWebActivity with the article id and
                        // title; every other type opens H_H_VP_DetailsActivity with the item id
                        // and fromHome set to true.
                        if ("2".equals(contentList.get(position).getArticleType())) {
                            intent.setClass(getActivity(), NewDetailForWebActivity.class);
                            intent.putExtra("dataArticleId", contentList.get(position).getDataArticleId());
                            intent.putExtra("adviceTitle", contentList.get(position).getTitle());

                        } else {
                            intent.setClass(getActivity(), H_H_VP_DetailsActivity.class);
                            intent.putExtra("adviceId", contentList.get(position).getId());//传递此条Item的id
                            intent.putExtra("fromHome", true);
                        }
                        startActivity(intent);
                    }
                }
            });
            CDMatchSituationBulletinRv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
