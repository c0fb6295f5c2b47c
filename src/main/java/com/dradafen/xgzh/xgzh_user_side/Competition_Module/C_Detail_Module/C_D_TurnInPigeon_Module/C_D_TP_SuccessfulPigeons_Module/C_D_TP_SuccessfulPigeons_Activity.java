/*
 * Shows the result screen after pigeons are turned in. onCreate reads a phone number from the
 * launching intent, shows it, and asks a presenter for the user's submission record. onResult
 * answers and stores the first entry of a successful reply in listBean. Three bound views route
 * their clicks to onViewClicked. Return closes the screen. Examine hands listBean to the next
 * screen, but only once it is set. The phone view goes to callPhone, which builds a confirmation
 * dialog and starts the call from it.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TP_SuccessfulPigeons_Module;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b.a.c_2;
import com.b.a.i;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TP_SuccessfulPigeons_Module.C_D_TP_SP_InquiryPigeonIntention_Module.C_D_TP_SP_IPI_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TP_SuccessfulPigeons_Module.contract.SuccessfulPigeonsContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TP_SuccessfulPigeons_Module.presenter.SuccessfulPigeonsPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TP_SuccessfulPigeons_Module.bean.C_D_TP_SP_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class C_D_TP_SuccessfulPigeons_Activity extends BaseActivity implements SuccessfulPigeonsContract.View {

    /**
     * The phone view is both a display and a click target: onCreate fills it with the number, and
     * onViewClicked sends its clicks to callPhone.
     */
    @BindView(R.id.C_D_TP_SuccessfulPigeons_publicShedTelephone_tv)
    TextView CDTPSuccessfulPigeonsPublicShedTelephoneTv;
    @BindView(R.id.C_D_TP_SuccessfulPigeons_return_tv)
    RTextView CDTPSuccessfulPigeonsReturnTv;
    @BindView(R.id.C_D_TP_SuccessfulPigeons_examine_tv)
    RTextView CDTPSuccessfulPigeonsExamineTv;
    /**
     * Read once from the "tell" extra in onCreate and then reused for the label, the dialog
     * message and the tel: URI. A missing extra leaves it null in all three places.
     */
    private String telephone;
    /**
     * First entry of a successful query result. It stays null until onResult sets it, and the
     * examine button will not navigate while it is null.
     */
    private C_D_TP_SP_Result.ListBean listBean;


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause report below, so the analytics agent sees each visible period of
        // this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c__d__tp__successful_pigeons);
        // Binding must come before the setText below, because the annotated fields are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        telephone = getIntent().getStringExtra("tell");
        CDTPSuccessfulPigeonsPublicShedTelephoneTv.setText(telephone);
        // The presenter gets this activity as its view and answers through onResult. No reference
        // to it is kept once onCreate returns.
        SuccessfulPigeonsPresenter presenter = new SuccessfulPigeonsPresenter(this);
        // The query runs with the session's user id. Until it answers, listBean is null, so an
        // early tap on examine only shows the toast.
        presenter.queryResult(UserSession.getUserId(), 0);
    }


    @OnClick({R.id.C_D_TP_SuccessfulPigeons_return_tv, R.id.C_D_TP_SuccessfulPigeons_examine_tv,R.id.C_D_TP_SuccessfulPigeons_publicShedTelephone_tv})
    public void onViewClicked(View view) {
        // One handler serves all three bound views, told apart by view id.
        switch (view.getId()) {
            case R.id.C_D_TP_SuccessfulPigeons_return_tv:
                finish();
                break;
            case R.id.C_D_TP_SuccessfulPigeons_examine_tv:
                // Covers a query that has not answered yet, failed, or returned an empty list. In
                // each of these cases listBean is still null.
                if (listBean != null) {
                    Intent intent = new Intent(this, C_D_TP_SP_IPI_Activity.class);
                    Bundle mBundle = new Bundle();
                    // The bean is passed as a Parcelable under the "mListBean" key, and the next
                    // screen must read it with that same key.
                    mBundle.putParcelable("mListBean", listBean);
                    intent.putExtras(mBundle);
                    startActivity(intent);
                    // Finishing takes this screen off the back stack, so leaving the next screen
                    // does not come back here.
                    finish();
                }else {
                    ToastUtils.showShort((CharSequence) "查询交鸽意向失败!无法跳转");
                }

                break;
            case R.id.C_D_TP_SuccessfulPigeons_publicShedTelephone_tv:
                callPhone();
                break;
            default:
                break;
        }
    }

    private void callPhone() {
        // The chained call gets a callback with two overrides, and each one builds a dialog. a
        // builds the call confirmation. b builds a prompt whose positive button passes this
        // activity to i.a.
        i.a(this).a(Manifest.permission.CALL_PHONE).a(new c_2() {
            @Override
            public void a(List<String> permissions, boolean all) {
                new SuperDialog.Builder(C_D_TP_SuccessfulPigeons_Activity.this)
                        .setRadius(10) // 圆角半径
                        .setAlpha(1f)// 背景阴影0-1f
                        .setMessage(telephone, Color.BLACK)
                        .setCanceledOnTouchOutside(false)
                        .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("呼叫", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                            // Lint is silenced because ACTION_CALL needs CALL_PHONE, and this
                            // method does not check for it itself.
                            @SuppressLint("MissingPermission")
                            @Override
                            public void onClick(View v) {
                                // ACTION_CALL places the call at once instead of opening the
                                // dialer. For example, a telephone of "12345" gives the data URI
                                // tel:12345.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + telephone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .build();
            }

            @Override
            public void b(List<String> permissions, boolean never) {
                new SuperDialog.Builder(C_D_TP_SuccessfulPigeons_Activity.this)
                        .setRadius(10) // 圆角半径
                        .setAlpha(1f)// 背景阴影0-1f
                        .setTitle("权限申请", Color.BLACK)
                        .setMessage("使用该功能需要拨打电话权限,请前往系统设置开启权限", Color.BLACK)
                        .setCanceledOnTouchOutside(false)
                        .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("去设置", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                            @Override
                            public void onClick(View v) {
                                i.a((Context) C_D_TP_SuccessfulPigeons_Activity.this);
                            }
                        })
                        .build();
            }
        });
    }

    @Override
    public void onResult(C_D_TP_SP_Result result) {
        // Only the code "0" counts as success. Any other code shows the reply's message and leaves
        // listBean unchanged.
        if ("0".equals(result.getCode())) {
            List<C_D_TP_SP_Result.ListBean> list = result.getList();
            // An empty list leaves listBean as it was. When several entries come back, only the
            // first is kept.
            if (!list.isEmpty()) {
                listBean = list.get(0);
            }

        } else {
            ToastUtils.showShort((CharSequence) result.getMsg());
        }
    }
}
