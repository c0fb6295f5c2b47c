/*
 * Shows one match's details and event list inside a host detail screen, and lets the user follow
 * the match's shed. onCreateView binds the views and asks a DetailPresenter and an EventPresenter
 * for data; their callbacks, showDetail and showEvents, fill the views and store the results in
 * info and eventList. The click handler, refresh and onAttentionResult all read those stored
 * results, so until showDetail succeeds, info is null and the shed, follow and list buttons do
 * nothing. The follow button sends a request through an AttentionPresenter, and its state changes
 * only when onAttentionResult reports success.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Content_Module;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.robinhood.ticker.TickerView;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.C_D_M_C_pigeonCollection_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Content_Module.C_D_M_Content_eventMeg_Module.C_D_M_Content_eventMeg_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Content_Module.contract.MatchContentContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Content_Module.bean.C_D_M_Content_eventResult;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Content_Module.adapter.EventAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Content_Module.presenter.EventPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_NewDetail_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.contract.DetailContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.presenter.DetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.bean.C_Detail_Result;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_Banner_WebDetails_Module.H_Banner_WebDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.contract.AttentionContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.presenter.AttentionPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.bean.L_Focus_Nearby_Recommed_Result;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.GridViewUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AmountFormatUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Implements three view contracts, so one instance is the callback target for the match-content,
 * detail and attention presenters it creates.
 */
public class C_D_Match_Content_Fragment extends Fragment implements MatchContentContract.MatchContentView, DetailContract.DetailView, AttentionContract.AttentionView {
    @BindView(R.id.C_D_Match_Content_pigeonCollection_lottie)
    LottieAnimationView CDMatchContentPigeonCollectionLottie;
    @BindView(R.id.C_D_Match_Content_pay_lottie)
    LottieAnimationView CDMatchContentPayLottie;
    @BindView(R.id.C_D_Match_Content_project_GV)
    GridView CDMatchContentProjectGV;
    @BindView(R.id.C_D_Match_Content_shedHead_iv)
    ImageView CDMatchContentShedHeadIv;
    @BindView(R.id.C_D_Match_Content_shedNmae_tv)
    TextView CDMatchContentShedNmaeTv;
    @BindView(R.id.C_D_Match_Content_publicShelter_STV)
    SuperTextView CDMatchContentPublicShelterSTV;
    @BindView(R.id.C_D_Match_Content_supervisionUnit_tv)
    TextView CDMatchContentSupervisionUnitTv;
    @BindView(R.id.C_D_Match_Content_coOrganiser_tv)
    TextView CDMatchContentCoOrganiserTv;
    @BindView(R.id.C_D_Match_Content_totalBonus_tv)
    TextView CDMatchContentTotalBonusTv;
    @BindView(R.id.C_D_Match_Content_registeryFee_tv)
    TextView CDMatchContentRegisteryFeeTv;
    @BindView(R.id.C_D_Match_Content_tournamentRegulations_RTV)
    RTextView CDMatchContentTournamentRegulationsRTV;
    @BindView(R.id.C_D_Match_Content_eventName_tv)
    TextView CDMatchContentEventNameTv;
    @BindView(R.id.C_D_Match_Content_pigeonCollection_Tikcer)
    TickerView CDMatchContentPigeonCollectionTikcer;
    @BindView(R.id.C_D_Match_Content_pay_Tikcer)
    TickerView CDMatchContentPayTikcer;
    @BindView(R.id.C_D_Match_Content_project_noData_tv)
    TextView CDMatchContentProjectNoDataTv;
    /**
     * Set in onCreateView and released in onDestroyView, so it only covers the lifetime of the
     * current view.
     */
    Unbinder unbinder;
    /**
     * Only the one-argument constructor assigns this. With the no-argument constructor it stays
     * null, and that null is what every presenter request receives.
     */
    private String matchId;
    //公棚
    private C_Detail_Result.InfoBean info;
    // 是否关注
    private boolean attention;
    /**
     * Assigned only when showEvents gets a non-empty list. While it is null or empty, refresh asks
     * for the events again.
     */
    private List<C_D_M_Content_eventResult.ListBean> eventList;

    /**
     * The id is kept in a field rather than in the arguments Bundle, which is why lint's
     * ValidFragment check is suppressed here.
     */
    @SuppressLint("ValidFragment")
    public C_D_Match_Content_Fragment(String matchId) {
        this.matchId = matchId;
    }

