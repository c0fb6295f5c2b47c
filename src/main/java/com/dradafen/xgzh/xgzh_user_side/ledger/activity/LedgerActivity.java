/*
 * Shows the ledger: a balance with income and expenditure totals, or an empty state, above a pager
 * holding a turnover page and a chart page. showBalance and showNoData are the two view callbacks
 * that set the header, and the two tab buttons switch both their own styling and the pager page
 * together. A note is entered in LedgerInputFragment, which opens only after audio and storage
 * permissions are granted. A BaseRefreshEvent tagged "ledger" makes both pages reload, and
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.activity;

import android.Manifest.permission;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.b.a.c_2;
import com.b.a.i;
import com.coorchice.library.SuperTextView;
import com.robinhood.ticker.TickerView;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AmountFormatUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseRefreshEvent;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.common.pop.ShareWxPop;
import com.dradafen.xgzh.xgzh_user_side.custom.NoScrollViewPager;
import com.dradafen.xgzh.xgzh_user_side.ledger.contract.LedgerContract;
import com.dradafen.xgzh.xgzh_user_side.ledger.bean.LedgerBean;
import com.dradafen.xgzh.xgzh_user_side.ledger.presenter.LedgerPresenter;
import com.dradafen.xgzh.xgzh_user_side.ledger.fragment.LedgerChartFragment;
import com.dradafen.xgzh.xgzh_user_side.ledger.fragment.LedgerInputFragment;
import com.dradafen.xgzh.xgzh_user_side.ledger.fragment.LedgerTurnoverFragment;
import com.dradafen.xgzh.xgzh_user_side.live.fragment.LiveInteractFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LedgerActivity extends BaseNetActivity implements LedgerContract.LedgerView, LiveInteractFragment.InteractListener {


    @BindView(R.id.ledger_title_bg)
    RelativeLayout TitleBg;
    @BindView(R.id.ledger_title_tv)
    TextView TitleTv;
    @BindView(R.id.ledger_money_tv)
    TickerView MoneyTv;
    @BindView(R.id.ledger_unit_tv)
    TextView UnitTv;
    @BindView(R.id.ledger_income_and_expenses_ll)
    LinearLayout IncomeAndExpensesLl;
    @BindView(R.id.ledger_income_tv)
    TickerView IncomeTv;
    @BindView(R.id.ledger_expenditure_tv)
    TickerView ExpenditureTv;
    @BindView(R.id.ledger_turnover_stv)
    SuperTextView TurnoverStv;
    @BindView(R.id.ledger_chart_stv)
    SuperTextView ChartStv;
    @BindView(R.id.ledger_vp)
    NoScrollViewPager Vp;
    @BindView(R.id.ledger_no_data)
    LinearLayout NoData;

    /**
     * Kept so ledgerUpToDate can reload both pages directly.
     */
    private LedgerTurnoverFragment turnoverFragment;
    private LedgerChartFragment chartFragment;
    private LedgerPresenter presenter;
    ShareWxPop shareWxPop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ledger;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparentStatusBar(mActivity);

        StatusBarUtils.setStatusBarDarkFont(this, true);

        // Paired with the unregister in onDestroy; without it the bus would keep the destroyed
        // activity registered.
        EventBusHelper.register(this);

        initContent();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads every time the activity returns to the foreground; on first start this follows
        // the load already made in initContent.
        presenter.loadLedger();

    }

    private LedgerInputFragment inputFragment;
    /**
     * Order matters: index 0 is the turnover page and index 1 the chart page, matching the
     * setCurrentItem calls in onViewClicked.
     */
    private ArrayList<Fragment> fragments =new ArrayList<>();
    private void initContent(){
        turnoverFragment = new LedgerTurnoverFragment();
        chartFragment = new LedgerChartFragment();
        fragments.add(turnoverFragment);
        fragments.add(chartFragment);
        FragmentAdapter adapter=new FragmentAdapter(getSupportFragmentManager(),fragments);
        Vp.setAdapter(adapter);

        shareWxPop = new ShareWxPop(this);

        presenter.loadLedger();

        // Starting size before any data arrives; showBalance enlarges it to 38 dp, converted to
        // pixels the same way.
        MoneyTv.setTextSize(DensityUtils.dp2px(24.0F));

    }

    @Override
    protected void initPresenter() {
        presenter = new LedgerPresenter();
        addPresenter(presenter);
    }

    @OnClick({R.id.ledger_back_iv, R.id.ledger_share_iv, R.id.ledger_make_a_note_tv, R.id.ledger_turnover_stv, R.id.ledger_chart_stv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ledger_back_iv:
                finish();
                break;
            case R.id.ledger_share_iv:

                // The popup is created in initContent, so this check only skips a tap that comes
                // before that.
                if (shareWxPop !=null){
                    shareWxPop.setShareInfo("YOUR_MINI_PROGRAM_ID","",R.drawable.applets_cover,"信鸽实用工具，记录信鸽驯养、参赛收支","");
                    shareWxPop.showPop();
                }

                break;
            case R.id.ledger_make_a_note_tv:
                requestRecordPermission();
                break;
            case R.id.ledger_turnover_stv:
                // Tab styling and pager page are set together so they never disagree.
                selectTurnoverTab();
                Vp.setCurrentItem(0);
                break;
            case R.id.ledger_chart_stv:
                selectChartTab();
                Vp.setCurrentItem(1);
                break;
            default:
                break;
        }
    }


    private void requestRecordPermission() {

        i.a(mActivity).a(permission.RECORD_AUDIO, permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE).a(new c_2() {
            @Override
            public void a(List<String> permissions, boolean isAllGranted) {

                // A new input fragment is created on each full grant and shown at once with
                // showNow under an empty tag; a partial grant opens nothing.
                if (isAllGranted) {
                    inputFragment = new LedgerInputFragment();
                    inputFragment.showNow(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void b(List<String> permissions, boolean isAllGranted) {
                // This callback always toasts and closes the activity, whatever list it receives.
                ToastUtils.showShort((CharSequence) "没有权限,请开启权限后重新进入页面");
                finish();
            }
        });

    }

    /**
     * The two tab methods are mirror images: the chosen tab gets yellow passed to a, its _sel icon
     * and white text, the other gets white, its _def icon and yellow text, so a colour change must
     * be made in both.
     */
    private void selectChartTab() {
        TurnoverStv.a(getResources().getColor(R.color.white_ffffff));
        TurnoverStv.g(R.drawable.bookkeeping_icon_book_def);
        TurnoverStv.setTextColor(getResources().getColor(R.color.yellow_FEA94A));

        ChartStv.a(getResources().getColor(R.color.yellow_FEA94A));
        ChartStv.g(R.drawable.bookkeeping_icon_chart_sel);
        ChartStv.setTextColor(getResources().getColor(R.color.white_ffffff));
    }

    private void selectTurnoverTab() {
        TurnoverStv.a(getResources().getColor(R.color.yellow_FEA94A));
        TurnoverStv.g(R.drawable.bookkeeping_icon_book_sel);
        TurnoverStv.setTextColor(getResources().getColor(R.color.white_ffffff));

        ChartStv.a(getResources().getColor(R.color.white_ffffff));
        ChartStv.g(R.drawable.bookkeeping_icon_chart_def);
        ChartStv.setTextColor(getResources().getColor(R.color.yellow_FEA94A));
    }

    @Override
    public void showBalance(LedgerBean data) {
        // Restores every view that showNoData hides, plus the pager, before filling in amounts.
        TurnoverStv.setVisibility(View.VISIBLE);
        ChartStv.setVisibility(View.VISIBLE);
        UnitTv.setVisibility(View.VISIBLE);
        IncomeAndExpensesLl.setVisibility(View.VISIBLE);
        Vp.setVisibility(View.VISIBLE);
        NoData.setVisibility(View.GONE);


        TitleBg.setBackgroundResource(R.drawable.bookkeeping_bg_yellow);
        TitleTv.setText("账本结余");

        MoneyTv.setTextSize(DensityUtils.dp2px(38.0F));
        // Each amount is parsed with Double.parseDouble, so a non-numeric string throws
        // NumberFormatException and null throws NullPointerException; e.g. "1200.5" becomes 1200.5
        // before AmountFormatUtils formats it.
        MoneyTv.setText(AmountFormatUtils.format(Double.parseDouble(data.getBalance())));

        IncomeTv.setTextSize(DensityUtils.dp2px(17.0F));
        // Income and expenditure get the " 元" suffix inline, while the balance gets none here.
        IncomeTv.setText(AmountFormatUtils.format(Double.parseDouble(data.getIncome())) + " 元");

        ExpenditureTv.setTextSize(DensityUtils.dp2px(17.0F));
        ExpenditureTv.setText(AmountFormatUtils.format(Double.parseDouble(data.getExpenditure())) + " 元");
    }

    @Override
    public void showNoData() {
        NoData.setVisibility(View.VISIBLE);
        // MoneyTv shows a prompt instead of an amount; the pager's visibility is left unchanged.
        MoneyTv.setText("记录辉煌时刻");
        TitleBg.setBackgroundResource(R.drawable.bookkeeping_bg_gray);
        TitleTv.setText("信鸽纵横语音记账");
        IncomeAndExpensesLl.setVisibility(View.GONE);
        TurnoverStv.setVisibility(View.GONE);
        ChartStv.setVisibility(View.GONE);
        UnitTv.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ledgerUpToDate(BaseRefreshEvent event) {
        // Only events tagged "ledger" reload the pages; a null tag is ignored because equals is
        // called on the literal.
        if ("ledger".equals(event.getRefreshTag())) {
            // Both fragments are created in initContent, so these checks only matter for an event
            // delivered before it runs.
            if (turnoverFragment != null) {
                turnoverFragment.refreshData();
            }
            if (chartFragment != null) {
                chartFragment.loadData();
            }
        }
    }

    @Override
    public void onInputDismissed() {

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }
}
