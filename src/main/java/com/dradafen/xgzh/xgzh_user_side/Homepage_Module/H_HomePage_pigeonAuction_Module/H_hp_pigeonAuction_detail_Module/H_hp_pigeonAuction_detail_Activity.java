/*
 * Shows one pigeon auction's details, looked up by the "auctionId" extra. onCreate binds the views
 * and asks the presenter for the detail. When the presenter calls back with showDetail, the result
 * is stored in detailBean, lat, lon and place, the header views are filled, and the two tabs are
 * built. onViewClicked reads that stored state later, so clicks before the detail arrives do
 * nothing. For a live click, nothing happens unless CollectionUtils.isNotEmpty passes for
 * detailBean, and for a place click, nothing happens unless a coordinate is non-zero.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pa_detail_album_Module.H_hp_pa_detail_album_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pa_detail_information_Module.H_hp_pa_detail_information_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pa_detail_map_Module.H_hp_pigeonAuction_detail_map_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.Public_Adapter.Fragment_Adapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.contract.AuctionContract;
import com.dradafen.xgzh.xgzh_user_side.auction.bean.SpecialAuctionDetailBean;
import com.dradafen.xgzh.xgzh_user_side.auction.presenter.AuctionPresenter;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.RoundImageView;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveAdvanceActivity;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.live.activity.VideoReplayActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class H_hp_pigeonAuction_detail_Activity extends BaseNetActivity implements AuctionContract.AuctionView {

    @BindView(R.id.special_auction_detail_Toolbar)
    Toolbar Toolbar;
    @BindView(R.id.special_auction_detail_image_iv)
    RoundImageView ImageIv;
    @BindView(R.id.special_auction_detail_live)
    RelativeLayout liveIv;
    @BindView(R.id.special_auction_detail_auctionsName_tv)
    TextView AuctionsNameTv;
    @BindView(R.id.special_auction_detail_status_tv)
    TextView StatusTv;
    @BindView(R.id.special_auction_detail_time_tv)
    TextView TimeTv;
    @BindView(R.id.special_auction_detail_place_tv)
    TextView PlaceTv;
    @BindView(R.id.special_auction_detail_xTab)
    XTabLayout XTab;
    @BindView(R.id.special_auction_detail_vp)
    ViewPager Vp;
    /**
     * Index-aligned with tabTitles: page i of the pager is labelled with tabTitles entry i.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> tabTitles;
    private String auctionId, remark;
    private SpecialAuctionDetailBean detailBean;
    /**
     * A latitude and longitude that are both zero mean "no location" and keep the place text from
     * opening the map.
     */
    private double lon = 0f;
    private double lat = 0f;
    /**
     * Keeps "" unless the detail has a non-empty place, so the map screen never gets a null
     * address.
     */
    private String place = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h_hp_pigeon_auction_detail);
        ButterKnife.bind(this);
        initToolbar(Toolbar);
        // May be null if the extra is absent. It is passed unchanged both to the presenter and to
        // the album tab.
        auctionId = getIntent().getStringExtra("auctionId");
        loadDetail();
    }

    private AuctionPresenter presenter;

    @Override
    protected void initPresenter() {
        presenter = new AuctionPresenter();
        addPresenter(presenter);
    }

    private void loadDetail() {
        // Needs presenter to be set already by initPresenter, or this throws a
        // NullPointerException.
        presenter.getAuctionDetail(auctionId);
    }


    private void initTabs() {
        fragments = new ArrayList<Fragment>();
        tabTitles = new ArrayList<>();
        H_hp_pa_detail_album_Fragment albumFragment = new H_hp_pa_detail_album_Fragment();
        Bundle bundle = new Bundle();
        // The album tab gets only the id, while the information tab below gets the whole detail.
        // That is why initTabs must run after detailBean is set.
        bundle.putString("auctionId", auctionId);
        albumFragment.setArguments(bundle);
        fragments.add(albumFragment);
        tabTitles.add("拍鸽图册");
        H_hp_pa_detail_information_Fragment informationFragment = new H_hp_pa_detail_information_Fragment();
        Bundle bundle1 = new Bundle();
        // putParcelable requires SpecialAuctionDetailBean to be Parcelable.
        bundle1.putParcelable("SpecialAuctionDetail", detailBean);
        informationFragment.setArguments(bundle1);
        fragments.add(informationFragment);
        tabTitles.add("活动信息");
        Fragment_Adapter adapter = new Fragment_Adapter(getSupportFragmentManager(), fragments, tabTitles);
        Vp.setAdapter(adapter);
        // Each call builds new fragments and a new adapter, so a second showDetail replaces the
        // tabs rather than adding to them.
        XTab.setupWithViewPager(Vp);
    }


    @Override
    protected int getLayoutId() {
        // Must name the same layout that onCreate passes to setContentView.
        return R.layout.activity_h_hp_pigeon_auction_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name must be passed to onPageEnd in onPause so Umeng pairs the start and
        // end of this page.
        MobclickAgent.onPageStart("拍卖详情");//手动统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("拍卖详情");
        MobclickAgent.onPause(this);
    }


    /**
     * Reused by every live-button click, and overwritten each time.
     */
    private Intent intent;

    @OnClick({R.id.special_auction_detail_live, R.id.special_auction_detail_place_tv})
    public void onViewClicked(View view) {
        // A click that ClickUtils.isFastClick(500) flags is dropped entirely, even if the detail
        // has loaded.
        if (ClickUtils.isFastClick(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.special_auction_detail_live:
                if (CollectionUtils.isNotEmpty(detailBean)){
                    // Live status "2" opens the live room. The player gets a portrait flag that is
                    // true only when ScreenDirection is "1". Any status other than "1", "2" or "4"
                    // leaves the click with no effect.
                    if ("2".equals(detailBean.getLiveStatus())) {
                        intent = new Intent(H_hp_pigeonAuction_detail_Activity.this, LiveDetailActivity.class);
                        intent.putExtra("LiveBroadcastId", detailBean.getLiveId());
                        intent.putExtra("CoverUrl", detailBean.getCoverMap());
                        intent.putExtra("isPor","1".equals(detailBean.getScreenDirection()));
                        startActivity(intent);
                    } else if ("4".equals(detailBean.getLiveStatus())) { //视频回放
                        intent = new Intent(mContext, VideoReplayActivity.class);
                        intent.putExtra("videoId", detailBean.getLiveId());//视频回放id
                        startActivity(intent);
                    } else if ("1".equals(detailBean.getLiveStatus())) {  //预约
                        intent = new Intent(mContext, LiveAdvanceActivity.class);
                        intent.putExtra("liveId", detailBean.getLiveId());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.special_auction_detail_place_tv:
                // Uses || so a point with only one zero coordinate still opens the map.
                if (lon != 0f || lat != 0f){
                    Intent mapIntent = new Intent(this, H_hp_pigeonAuction_detail_map_Activity.class);
                    mapIntent.putExtra("Lon", lon);
                    mapIntent.putExtra("Lat", lat);
                    mapIntent.putExtra("address", place);
                    startActivity(mapIntent);
                }
                break;
        }
    }


    @Override
    public void showDetail(SpecialAuctionDetailBean bean) {
        detailBean = bean;
        // Overwrites both coordinates with each detail, so a later detail without a location turns
        // the map link back off.
        lat = bean.getLat();
        lon = bean.getLon();
        if (!TextUtils.isEmpty(bean.getPlace())){
            place = bean.getPlace();
        }
        //直播活动:1有
        if ("1".equals(bean.getLiveFlag())) {
            liveIv.setVisibility(View.VISIBLE);
        } else {
            liveIv.setVisibility(View.GONE);
        }
        ImageLoader.loadRoundImage(bean.getCoverMap(), 10, this, ImageIv);
        AuctionsNameTv.setText(bean.getActivityName());
        // Status is matched against exact text. Any other value leaves StatusTv and TimeTv as they
        // were, while the place and tabs are still filled in.
        if ("正在进行".equals(bean.getStatus())) {
            StatusTv.setText(bean.getStatus());
            StatusTv.setTextColor(getResources().getColor(R.color.red_E02020));
            // Dates come as "yyyy.MM.dd" and are shown as "MM月dd日", e.g. "2020.05.09" becomes
            // "05月09日". A parse failure leaves endDate null, and the date is then shown as it came.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
            Date endDate = null;
            try {
                endDate = formatter.parse(bean.getEndDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat formatter3 = new SimpleDateFormat("MM月dd日");
            TimeTv.setText("预计" + (endDate == null ? bean.getEndDate() : formatter3.format(endDate)) + "结束");
        } else if ("暂未开始".equals(bean.getStatus())) {
            StatusTv.setText(bean.getStatus());
            StatusTv.setTextColor(getResources().getColor(R.color.green_6DD400));
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
            // Despite its name, endDate here holds the parsed start date. A null result again
            // falls back to the raw string.
            Date endDate = null;
            try {
                endDate = formatter.parse(bean.getStartDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat formatter3 = new SimpleDateFormat("MM月dd日");
            TimeTv.setText("预计" + (endDate == null ? bean.getStartDate() : formatter3.format(endDate)) + "开始");
        } else if ("拍卖结束".equals(bean.getStatus())) {
            StatusTv.setText(bean.getStatus());
            StatusTv.setTextColor(getResources().getColor(R.color.blue_576B94));
            // Joins the full start date with the end date minus its first five characters. For the
            // "yyyy.MM.dd" form, that drops the "yyyy." part and shows only the month and day of
            // the end.
            TimeTv.setText(bean.getStartDate() + "-" + bean.getEndDate().substring(5));
        }
        // Shows the raw place, which may be null or empty, while the place field keeps its
        // previous value in that case.
        PlaceTv.setText(bean.getPlace());
        initTabs();
    }
}
