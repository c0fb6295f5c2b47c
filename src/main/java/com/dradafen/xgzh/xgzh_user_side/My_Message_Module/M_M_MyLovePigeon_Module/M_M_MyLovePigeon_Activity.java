/*
 * Lists the user's lofts as groups of an expandable list, each holding its pigeons as children,
 * paged from 1 with pull-to-refresh and load-more. loadData sends the page request with a size of
 * 20, and onShelfResult merges the page into shelfList, then either rebuilds or notifies the
 * PigeonShelfAdapter. Tapping a pigeon's "查看更多" action expands only that pigeon and starts a chain
 * of requests: basic info, then match data, then auction data. Each callback fires the next
 * request only while that part is still null, and writes into the remembered pigeon. pageIndex and
 * isLoading are shared by the refresh listener, loadData and onShelfResult.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.activity.C_D_M_C_P_LoftMatch_Activity;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.adapter.PigeonShelfAdapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.listener.ShelfListener;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.listener.PigeonInfoListener;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.listener.MyLovePigeonContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.listener.AuctionListener;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.presenter.MyLovePigeonShelfPresenter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.presenter.PigeonBasicInfoPresenter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.presenter.MyLovePigeonDataPresenter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.presenter.PigeonAuctionPresenter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.bean.M_M_MyLovePigeon_publicShelf_Result;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.bean.MyLovePigeon_ChartData_Result;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.bean.MyLovePigeon_pigeonAuction_Result;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.bean.PigeonBasicInformation_Result;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.DockingExpandableListView.DockingExpandableListView;
import com.dradafen.xgzh.xgzh_user_side.custom.DockingExpandableListView.listener.HeaderBinder;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * @class describe：我的爱鸽
 */

public class M_M_MyLovePigeon_Activity extends AppCompatActivity implements ShelfListener.ShelfItemListener, PigeonShelfAdapter.PigeonActionListener, PigeonInfoListener.BasicInfoCallback, MyLovePigeonContract.MyLovePigeonView, AuctionListener.AuctionCallback {

    @BindView(R.id.M_M_MyLovePigeon_Toolbar)
    Toolbar MMMyLovePigeonToolbar;

    @BindView(R.id.M_M_MyLovePigeon_no_wifi_tv)
    TextView MMMyLovePigeonNoWifiTv;
    @BindView(R.id.M_M_MyLovePigeon_ExpandableListView)
    DockingExpandableListView MMMyLovePigeonExpandableListView;
    @BindView(R.id.M_M_MyLovePigeon_no_data_btn)
    Button MMMyLovePigeonNoDataBtn;
    @BindView(R.id.M_M_MyLovePigeon_no_data_lin)
    LinearLayout MMMyLovePigeonNoDataLin;
    @BindView(R.id.M_M_MyLovePigeon_SmartRefresh)
    SmartRefreshLayout MMMyLovePigeonSmartRefresh;
    @BindView(R.id.M_M_MyLovePigeon_addPigeon_rtv)
    RTextView MMMyLovePigeonAddPigeonRtv;

