/*
 * Detail screen for one pigeon owner: it reads the owner from the intent, asks FootQueryPresenter
 * for that owner's pigeon foot rings, and shows them in a list with a numeric search box. The
 * presenter calls back showFootList, which copies the results into foots and builds the list
 * adapter and search behaviour. Searching filters foots by substring of the foot number and shows
 * a prompt when nothing matches. Tapping a row opens the foot-ring search result screen for that
 * number.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footQueryResult_Module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.H_H_SV_FRNQ_searchResult_Activity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footQueryResult_Module.contract.FootQueryContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footQueryResult_Module.adapter.PigeonFootAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footQueryResult_Module.bean.PigeonFootBean;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footQueryResult_Module.presenter.FootQueryPresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.bean.PigeonOwnerBean;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolySearchView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.prompt.PromptHelper;

import java.util.ArrayList;
import java.util.List;

public class NameQueryResultDetailActivity extends BaseNetActivity implements FootQueryContract.FootQueryView {

    PigeonFootAdapter adapter;
    FootQueryPresenter presenter;

    @BindView(R.id.name_query_result_detail_csv)
    CommolySearchView<PigeonFootBean> mNameQueryResultDetailCsv;
    @BindView(R.id.name_query_result_detail_lv)
    ListView mNameQueryResultDetailLv;
    @BindView(R.id.name_query_result_title_tv)
    TextView mTitleTv;
    PigeonOwnerBean owner;
    /**
     * Single list instance shared by the adapter and the search view; showFootList refills it in
     * place rather than replacing it.
     */
    List<PigeonFootBean> foots = new ArrayList<>();
    private PromptHelper prompt;

    @Override
    protected void initPresenter() {
        //初始化presenter
        presenter = new FootQueryPresenter();
        // Registering the presenter with the base class ties its lifecycle to this activity.
        addPresenter(presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_query_result_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initBase();
        //读取数据
        loadOwner();
        //初始化控件
        initViews();
    }

    private void loadOwner() {
        owner = getIntent().getParcelableExtra("owner");
        // Starts the query; results arrive later through showFootList.
        presenter.loadPigeonFoots(owner.getGp_name(), owner.getMemberName());
    }

    private void initViews() {
        // Restricts the search box to digits, matching the digits-only foot numbers the filter
        // compares against.
        mNameQueryResultDetailCsv.getEt().setInputType(InputType.TYPE_CLASS_NUMBER);
        mNameQueryResultDetailCsv.getEt().setHint("请输入足环号查询");
        mTitleTv.setText(owner.getMemberName() + " (" + owner.getGp_name() + ")");

        // prompt is created here but first used in the search callback, so initViews must precede
        // any search.
        prompt = new PromptHelper();
        prompt.attach(mContext);
    }

    private void initList() {
        adapter = new PigeonFootAdapter(mContext, R.layout.item_name_query_result_detail, foots);
        mNameQueryResultDetailLv.setAdapter(adapter);

        // Gives the search view the same foots list and adapter, so filtering works on the loaded
        // data.
        mNameQueryResultDetailCsv.setDatas(foots);
        mNameQueryResultDetailCsv.setAdapter(adapter);
        mNameQueryResultDetailCsv.setSearchDataListener(new CommolySearchView.SearchDataListener<PigeonFootBean>() {
            @Override
            public List<PigeonFootBean> onSearchData(List<PigeonFootBean> datas, List<PigeonFootBean> searchedList, String str) {
                for (int i = 0; i < datas.size(); i++) {
                    // Plain substring match: a foot number "A12345" matches the query "234", and
                    // an empty query matches every entry.
                    if (datas.get(i).getFootNo().contains(str)) {
                        searchedList.add(datas.get(i));
                    }
                }

                // searchedList arrives from the search view and is appended to here; the prompt
                // tells the user no pigeon was found under these conditions and suggests the
                // results home page.
                if (CollectionUtils.isNotEmpty(searchedList))
                    prompt.hide();
                else prompt.show("当前条件下未找到赛鸽\n可在成绩查询首页尝试查找");

                return searchedList;
            }
        });
        mNameQueryResultDetailLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, H_H_SV_FRNQ_searchResult_Activity.class);
                // The foot number goes out under the "footRingNumber" key, which the result
                // activity reads.
                intent.putExtra("footRingNumber", ((PigeonFootBean) parent.getItemAtPosition(position)).getFootNo());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showFootList(List<PigeonFootBean> data) {
        // data must be non-null; addAll throws on null.
        foots.clear();
        foots.addAll(data);

        // Builds the adapter and listeners after every load, so each result set gets a fresh
        // adapter over the refilled list.
        initList();
    }
}
