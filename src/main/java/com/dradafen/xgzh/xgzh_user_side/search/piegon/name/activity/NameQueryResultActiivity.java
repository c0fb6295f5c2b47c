/*
 * Shows the list of pigeon owners passed in by the previous screen as a JSON string, and opens the
 * detail screen for the owner the user taps. The list is parsed in onCreate before the adapter is
 * built. The click handler reads from the same list object the adapter shows, so tapped positions
 * line up with owners.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.name.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.bean.PigeonOwnerBean;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.name.adapter.NameQueryResultAdapter;

import java.util.ArrayList;
import java.util.List;

public class NameQueryResultActiivity extends RootActivity {

    @BindView(R.id.name_query_result_rl)
    RecyclerView mNameQueryResultRl;
    @BindView(R.id.name_query_result_srl)
    SmartRefreshLayout mNameQueryResultSrl;

    /**
     * Replaced wholesale by the parsed list in loadIntentData. This initial empty list is never
     * shown, because the adapter is built afterwards.
     */
    List<PigeonOwnerBean> ownerList = new ArrayList<>();

    NameQueryResultAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_name_query_result;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        // Must run before initView, because the adapter captures ownerList when it is constructed.
        // The reverse order would bind the empty initial list, and clicks would then read a list
        // the adapter does not show.
        loadIntentData();
        initView();
    }

    private void loadIntentData() {
        String data = getIntent().getStringExtra("data");
        // The "data" extra holds a JSON array. The TypeToken keeps the List<PigeonOwnerBean>
        // element type, which type erasure would otherwise lose.
        ownerList = GsonUtils.fromJson(data, new TypeToken<List<PigeonOwnerBean>>() {}.getType());
    }

    private void initView() {
        adapter = new NameQueryResultAdapter(activity, R.layout.item_name_query_result, ownerList);
        mNameQueryResultRl.setLayoutManager(new LinearLayoutManager(activity));
        mNameQueryResultRl.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, NameQueryResultDetailActivity.class);
                // The owner goes under the key "owner", which NameQueryResultDetailActivity reads
                // back with getParcelableExtra.
                intent.putExtra("owner", ownerList.get(position));
                startActivity(intent);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }


}
