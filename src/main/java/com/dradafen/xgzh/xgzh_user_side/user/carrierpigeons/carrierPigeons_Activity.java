/*
 * Shows one pigeon's detail page: a header, then basic, race and auction sections, each filled
 * from its own server request. The requests run as a chain, not in parallel: onCreate asks for the
 * pigeon record, and each show callback starts the next request only after a successful, non-empty
 * reply, in the order record, basic information, chart data, auction. So a failed or empty step
 * leaves every later section hidden. The status in the first reply sets isAtHome, and every later
 * callback reads it to choose a blue or a yellow palette. The cached matchInfo backs the three
 * chart tabs and the landscape chart screen.
 */
package com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.MyLovePigeonChartHorizontalScreenModule.MyLovePigeonChartHorizontalScreenActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.MyLovePigeonPicActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.MyLovePigeon_ChartData_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.MyLovePigeon_pigeonAuction_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.PigeonBasicInformation_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract.M_M_MyLovePigeon_basicInformation_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract.MyLovePigeon_ChartData_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract.MyLovePigeon_pigeonAuction_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.presenter.M_M_MyLovePigeon_basicInformation_Presenter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.presenter.MyLovePigeon_ChartData_Presenter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.presenter.MyLovePigeon_pigeonAuction_Presenter;
import com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.bean.carrierPigeons_Reasult;
import com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.contract.carrierPigeons_Contract;
import com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.presenter.carrierPigeons_Presenter;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

//信鸽详情
public class carrierPigeons_Activity extends AppCompatActivity implements carrierPigeons_Contract.View, M_M_MyLovePigeon_basicInformation_Contract.View, MyLovePigeon_ChartData_Contract.View, MyLovePigeon_pigeonAuction_Contract.View {

    @BindView(R.id.carrierPigeons_Toolbar)
    Toolbar carrierPigeonsToolbar;
    @BindView(R.id.carrierPigeons_title_tv)
    TextView carrierPigeonsTitleTv;
    @BindView(R.id.carrierPigeons_my_tv)
    TextView carrierPigeonsMyTv;
    @BindView(R.id.carrierPigeons_chart_NoData_tv)
    TextView carrierPigeonsChartNoDataTv;
    @BindView(R.id.carrierPigeons_fullScreenView_tv)
    TextView carrierPigeonsFullScreenViewTv;
    @BindView(R.id.carrierPigeons_bgColor_Con)
    ConstraintLayout carrierPigeonsBgColorCon;
    @BindView(R.id.carrierPigeons_pigeonPhoto_iv)
    ImageView carrierPigeonsPigeonPhotoIv;
    @BindView(R.id.carrierPigeons_isOnShelf_iv)
    ImageView carrierPigeonsIsOnShelfIv;
    @BindView(R.id.carrierPigeons_footRingNumber_tv)
    TextView carrierPigeonsFootRingNumberTv;
    @BindView(R.id.carrierPigeons_pigeonName_tv)
    TextView carrierPigeonsPigeonNameTv;
    @BindView(R.id.carrierPigeons_pigeonAttribute_tv)
    TextView carrierPigeonsPigeonAttributeTv;
    //基本信息
    @BindView(R.id.carrierPigeons_publicShedRecording_tv)
    TextView carrierPigeonsPublicShedRecordingTv;
    @BindView(R.id.carrierPigeons_participateInTheEvent_tv)
    TextView carrierPigeonsParticipateInTheEventTv;
    @BindView(R.id.carrierPigeons_cumulativeDistance_tv)
    TextView carrierPigeonsCumulativeDistanceTv;
    @BindView(R.id.carrierPigeons_meanVelocity_tv)
    TextView carrierPigeonsMeanVelocityTv;
    //赛事信息
    @BindView(R.id.carrierPigeons_champion_tv)
    TextView carrierPigeonsChampionTv;
    @BindView(R.id.carrierPigeons_analysis_tv)
    TextView carrierPigeonsAnalysisTv;
    //拍卖信息
    @BindView(R.id.carrierPigeons_auctionPrice_tv)
    TextView carrierPigeonsAuctionPriceTv;
    @BindView(R.id.carrierPigeons_auctionResult_tv)
    TextView carrierPigeonsAuctionResultTv;
    @BindView(R.id.carrierPigeons_auctionDescription_tv)
    TextView carrierPigeonsAuctionDescriptionTv;


    @BindView(R.id.carrierPigeons_auctionPicture_iv)
    ImageView carrierPigeonsAuctionPictureIv;
    @BindView(R.id.MyLovePigeon_ranking_lineChart_LeafLineChart)
    LeafLineChart MyLovePigeonRankingLineChartLeafLineChart;
    @BindView(R.id.MyLovePigeon_speed_lineChart_LeafLineChart)
    LeafLineChart MyLovePigeonSpeedLineChartLeafLineChart;
    @BindView(R.id.MyLovePigeon_combatPowerChart_radarChart_XRadarView)
    XRadarView MyLovePigeonCombatPowerChartRadarChartXRadarView;

