/*
 * Bottom popup that offers driving directions to one destination in Baidu Maps or Amap.
 * setDestination must be called first; until then the coordinates are 0.0 and the name is null.
 * Clicks on the three buttons reach onClick, which either dismisses the popup or builds an intent
 * for the chosen app. In the second case it dismisses the popup and starts that app. showAtBottom
 * anchors the popup to the Activity's content view.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.pop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.BaseBottomAlphaPop;
import com.dradafen.xgzh.xgzh_user_side.utils.GaodeToBaidu;

public class ShedPilotPop extends BaseBottomAlphaPop {
    /**
     * Destination coordinates as given to setDestination; Amap gets them unchanged, while Baidu
     * gets them after conversion with GaodeToBaidu.
     */
    private  double latitude;
    private  double longitude;
    private String destinationName;


    @BindView(R.id.auction_map_goBaiDu_tv)
    SuperTextView mAuctionMapGoBaiDuTv;
    @BindView(R.id.auction_map_goGaoDe_tv)
    SuperTextView mAuctionMapGoGaoDeTv;
    @BindView(R.id.auction_map_cancel_tv)
    SuperTextView mAuctionMapCancelTv;
    private LayoutInflater inflater;
    private View contentView;

    public ShedPilotPop(Context context) {
        super(context);

        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_map_pilot, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();

        init();
    }

    private void init() {
    }

    private void navigateBaidu() {
        Intent intent = null;
        try {
            // Both conversions take longitude first, then latitude.
            final double bLat = GaodeToBaidu.toBaiduLat(this.longitude, latitude);
            final double bLng = GaodeToBaidu.toBaiduLng(this.longitude, latitude);
            // Intent.getIntent parses this intent: URI, which carries the scheme bdapp and the
            // package com.baidu.BaiduMap; the name is URL encoded.
            intent = Intent.getIntent("intent://map/direction?" + "destination=latlng:"
                    + bLat + "," + bLng + "|name:" + Uri.encode(destinationName) + // 终点
                    "&mode=driving&" + "referer=Autohome|GasStation#Intent;" + "scheme=bdapp;" + "package=com.baidu.BaiduMap;" + "end");

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Installation is asked of the package manager; if it is not installed, a toast
        // is shown and the popup closes without launching anything.
        if (isInstalled("com.baidu.BaiduMap")) {
            if (isShowing()) {
                dismiss();
            }
            context.startActivity(intent); // 启动调用
        } else {
            Toast.makeText(context, "没有安装百度地图客户端", Toast.LENGTH_SHORT).show();
            if (isShowing()) {
                dismiss();
            }
        }
    }


    private void navigateGaode() {
        try {
            // String.format with %s writes each double in its Double.toString form, e.g. 30.5
            // becomes dlat=30.5.
            String url ="amapuri://route/plan/?dlat=%s&dlon=%s&dname=%s&dev=0&t=0";
            String uri = String.format(url, latitude, longitude, Uri.encode(destinationName));

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse(uri));

            // Limiting the intent to the Amap package makes startActivity throw
            // ActivityNotFoundException when that app is absent, which the catch handles.
            intent.setPackage("com.autonavi.minimap");
            if (isShowing()) {
                dismiss();
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("请安装高德地图");
            if (isShowing()) {
                dismiss();
            }
        }
    }


    public void setDestination(double latitude, double longitude,String destinationName){
        this.latitude = latitude;
        this.longitude = longitude;
        this.destinationName = destinationName;

    }

    @OnClick({R.id.auction_map_cancel_tv, R.id.auction_map_goBaiDu_tv, R.id.auction_map_goGaoDe_tv})
    public void onClick(View view) {
        // Switching on R.id values requires them to be compile-time constants.
        switch (view.getId()) {
            case R.id.auction_map_cancel_tv:
                dismiss();
                break;
            case R.id.auction_map_goBaiDu_tv:
                navigateBaidu();
                break;
            case R.id.auction_map_goGaoDe_tv:
                navigateGaode();
                break;
        }
    }

    @Override
    public void showAtBottom() {
        setBackgroundAlpha(1f);
        // The context must be an Activity for this cast; the popup sits at the bottom, centered,
        // with no offset.
        showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private boolean isInstalled(String uri) {
        return AppUtils.isAppInstalled(uri);
    }


}
