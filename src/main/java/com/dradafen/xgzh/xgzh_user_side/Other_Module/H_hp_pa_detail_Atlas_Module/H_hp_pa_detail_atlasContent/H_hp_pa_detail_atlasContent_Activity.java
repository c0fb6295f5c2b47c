/*
 * Shows one auction's pigeons as a swipeable photo pager, with a side drawer listing the pigeons
 * and a panel describing the one on screen. onCreate reads the auction id and rank range from the
 * intent and asks AtlasContentPresenter to load them. The presenter answers through onDataLoaded,
 * which does four things: it flattens every pigeon's images into photoList, picks the opening page
 * by foot number, and builds both the pager and the drawer list. The field currentPhoto is the
 * shared state: the initial load, a page swipe or a drawer tap each set it and then call
 * refreshDetails. Pager pages index photoList and drawer rows index atlasDetails (shifted by one
 * header row); the two are linked only by matching foot numbers.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.H_hp_pa_detail_atlasContent;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AmountFormatUtils;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.H_hp_pa_detail_atlasContent.contract.AtlasContract;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.H_hp_pa_detail_atlasContent.adapter.PhotoListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.H_hp_pa_detail_atlasContent.adapter.H_hp_pa_detail_atlasContent_images_Adapter;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.H_hp_pa_detail_atlasContent.bean.H_hp_pa_atlasContent_Result;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.H_hp_pa_detail_atlasContent.bean.pigeonAuction_atlas_Result;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.H_hp_pa_detail_atlasContent.presenter.AtlasContentPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.PhotoViewPager;
import com.umeng.analytics.MobclickAgent;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍卖详情_图册卡片Module(Activity)
 */
public class H_hp_pa_detail_atlasContent_Activity extends AppCompatActivity implements AtlasContract.View {
    @BindView(R.id.H_hp_pa_detail_atlasContent_returen_iv)
    ImageView HHpPaDetailAtlasContentReturenIv; // 返回

    @BindView(R.id.H_hp_pa_detail_atlasContent_title_tv)
    TextView HHpPaDetailAtlasContentTitleTv; // 标题

    @BindView(R.id.H_hp_pa_detail_atlasContent_drawer_iv)
    ImageView HHpPaDetailAtlasContentDrawerIv; // 抽屉

    @BindView(R.id.H_hp_pa_detail_atlasContent_DrawerLayout)
    DrawerLayout HHpPaDetailAtlasContentDrawerLayout; // 抽屉Layout

    @BindView(R.id.H_hp_pa_detail_atlasContent_img_viewPager)
    PhotoViewPager HHpPaDetailAtlasContentImgViewPager; // 图片展示Layout

    @BindView(R.id.H_hp_pa_detail_atlasContent_loading)
    AVLoadingIndicatorView HHpPaDetailAtlasContentLoading; // Loading

    @BindView(R.id.H_hp_pa_detail_atlasContent_number_tv)
    TextView HHpPaDetailAtlasContentNumberTempTv; // 拍鸽编号

    @BindView(R.id.H_hp_pa_detail_atlasContent_status_tv)
    TextView HHpPaDetailAtlasContentStatusTv; // 拍卖结果

    @BindView(R.id.H_hp_pa_detail_atlasContent_auctionPrice_tv)
    TextView HHpPaDetailAtlasContentAuctionPriceTv; // 成拍价格

    @BindView(R.id.H_hp_pa_detail_atlasContent_auctionPriceTemp_tv)
    TextView HHpPaDetailAtlasContentAuctionPriceTempTv; // 成拍价格(临时)

    @BindView(R.id.H_hp_pa_detail_atlasContent_startingPrice_tv)
    TextView HHpPaDetailAtlasContentStartingPriceTv; // 起拍价格

    @BindView(R.id.H_hp_pa_detail_atlasContent_feature_tv)
    TextView HHpPaDetailAtlasContentFeatureTv; // 特征

    @BindView(R.id.H_hp_pa_detail_atlasContent_area_tv)
    TextView HHpPaDetailAtlasContentAreaTv; // 产地

