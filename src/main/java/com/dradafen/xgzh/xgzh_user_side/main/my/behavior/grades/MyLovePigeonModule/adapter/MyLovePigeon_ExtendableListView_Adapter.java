/*
 * Feeds an ExpandableListView whose groups are the entries of publicShelfList, each with a logo,
 * name and shedId, and whose children are the pigeons in that entry's getPigeonList. getGroupView
 * draws a header and picks its arrow from the list view's own expansion state. getChildView fills
 * a recycled pigeon row and, when the pigeon bean's isExpansion flag is set, shows basic, match
 * and auction sections. The match section switches between ranking, speed and radar charts through
 * a tab value stored on the match bean, so a redrawn row restores the chosen tab. getDockingState
 * answers the docking list's queries from the same group and child counts.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.beiing.leafchart.LeafLineChart;
import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.AxisValue;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.orzangleli.radar.XRadarView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.custom.DockingExpandableListView.controller.IDockingController;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.MyLovePigeonChartHorizontalScreenModule.MyLovePigeonChartHorizontalScreenActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.MyLovePigeonPicActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.M_M_MyLovePigeon_publicShelf_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.MyLovePigeon_ChartData_Result;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.CarrierPigeonArchivesActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Group and child positions map straight onto publicShelfList and each entry's pigeon list.
 * Between calls the adapter keeps only the view holders stored in row tags, the two see-more
 * drawables and the chart working fields below.
 */
public class MyLovePigeon_ExtendableListView_Adapter extends BaseExpandableListAdapter implements IDockingController {
    /**
     * Used to inflate rows, read colours and drawables, and start the archive, full-screen chart
     * and picture screens from click handlers.
     */
    private Context context;
    /**
     * Held by reference, exactly as passed to the constructor or setData. It is read on every
     * getGroupView and getChildView call, so after the caller changes it, notifyDataSetChanged
     * must run (setData does this).
     */
    private List<M_M_MyLovePigeon_publicShelf_Result.PageBean.ListBean> publicShelfList;
    private MyLovePigeonChildOnListener listener; //子条目监听器
    /**
     * Loaded again whenever a new child row is inflated, and shared by all rows. An expanded
     * pigeon shows downDrawable next to 收起; a collapsed one shows upDrawable next to 查看更多.
     */
    private Drawable upDrawable, downDrawable;
    /**
     * Queried with isGroupExpanded by getGroupView, to choose the arrow, and by getDockingState.
     */
    private ExpandableListView expandableListView;

    /**
     * 图表
     */
    private List<AxisValue> axisXValues;
    /**
     * Working lists for the two line charts. drawSpeedChart and drawRankingChart assign new
     * instances at their start, and no other method reads them, so they hold the data of the most
     * recent draw.
     */
    private List<AxisValue> axisYValues;
    private Axis axisX, axisY;
    private List<PointValue> pointValues;
    private ArrayList<Line> lines;


