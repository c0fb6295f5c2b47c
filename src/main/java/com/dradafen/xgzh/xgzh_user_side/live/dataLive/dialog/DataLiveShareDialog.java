/*
 * Shows a centred, full-width dialog that renders a shareable card for a live round, then shares a
 * capture of that card. onCreateView inflates the layout and binds views with ButterKnife, then
 * readArguments pulls the beans, map bitmap and share URL from the arguments and toggles the map
 * row, and then fillViews writes the loft logo, a QR code of the share URL, the round status badge
 * and the entry's data. A share button captures the ScrollView as a bitmap and hands it to Umeng
 * for QQ, Qzone, WeChat or Moments. The dialog itself is the share listener, and only a successful
 * result gets a toast.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.dialog;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.DataLiveBasicDataBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.DataLiveCycleDataBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.SimulatedFlightBean;
import com.dradafen.xgzh.xgzh_user_side.share.utils.MapShareUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.ShareUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 数据直播分享弹窗
 */
@SuppressLint("NonConstantResourceId")
public class DataLiveShareDialog extends DialogFragment implements UMShareListener {

    @BindView(R.id.dialog_data_live_status_lav)
    ImageView mDialogDataLiveStatusLav;
    @BindView(R.id.share_WeChatfriend_tv)
    TextView mShareWeChatfriendTv;
    @BindView(R.id.share_WeChatcircleOfFriends_tv)
    TextView mShareWeChatcircleOfFriendsTv;
    @BindView(R.id.share_cancel_tv)
    SuperTextView mShareCancelTv;
    @BindView(R.id.share_QQfriend_tv)
    TextView mShareQQfriendTv;
    @BindView(R.id.share_QQspace_tv)
    TextView mShareQQspaceTv;
    @BindView(R.id.dialog_data_live_shed_iv)
    CircleImageView mDialogDataLiveShedIv;
    @BindView(R.id.dialog_data_live_shed_name_tv)
    TextView mDialogDataLiveShedNameTv;
    @BindView(R.id.dialog_data_live_lord_name_tv)
    TextView mDialogDataLiveLordNameTv;
    @BindView(R.id.dialog_data_live_foot_ring_num_tv)
    TextView mDialogDataLiveFootRingNumTv;
    @BindView(R.id.dialog_data_live_time_tv)
    TextView mDialogDataLiveTimeTv;
    @BindView(R.id.dialog_data_live_speed_tv)
    TextView mDialogDataLiveSpeedTv;
    @BindView(R.id.dialog_data_live_status_tv)
    SuperTextView mDialogDataLiveStatusTv;
    @BindView(R.id.dialog_data_live_rank_tv)
    TextView mDialogDataLiveRankTv;
    @BindView(R.id.dialog_data_live_title_ll)
    LinearLayout mDialogDataLiveTitleLl;
    @BindView(R.id.dialog_data_live_share_code_iv)
    ImageView mDialogDataLiveShareCodeIv;
    @BindView(R.id.dialog_data_live_cup_iv)
    ImageView mDialogDataLiveCupIv;
    @BindView(R.id.dialog_data_live_shot_map_iv)
    ImageView mDialogDataLiveShotMapIv;
    /**
     * Row holding the map screenshot; readArguments shows it only when the simulated flight's show
     * flag is set.
     */
    @BindView(R.id.dialog_data_live_status_mc)
    RelativeLayout mDialogDataLiveStatusRl;
    /**
     * Its content is captured as the image that gets shared.
     */
    @BindView(R.id.dialog_data_live_data_scv)
    ScrollView mScrollView;

    View rootView;
    /**
     * Released in onDestroyView once the bound views are gone.
     */
    Unbinder unbinder;

