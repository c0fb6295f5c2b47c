/*
 * Shows the live race situation for one round. showInfo or showRound fills the header: release
 * time, pigeons collected, release place, air distance, status badge and animation. Those methods
 * also keep the round's name, air distance and pigeon total in fields. The status string then
 * decides the next step: "2" schedules a delayed presenter request, "3" requests at once, and "1"
 * requests nothing. The presenter answers through showMatchSituation, which passes the info and
 * homing count to showHomingInfo to fill rank, ring number, arrival, speed and the homing-rate
 * bar. Every display method needs the views bound in onCreateView, and onDestroyView cancels any
 * pending poll.
 */
package com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.MLB_MatchSituation_Module;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.MLB_MatchSituation_Module.bean.MLB_MatchSituation_Result;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.MLB_MatchSituation_Module.contract.MLB_MatchSituation_Contract;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.MLB_MatchSituation_Module.presenter.MLB_MatchSituation_Presenter;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.bean.MLB_information_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ThreadUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.competition.activity.RoundMapActivity;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

/**
 * 描述:此类是直播赛况的fragment
 */
public class MLB_MatchSituation_Fragment extends Fragment implements MLB_MatchSituation_Contract.MatchSituationView {
    Unbinder unbinder;
    @BindView(R.id.MLB_MatchSituation_releaseTime_tv)
    TextView MLBMatchSituationReleaseTimeTv;
    @BindView(R.id.MLB_MatchSituation_status_tv)
     SuperTextView MLBMatchSituationStatusTv;
    @BindView(R.id.MLB_MatchSituation_totalNumberOfPigeons_tv)
    TextView MLBMatchSituationTotalNumberOfPigeonsTv;
    @BindView(R.id.MLB_MatchSituation_releasePlace_tv)
    TextView MLBMatchSituationReleasePlaceTv;
    @BindView(R.id.MLB_MatchSituation_airDistance_tv)
    TextView MLBMatchSituationAirDistanceTv;
    @BindView(R.id.MLB_MatchSituation_progressBar_iv)
    ImageView MLBMatchSituationProgressBarIv;
    @BindView(R.id.MLB_MatchSituation_homingRate_tv)
    TextView MLBMatchSituationHomingRateTv;
    @BindView(R.id.MLB_MatchSituation_homingNumber_tv)
    TextView MLBMatchSituationHomingNumberTv;

    @BindView(R.id.MLB_MatchSituation_cup_iv)
    ImageView MLBMatchSituationCupIv;
    @BindView(R.id.MLB_MatchSituation_ranking_tv)
    TextView MLBMatchSituationRankingTv;
    @BindView(R.id.MLB_MatchSituation_footRingNumber_tv)
    TextView MLBMatchSituationFootRingNumberTv;
    @BindView(R.id.MLB_MatchSituation_reachTime_tv)
    TextView MLBMatchSituationReachTimeTv;
    @BindView(R.id.MLB_MatchSituation_participant_tv)
    TextView MLBMatchSituationParticipantTv;
    @BindView(R.id.MLB_MatchSituation_speed_tv)
    TextView MLBMatchSituationSpeedTv;
    @BindView(R.id.MLB_MatchSituation_temp_line_tv)
    TextView MLBMatchSituationTempLineTv;
    @BindView(R.id.MLB_MatchSituation_viewRoute_tv)
    TextView MLBMatchSituationViewRouteTv;
    @BindView(R.id.MLB_MatchSituation_progressBar_finish_iv)
    ImageView MLBMatchSituationProgressBarFinishIv;
    @BindView(R.id.MLB_MatchSituation_status_lottie)
    LottieAnimationView MLB_MatchSituation_status_lottie;

