/*
 * Shows an auction's details, read from a SpecialAuctionDetailBean in the fragment's arguments,
 * and lets the user call the listed phone number. initViews fills eight text views, shows a dash
 * placeholder for any empty value and adds unit suffixes to the counts and the amount. Tapping the
 * phone view requests CALL_PHONE through PermissionsUtil. Once it is granted, a dialog appears
 * whose positive button starts a direct call to the same number.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.pigeon.detail.information;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.SpecialAuctionDetailBean;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;

public class HomePigeonAuctionDetailInformationFragment extends RootFragment {


    @BindView(R.id.detail_information_organizer_tv)
    TextView OrganizerTv;
    @BindView(R.id.H_hp_pa_detail_information_phone_tv)
    TextView PhoneTv;
    @BindView(R.id.detail_information_activityDescription_tv)
    TextView ActivityDescriptionTv;
    @BindView(R.id.detail_information_relatedEvents_tv)
    TextView RelatedEventsTv;
    @BindView(R.id.detail_information_numberOfPigeonsParticipating_tv)
    TextView NumberOfPigeonsParticipatingTv;
    @BindView(R.id.detail_information_numberOfPigeonsSold_tv)
    TextView NumberOfPigeonsSoldTv;
    @BindView(R.id.detail_information_theNumberOfParticipants_tv)
    TextView TheNumberOfParticipantsTv;
    @BindView(R.id.detail_information_auctionAmount_tv)
    TextView AuctionAmountTv;

    /**
     * Set by populateViews and read later by showCallDialog, so the call dialog depends on
     * initViews having run.
     */
    private SpecialAuctionDetailBean detailBean;

    private void populateViews() {
        // The arguments must carry a parcelable under the key "SpecialAuctionDetail".
        detailBean = getArguments().getParcelable("SpecialAuctionDetail");

        // Each value falls back to the same placeholder when TextUtils.isEmpty is true, which
        // covers both null and the empty string.
        OrganizerTv.setText(TextUtils.isEmpty(detailBean.getSponsor())?"——":detailBean.getSponsor());
        PhoneTv.setText(TextUtils.isEmpty(detailBean.getTell())?"——":detailBean.getTell());
        ActivityDescriptionTv.setText(TextUtils.isEmpty(detailBean.getIntroduce())?"——":detailBean.getIntroduce());
        RelatedEventsTv.setText(TextUtils.isEmpty(detailBean.getMatchName())?"——":detailBean.getMatchName());
        // The unit suffix is appended only in the non-empty branch, so the placeholder is shown
        // without it.
        NumberOfPigeonsParticipatingTv.setText(TextUtils.isEmpty(detailBean.getPartakePatPigeonNum())?"——":detailBean.getPartakePatPigeonNum()+"羽");
        NumberOfPigeonsSoldTv.setText(TextUtils.isEmpty(detailBean.getHeterodynePigeonNum())?"——":detailBean.getHeterodynePigeonNum()+"羽");
        TheNumberOfParticipantsTv.setText(TextUtils.isEmpty(detailBean.getPartakePatNumber())?"——":detailBean.getPartakePatNumber()+"人");
        // The amount string goes through Double.parseDouble and then
        // NumberOfDigitsUtils.formatWithTwoDecimals before its suffix is added; for example,
        // "1234.5" is parsed to 1234.5 first. A non-numeric value makes parseDouble throw
        // NumberFormatException.
        AuctionAmountTv.setText(TextUtils.isEmpty(detailBean.getAuctionAmount())?"——":NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(detailBean.getAuctionAmount()))+"元");

    }

    @Override
    protected void initViews() {
        populateViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_hp_pa_detail_information;
    }



    @OnClick(R.id.H_hp_pa_detail_information_phone_tv)
    public void onViewClicked() {
        // showCallDialog runs from onGranted, so the dialog appears only after the permission is
        // granted.
        PermissionsUtil.requestPermissions(activity, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                showCallDialog();
            }
        }, Manifest.permission.CALL_PHONE);

    }

    private void showCallDialog() {
        // The cast requires activity to be a FragmentActivity.
        new SuperDialog.Builder((FragmentActivity) activity)
                .setRadius(20)
                .setWidth(0.8f)
                .setAlpha(1.0f)
                .setMessage("主办方联系电话\n" + detailBean.getTell(), getResources().getColor(R.color.black_333333), 50)
                .setCanceledOnTouchOutside(true)
                .setNegativeButton("取消", getResources().getColor(R.color.black_333333), 50, 120, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("拨打", getResources().getColor(R.color.red_FF5150), 50, 120, new SuperDialog.OnClickPositiveListener() {
            @Override
            public void onClick(View v) {
                //直接调用拨号程序进行拨号
                Intent intent = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL needs the CALL_PHONE permission requested in onViewClicked. The
                // number is taken from detailBean.getTell by plain concatenation.
                Uri uri = Uri.parse("tel:" + detailBean.getTell());
                intent.setData(uri);
                startActivity(intent);
            }
        }).build();
    }


}