    @BindView(R.id.H_hp_pa_detail_atlasContent_explanation_tv)
    TextView HHpPaDetailAtlasContentExplanationTv; // 鸽况说明

    @BindView(R.id.H_hp_pa_detail_atlasContent_ListView)
    ListView HHpPaDetailAtlasContentListView; // 拍鸽列表

    private String currentFootNo; // 之前点进来的那一张图片的脚环号
    /**
     * Set once by onDataLoaded. Drawer row n (after the header) is element n-1 here, and
     * onPageSelected reads this list, which works because pages exist only after onDataLoaded has
     * filled it.
     */
    private List<H_hp_pa_atlasContent_Result.AtlasDetailsBean> atlasDetails; // 图册详情列表
    /**
     * Only used inside onDataLoaded to choose and show the opening page.
     */
    private int currentIndex; // 当前所处的位置
    private pigeonAuction_atlas_Result currentPhoto; // 当前展示的那张图片
    /**
     * Scratch reference that each addPhoto call overwrites; the objects themselves live on in
     * photoList.
     */
    private pigeonAuction_atlas_Result newPhoto; // 新的图片对象
    /**
     * One entry per image, plus one placeholder entry for each pigeon without images. It is the
     * exact list handed to the pager adapter, so page positions are indices into it.
     */
    private ArrayList<pigeonAuction_atlas_Result> photoList = new ArrayList<>();
    private PhotoListAdapter photoListAdapter; // 拍鸽列表适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h_hp_pa_detail_atlas_content);
        ButterKnife.bind(this);

        // 接收参数: 拍卖Id, 起始排行, 结束排行
        String auctionId = getIntent().getStringExtra("auctionId");
        // Both ranks default to 0 when the extra is missing and are passed to the presenter
        // unchanged.
        int startRank = getIntent().getIntExtra("startRank", 0);
        int endRank = getIntent().getIntExtra("endRank", 0);
        // Despite the extra's name, the value is compared with foot numbers, both to pick the
        // opening page and to highlight the opening drawer row.
        currentFootNo = getIntent().getStringExtra("currentPosition");

