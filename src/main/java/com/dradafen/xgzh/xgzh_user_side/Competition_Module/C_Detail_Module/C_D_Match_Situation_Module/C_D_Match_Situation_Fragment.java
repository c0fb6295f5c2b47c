/*
 * Shows the current round of one match, identified by matchId. onCreateView binds the views, asks
 * SituationRoundPresenter for the round and builds a two-tab pager of bulletin and video
 * fragments. The presenter answers through showRoundResult, which fills the header or shows the
 * empty state and keeps the round data in map. The two buttons stay inert until map is set; they
 * then open the text live page or the live video page using values from map.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.C_D_Match_Situation_bulletin_Module.C_D_Match_Situation_bulletin_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.C_D_Match_Situation_video_Module.C_D_Match_Situation_video_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.contract.SituationPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.presenter.SituationRoundPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.bean.C_D_M_Situation_preliminaryRound_Result;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.Match_LiveBroadcast_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.Public_Adapter.Fragment_Adapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class C_D_Match_Situation_Fragment extends Fragment implements SituationPresenter.SituationView {

    @BindView(R.id.C_D_Match_Situation_secondaryName_tv)
    TextView CDMatchSituationSecondaryNameTv;
    @BindView(R.id.C_D_Match_Situation_time_tv)
    TextView CDMatchSituationTimeTv;
    @BindView(R.id.C_D_Match_Situation_teletext_STV)
    SuperTextView CDMatchSituationTeletextSTV;
    @BindView(R.id.C_D_Match_Situation_liveVideo_STV)
    SuperTextView CDMatchSituationLiveVideoSTV;
    @BindView(R.id.C_D_Match_Situation_XTabLayout)
    XTabLayout CDMatchSituationXTabLayout;
    @BindView(R.id.C_D_Match_Situation_ViewPager)
    ViewPager CDMatchSituationViewPager;
    @BindView(R.id.C_D_Match_Situation_haveData_tv)
    RelativeLayout CDMatchSituationHaveDataTv;
    @BindView(R.id.C_D_Match_Situation_NoData_tv)
    TextView CDMatchSituationNoDataTv;

    Unbinder unbinder;
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null, and
     * that null is passed to the presenter and both child tabs.
     */
    private String matchId;

    private ArrayList<Fragment> fragments;
    private List<String> titles;

    /**
     * Null until a successful reply with data arrives, and onViewClicked relies on that to ignore
     * clicks made before then.
     */
    private C_D_M_Situation_preliminaryRound_Result.MapBean map;

    public C_D_Match_Situation_Fragment() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public C_D_Match_Situation_Fragment( String matchId) {
        this.matchId = matchId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_c__d__match__situation, container, false);
        // Binding must run before any bound field is used below; the returned Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);

        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // 执行轮次信息请求
        new SituationRoundPresenter<>(this).requestRound(matchId);

        // fragments and titles are parallel lists matched by index, so tab 0 is the bulletin page
        // titled 公告 and tab 1 is the video page titled 视频.
        fragments.add(new C_D_Match_Situation_bulletin_Fragment(matchId));
        titles.add("公告");
        fragments.add(new C_D_Match_Situation_video_Fragment(matchId));
        titles.add("视频");

        // The child fragment manager ties the tab fragments to this fragment's lifecycle, not to
        // the activity's.
        CDMatchSituationViewPager.setAdapter(new Fragment_Adapter(getChildFragmentManager(),fragments,titles));
        CDMatchSituationXTabLayout.setupWithViewPager(CDMatchSituationViewPager);
        // A negative margin of 10 pixels makes neighbouring pages overlap slightly rather than
        // leaving a gap.
        CDMatchSituationViewPager.setPageMargin(-10);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references and click listeners; the fields are null after this, so a
        // presenter reply that arrives later must not touch them.
        unbinder.unbind();
    }

    @Override
    public void showRoundResult(C_D_M_Situation_preliminaryRound_Result result) {
        // Only the code "0" counts as success; any other code shows the server message as a short
        // toast and leaves the views unchanged.
        if ("0".equals(result.getCode())) {
            if (CollectionUtils.isNotEmpty(result.getMap())) {
                CDMatchSituationHaveDataTv.setVisibility(View.VISIBLE);
                CDMatchSituationNoDataTv.setVisibility(View.GONE);

                map = result.getMap();
                // Blank round names and times become "", so a missing value clears the text.
                CDMatchSituationSecondaryNameTv.setText(TextUtils.isEmpty(map.getRoundName())?"":map.getRoundName());
                CDMatchSituationTimeTv.setText(TextUtils.isEmpty(map.getOpenCageTime())?"":map.getOpenCageTime());

                // The live video button is hidden when the round has no live id. Nothing here
                // makes it visible again, so a later reply that has an id leaves it hidden.
                if (TextUtils.isEmpty(map.getLiveId())) {
                    CDMatchSituationLiveVideoSTV.setVisibility(View.GONE);
                }
            } else {
                CDMatchSituationHaveDataTv.setVisibility(View.GONE);
                CDMatchSituationNoDataTv.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showShort((CharSequence) result.getMsg());
        }
    }

    @OnClick({R.id.C_D_Match_Situation_teletext_STV/*图文*/, R.id.C_D_Match_Situation_liveVideo_STV/*直播视频*/})
    public void onViewClicked(View view) {
        // A click before any successful reply does nothing, because every branch below reads from
        // map.
        if (map == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.C_D_Match_Situation_teletext_STV:
                Intent intent = new Intent(getActivity(), Match_LiveBroadcast_Activity.class);
                intent.putExtra("roundId",map.getRoundId());
                intent.putExtra("IsMatchDetail",true);
                startActivity(intent);
                break;
            case R.id.C_D_Match_Situation_liveVideo_STV:
                Intent intent1 = new Intent(getActivity(), LiveDetailActivity.class);
                intent1.putExtra("LiveBroadcastId",map.getLiveId());
                intent1.putExtra("shedLogo",map.getShedLogo());
                intent1.putExtra("CoverUrl",map.getCoverUrl());
                // The flag is true only when screenDirection is exactly "1"; null or any other
                // value gives false.
                intent1.putExtra("isPor", "1".equals(map.getScreenDirection()));
                startActivity(intent1);
                break;
        }
    }
}