    SimulatedFlightBean simulatedFlight;    //模拟飞行数据
    DataLiveCycleDataBean liveData;         //数据信息
    DataLiveBasicDataBean basicData;        //比赛基本信息
    /**
     * Encoded as the QR code; while empty, every button except cancel is refused.
     */
    private String shareUrl;
    /**
     * Comes from the "map" argument and is displayed only on the simulated-flight path.
     */
    private Bitmap mapBitmap;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // A window feature must be requested before content is attached, and
        // super.onActivityCreated attaches the view to the dialog, so this call comes first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // A colour of 0 is fully transparent, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // The dialog spans the full screen width and is only as tall as its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PopupWindowBottimAnimation; //设置窗口弹出动画

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_datalive_map, container, false);
        // Views must be bound before the next two calls, because both of them write into the bound
        // views.
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        // fillViews also reads the beans that readArguments just stored.
        fillViews();
        return rootView;
    }

    /**
     * Reads the beans by key; a key that is absent comes back null, but a dialog created without
     * any arguments throws here.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        simulatedFlight = arguments.getParcelable("simulated");
        liveData = arguments.getParcelable("livedata");
        basicData = arguments.getParcelable("basicdata");
        mapBitmap = arguments.getParcelable("map");
        shareUrl = arguments.getString("shareUrl");

        // The map row needs both a simulated flight and its show flag; otherwise GONE collapses
        // the row so it takes no space.
        if (simulatedFlight != null && simulatedFlight.isShowBol()) {
            mDialogDataLiveStatusRl.setVisibility(View.VISIBLE);
            mDialogDataLiveShotMapIv.setImageBitmap(mapBitmap);

            // INVISIBLE hides the status icon but keeps its space in the layout.
            mDialogDataLiveStatusLav.setVisibility(View.INVISIBLE);


        } else {
            mDialogDataLiveStatusRl.setVisibility(View.GONE);
        }

    }

    @SuppressLint("SetTextI18n")
    private void fillViews() {
        // basicData must have been supplied under "basicdata", because it is dereferenced here
        // without a check.
        GlideUtils.loadCircleWithPlaceholder(getActivity(), basicData.getShedLogo(), R.mipmap.loft_def_palce,mDialogDataLiveShedIv);

        //生成二维码
        Bitmap  bitmap = CodeUtils.createImage(
                shareUrl,
                200,
                200,
                BitmapFactory.decodeResource(getContext().getResources(), R.drawable.app_logo));
        // The QR bitmap is built as 200 by 200 from shareUrl, with the app logo bitmap passed to
        // the generator.
        mDialogDataLiveShareCodeIv.setImageBitmap(bitmap);
        String shedName = "";
        // Adds a trailing space only when a loft name exists: shed "A" and round "R" give 我正在观看【A
        // R】比赛, while an empty shed name gives 我正在观看【R】比赛.
        if (TextUtils.isEmpty(basicData.getShedName())) {
            shedName = "";
        } else {
            shedName = basicData.getShedName() + " ";
        }
        mDialogDataLiveShedNameTv.setText("我正在观看【" + shedName + basicData.getRoundName() + "】比赛");
        // Status "1", "2" and "3" set the badge to not started (blue), in progress (orange) or
        // ended (grey); any other value leaves the badge as the layout defines it.
        if ("1".equals(basicData.getRoundStatus())) {
            mDialogDataLiveStatusTv.setSolid(getResources().getColor(R.color.blue_407EFD));
            mDialogDataLiveStatusTv.setTextColor(getResources().getColor(R.color.white_ffffff));
            mDialogDataLiveStatusTv.setText("未开始");
        } else if ("2".equals(basicData.getRoundStatus())) {
            mDialogDataLiveStatusTv.setSolid(getResources().getColor(R.color.orange_FF7348));
            mDialogDataLiveStatusTv.setTextColor(getResources().getColor(R.color.white_ffffff));
            mDialogDataLiveStatusTv.setText("比赛中");
        } else if ("3".equals(basicData.getRoundStatus())) {
            mDialogDataLiveStatusTv.setSolid(getResources().getColor(R.color.gray_C7CFDF));
            mDialogDataLiveStatusTv.setTextColor(getResources().getColor(R.color.white_ffffff));
            mDialogDataLiveStatusTv.setText("已结束");
        }

        // Without liveData the owner, ring number, speed, time and rank keep their layout
        // defaults.
        if (liveData != null) {
            // A null or empty field shows 暂无 instead.
            mDialogDataLiveLordNameTv.setText(TextUtils.isEmpty(liveData.getOwnerName()) ? "暂无" : liveData.getOwnerName());
            mDialogDataLiveFootRingNumTv.setText(TextUtils.isEmpty(liveData.getFootNo()) ? "暂无" : liveData.getFootNo());
            mDialogDataLiveSpeedTv.setText(TextUtils.isEmpty(liveData.getMinuteSpeed()) ? "暂无" : liveData.getMinuteSpeed());
            mDialogDataLiveTimeTv.setText(TextUtils.isEmpty(liveData.getHomingTime()) ? "暂无" : liveData.getHomingTime());

            // Ranks "1" to "3" get their cup icon and hide the numeric rank text.
            if ("1".equals(liveData.getRank())) {
                mDialogDataLiveCupIv.setImageResource(R.mipmap.match_icon_one);
                mDialogDataLiveRankTv.setVisibility(View.GONE);
            } else if ("2".equals(liveData.getRank())) {
                mDialogDataLiveCupIv.setImageResource(R.mipmap.match_icon_two);
                mDialogDataLiveRankTv.setVisibility(View.GONE);
            } else if ("3".equals(liveData.getRank())) {
                mDialogDataLiveCupIv.setImageResource(R.mipmap.match_icon_third);
                mDialogDataLiveRankTv.setVisibility(View.GONE);
            } else if ("0".equals(liveData.getRank())) {
                mDialogDataLiveRankTv.setTextSize(7f);
                mDialogDataLiveRankTv.setText("暂无");
            } else {
                // Any other rank shows a plain icon with the number. A rank longer than three
                // characters shrinks to 7sp, so "1024" is drawn at 7sp and "125" at 12sp.
                mDialogDataLiveCupIv.setImageResource(R.mipmap.match_icon_nothing);
                mDialogDataLiveRankTv.setVisibility(View.VISIBLE);

                mDialogDataLiveRankTv.setText(liveData.getRank());
                if (!TextUtils.isEmpty(liveData.getRank())) {
                    if (liveData.getRank().length() > 3) {
                        mDialogDataLiveRankTv.setTextSize(7f);
                    } else {
                        mDialogDataLiveRankTv.setTextSize(12f);
                    }
                }
            }
            try {
                // When liveData carries a status that differs from basicData's, it overrides the
                // badge, but only for "2" or "3". If basicData's status is null, equals throws and
                // the catch leaves the badge as set above.
                if (!TextUtils.isEmpty(liveData.getRoundStatus()) && !basicData.getRoundStatus().equals(liveData.getRoundStatus())) {
                    String roundStatus = liveData.getRoundStatus();
                    if ("2".equals(roundStatus)) {
                        mDialogDataLiveStatusTv.setSolid(getResources().getColor(R.color.orange_FF7348));
                        mDialogDataLiveStatusTv.setTextColor(getResources().getColor(R.color.white_ffffff));
                        mDialogDataLiveStatusTv.setText("比赛中");
                    } else if ("3".equals(roundStatus)) {
                        mDialogDataLiveStatusTv.setSolid(getResources().getColor(R.color.gray_C7CFDF));
                        mDialogDataLiveStatusTv.setTextColor(getResources().getColor(R.color.white_ffffff));
                        mDialogDataLiveStatusTv.setText("已结束");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super drops the references to the destroyed views.
        unbinder.unbind();

    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Of the Umeng callbacks, only onResult reacts, with a success toast; start, error and cancel
     * do nothing.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @OnClick({R.id.share_QQfriend_tv, R.id.share_QQspace_tv, R.id.share_cancel_tv, R.id.share_WeChatfriend_tv,
            R.id.share_WeChatcircleOfFriends_tv})
    public void onViewClicked(View view) {
        // Cancel always works; every share target needs a non-empty shareUrl.
        if (TextUtils.isEmpty(shareUrl) && view.getId() != R.id.share_cancel_tv) {
            ToastUtils.showShort("请先完善分享信息");
            return;
        }

        // The capture is taken before the switch, so the shared image matches the card as
        // currently shown.
        Bitmap shareCaptureScrollViewLive = MapShareUtils.captureScrollView(mScrollView);
        UMImage image = new UMImage(getActivity(), shareCaptureScrollViewLive);

        switch (view.getId()) {
            case R.id.share_QQfriend_tv:
                // QQ friends and Qzone both depend on the QQ app being installed. The dialog is
                // dismissed whether or not the share was started.
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                    ShareUtils.shareImageToQq(getActivity(), this, image);
                    // The analytics event is logged only when a share was actually launched.
                    MobclickAgent.onEvent(getActivity(), "dataliveShare");
                } else {
                    ToastUtils.showShort("请先安装QQ");
                }
                dismiss();
                break;
            case R.id.share_QQspace_tv:
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                    ShareUtils.shareImageToQzone(getActivity(), this, image);
                    MobclickAgent.onEvent(getActivity(), "dataliveShare");
                } else {
                    ToastUtils.showShort("请先安装QQ");
                }
                dismiss();
                break;
            case R.id.share_cancel_tv:
                dismiss();
                break;
            case R.id.share_WeChatfriend_tv:
                // Both WeChat targets check for the WeChat app; when it is missing, a toast asks
                // the user to install it and the dialog still closes.
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                    ShareUtils.shareImageToWeixin(getActivity(), this, image);
                    MobclickAgent.onEvent(getActivity(), "dataliveShare");
                } else {
                    ToastUtils.showShort("请先安装微信");
                }
                dismiss();
                break;
            case R.id.share_WeChatcircleOfFriends_tv:
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                    ShareUtils.shareImageToWeixinCircle(getActivity(), this, image);
                    MobclickAgent.onEvent(getActivity(), "dataliveShare");
                } else {
                    ToastUtils.showShort("请先安装微信");
                }
                dismiss();
                break;
        }
    }
}
