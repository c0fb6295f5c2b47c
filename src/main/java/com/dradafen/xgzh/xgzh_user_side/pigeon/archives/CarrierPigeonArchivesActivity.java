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
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.beiing.leafchart.LeafLineChart;
import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.AxisValue;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.orzangleli.radar.XRadarView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.CommonNoticeDialog;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.MyLovePigeonChartHorizontalScreenModule.MyLovePigeonChartHorizontalScreenActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.MyLovePigeonPicActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.MyLovePigeon_ChartData_Result;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonAuctionMsgBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonBaseBean;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonBaseMsgBean;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonMatchMsgBean;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonAttentionBindContract;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonAuctionMsgContract;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonBaseContract;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonBaseMsgContract;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonMatchMsgContract;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.presenter.CarrierPigeonAttentionBindPresenter;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.presenter.CarrierPigeonAuctionMsgPresenter;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.presenter.CarrierPigeonBaseMsgPresenter;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.presenter.CarrierPigeonBasePresenter;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.presenter.CarrierPigeonMatchMsgPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 爱鸽档案
 */
public class CarrierPigeonArchivesActivity extends BaseNetActivity implements
        CarrierPigeonBaseContract.View,
        CarrierPigeonBaseMsgContract.View,
        CarrierPigeonMatchMsgContract.View,
        CarrierPigeonAuctionMsgContract.View,
        CarrierPigeonAttentionBindContract.View {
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
    private CarrierPigeonBasePresenter pigeonInfoPresenter;
    private CarrierPigeonBaseMsgPresenter baseInfoPresenter;
    private CarrierPigeonMatchMsgPresenter matchInfoPresenter;
    private CarrierPigeonAuctionMsgPresenter chartPresenter;
    /**
     * Sends the follow, unfollow and unbind requests built in onViewClicked; the outcomes come
     * back through the AttentionBindView callbacks at the end of the class.
     */
    private CarrierPigeonAttentionBindPresenter attentionPresenter;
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
    private CarrierPigeonMatchMsgBean.MatchInfoBean matchInfo;

    /**
     * The dialog and its message are replaced each time a confirmation opens, so only the most
     * recent dialog is held here.
     */
    private CommonNoticeDialog confirmDialog;
    private String dialogMessage;
    /**
     * Both axis fields are reassigned by setupRankingChart and by setupSpeedChart, so they hold
     * the axes of whichever chart was built last.
     */
    private Axis xAxisData;
    private Axis yAxisData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This must run before loadIntentExtras, which already uses bound views and
        // pigeonInfoPresenter, so those must exist once the base class's onCreate has returned.
        super.onCreate(savedInstanceState);
        loadIntentExtras();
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
        pigeonInfoPresenter.loadBase(footNo, shedId, SugarConst.getToken());
        CarrierPigeonArchivesToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CarrierPigeonArchivesActivity.this.finish();
            }
        });

    }

    /**
     * The base class's hook for presenters: all five are created and handed to registerPresenters
     * in one call, and no presenter field is assigned anywhere else.
     */
    @Override
    protected void initViews() {
        pigeonInfoPresenter = new CarrierPigeonBasePresenter();
        baseInfoPresenter = new CarrierPigeonBaseMsgPresenter();
        matchInfoPresenter = new CarrierPigeonMatchMsgPresenter();
        chartPresenter = new CarrierPigeonAuctionMsgPresenter();
        attentionPresenter = new CarrierPigeonAttentionBindPresenter();
        setPresenters(pigeonInfoPresenter, baseInfoPresenter, matchInfoPresenter, chartPresenter, attentionPresenter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_carrier_pigeon__archives;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Fills whichever header block isLogin selected, records status, isBound and isAttention, and
     * then uses the returned pigeonId to request the base info. The shed logo and shed name are
     * set before the branch, so they appear in both modes.
     */
    @Override
    public void showBase(CarrierPigeonBaseBean pigeonInfo) {
        GlideUtils.loadPlaceholder(pigeonInfo.getPigeonInfo().getLogo(), R.drawable.auticon_bg_pigeon, this, CarrierPigeonArchivesShelfLogoIv);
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
        baseInfoPresenter.loadBaseMsg(pigeonId, shedId, SugarConst.getToken());
    }

    /**
     * Reveals the basic-info section, themes its label by status, fills the registration, match,
     * distance and speed rows, stores matchName and then requests the match info as the next link.
     */
    @Override
    public void showBaseMsg(CarrierPigeonBaseMsgBean baseInfo) {
        carrierPigeonsArchivesBasicInformationLL.setVisibility(View.VISIBLE);
        if ("1".equals(status)) {
            carrierPigeonsArchivesBasicInformationSmallLabelStv
                    .setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
            carrierPigeonsArchivesBasicInformationSmallLabelStv
                    .setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
        } else {
            carrierPigeonsArchivesBasicInformationSmallLabelStv
                    .setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
            carrierPigeonsArchivesBasicInformationSmallLabelStv
                    .setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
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
        matchInfoPresenter.loadMatchMsg(pigeonId, shedId, SugarConst.getToken());
    }

    /**
     * Themes the race section, stores the match data, draws the ranking tab as the default view,
     * starts the chart request and builds the chartData copy for full screen. Without usable data
     * the whole section is hidden.
     */
    @Override
    public void showMatchMsg(CarrierPigeonMatchMsgBean matchInfoResult) {
        carrierPigeonsArchivesEventInformationLL.setVisibility(View.VISIBLE);
        // Blue or yellow is applied to the label, the full-screen link text and icon, and all
        // three tabs, so the selected tab matches the header colours.
        if ("1".equals(status)) {
            carrierPigeonsArchivesEventInformationSmallLabelStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
            carrierPigeonsArchivesEventInformationSmallLabelStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
            carrierPigeonsArchivesFullScreenViewTv.setTextColor(getResources().getColor(R.color.blue_66A6FF));
            carrierPigeonsArchivesFullScreenViewTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.my_list_fullscreen), null, null, null);
            carrierPigeonsArchivesRankingStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
            carrierPigeonsArchivesRankingStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
            carrierPigeonsArchivesSpeedStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
            carrierPigeonsArchivesSpeedStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
            carrierPigeonsArchivesCombatPowerStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
            carrierPigeonsArchivesCombatPowerStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
        } else {
            carrierPigeonsArchivesEventInformationSmallLabelStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
            carrierPigeonsArchivesEventInformationSmallLabelStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
            carrierPigeonsArchivesFullScreenViewTv.setTextColor(getResources().getColor(R.color.yellow_FC9858));
            carrierPigeonsArchivesFullScreenViewTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.my_list_fullscreen_yellow), null, null, null);
            carrierPigeonsArchivesRankingStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
            carrierPigeonsArchivesRankingStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
            carrierPigeonsArchivesSpeedStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
            carrierPigeonsArchivesSpeedStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
            carrierPigeonsArchivesCombatPowerStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
            carrierPigeonsArchivesCombatPowerStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
        }
        // Stored before the checks because the tab branches and the chart setups read the field,
        // not the argument.
        matchInfo = matchInfoResult.getMatchInfo();
        // The match data, my-rank list and round list must all be non-empty; otherwise the section
        // is hidden, chartData is not rebuilt and keeps its previous value.
        if (ObjectUtils.isNotEmpty(matchInfo) && ObjectUtils.isNotEmpty(matchInfo.getMyPigeonRankList()) && ObjectUtils.isNotEmpty(matchInfo.getRoundList())) {
            // The initial state matches a tap on the ranking tab: the speed chart, radar and
            // champion legend are hidden, the own-pigeon legend shows, and the ranking chart is
            // drawn.
            carrierPigeonsArchivesSpeedLineChartLeafLineChart.setVisibility(View.GONE);
            carrierPigeonsArchivesCombatPowerChartRadarChartXRadarView.setVisibility(View.GONE);
            carrierPigeonsArchivesChampionTv.setVisibility(View.GONE);
            carrierPigeonsArchivesMyTv.setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(matchInfo.getMyPigeonRankList()) && ObjectUtils.isNotEmpty(matchInfo.getRoundList())) {
                carrierPigeonsArchivesRankingLineChartLeafLineChart.setVisibility(View.VISIBLE);
                carrierPigeonsArchivesChartNoDataTv.setVisibility(View.GONE);
                setupRankingChart();
            } else {
                carrierPigeonsArchivesChartNoDataTv.setVisibility(View.VISIBLE);
            }
            // Marks tab 1 as selected so the tab look matches the chart just drawn.
            updateTabSelection(1);
            // Last request of the chain, keyed by pigeonId only.
            chartPresenter.loadAuctionMsg(pigeonId);

            // A fresh bean is built on each call, and each list is copied only when non-empty, so
            // empty response lists leave the new bean's defaults in place.
            chartData = new MyLovePigeon_ChartData_Result.MatchInfoBean();
            if (ObjectUtils.isNotEmpty(matchInfo.getAvgSpeed())) {
                chartData.setAvgSpeed(matchInfo.getAvgSpeed());
            }
            if (ObjectUtils.isNotEmpty(matchInfo.getBestPigeonSpeedList())) {
                chartData.setBestPigeonSpeedList(matchInfo.getBestPigeonSpeedList());
            }
            if (ObjectUtils.isNotEmpty(matchInfo.getBreakOut())) {
                chartData.setBreakOut(matchInfo.getBreakOut());
            }
            if (ObjectUtils.isNotEmpty(matchInfo.getMyPigeonRankList())) {
                chartData.setMyPigeonRankList(matchInfo.getMyPigeonRankList());
            }
            if (ObjectUtils.isNotEmpty(matchInfo.getMyPigeonSpeedList())) {
                chartData.setMyPigeonSpeedList(matchInfo.getMyPigeonSpeedList());
            }
            if (ObjectUtils.isNotEmpty(matchInfo.getRankList())) {
                chartData.setRankList(matchInfo.getRankList());
            }
            if (ObjectUtils.isNotEmpty(matchInfo.getSpeedList())) {
                chartData.setSpeedList(matchInfo.getSpeedList());
            }
            if (ObjectUtils.isNotEmpty(matchInfo.getStamina())) {
                chartData.setStamina(matchInfo.getStamina());
            }
            // Round beans are converted one by one because the two bean classes differ; only id,
            // startTime and ullage carry over, in the same order, so three rounds become three new
            // beans.
            if (ObjectUtils.isNotEmpty(matchInfo.getRoundList())) {
                List<CarrierPigeonMatchMsgBean.MatchInfoBean.RoundListBean> roundListBeans = matchInfo.getRoundList();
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
    public void showAuctionMsg(CarrierPigeonAuctionMsgBean auctionInfo) {
        carrierPigeonsArchivesAuctionInformationLL.setVisibility(View.VISIBLE);
        if ("1".equals(status)) {
            carrierPigeonsArchivesAuctionInformationSmallLabelStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
            carrierPigeonsArchivesAuctionInformationSmallLabelStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
        } else {
            carrierPigeonsArchivesAuctionInformationSmallLabelStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
            carrierPigeonsArchivesAuctionInformationSmallLabelStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
        }
        // Only the first URL is loaded, with a placeholder drawable; the same URL is kept in
        // imageUrl for the picture viewer.
        if (ObjectUtils.isNotEmpty(auctionInfo.getPatInfo().getImgUrlList())) {
            GlideUtils.loadPlaceholder(auctionInfo.getPatInfo().getImgUrlList().get(0), R.drawable.auticon_bg_pigeon, CarrierPigeonArchivesActivity.this, carrierPigeonsArchivesAuctionPictureIv);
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
        List<AxisValue> xData = new ArrayList<>();
        List<AxisValue> yData = new ArrayList<>();
        List<PointValue> lineData1;//第一条线的点
        ArrayList<Line> lines = new ArrayList<>();//点集合折线

        //配置x轴下面的文字数据
        for (int i = 0; i < matchInfo.getRoundList().size(); i++) {
            // One x label per round, built as the start time followed by the distance in km in
            // parentheses, e.g. the start time then "(300公里)".
            AxisValue lineLabel = new AxisValue();
            lineLabel.setLabel(matchInfo.getRoundList().get(i).getStartTime() + " (" + matchInfo.getRoundList().get(i).getUllage() + "公里)");
            xData.add(lineLabel);
        }
        //y轴文字按名次倒序排列
        for (int i = matchInfo.getRankList().size() - 1; i >= 0; i--) {
            // The loop walks rankList backwards, so [1, 50, 100] yields labels in the order "100",
            // "50", "1".
            AxisValue lineLabel = new AxisValue();
            lineLabel.setLabel(matchInfo.getRankList().get(i) + "");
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
            PointValue itemData = new PointValue();
            //设置曲线x坐标占x轴总长的百分比
            if (linelength - 1f > 0) {
                // Points are placed at i/(n-1): with 4 points the values are 0, 1/3, 2/3 and 1.
                // With a single point the guard avoids dividing by zero and uses 0.
                itemData.setX(i / (linelength - 1f));
            } else {
                itemData.setX(0f);
            }
            // The string "0" is the not-homed case, labelled "未归巢" with value 0. Any other rank
            // gives (rankLength - rank) / rankLength: with rankLength 100, rank 20 gives 0.8 and
            // rank 100 gives 0. Integer.parseInt throws NumberFormatException on a non-numeric
            // rank.
            if ("0".equals(matchInfo.getMyPigeonRankList().get(i))) {
                itemData.setLabel("未归巢");
                itemData.setY(0f);
            } else {
                //设置点旁边的文字
                itemData.setLabel(matchInfo.getMyPigeonRankList().get(i) + "名");
                //设置点占y轴长度的百分比
                itemData.setY((rankLength - Integer.parseInt(matchInfo.getMyPigeonRankList().get(i))) / rankLength);
            }
            // Every rank gets a point, the not-homed ones included, so the point count always
            // equals the my-rank list size.
            lineData1.add(itemData);
        }
        // Only this one line goes into the ranking chart, unlike the two lines in setupSpeedChart.
        Line line = new Line(lineData1);
        //折线样式
        line.setLineColor(ContextCompat.getColor(this, R.color.blue_708FF9))
                .setLineWidth(1.0f)
                .setPointColor(ContextCompat.getColor(this, R.color.blue_708FF9))
                .setPointRadius(3)
                .setHasPoints(true)
                .setHasLabels(true)
                .setFillColor(ContextCompat.getColor(this, R.color.blue_93AAF8))
                .setFill(true)
                .setCubic(true)
                .setLabelRadius(0);
        //添加到基本线的集合里
        lines.add(line);

        // Built from the round labels and stored in the field, replacing any axis from an earlier
        // chart build.
        xAxisData = new Axis(xData);
        xAxisData.setAxisColor(ContextCompat.getColor(this, R.color.blue_5F51FB))
                .setTextColor(ContextCompat.getColor(this, R.color.blue_788395))
                .setHasLines(true);


        // Built from the reversed rank labels and stored in the field as well.
        yAxisData = new Axis(yData);
        yAxisData.setAxisColor(Color.parseColor("#33B5E5"))
                .setTextColor(ContextCompat.getColor(this, R.color.blue_778294))
                .setHasLines(false)
                .setShowText(true);


        //将配置好的数据设置到chart上
        carrierPigeonsArchivesRankingLineChartLeafLineChart.setAxisX(xAxisData);
        carrierPigeonsArchivesRankingLineChartLeafLineChart.setAxisY(yAxisData);
        carrierPigeonsArchivesRankingLineChartLeafLineChart.setChartData(lines);

        carrierPigeonsArchivesRankingLineChartLeafLineChart.showWithAnimation(500);
        // The cast needs the chart's parent to be a LinearLayout; any other parent makes it throw
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) carrierPigeonsArchivesRankingLineChartLeafLineChart.getLayoutParams();

        // Width is 80dp per point with a floor of 5 points, converted by dp2px: 3 rounds give
        // 400dp and 8 rounds give 640dp, so long seasons scroll instead of squeezing.
        if (matchInfo.getMyPigeonRankList().size() > 5) {
            lp.width = SizeUtils.dp2px(80.0F) * matchInfo.getMyPigeonRankList().size();
        } else {
            lp.width = SizeUtils.dp2px(80.0F) * 5;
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
        List<AxisValue> xData = new ArrayList<>();
        List<AxisValue> yData = new ArrayList<>();
        List<PointValue> lineData1;//第一条线的点
        List<PointValue> lineData2;//第二条线的点
        ArrayList<Line> lines = new ArrayList<>();//点集合折线

        //配置x轴下面的文字数据
        for (int i = 0; i < matchInfo.getRoundList().size(); i++) {
            // The same round labels as on the ranking chart, start time plus distance in km.
            AxisValue lineLabel = new AxisValue();
            lineLabel.setLabel(matchInfo.getRoundList().get(i).getStartTime() + " (" + matchInfo.getRoundList().get(i).getUllage() + "公里)");
            xData.add(lineLabel);
        }
        //配置y轴左边文字数据
        for (int i = matchInfo.getSpeedList().size(); i > 0; i--) {
            // The loop runs from size down to 1 and reads index i-1, so the labels come out in
            // reverse speedList order.
            AxisValue lineLabel = new AxisValue();
            lineLabel.setLabel(matchInfo.getSpeedList().get(i - 1) + "");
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
            PointValue itemData = new PointValue();
            //设置曲线x坐标占x轴总长的百分比
            if (line1length - 1f > 0) {
                // Same i/(n-1) spacing as the ranking chart, with 0 when there is only one point.
                itemData.setX(i / (line1length - 1f));
            } else {
                itemData.setX(0f);
            }
            //设置点旁边的文字
            itemData.setLabel(matchInfo.getMyPigeonSpeedList().get(i) + "");
            //设置点占y轴长度的百分比
            if (matchInfo.getMyPigeonSpeedList().get(i) != null) {
                // A null speed still gets a point, labelled "null" by string concatenation, but no
                // y value is set. Values are parsed through their string form, so numbers and
                // numeric strings both work.
                itemData.setY((float) Double.parseDouble(matchInfo.getMyPigeonSpeedList().get(i) + "") / speedlength);
            }
            // Every entry adds a point, so the point count matches the list size even when some
            // speeds are null.
            lineData1.add(itemData);
        }
        Line line = new Line(lineData1);
        //折线样式
        line.setLineColor(ContextCompat.getColor(this, R.color.blue_708FF9))
                .setLineWidth(1.0f)
                .setPointColor(ContextCompat.getColor(this, R.color.blue_708FF9))
                .setDashed(false)
                .setPointRadius(3)
                .setHasLabels(true)
                .setFillColor(0)
                .setCubic(false)
                .setLabelColor(ContextCompat.getColor(this, R.color.blue_708FF9))
                .setFill(true);
        //添加到基本线的集合里
        lines.add(line);

        // Point spacing for the second line comes from the best-speed list's own size.
        float line2length = matchInfo.getBestPigeonSpeedList().size();
        //配置第二根线的数据
        lineData2 = new ArrayList<>();
        for (int i = 0; i < matchInfo.getBestPigeonSpeedList().size(); i++) {
            PointValue itemData = new PointValue();
            //设置曲线x坐标占x轴总长的百分比
            if (line2length - 1f > 0) {
                // Same i/(n-1) spacing, 0 for a single point.
                itemData.setX(i / (line2length - 1f));
            } else {
                itemData.setX(0f);
            }
            //设置点旁边的文字
            itemData.setLabel(matchInfo.getBestPigeonSpeedList().get(i) + "");
            //设置点占y轴长度的百分比
            itemData.setY((float) Double.parseDouble(matchInfo.getBestPigeonSpeedList().get(i) + "") / speedlength);
            // Each best-speed entry is parsed through its string form and divided by the same
            // first speedList entry as the first line.
            lineData2.add(itemData);
        }
        Line line2 = new Line(lineData2);
        //折线样式
        line2.setLineColor(ContextCompat.getColor(this, R.color.orange_F88456))
                .setLineWidth(1.0f)
                .setPointColor(ContextCompat.getColor(this, R.color.orange_F88456))
                .setHasPoints(false)
                .setPointRadius(3)
                .setDashed(true)
                .setHasLabels(true)
                .setFillColor(0)
                .setCubic(true)
                .setLabelColor(ContextCompat.getColor(this, R.color.orange_F88456))
                .setFill(true);
        //添加到基本线的集合里
        lines.add(line2);


        // Stored in the field, replacing whatever axis the ranking chart or an earlier speed chart
        // left there.
        xAxisData = new Axis(xData);
        xAxisData
                .setAxisColor(ContextCompat.getColor(this, R.color.blue_5F51FB))
                .setTextColor(ContextCompat.getColor(this, R.color.blue_788395))
                .setHasLines(true);

        // The reversed speed labels form the y axis.
        yAxisData = new Axis(yData);
        yAxisData
                .setAxisColor(Color.parseColor("#33B5E5"))
                .setTextColor(ContextCompat.getColor(this, R.color.blue_778294))
                .setHasLines(false)
                .setShowText(true);

        //将配置好的数据设置到chart上
        carrierPigeonsArchivesSpeedLineChartLeafLineChart.setAxisX(xAxisData);
        carrierPigeonsArchivesSpeedLineChartLeafLineChart.setAxisY(yAxisData);
        carrierPigeonsArchivesSpeedLineChartLeafLineChart.setChartData(lines);

        carrierPigeonsArchivesSpeedLineChartLeafLineChart.showWithAnimation(500);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) carrierPigeonsArchivesSpeedLineChartLeafLineChart.getLayoutParams();

        // The width follows the best-speed list's size, not this pigeon's list, with the same
        // 80dp-per-point rule and a floor of 5 points.
        if (matchInfo.getBestPigeonSpeedList().size() > 5) {
            lp.width = SizeUtils.dp2px(80.0F) * matchInfo.getBestPigeonSpeedList().size();
        } else {
            lp.width = SizeUtils.dp2px(80.0F) * 5;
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
                    confirmDialog = new CommonNoticeDialog(activity, R.style.DialogStyle, R.layout.layout_dialog_common_score_del);
                    confirmDialog.setContent(dialogMessage);
                    // On confirm, the dialog closes and a one-element Long array with the parsed
                    // pigeonId goes to unbind.
                    // Long.valueOf throws NumberFormatException if pigeonId is not numeric.
                    confirmDialog.setPositiveBtnListener((dialog, which) -> {
                        dialog.dismiss();

                        Long[] id = new Long[1];
                        id[0] = Long.valueOf(pigeonId);
                        attentionPresenter.unbind(id);
                    });
                    // Cancel only closes the dialog and leaves every flag untouched.
                    confirmDialog.setCancelBtnListener((dialog, which) -> {
                        dialog.dismiss();
                    });
                    confirmDialog.show();
                } else {
                    if (isAttention) {
                        dialogMessage = "取消关注后将无法查看\n此爱鸽信息";
                        confirmDialog = new CommonNoticeDialog(activity, R.style.DialogStyle, R.layout.layout_dialog_common_score_del);
                        confirmDialog.setContent(dialogMessage);
                        // The unfollow request carries a single-id pigeonIds list, memberId and
                        // flag "0", and changeAttention also receives "0" as its first argument,
                        // so the two values go together.
                        confirmDialog.setPositiveBtnListener((dialog, which) -> {
                                dialog.dismiss();

                            List<Long> pigeonIds = new ArrayList<>();
                            pigeonIds.add(Long.valueOf(pigeonId));

                            XgRequestBean requestParams = new XgRequestBean();
                            requestParams.addLongList("pigeonIds", pigeonIds);
                            requestParams.add("memberId", SugarConst.getMemberId());
                            requestParams.add("flag", "0");
                            attentionPresenter.attentionPigeon("0", requestParams.getFinalRequestBody());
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
                    confirmDialog = new CommonNoticeDialog(activity, R.style.DialogStyle, R.layout.layout_dialog_common_score_del);
                    confirmDialog.setContent(dialogMessage);
                    // The follow request matches the unfollow one with "1" in both places.
                    confirmDialog.setPositiveBtnListener((dialog, which) -> {
                        dialog.dismiss();

                        List<Long> pigeonIds = new ArrayList<>();
                        pigeonIds.add(Long.valueOf(pigeonId));

                        XgRequestBean requestParams = new XgRequestBean();
                        requestParams.addLongList("pigeonIds", pigeonIds);
                        requestParams.add("memberId", SugarConst.getMemberId());
                        requestParams.add("flag", "1");
                        attentionPresenter.attentionPigeon("1", requestParams.getFinalRequestBody());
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
                Intent intent = new Intent(this, MyLovePigeonPicActivity.class);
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
                if (ObjectUtils.isNotEmpty(matchInfo.getMyPigeonRankList()) && ObjectUtils.isNotEmpty(matchInfo.getRoundList())) {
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

                if (ObjectUtils.isNotEmpty(matchInfo.getMyPigeonSpeedList()) && ObjectUtils.isNotEmpty(matchInfo.getRoundList())) {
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
                // drawn whenever match data with all three scores exists.
                carrierPigeonsArchivesRankingLineChartLeafLineChart.setVisibility(View.GONE);
                carrierPigeonsArchivesSpeedLineChartLeafLineChart.setVisibility(View.GONE);
                carrierPigeonsArchivesChartNoDataTv.setVisibility(View.GONE);
                carrierPigeonsArchivesChampionTv.setVisibility(View.GONE);
                carrierPigeonsArchivesMyTv.setVisibility(View.GONE);
                if (ObjectUtils.isNotEmpty(matchInfo) && ObjectUtils.isNotEmpty(matchInfo.getAvgSpeed())
                        && ObjectUtils.isNotEmpty(matchInfo.getBreakOut()) && ObjectUtils.isNotEmpty(matchInfo.getStamina())) {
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
                if (ObjectUtils.isNotEmpty(matchInfo)) {
                    intent = new Intent(this, MyLovePigeonChartHorizontalScreenActivity.class);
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
            carrierPigeonsArchivesRankingStv.setShaderEnable(true);
            carrierPigeonsArchivesSpeedStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsArchivesSpeedStv.setShaderEnable(false);
            carrierPigeonsArchivesCombatPowerStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsArchivesCombatPowerStv.setShaderEnable(false);
        } else if (index == 2) {
            carrierPigeonsArchivesRankingStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsArchivesRankingStv.setShaderEnable(false);
            carrierPigeonsArchivesSpeedStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            carrierPigeonsArchivesSpeedStv.setShaderEnable(true);
            carrierPigeonsArchivesCombatPowerStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsArchivesCombatPowerStv.setShaderEnable(false);
        } else if (index == 3) {
            carrierPigeonsArchivesRankingStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsArchivesRankingStv.setShaderEnable(false);
            carrierPigeonsArchivesSpeedStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsArchivesSpeedStv.setShaderEnable(false);
            carrierPigeonsArchivesCombatPowerStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            carrierPigeonsArchivesCombatPowerStv.setShaderEnable(true);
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
    public void onApplyBindSuccess() {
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
