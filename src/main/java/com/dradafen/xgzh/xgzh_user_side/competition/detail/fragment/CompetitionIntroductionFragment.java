/*
 * Shows the introduction tab of a competition's detail page. bindMatchHomePage fills the
 * supervision unit, co-organiser, bonus, entry fee, loft logo, name and follow state from a
 * MatchHomePageBean. The follow button then sends a follow request through
 * LoftDetailFocusPresenter. The follow state lives in attentionState and is updated along three
 * paths, each of which also restyles the button: the bound bean, the presenter's showFocusResult
 * callback, and EventBus String events delivered to FocusStateSuc.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundImageView;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchHomePageBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailFocusContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter.LoftDetailFocusPresenter;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛事/赛事详情/赛事介绍
 */
public class CompetitionIntroductionFragment extends BaseNetFragment implements LoftDetailFocusContract.View {

    @BindView(R.id.Introduction_shelfLogo_Riv)
    RoundImageView IntroductionShelfLogoRiv;
    @BindView(R.id.Introduction_shelfFocus_STV)
    SuperTextView IntroductionShelfFocusSTV;
    @BindView(R.id.Introduction_shelfName_TV)
    TextView IntroductionShelfNameTV;
    @BindView(R.id.Introduction_supervisionUnit_tv)
    TextView IntroductionSupervisionUnitTv;
    @BindView(R.id.Introduction_coOrganiser_tv)
    TextView IntroductionCoOrganiserTv;
    @BindView(R.id.Introduction_registeryFee_tv)
    TextView IntroductionRegisteryFeeTv;
    @BindView(R.id.Introduction_totalBonus_tv)
    TextView IntroductionTotalBonusTv;
    /**
     * Null until bindMatchHomePage runs. TextUtils.isEmpty treats null as empty, so a logo tap
     * before binding takes the else branch.
     */
    private String shedId;
    /**
     * "1" means followed; any other value, including null, counts as not followed in every check
     * in this class.
     */
    private String attentionState;
    private LoftDetailFocusPresenter presenter;

    /**
     * Besides returning the layout, this registers this fragment with EventBus.getDefault(),
     * which onDestroy pairs with the unregister call.
     */
    @Override
    protected int getLayoutId() {
        EventBus.getDefault().register(this);
        return R.layout.fragment_competition_introduction;
    }

    @Override
    protected void initViews() {

    }

