/*
 * Shows one pigeon's archive page: a header with shed, foot ring, name and attributes, then basic,
 * race and auction sections, with follow, unfollow and unbind actions. Loading runs as a chain of
 * presenter callbacks. The foot number and shed id from the intent fetch the pigeon info, whose
 * pigeonId then fetches the base info, which in turn fetches the match info. The status from the
 * first response picks a blue ("1") or yellow theme for every later section, and isAttention and
 * isBound from that response decide which confirm dialog a tap opens. Match data is kept in
 * matchInfo so the ranking, speed and combat-power tabs can redraw their charts on demand and the
 * full-screen activity can receive a copy.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beiing.leafchart.LeafLineChart;
import com.coorchice.library.SuperTextView;
import com.orzangleli.radar.XRadarView;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.M_M_MyLovePigeonPic_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.M_M_MyLovePigeon_ChartHorizontalScreen_Module.M_M_MyLovePigeon_ChartHorizontalScreen_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.bean.MyLovePigeon_ChartData_Result;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.contract.PigeonAttentionBindContract;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.contract.PigeonAuctionContract;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.contract.PigeonBaseInfoContract;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.contract.PigeonBaseMsgContract;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.contract.PigeonMatchMsgContract;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.bean.CarrierPigeon_AuctionMsg_bean;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.bean.CarrierPigeon_MatchMsg_bean;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.bean.CarrierPigeon_baseMsg_bean;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.bean.CarrierPigeon_base_bean;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.presenter.PigeonAttentionPresenter;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.presenter.PigeonBaseInfoPresenter;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.presenter.PigeonChartPresenter;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.presenter.PigeonDetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.presenter.PigeonMatchPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.bean.RequestParams;
import com.dradafen.xgzh.xgzh_user_side.base.common.ConfirmDialog;
import com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout.SwipeBackLayout;
import com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout.temp.SwipeBackActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 爱鸽档案
 */