    /**
     * Loft groups from every loaded page, in page order. It is null until the first page that has
     * entries arrives. Page 1 clears it, later pages append, and this same list is handed to the
     * adapter.
     */
    private List<M_M_MyLovePigeon_publicShelf_Result.PageBean.ListBean> shelfList;
    private PigeonShelfAdapter adapter;
    /**
     * Pigeon whose details are being fetched, and its loft's id, kept from the tap so that a
     * refresh that rebuilds the list cannot point the results at another row or past its end. All
     * three chained result callbacks write into this slot. A later "查看更多" tap before they
     * return points the remaining results at the newer pigeon.
     */
    private M_M_MyLovePigeon_publicShelf_Result.PageBean.ListBean.PigeonListBean pigeon;
    private String shedId;
    /**
     * Set when the server's current page equals its total page count; while it is set, the
     * load-more branch makes no request.
     */
    private boolean isLoading;
    /**
     * Page to request, starting at 1. It is reset to 1 for a full reload and raised by load-more.
     * It is stepped back when a request can't go out or fails, and overwritten by the page the
     * server reports.
     */
    private int pageIndex = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // When the shared UserSession.needRefresh flag is set, returning to this screen reloads
        // from page 1. The flag is read here but not cleared.
        if (UserSession.needRefresh) {
            pageIndex = 1;
            loadData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__my_love_pigeon_);
        ButterKnife.bind(this);
        setSupportActionBar(MMMyLovePigeonToolbar);
        MMMyLovePigeonToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initViews uses the bound views, so it must follow ButterKnife.bind, and it installs the
        // list listeners before the first load can set an adapter.
        initViews();
        loadData();
    }

    private void initViews() {
        //刷新控件
        MMMyLovePigeonSmartRefresh.a(new e() {
            @Override
            public void b(@NonNull j refreshLayout) {
                // Starts over at page 1 and clears the last-page flag so paging can resume after
                // the reload.
                pageIndex = 1;
                isLoading = false;
                refreshLayout.d();
                loadData();
            }

            @Override
            public void a(@NonNull j refreshLayout) {
                // With isLoading set, the last page is already loaded, so no request is made.
                if (isLoading) {
                    refreshLayout.m();
                } else {
                    // Moves to the next page. loadData or onShelfResult steps it back if the
                    // request can't go out or fails.
                    pageIndex++;
                    loadData();
                }
            }
        });
        MMMyLovePigeonExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Collapsing a loft also folds every pigeon in it, so reopening the loft shows all
                // its children folded.
                if (parent.isGroupExpanded(groupPosition)) {
                    shelfList.get(groupPosition).setExpansion(false);
                    for (int i = 0; i < shelfList.get(groupPosition).getPigeonList().size(); i++) {
                        shelfList.get(groupPosition).getPigeonList().get(i).setExpansion(false);
                    }
                } else {
                    shelfList.get(groupPosition).setExpansion(true);
                }
                adapter.notifyDataSetChanged();
                // Returning false lets ExpandableListView do its default expand or collapse after
                // the flags are updated.
                return false;
            }
        });

        MMMyLovePigeonExpandableListView.setGroupIndicator(null);
        MMMyLovePigeonExpandableListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        View headView = getLayoutInflater().inflate(R.layout.my_lovepigeon_head_view, MMMyLovePigeonExpandableListView, false);
        // setHeader takes one inflated view and a binder. bindHeader fills that view from
        // shelfList at groupPosition, showing the down arrow when expand is true and the enter
        // arrow otherwise.
        MMMyLovePigeonExpandableListView.setHeader(headView, new HeaderBinder() {
            @Override
            public void bindHeader(View headerView, int groupPosition, boolean expand) {
                TextView shedName = headerView.findViewById(R.id.mylovepigeon_ShedName_tv);
                ImageView shedHead = headerView.findViewById(R.id.mylovepigeon_ShedHead_iv);
                ImageView dockingArrow = headerView.findViewById(R.id.mylovepigeon_arrow_iv);
                if (expand) {
                    dockingArrow.setImageResource(R.drawable.my_list_downbig);
                } else {
                    dockingArrow.setImageResource(R.drawable.my_list_enterbig);
                }
                shedName.setText(shelfList.get(groupPosition).getName());
                ImageLoader.load(M_M_MyLovePigeon_Activity.this, shelfList.get(groupPosition).getLogo(), R.drawable.my_user_small, shedHead);
            }
        });
    }

    private void loadData() {
        // Offline, no request goes out and only the no-network text is shown.
        if (NetworkUtils.isNetworkAvailable(this)) {
            MyLovePigeonShelfPresenter pigeonShelfPresenter = new MyLovePigeonShelfPresenter(this);
            pigeonShelfPresenter.requestShelf(UserSession.getToken(), pageIndex, 20);
        } else {
            // Undoes a load-more increment so a retry asks for the same page; page 1 stays 1 and
            // never drops to 0.
            if (pageIndex > 1) {
                pageIndex--;
            }
            MMMyLovePigeonExpandableListView.setVisibility(View.GONE);
            MMMyLovePigeonAddPigeonRtv.setVisibility(View.GONE);
            MMMyLovePigeonNoDataLin.setVisibility(View.GONE);
            MMMyLovePigeonNoWifiTv.setVisibility(View.VISIBLE);
        }
        MMMyLovePigeonSmartRefresh.a(2000, true);
        MMMyLovePigeonSmartRefresh.a(2000, true, false);
    }


    @OnClick({R.id.M_M_MyLovePigeon_no_data_btn, R.id.M_M_MyLovePigeon_addPigeon_rtv})
    public void onViewClicked() {
        openAddPigeon();
    }

    private void openAddPigeon() {
        // Without a token, the login screen opens instead of the loft match screen.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            startActivity(new Intent(this, C_D_M_C_P_LoftMatch_Activity.class));
        } else {
            startActivity(new Intent(this, LoginActivity_Fix.class));
        }
    }

    public void noOp() {
    }

    @Override
    public void onShelfResult(M_M_MyLovePigeon_publicShelf_Result result) {
        // Any code other than "0" takes the failure branch.
        if ("0".equals(result.getCode())) {
            // The server's current page overrides the local counter. If a request for page 3 is
            // answered with currPage 2, later paging continues from 2.
            pageIndex = result.getPage().getCurrPage();
            // Page 1 replaces the list rather than appending, so a refresh doesn't duplicate
            // lofts.
            if (pageIndex == 1 && shelfList != null) {
                shelfList.clear();
            }
            // Example: currPage 3 with totalPage 3 sets isLoading, so the next load-more makes no
            // request; currPage 2 of 3 clears it.
            if (pageIndex == result.getPage().getTotalPage()) {
                isLoading = true;
            } else {
                isLoading = false;
            }
            // A null or empty list on any page hides the list and shows the no-data view, while
            // shelfList keeps whatever was loaded before.
            if (result.getPage().getList() != null && result.getPage().getList().size() > 0) {
                MMMyLovePigeonExpandableListView.setVisibility(View.VISIBLE);
                MMMyLovePigeonAddPigeonRtv.setVisibility(View.VISIBLE);
                MMMyLovePigeonNoDataLin.setVisibility(View.GONE);
                MMMyLovePigeonNoWifiTv.setVisibility(View.GONE);
                if (shelfList == null) {
                    shelfList = new ArrayList<>();
                }
                shelfList.addAll(result.getPage().getList());
                // Page 1 gets a new adapter, which also applies the single-loft auto-expand; later
                // pages only notify the existing adapter.
                if (adapter != null) {
                    if (pageIndex == 1) {
                        setupAdapter();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    setupAdapter();
                }
            } else {
                MMMyLovePigeonExpandableListView.setVisibility(View.GONE);
                MMMyLovePigeonAddPigeonRtv.setVisibility(View.GONE);
                MMMyLovePigeonNoDataLin.setVisibility(View.VISIBLE);
                MMMyLovePigeonNoWifiTv.setVisibility(View.GONE);
            }
        } else {
            // A failed load-more gives back its increment so the same page is retried next time.
            if (pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.show((CharSequence) result.getMsg());
            MMMyLovePigeonExpandableListView.setVisibility(View.GONE);
            MMMyLovePigeonAddPigeonRtv.setVisibility(View.GONE);
            MMMyLovePigeonNoDataLin.setVisibility(View.VISIBLE);
            MMMyLovePigeonNoWifiTv.setVisibility(View.GONE);
        }
        MMMyLovePigeonSmartRefresh.e();
        MMMyLovePigeonSmartRefresh.f();
    }

    private void setupAdapter() {
        adapter = new PigeonShelfAdapter(this, MMMyLovePigeonExpandableListView, shelfList, this);
        MMMyLovePigeonExpandableListView.setAdapter(adapter);
        // With exactly one loft, that loft opens expanded, and its flag is set to match the list's
        // state.
        if (shelfList.size() == 1) {
            MMMyLovePigeonExpandableListView.expandGroup(0);
            shelfList.get(0).setExpansion(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActionClick(int groupPosition, int childPosition, String actionName) {
        // Only one pigeon per loft stays expanded: all its siblings are folded before the tapped
        // one opens.
        if ("查看更多".equals(actionName)) {
            for (int i = 0; i < shelfList.get(groupPosition).getPigeonList().size(); i++) {
                shelfList.get(groupPosition).getPigeonList().get(i).setExpansion(false);
            }
            //只展开选中的item
            shelfList.get(groupPosition).getPigeonList().get(childPosition).setExpansion(true);
            this.pigeon = shelfList.get(groupPosition).getPigeonList().get(childPosition);
            this.shedId = shelfList.get(groupPosition).getShedId();
            //请求基础信息
            if (shelfList.get(groupPosition).getPigeonList().get(childPosition).getBaseInfo() == null) {
                // If basic info is already on the pigeon, nothing is requested on this tap, so
                // match and auction data are not fetched either.
                PigeonBasicInfoPresenter<PigeonInfoListener.BasicInfoCallback> basicInfoPresenter = new PigeonBasicInfoPresenter(this);
                basicInfoPresenter.requestBasicInfo(UserSession.getToken(), shelfList.get(groupPosition).getPigeonList().get(childPosition).getPigeonId(), shelfList.get(groupPosition).getShedId(), UserSession.getUserId());
            }
        } else if ("收起".equals(actionName)) {
            // Folds only the tapped pigeon; its loaded data stays on it.
            shelfList.get(groupPosition).getPigeonList().get(childPosition).setExpansion(false);
        }
        // Redraws after either action; any other action name changes no flags.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBasicInfoResult(PigeonBasicInformation_Result result) {
        if ("0".equals(result.getCode())) {
            if (result.getBaseInfo() != null) {
                // A null basic info leaves the pigeon's existing value in place.
                pigeon.setBaseInfo(result.getBaseInfo());
            }
            //请求比赛详情
            if (pigeon.getMMatchInfoBean() == null) {
                MyLovePigeonDataPresenter chartDataPresenter = new MyLovePigeonDataPresenter(this);
                // Uses the loft id saved at tap time rather than reading the current row.
                chartDataPresenter.requestData(UserSession.getToken(), shedId, pigeon.getPigeonId(), UserSession.getUserId());
            }
            // Redraws with the basic info now; the later stages redraw again when their results
            // arrive.
            adapter.notifyDataSetChanged();
        } else {
            // On failure the chain stops here, so match and auction data are not requested.
            ToastUtils.show((CharSequence) result.getMsg());
        }
    }

    @Override
    public void onChartDataResult(MyLovePigeon_ChartData_Result result) {
        if ("0".equals(result.getCode())) {
            if (result.getMatchInfo() != null) {
                // A null match info leaves the pigeon's existing value in place.
                pigeon.setMMatchInfoBean(result.getMatchInfo());
            }
            //请求拍卖数据
            if (pigeon.getMPatInfoBean() == null) {
                PigeonAuctionPresenter auctionPresenter = new PigeonAuctionPresenter(this);
                // The auction request passes null as its first argument instead of the token.
                auctionPresenter.requestAuction(null, pigeon.getPigeonId());
            }
            adapter.notifyDataSetChanged();
        } else {
            // On failure the chain stops here, so auction data is not requested.
            ToastUtils.show((CharSequence) result.getMsg());
        }
    }

    @Override
    public void onAuctionResult(MyLovePigeon_pigeonAuction_Result result) {
        // Last stage of the chain: it stores the auction info if present and redraws.
        if ("0".equals(result.getCode())) {
            if (result.getPatInfo() != null) {
                pigeon.setMPatInfoBean(result.getPatInfo());
            }
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show((CharSequence) result.getMsg());
        }
    }
}
