/*
 * Shows a paged list of articles tied to one auction, whose id comes from the "auctionId"
 * argument, inside a pull-to-refresh layout. onCreateView binds the views, wires refresh and
 * load-more to reset or advance pageNumber, and calls loadAdvisory. loadAdvisory asks a new
 * AdvisoryPresenter for page pageNumber of size 10 when online, or shows the no-network text when
 * offline. The presenter answers through onDataLoaded, which records the last-page flag, clears
 * contentList on a first page, appends new items and chooses which of the list, no-data and
 * no-network views is visible.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pa_detail_advisory_Module;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pa_detail_advisory_Module.adapter.PigeonAdvisoryAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.bean.H_hp_PigeonAuction_Info_Resulit;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.contract.AdvisoryContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.presenter.AdvisoryPresenter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.List;

public class H_hp_pa_detail_advisory_Fragment extends Fragment implements AdvisoryContract.AdvisoryListener {

    @BindView(R.id.H_hp_pa_detail_advisory_listview)
    ListView HHpPaDetailAdvisoryListview;

    @BindView(R.id.H_hp_pa_detail_advisory_noData_tv)
    TextView HHpPaDetailAdvisoryNoDataTv;//没有数据
    @BindView(R.id.H_hp_pa_detail_advisory_refreshLayout)
    SmartRefreshLayout HHpPaDetailAdvisoryRefreshLayout;
    @BindView(R.id.H_hp_pa_detail_advisory_noNetWork_tv)
    TextView HHpPaDetailAdvisoryNoNetWorkTv;//没有网络
    Unbinder binder;

    private PigeonAdvisoryAdapter adapter;
    /**
     * Backing list shared with the adapter; onDataLoaded changes it in place and calls
     * notifyDataSetChanged, so it must not be replaced once the adapter holds it.
     */
    private List<H_hp_PigeonAuction_Info_Resulit.PageBean.ContentBean> contentList;
    /**
     * 1-based page to request. Load-more increments it before loading, and an offline load or an
     * error response steps it back, never below 1.
     */
    private int pageNumber = 1;
    /**
     * Copied from the server's last-page flag; while true, load-more only shows the no-more-data
     * footer and sends no request.
     */
    private boolean isLastPage;
    private String auctionId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_h_hp_pa_detail_advisory, container, false);
        binder = ButterKnife.bind(this, view);

        // The "auctionId" argument must be set before the fragment is shown; without arguments
        // this line throws.
        auctionId = getArguments().getString("auctionId");

        HHpPaDetailAdvisoryRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: after page 3 came back as last, a swipe-up ends with the no-more-data
                // footer and pageNumber stays 3.
                if (isLastPage)
                    refreshlayout.finishLoadMoreWithNoMoreData();
                else {
                    ++pageNumber;
                    loadAdvisory();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and clears the last-page flag and footer so load-more
                // works again; the first-page response then clears the old items.
                pageNumber = 1;
                isLastPage = false;
                refreshlayout.resetNoMoreData();
                loadAdvisory();
            }
        });
        contentList = new ArrayList<>();
        adapter = new PigeonAdvisoryAdapter(getActivity(), contentList);
        HHpPaDetailAdvisoryListview.setAdapter(adapter);
        HHpPaDetailAdvisoryListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // Type "2" opens the web detail screen with article id and title; any other type,
                // null included, opens the information detail screen with the item id and its
                // first image url when one exists.
                if ("2".equals(contentList.get(i).getArticleType())) {//类型为2的文章跳转网页详情页
                    intent.setClass(getActivity(), NewDetailForWebActivity.class);
                    //传id ,传标题
                    intent.putExtra("dataArticleId", contentList.get(i).getDataArticleId());
                    intent.putExtra("adviceTitle", contentList.get(i).getTitle());
                } else {//其他文章跳转资讯详情页
                    intent.setClass(getActivity(), InformationDetailsActivity.class);
                    intent.putExtra("adviceId", contentList.get(i).getId());
                    //传图片
                    if (contentList.get(i).getImgUrlList() != null && contentList.get(i).getImgUrlList().size() > 0)
                        intent.putExtra("articlePicture", contentList.get(i).getImgUrlList().get(0));
                }
                startActivity(intent);
            }
        });
        loadAdvisory();
        return view;
    }

    /**
     * Starts one request for the current page; the result arrives later in onDataLoaded.
     */
    private void loadAdvisory() {
        if (NetworkUtils.isConnected()) {
            HHpPaDetailAdvisoryRefreshLayout.resetNoMoreData();
            AdvisoryPresenter<?> advisoryPresenter = new AdvisoryPresenter<>(this);
            advisoryPresenter.requestAdvisory(auctionId, 2, pageNumber, 10);
        } else {
            // Offline: undo the increment made by load-more so the same page is asked for next
            // time, e.g. 4 becomes 3, while 1 stays 1.
            if (pageNumber > 1)
                --pageNumber;
            HHpPaDetailAdvisoryListview.setVisibility(View.GONE);
            HHpPaDetailAdvisoryNoDataTv.setVisibility(View.GONE);
            HHpPaDetailAdvisoryNoNetWorkTv.setVisibility(View.VISIBLE);
        }
        // Both indicators are closed after 2000 ms whatever the outcome, so they close even if no
        // response arrives.
        HHpPaDetailAdvisoryRefreshLayout.finishRefresh(2000);  //传入false表示刷新失败
        HHpPaDetailAdvisoryRefreshLayout.finishLoadMore(2000, true, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, so onDataLoaded returns early after this point.
        binder.unbind();
    }

    @Override
    public void onDataLoaded(H_hp_PigeonAuction_Info_Resulit resulit) {
        if (HHpPaDetailAdvisoryRefreshLayout == null)
            return;
        // Code "0" marks success. Any other code shows the server message, leaves the list
        // unchanged and steps the page number back.
        if ("0".equals(resulit.getCode())) {
            if (resulit.getPage().isLast())
                isLastPage = true;
            else
                isLastPage = false;
            // When the requested page equals the total page count the footer shows no more data,
            // e.g. pageNumber 5 with totalPages 5; isLastPage separately decides whether load-more
            // requests at all.
            if (pageNumber == resulit.getPage().getTotalPages())
                HHpPaDetailAdvisoryRefreshLayout.setNoMoreData(true);
            // Only a first page replaces the list; later pages append to it.
            if (resulit.getPage().isFirst() && contentList != null)
                contentList.clear();
            if (resulit.getPage().getContent() != null && resulit.getPage().getContent().size() > 0) {
                HHpPaDetailAdvisoryListview.setVisibility(View.VISIBLE);
                HHpPaDetailAdvisoryNoDataTv.setVisibility(View.GONE);
                HHpPaDetailAdvisoryNoNetWorkTv.setVisibility(View.GONE);
                contentList.addAll(resulit.getPage().getContent());
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            } else {
                // An empty page, even past the first, hides the list and shows the no-data text;
                // items already in contentList stay but are hidden.
                HHpPaDetailAdvisoryListview.setVisibility(View.GONE);
                HHpPaDetailAdvisoryNoDataTv.setVisibility(View.VISIBLE);
                HHpPaDetailAdvisoryNoNetWorkTv.setVisibility(View.GONE);
            }
            // On success the indicators close at once instead of waiting for the delayed close
            // queued in loadAdvisory.
            HHpPaDetailAdvisoryRefreshLayout.finishRefresh();
            HHpPaDetailAdvisoryRefreshLayout.finishLoadMore();
        } else {
            if (pageNumber > 1)
                --pageNumber;
            ToastUtils.showShort(resulit.getMsg());
        }
    }

}
