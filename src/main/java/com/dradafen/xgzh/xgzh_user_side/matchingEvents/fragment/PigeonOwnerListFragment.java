/*
 * Walks the user through joining a match: showMatchData lists owner options, and a tap on one
 * either opens a detail panel or submits at once. The detail panel shows that owner's pigeon count
 * and ring-number list, and its next-step button submits. Submission builds a body from matchId,
 * the chosen owner's userId and pigeon count, and sends it through ParticipateMatchPresenter. The
 * result comes back in onParticipateResult, which switches to the complete panel or shows the
 * server message. The select, detail and complete panels are swapped by visibility, and
 * nameOptList, matchId and selectedIndex carry the choice between steps.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.attention.match.activity.MyMatchActivity;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.AttentionMatchRefresh;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.activity.MatchEventsSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.adapter.PigeonListFootringNumAdapter;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.adapter.PigeonOwnerListAdapter;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean.NameOptBean;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.contract.ParticipateMatchContract;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.presenter.ParticipateMatchPresenter;
import com.dradafen.xgzh.xgzh_user_side.mypigeon.activity.MyPigeonForWebActivity;

import java.util.List;

public class PigeonOwnerListFragment extends BaseNetFragment implements ParticipateMatchContract.View {

    @BindView(R.id.pigeon_owner_list_title)
    TextView pigeonOwnerListTitle;
    @BindView(R.id.pigeon_owner_list_accordance)
    ListView pigeonOwnerListAccordance;
    @BindView(R.id.pigeon_owner_list_select)
    LinearLayout pigeonOwnerListSelect;
    @BindView(R.id.pigeon_owner_list_pigeonNum)
    TextView pigeonOwnerListPigeonNum;
    @BindView(R.id.pigeon_owner_list_footRingNum)
    ListView pigeonOwnerListFootRingNum;
    @BindView(R.id.pigeon_owner_list_nextStep)
    SuperTextView pigeonOwnerListNextStep;
    @BindView(R.id.pigeon_owner_list_detail)
    LinearLayout pigeonOwnerListDetail;
    @BindView(R.id.pigeon_owner_list_myMatch)
    SuperTextView pigeonOwnerListMyMatch;
    @BindView(R.id.pigeon_owner_list_myPigeon)
    SuperTextView pigeonOwnerListMyPigeon;
    @BindView(R.id.pigeon_owner_list_continue)
    TextView pigeonOwnerListContinue;
    @BindView(R.id.pigeon_owner_list_complete)
    LinearLayout pigeonOwnerListComplete;

    /**
     * Set only by showMatchData; every later step indexes it with selectedIndex, so showMatchData
     * must run before any submission or detail view.
     */
    private List<NameOptBean> nameOptList;
    private String matchId;
    private ParticipateMatchPresenter presenter;
    private Intent intent;
    /**
     * Stays 0 until an owner row is tapped; the next-step button submits whichever owner was
     * tapped last.
     */
    private int selectedIndex;


    @Override
    protected void initData() {

        // The presenter has to exist before submitParticipation can run, so it is created here and
        // handed to the base fragment's setPresenters.
        presenter = new ParticipateMatchPresenter();
        setPresenters(presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pigeon_owner_list;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * One handler serves all five bound buttons, told apart by view id.
     */
    @OnClick({R.id.pigeon_owner_list_close, R.id.pigeon_owner_list_myMatch, R.id.pigeon_owner_list_myPigeon,
            R.id.pigeon_owner_list_nextStep, R.id.pigeon_owner_list_continue})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.pigeon_owner_list_close:
                showQuitDialog();
                break;

            case R.id.pigeon_owner_list_myMatch:

                openMyMatch();
                break;

            case R.id.pigeon_owner_list_myPigeon:

                openMyPigeon();
                break;

            case R.id.pigeon_owner_list_nextStep:

                submitParticipation();
                break;

            case R.id.pigeon_owner_list_continue:
                backToSearch();
                break;

            default:
                break;
        }
    }

    /**
     * 显示鸽主列表
     *
     * @param nameOptList 鸽主列表
     * @param matchId     参赛比赛的id
     * @param pigeonName  标题文字
     */
    public void showMatchData(List<NameOptBean> nameOptList, String matchId, String pigeonName) {

        this.nameOptList = nameOptList;
        this.matchId = matchId;

        // Resets to the selection step, so a second call after an earlier result or detail view
        // starts over at the owner list.
        pigeonOwnerListSelect.setVisibility(View.VISIBLE);
        pigeonOwnerListTitle.setVisibility(View.VISIBLE);
        pigeonOwnerListDetail.setVisibility(View.GONE);
        pigeonOwnerListComplete.setVisibility(View.GONE);

        pigeonOwnerListTitle.setText(pigeonName);

        // The adapter gets the same list reference that submitParticipation and showPigeonDetail
        // later index.
        PigeonOwnerListAdapter adapter = new PigeonOwnerListAdapter(activity,
                R.layout.item_pigeon_owner_list, this.nameOptList);
        pigeonOwnerListAccordance.setAdapter(adapter);

        adapter.setListener(new PigeonOwnerListAdapter.PigeonOwnerListListener() {
            @Override
            public void onAccordanceClick(int position) {

                // Remembered before branching, because both branches read the chosen owner through
                // selectedIndex.
                selectedIndex = position;
                // 根据所选鸽主的赛鸽列表决定展示明细或直接提交
                if (ObjectUtils.isNotEmpty(PigeonOwnerListFragment.this.nameOptList.get(selectedIndex).getPigeons())) {
                    // Owners with at least one pigeon first see the detail panel; submission then
                    // waits for the next-step button.
                    showPigeonDetail();
                } else {
                    // An owner with a null or empty pigeon list is submitted at once with
                    // pigeonNum 0.
                    submitParticipation();
                }
            }
        });

    }

    /**
     * Closing needs no confirmation once the match is complete; before that the user is asked
     * first. The host activity must be a MatchEventsSearchActivity, or the cast throws
     * ClassCastException.
     */
    private void showQuitDialog() {

        if (pigeonOwnerListComplete.getVisibility() == View.VISIBLE) {
            ((MatchEventsSearchActivity) activity).closePigeonOwnerList();
        } else {
            new SuperDialog.Builder(getActivity()).setRadius(20).setAlpha(1f)
                    .setMessage("还差一步就完成匹配了\n现在要退出吗？", Color.BLACK).setCanceledOnTouchOutside(false)
                    .setNegativeButton("退出", Color.BLACK, 50, 0, new SuperDialog.OnClickNegativeListener() {
                        @Override
                        public void onClick(View v) {

                            ((MatchEventsSearchActivity) activity).closePigeonOwnerList();
                        }
                    }).setPositiveButton("继续匹配", getResources().getColor(R.color.red_FF5150),
                    50, 0, new SuperDialog.OnClickPositiveListener() {
                        // The continue button does nothing here, so the user stays on the current
                        // step.
                        @Override
                        public void onClick(View v) {

                        }
                    }).build();
        }
    }

    private void backToSearch() {
        ((MatchEventsSearchActivity) activity).closePigeonOwnerList();
    }

    /**
     * Finishes any open MyMatchActivity before starting a new one, so instances do not stack; the
     * host activity is finished as well.
     */
    private void openMyMatch() {
        ActivityUtils.finishActivity(MyMatchActivity.class);
        intent = new Intent(activity, MyMatchActivity.class);
        startActivity(intent);
        activity.finish();
    }

    private void openMyPigeon() {
        ActivityUtils.finishActivity(MyPigeonForWebActivity.class);
        intent = new Intent(activity, MyPigeonForWebActivity.class);
        startActivity(intent);
        activity.finish();
    }

    /**
     * Example: for an owner with three pigeons the body carries the current matchId, that owner's
     * userId and pigeonNum 3.
     */
    private void submitParticipation() {

        XgRequestBean bean = new XgRequestBean();
        bean.add("matchId", matchId);
        bean.add("userId", nameOptList.get(selectedIndex).getUserId());
        // A null pigeon list counts as 0 rather than throwing.
        bean.add("pigeonNum", nameOptList.get(selectedIndex).getPigeons() == null ? 0 : nameOptList.get(selectedIndex).getPigeons().size());
        presenter.participateMatch(bean.getFinalRequestBody());
    }

    /**
     * Reached only from the row tap when the chosen owner's pigeon list is non-empty, so size()
     * and the adapter always get a list.
     */
    private void showPigeonDetail() {

        pigeonOwnerListSelect.setVisibility(View.GONE);
        pigeonOwnerListDetail.setVisibility(View.VISIBLE);
        pigeonOwnerListComplete.setVisibility(View.GONE);

        // Builds the count message with the number alone in orange, e.g. "发现参赛名下" then "3" then
        // the import notice.
        SpanUtils.with(pigeonOwnerListPigeonNum).append("发现参赛名下")
                .append(nameOptList.get(selectedIndex).getPigeons().size() + "").setForegroundColor(getResources().getColor(R.color.orange_FE6060))
                .append("羽赛鸽\n将自动导入到“我的赛鸽”").create();

        PigeonListFootringNumAdapter footringNumAdapter = new PigeonListFootringNumAdapter(activity,
                R.layout.item_pigeon_list_footring_num, nameOptList.get(selectedIndex).getPigeons());
        pigeonOwnerListFootRingNum.setAdapter(footringNumAdapter);
    }

    private void showCompleteState() {

        pigeonOwnerListSelect.setVisibility(View.GONE);
        pigeonOwnerListDetail.setVisibility(View.GONE);
        pigeonOwnerListTitle.setVisibility(View.GONE);
        pigeonOwnerListComplete.setVisibility(View.VISIBLE);

        // Passes a new AttentionMatchRefresh to EventBusUtil.register once the match has been
        // joined.
        EventBusUtil.register(new AttentionMatchRefresh());
    }

    /**
     * Comparing from the "0" literal means a null code is treated as failure and goes to the toast
     * instead of throwing.
     */
    @Override
    public void onParticipateResult(BaseResponseBean responseBean) {

        if ("0".equals(responseBean.getCode())) {
            showCompleteState();
        } else {
            ToastUtils.showShort(responseBean.getMsg());
        }
    }
}