    @BindView(R.id.carrierPigeons_eventInformation_LL)
    LinearLayout carrierPigeonsEventInformationLL;
    @BindView(R.id.carrierPigeons_eventInformation_smallLabel_stv)
    SuperTextView carrierPigeonsEventInformationSmallLabelStv;
    @BindView(R.id.carrierPigeons_ranking_Stv)
    SuperTextView carrierPigeonsRankingStv;
    @BindView(R.id.carrierPigeons_speed_Stv)
    SuperTextView carrierPigeonsSpeedStv;
    @BindView(R.id.carrierPigeons_combatPower_Stv)
    SuperTextView carrierPigeonsCombatPowerStv;

    @BindView(R.id.carrierPigeons_basicInformation_smallLabel_stv)
    SuperTextView carrierPigeonsBasicInformationSmallLabelStv;
    @BindView(R.id.carrierPigeons_basicInformation_LL)
    LinearLayout carrierPigeonsBasicInformationLL;
    @BindView(R.id.carrierPigeons_auctionInformation_smallLabel_stv)
    SuperTextView carrierPigeonsAuctionInformationSmallLabelStv;
    @BindView(R.id.carrierPigeons_auctionInformation_LL)
    LinearLayout carrierPigeonsAuctionInformationLL;

    @BindView(R.id.carrierPigeons_stationBitmap_RE)
    RelativeLayout carrierPigeonsStationBitmapRE;

    /**
     * Read from the "title" extra and used only as the toolbar title text.
     */
    private String pageTitle;//标题
    /**
     * Comes from the "FootNo" extra. It is sent in the first request and again to the landscape
     * chart screen.
     */
    private String footNo;//足环号
    /**
     * Not read from the intent. It is filled from the first reply and then passed to the
     * basic-information and chart-data requests.
     */
    private String shedId;//鸽舍ID
    /**
     * Comes from the "memberId" extra and is passed unchanged to the basic-information and
     * chart-data requests.
     */
    private String memberId;//鸽子存在主人的ID

