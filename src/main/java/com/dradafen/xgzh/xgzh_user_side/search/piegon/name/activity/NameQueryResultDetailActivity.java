/*
 * Shows one owner's pigeons by foot-ring number, lets the user filter them by number, and opens
 * the results for a tapped ring. onCreate reads the owner from the intent, asks the presenter to
 * query by the owner's gp_name and member name, then sets up the search box and title. When the
 * presenter answers through showResults, pigeonFootList is refilled and the list, search view and
 * click handlers are wired to it. The adapter, search filter and click handler all read that same
 * list object.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.name.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolySearchView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.ThrowUtil;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.bean.PigeonOwnerBean;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.FootNumerQuerysearchResultActivity;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.name.adapter.NameQueryResultDetailAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.name.bean.PigeonFootBean;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.name.contract.NameQueryContract;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.name.presenter.NameQueryPresenter;

import java.util.ArrayList;
import java.util.List;

public class NameQueryResultDetailActivity extends BaseNetActivity implements NameQueryContract.View {

    @BindView(R.id.name_query_result_detail_csv)
    CommolySearchView<PigeonFootBean> mNameQueryResultDetailCsv;
    @BindView(R.id.name_query_result_detail_lv)
    ListView mNameQueryResultDetailLv;
    @BindView(R.id.name_query_result_title_tv)
    TextView mTitleTv;

    NameQueryPresenter presenter;
    NameQueryResultDetailAdapter adapter;

    /**
     * Shared by the adapter, the search view and the click handler. It is refilled in place, never
     * reassigned.
     */
    List<PigeonFootBean> pigeonFootList = new ArrayList<>();

    PigeonOwnerBean owner;

    private ThrowUtil throwUtil;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_name_query_result_detail;
    }

    @Override
    protected void initViews() {
        // loadOwner dereferences presenter, so this method must have run before loadOwner is
        // called.
        presenter = new NameQueryPresenter();
        setPresenters(presenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        // loadOwner sets owner, which setupViews then reads for the title, so the two cannot be
        // swapped.
        loadOwner();
        setupViews();
    }

    /**
     * Called from showResults, so it runs once per reply and builds a fresh adapter and listener
     * over the same list each time.
     */
    private void initView() {
        adapter = new NameQueryResultDetailAdapter(activity, R.layout.item_name_query_result_detail, pigeonFootList);
        mNameQueryResultDetailLv.setAdapter(adapter);
        mNameQueryResultDetailCsv.setDatas(pigeonFootList);
        mNameQueryResultDetailCsv.setAdapter(adapter);
        mNameQueryResultDetailCsv.setSearchDataListener(new CommolySearchView.SearchDatas<PigeonFootBean>() {
            @Override
            public List<PigeonFootBean> search(List<PigeonFootBean> datas, List<PigeonFootBean> result, String searchStr) {
                // Matching is by substring on the foot number, so "123" matches both "0123456" and
                // "91230".
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getFootNo().contains(searchStr)) result.add(datas.get(i));
                }
                // When CollectionUtil.c accepts the result, throwUtil is reset. Otherwise it shows
                // the not-found message. Both paths depend on setupViews having already created
                // throwUtil.
                if(CollectionUtil.isNotEmpty(result)) throwUtil.reset();
                else throwUtil.showEmpty("当前条件下未找到赛鸽\n可在成绩查询首页尝试查找");
                return result;
            }
        });
        mNameQueryResultDetailLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, FootNumerQuerysearchResultActivity.class);
                // The ring number is sent under "footRingNumber" to the foot-number result screen.
                intent.putExtra("footRingNumber", pigeonFootList.get(position).getFootNo());
                startActivity(intent);
            }
        });
    }

    private void loadOwner() {
        owner = getIntent().getParcelableExtra("owner");
        presenter.queryByName(owner.getGp_name(), owner.getMemberName());
    }

    private void setupViews() {
        // Restricts the search box to numeric input, since foot numbers are searched as digits.
        mNameQueryResultDetailCsv.getEt().setInputType(InputType.TYPE_CLASS_NUMBER);
        mNameQueryResultDetailCsv.getEt().setHint("请输入足环号查询");
        mTitleTv.setText(owner.getMemberName() + " (" + owner.getGp_name() + ")");
        throwUtil = new ThrowUtil();
        throwUtil.attach(activity);
    }

    @Override
    public void showResults(List<PigeonFootBean> results) {
        // Cleared and refilled rather than reassigned, so the list object given to the adapter and
        // search view stays the same.
        pigeonFootList.clear();
        pigeonFootList.addAll(results);
        initView();
    }


}
