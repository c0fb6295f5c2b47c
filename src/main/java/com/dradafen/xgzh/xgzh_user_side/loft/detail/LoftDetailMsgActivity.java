/*
 * Shows a detail page of a loft's basic facts, with one row each for name, founding year, type,
 * area, capacity, supervising unit and address. The data comes from a LoftDetailBean passed as the
 * "shelfDetail" extra. Each row is built with SpanUtils as a fixed label followed by the value in
 * bold, and an empty value shows as "-". The back area closes the page.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.LoftDetailBean;

public class LoftDetailMsgActivity extends RootActivity {
    @BindView(R.id.loft_detail_msg_name_tv)
    TextView loftDetailMsgNameTv;
    @BindView(R.id.loft_detail_msg_years_tv)
    TextView loftDetailMsgYearsTv;
    @BindView(R.id.loft_detail_msg_type_tv)
    TextView loftDetailMsgTypeTv;
    @BindView(R.id.loft_detail_msg_acreage_tv)
    TextView loftDetailMsgAcreageTv;
    @BindView(R.id.loft_detail_msg_accommodate_tv)
    TextView loftDetailMsgAccommodateTv;
    @BindView(R.id.loft_detail_msg_supervision_unit_tv)
    TextView loftDetailMsgSupervisionUnitTv;
    @BindView(R.id.loft_detail_msg_address_tv)
    TextView loftDetailMsgAddressTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_loft_detail_msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean must be present in the intent; every row below reads from it.
        LoftDetailBean loftDetailBean = getIntent().getParcelableExtra("shelfDetail");
        // setBold applies to the value just appended, not to the label. create writes the finished
        // text into the TextView.
        SpanUtils.with(loftDetailMsgNameTv).append("公棚名称   ")
                .append(TextUtils.isEmpty(loftDetailBean.getName()) ? "-" : loftDetailBean.getName())
                .setBold()
                .create();
        SpanUtils.with(loftDetailMsgYearsTv).append("创办年份   ")
                .append(TextUtils.isEmpty(loftDetailBean.getBuildYear()) ? "-" : loftDetailBean.getBuildYear())
                .setBold()
                .create();
        SpanUtils.with(loftDetailMsgTypeTv).append("公棚类型   ")
                .append(TextUtils.isEmpty(loftDetailBean.getShedType()) ? "-" : loftDetailBean.getShedType())
                .setBold()
                .create();
        // The unit is appended only to a non-empty value: "500" shows as "500㎡", and an empty area
        // shows just "-" with no unit.
        SpanUtils.with(loftDetailMsgAcreageTv).append("公棚面积   ")
                .append(TextUtils.isEmpty(loftDetailBean.getAcreage()) ? "-" : loftDetailBean.getAcreage() + "㎡")
                .setBold()
                .create();
        // Same rule as the area row: a value such as "2000" gains the "羽" unit, and an empty value
        // stays "-".
        SpanUtils.with(loftDetailMsgAccommodateTv).append("可容羽数   ")
                .append(TextUtils.isEmpty(loftDetailBean.getLimitedNumber()) ? "-" : loftDetailBean.getLimitedNumber() + "羽")
                .setBold()
                .create();
        SpanUtils.with(loftDetailMsgSupervisionUnitTv).append("监督单位   ")
                .append(TextUtils.isEmpty(loftDetailBean.getSupervise()) ? "-" : loftDetailBean.getSupervise())
                .setBold()
                .create();
        SpanUtils.with(loftDetailMsgAddressTv).append("详细地址   ")
                .append(TextUtils.isEmpty(loftDetailBean.getAddress()) ? "-" : loftDetailBean.getAddress())
                .setBold()
                .create();
    }

    @OnClick(R.id.loft_detail_msg_back_rl)
    public void onViewClicked() {
        finish();
    }
}
