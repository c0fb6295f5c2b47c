/*
 * Drives the auction home screen. Three presenters fetch a banner, a horizontal row of special
 * auctions and a two-column grid of popular lots, and call back into the view methods here to fill
 * the layout. initView starts all three loads and wires the refresh layout: one callback reloads
 * every section, and the other asks only for more popular lots. The lists shown by both adapters
 * belong to this activity and are refilled in place rather than replaced. Taps on the banner,
 * special items and lots open other activities, and each tap must first pass the ClickUtils
 * fast-click check.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.b_2;
import com.scwang.smartrefresh.layout.g.d_2;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pigeonAuction_detail_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.contract.AuctionBannerContract;
import com.dradafen.xgzh.xgzh_user_side.auction.contract.AuctionPopularContract;
import com.dradafen.xgzh.xgzh_user_side.auction.contract.AuctionSpecialContract;
import com.dradafen.xgzh.xgzh_user_side.auction.adapter.AuctionSpecialAdapter;
import com.dradafen.xgzh.xgzh_user_side.auction.adapter.AuctionSpecialDataAdapter;
import com.dradafen.xgzh.xgzh_user_side.auction.bean.AuctionBannerTopBean;
import com.dradafen.xgzh.xgzh_user_side.auction.bean.AuctionPopularLotsBean;
import com.dradafen.xgzh.xgzh_user_side.auction.bean.AuctionSpecialDataBean;
import com.dradafen.xgzh.xgzh_user_side.auction.presenter.AuctionBannerPresenter;
import com.dradafen.xgzh.xgzh_user_side.auction.presenter.AuctionPopularPresenter;
import com.dradafen.xgzh.xgzh_user_side.auction.presenter.AuctionSpecialPresenter;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.custom.RoundImageView;
import com.dradafen.xgzh.xgzh_user_side.custom.SpacesItemDecoration;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveAdvanceActivity;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.live.activity.VideoReplayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 拍卖首页
 */