    /**
     * 切换关注状态成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FocusStateSuc(String stateyyy) {
        // Called on the main thread for String events posted to EventBus. "1" gives the followed
        // style. Any other value, for example "0", restores the unfollowed style and sets
        // attentionState to "0", so a later tap sends a new follow request.
        if ("1".equals(stateyyy)) {
            attentionState = "1";
            IntroductionShelfFocusSTV.setSolid(activity.getResources().getColor(R.color.transparent));
            IntroductionShelfFocusSTV.setText("已关注");
            IntroductionShelfFocusSTV.setTextColor(activity.getResources().getColor(R.color.white_ffffff_50transparent));
            IntroductionShelfFocusSTV.setStrokeWidth(1f);
            IntroductionShelfFocusSTV.setStrokeColor(activity.getResources().getColor(R.color.white_ffffff_50transparent));
        } else {
            attentionState = "0";
            IntroductionShelfFocusSTV.setSolid(activity.getResources().getColor(R.color.white_ffffff));
            IntroductionShelfFocusSTV.setText(" 关注 ");
            IntroductionShelfFocusSTV.setTextColor(activity.getResources().getColor(R.color.red_F5485A));
            IntroductionShelfFocusSTV.setStrokeWidth(0f);
        }
    }

    @Override
    protected void initData() {
        // The presenter must exist before onViewClicked calls toggleFocus on it.
        presenter = new LoftDetailFocusPresenter();
        setPresenters(presenter);
    }

    /**
     * Expects a non-null bean. For bonus and fee, an empty value shows 0; otherwise the text is
     * parsed with Double.parseDouble and passed to NumberOfDigitsUtils.formatWithoutDecimals
     * before the unit is added. A non-numeric value makes parseDouble throw NumberFormatException
     * out of this method.
     */
    public void bindMatchHomePage(MatchHomePageBean matchHomePageBean) {
        shedId = matchHomePageBean.getShedId();
        IntroductionSupervisionUnitTv.setText(TextUtils.isEmpty(matchHomePageBean.getSupervisionUnit()) ? "监督单位：-" : "监督单位：" + matchHomePageBean.getSupervisionUnit());
        IntroductionCoOrganiserTv.setText(TextUtils.isEmpty(matchHomePageBean.getCoOrganizer()) ? "协办单位：-" : "协办单位：" + matchHomePageBean.getCoOrganizer());
        IntroductionTotalBonusTv.setText(TextUtils.isEmpty(matchHomePageBean.getTotalBonus()) ? "总奖金：0万" : "总奖金：" + NumberOfDigitsUtils.formatWithoutDecimals(Double.parseDouble(matchHomePageBean.getTotalBonus())) + "万");
        IntroductionRegisteryFeeTv.setText(TextUtils.isEmpty(matchHomePageBean.getEntryFee()) ? "报名费：0元/羽" : "报名费：" + NumberOfDigitsUtils.formatWithoutDecimals(Double.parseDouble(matchHomePageBean.getEntryFee())) + "元/羽");
        /*棚信息*/
        GlideUtils.loadCircleWithPlaceholder(activity, TextUtils.isEmpty(matchHomePageBean.getShedLogo()) ? "" : matchHomePageBean.getShedLogo(), R.drawable.icon_my_user_small, IntroductionShelfLogoRiv);
        IntroductionShelfNameTV.setText(!TextUtils.isEmpty(matchHomePageBean.getShedName()) ? matchHomePageBean.getShedName() : "");
        /*关注状态*/
        attentionState = matchHomePageBean.getIsAttention();
        // Same two styles as showFocusResult and FocusStateSuc, so the three copies must be
        // changed together. Unlike FocusStateSuc, attentionState here keeps the bean's raw value,
        // such as null, which still counts as not followed.
        if ("1".equals(attentionState)) {
            IntroductionShelfFocusSTV.setSolid(activity.getResources().getColor(R.color.transparent));
            IntroductionShelfFocusSTV.setText("已关注");
            IntroductionShelfFocusSTV.setTextColor(activity.getResources().getColor(R.color.white_ffffff_50transparent));
            IntroductionShelfFocusSTV.setStrokeWidth(1f);
            IntroductionShelfFocusSTV.setStrokeColor(activity.getResources().getColor(R.color.white_ffffff_50transparent));
        } else {
            IntroductionShelfFocusSTV.setSolid(activity.getResources().getColor(R.color.white_ffffff));
            IntroductionShelfFocusSTV.setText(" 关注 ");
            IntroductionShelfFocusSTV.setTextColor(activity.getResources().getColor(R.color.red_F5485A));
            IntroductionShelfFocusSTV.setStrokeWidth(0f);
        }
    }

    @Override
    public void showFocusResult() {
        // Presenter callback after a follow request. It always switches to the followed style,
        // because the only request this class sends carries flag "1".
        attentionState = "1";
        IntroductionShelfFocusSTV.setSolid(activity.getResources().getColor(R.color.transparent));
        IntroductionShelfFocusSTV.setText("已关注");
        IntroductionShelfFocusSTV.setTextColor(activity.getResources().getColor(R.color.white_ffffff_50transparent));
        IntroductionShelfFocusSTV.setStrokeWidth(1f);
        IntroductionShelfFocusSTV.setStrokeColor(activity.getResources().getColor(R.color.white_ffffff_50transparent));
    }

    @Override

    public void onDestroy() {
        // Calls super first, then makes the EventBus unregister call that matches the register
        // call in getLayoutId.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.Introduction_shelfLogo_Riv, R.id.Introduction_shelfFocus_STV})
    public void onViewClicked(View view) {
        // When ButtonUtils.isFastClick(800) returns true, the tap is dropped before either branch
        // runs.
        if (ButtonUtils.isFastClick(800)) {
            ToastUtils.showShort("请不要连续点击");
            return;
        }
        switch (view.getId()) {
            case R.id.Introduction_shelfLogo_Riv:
                if (!TextUtils.isEmpty(shedId)) {
                    Intent intent = new Intent(activity, LoftDetailActivity.class);
                    // The detail screen receives the loft id under the extra key "shedId".
                    intent.putExtra("shedId", shedId);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("公棚id为空");
                }
                break;
            case R.id.Introduction_shelfFocus_STV:
                // A null member id sends the user to LoginActivity instead of making a request.
                if (SugarConst.getMemberId() == null) {
                    openActivity(LoginActivity.class);
                } else {
                    // Only a not-followed state sends a request, so tapping an already followed
                    // button does nothing. The button changes only when showFocusResult runs or a
                    // FocusStateSuc event arrives.
                    if (!"1".equals(attentionState)) {
                        XgRequestBean requestBean = new XgRequestBean();
                        requestBean.add("shedId", shedId);
                        requestBean.add("memberId", SugarConst.getMemberId());
                        requestBean.add("flag", "1");
                        presenter.toggleFocus(requestBean.getFinalRequestBody());
                    }
                }
                break;
        }
    }
}