    /**
     * Only stores its arguments; nothing is drawn until the list view asks for group and child
     * views.
     */
    public MyLovePigeon_ExtendableListView_Adapter(Context context, ExpandableListView expandableListView,
                                                   List<M_M_MyLovePigeon_publicShelf_Result.PageBean.ListBean> publicShelfList,
                                                   MyLovePigeon_ExtendableListView_Adapter.MyLovePigeonChildOnListener listener) {
        this.context = context;
        this.publicShelfList = publicShelfList;
        this.listener = listener;
        this.expandableListView = expandableListView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the pigeon bean itself. An out-of-range position throws from List.get rather
        // than returning null.
        return publicShelfList.get(groupPosition).getPigeonList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids repeat across groups; child 0 of every group has id 0. hasStableIds reports false,
        // so the list view does not use these ids to track items across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MyLovePigeon_ChildViewHolder holder;
        // A null convertView means the list has no row to reuse. The layout is inflated, each
        // sub-view is looked up once, and the holder is parked in the view's tag. A reused row
        // keeps whatever state the previous pigeon left, which is why most checks below also set a
        // value in their else branch.
        if (convertView == null) {
            holder = new MyLovePigeon_ChildViewHolder();
            // These drawables are fetched here at inflation, not on reuse, so a reused row relies
            // on the instances loaded for an earlier row.
            downDrawable = context.getResources().getDrawable(R.drawable.icon_my_list_down);
            upDrawable = context.getResources().getDrawable(R.drawable.icon_my_list_up);
            // Inflated with a null root, so the layout's root layout_ attributes do not become
            // LayoutParams; the list view assigns its default ones when the row is added.
            convertView = LayoutInflater.from(context).inflate(R.layout.mylovepigeon_childviewholder_item, null);
            holder.bgLayout = convertView.findViewById(R.id.MyLovePigeon_ChildView_bgColor_Con);
            holder.pigeonPhoto = convertView.findViewById(R.id.MyLovePigeon_ChildView_pigeonPhoto_iv);
            holder.footRingNumber = convertView.findViewById(R.id.MyLovePigeon_ChildView_footRingNumber_tv);
            holder.pigeonName = convertView.findViewById(R.id.MyLovePigeon_ChildView_pigeonName_tv);
            holder.pigeonAttribute = convertView.findViewById(R.id.MyLovePigeon_ChildView_pigeonAttribute_tv);
            holder.isOnShelf = convertView.findViewById(R.id.MyLovePigeon_ChildView_isOnShelf_iv);
            holder.attentionOrBind = convertView.findViewById(R.id.MyLovePigeon_ChildView_pigeonAttentionOrBind_iv);

            //基础信息
            holder.basicInformation = convertView.findViewById(R.id.MyLovePigeon_ChildView_basicInformation_LL);
            // The four text fields of the basic section are filled later, and only while the
            // pigeon is expanded and has base info.
            holder.publicShedRecording = convertView.findViewById(R.id.MyLovePigeon_ChildView_publicShedRecording_tv);
            holder.participateInTheEvent = convertView.findViewById(R.id.MyLovePigeon_ChildView_participateInTheEvent_tv);
            holder.cumulativeDistance = convertView.findViewById(R.id.MyLovePigeon_ChildView_cumulativeDistance_tv);
            holder.meanVelocity = convertView.findViewById(R.id.MyLovePigeon_ChildView_meanVelocity_tv);
            holder.basicInformationSmallLabel = convertView.findViewById(R.id.MyLovePigeon_ChildView_basicInformation_smallLabel_stv);
            holder.fullScreenView = convertView.findViewById(R.id.MyLovePigeon_ChildView_fullScreenView_tv);

            //参赛信息
            holder.eventInformation = convertView.findViewById(R.id.MyLovePigeon_ChildView_eventInformation_LL);
            // The three chart tabs. showSelectedTab and the tab click handlers below set their
            // colours together.
            holder.rankingStv = convertView.findViewById(R.id.MyLovePigeon_ChildView_ranking_Stv);
            holder.speedStv = convertView.findViewById(R.id.MyLovePigeon_ChildView_speed_Stv);
            holder.combatPowerStv = convertView.findViewById(R.id.MyLovePigeon_ChildView_combatPower_Stv);
            holder.analysisTv = convertView.findViewById(R.id.MyLovePigeon_ChildView_analysis_tv);
            holder.myTv = convertView.findViewById(R.id.MyLovePigeon_ChildView_my_tv);
            holder.championTv = convertView.findViewById(R.id.MyLovePigeon_ChildView_champion_tv);
            holder.stationBitmap = convertView.findViewById(R.id.MyLovePigeon_ChildView_stationBitmap_RE);
            holder.chartNoData = convertView.findViewById(R.id.MyLovePigeon_ChildView_chart_NoData_tv);
            holder.eventInformationSmallLabel = convertView.findViewById(R.id.MyLovePigeon_ChildView_eventInformation_smallLabel_stv);
            holder.radarChart = convertView.findViewById(R.id.MyLovePigeon_combatPowerChart_radarChart_XRadarView);
            holder.rankingLineChart = convertView.findViewById(R.id.MyLovePigeon_ranking_lineChart_LeafLineChart);
            holder.speedLineChart = convertView.findViewById(R.id.MyLovePigeon_speed_lineChart_LeafLineChart);

            //拍卖信息
            holder.auctionInformation = convertView.findViewById(R.id.MyLovePigeon_ChildView_auctionInformation_LL);
            holder.auctionPicture = convertView.findViewById(R.id.MyLovePigeon_ChildView_auctionPicture_iv);
            holder.auctionResult = convertView.findViewById(R.id.MyLovePigeon_ChildView_auctionResult_tv);
            holder.auctionPrice = convertView.findViewById(R.id.MyLovePigeon_ChildView_auctionPrice_tv);
            holder.auctionDescription = convertView.findViewById(R.id.MyLovePigeon_ChildView_auctionDescription_tv);
            holder.auctionInformationSmallLabel = convertView.findViewById(R.id.MyLovePigeon_ChildView_auctionInformation_smallLabel_stv);

            holder.seeMore = convertView.findViewById(R.id.MyLovePigeon_ChildView_seeMore_tv);
            // Stored so that the reuse branch can recover the holder without repeating the
            // findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (MyLovePigeon_ChildViewHolder) convertView.getTag();
        }

        // Only the exact string "1" picks the bound label; null, empty or any other value shows
        // the concern label.
        if ("1".equals(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getIsBind())) {
            holder.attentionOrBind.setImageResource(R.drawable.bg_my_list_label_bound);
        } else {
            holder.attentionOrBind.setImageResource(R.drawable.bg_my_list_label_concern);
        }

        // Status "1" picks the blue at-home theme; any other value, null included, picks the
        // yellow one. Both branches set the same views, so a reused row that switches status is
        // fully recoloured. A view added to one branch needs a counterpart in the other.
        if ("1".equals(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getStatus())) {
            //在宅
            holder.isOnShelf.setImageResource(R.drawable.icon_my_list_athome);
            holder.pigeonPhoto.setImageResource(R.drawable.icon_my_list_pigeon_bule);
            holder.bgLayout.setBackgroundResource(R.drawable.gradient_blue10_66a6ff_5f51fb);
            holder.basicInformationSmallLabel.k(context.getResources().getColor(R.color.blue_66A6FF));
            holder.basicInformationSmallLabel.j(context.getResources().getColor(R.color.blue_5F51FB));
            holder.eventInformationSmallLabel.k(context.getResources().getColor(R.color.blue_66A6FF));
            holder.eventInformationSmallLabel.j(context.getResources().getColor(R.color.blue_5F51FB));
            holder.fullScreenView.setTextColor(context.getResources().getColor(R.color.blue_66A6FF));
            // The drawable goes in the start position with its intrinsic size. The yellow branch
            // swaps in the matching yellow icon, so both themes replace what a reused row showed.
            holder.fullScreenView.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_my_list_fullscreen), null, null, null);//设置左侧的图片
            holder.rankingStv.k(context.getResources().getColor(R.color.blue_66A6FF));
            holder.rankingStv.j(context.getResources().getColor(R.color.blue_5F51FB));
            holder.speedStv.k(context.getResources().getColor(R.color.blue_66A6FF));
            holder.speedStv.j(context.getResources().getColor(R.color.blue_5F51FB));
            holder.combatPowerStv.k(context.getResources().getColor(R.color.blue_66A6FF));
            holder.combatPowerStv.j(context.getResources().getColor(R.color.blue_5F51FB));
            holder.auctionInformationSmallLabel.k(context.getResources().getColor(R.color.blue_66A6FF));
            holder.auctionInformationSmallLabel.j(context.getResources().getColor(R.color.blue_5F51FB));
        } else {
            //不在宅
            holder.isOnShelf.setImageResource(R.drawable.bg_my_list_notathome);
            holder.pigeonPhoto.setImageResource(R.drawable.icon_my_list_pigeon_yellow);
            holder.bgLayout.setBackgroundResource(R.drawable.gradient_yellow10_ffc32a_fc9858);
            holder.basicInformationSmallLabel.k(context.getResources().getColor(R.color.yellow_FFC32A));
            holder.basicInformationSmallLabel.j(context.getResources().getColor(R.color.yellow_FC9858));
            holder.eventInformationSmallLabel.k(context.getResources().getColor(R.color.yellow_FFC32A));
            holder.eventInformationSmallLabel.j(context.getResources().getColor(R.color.yellow_FC9858));
            holder.fullScreenView.setTextColor(context.getResources().getColor(R.color.yellow_FC9858));
            holder.fullScreenView.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_my_list_fullscreen_yellow), null, null, null);//设置左侧的图片
            holder.rankingStv.k(context.getResources().getColor(R.color.yellow_FFC32A));
            holder.rankingStv.j(context.getResources().getColor(R.color.yellow_FC9858));
            holder.speedStv.k(context.getResources().getColor(R.color.yellow_FFC32A));
            holder.speedStv.j(context.getResources().getColor(R.color.yellow_FC9858));
            holder.combatPowerStv.k(context.getResources().getColor(R.color.yellow_FFC32A));
            holder.combatPowerStv.j(context.getResources().getColor(R.color.yellow_FC9858));
            holder.auctionInformationSmallLabel.k(context.getResources().getColor(R.color.yellow_FFC32A));
            holder.auctionInformationSmallLabel.j(context.getResources().getColor(R.color.yellow_FC9858));
        }


        //足环号
        holder.footRingNumber.setText(TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFootNo())
                ? "" : publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFootNo() + " ");
        //性别
        holder.footRingNumber.append(TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getGender())
                ? "" : publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getGender());
        //姓名
        holder.pigeonName.setText(TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMemberName())
                ? "" : publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMemberName());

        //羽毛 眼沙 血统
        if (TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFeather())
                && TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getEye())
                && TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBlood())) {
            // Feather, eye and blood are joined with "/" in that fixed order, leaving out the
            // empty ones, and "-" stands for all three empty. For example, feather "A", empty eye
            // and blood "C" fall through to the feather-and-blood branch and show "A/C".
            holder.pigeonAttribute.setText("-");
        } else if (!TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFeather())
                && TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getEye())
                && TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBlood())) {
            holder.pigeonAttribute.setText(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFeather());
        } else if (TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFeather())
                && !TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getEye())
                && TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBlood())) {
            holder.pigeonAttribute.setText(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getEye());
        } else if (TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFeather())
                && TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getEye())
                && !TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBlood())) {
            holder.pigeonAttribute.setText(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBlood());
        } else if (!TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFeather())
                && !TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getEye())
                && TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBlood())) {
            // Feather and eye present with blood empty give "A/B" for feather "A" and eye "B".
            holder.pigeonAttribute.setText(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFeather()
                    + "/" + publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getEye());
        } else if (!TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFeather())
                && TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getEye())
                && !TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBlood())) {
            holder.pigeonAttribute.setText(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFeather()
                    + "/" + publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBlood());
        } else if (TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFeather())
                && !TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getEye())
                && !TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBlood())) {
            holder.pigeonAttribute.setText(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getEye()
                    + "/" + publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBlood());
        } else if (!TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFeather())
                && !TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getEye())
                && !TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBlood())) {
            // With all three present the text is "A/B/C" for feather "A", eye "B" and blood "C".
            holder.pigeonAttribute.setText(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFeather()
                    + "/" + publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getEye()
                    + "/" + publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBlood());
        } else {
            holder.pigeonAttribute.setText("-");
        }


        // The expanded state is read from the pigeon bean, not from the row. It therefore follows
        // the pigeon when rows are reused or the data set is refreshed.
        if (publicShelfList.get(groupPosition).getPigeonList().get(childPosition).isExpansion()) {
            holder.seeMore.setText("收起");
            // The drawable is placed in the end slot, after the text. The collapsed branch puts
            // upDrawable in the same slot.
            holder.seeMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, downDrawable, null);

            //如果基础信息不为空
            if (publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBaseInfo() != null) {
                // The basic section depends on getBaseInfo alone. Each of its text fields falls
                // back to an empty string on its own.
                holder.basicInformation.setVisibility(View.VISIBLE);
                //公棚记录
                holder.publicShedRecording.setText(TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBaseInfo().getRegisterTime())
                        ? "" : publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBaseInfo().getRegisterTime() + " ");
                // Appended after the registration time. Register time "T" and beforePresent "12"
                // give "T （距今12天）"; an empty beforePresent appends nothing.
                holder.publicShedRecording.append(TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBaseInfo().getBeforePresent())
                        ? "" : "（距今" + publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBaseInfo().getBeforePresent() + "天）");
                //本年度参赛
                holder.participateInTheEvent.setText(TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBaseInfo().getMatchName())
                        ? "" : publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBaseInfo().getMatchName());
                //累计公里
                holder.cumulativeDistance.setText(TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBaseInfo().getUllage())
                        ? "" : publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBaseInfo().getUllage() + "公里");
                //阅历均速
                holder.meanVelocity.setText(TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBaseInfo().getAvgSpeed())
                        ? "" : publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBaseInfo().getAvgSpeed() + "（m/min)");
            } else {
                holder.basicInformation.setVisibility(View.GONE);
            }

            //如果参赛信息不为空
            if (publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean() != null) {
                // The match section needs only a non-null match bean; each chart branch below
                // checks its own lists.
                holder.eventInformation.setVisibility(View.VISIBLE);
                // Runs before the chart branch, so tab colours and analysis labels match the
                // stored selection. This matters even when the row was last bound to a pigeon on a
                // different tab.
                showSelectedTab(holder, publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getCurrentlySelected());

                // getCurrentlySelected picks the chart: "1" is ranking, "2" is split speed, "3" is
                // combat power. A null or empty value is treated as ranking, and any other value
                // leaves the chart views exactly as a recycled row had them.
                if ("1".equals(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getCurrentlySelected())
                        || TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getCurrentlySelected())) {
                    // drawRankingChart also reads getRoundList and getRankList, and takes the last
                    // rank-list element as its scale. Whenever my-rank data exists, those lists
                    // must be non-null and the rank list non-empty.
                    if (publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getMyPigeonRankList() != null
                            && publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getMyPigeonRankList().size() > 0) {
                        holder.chartNoData.setVisibility(View.GONE);
                        holder.stationBitmap.setVisibility(View.VISIBLE);

                        // One of the three chart views is shown at a time. The two not drawn are
                        // hidden because a reused row may have shown them.
                        holder.radarChart.setVisibility(View.GONE);
                        holder.speedLineChart.setVisibility(View.GONE);
                        holder.rankingLineChart.setVisibility(View.VISIBLE);
                        drawRankingChart(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean(), holder.rankingLineChart);
                    } else {
                        // Without rank data the no-data hint replaces the chart area. The chart
                        // views themselves keep their previous visibility.
                        holder.chartNoData.setVisibility(View.VISIBLE);
                        holder.stationBitmap.setVisibility(View.GONE);
                    }
                } else if ("2".equals(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getCurrentlySelected())) {
                    // The speed chart needs both the pigeon's and the best speeds. drawSpeedChart
                    // also takes getSpeedList().get(0) as its scale, so the speed list must hold
                    // at least one value.
                    if (publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getMyPigeonSpeedList() != null
                            && publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getMyPigeonSpeedList().size() > 0
                            && publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getBestPigeonSpeedList() != null
                            && publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getBestPigeonSpeedList().size() > 0) {
                        holder.chartNoData.setVisibility(View.GONE);
                        holder.stationBitmap.setVisibility(View.VISIBLE);

                        holder.radarChart.setVisibility(View.GONE);
                        holder.speedLineChart.setVisibility(View.VISIBLE);
                        holder.rankingLineChart.setVisibility(View.GONE);
                        drawSpeedChart(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean(), holder.speedLineChart);
                    } else {
                        holder.chartNoData.setVisibility(View.VISIBLE);
                        holder.stationBitmap.setVisibility(View.GONE);
                    }
                } else if ("3".equals(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getCurrentlySelected())) {
                    // No list is checked here. drawRadarChart validates the three scores and falls
                    // back to the no-data hint itself.
                    holder.speedLineChart.setVisibility(View.GONE);
                    holder.rankingLineChart.setVisibility(View.GONE);

                    // The chart area is shown before the radar is drawn; drawRadarChart turns it
                    // back off when a score is empty.
                    holder.chartNoData.setVisibility(View.GONE);
                    holder.stationBitmap.setVisibility(View.VISIBLE);
                    //战力显示
                    holder.radarChart.setVisibility(View.VISIBLE);
                    holder.radarChart.setEnabledBorder(false);//不显示边框
                    holder.radarChart.setCircle(true);//是否设置为圆位雷达
                    holder.radarChart.setEnabledRadius(true);//设置半径
                    // drawRadarChart shows the no-data hint itself when a score is empty.
                    drawRadarChart(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean(), holder);
                }

                // The handlers below capture this holder together with the current groupPosition
                // and childPosition. They are attached again on every bind that has match data, so
                // a reused row's tabs act on the pigeon it now shows.
                MyLovePigeon_ChildViewHolder childHolder = holder;
                //名次按钮监听
                holder.rankingStv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writing the choice back to the bean is what makes the tab persist. The
                        // next getChildView for this pigeon passes it to showSelectedTab and to
                        // the chart branch.
                        publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().setCurrentlySelected("1");
                        // This repeats the styling showSelectedTab gives for "1", so the two
                        // places must change together.
                        childHolder.rankingStv.setTextColor(context.getResources().getColor(R.color.white_ffffff));
                        childHolder.rankingStv.g(true);
                        childHolder.speedStv.setTextColor(context.getResources().getColor(R.color.gray_858F9F));
                        childHolder.speedStv.g(false);
                        childHolder.combatPowerStv.setTextColor(context.getResources().getColor(R.color.gray_858F9F));
                        childHolder.combatPowerStv.g(false);

                        childHolder.analysisTv.setText("名次统计分析");
                        childHolder.analysisTv.setVisibility(View.VISIBLE);
                        childHolder.myTv.setVisibility(View.VISIBLE);
                        childHolder.championTv.setVisibility(View.GONE);
                        childHolder.radarChart.setVisibility(View.GONE);
                        childHolder.speedLineChart.setVisibility(View.GONE);

                        // Same data test as the bind path, so a click and a later redraw agree on
                        // whether rank data exists.
                        if (publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getMyPigeonRankList() != null
                                && publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getMyPigeonRankList().size() > 0) {
                            childHolder.chartNoData.setVisibility(View.GONE);
                            childHolder.stationBitmap.setVisibility(View.VISIBLE);
                            childHolder.rankingLineChart.setVisibility(View.VISIBLE);
                            drawRankingChart(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean(), childHolder.rankingLineChart);
                        } else {
                            // Unlike the bind path, the click path also hides the ranking chart
                            // view when there is no rank data.
                            childHolder.chartNoData.setVisibility(View.VISIBLE);
                            childHolder.stationBitmap.setVisibility(View.GONE);
                            childHolder.rankingLineChart.setVisibility(View.GONE);
                        }
                    }
                });

                //分速按钮监听
                holder.speedStv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored as "2", which showSelectedTab and the bind path read as the speed
                        // tab.
                        publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().setCurrentlySelected("2");
                        childHolder.rankingStv.setTextColor(context.getResources().getColor(R.color.gray_858F9F));
                        childHolder.rankingStv.g(false);
                        childHolder.speedStv.setTextColor(context.getResources().getColor(R.color.white_ffffff));
                        childHolder.speedStv.g(true);
                        childHolder.combatPowerStv.setTextColor(context.getResources().getColor(R.color.gray_858F9F));
                        childHolder.combatPowerStv.g(false);

                        childHolder.analysisTv.setText("分速统计分析");
                        childHolder.analysisTv.setVisibility(View.VISIBLE);
                        childHolder.myTv.setVisibility(View.VISIBLE);
                        // The champion label appears on the speed tab alone, matching
                        // showSelectedTab.
                        childHolder.championTv.setVisibility(View.VISIBLE);
                        childHolder.rankingLineChart.setVisibility(View.GONE);
                        childHolder.radarChart.setVisibility(View.GONE);

                        // Both speed lists must be non-empty, the same test the bind path uses
                        // before drawSpeedChart.
                        if (publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getMyPigeonSpeedList() != null
                                && publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getMyPigeonSpeedList().size() > 0
                                && publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getBestPigeonSpeedList() != null
                                && publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().getBestPigeonSpeedList().size() > 0) {

                            childHolder.chartNoData.setVisibility(View.GONE);
                            childHolder.stationBitmap.setVisibility(View.VISIBLE);
                            childHolder.speedLineChart.setVisibility(View.VISIBLE);
                            drawSpeedChart(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean(), childHolder.speedLineChart);
                        } else {
                            childHolder.chartNoData.setVisibility(View.VISIBLE);
                            childHolder.stationBitmap.setVisibility(View.GONE);
                            childHolder.speedLineChart.setVisibility(View.GONE);
                        }
                    }
                });

                //战力按钮监听
                holder.combatPowerStv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored as "3", the value that makes the bind path draw the radar.
                        publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean().setCurrentlySelected("3");
                        childHolder.rankingStv.setTextColor(context.getResources().getColor(R.color.gray_858F9F));
                        childHolder.rankingStv.g(false);
                        childHolder.speedStv.setTextColor(context.getResources().getColor(R.color.gray_858F9F));
                        childHolder.speedStv.g(false);
                        childHolder.combatPowerStv.setTextColor(context.getResources().getColor(R.color.white_ffffff));
                        childHolder.combatPowerStv.g(true);

                        childHolder.analysisTv.setText("战斗力统计分析");
                        childHolder.analysisTv.setVisibility(View.VISIBLE);
                        // The combat power tab hides both the mine and champion labels, as
                        // showSelectedTab does for "3".
                        childHolder.myTv.setVisibility(View.GONE);
                        childHolder.championTv.setVisibility(View.GONE);

                        // The chart area is made visible first; drawRadarChart may switch it
                        // straight back to the no-data hint.
                        childHolder.chartNoData.setVisibility(View.GONE);
                        childHolder.stationBitmap.setVisibility(View.VISIBLE);
                        childHolder.rankingLineChart.setVisibility(View.GONE);
                        childHolder.speedLineChart.setVisibility(View.GONE);

                        //战力显示
                        childHolder.radarChart.setVisibility(View.VISIBLE);
                        childHolder.radarChart.setEnabledBorder(false);//不显示边框
                        childHolder.radarChart.setCircle(true);//是否设置为圆位雷达
                        childHolder.radarChart.setEnabledRadius(true);//设置半径
                        // Receives the whole holder so that it can reach chartNoData and
                        // stationBitmap as well as the radar view.
                        drawRadarChart(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean(), childHolder);
                    }
                });

                //全屏观看监听
                holder.fullScreenView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is read again at click time from the current data list, not
                        // taken from the moment of binding.
                        if (publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean() != null) {
                            Intent intent = new Intent(context, MyLovePigeonChartHorizontalScreenActivity.class);
                            // The bean travels as an Intent extra under "chartInformation", so its
                            // type must be one that putExtra accepts, such as Serializable or
                            // Parcelable.
                            intent.putExtra("chartInformation", publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMMatchInfoBean());
                            // The receiving activity matches these keys by name. matchName is null
                            // when the pigeon has no base info.
                            intent.putExtra("shedId", publicShelfList.get(groupPosition).getShedId());
                            intent.putExtra("pigeonId", publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getPigeonId());
                            intent.putExtra("matchName", publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBaseInfo() != null
                                    ? publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getBaseInfo().getMatchName() : null);
                            intent.putExtra("footNo", publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFootNo());
                            intent.putExtra("status", publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getStatus());
                            context.startActivity(intent);
                        } else {
                            // Shown when, at click time, the pigeon at the captured positions has
                            // no match bean.
                            ToastUtils.showShort("暂无数据");
                        }
                    }
                });
            } else {
                holder.eventInformation.setVisibility(View.GONE);
            }

            //如果拍卖信息不为空
            if (publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMPatInfoBean() != null) {
                holder.auctionInformation.setVisibility(View.VISIBLE);
                //判断提交的图片地址是否为空,不为空将第一张加载出来
                if (publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMPatInfoBean().getImgUrlList() != null
                        && publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMPatInfoBean().getImgUrlList().size() > 0) {
                    GlideUtils.b(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMPatInfoBean().getImgUrlList().get(0), R.drawable.bg_auticon_pigeon, context, holder.auctionPicture);
                    //点击查看大图
                    holder.auctionPicture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, MyLovePigeonPicActivity.class);
                            // The list is read again at click time, so a change to the first URL
                            // after binding still reaches the picture screen.
                            intent.putExtra("imageUrl", publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMPatInfoBean().getImgUrlList().get(0));
                            context.startActivity(intent);
                        }
                    });
                } else {
                    // Without images the placeholder is set and the click listener removed. A
                    // reused row then cannot open the picture of the pigeon it showed before.
                    holder.auctionPicture.setImageResource(R.drawable.bg_auticon_pigeon);
                    holder.auctionPicture.setOnClickListener(null);
                }

                //拍卖结果
                holder.auctionResult.setText(TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMPatInfoBean().getAuctionResult())
                        ? "" : publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMPatInfoBean().getAuctionResult());
                //拍卖成交价
                holder.auctionPrice.setText(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMPatInfoBean() != null && !TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMPatInfoBean().getFinalPrice())
                        ? publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMPatInfoBean().getFinalPrice() + "元" : "0元");
                //拍卖信息描述
                holder.auctionDescription.setText(!TextUtils.isEmpty(publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMPatInfoBean().getExplain())
                        ? publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getMPatInfoBean().getExplain() : "");
            } else {
                holder.auctionInformation.setVisibility(View.GONE);
            }
        } else {
            // Collapsed rows hide all three sections. Listeners attached during an earlier
            // expanded bind stay on the hidden views.
            holder.seeMore.setText("查看更多");
            holder.seeMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, upDrawable, null);
            holder.basicInformation.setVisibility(View.GONE);
            holder.eventInformation.setVisibility(View.GONE);
            holder.auctionInformation.setVisibility(View.GONE);
        }

        //点击整个条目，跳转电子档案
        holder.bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the pigeon's archive. The extra keys must match, letter for letter, what
                // that activity reads. memberId is taken from SugarConst at click time, not at
                // bind time.
                Intent intent = new Intent(context, CarrierPigeonArchivesActivity.class);
                intent.putExtra("FootNo", publicShelfList.get(groupPosition).getPigeonList().get(childPosition).getFootNo());
                intent.putExtra("shelId", publicShelfList.get(groupPosition).getShedId());
                intent.putExtra("memberId", SugarConst.getMemberId());
                intent.putExtra("isLogin", true);
                context.startActivity(intent);
            }
        });

        holder.seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The same row view is returned whether new or reused; the list view may hand it back
        // later as convertView.
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child count is the size of that group's pigeon list, which must be non-null.
        return publicShelfList.get(groupPosition).getPigeonList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return publicShelfList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // One group per entry of publicShelfList.
        return publicShelfList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions, so they change when the list is reordered.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MyLovePigeon_GroupViewHolder holder;
        // Same inflate-or-reuse pattern as the child rows, with the holder kept in the view's tag.
        if (convertView == null) {
            holder = new MyLovePigeon_GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mylovepigeon_groupview_item, null);
            holder.publicShedHead = convertView.findViewById(R.id.mylovepigeon_groupview_publicShedHead_iv);
            holder.publicShedName = convertView.findViewById(R.id.mylovepigeon_groupview_publicShedName_tv);
            holder.arrow = convertView.findViewById(R.id.mylovepigeon_groupview_arrow_iv);
            convertView.setTag(holder);
        } else {
            holder = (MyLovePigeon_GroupViewHolder) convertView.getTag();
        }

        GlideUtils.a(context, publicShelfList.get(groupPosition).getLogo(), R.drawable.icon_pop_icon_userhot, holder.publicShedHead);
        // An empty or null name shows an empty string, which also clears the text a reused header
        // showed.
        holder.publicShedName.setText(TextUtils.isEmpty(publicShelfList.get(groupPosition).getName()) ? "" : publicShelfList.get(groupPosition).getName());

        //判断ExpandableListView组是否展开
        if (expandableListView.isGroupExpanded(groupPosition)) {
            // The arrow follows the list view's isGroupExpanded rather than the isExpanded
            // argument; both refer to the same group.
            holder.arrow.setImageResource(R.drawable.icon_my_list_downbig);
        } else {
            holder.arrow.setImageResource(R.drawable.icon_my_list_enterbig);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids here are positions (see getGroupId and getChildId), so they cannot be reported as
        // stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets ExpandableListView deliver child clicks to its OnChildClickListener.
        return true;
    }

    /**
     * 分速
     */
    private void drawSpeedChart(MyLovePigeon_ChartData_Result.MatchInfoBean mMatchInfoBean, LeafLineChart lineChart){
        // The four chart lists are created anew on every draw, so a chart drawn earlier keeps
        // its own lists and is not changed by later draws.
        axisXValues = new ArrayList<>();
        axisYValues = new ArrayList<>();
        pointValues = new ArrayList<>();
        lines = new ArrayList<>();

        axisXValues.clear();
        axisYValues.clear();
        pointValues.clear();
        lines.clear();

        //X轴 时间
        for (int i = 0; i < mMatchInfoBean.getRoundList().size(); i++){
            // One X label per round, formed from startTime and the distance: start time "S" and
            // ullage "300" give "S (300公里)".
            AxisValue axisValue = new AxisValue();
            axisValue.a(mMatchInfoBean.getRoundList().get(i).getStartTime() + " (" + mMatchInfoBean.getRoundList().get(i).getUllage() + "公里)");
            axisXValues.add(axisValue);
        }

        //Y轴 分速
        for (int i = mMatchInfoBean.getSpeedList().size(); i > 0; i--){
            // Y labels are taken from getSpeedList in reverse order. With [1400, 1200, 1000] the
            // axis lists 1000, 1200, 1400, and bound below becomes 1400. The first speed-list
            // value is therefore expected to be the largest.
            AxisValue axisValue = new AxisValue();
            axisValue.a("" + mMatchInfoBean.getSpeedList().get(i - 1));
            axisYValues.add(axisValue);
        }

        //创建最大的边界值点，Y轴的最后一个值
        float bound = mMatchInfoBean.getSpeedList().get(0);

        /**鸽子的集合**/
        float x = mMatchInfoBean.getMyPigeonSpeedList().size();
        // This list is built fresh on every call, as the ranking chart's pointValues field is.
        // Because of that, the speed line does not share its points with
        // a later ranking draw.
        List<PointValue> pointValues1 = new ArrayList<>();
        // X positions spread the points evenly from 0 to 1; with four values they are 0, 1/3, 2/3
        // and 1.
        for (int i = 0; i < mMatchInfoBean.getMyPigeonSpeedList().size(); i++) {
            PointValue value = new PointValue();
            // With a single value, x - 1 is 0 and 0 / 0f would give NaN, so that point is pinned
            // to 0.
            if (x - 1 > 0) {
                value.e( i / (x - 1) ); //x轴的值
            }else {
                value.e(0f);
            }
            // The label keeps the raw value as text. A null entry gets the label "null", and its y
            // is not set by the next step.
            value.a("" + mMatchInfoBean.getMyPigeonSpeedList().get(i));
            if (mMatchInfoBean.getMyPigeonSpeedList().get(i) != null) {
                // Y is the speed divided by bound, so 1200 against a bound of 1400 gives about
                // 0.857. A non-numeric value throws NumberFormatException.
                value.f((float) Double.parseDouble("" + mMatchInfoBean.getMyPigeonSpeedList().get(i)) / bound);
            }
            pointValues1.add(value);//将X轴的点作为参数添加到集合内
        }
        Line line = new Line(pointValues1);//创建出折线
        line.e(ContextCompat.getColor(context, R.color.blue_708FF9))
                .b(1.0F)
                .f(ContextCompat.getColor(context, R.color.blue_708FF9))
                .g(false)
                .g(3)
                .d(true)
                .d(0)
                .b(false)
                .b(ContextCompat.getColor(context, R.color.blue_708FF9))
                .a(true);
        lines.add(line);
        /**鸽子的集合**/

        /**最佳分速的集合**/
        float x1 = mMatchInfoBean.getBestPigeonSpeedList().size();
        // Best speeds use the same spacing and scaling. Each line spreads over 0 to 1
        // independently, so lines of different lengths stretch to the same width. With four own
        // points and two best points, the second best point lines up with the fourth own point.
        List<PointValue> pointValues2 = new ArrayList<>();
        for (int i = 0; i < mMatchInfoBean.getBestPigeonSpeedList().size(); i++) {
            PointValue value = new PointValue();
            if (x1 - 1 > 0) {
                value.e( i / (x1 - 1) ); //x轴的值
            }else {
                value.e(0f);
            }
            value.a("" + mMatchInfoBean.getBestPigeonSpeedList().get(i));
            // Every best speed must parse as a number. This line has no null test, and "" + null
            // gives "null", which parseDouble rejects.
            value.f((float) Double.parseDouble("" + mMatchInfoBean.getBestPigeonSpeedList().get(i)) / bound);
            pointValues2.add(value);//将X轴的点作为参数添加到集合内
        }
        Line line1 = new Line(pointValues2);//创建出折线
        line1.e(ContextCompat.getColor(context, R.color.orange_F88456))
                .b(1.0F)
                .f(ContextCompat.getColor(context, R.color.orange_F88456))
                .c(false)
                .g(3)
                .g(true)
                .d(true)
                .d(0)
                .b(true)
                .b(ContextCompat.getColor(context, R.color.orange_F88456))
                .a(true);
        // lines holds the pigeon's line first, then the best line; both are handed to the chart
        // together below.
        lines.add(line1);
        /**最佳分速的集合**/

        axisX = new Axis(axisXValues);
        axisX.a(ContextCompat.getColor(context, R.color.blue_5F51FB))
                .c(ContextCompat.getColor(context, R.color.blue_788395))
                .a(true);

        axisY = new Axis(axisYValues);
        axisY.a(Color.parseColor("#33B5E5"))
                .c(ContextCompat.getColor(context, R.color.blue_778294))
                .a(false)
                .b(true);

        lineChart.setAxisX(axisX);
        lineChart.setAxisY(axisY);
        lineChart.setChartData(lines);
        lineChart.a(500);

        // The cast requires the chart's parent to be a LinearLayout; params of any other parent
        // type throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lineChart.getLayoutParams();

        // The width is 80dp per best-speed point, with a floor of five points: eight points give
        // 640dp and three give 400dp, converted to pixels by SizeUtils.
        if (mMatchInfoBean.getBestPigeonSpeedList().size() > 5){
            layoutParams.width = SizeUtils.dp2px(80.0F) * mMatchInfoBean.getBestPigeonSpeedList().size();
        }else {
            layoutParams.width = SizeUtils.dp2px(80.0F) * 5;
        }

        // Setting the params again makes the view request a new layout with the changed width.
        lineChart.setLayoutParams(layoutParams);
    }

    /**
     * 更新外部数据
     */
    public void setData(List<M_M_MyLovePigeon_publicShelf_Result.PageBean.ListBean> list){
        // Replaces the list reference and redraws. The list view keeps its own expanded-group
        // state, which still refers to group positions.
        this.publicShelfList = list;
        notifyDataSetChanged();
    }

    /**
     * Styles the three tabs and the analysis labels from a stored selection: "1", null or empty
     * select ranking, "2" selects speed and "3" combat power. Any other value, say "4", leaves all
     * three tabs grey. It also shows the ranking analysis text and the mine label, and hides the
     * champion label.
     */
    private void showSelectedTab(MyLovePigeon_ChildViewHolder holder, String selected) {
        boolean speed = "2".equals(selected);
        boolean combatPower = "3".equals(selected);
        boolean ranking = "1".equals(selected) || TextUtils.isEmpty(selected);
        holder.rankingStv.setTextColor(context.getResources().getColor(ranking ? R.color.white_ffffff : R.color.gray_858F9F));
        holder.rankingStv.g(ranking);
        holder.speedStv.setTextColor(context.getResources().getColor(speed ? R.color.white_ffffff : R.color.gray_858F9F));
        holder.speedStv.g(speed);
        holder.combatPowerStv.setTextColor(context.getResources().getColor(combatPower ? R.color.white_ffffff : R.color.gray_858F9F));
        holder.combatPowerStv.g(combatPower);
        // The speed text is checked first, then combat power, and the ranking text is the fallback
        // for everything else.
        holder.analysisTv.setText(speed ? "分速统计分析" : combatPower ? "战斗力统计分析" : "名次统计分析");
        holder.analysisTv.setVisibility(View.VISIBLE);
        // Only combat power hides the mine label, and only speed shows the champion label.
        holder.myTv.setVisibility(combatPower ? View.GONE : View.VISIBLE);
        holder.championTv.setVisibility(speed ? View.VISIBLE : View.GONE);
    }

    /**
     * 雷达图显示
     */
    private void drawRadarChart(MyLovePigeon_ChartData_Result.MatchInfoBean mMatchInfoBean, MyLovePigeon_ChildViewHolder holder) {
        // An empty or missing score shows the no-data hint, as the full-screen chart does.
        if (TextUtils.isEmpty(mMatchInfoBean.getAvgSpeed())
                || TextUtils.isEmpty(mMatchInfoBean.getBreakOut())
                || TextUtils.isEmpty(mMatchInfoBean.getStamina())) {
            holder.chartNoData.setVisibility(View.VISIBLE);
            holder.stationBitmap.setVisibility(View.GONE);
            return;
        }
        XRadarView radarChart = holder.radarChart;
        // Each of the three scores is divided by 100 before it goes to setPercents. A score of 85,
        // for example, becomes 0.85. Double.valueOf throws if any of the three getters returns a
        // non-numeric string. The order of the values must match the order of the titles on the
        // next line.
        double[] d = new double[]{Double.valueOf(mMatchInfoBean.getAvgSpeed()) / 100, Double.valueOf(mMatchInfoBean.getBreakOut()) / 100, Double.valueOf(mMatchInfoBean.getStamina()) / 100};
        radarChart.setTitles(new String[]{"速度", "爆发", "耐力"});
        radarChart.setTitleSize(30);
        radarChart.setPercents(d);
    }

    /**
     * 名次
     */
    private void drawRankingChart(MyLovePigeon_ChartData_Result.MatchInfoBean mMatchInfoBean, LeafLineChart lineChart){
        axisXValues = new ArrayList<>();
        axisYValues = new ArrayList<>();
        pointValues = new ArrayList<>();
        lines = new ArrayList<>();

        axisXValues.clear();
        axisYValues.clear();
        pointValues.clear();
        lines.clear();

        //X轴 时间
        for (int i = 0; i < mMatchInfoBean.getRoundList().size(); i++){
            // Same X labels as the speed chart, one per round.
            AxisValue axisValue = new AxisValue();
            axisValue.a(mMatchInfoBean.getRoundList().get(i).getStartTime() + " (" + mMatchInfoBean.getRoundList().get(i).getUllage() + "公里)");
            axisXValues.add(axisValue);
        }

        //Y轴 名次
        for (int i = mMatchInfoBean.getRankList().size() - 1; i >= 0; i--){
            // Rank labels run from the last getRankList value to the first. With [1, 50, 100] the
            // axis lists 100, 50, 1, and bound becomes 100.
            AxisValue axisValue = new AxisValue();
            axisValue.a("" + mMatchInfoBean.getRankList().get(i));
            axisYValues.add(axisValue);
        }

        //创建最大的边界值点，Y轴的最后一个值
        float bound = mMatchInfoBean.getRankList().get(mMatchInfoBean.getRankList().size() - 1);

        /**名次统计分析的集合**/
        float x = mMatchInfoBean.getMyPigeonRankList().size();
        // Points are added to the pointValues field, which was created anew above, so a Line
        // built by an earlier call keeps its own points.
        for (int i = 0; i < mMatchInfoBean.getMyPigeonRankList().size(); i++) {
            PointValue value = new PointValue();
            if (x - 1 > 0) {
                // Same even spacing from 0 to 1 as the speed chart, with a single point pinned to
                // 0.
                value.e( i / (x - 1) ); //x轴的值
            }else{
                value.e(0f);
            }
            // A place of "0" is labelled 未归巢 and drawn at 0, the same height as a place equal to
            // bound.
            if ("0".equals(mMatchInfoBean.getMyPigeonRankList().get(i))) {
                value.a("未归巢");
                value.f(0f);
            } else {
                value.a(mMatchInfoBean.getMyPigeonRankList().get(i) +"名");
                // With bound 100, place 10 gives (100 - 10) / 100 = 0.9 and place 100 gives 0. A
                // place above bound goes negative, and a non-integer string throws
                // NumberFormatException.
                value.f((bound - Integer.parseInt(mMatchInfoBean.getMyPigeonRankList().get(i)))  / bound);
            }
            pointValues.add(value);//将X轴的点作为参数添加到集合内
        }
        // This Line keeps the freshly created pointValues list, and lines gets this single series.
        Line line = new Line(pointValues);//创建出折线
        line.e(ContextCompat.getColor(context, R.color.blue_708FF9))
                .b(1.0F)
                .f(ContextCompat.getColor(context, R.color.blue_708FF9))
                .g(3)
                .f(true)
                .d(true)
                .d(ContextCompat.getColor(context, R.color.blue_93AAF8))
                .a(true)
                .b(true)
                .a(0);
        lines.add(line);
        /**名次统计分析的集合**/

        axisX = new Axis(axisXValues);
        axisX.a(ContextCompat.getColor(context, R.color.blue_5F51FB))
                .c(ContextCompat.getColor(context, R.color.blue_788395))
                .a(true);

        axisY = new Axis(axisYValues);
        axisY.a(Color.parseColor("#33B5E5"))
                .c(ContextCompat.getColor(context, R.color.blue_778294))
                .a(false)
                .b(true);

        lineChart.setAxisX(axisX);
        lineChart.setAxisY(axisY);
        lineChart.setChartData(lines);
        lineChart.a(500);

        // Same LinearLayout parent requirement as in the speed chart.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lineChart.getLayoutParams();

        // Width here counts the pigeon's own places, 80dp each with a floor of five. The speed
        // chart counts best-speed points instead.
        if (mMatchInfoBean.getMyPigeonRankList().size() > 5){
            layoutParams.width = SizeUtils.dp2px(80.0F) * mMatchInfoBean.getMyPigeonRankList().size();
        }else {
            layoutParams.width = SizeUtils.dp2px(80.0F) * 5;
        }

        lineChart.setLayoutParams(layoutParams);
    }

    @Override
    public int getDockingState(int groupPosition, int childPosition) {
        // childPosition -1 stands for a group header row; a collapsed group's header returns 1.
        if (childPosition == -1 && !expandableListView.isGroupExpanded(groupPosition)) {
            return 1;  //悬停
        }
        // The last child of a group returns 2. An expanded group with no children also returns 2
        // for its header, since -1 equals 0 - 1.
        if ((childPosition == (getChildrenCount(groupPosition) - 1))) {
            return 2;
        }
        // Every other row returns 3, including the header of an expanded group that has children.
        return 3;   //滑动
    }

    /**
     * 子列表收起回调
     */
    public interface MyLovePigeonChildOnListener {
        void onChildClick(int groupPosition, int childPosition, String tag);
    }

    /**
     * 子条目
     */
    static class MyLovePigeon_ChildViewHolder {
        /**
         * Carries the status-coloured background and the click that opens the archive.
         */
        ConstraintLayout bgLayout;
        ImageView pigeonPhoto;
        TextView footRingNumber;
        TextView pigeonName;
        TextView pigeonAttribute;
        ImageView isOnShelf;
        ImageView attentionOrBind;

        //基础信息
        LinearLayout basicInformation;
        TextView publicShedRecording;
        TextView participateInTheEvent;
        TextView cumulativeDistance;
        TextView meanVelocity;
        SuperTextView basicInformationSmallLabel;
        TextView fullScreenView;

        //参赛信息
        LinearLayout eventInformation;
        SuperTextView rankingStv;
        SuperTextView speedStv;
        SuperTextView combatPowerStv;
        TextView analysisTv;
        TextView myTv;
        TextView championTv;
        /**
         * The chart area, shown while a chart is drawn and swapped with chartNoData when there is
         * nothing to draw.
         */
        RelativeLayout stationBitmap;
        TextView chartNoData;
        SuperTextView eventInformationSmallLabel;
        //雷达图
        XRadarView radarChart;
        //名次折线图
        LeafLineChart rankingLineChart;
        //分速折线图
        LeafLineChart speedLineChart;

        //拍卖信息
        LinearLayout auctionInformation;
        ImageView auctionPicture;
        TextView auctionResult;
        TextView auctionPrice;
        TextView auctionDescription;
        SuperTextView auctionInformationSmallLabel;

        /**
         * Its text and end drawable follow the pigeon's isExpansion flag.
         */
        TextView seeMore;
    }

    /**
     * 父列表
     */
    static class MyLovePigeon_GroupViewHolder {
        ImageView publicShedHead;
        TextView publicShedName;
        /**
         * Shows one of two drawables, depending on whether the group is expanded.
         */
        ImageView arrow;
    }
}
