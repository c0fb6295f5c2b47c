/*
 * Shows one entrant's result in a pigeon race round: release details, place, arrival, speed and a
 * homing-rate bar. The host calls showRoundInfo or showInformation with a status code. Both fill
 * the round labels, install a fresh clip drawable on the bar, and set the status badge and
 * animation. Status "2" starts a repeating task that requests the situation, and status "3"
 * requests it once. onMatchInfoLoaded, marked as the success callback, casts its result and passes
 * it to showHomingInfo. The fields roundName, airDistance and totalPigeons carry values from the
 * show methods to the route button and to showHomingInfo, and stopPolling hands the repeating task
 * to ThreadUtils.a.
 */
package com.dradafen.xgzh.xgzh_user_side.live.graphic.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.RoundMapActivity;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.bean.InformationBean;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.bean.MatchSituationBean;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.service.MatchSituationService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class MatchSituationFragment extends BaseNetPresenterFragment {

    @BindView(R.id.MLB_MatchSituation_cup_iv)
    ImageView MLBMatchSituationCupIv;
    @BindView(R.id.MLB_MatchSituation_ranking_tv)
    TextView MLBMatchSituationRankingTv;
    @BindView(R.id.MLB_MatchSituation_status_tv)
    SuperTextView MLBMatchSituationStatusTv;
    @BindView(R.id.MLB_MatchSituation_status_lottie)
    LottieAnimationView MLB_MatchSituation_status_lottie;
    @BindView(R.id.MLB_MatchSituation_footRingNumber_tv)
    TextView MLBMatchSituationFootRingNumberTv;
    @BindView(R.id.MLB_MatchSituation_reachTime_tv)
    TextView MLBMatchSituationReachTimeTv;
    @BindView(R.id.MLB_MatchSituation_releaseTime_tv)
    TextView MLBMatchSituationReleaseTimeTv;
    @BindView(R.id.MLB_MatchSituation_airDistance_tv)
    TextView MLBMatchSituationAirDistanceTv;
    @BindView(R.id.MLB_MatchSituation_participant_tv)
    TextView MLBMatchSituationParticipantTv;
    @BindView(R.id.MLB_MatchSituation_speed_tv)
    TextView MLBMatchSituationSpeedTv;
    @BindView(R.id.MLB_MatchSituation_releasePlace_tv)
    TextView MLBMatchSituationReleasePlaceTv;
    @BindView(R.id.MLB_MatchSituation_viewRoute_tv)
    TextView MLBMatchSituationViewRouteTv;
    @BindView(R.id.MLB_MatchSituation_totalNumberOfPigeons_tv)
    TextView MLBMatchSituationTotalNumberOfPigeonsTv;
    @BindView(R.id.MLB_MatchSituation_homingNumber_tv)
    TextView MLBMatchSituationHomingNumberTv;
    @BindView(R.id.MLB_MatchSituation_homingRate_tv)
    TextView MLBMatchSituationHomingRateTv;
    @BindView(R.id.MLB_MatchSituation_progressBar_iv)
    ImageView MLBMatchSituationProgressBarIv;
    @BindView(R.id.MLB_MatchSituation_temp_line_tv)
    TextView MLBMatchSituationTempLineTv;
    @BindView(R.id.MLB_MatchSituation_progressBar_finish_iv)
    ImageView MLBMatchSituationProgressBarFinishIv;
    @NetService
    MatchSituationService mMatchSituationService;
    /**
     * Holds the task most recently built by startPolling so stopPolling can pass it on. Each
     * startPolling call replaces this reference.
     */
    private ThreadUtils.Task<Object> pollTask;
    /**
     * Round key used for requests and for the route screen. The no-arg constructor leaves it null,
     * so requests are skipped and the route button only shows its toast.
     */
    private String roundId;
    /**
     * Collected-pigeon count as text, used as the divisor of the homing rate. showRoundInfo sets
     * it to empty, and showInformation copies it from infoBean or sets it to empty when infoBean
     * has none.
     */
    private String totalPigeons;
    /**
     * 归巢率
     */
    private double homingRate = 1;
    /**
     * Created in initViews with the pattern 0.00, so a rate of 25 prints as 25.00. showHomingInfo
     * therefore needs initViews to have run first.
     */
    private DecimalFormat decimalFormat;
    /**
     * Read only by onViewClicked. A non-empty name from either show method enables the route
     * screen, and an empty name never clears one stored earlier.
     */
    private String roundName;

    /**
     * Fallback air distance cached by showInformation. showHomingInfo uses it when the homing info
     * has no distance or has 0. showRoundInfo never sets it.
     */
    private String airDistance;

    /**
     * Stores the round key, which every request and the route screen depend on.
     */
    @SuppressLint("ValidFragment")
    public MatchSituationFragment(String roundId) {
        this.roundId = roundId;
    }

    public MatchSituationFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mlb__match_situation;
    }


    @Override
    protected void initViews() {
        decimalFormat=new DecimalFormat("0.00");
    }


    public void stopPolling() {
        if (pollTask != null){
            ThreadUtils.a(pollTask);
        }
    }

    /**
     * Builds a task whose a(Object) override requests the situation for roundId, whose b returns
     * null and whose other two overrides are empty. The task is then handed to ThreadUtils.g.
     */
    private void startPolling() {
        pollTask = new ThreadUtils.Task<Object>() {
            @Override
            public void a(@Nullable Object data) {
                // Skips the request when roundId is null or empty.
                if (!TextUtils.isEmpty(roundId)) {
                    mMatchSituationService.getMatchSituation(roundId);
                }
            }

            @Override
            public void a(Throwable t) {

            }

            @Override
            @Nullable
            public Object b() throws Throwable {
                return null;
            }

            @Override
            public void e() {

            }

        };
        // Passes the task to ThreadUtils.g with 5 seconds. Only the in-progress status ("2")
        // reaches this method.
        ThreadUtils.g(pollTask, 5, TimeUnit.SECONDS);
    }

    /**
     * Needs both roundId and a stored roundName. Only roundId is sent to RoundMapActivity, under
     * the extra key "roundId"; the name only decides whether the screen opens.
     */
    @OnClick(R.id.MLB_MatchSituation_viewRoute_tv)
    public void onViewClicked() {
        if (TextUtils.isEmpty(roundId) || TextUtils.isEmpty(roundName)) {
            ToastUtils.b("当前赛次没有路线");
            return;
        }
        Intent intent = new Intent(getActivity(), RoundMapActivity.class);
        intent.putExtra("roundId", roundId);
        startActivity(intent);
    }

    /**
     * Fills the labels from round data alone. Release time and release place get placeholders.
     * totalPigeons is set to empty, so the collected label shows the dash and showHomingInfo
     * prints the rate as a dash until showInformation stores a count. Air distance comes from
     * ullage unless it is empty or 0.
     */
    public void showRoundInfo(InformationBean.RoundBean roundBean, String status) {
        if (!TextUtils.isEmpty(roundBean.getName())) {
            roundName = roundBean.getName();
        }
        totalPigeons = "";
        MLBMatchSituationReleaseTimeTv.setText("司放：-");
        if (!TextUtils.isEmpty(totalPigeons) && !"0".equals(totalPigeons)) {
            MLBMatchSituationTotalNumberOfPigeonsTv.setText("集鸽：" + totalPigeons+"羽");
        }else {
            MLBMatchSituationTotalNumberOfPigeonsTv.setText("集鸽：-");
        }
        MLBMatchSituationReleasePlaceTv.setText("司放地：无");
        if (!TextUtils.isEmpty(roundBean.getUllage()) && !"0".equals(roundBean.getUllage())) {
            MLBMatchSituationAirDistanceTv.setText("空距：" + roundBean.getUllage() + "km");
        }else {
            MLBMatchSituationAirDistanceTv.setText("空距：-");
        }
        // A new ClipDrawable starts at level 0, so the bar is fully hidden until showHomingInfo
        // sets a level. It has to be installed first because showHomingInfo sets the level on
        // whatever drawable the image view holds.
        ClipDrawable drawable = new ClipDrawable(getResources().getDrawable(R.drawable.pro_match_icon_progress_sel), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        MLBMatchSituationProgressBarIv.setImageDrawable(drawable);
        // Status "1" is 未开始 on a blue badge, "2" is 比赛中 on an orange badge and starts polling, and
        // "3" is 已结束 on a grey badge with one request. Any other value leaves the badge and
        // animation unchanged.
        if ("1".equals(status)) {
            MLBMatchSituationStatusTv.l(getContext().getResources().getColor(R.color.blue_66A6FF));
            MLBMatchSituationStatusTv.setTextColor(getContext().getResources().getColor(R.color.white_ffffff));
            MLBMatchSituationStatusTv.setText("未开始");
            MLB_MatchSituation_status_lottie.setImageAssetsFolder("images/");
            MLB_MatchSituation_status_lottie.setAnimation("match_livebroadcast/pigeon_nottart.json");
            MLB_MatchSituation_status_lottie.b(false);
            MLB_MatchSituation_status_lottie.k();
        } else if ("2".equals(status)) {
            MLBMatchSituationStatusTv.l(getContext().getResources().getColor(R.color.orange_FF7348));
            MLBMatchSituationStatusTv.setTextColor(getContext().getResources().getColor(R.color.white_ffffff));
            MLBMatchSituationStatusTv.setText("比赛中");
            MLB_MatchSituation_status_lottie.setImageAssetsFolder("images/");
            MLB_MatchSituation_status_lottie.setAnimation("match_livebroadcast/pigeon_processing.json");
            MLB_MatchSituation_status_lottie.b(true);
            MLB_MatchSituation_status_lottie.k();
            // This is the only branch that polls. stopPolling is the method that hands the task to
            // ThreadUtils.a.
            startPolling();

        } else if ("3".equals(status)) {
            MLBMatchSituationStatusTv.l(getContext().getResources().getColor(R.color.white_F5F5F5));
            MLBMatchSituationStatusTv.setTextColor(getContext().getResources().getColor(R.color.gray_A1A1A1));
            MLBMatchSituationStatusTv.setText("已结束");
            MLB_MatchSituation_status_lottie.setImageAssetsFolder("images/");
            MLB_MatchSituation_status_lottie.setAnimation("match_livebroadcast/pigeon_processing.json");
            MLB_MatchSituation_status_lottie.b(true);
            MLB_MatchSituation_status_lottie.k();
            // An ended round gets a single request in place of the poll.
            if (!TextUtils.isEmpty(roundId)) {
                mMatchSituationService.getMatchSituation(roundId);
            }
        }
    }

    /**
     * Full fill, used when info data is present. It stores ullage, name and totalPigeons for later
     * calls, then sets release time, collected count, release place and air distance. Each gets a
     * dash when empty, and count and distance also when 0. For example, totalPigeon 120 shows
     * 集鸽：120羽, and later homing counts are measured against 120. Status handling is the same as in
     * showRoundInfo.
     */
    public void showInformation(InformationBean.InfoBean infoBean, String status, InformationBean.RoundBean roundBean) {
        if (!TextUtils.isEmpty(roundBean.getUllage())){
            airDistance=roundBean.getUllage();
        }
        if (!TextUtils.isEmpty(roundBean.getName())) {
            roundName = roundBean.getName();
        }
        // A missing total is stored as empty, not kept from an earlier call, so the homing rate
        // then shows as a dash.
        if (!TextUtils.isEmpty(infoBean.getTotalPigeon())) {
            totalPigeons = infoBean.getTotalPigeon();
        } else {
            totalPigeons = "";
        }
        if (!TextUtils.isEmpty(roundBean.getStartTime())) {
            MLBMatchSituationReleaseTimeTv.setText("司放：" +roundBean.getStartTime());
        }else {
            MLBMatchSituationReleaseTimeTv.setText("司放：-");
        }
        if (!TextUtils.isEmpty(totalPigeons) && !"0".equals(totalPigeons)) {
            MLBMatchSituationTotalNumberOfPigeonsTv.setText("集鸽：" + totalPigeons+"羽");
        }else {
            MLBMatchSituationTotalNumberOfPigeonsTv.setText("集鸽：-");
        }
        if (!TextUtils.isEmpty(infoBean.getFirstArea())) {
            MLBMatchSituationReleasePlaceTv.setText("司放地：" + infoBean.getFirstArea());
        }else {
            MLBMatchSituationReleasePlaceTv.setText("司放地：-");
        }
        if (!TextUtils.isEmpty(roundBean.getUllage()) && !"0".equals(roundBean.getUllage())) {
            MLBMatchSituationAirDistanceTv.setText("空距：" + roundBean.getUllage() + "km");
        }else {
            MLBMatchSituationAirDistanceTv.setText("空距：-");
        }

        ClipDrawable drawable = new ClipDrawable(getActivity().getResources().getDrawable(R.drawable.pro_match_icon_progress_sel), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        MLBMatchSituationProgressBarIv.setImageDrawable(drawable);
        if ("1".equals(status)) {
            MLBMatchSituationStatusTv.l(getContext().getResources().getColor(R.color.blue_66A6FF));
            MLBMatchSituationStatusTv.setTextColor(getContext().getResources().getColor(R.color.white_ffffff));
            MLBMatchSituationStatusTv.setText("未开始");
            MLB_MatchSituation_status_lottie.setImageAssetsFolder("images/");
            MLB_MatchSituation_status_lottie.setAnimation("match_livebroadcast/pigeon_nottart.json");
            MLB_MatchSituation_status_lottie.b(false);
            MLB_MatchSituation_status_lottie.k();
        } else if ("2".equals(status)) {
            MLBMatchSituationStatusTv.l(getContext().getResources().getColor(R.color.orange_FF7348));
            MLBMatchSituationStatusTv.setTextColor(getContext().getResources().getColor(R.color.white_ffffff));
            MLBMatchSituationStatusTv.setText("比赛中");
            MLB_MatchSituation_status_lottie.setImageAssetsFolder("images/");
            MLB_MatchSituation_status_lottie.setAnimation("match_livebroadcast/pigeon_processing.json");
            MLB_MatchSituation_status_lottie.b(true);
            MLB_MatchSituation_status_lottie.k();
            startPolling();


        } else if ("3".equals(status)) {
            MLBMatchSituationStatusTv.l(getContext().getResources().getColor(R.color.white_F5F5F5));
            MLBMatchSituationStatusTv.setTextColor(getContext().getResources().getColor(R.color.gray_A1A1A1));
            MLBMatchSituationStatusTv.setText("已结束");
            MLB_MatchSituation_status_lottie.setImageAssetsFolder("images/");
            MLB_MatchSituation_status_lottie.setAnimation("match_livebroadcast/pigeon_processing.json");
            MLB_MatchSituation_status_lottie.b(true);
            MLB_MatchSituation_status_lottie.k();
            if (!TextUtils.isEmpty(roundId)) {
                mMatchSituationService.getMatchSituation(roundId);
            }
        }
    }

    /**
     * Returns early when ObjectUtils.b(obj) holds. Otherwise the result must be a
     * MatchSituationBean. When ObjectUtils.c holds for its info, the info is rendered together
     * with the bean's count; if not, the bean's message is toasted.
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onMatchInfoLoaded(String tag, Object obj) {
        if (ObjectUtils.b(obj)) {
            return;
        }
        MatchSituationBean bean = (MatchSituationBean) obj;

        if (ObjectUtils.c(bean.getInfo())) {
            showHomingInfo(bean.getInfo(), bean.getCount());
        } else {
            ToastUtils.b(bean.getMsg());
        }

    }

    /**
     * Failures change nothing, so every label keeps its last value.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onMatchInfoFailed(String tag, String... msg) {
    }

    /**
     * Fills the per-pigeon labels and the homing bar. The place value picks the cup image for 1, 2
     * or 3 and an empty cup otherwise. The rate is count / totalPigeons × 100, which needs a prior
     * showInformation to supply the total. The bar level is that rate × 99.6.
     */
    private void showHomingInfo(MatchSituationBean.InfoBean infoBean, String count) {
        //归巢数
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            MLBMatchSituationHomingNumberTv.setText("归巢：-");
        } else {
            MLBMatchSituationHomingNumberTv.setText("归巢：" + count+"羽");
        }
        //奖杯
        if ("1".equals(infoBean.getNum())) {
            MLBMatchSituationCupIv.setImageResource(R.drawable.icon_match_gold_1);
        } else if ("2".equals(infoBean.getNum())) {
            MLBMatchSituationCupIv.setImageResource(R.drawable.icon_match_gold_2);
        } else if ("3".equals(infoBean.getNum())) {
            MLBMatchSituationCupIv.setImageResource(R.drawable.icon_match_gold_3);
        } else {
            MLBMatchSituationCupIv.setImageResource(R.drawable.icon_match_icon_gold_nothing);
        }
        //名次
        MLBMatchSituationRankingTv.setText(TextUtils.isEmpty(infoBean.getNum()) ? "暂无名次" : "第" + infoBean.getNum()+"名");
        //足环号
        MLBMatchSituationFootRingNumberTv.setText(TextUtils.isEmpty(infoBean.getFootNo()) ? "足环号：-" : "足环号：" + infoBean.getFootNo());
        //到达
        MLBMatchSituationReachTimeTv.setText(TextUtils.isEmpty(infoBean.getBacktimeD()) ? "到达：-" : "到达：" + infoBean.getBacktimeD());
        //空距
        if (!TextUtils.isEmpty(infoBean.getUllage()) && !"0".equals(infoBean.getUllage())) {
            // Distance comes first from the homing info, then from the airDistance cached by
            // showInformation, and otherwise a dash. A value of 0 counts as missing at both
            // levels.
            MLBMatchSituationAirDistanceTv.setText("空距：" + infoBean.getUllage() + "km");
        } else if (!TextUtils.isEmpty(airDistance) && !"0".equals(airDistance)){
            MLBMatchSituationAirDistanceTv.setText("空距：" + airDistance + "km");
        }else {
            MLBMatchSituationAirDistanceTv.setText("空距：-");
        }

        //参赛人
        MLBMatchSituationParticipantTv.setText("参赛人：" + infoBean.getMemberName());
        //分速
        MLBMatchSituationSpeedTv.setText(TextUtils.isEmpty(infoBean.getSplitSpeed()) ? "分速：-" : "分速：" + infoBean.getSplitSpeed());
        //归巢率
        if (!TextUtils.isEmpty(totalPigeons) && !"0".equals(totalPigeons)) {
            // Empty or "0" values for either count end in the dash label before any division, so
            // the divisor is never zero. Past these checks, both values must parse as integers.
            if (!TextUtils.isEmpty(count) && !"0".equals(count)) {
                // When more birds have homed than were collected, the homing label is rewritten to
                // show the total. For example, 121 against 120 shows 归巢：120羽.
                if (Integer.parseInt(count) > Integer.parseInt(totalPigeons)) {
                    MLBMatchSituationHomingNumberTv.setText("归巢：" + totalPigeons+"羽");
                }
                // For example, 30 of 120 gives 25.0, and 120 of 120 gives 100.0.
                homingRate = Double.parseDouble(count) / Double.parseDouble(totalPigeons) * 100;

                // ClipDrawable levels run from 0 to 10000. Multiplying by 99.6 maps 100% to 9960,
                // which is still below 10000. The finish image appears only when the rate is above
                // about 100.4%; for example, 121 of 120 gives 100.83 and a level of 10043. Nothing
                // here hides the image again.
                if (homingRate*99.6 < 10000) {
                    MLBMatchSituationProgressBarIv.getDrawable().setLevel((int) (homingRate*99.6));
                } else {
                    MLBMatchSituationProgressBarFinishIv.setVisibility(View.VISIBLE);
                }
                // Caps the label at 100.00% while homingRate itself stays above 100. Otherwise the
                // format gives two decimals, so 25 shows as 25.00%.
                if (homingRate > 100) {
                    MLBMatchSituationHomingRateTv.setText("归巢率：100.00%");
                } else {
                    MLBMatchSituationHomingRateTv.setText("归巢率：" + decimalFormat.format(homingRate) + "%");
                }
            } else {
                MLBMatchSituationHomingRateTv.setText("归巢率：-");
            }
        } else {
            MLBMatchSituationHomingRateTv.setText("归巢率：-");
        }
    }

}
