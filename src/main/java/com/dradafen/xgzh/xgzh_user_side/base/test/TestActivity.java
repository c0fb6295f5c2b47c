/*
 * Test screen for the network layer and a paged table. initViews creates TestPresenter and
 * registers it; onCreate calls initData after super.onCreate, which requests page 1. showPageList
 * fills titles and rows from the response, keeps the page bean for the left and right buttons, and
 * on the first result builds the header and RecyclerView with measured column widths; later pages
 * only refresh the adapter. showEmpty, showLoading and showContent only toggle the two paging
 * buttons.
 */
package com.dradafen.xgzh.xgzh_user_side.base.test;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.test.adapter.TestAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.test.bean.FiledBean;
import com.dradafen.xgzh.xgzh_user_side.base.test.bean.TestLoginBean;
import com.dradafen.xgzh.xgzh_user_side.base.test.contract.TestContract;
import com.dradafen.xgzh.xgzh_user_side.base.test.presenter.TestPresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.MeasureUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseNetActivity implements TestContract.View {

    TestPresenter presenter;
    @BindView(R.id.btn_test)
    Button mBtnTest;
    @BindView(R.id.rv_test)
    RecyclerView mRvTest;
    @BindView(R.id.eh_test)
    ExcelCellLayout mEclTest;
    @BindView(R.id.test_left)
    Button mTestLeft;
    @BindView(R.id.test_right)
    Button mTestRight;
    private List<String> titles;
    private List<List<String>> rows;
    TestAdapter adapter;
    /**
     * Column widths shared by the header and the row adapter; assigned only in initTable.
     */
    private List<Integer> widths;
    /**
     * Last response page, read by the paging buttons to work out the next request.
     */
    private BasePageBean pageBean;

    @Override
    public void showLogin(TestLoginBean bean) {
        LogUtils.d("访问成功了");
    }

    @Override
    protected void initViews() {
        presenter = new TestPresenter();
        setPresenters(presenter);
    }

    @OnClick(R.id.btn_test)
    public void clickTest(View view) {
        XgRequestBean xgRequestBean = new XgRequestBean();
        xgRequestBean.add("mobile", "13800000000");
        xgRequestBean.add("password", "PASSWORD_PLACEHOLDER");
        // Builds a request body from the mobile and password pairs and passes it to the
        // presenter's login.
        presenter.login(xgRequestBean.getFinalRequestBody());
    }

    @Override
    public void showEmpty() {
        // The empty state shows both paging buttons.
        mTestLeft.setVisibility(View.VISIBLE);
        mTestRight.setVisibility(View.VISIBLE);
    }

    protected void initData() {
        titles = new ArrayList<>();

        rows = new ArrayList<>();
        // Both lists are created before the first page is requested, because showPageList adds
        // into them.
        presenter.loadPage(1, 1, "1202785671728705537", "");

    }


    @Override
    public void showLoading() {
        // While loading, the left button hides but keeps its space, since INVISIBLE still takes up
        // layout room.
        mTestLeft.setVisibility(View.INVISIBLE);
        mTestRight.setVisibility(View.VISIBLE);
    }

    protected void initTable() {
        //自动计算的列宽
        widths = MeasureUtil.calculateColumnWidths(activity, titles, rows, 13);
        mEclTest.setCellDatas(titles);
        mEclTest.setCellWidths(widths);
        mEclTest.setCellTextColor(getResources().getColor(R.color.gray_A1A1A1));
        mEclTest.refreshCells();
        adapter = new TestAdapter(activity, R.layout.item_excel_cell_adapter, rows, widths);
        mRvTest.setLayoutManager(new LinearLayoutManager(activity));
        mRvTest.setAdapter(adapter);


    }

    /**
     * The table has no pull-to-refresh, so there is nothing to end.
     */
    @Override
    public void finishRefresh() {
    }

    @Override
    public void showNoMoreData() {
        mTestRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void resetNoMoreData() {
        mTestRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        // The content state hides the right button instead of the left one.
        mTestLeft.setVisibility(View.VISIBLE);
        mTestRight.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test;
    }

    @OnClick({R.id.test_left, R.id.test_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.test_left: {
                // Left asks for the page before the current one; on page 3 it requests page 2.
                presenter.loadPage(pageBean.getCurrPage() - 1, 1, "1202785671728705537", "");
                break;
            }
            case R.id.test_right: {
                // Right asks for the page after the current one; on page 3 it requests page 4.
                presenter.loadPage(pageBean.getCurrPage() + 1, 1, "1202785671728705537", "");
                break;
            }
        }
    }

    @Override
    public void showPageList(BaseDataBean<FiledBean<List<String>>> bean) {
        titles.clear();
        titles.addAll(bean.getData().getTitleList());
        // Rows are cleared before the refill so each response replaces the previous page's rows.
        rows.clear();
        rows.addAll(bean.getData().getList());
        pageBean = bean.getData();
        // widths is assigned only in initTable, so an empty check here means the table has not
        // been built yet and this is the first response.
        if (CollectionUtil.isListEmpty(widths)) {
            initTable();
        } else {
            // Later pages reuse the existing adapter and column widths, and only a notify is sent
            // after rows is refilled.
            adapter.notifyDataSetChanged();
        }
    }
}
