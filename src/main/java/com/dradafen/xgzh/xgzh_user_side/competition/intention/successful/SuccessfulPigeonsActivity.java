/*
 * Shows a success screen with a contact phone number passed in through the intent extra "tell",
 * and requests the intention result from IntentionResultService as soon as it is created. The
 * network answer arrives through the methods marked NetCallBack: a success keeps the first list
 * entry in selectedBean, and a failure shows a toast. The examine button forwards selectedBean as
 * a Parcelable to TurnInPigeonResultActivity and closes this screen, so it only navigates after a
 * successful, non-empty answer. Tapping the phone number asks for CALL_PHONE permission and then
 * builds a confirm dialog whose positive button dials that number.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean.IntentionResultBean;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.service.IntentionResultService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.umeng.analytics.MobclickAgent;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class SuccessfulPigeonsActivity extends BaseNetPresenterActivity {

    @BindView(R.id.C_D_TP_SuccessfulPigeons_return_tv)
    RTextView CDTPSuccessfulPigeonsReturnTv;
    @BindView(R.id.C_D_TP_SuccessfulPigeons_examine_tv)
    RTextView CDTPSuccessfulPigeonsExamineTv;
    @BindView(R.id.C_D_TP_SuccessfulPigeons_publicShedTelephone_tv)
    TextView CDTPSuccessfulPigeonsPublicShedTelephoneTv;

    /**
     * Calls made through this NetService field are answered in the NetCallBack methods below,
     * chosen by their SUC or FAIL type.
     */
    @NetService
    IntentionResultService mIntentionResultService;


    /**
     * Read once in onCreate and reused unchanged for the label, the dialog message and the tel:
     * URI.
     */
    private String phoneNumber;  //电话号码

    /**
     * Stays null until a success callback delivers a non-empty list; the examine click checks it
     * to choose between navigating and showing a toast.
     */
    private IntentionResultBean.ListBean selectedBean;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_c__d__tp__successful_pigeons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("tell");
        CDTPSuccessfulPigeonsPublicShedTelephoneTv.setText(phoneNumber);

        // The request argument is fixed at 0. The result is not returned here but delivered later
        // to onIntentionResultSuccess or onIntentionResultFail.
        mIntentionResultService.fetchIntentionResult(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MobclickAgent page reporting is paired: each onResume report is matched by this onPause
        // report.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.C_D_TP_SuccessfulPigeons_return_tv, R.id.C_D_TP_SuccessfulPigeons_examine_tv,
            R.id.C_D_TP_SuccessfulPigeons_publicShedTelephone_tv})
    public void onViewClicked(View view) {
        // One handler serves all three bound views, and tells them apart by view id.
        switch (view.getId()) {
            case R.id.C_D_TP_SuccessfulPigeons_return_tv:
                finish();
                break;
            case R.id.C_D_TP_SuccessfulPigeons_examine_tv:
                //跳转到交鸽意向结果页
                if (selectedBean != null) {
                    Intent intent = new Intent(SuccessfulPigeonsActivity.this, TurnInPigeonResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("mListBean", selectedBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // This screen finishes after starting the result page, so going back from
                    // there skips it.
                    finish();
                } else {
                    ToastUtils.showShort("查询交鸽意向失败!无法跳转");
                }

                break;
            case R.id.C_D_TP_SuccessfulPigeons_publicShedTelephone_tv:
                //点击拨打电话
                showCallDialog();
                break;
        }
    }

    /**
     * 显示拨号弹窗，并拨号
     */
    private void showCallDialog() {
        // Only the granted case is handled in this listener; the dialog is built only after
        // CALL_PHONE is granted.
        PermissionsUtil.requestPermissions(SuccessfulPigeonsActivity.this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                new SuperDialog.Builder(SuccessfulPigeonsActivity.this)
                        .setRadius(10)
                        .setAlpha(1.0F)
                        .setMessage(phoneNumber, Color.BLACK)
                        .setCanceledOnTouchOutside(false)
                        .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .setPositiveButton("呼叫", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                            // The MissingPermission lint warning is suppressed because this
                            // listener is created only inside onGranted, after CALL_PHONE was
                            // granted.
                            @Override
                            @SuppressLint("MissingPermission")
                            public void onClick(View view) {
                                //拨打电话
                                Intent call = new Intent(Intent.ACTION_CALL);
                                // ACTION_CALL with a tel: URI places the call directly instead of
                                // opening the dialer, which is why CALL_PHONE is requested first.
                                Uri uri = Uri.parse("tel:" + phoneNumber);
                                call.setData(uri);
                                startActivity(call);
                            }
                        })
                        .build();

            }
        }, Manifest.permission.CALL_PHONE);
    }


    @NetCallBack(type = CallBackType.SUC)
    public void onIntentionResultSuccess(String tag, Object responseBody) {
        // Returns early, storing nothing, when ObjectUtils.isEmpty is true for the raw response
        // body.
        if (ObjectUtils.isEmpty(responseBody)) return;
        // The tag is not checked, so every success reply is treated as an IntentionResultBean.
        IntentionResultBean mIntentionResultBean = (IntentionResultBean) responseBody;
        if (ObjectUtils.isNotEmpty(mIntentionResultBean.getList())) {
            // Only the first list entry is kept: for a list of three results, entry 0 is the one
            // the examine button later forwards.
            selectedBean = mIntentionResultBean.getList().get(0);
        } else {
            ToastUtils.showShort("数据为空");
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onIntentionResultFail(String tag, String... errorInfo) {
        // The toast shows the second element of errorInfo.
        ToastUtils.showShort(errorInfo[1]);
    }


}
