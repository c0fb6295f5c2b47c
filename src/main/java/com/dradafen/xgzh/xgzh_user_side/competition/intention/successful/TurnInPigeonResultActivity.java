/*
 * Displays the details of one intention result in a set of read-only text views. The result
 * arrives as the Parcelable extra "mListBean" from SuccessfulPigeonsActivity. onCreate reads the
 * bean and either fills the views through bindData or finishes at once when the bean is absent,
 * then makes the toolbar's back arrow finish the screen. Empty contacts and remark are shown as
 * the placeholder 无 instead of blank text.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean.IntentionResultBean;

public class TurnInPigeonResultActivity extends RootActivity {

    @BindView(R.id.turnin_pigeon_result_toolbar)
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


    /**
     * Set once in onCreate and read only by bindData, which assumes it is non-null.
     */
    private IntentionResultBean.ListBean listBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_c__d__tp__sp__inquiry_pigeon_intention;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bean leads to finish instead of bindData.
        listBean = getIntent().getExtras().getParcelable("mListBean");
        if (listBean != null) {
            bindData();
        } else {
            finish();
        }
        // The navigation listener is attached even on the finish path, because finish only
        // schedules the close.
        CDTPSPIPIToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void bindData() {
        CDTPSPIPICurrentUserTv.setText(listBean.getNickName());
        CDTPSPIPIAreaTv.setText(listBean.getArea());
        CDTPSPIPIContactPhoneTv.setText(listBean.getMobile());
        CDTPSPIPINumberOfPigeonsDeliveredTv.setText(listBean.getCount());
        CDTPSPIPIPigeonShedTv.setText(listBean.getShedName());
        CDTPSPIPIPigeonMatchTv.setText(listBean.getMatchName());
        // The fee is joined with a per-bird yuan unit, so a fee of 30 shows as 30元/羽.
        CDTPSPIPIEntryFeeTv.setText(listBean.getEntryFee() + "元/羽");
        // Contacts and remark fall back to 无 when they are null or empty, as judged by
        // TextUtils.isEmpty.
        if (!TextUtils.isEmpty(listBean.getContacts()))
            CDTPSPIPIPigeonContactsTv.setText(listBean.getContacts());
        else
            CDTPSPIPIPigeonContactsTv.setText("无");
        if (TextUtils.isEmpty(listBean.getRemark()))
            CDTPSPIPIRemarkTv.setText("无");//备注
        else
            CDTPSPIPIRemarkTv.setText(listBean.getRemark());//备注
    }
}