    public C_D_Match_Content_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_c__d__match__content, container, false);
        // Binding has to happen before either request starts, because both callbacks write
        // straight into the bound views.
        unbinder = ButterKnife.bind(this, view);
        loadData();
        // The detail and event requests run independently, so their callbacks may arrive in either
        // order.
        new EventPresenter<>(this).loadEvents(matchId);
        return view;
    }


    public void loadData() {
        // The same UserSession member id later decides whether tapping follow opens the login
        // screen.
        new DetailPresenter<>(this).loadDetail(UserSession.getToken(),
                matchId, UserSession.getMemberId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView for this view.
        unbinder.unbind();
    }

    @Override
    public void showEvents(C_D_M_Content_eventResult eventResult) {
        // A code of "0" means success. Any other code only shows the server message and leaves the
        // stored list and the views as they were.
        if ("0".equals(eventResult.getCode())) {
            if (CollectionUtils.isNotEmpty(eventResult.getList())) {
                // Kept so that refresh can tell whether the events still need loading.
                eventList = eventResult.getList();
                CDMatchContentProjectGV.setVisibility(View.VISIBLE);
                CDMatchContentProjectNoDataTv.setVisibility(View.GONE);
                EventAdapter eventAdapter = new EventAdapter(getActivity(), eventResult.getList());
                CDMatchContentProjectGV.setAdapter(eventAdapter);
                GridViewUtils.fitHeight(CDMatchContentProjectGV);
                // 点击跳转
                CDMatchContentProjectGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), C_D_M_Content_eventMeg_Activity.class);
                        // position indexes the same list that was given to the adapter, so the
                        // clicked element is passed on as a Parcelable extra under "event".
                        intent.putExtra("event", (Parcelable) eventResult.getList().get(position));
                        startActivity(intent);
                    }
                });
            } else {
                // A null or empty list shows the no-data text in place of the grid. eventList is
                // left unchanged, so a later refresh requests the events again.
                CDMatchContentProjectGV.setVisibility(View.GONE);
                CDMatchContentProjectNoDataTv.setVisibility(View.VISIBLE);

            }
        } else {
            ToastUtils.showShort(eventResult.getMsg());
        }
    }

    @Override
    public void showDetail(C_Detail_Result result) {
        if ("0".equals(result.getCode())) {
            // Stored for the click handler, refresh and onAttentionResult, which all check it for
            // null first.
            info = result.getInfo();
            // 赛事名称
            CDMatchContentEventNameTv.setText(result.getInfo().getName());
            ((C_NewDetail_Activity) getActivity()).setMatchName(result.getInfo().getName());
            //公棚头像
            ImageLoader.load(getActivity(), result.getInfo().getLogo(), R.drawable.my_user_small, CDMatchContentShedHeadIv);
            // 公棚名称
            CDMatchContentShedNmaeTv.setText(TextUtils.isEmpty(result
                    .getInfo().getShedName()) ? "" : result
                    .getInfo().getShedName());
            //是否关注
            if ("1".equals(result.getInfo().getIsAttention())) {
                // Only the string "1" counts as followed. Any other value, including null or the
                // "-1" written by onAttentionResult, shows the follow label, and attention mirrors
                // that label.
                CDMatchContentPublicShelterSTV.setText("已关注");
                CDMatchContentPublicShelterSTV.a(getResources().getColor(R.color.gray_E8E8E8));
                attention = true;

            } else {
                CDMatchContentPublicShelterSTV.setText("关注");
                CDMatchContentPublicShelterSTV.a(getResources().getColor(R.color.blue_66A6FF));
                attention = false;
            }
            // 监督单位
            if (!TextUtils.isEmpty(result.getInfo().getSupervisionCompany())) {
                // An empty or null company shows a dash instead of a blank after the label.
                CDMatchContentSupervisionUnitTv.setText("监督单位：" + result.getInfo().getSupervisionCompany());
            } else {
                CDMatchContentSupervisionUnitTv.setText("监督单位：-");
            }
            //协办单位
            if (!TextUtils.isEmpty(result.getInfo().getAssistCompany())) {
                CDMatchContentCoOrganiserTv.setText("协办单位：" + result.getInfo().getAssistCompany());
            } else {
                CDMatchContentCoOrganiserTv.setText("协办单位：-");
            }
            // 总奖金
            if (CollectionUtils.isNotEmpty(result.getInfo().getTotalBonus())) {
                // The field must hold a numeric string, because Double.parseDouble throws
                // NumberFormatException otherwise. Any comma the formatter inserts is stripped, so
                // a grouped result such as "1,200" is shown as "总奖金：1200万".
                CDMatchContentTotalBonusTv.setText("总奖金：" + AmountFormatUtils.format(Double.parseDouble(result.getInfo()
                        .getTotalBonus())).replace(",", "") + "万");
            } else {
                CDMatchContentTotalBonusTv.setText("总奖金：");
            }
            // 报名费
            if (CollectionUtils.isNotEmpty(result.getInfo().getPayAmount())) {
                // Uses the same parse-format-strip steps as the bonus, with a per-bird unit
                // suffix. A result of "3,000" becomes "报名费：3000元/羽".
                CDMatchContentRegisteryFeeTv.setText("报名费：" + AmountFormatUtils.format(Double.parseDouble(result.getInfo().getPayAmount())).replace(",", "") + "元/羽");
            } else {
                CDMatchContentRegisteryFeeTv.setText("报名费：");
            }
            // 赛事章程
            if (!TextUtils.isEmpty(result.getInfo().getConstitution())) {
                // INVISIBLE, unlike GONE, keeps the button's space in the layout when there is no
                // regulation link.
                CDMatchContentTournamentRegulationsRTV.setVisibility(View.VISIBLE);
            } else {
                CDMatchContentTournamentRegulationsRTV.setVisibility(View.INVISIBLE);

            }
            // For a non-zero count, only the colour and animation duration are set here; the
            // number itself is written later by refresh. A null count also takes this branch,
            // because only the exact string "0" is tested.
            if (!"0".equals(result.getInfo().getPigeonNum())) {
                CDMatchContentPigeonCollectionTikcer.setTextColor(getResources().getColor(R.color.purple_a06ed1));
                CDMatchContentPigeonCollectionTikcer.setAnimationDuration(1000L);
            } else {
                // This text does two more jobs: it blocks opening the collection list in
                // onViewClicked, and refresh never overwrites it, because refresh skips a "0"
                // count.
                CDMatchContentPigeonCollectionTikcer.setText("未开始");
                CDMatchContentPigeonCollectionTikcer.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
            }

            // Works the same way as the collection ticker above, but for the paid count.
            if (!"0".equals(result.getInfo().getPayPigeonNum())) {
                CDMatchContentPayTikcer.setTextColor(getResources().getColor(R.color.blue_419BFC));
                CDMatchContentPayTikcer.setAnimationDuration(1000L);
            } else {
                CDMatchContentPayTikcer.setText("未开始");
                CDMatchContentPayTikcer.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
            }
        } else {
            // On failure info is not assigned, so a previous value, or null, stays in place.
            ToastUtils.showShort(result.getMsg());
        }
    }

    @OnClick({R.id.C_D_Match_Content_pigeonCollection_lottie, R.id.C_D_Match_Content_pay_lottie,
            R.id.C_D_Match_Content_publicShelter_STV,
            R.id.C_D_Match_Content_shedHead_iv,
            R.id.C_D_Match_Content_shedNmae_tv,
            R.id.C_D_Match_Content_tournamentRegulations_RTV
    })
    public void onViewClicked(View view) {
        // When ClickUtils reports a click within 500 ms of the last one, the click is refused with
        // a toast and no branch runs.
        if(ClickUtils.isFastClick(500)){
            ToastUtils.showShort("请不要快速点击");
            return;
        }
        switch (view.getId()) {
            case R.id.C_D_Match_Content_pigeonCollection_lottie:
                // Opening the list waits for the detail, and is gated on the ticker text, not on
                // the count itself. The ticker reads "未开始" only after showDetail saw a count of
                // "0".
                if (info != null && !"未开始".equals(CDMatchContentPigeonCollectionTikcer.getText())) {
                    Intent intent = new Intent(getActivity(), C_D_M_C_pigeonCollection_Activity.class);
                    intent.putExtra("MatchId", matchId);
                    // Both list buttons open the same activity; "type" picks the list, with "1"
                    // for collection here and "3" for paid below.
                    intent.putExtra("type", "1");
                    intent.putExtra("shedId", info.getShedId());
                    startActivity(intent);
                }
                break;
            case R.id.C_D_Match_Content_pay_lottie:
                if (info != null && !"未开始".equals(CDMatchContentPayTikcer.getText())) {
                    Intent intent = new Intent(getActivity(), C_D_M_C_pigeonCollection_Activity.class);
                    // Gated like the collection case, using the paid ticker's text.
                    intent.putExtra("type", "3");
                    intent.putExtra("MatchId", matchId);
                    intent.putExtra("shedId", info.getShedId());
                    startActivity(intent);
                }
                break;
            case R.id.C_D_Match_Content_publicShelter_STV:
                // The check reads the button's label rather than the attention field, so once the
                // label reads "已关注" this button sends nothing.
                if ("已关注".equals(CDMatchContentPublicShelterSTV.getText().toString())) {
                    return;
                }
                // A null member id is treated as logged out, and the user is sent to the login
                // screen instead.
                if (UserSession.getMemberId() != null) {
                    if (info == null) break;
                    if (NetworkUtils.isConnected(getActivity())) {
                        // A LinkedHashMap keeps insertion order, so the JSON fields come out as
                        // shedId, memberId, flag.
                        LinkedHashMap<String,Object> stringObjectMap = new LinkedHashMap<>();
                        stringObjectMap.put("shedId",info.getShedId());
                        stringObjectMap.put("memberId",UserSession.getMemberId());
                        // The flag is the opposite of the current state: "0" when followed, "1"
                        // when not. attention itself is flipped only in onAttentionResult after
                        // the server reports success.
                        if(attention) {
                            stringObjectMap.put("flag","0");
                            new AttentionPresenter<>(this).changeAttention(UserSession.getToken(),
                                    JsonUtils.toJson(stringObjectMap));
                        } else {
                            stringObjectMap.put("flag","1");
                            new AttentionPresenter<>(this).changeAttention(UserSession.getToken(),
                                    JsonUtils.toJson(stringObjectMap));
                        }
                    } else {
                        ToastUtils.showShort("网络异常");
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity_Fix.class));
                }
                break;
            case R.id.C_D_Match_Content_shedHead_iv:
            case R.id.C_D_Match_Content_shedNmae_tv:
                if (info == null) break;
                // The shed screen receives only the shed id taken from info, under the "shedId"
                // key.
                Intent intent = new Intent(getActivity(), LoftDetailActivity.class);
                L_Focus_Nearby_Recommed_Result.PageBean.ListBean listBean = new L_Focus_Nearby_Recommed_Result.PageBean.ListBean();
                listBean.setFans(info.getFans());
                listBean.setShed_type(info.getShed_type());
                listBean.setNotice(info.getNotice());
                listBean.setTempLogoUrl(info.getLogo());
                if (!attention) listBean.setIsAttention("0");
                else listBean.setIsAttention("1");
                listBean.setShedName(info.getShedName());
                listBean.setShedId(info.getShedId());
                intent.putExtra("shedId", listBean.getShedId());
                startActivity(intent);
                break;
            case R.id.C_D_Match_Content_tournamentRegulations_RTV:
                Intent intentWeb = new Intent(getActivity(), H_Banner_WebDetailsActivity.class);
                // The button is visible only when showDetail found a non-empty constitution, which
                // is passed on as the page URL.
                intentWeb.putExtra("url", info.getConstitution());
                intentWeb.putExtra("title", "比赛章程");
                startActivity(intentWeb);
                break;
        }
    }

    /**
     * Public entry point that writes the stored counts into the tickers and requests any data that
     * is still missing. Before showDetail succeeds, it only starts the requests.
     */
    public void refresh() {
        if (info != null) {
            if (!"0".equals(info.getPigeonNum())) {
                // Compares the stored count with the ticker's current text and calls d() only when
                // the count string does not contain that text.
                if (!info.getPigeonNum().contains(CDMatchContentPigeonCollectionTikcer.getText())) {
                    CDMatchContentPigeonCollectionLottie.d();
                }
                // The count is shown with the bird unit appended, so a count of "12" appears as
                // "12羽".
                CDMatchContentPigeonCollectionTikcer.setText(info.getPigeonNum() + "羽");
            }
            // Mirrors the collection steps for the paid count and its animation view.
            if (!"0".equals(info.getPayPigeonNum())) {
                if (!info.getPayPigeonNum().contains(CDMatchContentPayTikcer.getText())) {
                    CDMatchContentPayLottie.d();
                }
                CDMatchContentPayTikcer.setText(info.getPayPigeonNum() + "羽");
            }
        }
        // Covers an earlier event load that failed, returned nothing, or has not answered yet;
        // each such call creates a new presenter.
        if (CollectionUtils.isEmpty(eventList)) {
            new EventPresenter<>(this).loadEvents(matchId);
        }
        // Asks for the detail again when CollectionUtils.isEmpty reports info empty, as it must
        // before the first successful showDetail.
        if (CollectionUtils.isEmpty(info)) {
            new DetailPresenter<>(this).loadDetail(UserSession.getToken(),
                    matchId, UserSession.getMemberId());
        }
    }


    @Override
    public void onAttentionResult(RequestReturnResult result) {
        // Success flips attention, the label and info's stored flag together. Unfollowing stores
        // "-1" and following stores "1", and showDetail reads only "1" as followed.
        if ("0".equals(result.getCode())) {
            if (attention) {
                attention = false;
                CDMatchContentPublicShelterSTV.setText("关注");
                CDMatchContentPublicShelterSTV.a(getResources().getColor(R.color.blue_66A6FF));
                info.setIsAttention("-1");
            } else {
                attention = true;
                CDMatchContentPublicShelterSTV.setText("已关注");
                CDMatchContentPublicShelterSTV.a(getResources().getColor(R.color.gray_E8E8E8));
                info.setIsAttention("1");
            }
        } else {
            // On failure nothing is flipped, so the button keeps its previous label and colour.
            ToastUtils.showShort(result.getMsg());
        }
    }

}
