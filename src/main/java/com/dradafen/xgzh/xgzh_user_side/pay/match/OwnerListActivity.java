/*
 * Lets the signed-in user pick one of the race entries tied to their phone number and go on to pay
 * for it. Each resume first asks the presenter for pending orders; showOrderDetails records
 * whether any exist and then requests the entry list, which showOwnerList renders into ownerList.
 * Picking an entry in the adapter sets ownerId and the next button's state, and the next click
 * either shows a pending-order notice or opens MatchApplyActivity. A shared-preference flag
 * decides whether the explanation dialog opens on its own with a countdown before it can be agreed
 * to. Any PayStateBean event closes the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.coorchice.library.SuperTextView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.inf.CommonClickListener;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.MyRegistrationActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.adapter.OwnerAdpater;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.OrderDetailBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.OwnerBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.PayStateBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.OwnerListContract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.presenter.OwnerListPresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view fields are filled in by the generated binding class, so they are usable only after
 * binding and are set to null again by unbind.
 */
public class OwnerListActivity extends BaseNetActivity implements OwnerListContract.View {

    @BindView(R.id.pay_list_rv)
    RecyclerView mPayListRv;
    @BindView(R.id.pay_list_next_stv)
    SuperTextView mPayListNextStv;
    @BindView(R.id.pay_unpaid_tv)
    TextView mPayUnpaidTv;
    @BindView(R.id.pay_list_title_tv)
    TextView mPayListTitleTv;
    @BindView(R.id.pay_list_no_msg_iv)
    ImageView mPayListNoMsgIv;
    @BindView(R.id.pay_list_no_msg_tv)
    TextView mPayListNoMsgTv;
    @BindView(R.id.pay_list_no_all_ll)
    LinearLayout mPayListNoAllLl;
    @BindView(R.id.pay_title_explain_tv)
    TextView payTitleExplainTv;
    /**
     * Created in initViews; onResume and showOrderDetails both call it, so those paths rely on
     * initViews having already run.
     */
    OwnerListPresenter presenter;
    /**
     * Holds values[1] from the most recent adapter click, whether or not that click enabled the
     * next button.
     */
    private String ownerId;
    private OwnerAdpater adapter;
    private String matchId;
    /**
     * Shared with the adapter by reference, so it is refilled in place with clear and addAll
     * rather than replaced.
     */
    private List<OwnerBean> ownerList = new ArrayList<>();
    private CircleDialog.Builder payNoticeDialog;
    private boolean isFirstPay;
    /**
     * Kept as a field so the task can cancel itself when the countdown ends and so onDestroy can
     * cancel it.
     */
    private ThreadUtils.Task<Object> countdownTask;
    /**
     * Starts at 7 and is never restored, so the countdown runs only once per activity instance;
     * later runs find it at 1 and enable the agree button on their first callback.
     */
    int countdown = 7;

    /**
     * Recomputed by each non-empty showOwnerList call; true only when every entry reports "1" from
     * getAllPaid.
     */
    private boolean allPaid;
    private CircleDialog.Builder explainDialog;
    /**
     * Set by showOrderDetails before the entry list is requested, so it is current whenever the
     * next button can be pressed.
     */
    private boolean hasUnpaidOrder;


