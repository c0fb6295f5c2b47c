/*
 * Bottom popup for one sponsor picked on the map, with three actions: call its contact number,
 * open navigation toward it, or close. bindSponsor fills the three text views and stores the
 * sponsor that onClick reads. A call tap first asks for the CALL_PHONE permission, then shows a
 * confirmation dialog, then dials. A navigation tap hands the sponsor's coordinates and name to a
 * separate ShedPilotPop.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.map.pop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.BaseBottomAlphaPop;
import com.dradafen.xgzh.xgzh_user_side.loft.map.bean.SponsorsBean;
import com.dradafen.xgzh.xgzh_user_side.loft.pop.ShedPilotPop;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;

@SuppressLint("NonConstantResourceId")
public class ShedMapPop extends BaseBottomAlphaPop {

    @BindView(R.id.pop_map_shed_name_tv)
    TextView mPopMapShedNameTv;
    @BindView(R.id.pop_map_shed_fan_tv)
    TextView mPopMapShedFanTv;
    @BindView(R.id.pop_map_shed_tel_tv)
    TextView mPopMapShedTelTv;

    private LayoutInflater inflater;
    private View contentView;
    /**
     * Set by bindSponsor. onClick ignores call and navigation taps while it is null.
     */
    private SponsorsBean sponsor;

    /**
     * Builds the popup from pop_shed_map, as wide as the screen and only as tall as its content,
     * with a transparent background and the PopupWindowBottimAnimation style. update applies these
     * window settings.
     */
    public ShedMapPop(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_shed_map, null);
        setContentView(contentView);
        // Binding runs the generated ShedMapPop_ViewBinding, which fills the three text view
        // fields and wires the click handler, so those fields are null before this line.
        ButterKnife.bind(this, contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();
        init();
    }

    /**
     * Dials phone only after two gates: the CALL_PHONE permission must be granted, since
     * ACTION_CALL places the call without going through the dialer, and the user must confirm in a
     * dialog. The builder casts context to FragmentActivity, so the popup must be created with
     * one. An empty or null number shows a toast instead of the dialog.
     */
    private void showCallDialog(String phone) {
        PermissionsUtil.requestPermissions(context, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                if (!TextUtils.isEmpty(phone)) {
                    new SuperDialog.Builder((FragmentActivity) context)
                            .setRadius(10)
                            .setAlpha(1.0f)
                            .setMessage(phone, Color.BLACK)
                            .setCanceledOnTouchOutside(false)
                            .setNegativeButton("取消", Color.BLACK, v -> {

                            })
                            .setPositiveButton("呼叫", context.getResources().getColor(R.color.blue_66A6FF), v -> {
                                // The number is appended to the tel: scheme unchanged, so 12345
                                // becomes tel:12345, and the call is started from the popup's
                                // context.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                context.startActivity(intent);
                            })
                            .build();
                } else {
                    ToastUtils.showShort("暂无电话号码");
                }
            }
        }, new String[]{Manifest.permission.CALL_PHONE});

    }

    private void init() {

    }

    /**
     * Stores sponsor for later clicks and renders its fields. The sponsor and its type must be
     * non-null, because a switch on a null String throws NullPointerException. Type codes "2" and
     * "3" get their own labels, and every other code falls back to the default label. The name
     * line is the sponsor name followed by that label in parentheses.
     */
    @SuppressLint("SetTextI18n")
    public void bindSponsor(SponsorsBean sponsor) {
        this.sponsor = sponsor;
        String type;
        switch (sponsor.getSponsorType()) {
            case "2":
                type = "俱乐部";
                break;
            case "3":
                type = "协会";
                break;
            default:
                type = "公棚";
                break;
        }

        this.mPopMapShedNameTv.setText(this.sponsor.getSponsorName() + " (" + type + ")");
        this.mPopMapShedFanTv.setText("粉丝数: " + this.sponsor.getNumberOfFans());
        this.mPopMapShedTelTv.setText("官方联系: " + this.sponsor.getTell());
    }

    /**
     * Dispatches on the id of the tapped view among the three wired in ShedMapPop_ViewBinding.
     * Cancel dismisses only this popup. Navigation opens ShedPilotPop while this popup stays
     * shown.
     */
    @OnClick({R.id.pop_map_shed_tel_tv, R.id.pop_map_shed_pilot_stv, R.id.pop_map_shed_cancel_stv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_map_shed_tel_tv:
                if (sponsor != null) {
                    showCallDialog(sponsor.getTell());
                }
                break;
            case R.id.pop_map_shed_cancel_stv:
                dismiss();
                break;
            case R.id.pop_map_shed_pilot_stv:
                LogUtils.d("点击了");
                if (sponsor != null) {
                    LogUtils.d("点击了11");
                    ShedPilotPop shedPilotPop = new ShedPilotPop(context);
                    shedPilotPop.setDestination(sponsor.getLat(), sponsor.getLon(), sponsor.getSponsorName());
                    shedPilotPop.showAtBottom();
                }
                break;
        }
    }

    /**
     * Calls setBackgroundAlpha with 1f, then pins the popup to the bottom centre of the activity's
     * content view with no offset. context must be an Activity or the cast throws.
     */
    @Override
    public void showAtBottom() {
        setBackgroundAlpha(1f);
        showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
