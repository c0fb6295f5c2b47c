/*
 * Shows the details of one record handed over by the screen that opened it. onCreate binds the
 * views, reads the C_D_TP_SP_Result.ListBean stored under the key "mListBean", and copies its
 * fields into the text views through fillViews. If no record arrives, the screen closes. The
 * toolbar's back arrow also closes it, and onResume/onPause report the screen to Umeng analytics.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TP_SuccessfulPigeons_Module.C_D_TP_SP_InquiryPigeonIntention_Module;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TP_SuccessfulPigeons_Module.bean.C_D_TP_SP_Result;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class C_D_TP_SP_IPI_Activity extends BaseActivity {

    @BindView(R.id.C_D_TP_SP_IPI_Toolbar)
    Toolbar CDTPSPIPIToolbar;
    @BindView(R.id.C_D_TP_SP_IPI_currentUser_tv)
    TextView CDTPSPIPICurrentUserTv;
    @BindView(R.id.C_D_TP_SP_IPI_area_tv)
    TextView CDTPSPIPIAreaTv;
    @BindView(R.id.C_D_TP_SP_IPI_contactPhone_tv)
    TextView CDTPSPIPIContactPhoneTv;
    @BindView(R.id.C_D_TP_SP_IPI_numberOfPigeonsDelivered_tv)
    TextView CDTPSPIPINumberOfPigeonsDeliveredTv;
    @BindView(R.id.C_D_TP_SP_IPI_pigeonShed_tv)
    TextView CDTPSPIPIPigeonShedTv;
    @BindView(R.id.C_D_TP_SP_IPI_pigeonMatch_tv)
    TextView CDTPSPIPIPigeonMatchTv;
    @BindView(R.id.C_D_TP_SP_IPI_entryFee_tv)
    TextView CDTPSPIPIEntryFeeTv;
    @BindView(R.id.C_D_TP_SP_IPI_contacts_tv)
    TextView CDTPSPIPIPigeonContactsTv;
    @BindView(R.id.C_D_TP_SP_IPI_remark_tv)
    TextView CDTPSPIPIRemarkTv;

    private C_D_TP_SP_Result.ListBean listBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c__d__tp__sp__inquiry_pigeon_intention);
        // Binding must come after setContentView, because the views are looked up in the layout
        // just set; fillViews relies on these fields being non-null.
        ButterKnife.bind(this);
        // The extra key must match the one the caller uses when it puts the record into the
        // Intent.
        listBean = getIntent().getExtras().getParcelable("mListBean");
        if (null != listBean) {
            fillViews();
        } else {
            // finish only schedules the close, so the toolbar listener below is still set before
            // onCreate returns.
            this.finish();
        }
        CDTPSPIPIToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                C_D_TP_SP_IPI_Activity.this.finish();
            }
        });
    }

    /*填充视图*/
    private void fillViews() {
        CDTPSPIPICurrentUserTv.setText(listBean.getNickName());
        CDTPSPIPIAreaTv.setText(listBean.getArea());
        CDTPSPIPIContactPhoneTv.setText(listBean.getMobile());
        // count is a String, so this uses the CharSequence overload; an int here would be read as
        // a string resource id.
        CDTPSPIPINumberOfPigeonsDeliveredTv.setText(listBean.getCount());
        CDTPSPIPIPigeonShedTv.setText(listBean.getShedName());
        CDTPSPIPIPigeonMatchTv.setText(listBean.getMatchName());
        // The fee is followed by a per-bird price suffix; a null fee would show as the text "null"
        // plus the suffix.
        CDTPSPIPIEntryFeeTv.setText(listBean.getEntryFee() + "元/羽");

        // Contacts and remark fall back to "无" when null or empty, so these two rows are never
        // blank; the other fields are shown as they are.
        if (!TextUtils.isEmpty(listBean.getContacts())) {
            CDTPSPIPIPigeonContactsTv.setText(listBean.getContacts());
        } else {
            CDTPSPIPIPigeonContactsTv.setText("无");
        }

        if (TextUtils.isEmpty(listBean.getRemark())) {
            CDTPSPIPIRemarkTv.setText("无");
        } else {
            CDTPSPIPIRemarkTv.setText(listBean.getRemark());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics library can time how long this screen
        // is visible.
        MobclickAgent.onResume(C_D_TP_SP_IPI_Activity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(C_D_TP_SP_IPI_Activity.this);
    }
}