public class CarrierPigeon_Archives_Activity extends SwipeBackActivity implements
         PigeonBaseInfoContract.BaseInfoView,
        PigeonBaseMsgContract.BaseMsgView,
        PigeonMatchMsgContract.MatchMsgView,
        PigeonAuctionContract.AuctionMsgView,
        PigeonAttentionBindContract.AttentionBindView {
    /**
     * The toolbar's navigation button is wired in loadIntentExtras to finish this activity.
     */
    @BindView(R.id.CarrierPigeon_Archives_Toolbar)
    Toolbar CarrierPigeonArchivesToolbar;
    @BindView(R.id.CarrierPigeon_Archives_ShelfLogo_iv)
    ImageView CarrierPigeonArchivesShelfLogoIv;
    @BindView(R.id.CarrierPigeon_Archives_ShelfName_tv)
    TextView CarrierPigeonArchivesShelfNametv;
    /**
     * Right-hand toolbar action, visible only when isLogin is true; a tap unbinds a bound pigeon
     * or unfollows a followed one, and after either succeeds it is greyed out and made
     * unclickable.
     */
    @BindView(R.id.CarrierPigeon_Archives_Toolbar_right_title)
    RTextView CarrierPigeonArchivesToolbarRightTitle;
    /**
     * Header block filled when isLogin is true; showPigeonInfo sets its background gradient from
     * status.
     */
    @BindView(R.id.CarrierPigeon_Archives_bgColor_Con)
    ConstraintLayout CarrierPigeonArchivesBgColorCon;
    @BindView(R.id.CarrierPigeon_Archives_pigeonPhoto_iv)
    ImageView CarrierPigeonArchivesPigeonPhotoIv;
    @BindView(R.id.CarrierPigeon_Archives_isOnShelf_iv)
    ImageView CarrierPigeonArchivesIsOnShelfIv;
    @BindView(R.id.CarrierPigeon_Archives_footRingNumber_tv)
    TextView CarrierPigeonArchivesFootRingNumberTv;
    @BindView(R.id.CarrierPigeon_Archives_pigeonName_tv)
    TextView CarrierPigeonArchivesPigeonNameTv;
    @BindView(R.id.CarrierPigeon_Archives_pigeonAttribute_tv)
    TextView CarrierPigeonArchivesPigeonAttributeTv;
    @BindView(R.id.CarrierPigeon_Archives_pigeonAttentionOrBind_iv)
    ImageView CarrierPigeonArchivesPigeonAttentionOrBindIv;
    /**
     * Header block filled when isLogin is false; it mirrors the logged-in block view for view, and
     * loadIntentExtras always leaves exactly one of the two blocks visible.
     */
    @BindView(R.id.CarrierPigeon_Archives_Nobind_bgColor_Con)
    ConstraintLayout CarrierPigeonArchivesNobindBgColorCon;
    @BindView(R.id.CarrierPigeon_Archives_Nobind_pigeonPhoto_iv)
    ImageView CarrierPigeonArchivesNobindPigeonPhotoIv;
    @BindView(R.id.CarrierPigeon_Archives_Nobind_isOnShelf_iv)
    ImageView CarrierPigeonArchivesNobindIsOnShelfIv;
    @BindView(R.id.CarrierPigeon_Archives_Nobind_footRingNumber_tv)
    TextView CarrierPigeonArchivesNobindFootRingNumberTv;
    @BindView(R.id.CarrierPigeon_Archives_Nobind_pigeonName_tv)
    TextView CarrierPigeonArchivesNobindPigeonNameTv;
    @BindView(R.id.CarrierPigeon_Archives_Nobind_pigeonAttribute_tv)
    TextView CarrierPigeonArchivesNobindPigeonAttributeTv;
    /**
     * Row holding the follow button, shown only when isLogin is false, so the follow button and
     * the toolbar action are never visible together.
     */
    @BindView(R.id.CarrierPigeon_Archives_attentionAndBind_LL)
    LinearLayout CarrierPigeonArchivesAttentionAndBindLL;
    /**
     * Follow button; showPigeonInfo sets its text and background from isAttention, and the follow
     * and unfollow callbacks set them again.
     */
    @BindView(R.id.CarrierPigeon_Archives_attention_RTV)
    RTextView CarrierPigeonArchivesAttentionRTV;
    @BindView(R.id.carrierPigeons_Archives_publicShedRecording_tv)
    TextView carrierPigeonsArchivesPublicShedRecordingTv;
    @BindView(R.id.carrierPigeons_Archives_participateInTheEvent_tv)
    TextView carrierPigeonsArchivesParticipateInTheEventTv;
    @BindView(R.id.carrierPigeons_Archives_cumulativeDistance_tv)
    TextView carrierPigeonsArchivesCumulativeDistanceTv;
    @BindView(R.id.carrierPigeons_Archives_meanVelocity_tv)
    TextView carrierPigeonsArchivesMeanVelocityTv;
    @BindView(R.id.carrierPigeons_Archives_analysis_tv)
    TextView carrierPigeonsArchivesAnalysisTv;
    @BindView(R.id.carrierPigeons_Archives_auctionPicture_iv)
    ImageView carrierPigeonsArchivesAuctionPictureIv;
    @BindView(R.id.carrierPigeons_Archives_auctionResult_tv)
    TextView carrierPigeonsArchivesAuctionResultTv;
    @BindView(R.id.carrierPigeons_Archives_auctionPrice_tv)
    TextView carrierPigeonsArchivesAuctionPriceTv;
    @BindView(R.id.carrierPigeons_Archives_auctionDescription_tv)
    TextView carrierPigeonsArchivesAuctionDescriptionTv;
    /**
     * The three section label views are tinted blue or yellow by the show method of their section,
     * using the same status test as the header.
     */
    @BindView(R.id.carrierPigeons_Archives_basicInformation_smallLabel_stv)
    SuperTextView carrierPigeonsArchivesBasicInformationSmallLabelStv;
    @BindView(R.id.carrierPigeons_Archives_eventInformation_smallLabel_stv)
    SuperTextView carrierPigeonsArchivesEventInformationSmallLabelStv;
    @BindView(R.id.carrierPigeons_Archives_fullScreenView_tv)
    TextView carrierPigeonsArchivesFullScreenViewTv;
    /**
     * The ranking chart, the speed chart and the radar view share one area; each tab branch in
     * onViewClicked makes at most one of them visible and hides the others.
     */
    @BindView(R.id.carrierPigeons_Archives_ranking_lineChart_LeafLineChart)
    LeafLineChart carrierPigeonsArchivesRankingLineChartLeafLineChart;
    @BindView(R.id.carrierPigeons_Archives_speed_lineChart_LeafLineChart)
    LeafLineChart carrierPigeonsArchivesSpeedLineChartLeafLineChart;
    @BindView(R.id.carrierPigeons_Archives_combatPowerChart_radarChart_XRadarView)
    XRadarView carrierPigeonsArchivesCombatPowerChartRadarChartXRadarView;
    @BindView(R.id.carrierPigeons_Archives_auctionInformation_smallLabel_stv)
    SuperTextView carrierPigeonsArchivesAuctionInformationSmallLabelStv;
    /**
     * Tab views for ranking, speed and combat power, whose selected or unselected look is set only
     * through updateTabSelection.
     */
    @BindView(R.id.carrierPigeons_Archives_ranking_Stv)
    SuperTextView carrierPigeonsArchivesRankingStv;
    @BindView(R.id.carrierPigeons_Archives_speed_Stv)
    SuperTextView carrierPigeonsArchivesSpeedStv;
    @BindView(R.id.carrierPigeons_Archives_combatPower_Stv)
    SuperTextView carrierPigeonsArchivesCombatPowerStv;
    @BindView(R.id.carrierPigeons_Archives_basicInformation_LL)
    LinearLayout carrierPigeonsArchivesBasicInformationLL;
    @BindView(R.id.carrierPigeons_Archives_eventInformation_LL)
    LinearLayout carrierPigeonsArchivesEventInformationLL;
    @BindView(R.id.carrierPigeons_Archives_auctionInformation_LL)
    LinearLayout carrierPigeonsArchivesAuctionInformationLL;
    @BindView(R.id.carrierPigeons_Archives_stationBitmap_RE)
    RelativeLayout carrierPigeonsArchivesStationBitmapRE;
    /**
     * Shown in place of a chart when the lists the selected tab needs are empty.
     */
    @BindView(R.id.carrierPigeons_Archives_chart_NoData_tv)
    TextView carrierPigeonsArchivesChartNoDataTv;
    /**
     * Legend for the second (orange) speed line; only the speed tab makes it visible.
     */
    @BindView(R.id.carrierPigeons_Archives_champion_tv)
    TextView carrierPigeonsArchivesChampionTv;
    /**
     * Legend for this pigeon's own line; visible on the ranking and speed tabs, hidden on the
     * combat-power tab.
     */
    @BindView(R.id.carrierPigeons_Archives_my_tv)
    TextView carrierPigeonsArchivesMyTv;

    /**
     * Presenters are all created in initPresenters, and each fetch is started from the callback of
     * the one before: pigeonInfoPresenter, then baseInfoPresenter, then matchInfoPresenter, then
     * chartPresenter.
     */
    private PigeonBaseInfoPresenter pigeonInfoPresenter;
    private PigeonDetailPresenter baseInfoPresenter;
    private PigeonMatchPresenter matchInfoPresenter;
    private PigeonChartPresenter chartPresenter;
    /**
     * Sends the follow, unfollow and unbind requests built in onViewClicked; the outcomes come
     * back through the AttentionBindView callbacks at the end of the class.
     */
    private PigeonAttentionPresenter attentionPresenter;
    /**
     * True when the pigeon is followed or bound, because showPigeonInfo forces it true for a bound
     * pigeon; the success callbacks flip it rather than assign it, so it must still hold the
     * pre-request state when they run.
     */
    private boolean isAttention = false;
    /**
     * Set from the isBind field of the pigeon info ("1" means true); the unbind and bind callbacks
     * flip it, so it too must match the state the request started from.
     */
    private boolean isBound = false;
    /**
     * Read from the "isLogin" extra with false as default; it picks which header block is shown
     * and filled, and whether the toolbar action or the follow row is available.
     */
    private boolean isLogin;
    /**
     * Raw status string from the pigeon info; only "1" selects the blue theme, any other value,
     * null included, gets yellow, and the full-screen activity receives a "status" extra only for
     * "1".
     */
    private String status;
    /**
     * Read from the "FootNo" extra; used for the first lookup and forwarded unchanged to the
     * full-screen activity.
     */
    private String footNo;
    /**
     * Read from the extra key "shelId" and passed to every load in the chain and to the
     * full-screen activity under the key "shedId".
     */
    private String shedId;
    /**
     * Taken from the pigeon info response, not from the intent; the request builders parse it with
     * Long.valueOf, so it must be a numeric string by the time any confirm dialog's positive
     * button is pressed.
     */
    private String pigeonId;
    /**
     * Match name from the base info; it is only forwarded to the full-screen activity.
     */
    private String matchName;
    /**
     * URL of the first auction image; it stays null when the auction has no images, and the
     * picture viewer is then opened without an "imageUrl" extra.
     */
    private String imageUrl;

    /**
     * Copy of the match data in the bean type the full-screen activity takes; it stays null until
     * showMatchInfo reaches its non-empty branch.
     */
    private MyLovePigeon_ChartData_Result.MatchInfoBean chartData;
    /**
     * Latest match payload; the chart setups and the tab branches read it directly, so a tab tap
     * before showMatchInfo has stored it dereferences null.
     */
    private CarrierPigeon_MatchMsg_bean.MatchInfoBean matchInfo;

    /**
     * The dialog and its message are replaced each time a confirmation opens, so only the most
     * recent dialog is held here.
     */
    private ConfirmDialog confirmDialog;
    private String dialogMessage;
    /**
     * Both axis fields are reassigned by setupRankingChart and by setupSpeedChart, so they hold
     * the axes of whichever chart was built last.
     */
    private com.beiing.leafchart.a.a_2 xAxisData;
    private com.beiing.leafchart.a.a_2 yAxisData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This must run before loadIntentExtras, which already uses bound views and
        // pigeonInfoPresenter, so those must exist once the base class's onCreate has returned.
        super.onCreate(savedInstanceState);
        loadIntentExtras();
        initViews();
        // The shared flag is cleared on every open, so it reflects only an unbind or unfollow
        // confirmed on this screen; following never sets it.
        UserSession.pigeonListChanged = false;
        SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
        //设置触摸区域
        swipeBackLayout.setEdgeTrackingEnabled(1);
        swipeBackLayout.setEdgeSize(200);
    }

    private void initViews() {
    }
    /**
     * Besides reading the extras, it fixes which header block is visible and starts the first
     * network load, so a second call would issue another pigeon lookup.
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        footNo = intent.getStringExtra("FootNo");
        shedId = intent.getStringExtra("shelId");
        isLogin = intent.getBooleanExtra("isLogin", false);

        // Logged-in shows the toolbar action and the first block; otherwise the follow row and the
        // Nobind block. Each branch sets all four views, so no mixed state survives.
        if (isLogin) {
            CarrierPigeonArchivesToolbarRightTitle.setVisibility(View.VISIBLE);
            CarrierPigeonArchivesAttentionAndBindLL.setVisibility(View.GONE);
            CarrierPigeonArchivesBgColorCon.setVisibility(View.VISIBLE);
            CarrierPigeonArchivesNobindBgColorCon.setVisibility(View.GONE);
        } else {
            CarrierPigeonArchivesToolbarRightTitle.setVisibility(View.GONE);
            CarrierPigeonArchivesAttentionAndBindLL.setVisibility(View.VISIBLE);
            CarrierPigeonArchivesBgColorCon.setVisibility(View.GONE);
            CarrierPigeonArchivesNobindBgColorCon.setVisibility(View.VISIBLE);
        }
        // First link of the load chain; its result arrives in showPigeonInfo, which reads the
        // returned pigeonId and starts the next request.
        pigeonInfoPresenter.loadPigeonInfo(footNo, shedId, UserSession.getToken());
        CarrierPigeonArchivesToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CarrierPigeon_Archives_Activity.this.finish();
            }
        });

    }

    /**
     * The base class's hook for presenters: all five are created and handed to registerPresenters
     * in one call, and no presenter field is assigned anywhere else.
     */
    @Override
    protected void initPresenters() {
        pigeonInfoPresenter = new PigeonBaseInfoPresenter();
        baseInfoPresenter = new PigeonDetailPresenter();
        matchInfoPresenter = new PigeonMatchPresenter();
        chartPresenter = new PigeonChartPresenter();
        attentionPresenter = new PigeonAttentionPresenter();
        registerPresenters(pigeonInfoPresenter, baseInfoPresenter, matchInfoPresenter, chartPresenter, attentionPresenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carrier_pigeon__archives;
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void onLoadError() {

    }

    /**
     * Fills whichever header block isLogin selected, records status, isBound and isAttention, and
     * then uses the returned pigeonId to request the base info. The shed logo and shed name are
     * set before the branch, so they appear in both modes.
     */
    @Override
    public void showPigeonInfo(CarrierPigeon_base_bean pigeonInfo) {
        ImageLoader.loadImage(this,pigeonInfo.getPigeonInfo().getLogo(),CarrierPigeonArchivesShelfLogoIv);
        CarrierPigeonArchivesShelfNametv.setText(pigeonInfo.getPigeonInfo().getShedName());
        // Stored before branching because showBaseInfo, showMatchInfo and showAuctionInfo all test
        // it later to theme their sections the same way as the header.
        status = pigeonInfo.getPigeonInfo().getStatus();
        // In the logged-in block, status "1" gives the blue photo, the at-home icon and the blue
        // gradient; any other value gives the yellow photo, the not-at-home icon and the yellow
        // gradient.
        if (isLogin) {
            if ("1".equals(status)) {
                CarrierPigeonArchivesPigeonPhotoIv.setImageResource(R.drawable.my_list_pigeon_bule);
                CarrierPigeonArchivesIsOnShelfIv.setImageResource(R.drawable.my_list_athome);
                CarrierPigeonArchivesBgColorCon.setBackgroundResource(R.drawable.gradient_blue_66a6ff_5f51fb);
            } else {
                CarrierPigeonArchivesPigeonPhotoIv.setImageResource(R.drawable.my_list_pigeon_yellow);
                CarrierPigeonArchivesIsOnShelfIv.setImageResource(R.drawable.my_list_notathome);
                CarrierPigeonArchivesBgColorCon.setBackgroundResource(R.drawable.gradient_yellow_ffc32a_fc9858);
            }
            // Bound implies followed: both flags become true and the bound tag is shown. Otherwise
            // the follow state comes from isAttention, and when it is not "1" the tag icon is
            // hidden entirely.
            if ("1".equals(pigeonInfo.getPigeonInfo().getIsBind())) {
                isBound = true;
                isAttention = true;
                CarrierPigeonArchivesPigeonAttentionOrBindIv.setImageResource(R.drawable.my_list_label_bound);
            } else {
                isBound = false;
                if ("1".equals(pigeonInfo.getPigeonInfo().getIsAttention())) {
                    CarrierPigeonArchivesAttentionRTV.setText("已关注");
                    CarrierPigeonArchivesAttentionRTV.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.gray_C6C6C6));
                    isAttention = true;
                    CarrierPigeonArchivesPigeonAttentionOrBindIv.setImageResource(R.drawable.my_list_label_concern);
                } else {
                    CarrierPigeonArchivesAttentionRTV.setText("关注");
                    CarrierPigeonArchivesAttentionRTV.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.blue_66A6FF));
                    isAttention = false;
                    CarrierPigeonArchivesPigeonAttentionOrBindIv.setVisibility(View.GONE);
                }
            }

            // Foot number and gender share one view: the foot number plus a trailing space, then
            // the gender appended. For example footNo "X" and gender "Y" give "X Y", and an empty
            // foot number leaves just the gender.
            CarrierPigeonArchivesFootRingNumberTv.setText(
                    TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFootNo())
                            ? ""
                            : pigeonInfo.getPigeonInfo().getFootNo() + " ");
            CarrierPigeonArchivesFootRingNumberTv.append(
                    TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getGender())
                            ? ""
                            : pigeonInfo.getPigeonInfo().getGender());
            // An empty or null member name shows as an empty string; TextUtils.isEmpty treats null
            // as empty, so no "null" text appears.
            CarrierPigeonArchivesPigeonNameTv.setText(
                    TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getMemberName())
                            ? ""
                            : pigeonInfo.getPigeonInfo().getMemberName());
            // The branches join the non-empty values of feather, eye and blood with "/" in that
            // fixed order and show "-" when all three are empty. For example feather "A", empty
            // eye and blood "B" give "A/B"; all three present give "A/E/B".
            if (TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesPigeonAttributeTv.setText("-");
            } else if (!TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesPigeonAttributeTv.setText(pigeonInfo.getPigeonInfo().getFeather());
            } else if (TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesPigeonAttributeTv.setText(pigeonInfo.getPigeonInfo().getEye());
            } else if (TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesPigeonAttributeTv.setText(pigeonInfo.getPigeonInfo().getBlood());
            } else if (!TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesPigeonAttributeTv.setText(pigeonInfo.getPigeonInfo().getFeather() + "/" + pigeonInfo.getPigeonInfo().getEye());
            } else if (!TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesPigeonAttributeTv.setText(pigeonInfo.getPigeonInfo().getFeather() + "/" + pigeonInfo.getPigeonInfo().getBlood());
            } else if (TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesPigeonAttributeTv.setText(pigeonInfo.getPigeonInfo().getEye() + "/" + pigeonInfo.getPigeonInfo().getBlood());
            } else if (!TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesPigeonAttributeTv.setText(pigeonInfo.getPigeonInfo().getFeather() + "/" + pigeonInfo.getPigeonInfo().getEye() + "/" + pigeonInfo.getPigeonInfo().getBlood());
            } else {
                CarrierPigeonArchivesPigeonAttributeTv.setText("-");
            }
        } else {
            // The not-logged-in branch applies the same status, foot-ring, name and attribute
            // rules to the Nobind views, so the two blocks look alike for the same response.
            if ("1".equals(pigeonInfo.getPigeonInfo().getStatus())) {
                CarrierPigeonArchivesNobindPigeonPhotoIv.setImageResource(R.drawable.my_list_pigeon_bule);
                CarrierPigeonArchivesNobindIsOnShelfIv.setImageResource(R.drawable.my_list_athome);
                CarrierPigeonArchivesNobindBgColorCon.setBackgroundResource(R.drawable.gradient_blue_66a6ff_5f51fb);
            } else {
                CarrierPigeonArchivesNobindPigeonPhotoIv.setImageResource(R.drawable.my_list_pigeon_yellow);
                CarrierPigeonArchivesNobindIsOnShelfIv.setImageResource(R.drawable.my_list_notathome);
                CarrierPigeonArchivesNobindBgColorCon.setBackgroundResource(R.drawable.gradient_yellow_ffc32a_fc9858);
            }
            if ("1".equals(pigeonInfo.getPigeonInfo().getIsBind())) {
                isBound = true;
                isAttention = true;
                CarrierPigeonArchivesPigeonAttentionOrBindIv.setImageResource(R.drawable.my_list_label_bound);
            } else {
                isBound = false;
                if ("1".equals(pigeonInfo.getPigeonInfo().getIsAttention())) {
                    CarrierPigeonArchivesAttentionRTV.setText("已关注");
                    CarrierPigeonArchivesAttentionRTV.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.gray_C6C6C6));
                    isAttention = true;
                    CarrierPigeonArchivesPigeonAttentionOrBindIv.setImageResource(R.drawable.my_list_label_concern);
                } else {
                    CarrierPigeonArchivesAttentionRTV.setText("关注");
                    CarrierPigeonArchivesAttentionRTV.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.blue_66A6FF));
                    isAttention = false;
                    CarrierPigeonArchivesPigeonAttentionOrBindIv.setVisibility(View.GONE);
                }
            }

            // Same composition as in the logged-in block: foot number, a space, then the gender
            // appended.
            CarrierPigeonArchivesNobindFootRingNumberTv.setText(
                    TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFootNo())
                            ? ""
                            : pigeonInfo.getPigeonInfo().getFootNo() + " ");
            CarrierPigeonArchivesNobindFootRingNumberTv.append(
                    TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getGender())
                            ? ""
                            : pigeonInfo.getPigeonInfo().getGender());
            CarrierPigeonArchivesNobindPigeonNameTv.setText(
                    TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getMemberName())
                            ? ""
                            : pigeonInfo.getPigeonInfo().getMemberName());

            // Same "/"-joined feather, eye and blood text, with "-" when all three are empty.
            if (TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesNobindPigeonAttributeTv.setText("-");
            } else if (!TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesNobindPigeonAttributeTv.setText(pigeonInfo.getPigeonInfo().getFeather());
            } else if (TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesNobindPigeonAttributeTv.setText(pigeonInfo.getPigeonInfo().getEye());
            } else if (TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesNobindPigeonAttributeTv.setText(pigeonInfo.getPigeonInfo().getBlood());
            } else if (!TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesNobindPigeonAttributeTv.setText(pigeonInfo.getPigeonInfo().getFeather() + "/" + pigeonInfo.getPigeonInfo().getEye());
            } else if (!TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesNobindPigeonAttributeTv.setText(pigeonInfo.getPigeonInfo().getFeather() + "/" + pigeonInfo.getPigeonInfo().getBlood());
            } else if (TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesNobindPigeonAttributeTv.setText(pigeonInfo.getPigeonInfo().getEye() + "/" + pigeonInfo.getPigeonInfo().getBlood());
            } else if (!TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getFeather()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getEye()) && !TextUtils.isEmpty(pigeonInfo.getPigeonInfo().getBlood())) {
                CarrierPigeonArchivesNobindPigeonAttributeTv.setText(pigeonInfo.getPigeonInfo().getFeather() + "/" + pigeonInfo.getPigeonInfo().getEye() + "/" + pigeonInfo.getPigeonInfo().getBlood());
            } else {
                CarrierPigeonArchivesNobindPigeonAttributeTv.setText("-");
            }
        }

        // pigeonId is saved here because the later loads, the attention requests and the
        // full-screen intent all need it. Only then is the base info requested as the next link.
        pigeonId = pigeonInfo.getPigeonInfo().getPigeonId();
        baseInfoPresenter.loadBaseInfo(pigeonId, shedId, UserSession.getToken());
    }

    /**
     * Reveals the basic-info section, themes its label by status, fills the registration, match,
     * distance and speed rows, stores matchName and then requests the match info as the next link.
     */
    @Override
    public void showBaseInfo(CarrierPigeon_baseMsg_bean baseInfo) {
        carrierPigeonsArchivesBasicInformationLL.setVisibility(View.VISIBLE);
        if ("1".equals(status)) {
            carrierPigeonsArchivesBasicInformationSmallLabelStv
                    .k(getResources().getColor(R.color.blue_66A6FF));
            carrierPigeonsArchivesBasicInformationSmallLabelStv
                    .l(getResources().getColor(R.color.blue_5F51FB));
        } else {
            carrierPigeonsArchivesBasicInformationSmallLabelStv
                    .k(getResources().getColor(R.color.yellow_FFC32A));
            carrierPigeonsArchivesBasicInformationSmallLabelStv
                    .l(getResources().getColor(R.color.yellow_FC9858));
        }
        // A registration time shows as the time followed by the beforePresent day count in
        // parentheses; an empty time shows "-", and the day count is then not shown at all.
        carrierPigeonsArchivesPublicShedRecordingTv.setText(
                TextUtils.isEmpty(baseInfo.getBaseInfo().getRegisterTime())
                        ? "-"
                        : baseInfo.getBaseInfo().getRegisterTime() + " (距今" + baseInfo.getBaseInfo().getBeforePresent() + "天)");
        // An empty match name shows "-", while an empty distance or speed below shows a blank. The
        // distance gets the "公里" suffix and the speed " (m/min)", so ullage "320" shows as
        // "320公里".
        carrierPigeonsArchivesParticipateInTheEventTv.setText(TextUtils.isEmpty(baseInfo.getBaseInfo().getMatchName())
                ? "-"
                : baseInfo.getBaseInfo().getMatchName());
        carrierPigeonsArchivesCumulativeDistanceTv.setText(TextUtils.isEmpty(baseInfo.getBaseInfo().getUllage())
                ? ""
                : baseInfo.getBaseInfo().getUllage() + "公里");
        carrierPigeonsArchivesMeanVelocityTv.setText(TextUtils.isEmpty(baseInfo.getBaseInfo().getAvgSpeed())
                ? ""
                : baseInfo.getBaseInfo().getAvgSpeed() + " (m/min)");
        // Stored only so the full-screen activity can receive it as the "matchName" extra.
        matchName = baseInfo.getBaseInfo().getMatchName();
        // Third link of the chain, keyed by the same pigeonId and shedId as the base-info request.
        matchInfoPresenter.loadMatchInfo(pigeonId, shedId, UserSession.getToken());
    }

    /**
     * Themes the race section, stores the match data, draws the ranking tab as the default view,
     * starts the chart request and builds the chartData copy for full screen. Without usable data
     * the whole section is hidden.
     */
    @Override
    public void showMatchInfo(CarrierPigeon_MatchMsg_bean matchInfoResult) {
        carrierPigeonsArchivesEventInformationLL.setVisibility(View.VISIBLE);
        // Blue or yellow is applied to the label, the full-screen link text and icon, and all
        // three tabs, so the selected tab matches the header colours.
        if ("1".equals(status)) {
            carrierPigeonsArchivesEventInformationSmallLabelStv.k(getResources().getColor(R.color.blue_66A6FF));
            carrierPigeonsArchivesEventInformationSmallLabelStv.l(getResources().getColor(R.color.blue_5F51FB));
            carrierPigeonsArchivesFullScreenViewTv.setTextColor(getResources().getColor(R.color.blue_66A6FF));
            carrierPigeonsArchivesFullScreenViewTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.my_list_fullscreen), null, null, null);
            carrierPigeonsArchivesRankingStv.k(getResources().getColor(R.color.blue_66A6FF));
            carrierPigeonsArchivesRankingStv.l(getResources().getColor(R.color.blue_5F51FB));
            carrierPigeonsArchivesSpeedStv.k(getResources().getColor(R.color.blue_66A6FF));
            carrierPigeonsArchivesSpeedStv.l(getResources().getColor(R.color.blue_5F51FB));
            carrierPigeonsArchivesCombatPowerStv.k(getResources().getColor(R.color.blue_66A6FF));
            carrierPigeonsArchivesCombatPowerStv.l(getResources().getColor(R.color.blue_5F51FB));
        } else {
            carrierPigeonsArchivesEventInformationSmallLabelStv.k(getResources().getColor(R.color.yellow_FFC32A));
            carrierPigeonsArchivesEventInformationSmallLabelStv.l(getResources().getColor(R.color.yellow_FC9858));
            carrierPigeonsArchivesFullScreenViewTv.setTextColor(getResources().getColor(R.color.yellow_FC9858));
            carrierPigeonsArchivesFullScreenViewTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.my_list_fullscreen_yellow), null, null, null);
            carrierPigeonsArchivesRankingStv.k(getResources().getColor(R.color.yellow_FFC32A));
            carrierPigeonsArchivesRankingStv.l(getResources().getColor(R.color.yellow_FC9858));
            carrierPigeonsArchivesSpeedStv.k(getResources().getColor(R.color.yellow_FFC32A));
            carrierPigeonsArchivesSpeedStv.l(getResources().getColor(R.color.yellow_FC9858));
            carrierPigeonsArchivesCombatPowerStv.k(getResources().getColor(R.color.yellow_FFC32A));
            carrierPigeonsArchivesCombatPowerStv.l(getResources().getColor(R.color.yellow_FC9858));
        }
        // Stored before the checks because the tab branches and the chart setups read the field,
        // not the argument.
        matchInfo = matchInfoResult.getMatchInfo();
        // The match data, my-rank list and round list must all be non-empty; otherwise the section
        // is hidden, chartData is not rebuilt and keeps its previous value.
        if (CollectionUtils.isNotEmpty(matchInfo) && CollectionUtils.isNotEmpty(matchInfo.getMyPigeonRankList()) && CollectionUtils.isNotEmpty(matchInfo.getRoundList())) {
            // The initial state matches a tap on the ranking tab: the speed chart, radar and
            // champion legend are hidden, the own-pigeon legend shows, and the ranking chart is
            // drawn.
            carrierPigeonsArchivesSpeedLineChartLeafLineChart.setVisibility(View.GONE);
            carrierPigeonsArchivesCombatPowerChartRadarChartXRadarView.setVisibility(View.GONE);
            carrierPigeonsArchivesChampionTv.setVisibility(View.GONE);
            carrierPigeonsArchivesMyTv.setVisibility(View.VISIBLE);
            if (CollectionUtils.isNotEmpty(matchInfo.getMyPigeonRankList()) && CollectionUtils.isNotEmpty(matchInfo.getRoundList())) {
                carrierPigeonsArchivesRankingLineChartLeafLineChart.setVisibility(View.VISIBLE);
                carrierPigeonsArchivesChartNoDataTv.setVisibility(View.GONE);
                setupRankingChart();
            } else {
                carrierPigeonsArchivesChartNoDataTv.setVisibility(View.VISIBLE);
            }
            // Marks tab 1 as selected so the tab look matches the chart just drawn.
            updateTabSelection(1);
            // Last request of the chain, keyed by pigeonId only.
            chartPresenter.loadData(pigeonId);

            // A fresh bean is built on each call, and each list is copied only when non-empty, so
            // empty response lists leave the new bean's defaults in place.
            chartData = new MyLovePigeon_ChartData_Result.MatchInfoBean();
            if (CollectionUtils.isNotEmpty(matchInfo.getAvgSpeed())) {
                chartData.setAvgSpeed(matchInfo.getAvgSpeed());
            }
            if (CollectionUtils.isNotEmpty(matchInfo.getBestPigeonSpeedList())) {
                chartData.setBestPigeonSpeedList(matchInfo.getBestPigeonSpeedList());
            }
            if (CollectionUtils.isNotEmpty(matchInfo.getBreakOut())) {
                chartData.setBreakOut(matchInfo.getBreakOut());
            }
            if (CollectionUtils.isNotEmpty(matchInfo.getMyPigeonRankList())) {
                chartData.setMyPigeonRankList(matchInfo.getMyPigeonRankList());
            }
            if (CollectionUtils.isNotEmpty(matchInfo.getMyPigeonSpeedList())) {
                chartData.setMyPigeonSpeedList(matchInfo.getMyPigeonSpeedList());
            }
            if (CollectionUtils.isNotEmpty(matchInfo.getRankList())) {
                chartData.setRankList(matchInfo.getRankList());
            }
            if (CollectionUtils.isNotEmpty(matchInfo.getSpeedList())) {
                chartData.setSpeedList(matchInfo.getSpeedList());
            }
            if (CollectionUtils.isNotEmpty(matchInfo.getStamina())) {
                chartData.setStamina(matchInfo.getStamina());
            }
            // Round beans are converted one by one because the two bean classes differ; only id,
            // startTime and ullage carry over, in the same order, so three rounds become three new
            // beans.
            if (CollectionUtils.isNotEmpty(matchInfo.getRoundList())) {
                List<CarrierPigeon_MatchMsg_bean.MatchInfoBean.RoundListBean> roundListBeans = matchInfo.getRoundList();
                List<MyLovePigeon_ChartData_Result.MatchInfoBean.RoundListBean> roundListBeanList = new ArrayList<>();
                for (int i = 0; i < roundListBeans.size(); i++) {
                    MyLovePigeon_ChartData_Result.MatchInfoBean.RoundListBean roundListBean = new MyLovePigeon_ChartData_Result.MatchInfoBean.RoundListBean();
                    roundListBean.setId(roundListBeans.get(i).getId());
                    roundListBean.setStartTime(roundListBeans.get(i).getStartTime());
                    roundListBean.setUllage(roundListBeans.get(i).getUllage());
                    roundListBeanList.add(roundListBean);
                }
                chartData.setRoundList(roundListBeanList);
            }
        } else {
            // With no usable match data the whole race section, including tabs and the full-screen
            // link, is hidden.
            carrierPigeonsArchivesEventInformationLL.setVisibility(View.GONE);
        }
    }

    /**
     * Reveals the auction section, themes its label by status, shows the first auction image and
     * fills result, price and description; getPatInfo must be non-null, since several lines
     * dereference it without a check.
     */
    @Override
    public void showAuctionInfo(CarrierPigeon_AuctionMsg_bean auctionInfo) {
        carrierPigeonsArchivesAuctionInformationLL.setVisibility(View.VISIBLE);
        if ("1".equals(status)) {
            carrierPigeonsArchivesAuctionInformationSmallLabelStv.k(getResources().getColor(R.color.blue_66A6FF));
            carrierPigeonsArchivesAuctionInformationSmallLabelStv.l(getResources().getColor(R.color.blue_5F51FB));
        } else {
            carrierPigeonsArchivesAuctionInformationSmallLabelStv.k(getResources().getColor(R.color.yellow_FFC32A));
            carrierPigeonsArchivesAuctionInformationSmallLabelStv.l(getResources().getColor(R.color.yellow_FC9858));
        }
        // Only the first URL is loaded, with a placeholder drawable; the same URL is kept in
        // imageUrl for the picture viewer.
        if (CollectionUtils.isNotEmpty(auctionInfo.getPatInfo().getImgUrlList())) {
            ImageLoader.loadImageWithPlaceholder(auctionInfo.getPatInfo().getImgUrlList().get(0), R.drawable.auticon_bg_pigeon, CarrierPigeon_Archives_Activity.this, carrierPigeonsArchivesAuctionPictureIv);
            imageUrl = auctionInfo.getPatInfo().getImgUrlList().get(0);
        }
        // An empty result or an empty explanation shows as a blank.
        carrierPigeonsArchivesAuctionResultTv.setText(
                TextUtils.isEmpty(auctionInfo.getPatInfo().getAuctionResult())
                        ? ""
                        : auctionInfo.getPatInfo().getAuctionResult());
        // The price gets the "元" suffix, so "1500" shows as "1500元"; a missing price shows "0元".
        carrierPigeonsArchivesAuctionPriceTv.setText(auctionInfo.getPatInfo() != null && !TextUtils.isEmpty(auctionInfo.getPatInfo().getFinalPrice())
                ? auctionInfo.getPatInfo().getFinalPrice() + "元"
                : "0元");
        carrierPigeonsArchivesAuctionDescriptionTv.setText(
                TextUtils.isEmpty(auctionInfo.getPatInfo().getExplain())
                        ? ""
                        : auctionInfo.getPatInfo().getExplain());

    }

    /**
     * Draws one line of this pigeon's rank in each round on the ranking chart. It needs non-empty
     * round, rank and my-rank lists and is called from showMatchInfo and from the ranking tab,
     * rebuilding everything on each call.
     */
    private void setupRankingChart() {
        List<com.beiing.leafchart.a.b_2> xData = new ArrayList<>();
        List<com.beiing.leafchart.a.b_2> yData = new ArrayList<>();
        List<com.beiing.leafchart.a.e> lineData1;//第一条线的点
        ArrayList<com.beiing.leafchart.a.d_2> lines = new ArrayList<>();//点集合折线

        //配置x轴下面的文字数据
        for (int i = 0; i < matchInfo.getRoundList().size(); i++) {
            // One x label per round, built as the start time followed by the distance in km in
            // parentheses, e.g. the start time then "(300公里)".
            com.beiing.leafchart.a.b_2 lineLabel = new com.beiing.leafchart.a.b_2();
            lineLabel.a(matchInfo.getRoundList().get(i).getStartTime() + " (" + matchInfo.getRoundList().get(i).getUllage() + "公里)");
            xData.add(lineLabel);
        }
        //y轴文字按名次倒序排列
        for (int i = matchInfo.getRankList().size() - 1; i >= 0; i--) {
            // The loop walks rankList backwards, so [1, 50, 100] yields labels in the order "100",
            // "50", "1".
            com.beiing.leafchart.a.b_2 lineLabel = new com.beiing.leafchart.a.b_2();
            lineLabel.a(matchInfo.getRankList().get(i) + "");
            yData.add(lineLabel);
        }
        // The last rankList entry is the scale denominator; an empty rankList makes get(-1) throw
        // IndexOutOfBoundsException.
        float rankLength = matchInfo.getRankList().get(matchInfo.getRankList().size() - 1);
        // Number of points on the line, used to spread them evenly along x.
        float linelength = matchInfo.getMyPigeonRankList().size();
        //配置第一根线的数据
        lineData1 = new ArrayList<>();
        for (int i = 0; i < matchInfo.getMyPigeonRankList().size(); i++) {
            com.beiing.leafchart.a.e itemData = new com.beiing.leafchart.a.e();
            //设置曲线x坐标占x轴总长的百分比
            if (linelength - 1f > 0) {
                // Points are placed at i/(n-1): with 4 points the values are 0, 1/3, 2/3 and 1.
                // With a single point the guard avoids dividing by zero and uses 0.
                itemData.c(i / (linelength - 1f));
            } else {
                itemData.c(0f);
            }
            // The string "0" is the not-homed case, labelled "未归巢" with value 0. Any other rank
            // gives (rankLength - rank) / rankLength: with rankLength 100, rank 20 gives 0.8 and
            // rank 100 gives 0. Integer.parseInt throws NumberFormatException on a non-numeric
            // rank.
            if ("0".equals(matchInfo.getMyPigeonRankList().get(i))) {
                itemData.a("未归巢");
                itemData.d(0f);
            } else {
                //设置点旁边的文字
                itemData.a(matchInfo.getMyPigeonRankList().get(i) + "名");
                //设置点占y轴长度的百分比
                itemData.d((rankLength - Integer.parseInt(matchInfo.getMyPigeonRankList().get(i))) / rankLength);
            }
            // Every rank gets a point, the not-homed ones included, so the point count always
            // equals the my-rank list size.
            lineData1.add(itemData);
        }
        // Only this one line goes into the ranking chart, unlike the two lines in setupSpeedChart.
        com.beiing.leafchart.a.d_2 line = new com.beiing.leafchart.a.d_2(lineData1);
        //折线样式
        line.g(ContextCompat.getColor(this, R.color.blue_708FF9))
                .b(1.0f)
                .e(ContextCompat.getColor(this, R.color.blue_708FF9))
                .f(3)
                .f(true)
                .e(true)
                .d(ContextCompat.getColor(this, R.color.blue_93AAF8))
                .b(true)
                .a(true)
                .c(0);
        //添加到基本线的集合里
        lines.add(line);

        // Built from the round labels and stored in the field, replacing any axis from an earlier
        // chart build.
        xAxisData = new com.beiing.leafchart.a.a_2(xData);
        xAxisData.d(ContextCompat.getColor(this, R.color.blue_5F51FB))
                .b(ContextCompat.getColor(this, R.color.blue_788395))
                .b(true);


        // Built from the reversed rank labels and stored in the field as well.
        yAxisData = new com.beiing.leafchart.a.a_2(yData);
        yAxisData.d(Color.parseColor("#33B5E5"))
                .b(ContextCompat.getColor(this, R.color.blue_778294))
                .b(false)
                .a(true);


        //将配置好的数据设置到chart上
        carrierPigeonsArchivesRankingLineChartLeafLineChart.setAxisX(xAxisData);
        carrierPigeonsArchivesRankingLineChartLeafLineChart.setAxisY(yAxisData);
        carrierPigeonsArchivesRankingLineChartLeafLineChart.setChartData(lines);

        carrierPigeonsArchivesRankingLineChartLeafLineChart.a(500);
        // The cast needs the chart's parent to be a LinearLayout; any other parent makes it throw
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) carrierPigeonsArchivesRankingLineChartLeafLineChart.getLayoutParams();

        // Width is 80dp per point with a floor of 5 points, converted by dp2px: 3 rounds give
        // 400dp and 8 rounds give 640dp, so long seasons scroll instead of squeezing.
        if (matchInfo.getMyPigeonRankList().size() > 5) {
            lp.width = DensityUtils.dp2px(80.0F) * matchInfo.getMyPigeonRankList().size();
        } else {
            lp.width = DensityUtils.dp2px(80.0F) * 5;
        }
        //设置给定显示曲线表格宽度
        carrierPigeonsArchivesRankingLineChartLeafLineChart.setLayoutParams(lp);
    }

    /**
     * Draws two lines on the speed chart, this pigeon's speeds and the best pigeon's speeds, both
     * scaled by the same first speedList entry. It needs non-empty speed, round and best-speed
     * lists.
     */
    private void setupSpeedChart() {
        List<com.beiing.leafchart.a.b_2> xData = new ArrayList<>();
        List<com.beiing.leafchart.a.b_2> yData = new ArrayList<>();
        List<com.beiing.leafchart.a.e> lineData1;//第一条线的点
        List<com.beiing.leafchart.a.e> lineData2;//第二条线的点
        ArrayList<com.beiing.leafchart.a.d_2> lines = new ArrayList<>();//点集合折线

        //配置x轴下面的文字数据
        for (int i = 0; i < matchInfo.getRoundList().size(); i++) {
            // The same round labels as on the ranking chart, start time plus distance in km.
            com.beiing.leafchart.a.b_2 lineLabel = new com.beiing.leafchart.a.b_2();
            lineLabel.a(matchInfo.getRoundList().get(i).getStartTime() + " (" + matchInfo.getRoundList().get(i).getUllage() + "公里)");
            xData.add(lineLabel);
        }
        //配置y轴左边文字数据
        for (int i = matchInfo.getSpeedList().size(); i > 0; i--) {
            // The loop runs from size down to 1 and reads index i-1, so the labels come out in
            // reverse speedList order.
            com.beiing.leafchart.a.b_2 lineLabel = new com.beiing.leafchart.a.b_2();
            lineLabel.a(matchInfo.getSpeedList().get(i - 1) + "");
            yData.add(lineLabel);
        }
        // The first speedList entry is the denominator for both lines; with it at 1500, a speed of
        // 1200 maps to 0.8.
        float speedlength = matchInfo.getSpeedList().get(0);
        // Each line spreads its own points across the full width, so lists of different lengths,
        // say 4 and 3, put their points at different x positions.
        float line1length = matchInfo.getMyPigeonSpeedList().size();
        lineData1 = new ArrayList<>();
        //配置第一根线的数据
        for (int i = 0; i < matchInfo.getMyPigeonSpeedList().size(); i++) {
            com.beiing.leafchart.a.e itemData = new com.beiing.leafchart.a.e();
            //设置曲线x坐标占x轴总长的百分比
            if (line1length - 1f > 0) {
                // Same i/(n-1) spacing as the ranking chart, with 0 when there is only one point.
                itemData.c(i / (line1length - 1f));
            } else {
                itemData.c(0f);
            }
            //设置点旁边的文字
            itemData.a(matchInfo.getMyPigeonSpeedList().get(i) + "");
            //设置点占y轴长度的百分比
            if (matchInfo.getMyPigeonSpeedList().get(i) != null) {
                // A null speed still gets a point, labelled "null" by string concatenation, but no
                // y value is set. Values are parsed through their string form, so numbers and
                // numeric strings both work.
                itemData.d((float) Double.parseDouble(matchInfo.getMyPigeonSpeedList().get(i) + "") / speedlength);
            }
            // Every entry adds a point, so the point count matches the list size even when some
            // speeds are null.
            lineData1.add(itemData);
        }
        com.beiing.leafchart.a.d_2 line = new com.beiing.leafchart.a.d_2(lineData1);
        //折线样式
        line.g(ContextCompat.getColor(this, R.color.blue_708FF9))
                .b(1.0f)
                .e(ContextCompat.getColor(this, R.color.blue_708FF9))
                .c(false)
                .f(3)
                .e(true)
                .d(0)
                .a(false)
                .a(ContextCompat.getColor(this, R.color.blue_708FF9))
                .b(true);
        //添加到基本线的集合里
        lines.add(line);

        // Point spacing for the second line comes from the best-speed list's own size.
        float line2length = matchInfo.getBestPigeonSpeedList().size();
        //配置第二根线的数据
        lineData2 = new ArrayList<>();
        for (int i = 0; i < matchInfo.getBestPigeonSpeedList().size(); i++) {
            com.beiing.leafchart.a.e itemData = new com.beiing.leafchart.a.e();
            //设置曲线x坐标占x轴总长的百分比
            if (line2length - 1f > 0) {
                // Same i/(n-1) spacing, 0 for a single point.
                itemData.c(i / (line2length - 1f));
            } else {
                itemData.c(0f);
            }
            //设置点旁边的文字
            itemData.a(matchInfo.getBestPigeonSpeedList().get(i) + "");
            //设置点占y轴长度的百分比
            itemData.d((float) Double.parseDouble(matchInfo.getBestPigeonSpeedList().get(i) + "") / speedlength);
            // Each best-speed entry is parsed through its string form and divided by the same
            // first speedList entry as the first line.
            lineData2.add(itemData);
        }
        com.beiing.leafchart.a.d_2 line2 = new com.beiing.leafchart.a.d_2(lineData2);
        //折线样式
        line2.g(ContextCompat.getColor(this, R.color.orange_F88456))
                .b(1.0f)
                .e(ContextCompat.getColor(this, R.color.orange_F88456))
                .d(false)
                .f(3)
                .c(true)
                .e(true)
                .d(0)
                .a(true)
                .a(ContextCompat.getColor(this, R.color.orange_F88456))
                .b(true);
        //添加到基本线的集合里
        lines.add(line2);


        // Stored in the field, replacing whatever axis the ranking chart or an earlier speed chart
        // left there.
        xAxisData = new com.beiing.leafchart.a.a_2(xData);
        xAxisData
                .d(ContextCompat.getColor(this, R.color.blue_5F51FB))
                .b(ContextCompat.getColor(this, R.color.blue_788395))
                .b(true);

        // The reversed speed labels form the y axis.
        yAxisData = new com.beiing.leafchart.a.a_2(yData);
        yAxisData
                .d(Color.parseColor("#33B5E5"))
                .b(ContextCompat.getColor(this, R.color.blue_778294))
                .b(false)
                .a(true);

        //将配置好的数据设置到chart上
        carrierPigeonsArchivesSpeedLineChartLeafLineChart.setAxisX(xAxisData);
        carrierPigeonsArchivesSpeedLineChartLeafLineChart.setAxisY(yAxisData);
        carrierPigeonsArchivesSpeedLineChartLeafLineChart.setChartData(lines);

        carrierPigeonsArchivesSpeedLineChartLeafLineChart.a(500);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) carrierPigeonsArchivesSpeedLineChartLeafLineChart.getLayoutParams();

        // The width follows the best-speed list's size, not this pigeon's list, with the same
        // 80dp-per-point rule and a floor of 5 points.
        if (matchInfo.getBestPigeonSpeedList().size() > 5) {
            lp.width = DensityUtils.dp2px(80.0F) * matchInfo.getBestPigeonSpeedList().size();
        } else {
            lp.width = DensityUtils.dp2px(80.0F) * 5;
        }
        //设置给定显示曲线表格宽度
        carrierPigeonsArchivesSpeedLineChartLeafLineChart.setLayoutParams(lp);
    }

    private void setupCombatPowerChart() {
        // Each score is divided by 100, so an average speed of "85" becomes 0.85. Double.valueOf
        // throws on a null or non-numeric value.
        double[] percents = new double[]{
                Double.valueOf(matchInfo.getAvgSpeed()) / 100,
                Double.valueOf(matchInfo.getBreakOut()) / 100,
                Double.valueOf(matchInfo.getStamina()) / 100};
        // The title order must match the percents order: average speed, breakout, stamina.
        carrierPigeonsArchivesCombatPowerChartRadarChartXRadarView.setTitles(new String[]{"速度", "爆发", "耐力"});
        carrierPigeonsArchivesCombatPowerChartRadarChartXRadarView.setTitleSize(30);
        carrierPigeonsArchivesCombatPowerChartRadarChartXRadarView.setPercents(percents);
    }

    /**
     * One handler serves seven views and dispatches on the view id. The tab branches and the
     * full-screen branch rely on matchInfo having been stored by showMatchInfo.
     */
    @OnClick({R.id.CarrierPigeon_Archives_Toolbar_right_title, R.id.CarrierPigeon_Archives_attention_RTV, R.id.carrierPigeons_Archives_auctionPicture_iv, R.id.carrierPigeons_Archives_ranking_Stv, R.id.carrierPigeons_Archives_speed_Stv, R.id.carrierPigeons_Archives_combatPower_Stv, R.id.carrierPigeons_Archives_fullScreenView_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A bound pigeon gets the unbind confirmation; an unbound but followed one gets the
            // unfollow confirmation; a pigeon in neither state does nothing here.
            case R.id.CarrierPigeon_Archives_Toolbar_right_title:
                //解除绑定
                if (isBound) {
                    dialogMessage = "确认将取消绑定";
                    confirmDialog = new ConfirmDialog(context);
                    confirmDialog.setMessage(dialogMessage);
                    // On confirm, the shared list-changed flag is raised, the dialog closes, and a
                    // one-element Long array with the parsed pigeonId goes to unbindPigeons.
                    // Long.valueOf throws NumberFormatException if pigeonId is not numeric.
                    confirmDialog.setPositiveBtnListener((dialog, which) -> {
                        UserSession.pigeonListChanged = true;
                        dialog.dismiss();

                        Long[] id = new Long[1];
                        id[0] = Long.valueOf(pigeonId);
                        attentionPresenter.unbindPigeons(id);
                    });
                    // Cancel only closes the dialog and leaves every flag untouched.
                    confirmDialog.setCancelBtnListener((dialog, which) -> {
                        dialog.dismiss();
                    });
                    confirmDialog.show();
                } else {
                    if (isAttention) {
                        dialogMessage = "取消关注后将无法查看\n此爱鸽信息";
                        confirmDialog = new ConfirmDialog(context);
                        confirmDialog.setMessage(dialogMessage);
                        // The unfollow request carries a single-id pigeonIds list, memberId and
                        // flag "0", and changeAttention also receives "0" as its first argument,
                        // so the two values go together.
                        confirmDialog.setPositiveBtnListener((dialog, which) -> {
                            UserSession.pigeonListChanged = true;
                            dialog.dismiss();

                            List<Long> stringList = new ArrayList<>();
                            stringList.add(Long.valueOf(pigeonId));

                            RequestParams requestParams = new RequestParams();
                            requestParams.putList("pigeonIds", stringList);
                            requestParams.put("memberId", UserSession.getMemberId());
                            requestParams.put("flag", "0");
                            attentionPresenter.changeAttention("0", requestParams.build());
                        });
                        confirmDialog.setCancelBtnListener((dialog, which) -> {
                            dialog.dismiss();
                        });
                        confirmDialog.show();
                    }
                }
                break;
            case R.id.CarrierPigeon_Archives_attention_RTV:

                // Only the not-followed state opens a dialog from this button, and its
                // confirmation leads to a follow request.
                if (isAttention) {
                    dialogMessage = "取消关注后将无法查看\n此爱鸽信息";
                } else {
                    dialogMessage = "确认即可关注爱鸽";
                    confirmDialog = new ConfirmDialog(context);
                    confirmDialog.setMessage(dialogMessage);
                    // The follow request matches the unfollow one with "1" in both places, and
                    // unlike unbind and unfollow it leaves pigeonListChanged unset.
                    confirmDialog.setPositiveBtnListener((dialog, which) -> {
                        dialog.dismiss();

                        List<Long> stringList = new ArrayList<>();
                        stringList.add(Long.valueOf(pigeonId));

                        RequestParams requestParams = new RequestParams();
                        requestParams.putList("pigeonIds", stringList);
                        requestParams.put("memberId", UserSession.getMemberId());
                        requestParams.put("flag", "1");
                        attentionPresenter.changeAttention("1", requestParams.build());
                    });
                    confirmDialog.setCancelBtnListener((dialog, which) -> {
                        dialog.dismiss();
                    });
                    confirmDialog.show();
                }
                break;
            case R.id.carrierPigeons_Archives_auctionPicture_iv:
                // Opens the picture viewer; the "imageUrl" extra is added only when
                // showAuctionInfo stored a non-empty URL.
                Intent intent = new Intent(this, M_M_MyLovePigeonPic_Activity.class);
                if (!TextUtils.isEmpty(imageUrl)) {
                    intent.putExtra("imageUrl", imageUrl);
                }
                startActivity(intent);
                break;
            case R.id.carrierPigeons_Archives_ranking_Stv:
                // Ranking tab: hides the speed chart, the radar and the champion legend, shows
                // only the own-pigeon legend, and rebuilds the ranking chart on every tap when its
                // lists are present.
                carrierPigeonsArchivesSpeedLineChartLeafLineChart.setVisibility(View.GONE);
                carrierPigeonsArchivesCombatPowerChartRadarChartXRadarView.setVisibility(View.GONE);
                carrierPigeonsArchivesChampionTv.setVisibility(View.GONE);
                carrierPigeonsArchivesMyTv.setVisibility(View.VISIBLE);
                if (CollectionUtils.isNotEmpty(matchInfo.getMyPigeonRankList()) && CollectionUtils.isNotEmpty(matchInfo.getRoundList())) {
                    carrierPigeonsArchivesRankingLineChartLeafLineChart.setVisibility(View.VISIBLE);
                    carrierPigeonsArchivesChartNoDataTv.setVisibility(View.GONE);
                    setupRankingChart();
                } else {
                    carrierPigeonsArchivesChartNoDataTv.setVisibility(View.VISIBLE);
                }
                updateTabSelection(1);
                break;
            case R.id.carrierPigeons_Archives_speed_Stv:
                // Speed tab: both legends are shown because the chart has two lines, and the chart
                // is rebuilt only when the my-speed list and the round list are non-empty.
                carrierPigeonsArchivesRankingLineChartLeafLineChart.setVisibility(View.GONE);
                carrierPigeonsArchivesCombatPowerChartRadarChartXRadarView.setVisibility(View.GONE);
                carrierPigeonsArchivesChampionTv.setVisibility(View.VISIBLE);
                carrierPigeonsArchivesMyTv.setVisibility(View.VISIBLE);

                if (CollectionUtils.isNotEmpty(matchInfo.getMyPigeonSpeedList()) && CollectionUtils.isNotEmpty(matchInfo.getRoundList())) {
                    carrierPigeonsArchivesSpeedLineChartLeafLineChart.setVisibility(View.VISIBLE);
                    carrierPigeonsArchivesChartNoDataTv.setVisibility(View.GONE);
                    setupSpeedChart();
                } else {
                    carrierPigeonsArchivesChartNoDataTv.setVisibility(View.VISIBLE);
                }
                updateTabSelection(2);

                break;
            case R.id.carrierPigeons_Archives_combatPower_Stv:
                // Combat-power tab: both line charts and both legends are hidden, and the radar is
                // drawn whenever match data exists at all.
                carrierPigeonsArchivesRankingLineChartLeafLineChart.setVisibility(View.GONE);
                carrierPigeonsArchivesSpeedLineChartLeafLineChart.setVisibility(View.GONE);
                carrierPigeonsArchivesChartNoDataTv.setVisibility(View.GONE);
                carrierPigeonsArchivesChampionTv.setVisibility(View.GONE);
                carrierPigeonsArchivesMyTv.setVisibility(View.GONE);
                if (CollectionUtils.isNotEmpty(matchInfo)) {
                    carrierPigeonsArchivesCombatPowerChartRadarChartXRadarView.setVisibility(View.VISIBLE);
                    setupCombatPowerChart();
                } else {
                    carrierPigeonsArchivesCombatPowerChartRadarChartXRadarView.setVisibility(View.GONE);
                    carrierPigeonsArchivesChartNoDataTv.setVisibility(View.VISIBLE);
                }
                updateTabSelection(3);
                break;
            case R.id.carrierPigeons_Archives_fullScreenView_tv:
                // Full-screen view: chartData, ids, match name and foot number go along as extras;
                // "status" is added only for "1", so otherwise the receiver sees no status key.
                // Without match data only the "暂无数据" toast appears.
                if (CollectionUtils.isNotEmpty(matchInfo)) {
                    intent = new Intent(this, M_M_MyLovePigeon_ChartHorizontalScreen_Activity.class);
                    intent.putExtra("chartInformation", chartData);
                    intent.putExtra("shedId", shedId);
                    intent.putExtra("pigeonId", pigeonId);
                    intent.putExtra("matchName", matchName);
                    intent.putExtra("footNo", footNo);

                    if ("1".equals(status)) {
                        intent.putExtra("status", "1");
                    }
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无数据");
                }
                break;
        }
    }

    /**
     * index 1 selects ranking, 2 speed and 3 combat power: the selected tab gets white text, the
     * others gray, and each tab's j is called with true only for the selected one. Any other index
     * changes nothing.
     */
    private void updateTabSelection(int index) {
        if (index == 1) {
            carrierPigeonsArchivesRankingStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            carrierPigeonsArchivesRankingStv.j(true);
            carrierPigeonsArchivesSpeedStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsArchivesSpeedStv.j(false);
            carrierPigeonsArchivesCombatPowerStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsArchivesCombatPowerStv.j(false);
        } else if (index == 2) {
            carrierPigeonsArchivesRankingStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsArchivesRankingStv.j(false);
            carrierPigeonsArchivesSpeedStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            carrierPigeonsArchivesSpeedStv.j(true);
            carrierPigeonsArchivesCombatPowerStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsArchivesCombatPowerStv.j(false);
        } else if (index == 3) {
            carrierPigeonsArchivesRankingStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsArchivesRankingStv.j(false);
            carrierPigeonsArchivesSpeedStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsArchivesSpeedStv.j(false);
            carrierPigeonsArchivesCombatPowerStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            carrierPigeonsArchivesCombatPowerStv.j(true);
        }
    }


    /**
     * Flips isAttention, which is false before a follow, so it becomes true, and sets the follow
     * button to the "已关注" text on gray.
     */
    @Override
    public void onAttentionSuccess() {
        ToastUtils.showShort("关注成功");
        isAttention = !isAttention;
        CarrierPigeonArchivesAttentionRTV.setText("已关注");
        CarrierPigeonArchivesAttentionRTV.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.gray_C6C6C6));
    }

    /**
     * Flips isAttention back to false and restores the blue "关注" button; the toolbar action is
     * greyed out and disabled, so a second unfollow or unbind can't start from this screen.
     */
    @Override
    public void onCancelAttentionSuccess() {
        ToastUtils.showShort("取消关注成功");
        isAttention = !isAttention;
        CarrierPigeonArchivesAttentionRTV.setText("关注");
        CarrierPigeonArchivesAttentionRTV.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.blue_66A6FF));
        CarrierPigeonArchivesToolbarRightTitle.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.gray_C6C6C6));
        CarrierPigeonArchivesToolbarRightTitle.setClickable(false);
    }

    /**
     * Only shows the wait toast and flips isBound; no view changes.
     */
    @Override
    public void onBindPending() {
        ToastUtils.showShort("请等待工作人员确认");
        isBound = !isBound;
    }

    /**
     * Flips isBound, greys out and disables the toolbar action; isAttention is left as it was.
     */
    @Override
    public void onUnbindSuccess() {
        ToastUtils.showShort("解除绑定成功");
        isBound = !isBound;
        CarrierPigeonArchivesToolbarRightTitle.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.gray_C6C6C6));
        CarrierPigeonArchivesToolbarRightTitle.setClickable(false);
    }
}
