/*
 * Shows the user's ledger as two donut pie charts, one for income and one for expenditure, each
 * with an amount heading and a wrapping row of colored category tags. initCharts fills two
 * parallel 15-item palettes (slice colors and tag drawables) and styles both charts once, then
 * loadData asks the presenter, which initData must already have created, for chart data. The
 * presenter answers through showChartData, which rebuilds each section from scratch, or hides it
 * when that part of the bean is null. The entry lists, palettes and presenter live in fields
 * shared across these calls.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.coorchice.library.SuperTextView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerChartBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerChartContract;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.presenter.LedgerChartPresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LedgerChartFragment extends BaseNetFragment implements LedgerChartContract.View {
    @BindView(R.id.Ledger_Chart_income_num_tv)
    TextView LedgerChartIncomeNumTv;
    @BindView(R.id.Ledger_Chart_income_chart_pc)
    PieChart LedgerChartIncomeChartPc;
    @BindView(R.id.Ledger_Chart_income_description_fl)
    FlowLayout LedgerChartIncomeDescriptionFl;
    @BindView(R.id.Ledger_Chart_expenditure_num_tv)
    TextView LedgerChartExpenditureNumTv;
    @BindView(R.id.Ledger_Chart_expenditure_chart_pc)
    PieChart LedgerChartExpenditureChartPc;
    @BindView(R.id.Ledger_Chart_expenditure_description_fl)
    FlowLayout LedgerChartExpenditureDescriptionFl;
    @BindView(R.id.Ledger_Chart_income_ll)
    LinearLayout LedgerChartIncomeLl;
    @BindView(R.id.Ledger_Chart_expenditure_ll)
    LinearLayout LedgerChartExpenditureLl;
    /**
     * Null until initData runs, so calling loadData before initData throws a NullPointerException.
     */
    private LedgerChartPresenter presenter;
    /**
     * Reused across refreshes and cleared at the start of each one, so a second result replaces
     * the slices instead of adding to them.
     */
    private ArrayList<PieEntry> IncomeEntries = new ArrayList<>();
    private ArrayList<PieEntry> ExpenditureEntries = new ArrayList<>();
    /**
     * Holds only the most recently created tag, because every createDescriptionView call
     * overwrites it.
     */
    private SuperTextView tvDesc;
    /**
     * Resolved ARGB slice colors; index i here is always used together with index i of colorIV,
     * and both lists hold 15 items.
     */
    private ArrayList<Integer> colors = new ArrayList<>();
    private ArrayList<Integer> colorIV = new ArrayList<>();

    /**
     * initCharts runs first because it fills the palettes and chart settings that showChartData
     * later reads.
     */
    @Override
    protected void initViews() {
        initCharts();
        loadData();
    }

    /**
     * 图表格式设置
     */
    private void initCharts() {
        // getColor turns each resource ID into an ARGB int, and the order of the adds sets which
        // color the first, second and later slices get.
        colors.add(getResources().getColor(R.color.green_41D3BF));
        colors.add(getResources().getColor(R.color.orange_F8763A));
        colors.add(getResources().getColor(R.color.blue_2799FF));
        colors.add(getResources().getColor(R.color.yellow_F7B500));
        colors.add(getResources().getColor(R.color.blue_707FF9));
        colors.add(getResources().getColor(R.color.purple_9063B5));
        colors.add(getResources().getColor(R.color.yellow_D7D52A));
        colors.add(getResources().getColor(R.color.orange_D4660F));
        colors.add(getResources().getColor(R.color.blue_3873BD));
        colors.add(getResources().getColor(R.color.red_FF4741));
        colors.add(getResources().getColor(R.color.green_48CD6A));
        colors.add(getResources().getColor(R.color.blue_5948F6));
        colors.add(getResources().getColor(R.color.green_A4D932));
        colors.add(getResources().getColor(R.color.pink_F56AC2));
        colors.add(getResources().getColor(R.color.yellow_D7A000));

        // These are drawable resource IDs, not colors; they are handed to
        // SuperTextView.setDrawable as the small icon in front of each tag.
        colorIV.add(R.drawable.ledger_chart_color1);
        colorIV.add(R.drawable.ledger_chart_color2);
        colorIV.add(R.drawable.ledger_chart_color3);
        colorIV.add(R.drawable.ledger_chart_color4);
        colorIV.add(R.drawable.ledger_chart_color5);
        colorIV.add(R.drawable.ledger_chart_color6);
        colorIV.add(R.drawable.ledger_chart_color7);
        colorIV.add(R.drawable.ledger_chart_color8);
        colorIV.add(R.drawable.ledger_chart_color9);
        colorIV.add(R.drawable.ledger_chart_color10);
        colorIV.add(R.drawable.ledger_chart_color11);
        colorIV.add(R.drawable.ledger_chart_color12);
        colorIV.add(R.drawable.ledger_chart_color13);
        colorIV.add(R.drawable.ledger_chart_color14);
        colorIV.add(R.drawable.ledger_chart_color15);

        // With percent values on, each slice shows its share of the sum of all entries rather than
        // its raw value, so entries of 30 and 20 are drawn as 60% and 40%.
        LedgerChartIncomeChartPc.setUsePercentValues(true);
        LedgerChartIncomeChartPc.getDescription().setEnabled(true);
        LedgerChartIncomeChartPc.setHoleRadius(50f);  //半径
        // Setting the translucent ring to the same radius as the hole leaves no visible ring
        // between the hole and the slices.
        LedgerChartIncomeChartPc.setTransparentCircleRadius(50f);
        LedgerChartIncomeChartPc.setDrawHoleEnabled(true);   //绘制中心空洞
        LedgerChartIncomeChartPc.setHoleColor(Color.WHITE);
        LedgerChartIncomeChartPc.setDrawCenterText(false); //是否在中心绘制文本
        LedgerChartIncomeChartPc.setDrawEntryLabels(false);//不在切片上绘制标签
        LedgerChartIncomeChartPc.setRotationEnabled(false);  // 设置不可旋转
        LedgerChartIncomeChartPc.setDragDecelerationEnabled(false); // 设置滑动不减速
        LedgerChartIncomeChartPc.setHighlightPerTapEnabled(false);  // 设置点击不高亮
        // The description stays enabled but has empty text, so nothing shows in the chart corner.
        Description description = new Description(); // 描述内容
        description.setText("");
        LedgerChartIncomeChartPc.setDescription(description);
        LedgerChartIncomeChartPc.setEntryLabelColor(getResources().getColor(R.color.white_ffffff));
        Legend legend = LedgerChartIncomeChartPc.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//垂直的对齐方式(上)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setEnabled(false);  //不显示图例

        LedgerChartExpenditureChartPc.setUsePercentValues(true);
        LedgerChartExpenditureChartPc.getDescription().setEnabled(true);
        LedgerChartExpenditureChartPc.setHoleRadius(50f);  //半径
        LedgerChartExpenditureChartPc.setTransparentCircleRadius(50f);
        LedgerChartExpenditureChartPc.setDrawHoleEnabled(true);   //绘制中心空洞
        LedgerChartExpenditureChartPc.setHoleColor(Color.WHITE);
        LedgerChartExpenditureChartPc.setDrawCenterText(false); //是否在中心绘制文本
        LedgerChartExpenditureChartPc.setDrawEntryLabels(false);//不在切片上绘制标签
        LedgerChartExpenditureChartPc.setRotationEnabled(false);  // 设置不可旋转
        LedgerChartExpenditureChartPc.setDragDecelerationEnabled(false); // 设置滑动不减速
        LedgerChartExpenditureChartPc.setHighlightPerTapEnabled(false);  // 设置点击不高亮
        // Reuses the same Description instance as the income chart, so changing it later affects
        // both charts.
        LedgerChartExpenditureChartPc.setDescription(description);
        LedgerChartExpenditureChartPc.setEntryLabelColor(getResources().getColor(R.color.white_ffffff));
        Legend legendExpenditure = LedgerChartExpenditureChartPc.getLegend();
        legendExpenditure.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//垂直的对齐方式(上)
        legendExpenditure.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legendExpenditure.setOrientation(Legend.LegendOrientation.VERTICAL);
        legendExpenditure.setDrawInside(false);
        legendExpenditure.setEnabled(false);  //不显示图例
    }

    @Override
    protected void initData() {
        // Must run before loadData, because loadData calls this presenter directly.
        presenter = new LedgerChartPresenter();
        setPresenters(presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ledger_chart;
    }

    /**
     * Can be called again to refresh, since every result fully rebuilds both sections.
     */
    public void loadData() {
        presenter.loadChartData();
    }

    @Override
    public void showChartData(LedgerChartBean ledgerChartBean) {

        // When income is null the whole income section is hidden, and its old chart and tags are
        // left as they were.
        if (ObjectUtils.isNotEmpty(ledgerChartBean.getIncome())) {
            LedgerChartIncomeLl.setVisibility(View.VISIBLE);
            // A non-numeric amount makes parseDouble throw, which ends this method before either
            // chart is rebuilt.
            LedgerChartIncomeNumTv.setText("收入 " + NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(ledgerChartBean.getIncome().getAmount())));

            // 初始化数据
            IncomeEntries.clear();
            // Old tags are removed so that a reload does not append a second set.
            LedgerChartIncomeDescriptionFl.removeAllViews();

            List<LedgerChartBean.IncomeBean.PieChartRatioBean> pieChartRatio = ledgerChartBean.getIncome().getPieChartRatio();
            // This local list shadows the palette field, which is why the loop reads the palette
            // through this.colors.
            ArrayList<Integer> colors = new ArrayList<Integer>();
            for (int i = 0; i < pieChartRatio.size(); i++) {
                // Each percentage string is parsed as a float; an empty list leaves the data set
                // with no slices.
                IncomeEntries.add(new PieEntry(Float.parseFloat(pieChartRatio.get(i).getPercentage())));
                // More than 15 categories wrap around, reusing the palette and colorIV from the
                // start.
                colors.add(this.colors.get(i % this.colors.size()));
                // Uses the same index i as the slice color, so tag i takes its icon from the same
                // palette position as slice i.
                LedgerChartIncomeDescriptionFl.addView(createDescriptionView(colorIV.get(i % colorIV.size()), pieChartRatio.get(i).getCategory()));
            }

            // The label is empty because the legend is disabled; the tag row plays that role
            // instead.
            PieDataSet dataSet = new PieDataSet(IncomeEntries, "");
            dataSet.setColors(colors);//设置颜色
            PieData pieData = new PieData(dataSet);
            // Formats the values produced by setUsePercentValues so they are shown with a percent
            // sign.
            PercentFormatter formatter = new PercentFormatter(LedgerChartIncomeChartPc, true);
            pieData.setValueFormatter(formatter);
            pieData.setValueTextSize(13f);
            pieData.setValueTextColor(getResources().getColor(R.color.white_ffffff));
            pieData.setDrawValues(true);
            // setData replaces whatever data set the chart held before.
            LedgerChartIncomeChartPc.setData(pieData);
            // undo all highlights
            LedgerChartIncomeChartPc.highlightValues(null);
            //刷新
            LedgerChartIncomeChartPc.invalidate();
        } else {
            LedgerChartIncomeLl.setVisibility(View.GONE);
        }


        // Same steps as the income section, applied to expenditure and its own chart, tag row and
        // entry list.
        if (ObjectUtils.isNotEmpty(ledgerChartBean.getExpenditure())) {
            LedgerChartExpenditureLl.setVisibility(View.VISIBLE);
            LedgerChartExpenditureNumTv.setText("支出 " + NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(ledgerChartBean.getExpenditure().getAmount())));
            // 初始化数据
            ExpenditureEntries.clear();
            LedgerChartExpenditureDescriptionFl.removeAllViews();
            List<LedgerChartBean.ExpenditureBean.PieChartRatioBeanX> pieChartRatio2 = ledgerChartBean.getExpenditure().getPieChartRatio();
            ArrayList<Integer> colors2 = new ArrayList<Integer>();

            for (int i = 0; i < pieChartRatio2.size(); i++) {
                ExpenditureEntries.add(new PieEntry(Float.parseFloat(pieChartRatio2.get(i).getPercentage())));
                // Here colors is the palette field, since this branch declares no local of that
                // name; for example, entry i = 16 takes 16 % 15 = 1, the second color and
                // ledger_chart_color2.
                colors2.add(colors.get(i % colors.size()));
                LedgerChartExpenditureDescriptionFl.addView(createDescriptionView(colorIV.get(i % colorIV.size()), pieChartRatio2.get(i).getCategory()));
            }

            PieDataSet dataSetExpenditure = new PieDataSet(ExpenditureEntries, "");
            dataSetExpenditure.setColors(colors2);//设置颜色
            PieData pieData2 = new PieData(dataSetExpenditure);
            PercentFormatter formatter2 = new PercentFormatter(LedgerChartExpenditureChartPc, true);
            pieData2.setValueFormatter(formatter2);
            pieData2.setValueTextSize(13f);
            pieData2.setValueTextColor(getResources().getColor(R.color.white_ffffff));
            pieData2.setDrawValues(true);
            LedgerChartExpenditureChartPc.setData(pieData2);
            // undo all highlights
            LedgerChartExpenditureChartPc.highlightValues(null);
            //刷新
            LedgerChartExpenditureChartPc.invalidate();


        } else {
            // Hides only the expenditure section, so the income section can still show on its own.
            LedgerChartExpenditureLl.setVisibility(View.GONE);
        }
    }

    /**
     * 创建标签
     */
    private View createDescriptionView(Integer iconRes, String desc) {
        // A new view is built on every call; it needs the fragment to be attached, because it uses
        // activity and getResources.
        tvDesc = new SuperTextView(activity);
        tvDesc.setTextColor(getResources().getColor(R.color.black_000000));
        tvDesc.setTextSize(12f);
        tvDesc.setShowState(true);
        tvDesc.setDrawableMode(SuperTextView.DrawableMode.LEFT);//drawable显示在左侧
        // The icon is a 15dp square, and the 25dp left padding set below leaves room for it left
        // of the text.
        tvDesc.setDrawableWidth((float) DisplayUtil.dip2px(15f));
        tvDesc.setDrawableHeight((float) DisplayUtil.dip2px(15f));
        tvDesc.setPadding(DisplayUtil.dip2px(25f), 0, DisplayUtil.dip2px(5f), 0);//设置padding
        tvDesc.setDrawablePaddingLeft((float) DisplayUtil.dip2px(1f));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, unlike the dip2px values above, so the gap between tags
        // changes with screen density.
        layoutParams.setMargins(15, 15, 15, 0);
        tvDesc.setLayoutParams(layoutParams);
        tvDesc.setText(desc);
        tvDesc.setDrawable(iconRes);
        return tvDesc;
    }
}
