/*
 * Shows a ledger screen: a header with balance, income and expenditure, and a pager with a
 * turnover tab and a chart tab. LedgerPresenter loads the ledger on start and on every resume and
 * answers through showLedger, or through showNoData, which switches the header to an empty state.
 * The two tab buttons move the pager and restyle each other, the note button opens an input sheet
 * once permissions are granted, and refresh events tagged ledger make both fragments reload their
 * own data.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.robinhood.ticker.TickerView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseRefreshEvent;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.NoScrollViewPager;
import com.dradafen.xgzh.xgzh_user_side.common.pop.ShareWxPop;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment.LiveInteractFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerContract;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.fragment.LedgerChartFragment;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.fragment.LedgerInputFragment;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.fragment.LedgerTurnoverFragment;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.presenter.LedgerPresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LedgerActivity extends BaseNetActivity implements LedgerContract.View, LiveInteractFragment.ShowMsgListener {
    @BindView(R.id.ledger_chart_stv)
    SuperTextView ChartStv;
    @BindView(R.id.ledger_expenditure_tv)
    TickerView ExpenditureTv;
    @BindView(R.id.ledger_income_and_expenses_ll)
    LinearLayout IncomeAndExpensesLl;
    @BindView(R.id.ledger_income_tv)
    TickerView IncomeTv;
    @BindView(R.id.ledger_money_tv)
    TickerView MoneyTv;
    @BindView(R.id.ledger_no_data)
    LinearLayout NoData;
    @BindView(R.id.ledger_title_bg)
    RelativeLayout TitleBg;
    @BindView(R.id.ledger_title_tv)
    TextView TitleTv;
    @BindView(R.id.ledger_turnover_stv)
    SuperTextView TurnoverStv;
    @BindView(R.id.ledger_unit_tv)
    TextView UnitTv;
    @BindView(R.id.ledger_vp)
    NoScrollViewPager Vp;
    private LedgerChartFragment chartFragment;
    private LedgerInputFragment inputFragment;
    private LedgerTurnoverFragment turnoverFragment;
    ShareWxPop shareWxPop;
    /**
     * Order matters: index 0 is the turnover fragment and index 1 is the chart fragment, matching
     * the setCurrentItem calls in onViewClicked.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private LedgerPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ledger;
    }

    @Override
    protected void initViews() {
        // onCreate calls initFragmentsAndViews, which already uses this presenter, so it must be
        // assigned here before that point; setPresenters registers it with the base class.
        this.presenter = new LedgerPresenter();
        setPresenters(this.presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyleUtils.setTransparentStatusBar(this.activity);
        StyleUtils.setStatusBarDarkMode(this, true);
        // Registration here is paired with unregistration in onDestroy, and ledgerUpToDate
        // receives events only between the two.
        EventBusUtil.registerIfNotRegistered(this);
        initFragmentsAndViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity returns to the foreground; on first start this follows
        // the load already started in initFragmentsAndViews, so two requests are made.
        this.presenter.loadLedger();
    }

    private void initFragmentsAndViews() {
        this.turnoverFragment = new LedgerTurnoverFragment();
        this.chartFragment = new LedgerChartFragment();
        this.mFragments.add(this.turnoverFragment);
        this.mFragments.add(this.chartFragment);
        this.Vp.setAdapter(new FragmentAdapter(getSupportFragmentManager(), this.mFragments));
        this.shareWxPop = new ShareWxPop(this);
        this.presenter.loadLedger();
        // This is the starting size before any data arrives; showLedger raises it to 38dp, and
        // showNoData leaves whatever size is current.
        this.MoneyTv.setTextSize(DisplayUtil.dip2px(24.0f));
    }

    @Override
    public void onMsgClicked() {
    }

    @Override
    public void onShareClicked() {
    }

    @OnClick({R.id.ledger_back_iv, R.id.ledger_share_iv, R.id.ledger_make_a_note_tv, R.id.ledger_turnover_stv, R.id.ledger_chart_stv})
    public void onViewClicked(View view) {
        // The chart and turnover buttons restyle the tabs before moving the pager, so the
        // highlighted button always matches the page shown.
        switch (view.getId()) {
            case R.id.ledger_back_iv:
                finish();
                return;
            case R.id.ledger_chart_stv:
                selectChartTab();
                this.Vp.setCurrentItem(1);
                return;
            case R.id.ledger_make_a_note_tv:
                openLedgerInput();
                return;
            case R.id.ledger_share_iv:
                // Sets fixed share content each time, then shows the popup from the bottom of the
                // screen.
                if (this.shareWxPop != null) {
                    this.shareWxPop.setShareInfo("YOUR_MINI_PROGRAM_ID", "", R.drawable.bg_applets_cover, "信鸽实用工具，记录信鸽驯养、参赛收支", "");
                    this.shareWxPop.showAtBottom();
                    return;
                }
                return;
            case R.id.ledger_turnover_stv:
                selectTurnoverTab();
                this.Vp.setCurrentItem(0);
                return;
            default:
                return;
        }
    }

    // Voice input needs audio and storage permissions.
    private void openLedgerInput() {
        // The input sheet is created only after the permissions are granted; no other callback is
        // overridden, so a denial shows nothing.
        PermissionsUtil.PermissionListener mPermissionListener = new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                LedgerActivity.this.inputFragment = new LedgerInputFragment();
                // showNow adds the fragment synchronously, and a fresh instance is made on every
                // grant.
                LedgerActivity.this.inputFragment.showNow(LedgerActivity.this.getSupportFragmentManager(), "");
            }
        };
        PermissionsUtil.requestPermissions(this, mPermissionListener, "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * Passes yellow and the selected book icon to the turnover button's l and c with white text,
     * and white with the default chart icon and yellow text to the chart button; selectChartTab
     * swaps the two.
     */
    private void selectTurnoverTab() {
        this.TurnoverStv.setSolid(getResources().getColor(R.color.yellow_FEA94A));
        this.TurnoverStv.setDrawable(R.drawable.icon_bookkeeping_icon_book_sel);
        this.TurnoverStv.setTextColor(getResources().getColor(R.color.white_ffffff));
        this.ChartStv.setSolid(getResources().getColor(R.color.white_ffffff));
        this.ChartStv.setDrawable(R.drawable.icon_bookkeeping_icon_chart_def);
        this.ChartStv.setTextColor(getResources().getColor(R.color.yellow_FEA94A));
    }

    private void selectChartTab() {
        this.TurnoverStv.setSolid(getResources().getColor(R.color.white_ffffff));
        this.TurnoverStv.setDrawable(R.drawable.icon_bookkeeping_icon_book_def);
        this.TurnoverStv.setTextColor(getResources().getColor(R.color.yellow_FEA94A));
        this.ChartStv.setSolid(getResources().getColor(R.color.yellow_FEA94A));
        this.ChartStv.setDrawable(R.drawable.icon_bookkeeping_icon_chart_sel);
        this.ChartStv.setTextColor(getResources().getColor(R.color.white_ffffff));
    }

    @Override
    public void showLedger(LedgerBean data) {
        // The tabs, unit label, income and expense row and pager appear and the no-data panel is
        // hidden, which undoes showNoData.
        this.TurnoverStv.setVisibility(View.VISIBLE);
        this.ChartStv.setVisibility(View.VISIBLE);
        this.UnitTv.setVisibility(View.VISIBLE);
        this.IncomeAndExpensesLl.setVisibility(View.VISIBLE);
        this.Vp.setVisibility(View.VISIBLE);
        this.NoData.setVisibility(View.GONE);
        this.TitleBg.setBackgroundResource(R.drawable.bg_bookkeeping_bg_yellow);
        this.TitleTv.setText("账本结余");
        this.MoneyTv.setTextSize(DisplayUtil.dip2px(38.0f));
        // Double.parseDouble throws NullPointerException for null and NumberFormatException for
        // non-numeric text, so each of these three fields must hold a number.
        this.MoneyTv.setText(NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(data.getBalance())));
        this.IncomeTv.setTextSize(DisplayUtil.dip2px(17.0f));
        // Income and expenditure carry the unit suffix in their own text, appended after
        // formatting.
        this.IncomeTv.setText(NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(data.getIncome())) + " 元");
        this.ExpenditureTv.setTextSize(DisplayUtil.dip2px(17.0f));
        this.ExpenditureTv.setText(NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(data.getExpenditure())) + " 元");
    }

    // Shows the empty state when there is no ledger data.
    @Override
    public void showNoData() {
        // Unlike showLedger, this leaves the pager's visibility as it is.
        this.NoData.setVisibility(View.VISIBLE);
        this.MoneyTv.setText("记录辉煌时刻");
        this.TitleBg.setBackgroundResource(R.drawable.bg_bookkeeping_bg_gray);
        this.TitleTv.setText("信鸽纵横语音记账");
        this.IncomeAndExpensesLl.setVisibility(View.GONE);
        this.TurnoverStv.setVisibility(View.GONE);
        this.ChartStv.setVisibility(View.GONE);
        this.UnitTv.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ledgerUpToDate(BaseRefreshEvent event) {
        // Only events tagged ledger matter; the fragments reload themselves, while the header
        // totals are refreshed by onResume, not here.
        if ("ledger".equals(event.getRefreshTag())) {
            if (this.turnoverFragment != null) {
                this.turnoverFragment.loadData();
            }
            if (this.chartFragment != null) {
                this.chartFragment.loadData();
            }
        }
    }
}
