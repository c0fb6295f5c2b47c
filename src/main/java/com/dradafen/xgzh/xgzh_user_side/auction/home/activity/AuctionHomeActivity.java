/*
 * Shows the auction hall screen: a banner for one featured auction, a horizontal row of special
 * auctions and a two-column grid of popular lots, each filled by its own presenter through the
 * view callbacks below. onCreate measures the screen width, then initView starts all three loads,
 * sets up the lists and hooks pull-to-refresh and load-more to the presenters. Results come back
 * through showBanner, showNoBanner, showSpecialData and showLots, which keep the list fields and
 * the banner bean that the click handlers later read. The banner status string saved in showBanner
 * picks both the banner's look and which screen a tap on it opens.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ObjectUtils;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.home.adapter.AuctionSpecialAdapter;
import com.dradafen.xgzh.xgzh_user_side.auction.home.adapter.AuctionSpecialDataAdapter;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionBannerTopBean;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionPopularLotsBean;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionSpecialDataBean;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.AuctionHomeTopContract;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.AuctionPopularLotsContract;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.AuctionSpecialDataContract;
import com.dradafen.xgzh.xgzh_user_side.auction.home.presenter.AuctionHomeTopPresenter;
import com.dradafen.xgzh.xgzh_user_side.auction.home.presenter.AuctionPopularLotsPresenter;
import com.dradafen.xgzh.xgzh_user_side.auction.home.presenter.AuctionSpecialDataPresenter;
import com.dradafen.xgzh.xgzh_user_side.auction.pigeon.HomePigeonAuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundImageView;
import com.dradafen.xgzh.xgzh_user_side.common.custom.SpacesItemDecoration;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveAdvanceActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.VideoReplayActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍卖大厅
 */
public class AuctionHomeActivity extends BaseNetActivity implements AuctionHomeTopContract.View, AuctionSpecialDataContract.View, AuctionPopularLotsContract.View {
    /**
     * Pull-to-refresh container; its refresh reloads every section and its load-more asks for the
     * next page of popular lots.
     */
    @BindView(R.id.auction_home_srl)
    SmartRefreshLayout AuctionHomeSrl;
    private AuctionHomeTopPresenter topPresenter;
    private AuctionSpecialDataPresenter specialDataPresenter;
    private AuctionPopularLotsPresenter popularLotsPresenter;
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
    private AuctionSpecialDataAdapter specialDataAdapter;
    /**
     * Created on the first showSpecialData call and handed to the adapter, so later calls refill
     * this same list in place rather than replacing it.
     */
    private List<AuctionSpecialDataBean> specialDataList;
    @BindView(R.id.auction_home_popularLots_rv)
    RecyclerView PopularLotsRv;
    /**
     * Shared by reference with popularLotsAdapter, so showLots changes it and only notifies; item
     * clicks read the lot id from it by position.
     */
    private List<AuctionPopularLotsBean> popularLotsList = new ArrayList<>();
    private AuctionSpecialAdapter popularLotsAdapter;
    /**
     * Null until the first showBanner call; onViewClicked ignores banner taps while it is empty.
     */
    private AuctionBannerTopBean bannerBean;
    /**
     * Copy of the banner's status taken in showBanner: "2", "1" and "4" each pick a target screen
     * on tap, and any other value opens nothing.
     */
    private String bannerStatus;
    private Intent jumpIntent;
    /**
     * Pixel width of the default display, set in onCreate before initView passes it to the
     * popular-lots adapter.
     */
    private int screenWidth;


