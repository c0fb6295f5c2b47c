/*
 * Shows one auction's detail screen. onCreate reads the auctionId extra and asks the presenter for
 * the detail. The presenter's showDetail callback fills the header views and stores the
 * coordinates and place name, and only then builds the two-tab pager. Taps on the live area and on
 * the place text go through onViewClicked, which reads the stored detailBean and coordinates to
 * choose which screen to open. Page start and end are reported to the analytics agent in onResume
 * and onPause.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.pigeon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.SpecialAuctionDetailBean;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.SpecialAuctionDetailContract;
import com.dradafen.xgzh.xgzh_user_side.auction.home.presenter.SpecialAuctionDetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.auction.pigeon.detail.album.HomePigeonAuctionDetailAlbumFragment;
import com.dradafen.xgzh.xgzh_user_side.auction.pigeon.detail.information.HomePigeonAuctionDetailInformationFragment;
import com.dradafen.xgzh.xgzh_user_side.auction.pigeon.detail.map.HomePigeonAuctionDetailMapActivity;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.common.custom.FragmentTitleAdapter;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundImageView;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveAdvanceActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.VideoReplayActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 拍卖详情
 */
public class HomePigeonAuctionDetailActivity extends BaseNetActivity implements SpecialAuctionDetailContract.View {

    /**
     * The generated view binding fills these fields when ButterKnife.bind runs in onCreate, and
     * its unbind sets them back to null.
     */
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
     * Read from the launching intent's auctionId extra, then passed both to the presenter and to
     * the album tab's arguments.
     */
    private String auctionId;

    private SpecialAuctionDetailPresenter presenter;

    /**
     * Stays null until showDetail runs. The live click checks it before use, and the information
     * tab receives it as a Parcelable.
     */
    private SpecialAuctionDetailBean detailBean;

    /**
     * Reused for each navigation from the live area and used only to build and start those
     * screens.
     */
    private Intent intent;

    private ArrayList<Fragment> mFragments;
    private ArrayList<String> albumTitles;

    /**
     * Both stay 0 until showDetail copies the detail's coordinates, and a 0,0 pair makes the place
     * tap do nothing.
     */
    private double longitude = 0.00;
    private double latitude = 0.00;
    /**
     * Keeps the empty string unless the detail has a non-empty place; it is then sent as the map
     * screen's address extra.
     */
    private String placeName = "";

    private String extraId;

    /**
     * Calls presenter, which is assigned only in initViews, so initViews must already have run
     * when onCreate reaches this call.
     */
    private void loadDetail() {
        presenter.loadDetail(auctionId);
    }

