/*
 * Shows the details of one match card. onCreate reads "matchId" from the intent and asks
 * mMatchCardDetailsService for the details. On success the response's map is kept in detail, and
 * fillDetails writes the logo, names, masked phone, area, loft name and pigeon count into the
 * views. It also copies the pigeon list into pigeons and draws a code image from a Base64 JSON
 * payload. The pigeon link hands pigeons to MatchCardAllPigeonActivity, and the back view finishes
 * the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.bean.MatchCardDetailsBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.service.MatchCardDetailsService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class MatchCardDetailsActivity extends BaseNetPresenterActivity {

    @NetService
    MatchCardDetailsService mMatchCardDetailsService;
    @BindView(R.id.match_card_details_logo)
    ImageView matchCardDetailsLogoIv;
    @BindView(R.id.match_card_details_matchname)
    TextView detailsMatchNameTv;
    @BindView(R.id.match_card_details_name)
    TextView detailsName;
    @BindView(R.id.match_card_details_phone)
    TextView detailsPhone;
    @BindView(R.id.match_card_details_district)
    TextView detailsDistrict;
    @BindView(R.id.match_card_details_loft_address)
    TextView detailsAddress;

    @BindView(R.id.match_card_details_code)
    ImageView detailsCode;
    @BindView(R.id.match_card_details_sum)
    TextView detailsSum;

    /**
     * Set only by a successful response; fillDetails reads it, so it must not run before this is
     * set.
     */
    private MatchCardDetailsBean.MapBean detail;
    /**
     * Starts empty and is filled only by fillDetails, so a tap on the pigeon link before the
     * response arrives sends an empty list.
     */
    private ArrayList<MatchCardDetailsBean.MapBean.ListBean> pigeons = new ArrayList<>();
    private String matchId;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__match_card__details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // MatchCardActivity's row click puts this value here. It is null if the extra is absent
        // and is passed to the request unchanged.
        matchId = intent.getStringExtra("matchId");

        StyleUtils.setTransparentStatusBar(this);
        mMatchCardDetailsService.getMatchCardDetails(matchId);
    }

    private void fillDetails() {
        GlideUtils.loadCenterCropRounded(detail.getLogo(), SizeUtils.dp2px(5.0F), R.drawable.bg_my_match_user, this, matchCardDetailsLogoIv);
        detailsMatchNameTv.setText(detail.getMatchName());
        detailsName.setText(detail.getMemberName());
        // Keeps the first three characters and everything from index 7, so the 11-digit
        // 13812345678 becomes 138****5678. The number needs at least seven characters.
        String phone = detail.getMemberMobile().substring(0, 3) + "****" + detail.getMemberMobile().substring(7);
        detailsPhone.setText(phone);
        // A null or empty area shows "-" instead of a blank field.
        if (TextUtils.isEmpty(detail.getMemberArea())) {
            detailsDistrict.setText("-");
        } else {
            detailsDistrict.setText(detail.getMemberArea());
        }
        detailsAddress.setText(detail.getShedName());
        // Appends to the existing list rather than replacing it; the count text below uses the
        // response list's size.
        pigeons.addAll(detail.getList());
        // With 12 pigeons, the number 12 sits between the fixed prefix and suffix.
        detailsSum.setText("信鸽共计" + detail.getList().size() + "羽");

        // LinkedHashMap keeps insertion order, so the JSON lists matchId, memberId and type in
        // that order; memberId comes from SugarConst, not from the response.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("matchId", detail.getMatchId());
        map.put("memberId", SugarConst.getMemberId());
        map.put("type", detail.getType());

        String jsonString = toJson.toJsonString(map);
        // getBytes uses the platform's default charset, and Base64.DEFAULT breaks long output into
        // lines, so whatever reads the code gets text that may contain newlines.
        String base64 = Base64.encodeToString(jsonString.getBytes(), Base64.DEFAULT);

        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_qr_code_logo);
        // The Base64 text, a 400 by 400 size and the logo bitmap are passed to CodeUtils.a, and
        // the bitmap it returns is shown in detailsCode.
        Bitmap qrCode = CodeUtils.createImage(base64, 400, 400, logoBitmap);
        detailsCode.setImageBitmap(qrCode);

    }

    @NetCallBack(type = CallBackType.SUC)
    public void onSuccess(String code, Object obj) {
        if (ObjectUtils.isEmpty(obj)) {
            return;
        }
        MatchCardDetailsBean bean = ((MatchCardDetailsBean) obj);
        // Sets detail and fills the views only when the ObjectUtils.c check on the map holds;
        // otherwise a fixed message goes to the toast call and the views stay empty.
        if (ObjectUtils.isNotEmpty(bean.getMap())) {
            detail = bean.getMap();
            fillDetails();
        } else {
            ToastUtils.showShort("数据为空");
        }


    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onFailure(String requestCode, String... error) {
        // Reads error[1], so at least two strings must be passed.
        ToastUtils.showShort(error[1]);

    }


    @OnClick({R.id.match_card_pigeons_info_go, R.id.match_card_details_back})
    public void onClickView(View view) {
        // Both ids reach this method through the binding class, so each one needs its own case
        // here.
        switch (view.getId()) {
            case R.id.match_card_pigeons_info_go:
                Intent intent = new Intent(this, MatchCardAllPigeonActivity.class);
                if (pigeons != null) {
                    intent.putParcelableArrayListExtra("pigeons", pigeons);
                }
                startActivity(intent);
                break;

            case R.id.match_card_details_back:
                finish();
                break;
        }
    }

}
