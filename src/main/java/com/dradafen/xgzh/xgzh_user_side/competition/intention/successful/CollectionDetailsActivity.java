/*
 * Shows one pigeon collection record. onCreate reads the record id from the launching intent and
 * asks CollectionDetailsService to fetch it, or closes the screen when no id was passed. The
 * service answers through the annotated onDetailsLoaded or onDetailsFailed. A successful load
 * stores the details in detail, and renderDetails fills the bound views from it. Empty optional
 * fields get fixed placeholder text, the pigeon list gets a header row, and each QR code image
 * hides its own layout when its URL is empty.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.Mylistview;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.adapter.CollectionDetailListAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean.CollectionDetailsBean;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.service.CollectionDetailsService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;

import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CollectionDetailsActivity extends BaseNetPresenterActivity {

    @BindView(R.id.M_M_PR_CPD_Detail_Toolbar)
    Toolbar MMPRCPDDetailToolbar;
    @BindView(R.id.M_M_PR_CPD_Detail_publicShedName_tv)
    TextView MMPRCPDDetailPublicShedNameTv;
    @BindView(R.id.M_M_PR_CPD_Detail_pigeonName_tv)
    TextView MMPRCPDDetailPigeonNameTv;
    @BindView(R.id.M_M_PR_CPD_Detail_lordCall_tv)
    TextView MMPRCPDDetailLordCallTv;
    @BindView(R.id.M_M_PR_CPD_Detail_area_tv)
    TextView MMPRCPDDetailAreaTv;
    @BindView(R.id.M_M_PR_CPD_Detail_agentName_tv)
    TextView MMPRCPDDetailAgentNameTv;
    @BindView(R.id.M_M_PR_CPD_Detail_proxyPhone_tv)
    TextView MMPRCPDDetailProxyPhoneTv;
    @BindView(R.id.M_M_PR_CPD_Detail_pigeonCall_tv)
    TextView MMPRCPDDetailPigeonCallTv;
    @BindView(R.id.M_M_PR_CPD_Detail_pigeonTime_tv)
    TextView MMPRCPDDetailPigeonTimeTv;
    @BindView(R.id.M_M_PR_CPD_Detail_pigeonList)
    Mylistview MMPRCPDDetailPigeonList;
    @BindView(R.id.M_M_PR_CPD_Detail_remark_tv)
    TextView MMPRCPDDetailRemarkTv;
    @BindView(R.id.M_M_PR_CPD_Detail_wechatQRCode_iv)
    ImageView MMPRCPDDetailWechatQRCodeIv;
    @BindView(R.id.M_M_PR_CPD_Detail_wechatGroup_tv)
    TextView MMPRCPDDetailWechatGroupTv;
    @BindView(R.id.M_M_PR_CPD_Detail_publicNumberQRCode_iv)
    ImageView MMPRCPDDetailPublicNumberQRCodeIv;
    @BindView(R.id.M_M_PR_CPD_Detail_publicNumberGroup_tv)
    TextView MMPRCPDDetailPublicNumberGroupTv;
    @BindView(R.id.M_M_PR_CPD_Detail_publicShedAddress_tv)
    TextView MMPRCPDDetailPublicShedAddressTv;
    @BindView(R.id.M_M_PR_CPD_Detail_publicShedTelephone_tv)
    TextView MMPRCPDDetailPublicShedTelephoneTv;
    @BindView(R.id.M_M_PR_CPD_Detail_publicNumberQRCode_layout)
    LinearLayout MMPRCPDDetailPublicNumberQRCodeLayout;
    @BindView(R.id.M_M_PR_CPD_Detail_wechatQRCode_layout)
    LinearLayout MMPRCPDDetailWechatQRCodeLayout;
    @BindView(R.id.M_M_PR_CPD_Detail_noTwoQRCodes_layout)
    LinearLayout MMPRCPDDetailNoTwoQRCodesLayout;


    /**
     * Id taken from the intent extra id; -1 means the extra was absent.
     */
    private long collectionId;

    @NetService
    CollectionDetailsService mCollectionDetailsService;
    private CollectionDetailsBean.DetailsBean detail;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__pr__cpd__detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLongExtra returns the default -1 when the intent carries no id, which the check below
        // treats as missing data.
        collectionId = getIntent().getLongExtra("id", -1);
        if (collectionId != -1) {
            mCollectionDetailsService.fetchCollectionDetails( collectionId );

        } else {
            ToastUtils.showShort("数据没有传输过来!请重试.");
            // finish does not end this method, so the toolbar listener below is still attached
            // before the activity closes.
            finish();
        }

        MMPRCPDDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Requires detail to be set; onDetailsLoaded assigns it just before calling here. Fields
     * without an emptiness check are concatenated directly, and Java renders a null value as the
     * text null.
     */
    private void renderDetails() {
        MMPRCPDDetailPublicShedNameTv.setText(detail.getShedName() + "收鸽登记表");
        MMPRCPDDetailPigeonNameTv.setText("鸽主姓名: " + detail.getName());
        MMPRCPDDetailLordCallTv.setText("鸽主电话: " + detail.getMobile());
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one shows the
        // placeholder instead.
        if (!TextUtils.isEmpty( detail.getArea() )) {
            MMPRCPDDetailAreaTv.setText("所属区域: " + detail.getArea());
        } else {
            MMPRCPDDetailAreaTv.setText("所属区域: 空");
        }

        if (TextUtils.isEmpty( detail.getAgencyName() )) {
            MMPRCPDDetailAgentNameTv.setText("代理姓名: 无");
        } else {
            MMPRCPDDetailAgentNameTv.setText("代理姓名: " + detail.getAgencyName());
        }

        if (TextUtils.isEmpty( detail.getAgencyMobile() )) {
            MMPRCPDDetailProxyPhoneTv.setText("代理电话: 无");
        } else {
            MMPRCPDDetailProxyPhoneTv.setText("代理电话: " + detail.getAgencyMobile());
        }

        if (TextUtils.isEmpty( detail.getSysUserMobile() )) {
            MMPRCPDDetailPigeonCallTv.setText("收鸽电话: 无");
        } else {
            MMPRCPDDetailPigeonCallTv.setText("收鸽电话: " + detail.getSysUserMobile());
        }

        MMPRCPDDetailPigeonTimeTv.setText("收鸽时间: " + (TextUtils.isEmpty( detail.getRegisterDate() ) ? "无" : detail.getRegisterDate()));

        // 足环号列表
        List<CollectionDetailsBean.DetailsBean.PigeonsBean> pigeons = detail.getPigeons();
        // Inserts a header row at index 0 of the bean's own list so the adapter's first row shows
        // column titles. For pigeons [A, B], the adapter gets three rows: header, A, B. The list
        // must allow insertion, and each call to this method adds another header.
        pigeons.add( 0, new CollectionDetailsBean.DetailsBean.PigeonsBean( "羽色", "足环号" ) );
        MMPRCPDDetailPigeonList.setAdapter( new CollectionDetailListAdapter( this, pigeons ) );

        if (TextUtils.isEmpty( detail.getRemark() )) {
            MMPRCPDDetailRemarkTv.setText( "备注：无" );
        } else {
            MMPRCPDDetailRemarkTv.setText( "备注：" + detail.getRemark() );
        }

        // 二维码
        if (TextUtils.isEmpty( detail.getWeixin() ) && TextUtils.isEmpty( detail.getTencent() )) {
            // 二维码全部是空
            MMPRCPDDetailNoTwoQRCodesLayout.setVisibility( View.GONE );
        }

        // A missing image hides its own layout: WeChat here, the public number below.
        if (!TextUtils.isEmpty( detail.getWeixin() )) {
            // Glide loads the URL asynchronously; the group label is set only when an image
            // exists.
            Glide.with( this ).load( detail.getWeixin() ).into( MMPRCPDDetailWechatQRCodeIv );
            MMPRCPDDetailWechatGroupTv.setText( detail.getShedName() + "微信群" );
        }else {
            MMPRCPDDetailWechatQRCodeLayout.setVisibility( View.GONE );
        }

        if (!TextUtils.isEmpty( detail.getTencent() )) {
            Glide.with( this ).load( detail.getTencent() ).into( MMPRCPDDetailPublicNumberQRCodeIv );
            MMPRCPDDetailPublicNumberGroupTv.setText( detail.getShedName() + "公众号" );
        }else{
            MMPRCPDDetailPublicNumberQRCodeLayout.setVisibility( View.GONE );
        }
        MMPRCPDDetailPublicShedAddressTv.setText( detail.getAddress() );
        MMPRCPDDetailPublicShedTelephoneTv.setText( "公棚电话：" + detail.getTell() );
    }

    /**
     * Success callback from the net layer; the key is ignored. A null or empty payload returns
     * without any message, and the cast assumes the payload is a CollectionDetailsBean.
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onDetailsLoaded(String key, Object data) {
        if (ObjectUtils.isEmpty( data )) {
            return;
        }

        CollectionDetailsBean bean = (CollectionDetailsBean) data;
        // Empty details show a toast and leave the views unfilled.
        if (ObjectUtils.isNotEmpty( bean.getDetails() )) {
            detail = bean.getDetails();
            renderDetails();

        } else {
            ToastUtils.showShort( "数据为空" );
        }

    }

    /**
     * Shows only the second failure string, so the failure callback must pass at least two; with
     * one, messages[1] throws ArrayIndexOutOfBoundsException.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onDetailsFailed(String key, String... messages) {
        ToastUtils.showShort( messages[1] );
    }

}
