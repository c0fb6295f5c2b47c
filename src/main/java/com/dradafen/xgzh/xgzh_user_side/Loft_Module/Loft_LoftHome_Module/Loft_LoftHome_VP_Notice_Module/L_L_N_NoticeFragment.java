/*
 * Shows a paged list of notices for one shed, whose ID comes from the fragment arguments. The
 * fragment is the view of a notice presenter. Each page request makes a new presenter, and results
 * come back through onNoticeListLoaded, which appends them to the list the adapter shares. The
 * page counter and last-page flag tie pull-up loading, pull-down refresh and the result handler
 * together. Tapping a row opens either an article page or a notice detail screen.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_VP_Notice_Module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.H_H_VP_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.H_HomePage_Info_Result;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_HomeActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_VP_Notice_Module.adapter.NoticeAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_VP_Notice_Module.contract.NoticeContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_VP_Notice_Module.presenter.NoticePresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告视图
 */
public class L_L_N_NoticeFragment extends Fragment implements NoticeContract.NoticeView {


    @BindView(R.id.L_LoftHome_Notice_listview)
    Mylistview loftHomeNoticeListview;
    Unbinder unbinder;
    @BindView(R.id.L_LoftHome_Notice_SmartRefreshLayout)
    SmartRefreshLayout loftHomeNoticeRereshLayout;
    @BindView(R.id.L_LoftHome_Notice_noData)
    LinearLayout loftHomeNotceNoData;
    @BindView(R.id.h_h_focus_nestScrollview)
    NestedScrollView loftHomeNoticeScrollview;

    /**
     * Next page to request, starting at 1; it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    private Loft_LoftHome_HomeActivity homeActivity;
    /**
     * The one list owned here and handed to the adapter, so appends and clears show after
     * notifyDataSetChanged.
     */
    private List<H_HomePage_Info_Result.PageBean.PageableBean.ContentBean> notices;
    private NoticeAdapter adapter;

    private boolean isLastPage;//是否是最后一页
    private String shedId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_l__l__n__notice,container,false);
        // The fragment must be created with an arguments bundle; without one getArguments returns
        // null and this line throws.
        shedId = getArguments().getString("shedId");
        unbinder = ButterKnife.bind(this, view);

        //初始化UI和数据
        notices = new ArrayList<>();

        //适配器加载
        adapter = new NoticeAdapter(getContext(), notices);
        loftHomeNoticeListview.setAdapter(adapter);

        initListeners();

        //获取公告列表
        new NoticePresenter<>(this).getNoticeList(page,20,shedId,null);
        return view;
    }

    //设置刷新监听
    private void initListeners() {
        //上拉加载/下拉刷新
        loftHomeNoticeRereshLayout.a(new e() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // On load-more, no request is sent once the last page is known; otherwise the next
                // page is fetched with 20 rows.
                if (isLastPage) {//如果是最后一页
                    //关闭上拉，显示没有更多
                    refreshLayout.m();
                } else {
                    page++;
                    new NoticePresenter<>(L_L_N_NoticeFragment.this).getNoticeList(page, 20, shedId, null);
                }
            }

            @Override
            public void b(@NonNull j refreshLayout) {
                // Refresh resets the flag, the list and the page before the request, so the reply
                // fills an empty list instead of adding to old rows.
                isLastPage = false;
                //恢复没有更多数据的原始状态
                refreshLayout.d();
                notices.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                new NoticePresenter<>(L_L_N_NoticeFragment.this).getNoticeList(page, 20, shedId, null);
            }
        });
        //listView的条目监听
        loftHomeNoticeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Rows of type "2" open the web article page with its article ID and title; every
                // other type opens the notice detail screen by notice ID.
                if ("2".equals(notices.get(position).getArticleType())) {
//                文章详情
                    intent.setClass(getActivity(), NewDetailForWebActivity.class);
                    intent.putExtra("dataArticleId", notices.get(position).getDataArticleId());
                    intent.putExtra("adviceTitle", notices.get(position).getTitle());

                } else {
//              公告详情
                    intent.setClass(getActivity(), H_H_VP_DetailsActivity.class);
                    intent.putExtra("adviceId", notices.get(position).getId());
                }
                // Started through the host activity, so the result for request code 102 goes to
                // that activity's onActivityResult, not to this fragment.
                getActivity().startActivityForResult(intent, 102);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be Loft_LoftHome_HomeActivity; any other activity makes this cast throw.
        homeActivity = (Loft_LoftHome_HomeActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNoticeListLoaded(H_HomePage_Info_Result result) {
        // Code "0" means success; any other code takes the error branch, which shows the server
        // message.
        if ("0".equals(result.getCode())) {
            if (loftHomeNotceNoData != null) {
                loftHomeNotceNoData.setVisibility(View.GONE);
            }
            List<H_HomePage_Info_Result.PageBean.PageableBean.ContentBean> content = result.getPage().getContent();
            notices.addAll(content);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Checked after appending, so the empty view shows only when the whole list is still
            // empty, for example after a refresh that returns no rows.
            if (notices.size()==0){
                loftHomeNotceNoData.setVisibility(View.VISIBLE);
            }
            // totalPages arrives as a string and must parse as an integer; with totalPages "3",
            // the reply for page 3 sets the flag and later pull-ups stop fetching.
            if (page == Integer.parseInt(result.getPage().getTotalPages())) {
                isLastPage = true;
            }
        } else {
            // Rolls back the page raised by load-more, so a failure on page 3 leaves page 2, and
            // the next pull-up asks for page 3 again.
            if (page > 1) {
                page--;
            }
            loftHomeNotceNoData.setVisibility(View.GONE);
            loftHomeNotceNoData.setVisibility(View.VISIBLE);
            ToastUtils.showShort(result.getMsg());
        }
        loftHomeNoticeRereshLayout.e();
        loftHomeNoticeRereshLayout.f();
    }
    //返回滚动视图
    public NestedScrollView getScrollView() {
        return loftHomeNoticeScrollview;
    }


}
