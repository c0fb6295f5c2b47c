/*
 * Shows the read-only details of one special auction and lets the user call its organizer. When
 * initData runs, bindDetails takes a SpecialAuctionDetailBean from the fragment arguments and
 * fills eight text views. The bean is kept in auctionDetail, which the phone click handler and the
 * call dialog read later, so bindDetails must have run before the number is tapped. Tapping the
 * number passes CALL_PHONE into the i.a chain, whose c_2 callback's a method opens showCallDialog,
 * and its dial button starts an ACTION_CALL intent.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pa_detail_information_Module;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.b.a.c_2;
import com.b.a.i;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AmountFormatUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.bean.SpecialAuctionDetailBean;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;

import java.util.List;

public class H_hp_pa_detail_information_Fragment extends RootFragment {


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
     * Null until bindDetails sets it from the arguments; onViewClicked and showCallDialog read it
     * afterwards.
     */
    private SpecialAuctionDetailBean auctionDetail;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_hp_pa_detail_information;
    }



    @Override
    protected void initData() {
        bindDetails();
    }

    /**
     * 绑定数据
     */
    private void bindDetails() {
        // The fragment must be created with arguments holding a parcelable under
        // "SpecialAuctionDetail"; nothing here checks for missing arguments or a null bean. Each
        // field below shows "——" when its value is null or empty, and count fields get a unit
        // suffix, so a participating count of "12" shows as "12羽". The amount must parse as a
        // double, and "元" is appended after AmountFormatUtils formats it.
        auctionDetail=getArguments().getParcelable("SpecialAuctionDetail");

        //主办方
        OrganizerTv.setText(TextUtils.isEmpty(auctionDetail.getSponsor()) ? "——" : auctionDetail.getSponsor());
        //活动电话
        PhoneTv.setText(TextUtils.isEmpty(auctionDetail.getTell()) ? "——" : auctionDetail.getTell());
        //活动描述
        ActivityDescriptionTv.setText(TextUtils.isEmpty(auctionDetail.getIntroduce()) ? "——" : auctionDetail.getIntroduce());
        //相关赛事
        RelatedEventsTv.setText(TextUtils.isEmpty(auctionDetail.getMatchName()) ? "——" : auctionDetail.getMatchName());
        //参拍鸽数
        NumberOfPigeonsParticipatingTv.setText(TextUtils.isEmpty(auctionDetail.getPartakePatPigeonNum()) ? "——" : auctionDetail.getPartakePatPigeonNum() + "羽");
        //成交鸽数
        NumberOfPigeonsSoldTv.setText(TextUtils.isEmpty(auctionDetail.getHeterodynePigeonNum()) ? "——" : auctionDetail.getHeterodynePigeonNum() + "羽");
        //参与人数
        TheNumberOfParticipantsTv.setText(TextUtils.isEmpty(auctionDetail.getPartakePatNumber()) ? "——" : auctionDetail.getPartakePatNumber() + "人");
        //成交金额
        AuctionAmountTv.setText(TextUtils.isEmpty(auctionDetail.getAuctionAmount()) ? "——" : AmountFormatUtils.format(Double.parseDouble(auctionDetail.getAuctionAmount())) + "元");

    }




    @OnClick(R.id.H_hp_pa_detail_information_phone_tv)
    public void onViewClicked() {
        // A missing number ends the click here, so neither the permission chain nor the dialog is
        // reached.
        if (TextUtils.isEmpty(auctionDetail.getTell())) {
            return;
        }
        // CALL_PHONE is handed to the i.a chain; the c_2 callback's a method opens the dialog and
        // its b method is empty, so only the a path can lead to a call.
        i.a(activity).a(android.Manifest.permission.CALL_PHONE).a(new c_2() {
            @Override
            public void a(List<String> permissions, boolean always) {
                showCallDialog();
            }

            @Override
            public void b(List<String> permissions, boolean always) {

            }
        });

    }

    /**
     * The dialog text and the dial intent both read the number from auctionDetail at the moment
     * they run. The cancel listener body is empty.
     */
    private void showCallDialog() {
        ((SuperDialog.a_2)
                new SuperDialog.a_2((FragmentActivity) activity)
                        .c(20)
                        .b(0.8f)
                        .a(1f)
                        //内容
                        .b("主办方联系电话\n" + auctionDetail.getTell(), getResources().getColor(R.color.black_333333),50)
                        .a(true))
                        //取消键
                        .a("取消", getResources().getColor(R.color.black_333333), 50,120, new SuperDialog.c_2() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        //确定键
                        .a("拨打", getResources().getColor(R.color.red_FF5150), 50,120, new SuperDialog.e() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_CALL dials immediately without a confirmation screen, so
                                // Android requires the CALL_PHONE permission for it.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + auctionDetail.getTell());
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .b();

    }

}
