/*
 * Binds views of the pigeon archives screen onto fields of a CarrierPigeonArchivesActivity and
 * wires its clickable views to that activity's onViewClicked. The constructor looks up each view
 * by id inside a source view, casts it to the declared widget type, and assigns it straight into
 * the activity's field, so those fields must be accessible from this package. For each clickable
 * view it also keeps the view in a private field here, which unbind later uses to detach the
 * listener. unbind clears every field the constructor set and rejects a second call.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beiing.leafchart.LeafLineChart;
import com.coorchice.library.SuperTextView;
import com.orzangleli.radar.XRadarView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

/**
 * 信鸽档案Activity视图绑定类
 * 负责初始化UI组件并关联点击事件
 */
public class CarrierPigeonArchivesActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, which also marks whether bindings are live. unbind reads it, throws if
     * it is already null, then sets it to null, so it is non-null only between construction and
     * the first unbind.
     */
    private CarrierPigeonArchivesActivity target;

    /**
     * These seven fields each hold one view that got a click listener in the constructor. They
     * exist only so unbind can remove those listeners, since every listener captures the activity
     * and would otherwise keep it reachable through the view.
     */
    private View rightTitleView;
    private View fullScreenView;
    private View rankingView;
    private View speedView;
    private View combatPowerView;
    private View auctionPictureView;
    private View attentionView;

    /**
     * 视图绑定构造函数
     * 
     * @param target 目标Activity实例
     */
    @UiThread
    public CarrierPigeonArchivesActivity_ViewBinding(CarrierPigeonArchivesActivity target) {
        // Binds against the window's decor view, so the activity's content layout must already be
        // set. Otherwise the required lookups below throw because the ids are not in the tree.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * 执行实际视图绑定逻辑的构造函数
     * 
     * @param target 目标Activity实例
     * @param source 视图源，通常为根视图
     */
    @UiThread
    public CarrierPigeonArchivesActivity_ViewBinding(CarrierPigeonArchivesActivity target, View source) {
        // The listeners below capture the target parameter, not this field, so clearing the field
        // in unbind does not stop a listener that is still attached; only setOnClickListener(null)
        // does.
        this.target = target;

        // 绑定右侧标题文本视图并设置点击监听
        View view = Utils.findRequiredView(source, R.id.CarrierPigeon_Archives_Toolbar_right_title, "field 'CarrierPigeonArchivesToolbarRightTitle' and method 'onViewClicked'");
        // The view is fetched as a plain View and cast separately because the same object is
        // needed both for the typed activity field and for the listener. castView throws if the
        // view is not an RTextView, and the quoted description only feeds the error message.
        target.CarrierPigeonArchivesToolbarRightTitle = Utils.castView(view, R.id.CarrierPigeon_Archives_Toolbar_right_title, "field 'CarrierPigeonArchivesToolbarRightTitle'", RTextView.class);
        // Kept for unbind, which calls setOnClickListener(null) on it.
        rightTitleView = view;
        // DebouncingOnClickListener ignores clicks that arrive too soon after one it has just
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding calls this same onViewClicked, so the
                // activity has to tell them apart by v.
                target.onViewClicked(v);
            }
        });
        
        // 绑定其他视图组件
        target.CarrierPigeonArchivesToolbar = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_Toolbar, "field 'CarrierPigeonArchivesToolbar'", Toolbar.class);
        target.CarrierPigeonArchivesShelfLogoIv = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_ShelfLogo_iv, "field 'CarrierPigeonArchivesShelfLogoIv'", ImageView.class);
        target.CarrierPigeonArchivesShelfNametv = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_ShelfName_tv, "field 'CarrierPigeonArchivesShelfNametv'", TextView.class);
        target.CarrierPigeonArchivesPigeonAttentionOrBindIv = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_pigeonAttentionOrBind_iv, "field 'CarrierPigeonArchivesPigeonAttentionOrBindIv'", ImageView.class);
        target.CarrierPigeonArchivesPigeonPhotoIv = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_pigeonPhoto_iv, "field 'CarrierPigeonArchivesPigeonPhotoIv'", ImageView.class);
        target.CarrierPigeonArchivesFootRingNumberTv = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_footRingNumber_tv, "field 'CarrierPigeonArchivesFootRingNumberTv'", TextView.class);
        target.CarrierPigeonArchivesPigeonNameTv = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_pigeonName_tv, "field 'CarrierPigeonArchivesPigeonNameTv'", TextView.class);
        target.CarrierPigeonArchivesPigeonAttributeTv = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_pigeonAttribute_tv, "field 'CarrierPigeonArchivesPigeonAttributeTv'", TextView.class);
        target.CarrierPigeonArchivesIsOnShelfIv = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_isOnShelf_iv, "field 'CarrierPigeonArchivesIsOnShelfIv'", ImageView.class);
        target.CarrierPigeonArchivesBgColorCon = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_bgColor_Con, "field 'CarrierPigeonArchivesBgColorCon'", ConstraintLayout.class);
        // A second group of photo, ring-number, name, attribute, shelf and background views, with
        // Nobind in their ids, is bound the same way. Because each lookup is required, both groups
        // must be present in the layout at once.
        target.CarrierPigeonArchivesNobindPigeonPhotoIv = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_Nobind_pigeonPhoto_iv, "field 'CarrierPigeonArchivesNobindPigeonPhotoIv'", ImageView.class);
        target.CarrierPigeonArchivesNobindFootRingNumberTv = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_Nobind_footRingNumber_tv, "field 'CarrierPigeonArchivesNobindFootRingNumberTv'", TextView.class);
        target.CarrierPigeonArchivesNobindPigeonNameTv = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_Nobind_pigeonName_tv, "field 'CarrierPigeonArchivesNobindPigeonNameTv'", TextView.class);
        target.CarrierPigeonArchivesNobindPigeonAttributeTv = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_Nobind_pigeonAttribute_tv, "field 'CarrierPigeonArchivesNobindPigeonAttributeTv'", TextView.class);
        target.CarrierPigeonArchivesNobindIsOnShelfIv = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_Nobind_isOnShelf_iv, "field 'CarrierPigeonArchivesNobindIsOnShelfIv'", ImageView.class);
        target.CarrierPigeonArchivesNobindBgColorCon = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_Nobind_bgColor_Con, "field 'CarrierPigeonArchivesNobindBgColorCon'", ConstraintLayout.class);
        target.carrierPigeonsArchivesBasicInformationSmallLabelStv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_basicInformation_smallLabel_stv, "field 'carrierPigeonsArchivesBasicInformationSmallLabelStv'", SuperTextView.class);
        target.carrierPigeonsArchivesPublicShedRecordingTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_publicShedRecording_tv, "field 'carrierPigeonsArchivesPublicShedRecordingTv'", TextView.class);
        target.carrierPigeonsArchivesParticipateInTheEventTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_participateInTheEvent_tv, "field 'carrierPigeonsArchivesParticipateInTheEventTv'", TextView.class);
        target.carrierPigeonsArchivesCumulativeDistanceTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_cumulativeDistance_tv, "field 'carrierPigeonsArchivesCumulativeDistanceTv'", TextView.class);
        target.carrierPigeonsArchivesMeanVelocityTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_meanVelocity_tv, "field 'carrierPigeonsArchivesMeanVelocityTv'", TextView.class);
        // The containers for the basic, event and auction information are bound as whole sections
        // alongside the children inside them.
        target.carrierPigeonsArchivesBasicInformationLL = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_basicInformation_LL, "field 'carrierPigeonsArchivesBasicInformationLL'", LinearLayout.class);
        target.carrierPigeonsArchivesEventInformationSmallLabelStv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_eventInformation_smallLabel_stv, "field 'carrierPigeonsArchivesEventInformationSmallLabelStv'", SuperTextView.class);
        
        // The local view variable is reused for each clickable view. What matters afterwards is
        // the copy saved in the matching field, because the next clickable lookup overwrites view.
        view = Utils.findRequiredView(source, R.id.carrierPigeons_Archives_fullScreenView_tv, "field 'carrierPigeonsArchivesFullScreenViewTv' and method 'onViewClicked'");
        target.carrierPigeonsArchivesFullScreenViewTv = Utils.castView(view, R.id.carrierPigeons_Archives_fullScreenView_tv, "field 'carrierPigeonsArchivesFullScreenViewTv'", TextView.class);
        fullScreenView = view;
        // Each clickable view gets its own anonymous listener capturing the target parameter. The
        // listeners differ only in the view they are attached to.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        // The ranking, speed and combat-power labels follow the same find, cast, retain and listen
        // sequence.
        view = Utils.findRequiredView(source, R.id.carrierPigeons_Archives_ranking_Stv, "field 'carrierPigeonsArchivesRankingStv' and method 'onViewClicked'");
        target.carrierPigeonsArchivesRankingStv = Utils.castView(view, R.id.carrierPigeons_Archives_ranking_Stv, "field 'carrierPigeonsArchivesRankingStv'", SuperTextView.class);
        rankingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.carrierPigeons_Archives_speed_Stv, "field 'carrierPigeonsArchivesSpeedStv' and method 'onViewClicked'");
        target.carrierPigeonsArchivesSpeedStv = Utils.castView(view, R.id.carrierPigeons_Archives_speed_Stv, "field 'carrierPigeonsArchivesSpeedStv'", SuperTextView.class);
        speedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.carrierPigeons_Archives_combatPower_Stv, "field 'carrierPigeonsArchivesCombatPowerStv' and method 'onViewClicked'");
        target.carrierPigeonsArchivesCombatPowerStv = Utils.castView(view, R.id.carrierPigeons_Archives_combatPower_Stv, "field 'carrierPigeonsArchivesCombatPowerStv'", SuperTextView.class);
        combatPowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        target.carrierPigeonsArchivesAnalysisTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_analysis_tv, "field 'carrierPigeonsArchivesAnalysisTv'", TextView.class);
        target.carrierPigeonsArchivesChampionTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_champion_tv, "field 'carrierPigeonsArchivesChampionTv'", TextView.class);
        target.carrierPigeonsArchivesMyTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_my_tv, "field 'carrierPigeonsArchivesMyTv'", TextView.class);
        // The two LeafLineChart views and the XRadarView are cast to those library classes, so the
        // layout must declare exactly these types or the cast throws.
        target.carrierPigeonsArchivesSpeedLineChartLeafLineChart = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_speed_lineChart_LeafLineChart, "field 'carrierPigeonsArchivesSpeedLineChartLeafLineChart'", LeafLineChart.class);
        target.carrierPigeonsArchivesRankingLineChartLeafLineChart = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_ranking_lineChart_LeafLineChart, "field 'carrierPigeonsArchivesRankingLineChartLeafLineChart'", LeafLineChart.class);
        target.carrierPigeonsArchivesCombatPowerChartRadarChartXRadarView = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_combatPowerChart_radarChart_XRadarView, "field 'carrierPigeonsArchivesCombatPowerChartRadarChartXRadarView'", XRadarView.class);
        target.carrierPigeonsArchivesChartNoDataTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_chart_NoData_tv, "field 'carrierPigeonsArchivesChartNoDataTv'", TextView.class);
        target.carrierPigeonsArchivesStationBitmapRE = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_stationBitmap_RE, "field 'carrierPigeonsArchivesStationBitmapRE'", RelativeLayout.class);
        target.carrierPigeonsArchivesEventInformationLL = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_eventInformation_LL, "field 'carrierPigeonsArchivesEventInformationLL'", LinearLayout.class);
        target.carrierPigeonsArchivesAuctionInformationSmallLabelStv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_auctionInformation_smallLabel_stv, "field 'carrierPigeonsArchivesAuctionInformationSmallLabelStv'", SuperTextView.class);
        
        // The auction picture is the only ImageView here that takes clicks.
        view = Utils.findRequiredView(source, R.id.carrierPigeons_Archives_auctionPicture_iv, "field 'carrierPigeonsArchivesAuctionPictureIv' and method 'onViewClicked'");
        target.carrierPigeonsArchivesAuctionPictureIv = Utils.castView(view, R.id.carrierPigeons_Archives_auctionPicture_iv, "field 'carrierPigeonsArchivesAuctionPictureIv'", ImageView.class);
        auctionPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        target.carrierPigeonsArchivesAuctionResultTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_auctionResult_tv, "field 'carrierPigeonsArchivesAuctionResultTv'", TextView.class);
        target.carrierPigeonsArchivesAuctionPriceTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_auctionPrice_tv, "field 'carrierPigeonsArchivesAuctionPriceTv'", TextView.class);
        target.carrierPigeonsArchivesAuctionDescriptionTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_auctionDescription_tv, "field 'carrierPigeonsArchivesAuctionDescriptionTv'", TextView.class);
        target.carrierPigeonsArchivesAuctionInformationLL = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Archives_auctionInformation_LL, "field 'carrierPigeonsArchivesAuctionInformationLL'", LinearLayout.class);
        
        // The second RTextView with a listener; its click reaches onViewClicked just like the
        // toolbar's right title.
        view = Utils.findRequiredView(source, R.id.CarrierPigeon_Archives_attention_RTV, "field 'CarrierPigeonArchivesAttentionRTV' and method 'onViewClicked'");
        target.CarrierPigeonArchivesAttentionRTV = Utils.castView(view, R.id.CarrierPigeon_Archives_attention_RTV, "field 'CarrierPigeonArchivesAttentionRTV'", RTextView.class);
        attentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        // A missing or mistyped id anywhere above throws from the constructor. The fields and
        // listeners already set stay in place, and no unbind is possible because the binding
        // object is never returned.
        target.CarrierPigeonArchivesAttentionAndBindLL = Utils.findRequiredViewAsType(source, R.id.CarrierPigeon_Archives_attentionAndBind_LL, "field 'CarrierPigeonArchivesAttentionAndBindLL'", LinearLayout.class);
    }

    /**
     * 解除视图绑定
     * 清除所有视图引用和事件监听器
     */
    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the activity's view fields are
        // still reachable through this copy.
        CarrierPigeonArchivesActivity target = this.target;
        // A second call finds target null and throws, so unbind is not idempotent and must be
        // called at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, which is what makes the check above reject later calls.
        this.target = null;

        // 清除所有视图引用
        target.CarrierPigeonArchivesToolbarRightTitle = null;
        // Every activity field set in the constructor is nulled, so after unbind the activity code
        // must not touch these views without a null check.
        target.CarrierPigeonArchivesToolbar = null;
        target.CarrierPigeonArchivesShelfLogoIv = null;
        target.CarrierPigeonArchivesShelfNametv = null;
        target.CarrierPigeonArchivesPigeonAttentionOrBindIv = null;
        target.CarrierPigeonArchivesPigeonPhotoIv = null;
        target.CarrierPigeonArchivesFootRingNumberTv = null;
        target.CarrierPigeonArchivesPigeonNameTv = null;
        target.CarrierPigeonArchivesPigeonAttributeTv = null;
        target.CarrierPigeonArchivesIsOnShelfIv = null;
        target.CarrierPigeonArchivesBgColorCon = null;
        target.CarrierPigeonArchivesNobindPigeonPhotoIv = null;
        target.CarrierPigeonArchivesNobindFootRingNumberTv = null;
        target.CarrierPigeonArchivesNobindPigeonNameTv = null;
        target.CarrierPigeonArchivesNobindPigeonAttributeTv = null;
        target.CarrierPigeonArchivesNobindIsOnShelfIv = null;
        target.CarrierPigeonArchivesNobindBgColorCon = null;
        target.carrierPigeonsArchivesBasicInformationSmallLabelStv = null;
        target.carrierPigeonsArchivesPublicShedRecordingTv = null;
        target.carrierPigeonsArchivesParticipateInTheEventTv = null;
        target.carrierPigeonsArchivesCumulativeDistanceTv = null;
        target.carrierPigeonsArchivesMeanVelocityTv = null;
        target.carrierPigeonsArchivesBasicInformationLL = null;
        target.carrierPigeonsArchivesEventInformationSmallLabelStv = null;
        target.carrierPigeonsArchivesFullScreenViewTv = null;
        target.carrierPigeonsArchivesRankingStv = null;
        target.carrierPigeonsArchivesSpeedStv = null;
        target.carrierPigeonsArchivesCombatPowerStv = null;
        target.carrierPigeonsArchivesAnalysisTv = null;
        target.carrierPigeonsArchivesChampionTv = null;
        target.carrierPigeonsArchivesMyTv = null;
        target.carrierPigeonsArchivesSpeedLineChartLeafLineChart = null;
        target.carrierPigeonsArchivesRankingLineChartLeafLineChart = null;
        target.carrierPigeonsArchivesCombatPowerChartRadarChartXRadarView = null;
        target.carrierPigeonsArchivesChartNoDataTv = null;
        target.carrierPigeonsArchivesStationBitmapRE = null;
        target.carrierPigeonsArchivesEventInformationLL = null;
        target.carrierPigeonsArchivesAuctionInformationSmallLabelStv = null;
        target.carrierPigeonsArchivesAuctionPictureIv = null;
        target.carrierPigeonsArchivesAuctionResultTv = null;
        target.carrierPigeonsArchivesAuctionPriceTv = null;
        target.carrierPigeonsArchivesAuctionDescriptionTv = null;
        target.carrierPigeonsArchivesAuctionInformationLL = null;
        target.CarrierPigeonArchivesAttentionRTV = null;
        target.CarrierPigeonArchivesAttentionAndBindLL = null;

        // 清除所有点击监听器
        rightTitleView.setOnClickListener(null);
        // Each listener is removed before its field is nulled, because the reverse order would
        // throw a NullPointerException. Removing it drops the view's reference to the listener
        // that holds the activity.
        rightTitleView = null;
        fullScreenView.setOnClickListener(null);
        fullScreenView = null;
        // The same remove-then-null order repeats for the remaining clickable views, one pair per
        // field declared at the top.
        rankingView.setOnClickListener(null);
        rankingView = null;
        speedView.setOnClickListener(null);
        speedView = null;
        combatPowerView.setOnClickListener(null);
        combatPowerView = null;
        auctionPictureView.setOnClickListener(null);
        auctionPictureView = null;
        attentionView.setOnClickListener(null);
        // After this the binding holds no references. The views themselves stay usable but no
        // longer forward clicks.
        attentionView = null;
    }
}
