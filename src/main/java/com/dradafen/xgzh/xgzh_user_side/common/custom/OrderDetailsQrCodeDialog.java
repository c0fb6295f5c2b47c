/*
 * Shows a centered dialog holding an order QR code. onCreate sets the layout and the window size,
 * then calls showQrCode. showQrCode builds a map of the match id, the current member id and type
 * 1, turns it into JSON, Base64-encodes it, and renders the result as a 400 by 400 bitmap together
 * with a logo drawable.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.LinkedHashMap;

/**
 * 订单二维码
 */

public class OrderDetailsQrCodeDialog extends Dialog {

    private String matchId;
    private Context context;

    /**
     * matchId is assigned after the delegated constructor returns, which is still before onCreate
     * runs, so showQrCode reads the value set here.
     */
    public OrderDetailsQrCodeDialog(Context context, String matchId) {
        this(context,R.style.payTheBottomPopUpStyle);
        this.matchId = matchId;
    }

    public OrderDetailsQrCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private void showQrCode() {
        ImageView qrCodeIv = (ImageView) findViewById(R.id.order_details_qr_code_iv);
        // LinkedHashMap keeps the entries in insertion order: matchId, memberId, then type.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("matchId", matchId);
        map.put("memberId", SugarConst.getMemberId());
        map.put("type", 1);
        String json = toJson.toJsonString(map);

        //生成二维码
        String encodeString = Base64.encodeToString(json.getBytes(), Base64.DEFAULT);
        Bitmap bitmap = CodeUtils.createImage(encodeString, 400, 400, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_qr_code_logo));
        qrCodeIv.setImageBitmap(bitmap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_oder_details_qrcode);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the screen width minus 35 dp on each side. For a 1080 px screen at density
        // 3, that is 1080 - 2 * 105 = 870 px.
        params.width = context.getResources().getDisplayMetrics().widthPixels - SizeUtils.dp2px(35) * 2;
        params.height = SizeUtils.dp2px(392);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        // This must follow setContentView, because showQrCode looks up the image view in the
        // inflated layout.
        showQrCode();
    }
}
