/*
 * Shows regional search results as two linked lists: headings on the left and grouped entries on
 * the right. onCreate wires the back arrow, requests data for the current province through the
 * injected service, and installs both listeners. onSuccess later fills one shared list and gives
 * it to both adapters, so a row position in one list is used as the matching position in the
 * other. Tapping a left row scrolls the right list there, and a user scroll of the right list
 * moves the left highlight to its first visible row.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.match.search.adapter.GroupAdapter;
import com.dradafen.xgzh.xgzh_user_side.match.search.adapter.HeadAdapter;
import com.dradafen.xgzh.xgzh_user_side.match.search.bean.RegionalSearchBean;
import com.dradafen.xgzh.xgzh_user_side.match.search.service.RegionalSearchService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class RegionalSearchActivity extends BaseNetPresenterActivity {
    @NetService
    RegionalSearchService mHotMatchService;
    @BindView(R.id.C_Search_return_toolbar)
    Toolbar CSearchReturnToolbar;
    private HeadAdapter headAdapter;
    private GroupAdapter groupAdapter;
    /**
     * Shared by both adapters; results are appended, so a second successful load adds to the
     * earlier rows rather than replacing them.
     */
    private List<RegionalSearchBean.ListBean> listData=new ArrayList<>();
    @BindView(R.id.C_Regional_Search_left_listview)
    ListView CRegionalSearchLeftListview;
    @BindView(R.id.C_Regional_Search_right_HeadersListView)
    ListView CRegionalSearchRightHeadersListView;


    /**
     * 设置左侧Item的点击事件
     */
    private void setupLeftItemClick() {
        CRegionalSearchLeftListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                CRegionalSearchRightHeadersListView.setSelection(position);
                headAdapter.setSelectedPosition(position);
                // Invalidating redraws the left rows so the highlight moves to the tapped
                // position.
                headAdapter.notifyDataSetInvalidated();
            }
        });

    }

    /**
     * 设置右侧ListView的滚动监听
     */
    private void setupRightScrollListener() {
        CRegionalSearchRightHeadersListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Starts at 0, which is SCROLL_STATE_IDLE, so onScroll does nothing until the user
            // drags or flings, and does nothing again once scrolling settles back to idle.
            private int scrollState;

            @Override
            public void onScrollStateChanged(AbsListView view,
                                             int scrollState) {
                this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                // 当前这个条件会在进入Activity时被调用

                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    return;
                }

                CRegionalSearchLeftListview.setSelection(firstVisibleItem);// 两者相关联
                // Mirrors the right list's top row into the left highlight; for example, scrolling
                // until row 3 is first visible selects and highlights left row 3.
                headAdapter.setSelectedPosition(firstVisibleItem);

                headAdapter.notifyDataSetInvalidated();
            }

        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_regional_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CSearchReturnToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An unset or empty province is sent as an empty string rather than null.
        mHotMatchService.loadRegionalSearch(null,TextUtils.isEmpty(SugarConst.province)?"":SugarConst.province);

        setupLeftItemClick();
        setupRightScrollListener();

    }
    @NetCallBack(type = CallBackType.SUC)
    public void onSuccess(String tag, Object result) {
        // An empty result leaves both lists without adapters.
        if (ObjectUtils.isEmpty(result)) return;
        RegionalSearchBean regionalSearchBean = (RegionalSearchBean) result;
        if (ObjectUtils.isNotEmpty(regionalSearchBean.getList())) {
            listData.addAll(regionalSearchBean.getList());
            groupAdapter  =new GroupAdapter(this,listData);
            CRegionalSearchRightHeadersListView.setAdapter(groupAdapter);

            headAdapter = new HeadAdapter(this,listData);

            CRegionalSearchLeftListview.setAdapter(headAdapter);
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onFailure(String tag, String... msg) {
        // Shows the second string passed to the failure callback.
        ToastUtils.showShort(msg[1]);
    }
}
