/*
 * Shows a paged grid of atlas entries for one auction, whose id comes from the launching intent,
 * fetched 20 rows at a time. Each request goes through a new AtlasPresenter, which reports back to
 * onAtlasLoaded. The activity owns the shared atlasList and pageIndex. loadAtlas resets both to
 * page 1 before requesting, while the refresh-layout listener only increments pageIndex. Results
 * from either path are therefore appended to the same list before the adapter is told to redraw.
 * Analytics page start and end are reported in onResume and onPause.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.adapter.AtlasAdapter;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.contract.AtlasContract;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.presenter.AtlasPresenter;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.bean.H_hp_pa_wholePatPigeon_Result;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.activity.AuctionDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class H_hp_pa_detail_atlas_Activity extends AppCompatActivity implements AtlasContract.AtlasView {

    @BindView(R.id.H_hp_pa_detail_atlas_Toolbar)
    Toolbar HHpPaDetailAtlasToolbar;
    @BindView(R.id.H_hp_pa_detail_atlas_GridView)
    GridView HHpPaDetailAtlasGridView;
    @BindView(R.id.H_hp_pa_detail_atlas_refreshLayout)
    SmartRefreshLayout HHpPaDetailsAtlasRefreshLayout;

    private String auctionId;
    private List<H_hp_pa_wholePatPigeon_Result.AtlasListBean> atlasList;
    private AtlasAdapter adapter;
    /**
     * Page number of the latest request, 1-based, shared by the reload and load-more paths.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h_hp_pa_detail_atlas);
        ButterKnife.bind(this);
        setSupportActionBar(HHpPaDetailAtlasToolbar);
        // getStringExtra gives null when the extra is absent, and that value is passed unchanged
        // to every request and to the detail screen.
        auctionId = getIntent().getStringExtra("auctionId");
        HHpPaDetailAtlasToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        HHpPaDetailsAtlasRefreshLayout.a(new e() {
            // loads the next page
            @Override
            public void a(@NonNull j refreshLayout) {
                // Incremented before requesting, so after the initial page 1 the first call asks
                // for page 2. It is not decremented when onAtlasLoaded gets a non-"0" code, so the
                // next call asks for the page after that.
                pageIndex++;
                AtlasPresenter atlasPresenter = new AtlasPresenter<>(H_hp_pa_detail_atlas_Activity.this);
                atlasPresenter.requestAtlas(auctionId,pageIndex,20);
            }

            // reloads from the first page
            @Override
            public void b(@NonNull j refreshLayout) {
                loadAtlas();
            }
        });
        atlasList = new ArrayList<>();
        adapter = new AtlasAdapter(this, atlasList);
        HHpPaDetailAtlasGridView.setAdapter(adapter);
        HHpPaDetailAtlasGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position and id are not used, so every cell opens the detail for this screen's
                // auction id.
                Intent intent = new Intent(H_hp_pa_detail_atlas_Activity.this, AuctionDetailActivity.class);
                intent.putExtra("auctionId", auctionId);
                startActivity(intent);
            }
        });
        loadAtlas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the two calls pair
        // up.
        MobclickAgent.onPageStart("拍卖图册");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("拍卖图册");
        MobclickAgent.onPause(this);
    }

    private void loadAtlas() {
        // Resetting before the request makes a reload replace the rows instead of appending. The
        // grid only redraws when onAtlasLoaded notifies the adapter.
        pageIndex = 1; atlasList.clear();
        AtlasPresenter atlasPresenter = new AtlasPresenter<>(this);
        // Page size 20, the same as the load-more path.
        atlasPresenter.requestAtlas(auctionId, pageIndex, 20);
    }

    @Override
    public void onAtlasLoaded(H_hp_pa_wholePatPigeon_Result result) {
        // Only code "0" appends rows; any other code shows the message. Both refresh animations
        // are stopped either way.
        if ("0".equals(result.getCode())) {
            // Rows are appended in arrival order; after page 1 and page 2 with 20 rows each, the
            // list holds 40.
            atlasList.addAll(result.getAtlasList());
            if (adapter != null) adapter.notifyDataSetChanged();
            HHpPaDetailsAtlasRefreshLayout.e();
            HHpPaDetailsAtlasRefreshLayout.f();
        } else {
            ToastUtils.showToast((CharSequence) result.getMsg());
            HHpPaDetailsAtlasRefreshLayout.e();
            HHpPaDetailsAtlasRefreshLayout.f();
        }
    }
}