    /**
     * Presenter callback with the loaded detail. The header views are filled first and the pager
     * is built last, so the tabs appear only after a successful load.
     */
    @Override
    public void showDetail(SpecialAuctionDetailBean detailBean) {
        this.detailBean = detailBean;
        this.latitude = detailBean.getLat(); //纬度
        this.longitude = detailBean.getLon(); //经度
        if (!TextUtils.isEmpty(detailBean.getPlace())) {
            placeName = detailBean.getPlace();
        }

        // The live area is shown only when liveFlag is exactly "1"; any other value, including
        // null, hides it.
        if ("1".equals(detailBean.getLiveFlag())) {
            liveIv.setVisibility(View.VISIBLE);
        } else {
            liveIv.setVisibility(View.GONE);
        }
        GlideUtils.loadRoundedCorners(detailBean.getCoverMap(), 10, this, ImageIv);
        AuctionsNameTv.setText(detailBean.getActivityName());
        // The status text picks the branch. A status matching none of the three leaves StatusTv
        // and TimeTv as they were.
        if ("正在进行".equals(detailBean.getStatus())) {
            StatusTv.setText(detailBean.getStatus());
            StatusTv.setTextColor(getResources().getColor(R.color.red_E02020));
            // The end date is expected as yyyy.MM.dd and is reformatted to show month and day
            // only, as MM月dd日, wrapped in 预计…结束.
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy.MM.dd");
            // If parsing fails, date1 stays null and the end date is shown as it came.
            Date date1 = null;
            try {
                date1 = dateFormat1.parse(detailBean.getEndDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
            TimeTv.setText("预计" + (date1 == null ? detailBean.getEndDate() : dateFormat.format(date1)) + "结束");
        } else if ("暂未开始".equals(detailBean.getStatus())) {
            StatusTv.setText(detailBean.getStatus());
            StatusTv.setTextColor(getResources().getColor(R.color.green_6DD400));
            // Same parse and reformat as the in-progress branch, applied to the start date,
            // falling back to the raw start date when parsing fails.
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy.MM.dd");
            Date date1 = null;
            try {
                date1 = dateFormat1.parse(detailBean.getStartDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
            TimeTv.setText("预计" + (date1 == null ? detailBean.getStartDate() : dateFormat.format(date1)) + "开始");
        } else if ("拍卖结束".equals(detailBean.getStatus())) {
            StatusTv.setText(detailBean.getStatus());
            StatusTv.setTextColor(getResources().getColor(R.color.blue_576B94));
            // substring(5) drops the first five characters, which for a yyyy.MM.dd value is the
            // year and its dot. The text therefore reads the full start date, a dash, then the end
            // date's MM.dd.
            TimeTv.setText(detailBean.getStartDate() + "-" + detailBean.getEndDate().substring(5));
        }
        // Set from the raw place even when it is empty, unlike placeName, which keeps its earlier
        // value in that case.
        PlaceTv.setText(detailBean.getPlace());
        initViewPager();

    }


    /**
     * Builds fresh fragment and title lists on each call. The two lists are index-aligned, so the
     * album tab sits at position 0 and the information tab at position 1.
     */
    private void initViewPager() {
        mFragments = new ArrayList<>();
        albumTitles = new ArrayList<>();

        //拍鸽图册
        Fragment pigeonAuctionDetailFragment1 = new HomePigeonAuctionDetailAlbumFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("auctionId", auctionId);
        pigeonAuctionDetailFragment1.setArguments(bundle1);
        mFragments.add(pigeonAuctionDetailFragment1);
        albumTitles.add("拍鸽图册");
        //活动信息
        Fragment pigeonAuctionDetailFragment2 = new HomePigeonAuctionDetailInformationFragment();
        Bundle bundle2 = new Bundle();
        // The information fragment gets the whole detail through its arguments and so works from
        // the already loaded data.
        bundle2.putParcelable("SpecialAuctionDetail", detailBean);
        pigeonAuctionDetailFragment2.setArguments(bundle2);
        mFragments.add(pigeonAuctionDetailFragment2);
        albumTitles.add("活动信息");

        FragmentTitleAdapter mFragmentTitleAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), mFragments, albumTitles);
        Vp.setAdapter(mFragmentTitleAdapter);
        // Links the tab strip to the pager so the adapter's titles label the tabs.
        XTab.setupWithViewPager(Vp);
    }

    @Override
    protected void initViews() {
        presenter = new SpecialAuctionDetailPresenter();
        setPresenters(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h_hp_pigeon_auction_detail);
        ButterKnife.bind(this);
        setupToolbar(Toolbar);
        // getStringExtra returns null when the extra is absent, and the load is still requested
        // with that null id.
        auctionId = getIntent().getStringExtra("auctionId");
        loadDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This page name must match the one passed to onPageStart in onResume so the analytics
        // agent pairs the start and end of this page.
        MobclickAgent.onPageEnd("拍卖详情");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("拍卖详情"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_h_hp_pigeon_auction_detail;
    }

    @OnClick({R.id.special_auction_detail_live, R.id.special_auction_detail_place_tv})
    public void onViewClicked(View view) {
        // Returns at once, ignoring the tap, when ButtonUtils.isFastClick(500) reports true.
        if (ButtonUtils.isFastClick(500))
            return;
        switch (view.getId()) {
            case R.id.special_auction_detail_live:
                if (ObjectUtils.isNotEmpty(detailBean)) {
                    // liveStatus picks the target. "2" opens LiveDetailActivity with the live id,
                    // the cover and an orientation flag; "4" opens VideoReplayActivity and "1"
                    // opens LiveAdvanceActivity, each with the live id. Any other value does
                    // nothing.
                    if ("2".equals(detailBean.getLiveStatus())) {
                        intent = new Intent(this, LiveDetailActivity.class);
                        intent.putExtra("LiveBroadcastId", detailBean.getLiveId());
                        intent.putExtra("CoverUrl", detailBean.getCoverMap());
                        // isPor is true only when screenDirection is exactly "1".
                        intent.putExtra("isPor", "1".equals(detailBean.getScreenDirection()));
                        startActivity(intent);
                    } else if ("4".equals(detailBean.getLiveStatus())) {
                        intent = new Intent(activity, VideoReplayActivity.class);
                        intent.putExtra("videoId", detailBean.getLiveId());
                        startActivity(intent);
                    } else if ("1".equals(detailBean.getLiveStatus())) {
                        //直播预告
                        intent = new Intent(activity, LiveAdvanceActivity.class);
                        intent.putExtra("liveId", detailBean.getLiveId());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.special_auction_detail_place_tv:
                // An exact 0,0 pair counts as no location. This also covers a tap before
                // showDetail has stored any coordinates.
                if (longitude == 0 && latitude == 0) {
                    return;
                } else {
                    Intent intent1 = new Intent(this, HomePigeonAuctionDetailMapActivity.class);
                    intent1.putExtra("Lon", longitude);
                    intent1.putExtra("Lat", latitude);
                    intent1.putExtra("address", placeName);
                    startActivity(intent1);
                }
                break;
            default:
        }
    }
}
