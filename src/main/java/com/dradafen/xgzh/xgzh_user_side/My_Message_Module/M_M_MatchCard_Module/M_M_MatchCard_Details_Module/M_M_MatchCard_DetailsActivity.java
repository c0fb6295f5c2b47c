/*
 * Loads one match card by the "matchId" extra and fills the details screen with the logo, match
 * and member names, formatted phone, area, loft name, pigeon count and a QR code. onCreate reads
 * the id, binds the views and asks a MatchCardDetailsPresenter, given this activity as its view,
 * to fetch the card with the session token. onDetailsLoaded fills the views and copies the pigeons
 * into pigeonList, which the view-all click passes on to the all-pigeons screen. Clicks on the
 * back and view-all ids reach onClickView through the bindings.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.M_M_MatchCard_Details_Module;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.PhoneFormatUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.M_M_MatchCard_Details_Module.contract.MatchCardDetailsContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.M_M_MatchCard_Details_Module.bean.MatchCard_Details_Result;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.M_M_MatchCard_Details_Module.presenter.MatchCardDetailsPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * @名称：赛鸽卡详情
 */

public class M_M_MatchCard_DetailsActivity extends AppCompatActivity implements MatchCardDetailsContract.MatchCardDetailsView {

    @BindView(R.id.match_card_pigeons_info_go)//点击查看
            TextView matchCardPigeonsInfoGoTv;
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

    private String matchId;
    /**
     * Starts empty rather than null, so a view-all tap before the load finishes still sends an
     * empty list. Each successful load appends to it.
     */
    private ArrayList<MatchCard_Details_Result.MapBean.ListBean> pigeonList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__match_card__details);

        matchId = getIntent().getStringExtra("matchId");
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBar(this);

        loadDetails();
    }

    private void loadDetails() {
        MatchCardDetailsPresenter<M_M_MatchCard_DetailsActivity> presenter = new MatchCardDetailsPresenter<>(this);
        presenter.requestMatchCardDetails(UserSession.getToken(), matchId);
    }

    @OnClick({R.id.match_card_details_back, R.id.match_card_pigeons_info_go})
    public void onClickView(View view) {

        switch (view.getId()) {
            case R.id.match_card_details_back:
                this.finish();
                break;
            case R.id.match_card_pigeons_info_go:
                Intent intent = new Intent(this, M_M_MatchCard_AllPigeonActivity.class);
                if (pigeonList != null) {
                    intent.putParcelableArrayListExtra("pigeons", pigeonList);
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetailsLoaded(MatchCard_Details_Result result) {
        // A code other than "0" shows the server's msg as a toast and leaves every view as it was.
        if ("0".equals(result.getCode())) {
            //后台数据
            ImageLoader.load(result.getMap().getLogo(), DensityUtils.dp2px(5.0F), R.drawable.my_match_user, this, matchCardDetailsLogoIv);
            detailsMatchNameTv.setText(result.getMap().getMatchName());
            detailsName.setText(result.getMap().getMemberName());
            detailsPhone.setText(PhoneFormatUtils.format(result.getMap().getMemberMobile()));

            // An empty or null area is shown as "-" so the row is never blank.
            if (TextUtils.isEmpty(result.getMap().getMemberArea())) {
                detailsDistrict.setText("-");
            } else {
                detailsDistrict.setText(result.getMap().getMemberArea());
            }

            detailsAddress.setText(result.getMap().getShedName());
            pigeonList.addAll(result.getMap().getList());
            // The count is the size of the returned list; for example, 12 pigeons gives "信鸽共计12羽".
            detailsSum.setText("信鸽共计" + result.getMap().getList().size() + "羽");

            // 二维码内容：赛事、会员和类型的 JSON，经 Base64 编码
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            // LinkedHashMap keeps insertion order, so the map iterates as matchId, memberId, type.
            // memberId comes from the session, not from the response.
            map.put("matchId", result.getMap().getMatchId());
            map.put("memberId", UserSession.getMemberId());
            map.put("type", result.getMap().getType());

            String json = JsonUtils.toJson(map);
            // Base64.DEFAULT wraps long output with line breaks and ends it with a newline, and
            // those characters become part of the QR content. The JSON bytes come from the
            // platform default charset.
            String code = Base64.encodeToString(json.getBytes(), Base64.DEFAULT);
            // The encoded text is drawn as a 400 by 400 pixel QR bitmap, with the qr_code_logo
            // drawable passed in as its logo.
            Bitmap qrCodeBitmap = CodeUtils.createImage(code, 400, 400,
                    BitmapFactory.decodeResource(getResources(), R.drawable.qr_code_logo));
            detailsCode.setImageBitmap(qrCodeBitmap);

        } else {
            ToastUtils.show(result.getMsg());
        }
    }
}
