/*
 * Shows two doughnut pie charts, one for income and one for expenditure, each followed by a flow
 * layout of labels that serves as its legend. initData first configures both charts and fills the
 * colour and icon palettes, then asks the presenter for data. The presenter reports back through
 * showChart, which rebuilds each section from scratch. A section whose part of the bean is empty
 * is hidden. Otherwise its old slices and labels are cleared, one slice and one label are added
 * per ratio item using the same palette index, and the chart is redrawn.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.e.j;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AmountFormatUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.util.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.ledger.contract.LedgerChartContract;
import com.dradafen.xgzh.xgzh_user_side.ledger.bean.LedgerChartBean;
import com.dradafen.xgzh.xgzh_user_side.ledger.presenter.LedgerChartPresenter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 账本收支饼图
 */
public class LedgerChartFragment extends BaseNetFragment implements LedgerChartContract.ChartView {
    /**
     * ButterKnife fills these fields from fragment_ledger_chart; they stay null until binding, so
     * setupCharts and showChart depend on it having happened.
     */
    @BindView(R.id.Ledger_Chart_income_ll)
    LinearLayout LedgerChartIncomeLl;
    @BindView(R.id.Ledger_Chart_expenditure_ll)
    LinearLayout LedgerChartExpenditureLl;
    @BindView(R.id.Ledger_Chart_income_chart_pc)
    PieChart LedgerChartIncomeChartPc;
    @BindView(R.id.Ledger_Chart_expenditure_chart_pc)
    PieChart LedgerChartExpenditureChartPc;
    @BindView(R.id.Ledger_Chart_income_description_fl)
    FlowLayout LedgerChartIncomeDescriptionFl;
    @BindView(R.id.Ledger_Chart_expenditure_description_fl)
    FlowLayout LedgerChartExpenditureDescriptionFl;
    @BindView(R.id.Ledger_Chart_income_num_tv)
    TextView LedgerChartIncomeNumTv;
    @BindView(R.id.Ledger_Chart_expenditure_num_tv)
    TextView LedgerChartExpenditureNumTv;

    /**
     * Set in initPresenter; loadData dereferences it, so initPresenter must have run before
     * initData.
     */
    private LedgerChartPresenter presenter;

    /**
     * Holds only the most recently built label, since every createDescriptionView call overwrites
     * it.
     */
    private SuperTextView descriptionView;

