/*
 * Screen listing pigeon owners passed in as JSON from the launching screen. onCreate sets up the
 * base, parses the "data" intent extra into owners, then builds a vertical RecyclerView over that
 * list. Tapping a row opens NameQueryResultDetailActivity with the chosen owner as the "owner"
 * extra.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footQueryResult_Module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footQueryResult_Module.adapter.NameQueryResultAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.bean.PigeonOwnerBean;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class NameQueryResultActiivity extends RootActivity {
    NameQueryResultAdapter adapter;

    @BindView(R.id.name_query_result_rl)
    RecyclerView mNameQueryResultRl;
    @BindView(R.id.name_query_result_srl)
    SmartRefreshLayout mNameQueryResultSrl;
    /**
     * Replaced wholesale by readOwners; the adapter and the click handler both read whatever list
     * this field holds once initRecyclerView runs.
     */
    List<PigeonOwnerBean> owners = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_query_result;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initBase();
        // Must come before initRecyclerView, because the adapter is built with the owners list
        // reference current at that moment.
        readOwners();

        initRecyclerView();
    }

    private void readOwners() {
        // Parses a JSON array of owners with a Gson TypeToken; the raw List cast is needed because
        // fromJson's return type is not the generic list.
        owners = (List) JsonUtils.fromJson(getIntent().getStringExtra("data"), new TypeToken<List<PigeonOwnerBean>>() {
        }.getType());
    }

    private void initRecyclerView() {
        adapter = new NameQueryResultAdapter(mContext, R.layout.item_name_query_result, owners);
        mNameQueryResultRl.setLayoutManager(new LinearLayoutManager(mContext));
        mNameQueryResultRl.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, NameQueryResultDetailActivity.class);
                // The detail screen reads this back with getParcelableExtra("owner"), so the key
                // must match there.
                intent.putExtra("owner", owners.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