    /**
     * 初始化列表等控件
     */
    private void initView() {
        // Initial requests for all three sections; passing true asks for the first page of lots,
        // so showLots clears before adding.
        topPresenter.loadBanner();
        specialDataPresenter.loadSpecialData();
        popularLotsPresenter.loadPopularLots(true);

        SpecialDataRv
                .setLayoutManager(
                        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Two columns laid out vertically, with items of differing heights filling each column
        // independently.
        PopularLotsRv
                .setLayoutManager(
                        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // Adds a spacing of 10 between grid items through SpacesItemDecoration.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(10);
        PopularLotsRv.addItemDecoration(itemDecoration);

        AuctionHomeSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passing false makes showLots append the next page instead of clearing, e.g. 10
                // shown plus 10 loaded gives 20.
                popularLotsPresenter.loadPopularLots(false);
            }
        });
        AuctionHomeSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the three initial loads; passing true makes showLots
                // replace the grid, e.g. 20 shown and 10 returned leaves 10.
                topPresenter.loadBanner();
                specialDataPresenter.loadSpecialData();
                popularLotsPresenter.loadPopularLots(true);
            }
        });

        // The adapter wraps popularLotsList itself, so items added later appear after
        // notifyDataSetChanged without building a new adapter.
        popularLotsAdapter = new AuctionSpecialAdapter(this, R.layout.item_auction_special, popularLotsList, screenWidth);
        PopularLotsRv.setAdapter(popularLotsAdapter);

        popularLotsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A true result from ButtonUtils.isFastClick(800) drops the tap, so no detail
                // screen opens.
                if (ButtonUtils.isFastClick(800)) {
                    return;
                }

                Intent detailIntent = new Intent(AuctionHomeActivity.this, AuctionDetailActivity.class);
                // Position indexes popularLotsList directly because the adapter displays that same
                // list.
                detailIntent.putExtra("auctionId", popularLotsList.get(position).getId());
                startActivity(detailIntent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed, so they get no special handling.
                return false;
            }
        });
    }

    @Override
    protected void initViews() {
        // initView calls these presenters, so they must exist before it runs.
        topPresenter = new AuctionHomeTopPresenter();
        specialDataPresenter = new AuctionSpecialDataPresenter();
        popularLotsPresenter = new AuctionPopularLotsPresenter();

        setPresenters(topPresenter, specialDataPresenter, popularLotsPresenter);
    }

    @Override
    public void startLoadMore() {
        // Contract callback that re-enables the load-more gesture; stopLoadMore below disables it,
        // after which onLoadMore no longer fires.
        AuctionHomeSrl.setEnableLoadMore(true);
    }

    @Override
    public void stopLoadMore() {
        AuctionHomeSrl.setEnableLoadMore(false);
    }

    @Override
    public void stopRefresh() {
        // Ends both the refresh and load-more indicators, so one callback covers whichever gesture
        // started the request.
        AuctionHomeSrl.finishRefresh();
        AuctionHomeSrl.finishLoadMore();
    }

    @Override
    public void showSpecialData(List<AuctionSpecialDataBean> list) {
        // Makes the special-auction section visible whenever data arrives.
        specialData_ll.setVisibility(View.VISIBLE);

        if (specialDataList == null) {
            specialDataList = new ArrayList<>();
        }

        // Clear then addAll keeps the list object the adapter holds, so a second call only needs
        // notifyDataSetChanged.
        specialDataList.clear();
        specialDataList.addAll(list);

        // The first call builds the adapter with its click handler and attaches it; later calls
        // take the else branch.
        if (specialDataAdapter == null) {
            specialDataAdapter = new AuctionSpecialDataAdapter(this, R.layout.item_auction_specialdata, specialDataList);
            specialDataAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (ButtonUtils.isFastClick(800)) {
                        return;
                    }

                    Intent detailIntent = new Intent(AuctionHomeActivity.this, HomePigeonAuctionDetailActivity.class);
                    // Reads getAuctionId from the shared list at the tapped position and opens
                    // HomePigeonAuctionDetailActivity, unlike the popular lots, which pass getId.
                    detailIntent.putExtra("auctionId", specialDataList.get(position).getAuctionId());
                    startActivity(detailIntent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            SpecialDataRv.setAdapter(specialDataAdapter);
        } else {
            specialDataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLots(List<AuctionPopularLotsBean> list, boolean isRefresh) {
        // true (first load or pull-to-refresh) replaces the grid; false (load-more) appends to it.
        if (isRefresh) {
            popularLotsList.clear();
        }

        popularLotsList.addAll(list);

        // The whole grid is rebound, since the list may have been cleared.
        popularLotsAdapter.notifyDataSetChanged();

    }

    @Override
    public void showBanner(AuctionBannerTopBean bean) {
        // Kept for onViewClicked, which reads its id, cover, logo and screen direction when the
        // banner is tapped.
        this.bannerBean = bean;

        BannerRl.setVisibility(View.VISIBLE);

        // Cover image drawn with a corner radius of 10.
        GlideUtils.loadRoundedCorners(bean.getCoverUrl(), 10, this, BannerBg);

        this.bannerStatus = bean.getStatus();

        // Shown up front; the final else hides it again for an unrecognised status.
        BannerStatus.setVisibility(View.VISIBLE);

        // Status "2": pink label, with the animation and the taken-count row shown and the
        // participant count in the shared content field.
        if ("2".equals(bean.getStatus())) {
            BannerStatus.setText("      同步直播");//2
            BannerStatus.setShaderStartColor(getResources().getColor(R.color.pink_FF6F89));
            BannerStatus.setShaderEndColor(getResources().getColor(R.color.pink_FF4860));

            BannerLott.setVisibility(View.VISIBLE);
            BannerTakenLl.setVisibility(View.VISIBLE);

            BannerStatusOneTitle.setText("          参拍  ");
            BannerStatusOneContent.setText(bean.getPartakePatPigeonNum());
            BannerTakenContent.setText(bean.getTakenNum());
            BannerAuctionPlace.setText(bean.getAuctionPlace());

        } else if ("1".equals(bean.getStatus())) {
            // Status "1": yellow label, with the animation and taken row hidden; the content field
            // shows getPartakePatPigeonNum as for status "2", under a different title.
            BannerStatus.setText(" 预告");//1
            BannerStatus.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32E));
            BannerStatus.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));

            BannerLott.setVisibility(View.GONE);
            BannerTakenLl.setVisibility(View.GONE);

            BannerStatusOneTitle.setText("          参拍总羽数  ");
            BannerStatusOneContent.setText(bean.getPartakePatPigeonNum());
            BannerAuctionPlace.setText(bean.getAuctionPlace());

        } else if ("4".equals(bean.getStatus())) {
            // Status "4": gray label, with the same rows hidden as for status "1", but the content
            // field shows getAuctionAmount instead of the participant count.
            BannerStatus.setText(" 回放");//4
            BannerStatus.setShaderStartColor(getResources().getColor(R.color.gray_8096B3));
            BannerStatus.setShaderEndColor(getResources().getColor(R.color.gray_6D82A8));

            BannerLott.setVisibility(View.GONE);
            BannerTakenLl.setVisibility(View.GONE);

            BannerStatusOneTitle.setText("          拍卖总额  ");
            BannerStatusOneContent.setText(bean.getAuctionAmount());
            BannerAuctionPlace.setText(bean.getAuctionPlace());

        } else {
            // The label is hidden here and shown again when a later banner has a known status.
            BannerStatus.setVisibility(View.GONE);
            // Any other status, null included, also hides the animation and taken row; the title,
            // content and place text are left as they were.
            BannerLott.setVisibility(View.GONE);
            BannerTakenLl.setVisibility(View.GONE);
        }

        // Name, shed logo and shed name are set for every status; the logo falls back to the
        // default user photo drawable.
        BannerName.setText(bean.getName());
        GlideUtils.loadCircleWithPlaceholder(this, bean.getShedLogo(), R.drawable.icon_home_userphoto_default, BannerShelfLogo);

        BannerShelfName.setText(bean.getShedName());
    }


    @Override
    public void showEmpty() {

    }

    @Override
    public void showNoBanner() {
        // Hides the banner container, which is also the click target, so no banner taps arrive
        // while it is gone.
        BannerRl.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyleUtils.setTransparentStatusBar(activity); StyleUtils.setStatusBarDarkMode(activity, true);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width in pixels, measured before initView because the popular-lots adapter takes it in
        // its constructor.
        screenWidth = dm.widthPixels;

        // initView uses the bound views and the presenters, so it comes last.
        initView();
    }

    @OnClick({R.id.auction_home_back, R.id.auction_home_banner_rl})
    public void onViewClicked(View view) {
        // One debounce check covers both the back button and the banner.
        if (ButtonUtils.isFastClick(800))
            return;

        switch (view.getId()) {
            case R.id.auction_home_back:
                finish();
                break;
            case R.id.auction_home_banner_rl:
                // This is empty when no banner has been shown yet, and the tap then does nothing.
                if (ObjectUtils.isNotEmpty(bannerBean)) {
                    if ("2".equals(bannerStatus)) {
                        jumpIntent = new Intent(this, LiveDetailActivity.class);
                        jumpIntent.putExtra("LiveBroadcastId", bannerBean.getId());
                        jumpIntent.putExtra("CoverUrl", bannerBean.getCoverUrl());
                        jumpIntent.putExtra("shedLogo", bannerBean.getShedLogo());
                        // isPor is true only when getScreenDirection is "1"; any other value, null
                        // included, gives false.
                        jumpIntent.putExtra("isPor", "1".equals(bannerBean.getScreenDirection()));
                        startActivity(jumpIntent);
                    } else if ("4".equals(bannerStatus)) {
                        // The replay and preview branches pass only the banner id, under different
                        // extra keys.
                        jumpIntent = new Intent(activity, VideoReplayActivity.class);
                        jumpIntent.putExtra("videoId", bannerBean.getId());
                        startActivity(jumpIntent);
                    } else if ("1".equals(bannerStatus)) {
                        jumpIntent = new Intent(activity, LiveAdvanceActivity.class);
                        jumpIntent.putExtra("liveId", bannerBean.getId());
                        startActivity(jumpIntent);
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_auction_home;
    }
}