    /**
     * Reused across showChart calls and cleared before each rebuild, so repeated loads do not
     * stack slices.
     */
    private ArrayList<PieEntry> incomeEntries = new ArrayList<>();
    private ArrayList<PieEntry> expenditureEntries = new ArrayList<>();
    private ArrayList<Integer> colors = new ArrayList<>();
    /**
     * Holds drawable resource ids rather than colour values; setupCharts adds 15 entries here and
     * 15 to colors.
     */
    private ArrayList<Integer> icons = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ledger_chart;
    }

    @Override
    protected void initData() {
        // Order matters: the palettes filled here are read in showChart, which the data request
        // from loadData leads to.
        setupCharts();
        loadData();
    }

    /**
     * Appends to colors and icons without clearing them; a second call would grow each list to 30
     * with repeated entries.
     */
    private void setupCharts() {
        // 饼图颜色与图例色块按下标一一对应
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

        icons.add(R.drawable.ledger_chart_color1);
        icons.add(R.drawable.ledger_chart_color2);
        icons.add(R.drawable.ledger_chart_color3);
        icons.add(R.drawable.ledger_chart_color4);
        icons.add(R.drawable.ledger_chart_color5);
        icons.add(R.drawable.ledger_chart_color6);
        icons.add(R.drawable.ledger_chart_color7);
        icons.add(R.drawable.ledger_chart_color8);
        icons.add(R.drawable.ledger_chart_color9);
        icons.add(R.drawable.ledger_chart_color10);
        icons.add(R.drawable.ledger_chart_color11);
        icons.add(R.drawable.ledger_chart_color12);
        icons.add(R.drawable.ledger_chart_color13);
        icons.add(R.drawable.ledger_chart_color14);
        icons.add(R.drawable.ledger_chart_color15);

        // Percent mode draws each slice value as its share of the chart's total rather than the
        // raw number.
        LedgerChartIncomeChartPc.setUsePercentValues(true);
        LedgerChartIncomeChartPc.getDescription().setEnabled(true);
        // Hole and transparent circle share radius 50 (percent of the pie radius), so no
        // translucent ring shows around the white hole.
        LedgerChartIncomeChartPc.setHoleRadius(50);
        LedgerChartIncomeChartPc.setTransparentCircleRadius(50);
        LedgerChartIncomeChartPc.setDrawHoleEnabled(true);
        LedgerChartIncomeChartPc.setHoleColor(Color.WHITE);
        LedgerChartIncomeChartPc.setDrawCenterText(false);
        // Slice labels are off; category names appear in the flow layout under the chart instead.
        LedgerChartIncomeChartPc.setDrawEntryLabels(false);
        // Rotation, fling deceleration and tap highlighting are all disabled, leaving the chart
        // display-only.
        LedgerChartIncomeChartPc.setRotationEnabled(false);
        LedgerChartIncomeChartPc.setDragDecelerationEnabled(false);
        LedgerChartIncomeChartPc.setHighlightPerTapEnabled(false);
        // An empty-text Description replaces the default description text; the same instance is
        // reused for the expenditure chart below.
        Description description = new Description();
        description.setText("");
        LedgerChartIncomeChartPc.setDescription(description);
        LedgerChartIncomeChartPc.setEntryLabelColor(getResources().getColor(R.color.white_ffffff));

        // The built-in legend ends up switched off; the flow layouts filled in showChart take its
        // place.
        Legend l = LedgerChartIncomeChartPc.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.a(false);
        l.setEnabled(false);

        // Configured exactly like the income chart so both sections look alike.
        LedgerChartExpenditureChartPc.setUsePercentValues(true);
        LedgerChartExpenditureChartPc.getDescription().setEnabled(true);
        LedgerChartExpenditureChartPc.setHoleRadius(50);
        LedgerChartExpenditureChartPc.setTransparentCircleRadius(50);
        LedgerChartExpenditureChartPc.setDrawHoleEnabled(true);
        LedgerChartExpenditureChartPc.setHoleColor(Color.WHITE);
        LedgerChartExpenditureChartPc.setDrawCenterText(false);
        LedgerChartExpenditureChartPc.setDrawEntryLabels(false);
        LedgerChartExpenditureChartPc.setRotationEnabled(false);
        LedgerChartExpenditureChartPc.setDragDecelerationEnabled(false);
        LedgerChartExpenditureChartPc.setHighlightPerTapEnabled(false);
        LedgerChartExpenditureChartPc.setDescription(description);
        LedgerChartExpenditureChartPc.setEntryLabelColor(getResources().getColor(R.color.white_ffffff));

        Legend l1 = LedgerChartExpenditureChartPc.getLegend();
        l1.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l1.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l1.setOrientation(Legend.LegendOrientation.VERTICAL);
        l1.a(false);
        l1.setEnabled(false);
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Results come back through showChart, the ChartView callback this fragment implements.
        presenter.requestChartData();
    }

    @Override
    protected void initPresenter() {
        // Registered with the base fragment through addPresenter after construction.
        presenter = new LedgerChartPresenter();
        addPresenter(presenter);
    }

    @Override
    public void showChart(LedgerChartBean dataArray) {
        // An empty income part hides the whole income section; otherwise the section is made
        // visible and rebuilt.
        if (CollectionUtils.isNotEmpty(dataArray.getIncome())) {
            LedgerChartIncomeLl.setVisibility(View.VISIBLE);
            // The amount arrives as a string; parseDouble throws on an empty or non-numeric value
            // and on null, which would abort showChart before either chart is drawn.
            LedgerChartIncomeNumTv.setText("收入 " + AmountFormatUtils.format(Double.parseDouble(dataArray.getIncome().getAmount())));
            // Clearing old entries and labels first keeps a reload from adding to the previous
            // chart.
            incomeEntries.clear();
            LedgerChartIncomeDescriptionFl.removeAllViews();
            List<LedgerChartBean.IncomeBean.PieChartRatioBean> incomePieChartRatio = dataArray.getIncome().getPieChartRatio();
            // A fresh colour list per render, holding one colour per slice in slice order.
            ArrayList<Integer> setIncomeColors = new ArrayList<>();
            for (int y = 0; y < incomePieChartRatio.size(); y++) {
                // Each slice value is the server-sent percentage, re-normalised by percent mode;
                // e.g. values 30 and 20 are drawn as 60% and 40%.
                incomeEntries.add(new PieEntry(Float.parseFloat(incomePieChartRatio.get(y).getPercentage())));
                // The modulo wraps the 15-entry palettes: slice y = 15 reuses colour 0 and icon 0,
                // so each slice still matches its label.
                setIncomeColors.add(colors.get(y % colors.size()));
                LedgerChartIncomeDescriptionFl.addView(createDescriptionView(icons.get(y % icons.size()), incomePieChartRatio.get(y).getCategory()));
            }
            PieDataSet dataSet = new PieDataSet(incomeEntries, "");
            dataSet.setColors(setIncomeColors);
            PieData data = new PieData(dataSet);
            data.a(new j(LedgerChartIncomeChartPc, true));
            data.setValueTextSize((float) 13);
            data.c(getResources().getColor(R.color.white_ffffff));
            data.a(true);
            LedgerChartIncomeChartPc.setData(data);
            // highlightValues(null) clears any highlight left from earlier data, and invalidate
            // redraws with the new data set.
            LedgerChartIncomeChartPc.highlightValues(null);
            LedgerChartIncomeChartPc.invalidate();
        }else {
            LedgerChartIncomeLl.setVisibility(View.GONE);
        }

        // Mirrors the income branch but uses its own entry list and flow layout, so the two charts
        // never share slices or labels.
        if (CollectionUtils.isNotEmpty(dataArray.getExpenditure())) {
            LedgerChartExpenditureLl.setVisibility(View.VISIBLE);
            LedgerChartExpenditureNumTv.setText("支出 " + AmountFormatUtils.format(Double.parseDouble(dataArray.getExpenditure().getAmount())));
            expenditureEntries.clear();
            LedgerChartExpenditureDescriptionFl.removeAllViews();
            List<LedgerChartBean.ExpenditureBean.PieChartRatioBeanX> expenditurePieChartRatio = dataArray.getExpenditure().getPieChartRatio();
            ArrayList<Integer> setExpenditureColors = new ArrayList<>();
            for (int z = 0; z < expenditurePieChartRatio.size(); z++) {
                expenditureEntries.add(new PieEntry(Float.parseFloat(expenditurePieChartRatio.get(z).getPercentage())));
                // Same wrap-around as the income loop, e.g. z = 16 picks colour and icon index 1.
                setExpenditureColors.add(colors.get(z % colors.size()));
                LedgerChartExpenditureDescriptionFl.addView(createDescriptionView(icons.get(z % icons.size()), expenditurePieChartRatio.get(z).getCategory()));
            }
            PieDataSet dataSet1 = new PieDataSet(expenditureEntries, "");
            dataSet1.setColors(setExpenditureColors);
            PieData data1 = new PieData(dataSet1);
            data1.a(new j(LedgerChartExpenditureChartPc, true));
            data1.setValueTextSize((float) 13);
            data1.c(getResources().getColor(R.color.white_ffffff));
            data1.a(true);
            LedgerChartExpenditureChartPc.setData(data1);
            LedgerChartExpenditureChartPc.highlightValues(null);
            LedgerChartExpenditureChartPc.invalidate();
        }else {
            LedgerChartExpenditureLl.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a new legend label for each call, showing the category name and the palette drawable
     * chosen for that slice.
     */
    private View createDescriptionView(Integer imageId, String name) {
        descriptionView = new SuperTextView(context);
        descriptionView.setTextColor(getResources().getColor(R.color.black_000000));
        descriptionView.setTextSize(12);
        descriptionView.g(true);
        descriptionView.a(SuperTextView.b_2.LEFT);
        descriptionView.d(DensityUtils.dp2px((float) 15));
        descriptionView.f(DensityUtils.dp2px((float) 15));
        // Padding values are converted from dp, so this spacing scales with screen density.
        descriptionView.setPadding(DensityUtils.dp2px((float) 25), 0, DensityUtils.dp2px((float) 5), 0);
        descriptionView.h(DensityUtils.dp2px((float) 1));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, 15 each, unlike the dp-converted padding above, so they do
        // not scale with density.
        layoutParams.setMargins(15, 15, 15, 0);
        descriptionView.setLayoutParams(layoutParams);
        descriptionView.setText(name);
        descriptionView.g(imageId);
        return descriptionView;
    }
}
