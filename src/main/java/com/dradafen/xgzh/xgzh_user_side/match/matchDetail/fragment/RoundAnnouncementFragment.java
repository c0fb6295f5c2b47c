/*
 * Fragment that inflates fragment_round_announcement and has a RecyclerView and a
 * SmartRefreshLayout injected from it through its generated ViewBinding.
 */
package com.dradafen.xgzh.xgzh_user_side.match.matchDetail.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;

public class RoundAnnouncementFragment extends BaseNetFragment {


    /**
     * The field is package-private because the generated binding class assigns it directly.
     */
    @BindView(R.id.round_announcement_rv)
    RecyclerView roundAnnouncementRv;
    @BindView(R.id.round_announcement_srl)
    SmartRefreshLayout roundAnnouncementSrl;


    /**
     * The layout must contain both bound ids, or the binding throws while the fragment is being
     * created.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_round_announcement;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