    /**
     * Set only by the one-argument constructor. An instance built through the empty constructor,
     * as the system does when it restores fragments, keeps this null, so polling skips its request
     * and the route button only shows a toast.
     */
    private String roundId;
    /**
     * Homing rate as a percentage, not a fraction. For example, 30 homed of 120 gives 25.0. It is
     * overwritten on each successful showHomingInfo pass that has a non-zero count and total.
     */
    private double homingRate = 1;
    private ThreadUtils.DelayCallback<Object> pollTask;
    /**
     * Pigeon total from the last showInfo or showRound call, kept as a string. showHomingInfo
     * divides by it, so an empty value or "0" here makes the homing rate show "-".
     */
    private String totalPigeon;
    /**
     * Round-level air distance, used by showHomingInfo when the result's own ullage is empty or
     * "0". showInfo only overwrites it with a non-empty value, so an earlier value survives a
     * later empty one.
     */
    private String ullage;
    /**
     * Created in onCreateView, so showHomingInfo must not run before the view exists.
     */
    private DecimalFormat decimalFormat;
    /**
     * Only a non-empty round name is stored. onViewClicked needs it set before it opens the route
     * map.
     */
    private String  roundName;

    public MLB_MatchSituation_Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_mlb__match_situation, container, false);
        // Binding must come before any show* method, since every one of them writes to these
        // annotated views.
        unbinder = ButterKnife.bind(this,inflate);
        // The "0.00" pattern always prints two decimals. For example, 2 of 3 homed gives 66.666…
        // and prints "66.67".
        decimalFormat = new DecimalFormat("0.00");
        return  inflate;
    }

    @SuppressLint("ValidFragment")
    public MLB_MatchSituation_Fragment(String roundId) {

        this.roundId = roundId;
    }

    /**
     * 显示赛次赛事介绍
     */
    public void showInfo(MLB_information_Result.InfoBean infoBean, String status, MLB_information_Result.RoundBean roundBean) {
        // Empty ullage or name values never clear what an earlier call stored. totalPigeon, by
        // contrast, is reset to "" when missing.
        if (!TextUtils.isEmpty(roundBean.getUllage())){
            ullage = roundBean.getUllage();
        }
        if(!TextUtils.isEmpty(roundBean.getName())){
            roundName = roundBean.getName();
        }
        if (!TextUtils.isEmpty(infoBean.getTotalPigeon())){
            totalPigeon = infoBean.getTotalPigeon();
        }else {
            totalPigeon= "";
        }
        if (!TextUtils.isEmpty(roundBean.getStartTime())) {
            MLBMatchSituationReleaseTimeTv.setText("司放：" + roundBean.getStartTime());
        } else {
            MLBMatchSituationReleaseTimeTv.setText("司放：-");
        }
        // A total of "0" is treated like a missing one and shows "-" rather than "0羽".
        if (TextUtils.isEmpty(totalPigeon)||"0".equals(totalPigeon)){
            MLBMatchSituationTotalNumberOfPigeonsTv.setText("集鸽：-");
        }else {
            MLBMatchSituationTotalNumberOfPigeonsTv.setText("集鸽：" + totalPigeon + "羽");

        }
        if (!TextUtils.isEmpty(infoBean.getFirstArea())) {
            MLBMatchSituationReleasePlaceTv.setText("司放地：" + infoBean.getFirstArea());
        } else {
            MLBMatchSituationReleasePlaceTv.setText("司放地：-");
        }
        // This reads the bean directly, not the stored ullage field, so an empty value here shows
        // "-" even if an older ullage is kept.
        if (TextUtils.isEmpty(roundBean.getUllage())||"0".equals(roundBean.getUllage())) {
            MLBMatchSituationAirDistanceTv.setText("空距：-");
        } else {
            MLBMatchSituationAirDistanceTv.setText("空距：" + roundBean.getUllage() + "km");
        }

        // Gravity 3 is Gravity.LEFT, so the bar is revealed from the left as its level rises from
        // 0 to 10000. A new ClipDrawable starts at level 0, so the bar stays empty until
        // showHomingInfo sets a level.
        ClipDrawable drawable = new ClipDrawable(getActivity().getResources().getDrawable(R.drawable.match_icon_progress_sel), 3, ClipDrawable.HORIZONTAL);
        MLBMatchSituationProgressBarIv.setImageDrawable(drawable);
        if ("1".equals(status)) {
            MLBMatchSituationStatusTv.a(getContext().getResources().getColor(R.color.blue_66A6FF));
            MLBMatchSituationStatusTv.setTextColor(getContext().getResources().getColor(R.color.white_ffffff));
            MLBMatchSituationStatusTv.setText("未开始");
            MLB_MatchSituation_status_lottie.setImageAssetsFolder("images/");
            MLB_MatchSituation_status_lottie.setAnimation("match_livebroadcast/pigeon_nottart.json");
            MLB_MatchSituation_status_lottie.b(false);
            MLB_MatchSituation_status_lottie.d();
        } else if ("2".equals(status)) {
            MLBMatchSituationStatusTv.a(getContext().getResources().getColor(R.color.orange_FF7348));
            MLBMatchSituationStatusTv.setTextColor(getContext().getResources().getColor(R.color.white_ffffff));
            MLBMatchSituationStatusTv.setText("比赛中");
            MLB_MatchSituation_status_lottie.setImageAssetsFolder("images/");
            MLB_MatchSituation_status_lottie.setAnimation("match_livebroadcast/pigeon_processing.json");
            MLB_MatchSituation_status_lottie.b(true);
            MLB_MatchSituation_status_lottie.d();
            // No request is made now. The first match-situation request only fires after the
            // five-second delay in startPolling.
            startPolling();
        } else if ("3".equals(status)) {
            MLBMatchSituationStatusTv.a(getContext().getResources().getColor(R.color.white_F5F5F5));
            MLBMatchSituationStatusTv.setTextColor(getContext().getResources().getColor(R.color.gray_A1A1A1));
            MLBMatchSituationStatusTv.setText("已结束");
            MLB_MatchSituation_status_lottie.setImageAssetsFolder("images/");
            MLB_MatchSituation_status_lottie.setAnimation("match_livebroadcast/pigeon_processing.json");
            MLB_MatchSituation_status_lottie.b(true);
            MLB_MatchSituation_status_lottie.d();
            // A finished round's result will not change, so one immediate request is made and no
            // poll is scheduled.
            MLB_MatchSituation_Presenter presenter = new MLB_MatchSituation_Presenter<>(this);
            presenter.requestMatchSituation(roundId);
        }
    }

    /**
     * 开始轮询
     */
    private void startPolling() {
        pollTask = new ThreadUtils.DelayCallback<Object>() {
            @Nullable
            @Override
            public Object doInBackground() throws Throwable {
                // Nothing runs in the background. The task exists only so onSuccess runs after the
                // delay.
                return null;
            }

            @Override
            public void onSuccess(@Nullable Object o) {
                // Guards against a fragment built without a round id.
                if (!TextUtils.isEmpty(roundId)) {
                    MLB_MatchSituation_Presenter presenter = new MLB_MatchSituation_Presenter<>(MLB_MatchSituation_Fragment.this);
                    presenter.requestMatchSituation(roundId);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        };
        // Each call replaces the stored pollTask, so stopPolling can cancel only the most recently
        // scheduled task.
        ThreadUtils.executeWithDelay(pollTask, 5, TimeUnit.SECONDS);
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view is torn down keeps a pending callback from requesting data
        // that would be written into unbound views.
        stopPolling();
        super.onDestroyView();
    }

    @OnClick(R.id.MLB_MatchSituation_viewRoute_tv)
    public void onViewClicked() {
        // Both values are required, but only roundId is passed to RoundMapActivity. The name just
        // marks that round info has arrived.
        if(TextUtils.isEmpty(roundId)||TextUtils.isEmpty(roundName)){
            ToastUtils.showShort((CharSequence) "当前赛次没有路线");
        }else {
            Intent intent = new Intent(getActivity(), RoundMapActivity.class);
            intent.putExtra("roundId",roundId);
            startActivity(intent);
        }
    }

    /**
     * 显示赛况
     */
    @Override
    public void showMatchSituation(MLB_MatchSituation_Result result) {
        // A code other than "0" shows the server message. An empty info leaves every homing view
        // as it was.
        if ("0".equals(result.getCode())) {
            if (CollectionUtils.isNotEmpty(result.getInfo())) {
                showHomingInfo(result.getInfo(), result.getCount());
            }
        } else {
            ToastUtils.showShort((CharSequence) result.getMsg());
        }
    }

    /**
     * 显示归巢info方法
     * @param count 归巢数量
     */
    private void showHomingInfo( MLB_MatchSituation_Result.InfoBean infoBean, String count) {
        // A count of "0" shows "-", matching how a zero total is shown in the header.
        if (TextUtils.isEmpty(count)||"0".equals(count)){
            MLBMatchSituationHomingNumberTv.setText("归巢：-");
        }else {
            MLBMatchSituationHomingNumberTv.setText("归巢：" + count+"羽");
        }
        // Only places 1 to 3 get a medal image. Any other value, including empty, gets the
        // no-medal icon.
        if ("1".equals(infoBean.getNum())) {
            MLBMatchSituationCupIv.setImageResource(R.drawable.match_gold_1);
        } else if ("2".equals(infoBean.getNum())) {
            MLBMatchSituationCupIv.setImageResource(R.drawable.match_gold_2);
        } else if ("3".equals(infoBean.getNum())) {
            MLBMatchSituationCupIv.setImageResource(R.drawable.match_gold_3);
        } else {
            MLBMatchSituationCupIv.setImageResource(R.drawable.match_icon_gold_nothing);
        }
        MLBMatchSituationRankingTv.setText(TextUtils.isEmpty(infoBean.getNum()) ? "暂无名次" : "第" + infoBean.getNum() + "名");
        MLBMatchSituationFootRingNumberTv.setText(TextUtils.isEmpty(infoBean.getFootNo()) ? "足环号：-" : "足环号：" + infoBean.getFootNo());
        MLBMatchSituationReachTimeTv.setText(TextUtils.isEmpty(infoBean.getBacktimeD()) ? "到达：-" : "到达：" + infoBean.getBacktimeD());
        // The air distance is chosen in this order: the result's ullage, then the stored round
        // ullage, then "-".
        if (TextUtils.isEmpty(infoBean.getUllage())||"0".equals(infoBean.getUllage())) {
            if (TextUtils.isEmpty(ullage)||"0".equals(ullage)){
                MLBMatchSituationAirDistanceTv.setText( "空距：-");
            }else {
            MLBMatchSituationAirDistanceTv.setText( "空距：" + ullage + "km");
            }
        } else {
            MLBMatchSituationAirDistanceTv.setText( "空距：" + infoBean.getUllage() + "km");
        }
        MLBMatchSituationParticipantTv.setText("参赛人：" + infoBean.getMemberName());
        MLBMatchSituationSpeedTv.setText(TextUtils.isEmpty(infoBean.getSplitSpeed()) ? "分速：-" : "分速：" + infoBean.getSplitSpeed());
        // Any empty or zero count or total skips the rate calculation. In that case the progress
        // level is left unchanged.
        if (TextUtils.isEmpty(totalPigeon)||"0".equals(totalPigeon)||TextUtils.isEmpty(count)||"0".equals(count)){
            MLBMatchSituationHomingRateTv.setText( "归巢率：-" );
        }else {
            // Both strings must parse as integers, or NumberFormatException is thrown. Only the
            // displayed count is capped at the total; the rate below still uses the real count and
            // so can exceed 100.
            if (Integer.parseInt(count)>Integer.parseInt(totalPigeon)){
                MLBMatchSituationHomingNumberTv.setText("归巢："+totalPigeon+"羽");
            }
            homingRate = (Double.parseDouble(count) / Double.parseDouble(totalPigeon))*100;
            if ((homingRate * 99.6) < 10000) {
                // The scale 99.6 maps 100% to level 9960, just under the full 10000. For example,
                // 25% becomes level 2490.
                MLBMatchSituationProgressBarIv.getDrawable().setLevel((int) (homingRate * 99.6));
            } else {
                // Only a rate above about 100.4%, such as 121 of 120 (100.83% → 10043), reaches
                // here. The bar's level is left as it was and the finish image is shown instead.
                MLBMatchSituationProgressBarFinishIv.setVisibility(View.VISIBLE);
            }
            if (homingRate > 100) {
                // Rates over 100 are capped in the text, while the bar logic above uses the
                // uncapped value.
                MLBMatchSituationHomingRateTv.setText("归巢率：100.00%");
            } else {
                MLBMatchSituationHomingRateTv.setText("归巢率：" + decimalFormat.format(homingRate) + "%");
            }

        }

    }

    /**
     * 关闭线程
     */
    public void stopPolling() {
        // Safe to call before polling ever started, since pollTask is null until startPolling
        // runs.
        if (!(pollTask == null)) {
            ThreadUtils.cancel(pollTask);
        }
    }

    /**
     * 显示赛次赛事介绍
     */
    public void showRound(MLB_information_Result.RoundBean roundBean, String status) {
        if(!TextUtils.isEmpty(roundBean.getName())){
            roundName = roundBean.getName();
        }
            // The total is always cleared here, so the collected count shows "-" and any later
            // homing rate also shows "-".
            totalPigeon = "";
            MLBMatchSituationReleaseTimeTv.setText("司放：-");
        if (TextUtils.isEmpty(totalPigeon)||"0".equals(totalPigeon)){
            MLBMatchSituationTotalNumberOfPigeonsTv.setText("集鸽：-");
        }else {
            MLBMatchSituationTotalNumberOfPigeonsTv.setText("集鸽：" + totalPigeon+"羽");

        }
            MLBMatchSituationReleasePlaceTv.setText("司放地：无");
        // Unlike showInfo, this method never stores the round's ullage in the field. The
        // showHomingInfo fallback therefore keeps whatever an earlier showInfo left.
        if (TextUtils.isEmpty(roundBean.getUllage())||"0".equals(roundBean.getUllage())) {
            MLBMatchSituationAirDistanceTv.setText("空距：-");
        } else {
            MLBMatchSituationAirDistanceTv.setText("空距：" + roundBean.getUllage() + "km");
        }

        // Replaces the bar with a fresh level-0 drawable, discarding any progress shown before.
        ClipDrawable drawable = new ClipDrawable(getResources().getDrawable(R.drawable.match_icon_progress_sel), 3, ClipDrawable.HORIZONTAL);
        MLBMatchSituationProgressBarIv.setImageDrawable(drawable);
        if ("1".equals(status)) {
            MLBMatchSituationStatusTv.a(getContext().getResources().getColor(R.color.blue_66A6FF));
            MLBMatchSituationStatusTv.setTextColor(getContext().getResources().getColor(R.color.white_ffffff));
            MLBMatchSituationStatusTv.setText("未开始");
            MLB_MatchSituation_status_lottie.setImageAssetsFolder("images/");
            MLB_MatchSituation_status_lottie.setAnimation("match_livebroadcast/pigeon_nottart.json");
            MLB_MatchSituation_status_lottie.b(false);
            MLB_MatchSituation_status_lottie.d();
        } else if ("2".equals(status)) {
            MLBMatchSituationStatusTv.a(getContext().getResources().getColor(R.color.orange_FF7348));
            MLBMatchSituationStatusTv.setTextColor(getContext().getResources().getColor(R.color.white_ffffff));
            MLBMatchSituationStatusTv.setText("比赛中");
            MLB_MatchSituation_status_lottie.setImageAssetsFolder("images/");
            MLB_MatchSituation_status_lottie.setAnimation("match_livebroadcast/pigeon_processing.json");
            MLB_MatchSituation_status_lottie.b(true);
            MLB_MatchSituation_status_lottie.d();
            // The status handling matches showInfo: "2" schedules a delayed request, "3" requests
            // at once, and any other value leaves the badge and animation untouched.
            startPolling();
        } else if ("3".equals(status)) {
            MLBMatchSituationStatusTv.a(getContext().getResources().getColor(R.color.white_F5F5F5));
            MLBMatchSituationStatusTv.setTextColor(getContext().getResources().getColor(R.color.gray_A1A1A1));
            MLBMatchSituationStatusTv.setText("已结束");
            MLB_MatchSituation_status_lottie.setImageAssetsFolder("images/");
            MLB_MatchSituation_status_lottie.setAnimation("match_livebroadcast/pigeon_processing.json");
            MLB_MatchSituation_status_lottie.b(true);
            MLB_MatchSituation_status_lottie.d();
            MLB_MatchSituation_Presenter presenter = new MLB_MatchSituation_Presenter<>(this);
            presenter.requestMatchSituation(roundId);
        }
    }
}