    private List<String> myPigeonRankList;
    private List<Double> myPigeonSpeedList;
    private List<Double> bestPigeonSpeedList;
    /**
     * Taken from the pigeon record in showResult. Every later request in the chain is keyed by it,
     * and the landscape screen receives it too.
     */
    private String pigeonId;
    /**
     * Set once per record reply. Each later section and chart header reads it to pick the blue or
     * the yellow colour pair, so it must be set before those callbacks run, which the request
     * chain ensures.
     */
    private boolean isAtHome;//true ：在家   false：不在家
    /**
     * Cached chart payload. It is kept so the tab clicks can redraw charts and the full-screen
     * button can forward the data without another request. It stays null until a non-empty chart
     * reply arrives.
     */
    private MyLovePigeon_ChartData_Result.MatchInfoBean matchInfo;
    /**
     * Saved from the basic-information reply only so it can be forwarded to the landscape chart
     * screen.
     */
    private String matchName;//赛事名称
    /**
     * Rebuilt by whichever chart was drawn last. The two line charts share these two fields, but
     * each chart is handed its own new Axis objects.
     */
    private Axis axisX, axisY;
    /**
     * URL of the first auction image, kept for the full-size picture screen. It stays null when
     * the auction reply has no images.
     */
    private String imageUrl;
    /**
     * Read from the extra key "shelId" and sent with the foot number in the first request.
     */
    private String shelfId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, because binding looks up each
        // @BindView id in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrier_pigeons);
        ButterKnife.bind(this);
        //获取值
        pageTitle = getIntent().getStringExtra("title");
        // Any of these extras may be missing. getStringExtra then yields null, and that null is
        // passed on to the request as is.
        footNo = getIntent().getStringExtra("FootNo");
        shelfId = getIntent().getStringExtra("shelId");
        memberId = getIntent().getStringExtra("memberId");
        // Must run after bind, because it uses the bound toolbar field.
        initToolbar();
        carrierPigeonsTitleTv.setText(pageTitle);
        //数据请求
        carrierPigeons_Presenter<carrierPigeons_Activity> carrierPigeonsPresenter = new carrierPigeons_Presenter<>(this);
        // Starts the request chain. The presenter calls back showResult, and the later sections
        // are requested from there.
        carrierPigeonsPresenter.loadCarrierPigeons(footNo, shelfId, SugarConst.getToken());


    }

    @Override
    public void showResult(carrierPigeons_Reasult result) {
        // A code of "0" means success. Any other code shows the server message as a short toast
        // and stops the chain, so no later section is loaded.
        if ("0".equals(result.getCode())) {
            if (ObjectUtils.isNotEmpty(result.getPigeonInfo())) {
                // Only status "1" counts as at home. Any other value, including null, selects the
                // yellow palette and the not-at-home badge.
                if ("1".equals(result.getPigeonInfo().getStatus())) {//1：在家
                    isAtHome = true;
                    carrierPigeonsPigeonPhotoIv.setImageResource(R.drawable.icon_my_list_pigeon_bule);
                    carrierPigeonsIsOnShelfIv.setImageResource(R.drawable.icon_my_list_athome);
                    carrierPigeonsBgColorCon.setBackgroundResource(R.drawable.gradient_blue_66a6ff_5f51fb);
                } else {
                    isAtHome = false;
                    carrierPigeonsPigeonPhotoIv.setImageResource(R.drawable.icon_my_list_pigeon_yellow);
                    carrierPigeonsIsOnShelfIv.setImageResource(R.drawable.bg_my_list_notathome);
                    carrierPigeonsBgColorCon.setBackgroundResource(R.drawable.gradient_yellow_ffc32a_fc9858);

                }
                // Builds "footNo gender". A space is added only after a non-empty foot number.
                // With foot number A and gender B the text is "A B"; with an empty foot number it
                // is just "B".
                carrierPigeonsFootRingNumberTv.setText(TextUtils.isEmpty(result.getPigeonInfo().getFootNo()) ? "" : (result.getPigeonInfo().getFootNo() + " "));
                carrierPigeonsFootRingNumberTv.append(TextUtils.isEmpty(result.getPigeonInfo().getGender()) ? "" : result.getPigeonInfo().getGender());
                carrierPigeonsPigeonNameTv.setText(TextUtils.isEmpty(result.getPigeonInfo().getMemberName()) ? "" : (result.getPigeonInfo().getMemberName()));
                // The branches cover all eight empty/non-empty combinations of feather, eye and
                // blood. The non-empty values are joined with "/" in that fixed order. Feather and
                // blood alone give "feather/blood", and all three empty give "-".
                if (TextUtils.isEmpty(result.getPigeonInfo().getFeather()) && TextUtils.isEmpty(result.getPigeonInfo().getEye()) && TextUtils.isEmpty(result.getPigeonInfo().getBlood())) {
                    carrierPigeonsPigeonAttributeTv.setText("-");
                } else if (!TextUtils.isEmpty(result.getPigeonInfo().getFeather()) && TextUtils.isEmpty(result.getPigeonInfo().getEye()) && TextUtils.isEmpty(result.getPigeonInfo().getBlood())) {
                    carrierPigeonsPigeonAttributeTv.setText((result.getPigeonInfo().getFeather()));
                } else if (TextUtils.isEmpty(result.getPigeonInfo().getFeather()) && !TextUtils.isEmpty(result.getPigeonInfo().getEye()) && TextUtils.isEmpty(result.getPigeonInfo().getBlood())) {
                    carrierPigeonsPigeonAttributeTv.setText((result.getPigeonInfo().getEye()));
                } else if (TextUtils.isEmpty(result.getPigeonInfo().getFeather()) && TextUtils.isEmpty(result.getPigeonInfo().getEye()) && !TextUtils.isEmpty(result.getPigeonInfo().getBlood())) {
                    carrierPigeonsPigeonAttributeTv.setText((result.getPigeonInfo().getBlood()));
                } else if (!TextUtils.isEmpty(result.getPigeonInfo().getFeather()) && !TextUtils.isEmpty(result.getPigeonInfo().getEye()) && TextUtils.isEmpty(result.getPigeonInfo().getBlood())) {
                    carrierPigeonsPigeonAttributeTv.setText(result.getPigeonInfo().getFeather() + "/" + (result.getPigeonInfo().getEye()));
                } else if (!TextUtils.isEmpty(result.getPigeonInfo().getFeather()) && TextUtils.isEmpty(result.getPigeonInfo().getEye()) && !TextUtils.isEmpty(result.getPigeonInfo().getBlood())) {
                    carrierPigeonsPigeonAttributeTv.setText((result.getPigeonInfo().getFeather()) + "/" + (result.getPigeonInfo().getBlood()));
                } else if (TextUtils.isEmpty(result.getPigeonInfo().getFeather()) && !TextUtils.isEmpty(result.getPigeonInfo().getEye()) && !TextUtils.isEmpty(result.getPigeonInfo().getBlood())) {
                    carrierPigeonsPigeonAttributeTv.setText((result.getPigeonInfo().getEye()) + "/" + (result.getPigeonInfo().getBlood()));
                } else if (!TextUtils.isEmpty(result.getPigeonInfo().getFeather()) && !TextUtils.isEmpty(result.getPigeonInfo().getEye()) && !TextUtils.isEmpty(result.getPigeonInfo().getBlood())) {
                    carrierPigeonsPigeonAttributeTv.setText((result.getPigeonInfo().getFeather()) + "/" + result.getPigeonInfo().getEye() + "/" + result.getPigeonInfo().getBlood());
                } else {
                    carrierPigeonsPigeonAttributeTv.setText("-");
                }
                // Both ids must be stored before the next request, because that request and every
                // later one read them from these fields.
                pigeonId = result.getPigeonInfo().getPigeonId();
                shedId = result.getPigeonInfo().getShedId();
                M_M_MyLovePigeon_basicInformation_Presenter M_M_MyLovePigeonBasicInformationPresenter = new M_M_MyLovePigeon_basicInformation_Presenter<>(this);
                // The first argument is passed as null on purpose in each of the three follow-up
                // requests. The presenter is a local object created for this single call.
                M_M_MyLovePigeonBasicInformationPresenter.loadBasicInformation(null, pigeonId, shedId, memberId);
            }
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void showBasicInformation(PigeonBasicInformation_Result result) {
        // The section is made visible on any success code, even when baseInfo is empty. In that
        // case its rows keep their layout defaults and the chart request is never sent.
        if ("0".equals(result.getCode())) {
            carrierPigeonsBasicInformationLL.setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(result.getBaseInfo())) {
                //加载自定义布局
                if (isAtHome) {
                    carrierPigeonsBasicInformationSmallLabelStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
                    carrierPigeonsBasicInformationSmallLabelStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
                } else {
                    carrierPigeonsBasicInformationSmallLabelStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
                    carrierPigeonsBasicInformationSmallLabelStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
                }
                // Each empty or null field is shown as an empty string instead of being passed
                // straight to setText.
                carrierPigeonsPublicShedRecordingTv.setText(TextUtils.isEmpty(result.getBaseInfo().getRegisterTime()) ? "" : (result.getBaseInfo().getRegisterTime()));
                carrierPigeonsParticipateInTheEventTv.setText(TextUtils.isEmpty(result.getBaseInfo().getMatchName()) ? "" : (result.getBaseInfo().getMatchName()));
                carrierPigeonsCumulativeDistanceTv.setText(TextUtils.isEmpty(result.getBaseInfo().getUllage()) ? "" : (result.getBaseInfo().getUllage()));
                carrierPigeonsMeanVelocityTv.setText(TextUtils.isEmpty(result.getBaseInfo().getAvgSpeed()) ? "" : (result.getBaseInfo().getAvgSpeed()));
                // Stored even when it is null; the full-screen intent then carries a null extra.
                matchName = result.getBaseInfo().getMatchName();
                //赛事信息
                MyLovePigeon_ChartData_Presenter chartDataPresenter = new MyLovePigeon_ChartData_Presenter<>(this);
                // The argument order here is shed id before pigeon id, unlike the
                // basic-information call, which puts pigeon id first.
                chartDataPresenter.loadChartData(null, shedId,pigeonId, memberId);

            }
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void showChartData(MyLovePigeon_ChartData_Result result) {
        if ("0".equals(result.getCode())) {
            if (ObjectUtils.isNotEmpty(result.getMatchInfo())) {
                // Cached before anything is drawn, so the tab handlers and the full-screen button
                // can use it later.
                matchInfo = result.getMatchInfo();
                carrierPigeonsEventInformationLL.setVisibility(View.VISIBLE);
                if (isAtHome) {
                    carrierPigeonsEventInformationSmallLabelStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
                    carrierPigeonsEventInformationSmallLabelStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
                    // The full-screen link uses different colours per palette. It is blue on the
                    // start colour but yellow on the end colour, and it has a matching icon.
                    carrierPigeonsFullScreenViewTv.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                    carrierPigeonsFullScreenViewTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_my_list_fullscreen), null, null, null);
                    carrierPigeonsRankingStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
                    carrierPigeonsRankingStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
                    carrierPigeonsSpeedStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
                    carrierPigeonsSpeedStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
                    carrierPigeonsCombatPowerStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
                    carrierPigeonsCombatPowerStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));

                } else {
                    carrierPigeonsEventInformationSmallLabelStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
                    carrierPigeonsEventInformationSmallLabelStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
                    carrierPigeonsFullScreenViewTv.setTextColor(getResources().getColor(R.color.yellow_FC9858));
                    carrierPigeonsFullScreenViewTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_my_list_fullscreen_yellow), null, null, null);
                    carrierPigeonsRankingStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
                    carrierPigeonsRankingStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
                    carrierPigeonsSpeedStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
                    carrierPigeonsSpeedStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
                    carrierPigeonsCombatPowerStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
                    carrierPigeonsCombatPowerStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
                }
                //动画Linechart添加数据
                myPigeonRankList = result.getMatchInfo().getMyPigeonRankList();
                MyLovePigeonRankingLineChartLeafLineChart.setVisibility(View.VISIBLE);
                carrierPigeonsStationBitmapRE.setVisibility(View.VISIBLE);
                carrierPigeonsChartNoDataTv.setVisibility(View.GONE);
                MyLovePigeonSpeedLineChartLeafLineChart.setVisibility(View.GONE);
                //初始化折线图
                drawRankChart(result.getMatchInfo());
                MyLovePigeon_pigeonAuction_Presenter MyLovePigeonPigeonAuctionPresenter = new MyLovePigeon_pigeonAuction_Presenter<>(this);
                // The auction request is sent only when the chart reply has match info. Without it
                // the auction section stays hidden.
                MyLovePigeonPigeonAuctionPresenter.loadPigeonAuction(null, pigeonId);
            }
        } else {

            ToastUtils.showShort(result.getMsg());
        }

    }



    @Override
    public void showPigeonAuction(MyLovePigeon_pigeonAuction_Result result) {
        if ("0".equals(result.getCode())) {
            // The section appears only when patInfo is non-empty. A successful reply without it
            // leaves the section hidden.
            if (ObjectUtils.isNotEmpty(result.getPatInfo())) {
                //加载自定义布局
                carrierPigeonsAuctionInformationLL.setVisibility(View.VISIBLE);
                if (isAtHome) {
                    carrierPigeonsAuctionInformationSmallLabelStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
                    carrierPigeonsAuctionInformationSmallLabelStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
                } else {
                    carrierPigeonsAuctionInformationSmallLabelStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
                    carrierPigeonsAuctionInformationSmallLabelStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
                }
                // Only the first URL is shown and kept, and extra images are ignored. The
                // placeholder drawable is shown until the image loads.
                if (ObjectUtils.isNotEmpty(result.getPatInfo().getImgUrlList())) {
                    GlideUtils.loadPlaceholder(result.getPatInfo().getImgUrlList().get(0), R.drawable.bg_auticon_pigeon, carrierPigeons_Activity.this, carrierPigeonsAuctionPictureIv);
                    imageUrl = result.getPatInfo().getImgUrlList().get(0);
                }
                carrierPigeonsAuctionResultTv.setText(TextUtils.isEmpty(result.getPatInfo().getAuctionResult()) ? "" : (result.getPatInfo().getAuctionResult()));
                // A null or empty final price shows as "0元". Otherwise the price string gets the
                // same suffix, so a price of 300 shows as "300元".
                carrierPigeonsAuctionPriceTv.setText(result.getPatInfo() == null || TextUtils.isEmpty(result.getPatInfo().getFinalPrice()) ? "0元" : (result.getPatInfo().getFinalPrice() + "元"));
                carrierPigeonsAuctionDescriptionTv.setText(TextUtils.isEmpty(result.getPatInfo().getExplain()) ? "" : (result.getPatInfo().getExplain()));
            }
        } else {
            ToastUtils.showShort(result.getMsg());
        }

    }

    @OnClick({R.id.carrierPigeons_ranking_Stv, R.id.carrierPigeons_speed_Stv, R.id.carrierPigeons_combatPower_Stv, R.id.carrierPigeons_fullScreenView_tv, R.id.carrierPigeons_auctionPicture_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The rank tab hides the champion legend, because the rank chart has only the pigeon's
            // own line.
            case R.id.carrierPigeons_ranking_Stv://排名
                MyLovePigeonSpeedLineChartLeafLineChart.setVisibility(View.GONE);
                MyLovePigeonCombatPowerChartRadarChartXRadarView.setVisibility(View.GONE);
                carrierPigeonsChampionTv.setVisibility(View.GONE);
                carrierPigeonsMyTv.setVisibility(View.VISIBLE);
                // Needs both the rank list and the round list. When either is empty, only the
                // no-data text is shown, and the rank chart's visibility is left as it was.
                if (ObjectUtils.isNotEmpty(matchInfo.getMyPigeonRankList()) && ObjectUtils.isNotEmpty(matchInfo.getRoundList())) {
                    MyLovePigeonRankingLineChartLeafLineChart.setVisibility(View.VISIBLE);
                    carrierPigeonsChartNoDataTv.setVisibility(View.GONE);
                    drawRankChart(matchInfo);
                } else {
                    carrierPigeonsChartNoDataTv.setVisibility(View.VISIBLE);
                }
                selectTab(1);
                break;
            // The speed tab shows both legend labels, because the speed chart draws the pigeon's
            // line and the best pigeon's line.
            case R.id.carrierPigeons_speed_Stv://速度
                MyLovePigeonRankingLineChartLeafLineChart.setVisibility(View.GONE);
                MyLovePigeonCombatPowerChartRadarChartXRadarView.setVisibility(View.GONE);
                carrierPigeonsChampionTv.setVisibility(View.VISIBLE);
                carrierPigeonsMyTv.setVisibility(View.VISIBLE);
                if (ObjectUtils.isNotEmpty(matchInfo.getMyPigeonSpeedList()) && ObjectUtils.isNotEmpty(matchInfo.getRoundList())) {
                    MyLovePigeonSpeedLineChartLeafLineChart.setVisibility(View.VISIBLE);
                    carrierPigeonsChartNoDataTv.setVisibility(View.GONE);
                    drawSpeedChart(matchInfo);
                } else {
                    carrierPigeonsChartNoDataTv.setVisibility(View.VISIBLE);
                }
                selectTab(2);
                break;
            // Both legend labels and the no-data text are hidden first, and the no-data text comes
            // back only when a value is missing.
            case R.id.carrierPigeons_combatPower_Stv://战斗力
                MyLovePigeonRankingLineChartLeafLineChart.setVisibility(View.GONE);
                MyLovePigeonSpeedLineChartLeafLineChart.setVisibility(View.GONE);
                carrierPigeonsChartNoDataTv.setVisibility(View.GONE);
                carrierPigeonsChampionTv.setVisibility(View.GONE);
                carrierPigeonsMyTv.setVisibility(View.GONE);
                // All three radar values must be present, because fillRadarChart parses each of
                // them as a number.
                if (ObjectUtils.isNotEmpty(matchInfo) && ObjectUtils.isNotEmpty(matchInfo.getAvgSpeed())
                        && ObjectUtils.isNotEmpty(matchInfo.getBreakOut()) && ObjectUtils.isNotEmpty(matchInfo.getStamina())) {
                    MyLovePigeonCombatPowerChartRadarChartXRadarView.setVisibility(View.VISIBLE);
                    fillRadarChart(matchInfo);
                } else {
                    MyLovePigeonCombatPowerChartRadarChartXRadarView.setVisibility(View.GONE);
                    carrierPigeonsChartNoDataTv.setVisibility(View.VISIBLE);
                }
                selectTab(3);
                break;
            case R.id.carrierPigeons_fullScreenView_tv://全屏查看图表按钮
                if (ObjectUtils.isNotEmpty(matchInfo)) {
                    Intent intent = new Intent(carrierPigeons_Activity.this, MyLovePigeonChartHorizontalScreenActivity.class);
                    // Sends the cached chart data and the ids to the landscape chart screen.
                    // "status" is added as "1" only when the pigeon is at home, so the receiver
                    // sees no such extra otherwise.
                    intent.putExtra("chartInformation", matchInfo);
                    intent.putExtra("shedId", shedId);
                    intent.putExtra("pigeonId", pigeonId);
                    intent.putExtra("matchName", matchName);
                    intent.putExtra("footNo", footNo);
                    if (isAtHome) {
                        intent.putExtra("status", "1");
                    }
                    startActivity(intent);
                } else {
                    // Shown when no chart reply has filled matchInfo yet.
                    ToastUtils.showShort("暂无数据");
                }
                break;
            case R.id.carrierPigeons_auctionPicture_iv:
                // The picture screen is opened even without an image. In that case the "imageUrl"
                // extra is simply left out.
                Intent intentPic = new Intent(carrierPigeons_Activity.this, MyLovePigeonPicActivity.class);
                if (!TextUtils.isEmpty(imageUrl)) {
                    intentPic.putExtra("imageUrl", imageUrl);
                }
                startActivity(intentPic);
                break;
            default:
        }
    }

    /**
     * Makes the bound toolbar the action bar, and its navigation icon closes this screen.
     */
    private void initToolbar() {
        setSupportActionBar(carrierPigeonsToolbar);
        carrierPigeonsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //排名折线图
    private void drawRankChart(MyLovePigeon_ChartData_Result.MatchInfoBean chartInformation) {
        // Builds the rank chart. X labels come from the rounds and Y labels from the rank scale.
        // Each of the pigeon's ranks is mapped to a value from 0 to 1 so the line fits the chart's
        // own scale.
        List<AxisValue> XValue = new ArrayList<>();
        final List<AxisValue> YValue = new ArrayList<>();
        List<PointValue> MyPigeonRankValue = new ArrayList<>();
        ArrayList<Line> Rank_lines = new ArrayList<>();
        //X坐标
        for (int i = 0; i < chartInformation.getRoundList().size(); i++) {
            AxisValue Value = new AxisValue();
            Value.setLabel(chartInformation.getRoundList().get(i).getStartTime() + " (" + chartInformation.getRoundList().get(i).getUllage() + "公里)");
            XValue.add(Value);
        }
        //Y坐标
        for (int i = chartInformation.getRankList().size() - 1; i >= 0; i--) {
            AxisValue Value = new AxisValue();
            Value.setLabel("" + String.valueOf(chartInformation.getRankList().get(i)));
            YValue.add(Value);
        }
        /*归一化基准值*/
        float bestRankNumber = (float) chartInformation.getRankList().get(chartInformation.getRankList().size() - 1);
        /*我的鸽子排名*/
        float longX = (float) chartInformation.getMyPigeonRankList().size();
        for (int i = 0; i < chartInformation.getMyPigeonRankList().size(); i++) {
            PointValue myPigeonRankingValue = new PointValue();
            float addX = longX - 1;
            if (addX > 0) {
                myPigeonRankingValue.setX((float) i / (float) addX);
            } else {
                myPigeonRankingValue.setX((float) 0);
            }
            // A rank of "0" gets a fixed text label and is plotted at Y 0. Any other entry is
            // parsed with Integer.parseInt, which throws on text that is not an integer.
            if ("0".equals(chartInformation.getMyPigeonRankList().get(i))) {
                myPigeonRankingValue.setLabel("未归巢");
                myPigeonRankingValue.setY(0);
            } else {
                myPigeonRankingValue.setLabel(chartInformation.getMyPigeonRankList().get(i) + "名");
                float everyValue = bestRankNumber - Integer.parseInt(chartInformation.getMyPigeonRankList().get(i));
                myPigeonRankingValue.setY(everyValue / bestRankNumber);
            }
            MyPigeonRankValue.add(myPigeonRankingValue);
        }

        //线条1:我的鸽子排名
        Line myPigeonRanking = new Line(MyPigeonRankValue);
        // The setters chain because each returns the Line. The area under the line is filled, and
        // every point carries its label.
        myPigeonRanking.setLineColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.blue_708FF9))
                .setLineWidth(1f)
                .setPointColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.blue_708FF9))
                .setPointRadius(3)
                .setHasLines(true)
                .setFill(true)
                .setFillColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.blue_93AAF8))
                .setHasLabels(true)
                .setHasPoints(true)
                .setLabelRadius(0);
        Rank_lines.add(myPigeonRanking);

        axisX = new Axis(XValue);
        axisX.setAxisColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.blue_5F51FB))
                .setTextColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.blue_788395))
                .setHasLines(true);
        axisY = new Axis(YValue);
        axisY.setAxisColor(Color.parseColor("#33B5E5"))
                .setTextColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.blue_778294))
                .setHasLines(false)
                .setShowText(true);

        MyLovePigeonRankingLineChartLeafLineChart.setAxisX(axisX);
        MyLovePigeonRankingLineChartLeafLineChart.setAxisY(axisY);
        MyLovePigeonRankingLineChartLeafLineChart.setChartData(Rank_lines);
        // The data and both axes are set before the 500 ms animation starts.
        MyLovePigeonRankingLineChartLeafLineChart.showWithAnimation(500);
        //动态设置轴水平间距
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) MyLovePigeonRankingLineChartLeafLineChart.getLayoutParams();
        if (chartInformation.getMyPigeonRankList().size() > 5) {
            params.width = SizeUtils.dp2px(80) * chartInformation.getMyPigeonRankList().size();
        } else {
            params.width = SizeUtils.dp2px(80) * 5;
        }

        MyLovePigeonRankingLineChartLeafLineChart.setLayoutParams(params);
    }

    //速度图
    private void drawSpeedChart(MyLovePigeon_ChartData_Result.MatchInfoBean chartInformation) {
        // Builds the speed chart. It has two lines, the pigeon's own and the best pigeon's, both
        // divided by the same base so they share one 0 to 1 scale.
        List<AxisValue> XValue = new ArrayList<>();
        final List<AxisValue> YValue = new ArrayList<>();
        ArrayList<Line> Rank_lines = new ArrayList<>();
        //X坐标
        for (int i = 0; i < chartInformation.getRoundList().size(); i++) {
            AxisValue Value = new AxisValue();
            Value.setLabel(chartInformation.getRoundList().get(i).getStartTime() + " (" + chartInformation.getRoundList().get(i).getUllage() + "公里)");
            XValue.add(Value);
        }
        //Y坐标
        for (int i = chartInformation.getSpeedList().size(); i > 0; i--) {
            AxisValue Value = new AxisValue();
            Value.setLabel("" + String.valueOf(chartInformation.getSpeedList().get(i - 1)));
            YValue.add(Value);
        }
        /*归一化基准值*/
        float bestSpeedNumber = (float) chartInformation.getSpeedList().get(0);
        /*我的鸽子速度*/
        float myPigeonWidth = (float) chartInformation.getMyPigeonSpeedList().size();
        List<PointValue> MyPigeonValue = new ArrayList<>();
        for (int i = 0; i < chartInformation.getMyPigeonSpeedList().size(); i++) {
            PointValue myPigeonPointValue = new PointValue();
            //如果坐标轴值的分布是100,200,300这种不等间距,那么XValue的分配只能按照比率值
            float addWidth = myPigeonWidth - 1;
            if (addWidth > 0) {
                myPigeonPointValue.setX((float) i / (float) addWidth);
            } else {
                myPigeonPointValue.setX((float) 0);
            }
            myPigeonPointValue.setLabel("" + String.valueOf(chartInformation.getMyPigeonSpeedList().get(i)));
            // A null speed still adds a point with its X and label set, but its Y is never
            // assigned.
            if (chartInformation.getMyPigeonSpeedList().get(i) != null) {
                // The value is turned into text and parsed back so it can become a float for the
                // division.
                float myValue = (float) Double.parseDouble("" + String.valueOf(chartInformation.getMyPigeonSpeedList().get(i)));
                myPigeonPointValue.setY(myValue / bestSpeedNumber);
            }

            MyPigeonValue.add(myPigeonPointValue);
        }

        //线条1:我的鸽子速度
        Line myPigeonSpeedLine = new Line(MyPigeonValue);
        myPigeonSpeedLine.setLineColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.blue_708FF9))
                .setLineWidth(1f)
                .setPointColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.blue_708FF9))
                .setDashed(false)
                .setPointRadius(3)
                .setFill(true)
                .setFillColor(0)
                .setHasPoints(false)
                .setLabelColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.blue_708FF9))
                .setHasLabels(true);
        Rank_lines.add(myPigeonSpeedLine);
        //线条2:鸽王速度
        float width = (float) chartInformation.getBestPigeonSpeedList().size();
        List<PointValue> bestPigeonPointValue = new ArrayList<>();
        for (int i = 0; i < chartInformation.getBestPigeonSpeedList().size(); i++) {
            PointValue bestPigeonValue = new PointValue();
            //如果坐标轴值的分布是100,200,300这种不等间距,那么XValue的分配只能按照比率值
            float addWidth = width - 1;
            if (addWidth > 0) {
                bestPigeonValue.setX((float) i / (float) addWidth);
            } else {
                bestPigeonValue.setX((float) 0);
            }
            bestPigeonValue.setLabel("" + String.valueOf(chartInformation.getBestPigeonSpeedList().get(i)));
            // Unlike the pigeon's own list, entries here are not checked for null before parsing.
            float bestValue = (float) Double.parseDouble("" + String.valueOf(chartInformation.getBestPigeonSpeedList().get(i)));
            bestPigeonValue.setY(bestValue / bestSpeedNumber);
            bestPigeonPointValue.add(bestPigeonValue);
        }

        Line bestPigeon_line = new Line(bestPigeonPointValue);
        bestPigeon_line.setLineColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.orange_F88456))
                .setLineWidth(1f)
                .setPointColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.orange_F88456))
                .setCubic(false)
                .setPointRadius(3)
                .setDashed(true)
                .setFill(true)
                .setFillColor(0)
                .setHasPoints(true)
                .setLabelColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.orange_F88456))
                .setHasLabels(true);
        Rank_lines.add(bestPigeon_line);

        axisX = new Axis(XValue);
        axisX.setAxisColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.blue_5F51FB))
                .setTextColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.blue_788395))
                .setHasLines(true);
        axisY = new Axis(YValue);
        axisY.setAxisColor(Color.parseColor("#33B5E5"))
                .setTextColor(ContextCompat.getColor(carrierPigeons_Activity.this, R.color.blue_778294))
                .setHasLines(false)
                .setShowText(true);

        MyLovePigeonSpeedLineChartLeafLineChart.setAxisX(axisX);
        MyLovePigeonSpeedLineChartLeafLineChart.setAxisY(axisY);
        MyLovePigeonSpeedLineChartLeafLineChart.setChartData(Rank_lines);
        MyLovePigeonSpeedLineChartLeafLineChart.showWithAnimation(500);
        //动态设置轴水平间距
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) MyLovePigeonSpeedLineChartLeafLineChart.getLayoutParams();
        // The width follows the best pigeon's list, not the pigeon's own list. It uses the same 80
        // dp per point with a floor of five slots.
        if (chartInformation.getBestPigeonSpeedList().size() > 5) {
            params.width = SizeUtils.dp2px(80) * chartInformation.getBestPigeonSpeedList().size();
        } else {
            params.width = SizeUtils.dp2px(80) * 5;
        }

        MyLovePigeonSpeedLineChartLeafLineChart.setLayoutParams(params);
    }

    private void fillRadarChart(MyLovePigeon_ChartData_Result.MatchInfoBean chartInformation) {
        // Each score is parsed from text and divided by 100, so "85" becomes 0.85 for setPercents.
        // Text that is not a number makes Double.valueOf throw.
        double absSpeedQuantity = Double.valueOf(chartInformation.getAvgSpeed()) / 100;
        double breakOut = Double.valueOf(chartInformation.getBreakOut()) / 100;
        double stamina = Double.valueOf(chartInformation.getStamina()) / 100;


        // The value order must match the title order below, because each value is drawn on the
        // axis with the same index.
        double[] datas_1 = new double[]{absSpeedQuantity, breakOut, stamina};

        String[] titles = {"速度", "爆发", "耐力"};

        MyLovePigeonCombatPowerChartRadarChartXRadarView.setTitles(titles);
        MyLovePigeonCombatPowerChartRadarChartXRadarView.setTitleSize(30);
        MyLovePigeonCombatPowerChartRadarChartXRadarView.setPercents(datas_1);
    }

    /**
     * Highlights one tab with white text and its gradient shader, and greys out the other two. Tab
     * 1 is rank, 2 is speed and 3 is combat power. Any other number changes nothing.
     */
    private void selectTab(int tabNumber) {
        if (tabNumber == 1) {
            carrierPigeonsRankingStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            carrierPigeonsRankingStv.setShaderEnable(true);
            carrierPigeonsSpeedStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsSpeedStv.setShaderEnable(false);
            carrierPigeonsCombatPowerStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsCombatPowerStv.setShaderEnable(false);
        } else if (tabNumber == 2) {
            carrierPigeonsRankingStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsRankingStv.setShaderEnable(false);
            carrierPigeonsSpeedStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            carrierPigeonsSpeedStv.setShaderEnable(true);
            carrierPigeonsCombatPowerStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsCombatPowerStv.setShaderEnable(false);
        } else if (tabNumber == 3) {
            carrierPigeonsRankingStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsRankingStv.setShaderEnable(false);
            carrierPigeonsSpeedStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
            carrierPigeonsSpeedStv.setShaderEnable(false);
            carrierPigeonsCombatPowerStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            carrierPigeonsCombatPowerStv.setShaderEnable(true);
        }
    }
}
