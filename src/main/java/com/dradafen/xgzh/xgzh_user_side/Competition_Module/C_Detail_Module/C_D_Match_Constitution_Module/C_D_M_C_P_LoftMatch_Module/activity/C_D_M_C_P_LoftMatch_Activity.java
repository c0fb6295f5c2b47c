/*
 * Shows the lofts of the current match in a list and lets the user filter them by a search
 * keyword. Requests go through LoftMatchPresenter with the keyword and the match id from
 * SugarConst, and results come back through showLoftList. That method refills the single loftList
 * shared with the adapter and sorts it by the upper-cased pinyin of each area name. A floating
 * label follows the area name of the row at the top of the list. The presenter must exist before
 * any request, and loftList must exist before initLoftViews builds the adapter.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.activity;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.contract.LoftMatchContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.adapter.C_D_M_C_P_LoftMatch_Adapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.bean.LoftMatchLoftInfoBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.presenter.LoftMatchPresenter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.PinyinUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class C_D_M_C_P_LoftMatch_Activity extends BaseNetActivity implements LoftMatchContract.LoftMatchView{

    @BindView(R.id.C_D_M_C_P_LoftMatch_recycleview)
    RecyclerView mCDMCPLoftMatchRecycleView;

    @BindView(R.id.C_D_M_C_P_LoftMatch_search_ed)
    ClearEditText mCDMCPLoftMatchSeatchEd;

    @BindView(R.id.C_D_M_C_P_LoftMatch_float_show_tv)
    TextView mCDMCPLoftMatch_FloatShowTv;

    @BindView(R.id.C_D_M_C_P_LoftMatch_SmartRefresh)
    SmartRefreshLayout mCDMCPLoftMatchSmartRefresh;

    /**
     * The adapter holds this same instance, so results are cleared and refilled in place.
     * Assigning a new list here would leave the adapter showing the old rows.
     */
    List<LoftMatchLoftInfoBean> loftList;

    private int pageIndex;
    private boolean isLoading;

    private LoftMatchPresenter presenter;
    private C_D_M_C_P_LoftMatch_Adapter adapter;



    //搜索关键字
    private String searchKeyword = "";

    @Override
    protected int getLayoutResId() {
        // Supplies the layout that the base activity inflates for this screen.
        return R.layout.activity_c__d__m__c__p__loft_match_;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before initLoftViews, which hands this list to the adapter.
        loftList = new ArrayList<>();
        // Views and the adapter are set up before the first request, so showLoftList can later
        // notify the adapter.
        initLoftViews();
        loadData();
    }

    /**
     * Requests only when a match id is set; otherwise nothing is fetched and the list stays empty.
     * The first call sends the initial empty keyword.
     */
    private void loadData() {
        if(!TextUtils.isEmpty(SugarConst.getMatchId()))
            presenter.requestLoftList(searchKeyword,SugarConst.getMatchId());
    }

    private void initLoftViews() {
        //搜索监听和清空监听
        mCDMCPLoftMatchSeatchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a request. The keyword is saved in
                // the field so that later requests reuse it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = mCDMCPLoftMatchSeatchEd.getText().toString();
                    KeyboardUtils.hideSoftInput(activity);
                    if(!TextUtils.isEmpty(SugarConst.getMatchId()))
                        presenter.requestLoftList(searchKeyword,SugarConst.getMatchId());
                }

                // Returns true for every action, including the search action, so the event is
                // always consumed here.
                return true;
            }
        });

        // Clearing the box resets the keyword to empty and requests again, which restores the list
        // that was shown before any search.
        mCDMCPLoftMatchSeatchEd.setClearListener(new ClearEditText.ClearListener() {
            @Override
            public void onClear() {
                searchKeyword = "";
                KeyboardUtils.hideSoftInput(activity);
                if(!TextUtils.isEmpty(SugarConst.getMatchId()))
                    presenter.requestLoftList(searchKeyword,SugarConst.getMatchId());
            }
        });


        //禁止刷新和加载新的数据
        mCDMCPLoftMatchSmartRefresh.setEnableRefresh(false);
        mCDMCPLoftMatchSmartRefresh.setEnableLoadMore(false);


        // The adapter is created only when the RecyclerView was bound, and it receives the shared
        // loftList.
        if(mCDMCPLoftMatchRecycleView != null){
            mCDMCPLoftMatchRecycleView.setLayoutManager(new LinearLayoutManager(C_D_M_C_P_LoftMatch_Activity.this));
            adapter = new C_D_M_C_P_LoftMatch_Adapter(C_D_M_C_P_LoftMatch_Activity.this,loftList);
            mCDMCPLoftMatchRecycleView.setAdapter(adapter);
        }



        if(mCDMCPLoftMatchRecycleView != null){
            mCDMCPLoftMatchRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Guards against a RecyclerView that has no layout manager attached.
                    if(linearLayoutManager == null)
                        return;
                    // 获取第一个可见的item位置
                    int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition returns -1 when no row is visible, hence the
                    // check. For example, when row 5 reaches the top, the label shows
                    // loftList.get(5).getAreaName().
                    if(loftList.size() > 0 && findFirstVisibleItemPosition >= 0){
                        String abName = loftList.get(findFirstVisibleItemPosition).getAreaName();
                        mCDMCPLoftMatch_FloatShowTv.setText(abName);
                    }

                }
            });
        }
    }

    @Override
    protected void initViews() {
        // Creates the presenter and registers it with the base activity; loadData and both search
        // listeners call it.
        presenter = new LoftMatchPresenter();
        setPresenters(presenter);
    }


    @OnClick({R.id.C_D_M_C_P_LoftMatch_back_iv})
    public void onClickView(View view){
        // Only the back button is handled; it closes the screen.
        switch (view.getId()){
            case R.id.C_D_M_C_P_LoftMatch_back_iv:
                finish();
                break;
        }
    }

    /**
     * No empty-state view or loading indicator is shown; these callbacks do nothing.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoftList(List<LoftMatchLoftInfoBean> beans) {
        // Replaces the contents rather than the list object, keeping the adapter's reference
        // valid.
        loftList.clear();
        loftList.addAll(beans);

        //排序
        for (LoftMatchLoftInfoBean loftInfoBean : loftList) {
            // Builds each bean's sort key from its area name. For example, if getPinyin returns
            // "beijing", the key becomes "BEIJING".
            loftInfoBean.setUpperCase(PinyinUtils.getPinyin(loftInfoBean.getAreaName()).toUpperCase());
        }
        // Collections.sort is stable, so beans with equal keys keep the order in which they
        // arrived. String.compareTo orders by character code, so "BEIJING" comes before
        // "SHANGHAI".
        Collections.sort(loftList, new Comparator<LoftMatchLoftInfoBean>() {
            @Override
            public int compare(LoftMatchLoftInfoBean o1, LoftMatchLoftInfoBean o2) {
                // A null bean or a null key is treated as an empty key, so such entries sort first
                // and do not raise an exception.
                String u1 = (o1 == null || o1.getUpperCase() == null) ? "" : o1.getUpperCase();
                String u2 = (o2 == null || o2.getUpperCase() == null) ? "" : o2.getUpperCase();
                return (u1.compareTo(u2));
            }
        });

        // The floating label starts on the first sorted area and is hidden when there are no
        // results.
        if(mCDMCPLoftMatch_FloatShowTv != null){
            if(loftList.size() > 0){
                mCDMCPLoftMatch_FloatShowTv.setVisibility(View.VISIBLE);
                mCDMCPLoftMatch_FloatShowTv.setText(loftList.get(0).getAreaName());
            }else
                mCDMCPLoftMatch_FloatShowTv.setVisibility(View.GONE);
        }

        // Redraws every row, since the sort may have moved any of them.
        adapter.notifyDataSetChanged();

    }
}