        // 发起图册信息加载请求
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The presenter is only created when the network check passes; its result arrives in
            // onDataLoaded.
            new AtlasContentPresenter<>(this).loadAtlas(auctionId, startRank, endRank);
        } else {
            // Offline there is no retry: the loader is hidden and the pager stays empty until the
            // activity is reopened.
            HHpPaDetailAtlasContentLoading.setVisibility(View.GONE);
            ToastUtils.showShort("网络异常");
        }

        // 监听Page滑动事件
        setupPageListener();
    }

    /**
     * 监听Page滑动事件
     */
    private void setupPageListener() {
        // Keeps up to ten pages on each side of the current one alive, so swiping back does not
        // rebuild nearby image pages, at the cost of holding their views in memory.
        HHpPaDetailAtlasContentImgViewPager.setOffscreenPageLimit(10);
        HHpPaDetailAtlasContentImgViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // position comes from the pager, whose adapter was built from photoList, so it
                // always fits this list.
                currentPhoto = photoList.get(position);
                // Finds the drawer row of the pigeon on screen through the first atlasDetails
                // entry with the same foot number. If two pigeons shared a foot number, the first
                // one would be highlighted.
                for (int j = 0; j < atlasDetails.size(); j++) {
                    if (currentPhoto.getFootNo().equals(atlasDetails.get(j).getFootNo()) && photoListAdapter != null) {
                        photoListAdapter.setSelectedPosition(j);
                        break;
                    }
                }

                // Must run after currentPhoto is assigned, because refreshDetails reads nothing
                // else.
                refreshDetails();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name string must match the one passed to onPageEnd in onPause so the analytics
        // library can pair start and end.
        MobclickAgent.onPageStart("拍卖图册详情");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("拍卖图册详情");
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.H_hp_pa_detail_atlasContent_returen_iv, R.id.H_hp_pa_detail_atlasContent_drawer_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.H_hp_pa_detail_atlasContent_returen_iv:
                finish();
                break;
            case R.id.H_hp_pa_detail_atlasContent_drawer_iv:
                // The ListView itself is the drawer's content view, so it is what gets opened.
                HHpPaDetailAtlasContentDrawerLayout.openDrawer(HHpPaDetailAtlasContentListView);
                break;
        }
    }

    @Override
    public void onDataLoaded(final H_hp_pa_atlasContent_Result result) {
        // "0" is the success code. Any other code hides the loader and toasts the server's
        // message.
        if ("0".equals(result.getCode())) {
            // A successful reply with no pigeons hides the loading view and shows a notice,
            // leaving the pager empty.
            if (result.getAtlasDetails() != null && result.getAtlasDetails().size() > 0) {
                atlasDetails = result.getAtlasDetails();

                // Worked example: pigeon A with 3 images and pigeon B with none give photoList =
                // A(1/3), A(2/3), A(3/3), B(0/0, empty URL), so the pager has 4 pages.
                for (int i = 0; i < result.getAtlasDetails().size(); i++) {
                    /* 如果图片列表为空, 或者图片个数为0 */
                    if (result.getAtlasDetails().get(i).getImgUrlList() == null ||
                            result.getAtlasDetails().get(i).getImgUrlList().size() <= 0) {

                        // The placeholder keeps a page for a pigeon without images, so it can
                        // still be reached by swiping or from the drawer. Its empty URL later
                        // stops the download dialog from opening.
                        addPhoto(result.getAtlasDetails().get(i),
                                0,
                                0,
                                "", i);
                    } else {
                        /* 一只鸽子的所有图片 */
                        for (int j = 0; j < result.getAtlasDetails().get(i).getImgUrlList().size(); j++) {
                            /* 向图片集合中添加一张图片 */
                            addPhoto(result.getAtlasDetails().get(i),
                                    j + 1,
                                    result.getAtlasDetails().get(i).getImgUrlList().size(),
                                    result.getAtlasDetails().get(i).getImgUrlList().get(j), i);
                        }
                    }
                }

                /* 滚动到指定的位置 */
                currentIndex = 0;
                // Chooses the first page of the pigeon whose foot number came in the intent. In
                // the example above, B's foot number gives index 3; an empty extra or no match
                // leaves page 0.
                if (!TextUtils.isEmpty(currentFootNo)) {
                    for (int i = 0; i < photoList.size(); i++) {
                        if (currentFootNo.equals(photoList.get(i).getFootNo())) {
                            currentIndex = i;
                            break;
                        }
                    }
                }

                // Must be set before the adapter's long-click callback or refreshDetails can run,
                // since both read currentPhoto.
                currentPhoto = photoList.get(currentIndex);

                HHpPaDetailAtlasContentLoading.setVisibility(View.GONE);
                HHpPaDetailAtlasContentImgViewPager.setAdapter(new H_hp_pa_detail_atlasContent_images_Adapter(
                        this, photoList, new H_hp_pa_detail_atlasContent_images_Adapter.OnImageLongClickListener() {
                    @Override
                    public void onImageLongClick(int position) {
                        // The position argument is ignored. The URL checked and later saved is
                        // that of currentPhoto, the entry for the page on screen.
                        if (!TextUtils.isEmpty(currentPhoto.getPhotoUrl())) {
                            showDownloadDialog();
                        }
                    }
                }));

                // When currentIndex is 0 the pager's page does not change, so onPageSelected does
                // not fire; the explicit refreshDetails call that follows fills the panel in every
                // case.
                HHpPaDetailAtlasContentImgViewPager.setCurrentItem(currentIndex);

                /* 刷新展示信息 */
                refreshDetails();

                /* 拍鸽列表 */
                photoListAdapter = new PhotoListAdapter(this, result.getAtlasDetails());
                // This header is row 0 of the list, which shifts each pigeon down by one row; that
                // is why the click handler works with position - 1.
                TextView headerView = new TextView(this);
                headerView.setBackgroundColor(getResources().getColor(R.color.gray_F7F7F7));
                headerView.setText("拍鸽列表");
                headerView.setGravity(Gravity.CENTER);
                headerView.setPadding(0, DensityUtils.dp2px(15.0F), 0, DensityUtils.dp2px(15.0F));
                headerView.setTextColor(ContextCompat.getColor(this, R.color.black_333333));
                headerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(6.0F));
                // Added before setAdapter, because older Android ListView versions reject headers
                // added after an adapter is set.
                HHpPaDetailAtlasContentListView.addHeaderView(headerView);
                HHpPaDetailAtlasContentListView.setAdapter(photoListAdapter);
                HHpPaDetailAtlasContentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is the header, so tapping it does nothing.
                        if (position > 0) {
                            for (int j = 0; j < photoList.size(); j++) {
                                // Jumps to the first page of the tapped pigeon. When the page
                                // actually changes, the pager also calls onPageSelected, which
                                // repeats the highlight and refresh with the same result.
                                if (photoList.get(j).getFootNo().equals(result.getAtlasDetails().get(position - 1).getFootNo())) {
                                    currentPhoto = photoList.get(j);
                                    HHpPaDetailAtlasContentImgViewPager.setCurrentItem(j);
                                    break;
                                }
                            }

                            // position - 1 turns the list row back into an atlasDetails index,
                            // matching the indices used in onPageSelected.
                            photoListAdapter.setSelectedPosition(position - 1);
                            HHpPaDetailAtlasContentDrawerLayout.closeDrawer(HHpPaDetailAtlasContentListView, true);

                            refreshDetails();
                        }
                    }
                });

                // Highlights the drawer row for the pigeon named in the intent, so the drawer
                // agrees with the opening page.
                if (!TextUtils.isEmpty(currentFootNo)) {
                    for (int i = 0; i < atlasDetails.size(); i++) {
                        if (currentFootNo.equals(atlasDetails.get(i).getFootNo())) {
                            photoListAdapter.setSelectedPosition(i);
                            break;
                        }
                    }
                }
            } else {
                // A successful reply with an empty list only hides the loader and toasts; no
                // adapters are set.
                HHpPaDetailAtlasContentLoading.setVisibility(View.GONE);
                ToastUtils.showShort("暂无数据");
            }
        } else {
            HHpPaDetailAtlasContentLoading.setVisibility(View.GONE);
            ToastUtils.showShort(result.getMsg());
        }
    }

    /**
     * 增加一个图片
     */
    private void addPhoto(H_hp_pa_atlasContent_Result.AtlasDetailsBean atlasDetailsBean,
                          int numberOfIndividualPhotos,
                          int currentPhotoLocation,
                          String photoUrl,
                          int currentEntry) {
        // The caller passes the image's 1-based position as numberOfIndividualPhotos and the
        // pigeon's image count as currentPhotoLocation. The title prints them in that order, so
        // the second of three images shows "(2/3)", and a placeholder entry shows "(0/0)".
        newPhoto = new pigeonAuction_atlas_Result();
        newPhoto.setRank(atlasDetailsBean.getRank());
        newPhoto.setFootNo(atlasDetailsBean.getFootNo());
        newPhoto.setNumberOfIndividualPhotos(numberOfIndividualPhotos);
        newPhoto.setCurrentPhotoLocation(currentPhotoLocation);
        newPhoto.setPhotoUrl(photoUrl);
        newPhoto.setAfterAuctionResult(atlasDetailsBean.getAfterAuctionResult());
        newPhoto.setPatPigeonNumber(atlasDetailsBean.getPatPigeonNumber());
        newPhoto.setStartingPrice(atlasDetailsBean.getStartingPrice());
        newPhoto.setFinalPrice(atlasDetailsBean.getFinalPrice());
        // Null or empty text fields are stored as "", so refreshDetails can treat every text the
        // same way with TextUtils.isEmpty.
        newPhoto.setFeather(TextUtils.isEmpty(atlasDetailsBean.getFeather()) ? "" : atlasDetailsBean.getFeather());
        newPhoto.setEye(TextUtils.isEmpty(atlasDetailsBean.getEye()) ? "" : atlasDetailsBean.getEye());
        newPhoto.setBlood(TextUtils.isEmpty(atlasDetailsBean.getBlood()) ? "" : atlasDetailsBean.getBlood());
        newPhoto.setArea(TextUtils.isEmpty(atlasDetailsBean.getArea()) ? "" : atlasDetailsBean.getArea());
        newPhoto.setExplain(TextUtils.isEmpty(atlasDetailsBean.getExplain()) ? "" : atlasDetailsBean.getExplain());
        // Records the pigeon's index in atlasDetails for this image entry.
        newPhoto.setCurrentEntry(currentEntry);
        photoList.add(newPhoto);
    }

    /**
     * 刷新展示信息
     */
    private void refreshDetails() {
        /* 标题 */
        HHpPaDetailAtlasContentTitleTv.setText(
                "第" + currentPhoto.getRank() + "名" + "-" + currentPhoto.getFootNo() +
                        "(" + currentPhoto.getNumberOfIndividualPhotos() +
                        "/" + currentPhoto.getCurrentPhotoLocation() + ")");

        /* 拍鸽编号 */
        HHpPaDetailAtlasContentNumberTempTv.setText(TextUtils.isEmpty(currentPhoto.getPatPigeonNumber()) ? "-" : currentPhoto.getPatPigeonNumber());

        /* 拍卖结果 */
        if (!TextUtils.isEmpty(currentPhoto.getAfterAuctionResult())) {
            // Only three status strings are recognised, and only "成拍" shows the final price with
            // its label; the other two set their own text color and hide the price views.
            if ("待拍".equals(currentPhoto.getAfterAuctionResult())) {
                HHpPaDetailAtlasContentStatusTv.setText(currentPhoto.getAfterAuctionResult());
                HHpPaDetailAtlasContentStatusTv.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                HHpPaDetailAtlasContentAuctionPriceTv.setVisibility(View.GONE);
                HHpPaDetailAtlasContentAuctionPriceTempTv.setVisibility(View.GONE);
            } else if ("成拍".equals(currentPhoto.getAfterAuctionResult())) {
                HHpPaDetailAtlasContentStatusTv.setText(currentPhoto.getAfterAuctionResult());
                HHpPaDetailAtlasContentStatusTv.setTextColor(getResources().getColor(R.color.white_ffffff));
                // The final price goes through AmountFormatUtils before "元" is appended; the
                // starting price below is formatted the same way.
                HHpPaDetailAtlasContentAuctionPriceTv.setText(AmountFormatUtils.format(currentPhoto.getFinalPrice()) + "元");
                HHpPaDetailAtlasContentAuctionPriceTv.setVisibility(View.VISIBLE);
                HHpPaDetailAtlasContentAuctionPriceTempTv.setVisibility(View.VISIBLE);
            } else if ("流拍".equals(currentPhoto.getAfterAuctionResult())) {
                HHpPaDetailAtlasContentStatusTv.setText(currentPhoto.getAfterAuctionResult());
                HHpPaDetailAtlasContentStatusTv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
                HHpPaDetailAtlasContentAuctionPriceTv.setVisibility(View.GONE);
                HHpPaDetailAtlasContentAuctionPriceTempTv.setVisibility(View.GONE);
            } else {
                // An unrecognised status clears the text and hides both price views but leaves the
                // text color from the previous page.
                HHpPaDetailAtlasContentStatusTv.setText("");
                HHpPaDetailAtlasContentAuctionPriceTv.setVisibility(View.GONE);
                HHpPaDetailAtlasContentAuctionPriceTempTv.setVisibility(View.GONE);
            }
        } else {
            // An empty or missing status is handled the same way as an unrecognised one.
            HHpPaDetailAtlasContentStatusTv.setText("");
            HHpPaDetailAtlasContentAuctionPriceTv.setVisibility(View.GONE);
            HHpPaDetailAtlasContentAuctionPriceTempTv.setVisibility(View.GONE);
        }

        /* 起拍价格 */
        HHpPaDetailAtlasContentStartingPriceTv.setText(AmountFormatUtils.format(currentPhoto.getStartingPrice()) + "元");

        /* 特征 */
        if (TextUtils.isEmpty(currentPhoto.getFeather()) &&
                TextUtils.isEmpty(currentPhoto.getEye()) &&
                TextUtils.isEmpty(currentPhoto.getBlood())) {
            // The branches that follow join whichever of feather, eye and blood are non-empty with
            // "/", in that fixed order. For example, feather "A", an empty eye and blood "C" give
            // "A/C", while all three empty give "-".
            HHpPaDetailAtlasContentFeatureTv.setText("-");
        } else if (!TextUtils.isEmpty(currentPhoto.getFeather()) &&
                TextUtils.isEmpty(currentPhoto.getEye()) &&
                TextUtils.isEmpty(currentPhoto.getBlood())) {
            HHpPaDetailAtlasContentFeatureTv.setText(currentPhoto.getFeather());
        } else if (TextUtils.isEmpty(currentPhoto.getFeather()) &&
                !TextUtils.isEmpty(currentPhoto.getEye()) &&
                TextUtils.isEmpty(currentPhoto.getBlood())) {
            HHpPaDetailAtlasContentFeatureTv.setText(currentPhoto.getEye());
        } else if (TextUtils.isEmpty(currentPhoto.getFeather()) &&
                TextUtils.isEmpty(currentPhoto.getEye()) &&
                !TextUtils.isEmpty(currentPhoto.getBlood())) {
            HHpPaDetailAtlasContentFeatureTv.setText(currentPhoto.getBlood());
        } else if (!TextUtils.isEmpty(currentPhoto.getFeather()) &&
                !TextUtils.isEmpty(currentPhoto.getEye()) &&
                TextUtils.isEmpty(currentPhoto.getBlood())) {
            HHpPaDetailAtlasContentFeatureTv.setText(currentPhoto.getFeather() + "/" + currentPhoto.getEye());
        } else if (!TextUtils.isEmpty(currentPhoto.getFeather()) &&
                TextUtils.isEmpty(currentPhoto.getEye()) &&
                !TextUtils.isEmpty(currentPhoto.getBlood())) {
            HHpPaDetailAtlasContentFeatureTv.setText(currentPhoto.getFeather() + "/" + currentPhoto.getBlood());
        } else if (TextUtils.isEmpty(currentPhoto.getFeather()) &&
                !TextUtils.isEmpty(currentPhoto.getEye()) &&
                !TextUtils.isEmpty(currentPhoto.getBlood())) {
            HHpPaDetailAtlasContentFeatureTv.setText(currentPhoto.getEye() + "/" + currentPhoto.getBlood());
        } else if (!TextUtils.isEmpty(currentPhoto.getFeather()) &&
                !TextUtils.isEmpty(currentPhoto.getEye()) &&
                !TextUtils.isEmpty(currentPhoto.getBlood())) {
            HHpPaDetailAtlasContentFeatureTv.setText(currentPhoto.getFeather() + "/" + currentPhoto.getEye() + "/" + currentPhoto.getBlood());
        } else {
            HHpPaDetailAtlasContentFeatureTv.setText("-");
        }

        /* 产地 */
        HHpPaDetailAtlasContentAreaTv.setText(TextUtils.isEmpty(currentPhoto.getArea()) ? "-" : currentPhoto.getArea());

        /* 鸽况说明 */
        HHpPaDetailAtlasContentExplanationTv.setText(TextUtils.isEmpty(currentPhoto.getExplain()) ? "无" :
                currentPhoto.getExplain().replace("；", "\n"));
    }

    /**
     * 弹出下载提示框
     */
    private void showDownloadDialog() {
        // Builds the confirm dialog. The cancel callback does nothing, and the confirm callback
        // saves the image. The caller only opens it when currentPhoto has a non-empty URL.
        new SuperDialog.a_2(this)
                .c(10)
                .a(1.0f)
                .b("下载当前图片", Color.BLACK)
                .a(false)
                .a("取消", Color.BLACK, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .a("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                    @Override
                    public void onClick(View view) {
                        // currentPhoto is read when the user confirms, not when the dialog was
                        // opened.
                        ImageLoader.saveImage(H_hp_pa_detail_atlasContent_Activity.this, currentPhoto.getPhotoUrl());
                    }
                })
                .b();
    }
}
