/*
 * Shows the ledger's flow records as one scrolling list of months. initData creates the presenter.
 * initViews then sets up the list and asks the presenter for a refresh load, so the presenter must
 * exist before initViews runs. The presenter answers through showTurnover, which turns the year
 * groups it is given into month rows and installs a new adapter over them.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.adapter.LedgerTurnoverAdapter;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerTurnoverBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerTurnoverContract;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.presenter.LedgerTurnoverPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流水
 */
public class LedgerTurnoverFragment extends BaseNetFragment implements LedgerTurnoverContract.View{

    @BindView(R.id.ledger_turnover_rv)
    RecyclerView ledgerTurnoverRv;
    private LedgerTurnoverPresenter presenter;
    private List<LedgerTurnoverBean> turnovers = new ArrayList<>();
    private List<LedgerTurnoverBean.MonthBean> months = new ArrayList<>();
    /**
     * Scratch holder for the month being built in showTurnover; after a call it points at the last
     * month added.
     */
    private LedgerTurnoverBean.MonthBean currentMonth;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ledger_turnover;
    }

    private void initRecyclerView() {
        ledgerTurnoverRv.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    protected void initViews() {
        initRecyclerView();
        loadData();
    }

    @Override
    protected void initData() {
        presenter = new LedgerTurnoverPresenter();
        setPresenters(presenter);
    }

    /**
     * Always requests a refresh, so the presenter restarts its paging state. It throws a
     * NullPointerException if called before initData has created the presenter.
     */
    public void loadData() {
        presenter.loadTurnover(true);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showTurnover(List<LedgerTurnoverBean> turnovers, boolean isAdd) {
        // Both lists are emptied first, so each call replaces the whole display rather than
        // appending to it.
        months.clear();
        this.turnovers.clear();
        this.turnovers.addAll(turnovers);
        // flatten the years into one list of months, each carrying its year
        for (int i=0;i<this.turnovers.size();i++){
            for (int j=0;j<this.turnovers.get(i).getMonth().size();j++){
                // Each month is copied into a new object, so the year can be set on it without
                // touching the bean it came from. Example: one year with 3 months and another with
                // 2 give 5 rows, in the order the server sent them.
                currentMonth = new LedgerTurnoverBean.MonthBean();
                currentMonth.setDate(this.turnovers.get(i).getMonth().get(j).getDate());
                currentMonth.setYear(this.turnovers.get(i).getYear());
                currentMonth.setRecords(this.turnovers.get(i).getMonth().get(j).getRecords());
                months.add(currentMonth);
            }
        }
        // A new adapter is built on every call, over the months list this fragment owns.
        LedgerTurnoverAdapter adapter = new LedgerTurnoverAdapter(activity, months);
        ledgerTurnoverRv.setAdapter(adapter);
    }
}
