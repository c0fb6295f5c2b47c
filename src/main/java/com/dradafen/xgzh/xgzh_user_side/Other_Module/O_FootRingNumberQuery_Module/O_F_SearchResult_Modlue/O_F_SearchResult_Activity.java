/*
 * Shows the pigeon records returned by a foot-ring number search as a list, and opens a record's
 * archive screen when a row is tapped. onCreate binds the views and reads the parcelable list from
 * the "searchResult" extra. It hands that list to SearchResultAdapter and indexes the same list in
 * the click listener, so each row position matches a list position. Analytics session tracking is
 * paired across onResume and onPause.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_SearchResult_Modlue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.bean.H_H_NewFootRingNumberQueryResult;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_SearchResult_Modlue.adapter.SearchResultAdapter;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.carrierPigeons_Module.carrierPigeons_Activity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * @Description 查询信鸽结果显示界面
 */
public class O_F_SearchResult_Activity extends BaseActivity {
    /**
     * 结果显示
     */
    private List<H_H_NewFootRingNumberQueryResult.ListBean> searchResults;
    /**
     * toolbar
     */
    @BindView(R.id.O_F_SearchResult_Toolbar)
    Toolbar OFSearchResultToolbar;
    /**
     * listview
     */
    @BindView(R.id.O_F_SearchResult_listview)
    ListView OFSearchResultListview;

    /**
     * MobclickAgent.onResume here and onPause below mark the start and end of each visible period;
     * both calls are needed for the pair to match.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_o__f__search_result);
        ButterKnife.bind(this);
        //获取数据
        searchResults = getIntent().getParcelableArrayListExtra("searchResult");
        setSupportActionBar(OFSearchResultToolbar);
        OFSearchResultToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // With no list in the intent, no adapter is set, so the list view stays empty and only a
        // short toast reports it.
        if (searchResults != null) {
            SearchResultAdapter adapter = new SearchResultAdapter(O_F_SearchResult_Activity.this, searchResults);
            OFSearchResultListview.setAdapter(adapter);
        } else {
            ToastUtils.showShort("信鸽数据为空");
        }
        // Tapped rows open carrierPigeons_Activity with a fixed title; position indexes straight
        // into searchResults because the adapter was built from that same list.
        OFSearchResultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(O_F_SearchResult_Activity.this, carrierPigeons_Activity.class);
                intent.putExtra("title", "信鸽档案");
                // The tapped pigeon's foot number, shed id and member id go under the keys FootNo,
                // shelId and memberId; the receiving screen must read them with exactly these
                // spellings.
                intent.putExtra("FootNo",searchResults.get(position).getFootNo());
                intent.putExtra("shelId",searchResults.get(position).getShedId());
                intent.putExtra("memberId",searchResults.get(position).getMemberId());
                startActivity(intent);
            }
        });
    }
}
