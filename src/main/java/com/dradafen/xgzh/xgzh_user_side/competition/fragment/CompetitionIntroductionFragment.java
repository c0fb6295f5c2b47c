/*
 * Shows the introduction panel of a competition: supervising and co-organising units, total bonus,
 * entry fee, and the loft with its logo, name and a follow button. showHomePageData fills the
 * views from a MatchHomePageBean and stores shelfId and focusState, which the click handler reads
 * later. Tapping the logo opens LoftDetailActivity for that id. Tapping the follow button sends a
 * follow request through LoftDetailPresenter when a member id exists and the loft is not yet
 * followed. The button's look is set in three places that draw the same two states:
 * showHomePageData, onFocusSuccess and the EventBus subscriber FocusStateSuc.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.contract.LoftDetailContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.presenter.LoftDetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AmountFormatUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.RequestParams;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.MatchHomePageBean;
import com.dradafen.xgzh.xgzh_user_side.custom.RoundImageView;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompetitionIntroductionFragment extends BaseNetFragment implements LoftDetailContract.LoftDetailView {

    @BindView(R.id.Introduction_supervisionUnit_tv)
    TextView IntroductionSupervisionUnitTv;
    @BindView(R.id.Introduction_coOrganiser_tv)
    TextView IntroductionCoOrganiserTv;
    @BindView(R.id.Introduction_totalBonus_tv)
    TextView IntroductionTotalBonusTv;
    @BindView(R.id.Introduction_registeryFee_tv)
    TextView IntroductionRegisteryFeeTv;
    @BindView(R.id.Introduction_shelfLogo_Riv)
    RoundImageView IntroductionShelfLogoRiv;
    @BindView(R.id.Introduction_shelfName_TV)
    TextView IntroductionShelfNameTV;
    @BindView(R.id.Introduction_shelfFocus_STV)
    SuperTextView IntroductionShelfFocusSTV;
    /**
     * Loft id from the last bean shown. It is null until showHomePageData runs, and in that case a
     * logo click stops with a toast.
     */
    private String shelfId;
    /**
     * Follow state kept as a string: "1" means followed, and anything else, including null before
     * data arrives, counts as not followed. It decides whether a follow click sends a request.
     */
    private String focusState;
    private LoftDetailPresenter presenter;

    @Override
    protected int getLayoutId() {
        // Registers with EventBus here, so FocusStateSuc can be called as soon as the base class
        // asks for the layout. onDestroy holds the matching unregister.
        EventBus.getDefault().register(this);
        return R.layout.fragment_competition_introduction;
    }

    @Override
    protected void initData() {

    }

    //展示赛事首页数据
    public void showHomePageData(MatchHomePageBean matchHomePageBean) {
        // Each text falls back to a placeholder when its bean field is null or empty: a dash for
        // the units and 0 for the amounts.
        shelfId = matchHomePageBean.getShedId();
        IntroductionSupervisionUnitTv.setText(TextUtils.isEmpty(matchHomePageBean.getSupervisionUnit()) ? "监督单位：-" : "监督单位：" + matchHomePageBean.getSupervisionUnit());
        IntroductionCoOrganiserTv.setText(TextUtils.isEmpty(matchHomePageBean.getCoOrganizer()) ? "协办单位：-" : "协办单位：" + matchHomePageBean.getCoOrganizer());
        // Amounts go through Double.parseDouble before formatting, so a non-empty value that is
        // not a number throws NumberFormatException. For example, "12.5" reaches
        // AmountFormatUtils.format as 12.5 and gets the 万 suffix.
        IntroductionTotalBonusTv.setText(TextUtils.isEmpty(matchHomePageBean.getTotalBonus()) ? "总奖金：0万" : "总奖金：" + AmountFormatUtils.format(Double.parseDouble(matchHomePageBean.getTotalBonus())) + "万");
        IntroductionRegisteryFeeTv.setText(TextUtils.isEmpty(matchHomePageBean.getEntryFee()) ? "报名费：0元/羽" : "报名费：" + AmountFormatUtils.format(Double.parseDouble(matchHomePageBean.getEntryFee())) + "元/羽");

        // A missing logo is passed as an empty string rather than null, with
        // R.drawable.my_user_small as the drawable argument.
        ImageLoader.load(context, TextUtils.isEmpty(matchHomePageBean.getShedLogo()) ? "" : matchHomePageBean.getShedLogo(), R.drawable.my_user_small, IntroductionShelfLogoRiv);

        IntroductionShelfNameTV.setText(TextUtils.isEmpty(matchHomePageBean.getShedName()) ? "" : matchHomePageBean.getShedName());
        focusState = matchHomePageBean.getIsAttention();
        // Only the exact string "1" counts as followed. "0", null or any other value draws the
        // unfollowed look.
        if ("1".equals(focusState)) {
            //已关注
            IntroductionShelfFocusSTV.a(context.getResources().getColor(R.color.transparent));
            IntroductionShelfFocusSTV.setText("已关注");
            IntroductionShelfFocusSTV.setTextColor(context.getResources().getColor(R.color.white_ffffff_50transparent));
            IntroductionShelfFocusSTV.b(1.0F);
            IntroductionShelfFocusSTV.b(context.getResources().getColor(R.color.white_ffffff_50transparent));

        } else {
            //未关注
            IntroductionShelfFocusSTV.a(context.getResources().getColor(R.color.white_ffffff));
            IntroductionShelfFocusSTV.setText(" 关注 ");
            IntroductionShelfFocusSTV.setTextColor(context.getResources().getColor(R.color.red_F5485A));
            IntroductionShelfFocusSTV.b(0.0F);
        }

    }

    @Override
    protected void initPresenter() {
        // Creates the presenter used by the follow click and hands it to the base class through
        // addPresenter.
        presenter = new LoftDetailPresenter();
        addPresenter(presenter);
    }

    @Override
    public void onFocusSuccess() {
        // Marks the loft as followed. Setting focusState to "1" stops later clicks from sending
        // another request, and the button is drawn as in the followed branch of showHomePageData.
        focusState = "1";
        IntroductionShelfFocusSTV.a(context.getResources().getColor(R.color.transparent));
        IntroductionShelfFocusSTV.setText("已关注");
        IntroductionShelfFocusSTV.setTextColor(context.getResources().getColor(R.color.white_ffffff_50transparent));
        IntroductionShelfFocusSTV.b(1.0F);
        IntroductionShelfFocusSTV.b(context.getResources().getColor(R.color.white_ffffff_50transparent));

    }


    @OnClick({R.id.Introduction_shelfLogo_Riv, R.id.Introduction_shelfFocus_STV})
    public void onViewClicked(View view) {
        // Clicks that ClickUtils.isFastClick(800) flags are dropped with a toast before either
        // branch runs, on top of the debouncing in the generated binding.
        if (ClickUtils.isFastClick(800)) {
            ToastUtils.show("请不要连续点击");
            return;
        }
        switch (view.getId()) {
            case R.id.Introduction_shelfLogo_Riv:
                if (TextUtils.isEmpty(shelfId)) {
                    ToastUtils.show("公棚id为空");
                    return;
                }
                Intent intent = new Intent(context, LoftDetailActivity.class);
                intent.putExtra("shedId", shelfId);
                startActivity(intent);
                break;
            case R.id.Introduction_shelfFocus_STV:
                // A null member id is treated as logged out, so the user is sent to
                // LoginActivity_Fix and no request is made.
                if (UserSession.getMemberId() == null) {
                    openActivity(LoginActivity_Fix.class);
                    return;
                }
                // Only an unfollowed state sends a request with shedId, memberId and flag "1". The
                // click itself leaves the button unchanged; it is redrawn in onFocusSuccess or
                // FocusStateSuc.
                if (!"1".equals(focusState)) {
                    RequestParams params = new RequestParams();
                    params.put("shedId", shelfId);
                    params.put("memberId", UserSession.getMemberId());
                    params.put("flag", "1");
                    presenter.focus(params.build());
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so no later EventBus post reaches this fragment's
        // views.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FocusStateSuc(String focusState) {
        if ("1".equals(focusState)) {
            this.focusState = "1";
            //已关注
            IntroductionShelfFocusSTV.a(context.getResources().getColor(R.color.transparent));
            IntroductionShelfFocusSTV.setText("已关注");
            IntroductionShelfFocusSTV.setTextColor(context.getResources().getColor(R.color.white_ffffff_50transparent));
            IntroductionShelfFocusSTV.b(1.0F);
            IntroductionShelfFocusSTV.b(context.getResources().getColor(R.color.white_ffffff_50transparent));

        } else {
            this.focusState = "0";
            //未关注
            IntroductionShelfFocusSTV.a(context.getResources().getColor(R.color.white_ffffff));
            IntroductionShelfFocusSTV.setText(" 关注 ");
            IntroductionShelfFocusSTV.setTextColor(context.getResources().getColor(R.color.red_F5485A));
            IntroductionShelfFocusSTV.b(0.0F);
        }
    }


}
