/*
 * Shows a left and a right list, both backed by the same region list, and keeps them in step by
 * position. onCreate binds the views, registers the activity with AppManager, asks
 * RegionalSearchPresenter for regions using UserSession.areaId (or "" when it is empty), and wires
 * the two listeners. onSearchResult builds both adapters from one result. Clicking a left row
 * scrolls the right list to that position. Scrolling the right list moves the left selection.
 * Leaving through the toolbar or back button removes the activity from AppManager. Umeng page
 * timing brackets onResume and onPause.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.a.RegionalLeftAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.a.RegionalRightAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.b.RegionalSearchContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.bean.C_Regional_Search_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.d.RegionalSearchPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AppManager;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class C_Regional_Search_Activity extends BaseActivity implements RegionalSearchContract.View2 {
    @BindView(R.id.C_Regional_Search_right_HeadersListView)
    ListView CRegionalSearchRightHeadersListView;

    @BindView(R.id.C_Regional_Search_left_listview)
    ListView CRegionalSearchLeftListview;

    @BindView(R.id.C_Search_return_toolbar)
    Toolbar CSearchReturnToolbar;

    private RegionalRightAdapter rightAdapter;
    private RegionalLeftAdapter leftAdapter;
    /**
     * Shared by both adapters, so a position in one list is used as the same position in the
     * other.
     */
    private List<C_Regional_Search_Result.ListBean> regionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regional_search);
        ButterKnife.bind(this);

        AppManager.getInstance().addActivity(this);
        CSearchReturnToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().removeActivity(C_Regional_Search_Activity.this);
                finish();
            }
        });

        // The second argument is never null: an empty or null areaId becomes "".
        new RegionalSearchPresenter<>(this).requestRegions(null,TextUtils.isEmpty(UserSession.areaId) ? ""
                : UserSession.areaId);

        initLeftClick();

        initRightScrollSync();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("赛事列表搜索页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("赛事列表搜索页");
        MobclickAgent.onPause(this);
    }

    /**
     * Makes the left selection follow the first visible row of the right list while the user
     * scrolls it.
     */
    private void initRightScrollSync() {
        CRegionalSearchRightHeadersListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Starts as 0, the value of SCROLL_STATE_IDLE, so scroll events before any touch are
            // ignored.
            private int lastScrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                lastScrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int
                    visibleItemCount, int totalItemCount) {
                // Skips onScroll calls made while no scroll is in progress. This includes calls
                // caused by setSelection from a left click, so a click does not feed back into the
                // left list. It also keeps leftAdapter from being used before onSearchResult
                // builds it, unless a scroll is under way.
                if (lastScrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    return;
                }
                CRegionalSearchLeftListview.setSelection(firstVisibleItem);
                // notifyDataSetInvalidated redraws the left rows so the new selected position
                // shows.
                leftAdapter.setSelectedPosition(firstVisibleItem);
                leftAdapter.notifyDataSetInvalidated();
            }
        });
    }

    private void initLeftClick() {
        CRegionalSearchLeftListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the left position directly as the right list position, which holds because
                // both adapters wrap regionList.
                CRegionalSearchRightHeadersListView.setSelection(position);
                leftAdapter.setSelectedPosition(position);
                leftAdapter.notifyDataSetInvalidated();
            }

        });
    }

    @Override
    public void onSearchResult(C_Regional_Search_Result result) {
        // Only code "0" sets regionList and builds the adapters. Any other code shows the server
        // message and leaves the lists as they were.
        if ("0".equals(result.getCode())){
            regionList = result.getList();
            rightAdapter = new RegionalRightAdapter(this, regionList);
            CRegionalSearchRightHeadersListView.setAdapter(rightAdapter);

            leftAdapter = new RegionalLeftAdapter(this, regionList);
            CRegionalSearchLeftListview.setAdapter(leftAdapter);
        }else {
            ToastUtils.showShort((CharSequence) result.getMsg());
        }
    }

    /**
     * super.onBackPressed already finishes the activity. The AppManager entry is removed after it,
     * as in the toolbar handler.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppManager.getInstance().removeActivity(this);

        finish();
    }
}