    /**
     * Reached only from the phone view's click after the CALL_PHONE permission is granted, which
     * ACTION_CALL needs.
     */
    private void showCustomerServiceDialog() {
        new SuperDialog.Builder(this)
                .setRadius(20)
                .setWidth(0.7f)
                .setAlpha(1f)
                .setMessage("\u62e8\u6253\u514d\u8d39\u5ba2\u670d\u70ed\u7ebf\n400-000-0000", getResources().getColor(R.color.black_333333), 50)

                .setCanceledOnTouchOutside(true)
                .setNegativeButton("\u53d6\u6d88", getResources().getColor(R.color.black_333333), 50, 120, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("\u62e8\u6253", getResources().getColor(R.color.red_FF5150), 50, 120, new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        // The lint check is suppressed because the permission is requested before
                        // this dialog is shown.
                        @SuppressLint("MissingPermission") Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + "400 000 0000");
                        intent.setData(data);
                        startActivity(intent);
                    }
                })
                .build();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_owner_list;
    }


    /**
     * Called from onCreate, so on first use the explanation dialog opens before the list is
     * loaded.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        matchId = intent.getStringExtra("matchId");
        // The key defaults to true, so a fresh install counts as first use until the agree button
        // writes false.
        isFirstPay = SPStaticUtils.getBoolean("owner_pay_firtst", true);
        if (isFirstPay) {
            showExplainDialog();
        }
    }

    @Override
    protected void initViews() {
        // setPresenters hands the presenter to the base class.
        presenter = new OwnerListPresenter();
        setPresenters(presenter);
    }


    /**
     * The adapter gets the same ownerList instance that showOwnerList later refills.
     */
    private void initRecyclerView() {
        adapter = new OwnerAdpater(activity, R.layout.item_owner, ownerList);
        mPayListRv.setLayoutManager(new LinearLayoutManager(activity));
        mPayListRv.setAdapter(adapter);
        adapter.setClickListener(new CommonClickListener() {

            @Override
            public void onClickValues(String... values) {
                // An empty or missing array is ignored; otherwise values[0] picks the button state
                // and values[1] is the id that is kept.
                if (values == null || values.length < 1) {
                    return;
                }
                // Only "0" makes the next button clickable with the blue colour; any other value
                // keeps the id but makes the button unclickable and grey.
                if (TextUtils.equals(values[0], "0")) {
                    ownerId = values[1];
                    mPayListNextStv.setClickable(true);
                    mPayListNextStv.setSolid(getResources().getColor(R.color.blue_447EFD));
                } else {
                    ownerId = values[1];
                    mPayListNextStv.setClickable(false);
                    mPayListNextStv.setSolid(getResources().getColor(R.color.gray_ACB4C2));
                }

            }
        });
        // This is the default title, built from the masked phone number; showOwnerList replaces it
        // with other text when exactly one entry comes back.
        mPayListTitleTv.setText(maskPhoneNumber(SugarConst.getPhone()) + "\u53f7\u7801\u4e0b\u67e5\u8be2\u5230\u591a\u4e2a\u53c2\u8d5b\u540d\uff0c\u8bf7\u9009\u62e9\u4e00\u4e2a \u53c2\u8d5b\u540d\u8fdb\u884c\u4ea4\u8d39\u3002");
    }

    /**
     * Shows the payment explanation; on first use the agree button unlocks after a countdown.
     */
    private void showExplainDialog() {
        explainDialog = (new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.width = 0.8f;
                    }
                })
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                        // On first use, back closes the whole activity and consumes the key, so
                        // the screen can't be used without agreeing; later, back makes the same
                        // call on the builder as the agree button and is not consumed.
                        if (i == KeyEvent.KEYCODE_BACK) {
                            if (isFirstPay) {
                                activity.finish();
                                return true;
                            }
                            explainDialog.dismiss();
                        }
                        return false;
                    }
                })
                .setBodyView(R.layout.view_owner_explain, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(CircleViewHolder holder) {
                        TextView msgView = (TextView) holder.findViewById(R.id.view_owner_explain_msg_tv);
                        SuperTextView agreeStv = (SuperTextView) holder.findViewById(R.id.view_owner_explain_stv);
                        if (isFirstPay) {
                            // The background step does nothing; only onSuccess does work, changing
                            // the button once per callback.
                            countdownTask = new ThreadUtils.Task<Object>() {
                                @Nullable
                                @Override
                                public Object doInBackground() throws Throwable {
                                    return null;
                                }

                                @Override
                                public void onSuccess(@Nullable Object o) {
                                    // Worked case: countdown starts at 7, the first six callbacks
                                    // lower it to 6, 5, 4, 3, 2, 1 and show that number with the
                                    // button grey and unclickable, and the seventh callback finds
                                    // 1, restores the plain text and colour, enables the button
                                    // and cancels the task.
                                    if (1 == countdown) {
                                        agreeStv.setText("\u5df2\u9605\u5e76\u540c\u610f");
                                        agreeStv.setClickable(true);
                                        agreeStv.setSolid(getResources().getColor(R.color.blue_447EFD));
                                        ThreadUtils.cancel(countdownTask);
                                        return;
                                    }
                                    countdown--;
                                    agreeStv.setClickable(false);
                                    agreeStv.setSolid(getResources().getColor(R.color.gray_ACB4C2));
                                    agreeStv.setText("\u5df2\u9605\u5e76\u540c\u610f\uff08" + countdown + " s\uff09");
                                }

                                @Override
                                public void onFail(Throwable throwable) {

                                }

                                @Override
                                public void onCancel() {

                                }
                            };
                            ThreadUtils.executeByIoAtFixRate(countdownTask, 1, TimeUnit.SECONDS);
                        } else {
                            agreeStv.setText("\u5df2\u9605\u5e76\u540c\u610f");
                            agreeStv.setClickable(true);
                            agreeStv.setSolid(getResources().getColor(R.color.blue_447EFD));
                        }

                        agreeStv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the first agreement writes the flag; the isFirstPay field
                                // itself is not updated, so this activity instance keeps first-use
                                // behaviour.
                                if (isFirstPay) {
                                    SPStaticUtils.put("owner_pay_firtst", false);
                                }
                                explainDialog.dismiss();
                            }
                        });
                        SpanUtils.with(msgView)
                                .append("\u2460 \u4ea4\u8d39\u4e1a\u52a1\u91c7\u53d6\u7ebf\u4e0a\u4e0e\u7ebf\u4e0b\u5206\u79bb\u65b9\u5f0f\uff0c\u5373\u7ebf\u4e0a\u4ea4\u8d39\u4ec5\u652f\u6301\u5168\u90e8\u4ea4\u8d39\uff0c\u4e0d\u53ef\u7ebf\u4e0a\u4ea4\u4e00\u90e8\u5206\u7ebf\u4e0b\u4ea4\u53e6\u4e00\u90e8\u5206\u3002\n")
                                .append("\u2461 \u652f\u4ed8\u5b9d\u3001\u5fae\u4fe1\u7b49\u652f\u4ed8\u6e20\u9053\u5747\u5b58\u5728\u6bcf\u65e5\u3001\u5355\u7b14\u652f\u4ed8\u9650\u989d\uff0c\u8bf7\u786e\u4fdd\u60a8\u7684\u6574\u4f53\u4ea4\u8d39\u989d\u5ea6\u5728\u652f\u4ed8\u6e20\u9053\u5141\u8bb8\u7684\u9650\u989d\u5185\uff0c\u5426\u5219\u4f1a\u53d1\u751f\u65e0\u6cd5\u652f\u4ed8\u6216\u65e0\u6cd5\u5b8c\u5168\u652f\u4ed8\u7684\u60c5\u51b5\u3002")
                                .create();
                    }
                }));
        explainDialog.show(getSupportFragmentManager());
    }

    /**
     * Shown instead of going on to payment when hasUnpaidOrder is true; touching the notice text
     * makes the same builder call the explanation dialog uses.
     */
    private void showPayNoticeDialog() {
        payNoticeDialog = new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.width = 0.8f;

                    }
                })
                .setCanceledOnTouchOutside(true)
                .setCancelable(false)
                .setBodyView(R.layout.view_owner_pay_notice, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(CircleViewHolder holder) {
                        TextView notiveView = (TextView) holder.findViewById(R.id.view_pay_notice_tv);
                        notiveView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payNoticeDialog.dismiss();
                            }
                        });
                    }
                });
        payNoticeDialog.show(getSupportFragmentManager());
    }

    /**
     * initIntentData runs before initRecyclerView, so on first use the dialog is requested before
     * the adapter exists.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));
        // Registration is needed for the PayStateBean subscriber; onDestroy undoes it.
        EventBusUtil.registerIfNotRegistered(this);
        initToolbar();
        initIntentData();
        initRecyclerView();
    }

    /**
     * Any PayStateBean posted, whatever its contents, closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayStateBean(PayStateBean payStateBean) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
        // The task exists only if the explanation dialog was shown in first-use mode.
        if (null != countdownTask) {
            countdownTask.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from payment or from My Registration reloads both
        // the pending orders and the entry list.
        presenter.getOrderDetails(null, "1");
    }

    @OnClick({R.id.pay_list_next_stv, R.id.pay_list_no_back_stv, R.id.pay_list_phone_tv, R.id.pay_title_explain_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_list_next_stv:
                // With no entries loaded the click is ignored.
                if (CollectionUtil.isListEmpty(ownerList)) {
                    return;
                }
                // Do nothing unless an owner has been selected
                for (int i = 0; i < ownerList.size(); i++) {
                    // The loop stops at the first checked entry; reaching the last index with
                    // nothing checked returns early.
                    if (ownerList.get(i).isChecked()) {
                        break;
                    } else {
                        if (i == ownerList.size() - 1) {
                            return;
                        }
                    }
                }
                // A pending order blocks the next step: the notice dialog is shown and the apply
                // screen is not opened.
                if (hasUnpaidOrder) {
                    showPayNoticeDialog();
                    return;
                }
                // ownerId comes from the last adapter click, not from the checked entry found
                // above.
                Intent intent = new Intent(activity, MatchApplyActivity.class);
                intent.putExtra("matchId", matchId);
                intent.putExtra("ownerId", ownerId);
                startActivity(intent);
                break;
            case R.id.pay_list_no_back_stv:
                finish();
                break;
            case R.id.pay_list_phone_tv:
                // The call dialog appears only after CALL_PHONE is granted; nothing happens here
                // if it is refused.
                PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
                    @Override
                    public void onGranted() {
                        showCustomerServiceDialog();
                    }
                }, "android.permission.CALL_PHONE");
                break;
            case R.id.pay_title_explain_tv:
                showExplainDialog();
                break;
        }
    }


    @Override
    public void showOwnerList(List<OwnerBean> list) {
        // No entries: the explanation link is hidden, the empty state is shown and ownerList is
        // emptied.
        if (CollectionUtil.isListEmpty(list)) {
            ownerList.clear();
            adapter.notifyDataSetChanged();
            payTitleExplainTv.setVisibility(View.GONE);
            mPayListNoAllLl.setVisibility(View.VISIBLE);
            mPayListNoMsgIv.setImageResource(R.drawable.no_data);
            mPayListNoMsgTv.setText("\u65e0\u53ef\u4ea4\u8d39\u8d5b\u9e3d");
            return;
        }
        // Breaks at the first entry whose getAllPaid is not "1", so one unpaid entry is enough to
        // make allPaid false.
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).getAllPaid())) {
                allPaid = true;
            } else {
                allPaid = false;
                break;
            }
        }
        // When everything is paid, the success state replaces the list and the list is emptied.
        if (allPaid) {
            payTitleExplainTv.setVisibility(View.GONE);
            mPayListNoAllLl.setVisibility(View.VISIBLE);
            mPayListNoMsgIv.setImageResource(R.drawable.icon_common_yes_green);
            mPayListNoMsgTv.setText("\u8be5\u624b\u673a\u53f7\u76f8\u5173\u8d5b\u9e3d\u5747\u5df2\u4ea4\u7eb3\u62a5\u540d\u8d39");
            ownerList.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // With exactly one entry the title uses the single-entry wording; with more it keeps the
        // text from initRecyclerView.
        if (list.size() == 1) {
            mPayListTitleTv.setText(maskPhoneNumber(SugarConst.getPhone()) + "\u53f7\u7801\u4e0b\u67e5\u8be2\u5230\u4e00\u4e2a\u53c2\u8d5b\u540d\uff0c\u8bf7\u9009\u62e9\u4e00\u4e2a \u53c2\u8d5b\u540d\u8fdb\u884c\u4ea4\u8d39\u3002");
        }
        payTitleExplainTv.setVisibility(View.VISIBLE);
        mPayListNoAllLl.setVisibility(View.GONE);
        ownerList.clear();
        ownerList.addAll(list);
        adapter.notifyDataSetChanged();
        // Each refresh disables the next button, so the user has to pick an entry again after
        // every reload.
        mPayListNextStv.setClickable(false);
        mPayListNextStv.setSolid(getResources().getColor(R.color.gray_ACB4C2));
    }

    @Override
    public void showOrderDetails(List<OrderDetailBean> list) {
        // A non-empty list shows the banner with a tappable link and sets hasUnpaidOrder; an empty
        // list hides the banner and clears the flag.
        if (!CollectionUtil.isListEmpty(list)) {
            mPayUnpaidTv.setVisibility(View.VISIBLE);
            SpanUtils.with(mPayUnpaidTv)
                    .append("\u672c\u53f7\u7801\u4e0b\u6709\u5f85\u652f\u4ed8\u8ba2\u5355\uff0c\u8bf7\u5c3d\u5feb\u652f\u4ed8 ")
                    .append("\u6211\u7684\u62a5\u540d")
                    .setForegroundColor(getResources().getColor(R.color.blue_447EFD))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Intent intent = new Intent(activity, MyRegistrationActivity.class);
                            // Position 1 is passed to MyRegistrationActivity under the key
                            // "position".
                            intent.putExtra("position", 1);
                            startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // The link keeps the paint's link colour and drops the underline.
                            super.updateDrawState(ds);
                            ds.setColor(ds.linkColor);
                            ds.setUnderlineText(false);
                        }
                    })
                    .appendImage(getResources().getDrawable(R.drawable.icon_arrow_right_blue))
                    .create();
            hasUnpaidOrder = true;
        } else {
            hasUnpaidOrder = false;
            mPayUnpaidTv.setVisibility(View.GONE);
        }
        // Requesting the entry list only after the order check makes hasUnpaidOrder current before
        // any entry can be picked.
        presenter.getOwnerList(matchId);
    }


    /**
     * Masks the middle four digits of a phone number with at least 11 characters.
     *
     * @param phoneNumber phone number to mask
     * @return the masked number, or an empty string if it is empty or too short
     */
    public String maskPhoneNumber(String phoneNumber) {
        // Null, empty or shorter than 11 characters gives an empty string, so the title starts
        // directly with the fixed text.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
            return "";
        }
        // Every run of 11 digits keeps its first three and last four: "13812345678" becomes
        // "138****5678", and "123456789012" becomes "123****89012" because the trailing digit
        // falls outside the match; input with no 11-digit run comes back unchanged.
        return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
