/*
 * Screen listing the user's saved foot ring and name searches, loaded from a persistent
 * SearchHistoryStore. Tapping an entry saves it again and reruns that search through one of two
 * presenters, chosen by the entry's search type. Results come back through showNameQueryResult and
 * showFootRingResult, which open the matching result screen. A delete icon removes a single entry,
 * and the remove text asks for confirmation before clearing everything. historyItems is both the
 * adapter's data and the in-memory copy of the store, so every change goes to both lists before
 * notifyDataSetChanged.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footRingSearchHistory_Module;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.H_H_SV_FRNQ_searchResult_Activity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.contract.SearchResultContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.bean.DataBean;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.presenter.SearchResultPresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footQueryResult_Module.activity.NameQueryResultActiivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footRingSearchHistory_Module.adapter.SearchHistoryAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.contract.QueryResultView;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.bean.PigeonOwnerBean;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.bean.PigeonSearchBean;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.presenter.RingNumberQueryPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.cache.SearchHistoryStore;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 此界面是搜索记录界面
 */
public class H_H_SV_footRingSearchHistory_Activity

        extends BaseNetActivity implements SearchResultContract.View2, QueryResultView.QueryResultCallback {
    @BindView(R.id.H_H_footRingSearchHistory_Toolbar)
    Toolbar HHFootRingSearchHistoryToolbar;
    @BindView(R.id.H_H_footRingSearchHistory_listview)
    ListView HHFootRingSearchHistoryListview;
    @BindView(R.id.H_H_footRingSearchHistory_noData)
    TextView HHFootRingSearchHistoryNoData;
    @BindView(R.id.H_H_footRingSearchHistory_remove_tv)
    TextView HHFootRingSearchHistoryRemoveTv;

    /**
     * The same list object is passed to the adapter, so removing or clearing it and then calling
     * notifyDataSetChanged is what updates the ListView.
     */
    private List<PigeonSearchBean> historyItems;
    private SearchHistoryAdapter historyAdapter;
    private SearchHistoryStore<PigeonSearchBean> historyStore;
    /**
     * Drives updateMenuState; it starts false and this screen only ever sets it to false.
     */
    private boolean hasHistory = false;
    /**
     * Null unless assigned elsewhere; updateMenuState checks for this.
     */
    private Menu menu;
    RingNumberQueryPresenter numberQueryPresenter;
    SearchResultPresenter nameQueryPresenter;

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h__h__sv_foot_ring_search_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(HHFootRingSearchHistoryToolbar);
        initViews();
    }

    @Override
    protected void initPresenter() {
        numberQueryPresenter = new RingNumberQueryPresenter();
        nameQueryPresenter = new SearchResultPresenter();
        addPresenters(numberQueryPresenter, nameQueryPresenter);
    }


    private void initViews() {
        // The store is keyed by the name "FootRingSearchHistory", and the anonymous TypeToken
        // subclass keeps the full List<PigeonSearchBean> type, which generic erasure would
        // otherwise lose when the stored JSON is read back.
        historyStore = new SearchHistoryStore<PigeonSearchBean>("FootRingSearchHistory", new TypeToken<List<PigeonSearchBean>>() {
        }.getType());
        historyItems = historyStore.load();
        // A null or empty load shows the no-data text and hides both the list and the remove-all
        // control, and in that case no adapter is created.
        if (historyItems != null && historyItems.size() > 0) {
            HHFootRingSearchHistoryNoData.setVisibility(View.GONE);
            HHFootRingSearchHistoryListview.setVisibility(View.VISIBLE);
            historyAdapter = new SearchHistoryAdapter(
                    H_H_SV_footRingSearchHistory_Activity.this,
                    historyItems,

                    new SearchHistoryAdapter.OnDeleteClickListener() {
                        @Override
                        public void onDeleteClick(int position) {
                            // The store removal reads the item by position, so it has to happen
                            // before historyItems.remove(position) shifts the later entries down.
                            historyStore.remove(historyItems.get(position));
                            historyItems.remove(position);

                            // When the last entry is deleted, for example going from one entry to
                            // zero, the screen switches to the empty state with the list and the
                            // remove control hidden.
                            if (historyItems.size() <= 0) {
                                hasHistory = false;
                                updateMenuState();
                                HHFootRingSearchHistoryNoData.setVisibility(View.VISIBLE);
                                HHFootRingSearchHistoryListview.setVisibility(View.GONE);
                                HHFootRingSearchHistoryRemoveTv.setVisibility(View.GONE);
                            }
                            historyAdapter.notifyDataSetChanged();
                        }
                    }
            );
            HHFootRingSearchHistoryListview.setAdapter(historyAdapter);
        } else {
            HHFootRingSearchHistoryRemoveTv.setVisibility(View.GONE);
            HHFootRingSearchHistoryNoData.setVisibility(View.VISIBLE);
            HHFootRingSearchHistoryListview.setVisibility(View.GONE);
        }
        HHFootRingSearchHistoryListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped entry is saved again even when offline; only the query itself depends
                // on the network check below.
                historyStore.save(historyItems.get(position));

                if (NetworkUtils.isConnected(context)) {
                    // A search type of 0 reruns the search as a name query; any other value is
                    // treated as a ring number query.
                    if (historyItems.get(position).getSearchType() == 0) {
                        nameQueryPresenter.query(historyItems.get(position).getSearchStr());
                    } else {
                        numberQueryPresenter.query(historyItems.get(position).getSearchStr());
                    }
                } else {
                    ToastUtils.showShort("网络异常");
                }

            }
        });
        HHFootRingSearchHistoryToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 根据是否有历史记录显示或隐藏菜单项
     */
    private void updateMenuState() {
        // menu may still be null, and then nothing changes. Otherwise every item is shown and
        // enabled together, or hidden and disabled together, following hasHistory.
        if (menu != null) {
            if (hasHistory) {
                for (int i = 0; i < menu.size(); i++) {
                    menu.getItem(i).setVisible(true);
                    menu.getItem(i).setEnabled(true);
                }
            } else {
                for (int i = 0; i < menu.size(); i++) {
                    menu.getItem(i).setVisible(false);
                    menu.getItem(i).setEnabled(false);
                }
            }
        }
    }

    @OnClick(R.id.H_H_footRingSearchHistory_remove_tv)
    public void onViewClicked() {


        // Opens a confirmation dialog. The cancel button's listener is empty, so cancelling only
        // closes the dialog.
        new SuperDialog.a_2(this)


                .c(10).a(1f).b("确定删除所有查询记录?", Color.BLACK)
                .a("取消", Color.BLACK, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .a("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                    @Override
                    public void onClick(View v) {
                        // Confirming clears both the in-memory list and the persisted store,
                        // refreshes the adapter, and switches to the same empty state as deleting
                        // the last entry.
                        historyItems.clear();
                        historyStore.clear();
                        historyAdapter.notifyDataSetChanged();
                        hasHistory = false;
                        updateMenuState();
                        HHFootRingSearchHistoryNoData.setVisibility(View.VISIBLE);
                        HHFootRingSearchHistoryListview.setVisibility(View.GONE);
                        HHFootRingSearchHistoryRemoveTv.setVisibility(View.GONE);
                    }
                }).b();


    }

    @Override
    public void showNameQueryResult(List<PigeonOwnerBean> data) {

        // The owner list is serialized to JSON and passed under the "data" extra for
        // NameQueryResultActiivity to read.
        Intent intent = new Intent(context, NameQueryResultActiivity.class);
        intent.putExtra("data", JsonUtils.toJson(data));
        startActivity(intent);

    }

    @Override
    public void showFootRingResult(DataBean body) {
        // A result screen opens only when the detail list is non-empty. Otherwise a short toast
        // reports that there are no results, and no screen is opened.
        if (CollectionUtils.isNotEmpty(body.getDetail())) {
            Intent intent = new Intent(this, H_H_SV_FRNQ_searchResult_Activity.class);
            // Passing a DataBean as an Intent extra requires it to be Serializable or Parcelable;
            // the receiver reads it under the key "GradeResults".
            intent.putExtra("GradeResults", body);
            startActivity(intent);
        } else {
            ToastUtils.showShort("暂无查询结果");
        }
    }

}
