/*
 * Shows business turnover records as one flat scrolling list. The presenter is created in
 * initPresenter and asked for data from initView. Results arrive through showTurnoverList, which
 * flattens per-year groups into month rows and installs a fresh adapter over them. The loading and
 * error callbacks do nothing.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.ledger.contract.LedgerTurnoverContract;
import com.dradafen.xgzh.xgzh_user_side.ledger.adapter.LedgerTurnoverAdapter;
import com.dradafen.xgzh.xgzh_user_side.ledger.bean.LedgerTurnoverBean;
import com.dradafen.xgzh.xgzh_user_side.ledger.presenter.LedgerTurnoverPresenter;

import java.util.ArrayList;
import java.util.List;

// 营业流水
public class LedgerTurnoverFragment extends BaseNetFragment implements LedgerTurnoverContract.View2 {
    @BindView(R.id.ledger_turnover_rv)
    RecyclerView ledgerTurnoverRv;

    private LedgerTurnoverPresenter presenter;
    /**
     * Raw groups from the last delivery and the flattened rows given to the adapter; both are
     * cleared on each delivery, so a call replaces the list rather than appending.
     */
    private List<LedgerTurnoverBean> turnoverBeans=new ArrayList<>();
    private List<LedgerTurnoverBean.MonthBean> monthBeans = new ArrayList<>();
    private LedgerTurnoverBean.MonthBean monthBean;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ledger_turnover;
    }

    @Override
    protected void initView() {
        initRecyclerView();
        loadData();
    }

    private void initRecyclerView() {
        ledgerTurnoverRv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Needs presenter to be set already, so initPresenter has to run before initView, otherwise
     * this throws NullPointerException.
     */
    public void loadData() {
        presenter.requestTurnover(true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    protected void initPresenter() {
        presenter = new LedgerTurnoverPresenter();
        addPresenter(presenter);

    }

    @Override
    public void showTurnoverList(List<LedgerTurnoverBean> list, boolean isRefresh) {
        monthBeans.clear();
        turnoverBeans.clear();
        turnoverBeans.addAll(list);
        // Each year's months become separate rows stamped with that year. For example, years with
        // 3 and 2 months give 5 rows in year-then-month order. An empty list gives an empty
        // adapter, and a group whose getMonth() is null throws.
        for(int i=0;i<turnoverBeans.size();i++){
            for(int j=0;j<turnoverBeans.get(i).getMonth().size();j++){
                monthBean=new LedgerTurnoverBean.MonthBean();
                monthBean.setDate(turnoverBeans.get(i).getMonth().get(j).getDate());
                monthBean.setYear(turnoverBeans.get(i).getYear());
                monthBean.setRecords(turnoverBeans.get(i).getMonth().get(j).getRecords());
                monthBeans.add(monthBean);
            }
        }

        // A new adapter is built on every delivery over the shared monthBeans list instead of
        // notifying an existing one.
        LedgerTurnoverAdapter adapter = new LedgerTurnoverAdapter(mContext, monthBeans);
        ledgerTurnoverRv.setAdapter(adapter);
    }

    @Override
    public void hideLoading() {

    }

}