public class AuctionHomeActivity extends BaseNetActivity implements AuctionBannerContract.BannerView,
        AuctionPopularContract.PopularLotsView, AuctionSpecialContract.SpecialDataView {

    @BindView(R.id.auction_home_srl)
    SmartRefreshLayout AuctionHomeSrl;
    @BindView(R.id.auction_home_banner_rl)
    RelativeLayout BannerRl;
    @BindView(R.id.auction_home_specialData_ll)
    LinearLayout specialData_ll;
    @BindView(R.id.auction_home_banner_bg)
    RoundImageView BannerBg;
    @BindView(R.id.auction_home_banner_status)
    SuperTextView BannerStatus;
    @BindView(R.id.auction_home_banner_lott)
    LottieAnimationView BannerLott;
    @BindView(R.id.auction_home_banner_statusOne_title)
    TextView BannerStatusOneTitle;
    @BindView(R.id.auction_home_banner_statusOne_content)
    TextView BannerStatusOneContent;
    @BindView(R.id.auction_home_banner_taken_ll)
    LinearLayout BannerTakenLl;
    @BindView(R.id.auction_home_banner_taken_content)
    TextView BannerTakenContent;
    @BindView(R.id.auction_home_banner_auctionPlace)
    TextView BannerAuctionPlace;
    @BindView(R.id.auction_home_banner_name)
    TextView BannerName;
    @BindView(R.id.auction_home_banner_shelfLogo)
    RoundImageView BannerShelfLogo;
    @BindView(R.id.auction_home_banner_shelfName)
    TextView BannerShelfName;
    @BindView(R.id.auction_home_specialData_rv)
    RecyclerView SpecialDataRv;
    @BindView(R.id.auction_home_popularLots_rv)
    RecyclerView PopularLotsRv;

    /**
     * The presenters are created in initPresenter, not here, so they stay null until that hook has
     * run; initView dereferences all three.
     */
    private AuctionBannerPresenter bannerPresenter;
    private AuctionSpecialPresenter specialPresenter;
    /**
     * Created on the first showSpecialData call and reused afterwards; while it is null, the
     * special row has never been filled.
     */
    private AuctionSpecialDataAdapter specialDataAdapter;
    /**
     * Created lazily in showSpecialData. The adapter is built around this same list object, so the
     * list is cleared and refilled, never reassigned.
     */
    private List<AuctionSpecialDataBean> specialDataList;
    private AuctionPopularPresenter popularPresenter;
    /**
     * Full display width in pixels, measured in onCreate and handed to the popular lots adapter
     * when it is constructed.
     */
    private int screenWidth;
    private AuctionSpecialAdapter popularLotsAdapter;

    /**
     * Created eagerly because initView hands it to popularLotsAdapter before any data arrives;
     * showPopularLots and the item click both index this same list.
     */
    private List<AuctionPopularLotsBean> popularLotsList= new ArrayList<>();
    /**
     * Last banner delivered by showBanner; the banner click reads its id, cover, shed logo and
     * screen direction from it.
     */
    private AuctionBannerTopBean bannerBean;
    /**
     * Copy of the banner's status string, which picks the activity the banner click opens: "2",
     * "4" and "1" each map to a different screen.
     */
    private String bannerStatus;
    /**
     * Reused by onViewClicked for every banner navigation, while the list click handlers build
     * their own local Intent.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(context);
        // The display is measured before initView, so screenWidth is already set when
        // popularLotsAdapter is constructed.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        initView();
    }

    private void initView() {
        // The loads start before the recycler views get layout managers and adapters, and their
        // results arrive later through the view callbacks. Passing true marks a first page, which
        // showPopularLots turns into clear-then-add.
        bannerPresenter.loadBanner();
        specialPresenter.loadSpecialData();
        popularPresenter.loadPopularLots(true);

        SpecialDataRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Two columns stacked vertically, with SpacesItemDecoration(10) spacing the cells.
        PopularLotsRv.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(10);
        PopularLotsRv.addItemDecoration(itemDecoration);

        // This callback requests the next page with false, so showPopularLots appends instead of
        // clearing: with 10 lots shown and 10 more delivered, the grid holds 20.
        AuctionHomeSrl.a(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                popularPresenter.loadPopularLots(false);
            }
        });
        // This callback repeats the three initial loads. The popular list restarts with true, so
        // 20 shown lots become just the first page returned.
        AuctionHomeSrl.a(new d_2() {
            @Override
            public void b(@NonNull j refreshLayout) {
                bannerPresenter.loadBanner();
                specialPresenter.loadSpecialData();
                popularPresenter.loadPopularLots(true);
            }
        });
        popularLotsAdapter = new AuctionSpecialAdapter(this,R.layout.item_auction_special,popularLotsList,screenWidth);
        PopularLotsRv.setAdapter(popularLotsAdapter);
        popularLotsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //双击过滤
                if (ClickUtils.isFastClick(800)) return;

                // position indexes popularLotsList directly, which holds because the adapter
                // renders exactly that list; the lot's getId travels as the auctionId extra.
                Intent intent = new Intent(AuctionHomeActivity.this,AuctionDetailActivity.class);
                intent.putExtra("auctionId",popularLotsList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_auction_home;
    }

    @Override
    protected void initPresenter() {
        bannerPresenter = new AuctionBannerPresenter();
        specialPresenter = new AuctionSpecialPresenter();
        popularPresenter = new AuctionPopularPresenter();
        // Registers all three presenters with the base activity; they report back through the
        // contract view methods implemented below.
        registerPresenters(bannerPresenter,specialPresenter,popularPresenter);
    }

    @OnClick({R.id.auction_home_banner_rl, R.id.auction_home_back})
    public void onViewClicked(View view) {
        //双击过滤
        if (ClickUtils.isFastClick(800)) return;

        switch (view.getId()) {
            case R.id.auction_home_back://返回
                finish();
                break;
            case R.id.auction_home_banner_rl:
                // Nothing opens until showBanner has stored a bean, and a status other than "1",
                // "2" or "4" also opens nothing.
                if (CollectionUtils.isNotEmpty(bannerBean)){
                    if ("2".equals(bannerStatus)) {
                        intent = new Intent(this, LiveDetailActivity.class);
                        intent.putExtra("LiveBroadcastId", bannerBean.getId());
                        intent.putExtra("CoverUrl", bannerBean.getCoverUrl());
                        intent.putExtra("shedLogo", bannerBean.getShedLogo());
                        // isPor is true only when the banner's screen direction is the string "1".
                        intent.putExtra("isPor", "1".equals(bannerBean.getScreenDirection()));
                        startActivity(intent);
                    } else if ("4".equals(bannerStatus)) {
                        intent = new Intent(context, VideoReplayActivity.class);
                        intent.putExtra("videoId", bannerBean.getId());
                        startActivity(intent);
                    } else if("1".equals(bannerStatus)){
                        intent = new Intent(context, LiveAdvanceActivity.class);
                        intent.putExtra("liveId", bannerBean.getId());
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showBanner(AuctionBannerTopBean bean) {
        // The bean and its status are stored before any view work so onViewClicked can act on
        // them, then the container that hideBanner hides is shown again.
        bannerBean = bean;
        BannerRl.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(bean.getCoverUrl(),10,this,BannerBg);
        bannerStatus = bean.getStatus();
        // Each known status sets its own label, colour pair, animation and taken-row visibility,
        // and the content source: getPartakePatPigeonNum for "2" and "1", getAuctionAmount for
        // "4".
        BannerStatus.setVisibility(View.VISIBLE);
        if ("2".equals(bean.getStatus())){ //直播中
            BannerStatus.setText("      同步直播");
            BannerStatus.k(getResources().getColor(R.color.pink_FF6F89));
            BannerStatus.l(getResources().getColor(R.color.pink_FF4860));

            BannerLott.setVisibility(View.VISIBLE);
            BannerTakenLl.setVisibility(View.VISIBLE);
            BannerStatusOneTitle.setText("          参拍  ");
            BannerStatusOneContent.setText(bean.getPartakePatPigeonNum());
            BannerTakenContent.setText(bean.getTakenNum());
            BannerAuctionPlace.setText(bean.getAuctionPlace());
        }else if ("1".equals(bean.getStatus())){ //预告
            BannerStatus.setText(" 预告");
            BannerStatus.k(getResources().getColor(R.color.yellow_FFC32E));
            BannerStatus.l(getResources().getColor(R.color.yellow_FC9858));

            BannerLott.setVisibility(View.GONE);
            BannerTakenLl.setVisibility(View.GONE);
            BannerStatusOneTitle.setText("          参拍总羽数  ");
            BannerStatusOneContent.setText(bean.getPartakePatPigeonNum());
            BannerAuctionPlace.setText(bean.getAuctionPlace());
        }else if ("4".equals(bean.getStatus())){ //回放
            BannerStatus.setText(" 回放");
            BannerStatus.k(getResources().getColor(R.color.gray_8096B3));
            BannerStatus.l(getResources().getColor(R.color.gray_6D82A8));

            BannerLott.setVisibility(View.GONE);
            BannerTakenLl.setVisibility(View.GONE);
            BannerStatusOneTitle.setText("          拍卖总额  ");
            BannerStatusOneContent.setText(bean.getAuctionAmount());
            BannerAuctionPlace.setText(bean.getAuctionPlace());
        }else {//其他状态
            BannerStatus.setVisibility(View.GONE);
            BannerLott.setVisibility(View.GONE);
            BannerTakenLl.setVisibility(View.GONE);
        }

        // Name, shed logo and shed name are set for every status; the logo falls back to
        // home_userphoto_default.
        BannerName.setText(bean.getName());
        ImageLoader.loadWithPlaceholder(this, bean.getShedLogo(), R.drawable.home_userphoto_default, BannerShelfLogo);
        BannerShelfName.setText(bean.getShedName());
    }

    @Override
    public void hideBanner() {
        BannerRl.setVisibility(View.GONE);
    }

    @Override
    public void showSpecialData(List<AuctionSpecialDataBean> specialDataBeanList) {
        // The container is made visible on every call, so even an empty list leaves the section
        // shown.
        specialData_ll.setVisibility(View.VISIBLE);
        if (null == specialDataList)
            specialDataList = new ArrayList<>();
        specialDataList.clear();
        specialDataList.addAll(specialDataBeanList);
        // The first call builds the adapter, click listener and binding; later calls only notify,
        // since the adapter already renders the refilled list.
        if (null == specialDataAdapter){
            specialDataAdapter = new AuctionSpecialDataAdapter(this,R.layout.item_auction_specialdata,specialDataList);
            specialDataAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    //双击过滤
                    if (ClickUtils.isFastClick(800)) return;

                    Intent intent = new Intent(AuctionHomeActivity.this, H_hp_pigeonAuction_detail_Activity.class);
                    // Reads getAuctionId from the shared list and opens
                    // H_hp_pigeonAuction_detail_Activity, whereas the popular grid opens
                    // AuctionDetailActivity with getId.
                    intent.putExtra("auctionId", specialDataList.get(position).getAuctionId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            SpecialDataRv.setAdapter(specialDataAdapter);
        }else {
            specialDataAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showPopularLots(List<AuctionPopularLotsBean> list, boolean isRefresh) {
        if (isRefresh){
            popularLotsList.clear();
        }
        popularLotsList.addAll(list);
        // Always a full notifyDataSetChanged, so appending a page also rebinds the cells already
        // shown.
        popularLotsAdapter.notifyDataSetChanged();
    }

    @Override
    public void enableLoadMore() {
        // enableLoadMore and disableLoadMore differ only in passing true or false to the same
        // refresh layout call.
        AuctionHomeSrl.b(true);
    }

    @Override
    public void finishLoading() {
        // Makes the same two refresh layout calls whichever initView callback started the request.
        AuctionHomeSrl.f();
        AuctionHomeSrl.e();
    }

    @Override
    public void disableLoadMore() {
        AuctionHomeSrl.b(false);
    }


}
