/*
 * Bottom-sheet popup that shares a web link to WeChat friends, WeChat Moments, QQ friends or QQ
 * Zone through the Umeng share API. Callers set the link, title, description and either an image
 * URL or a drawable id, then call shareWithPermission. That call shows the sheet once storage
 * permissions are handled and dims the host window. Each target button checks the link and the app
 * install, builds the thumbnail and hands off to ShareUtils with this popup as listener. It then
 * dismisses the sheet, and dismiss restores the window alpha. The context must be an Activity,
 * because it is cast for the window, the root view and the install checks.
 */
package com.dradafen.xgzh.xgzh_user_side.common.pop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.ShareUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class SharePop extends PopupWindow implements UMShareListener {
    @BindView(R.id.share_cancel_tv)
    SuperTextView mShareCancelTv;
    @BindView(R.id.share_WeChatfriend_tv)
    TextView mShareWeChatfriendTv;
    @BindView(R.id.share_WeChatcircleOfFriends_tv)
    TextView mShareWeChatcircleOfFriendsTv;
    @BindView(R.id.share_QQfriend_tv)
    TextView mShareQQfriendTv;
    @BindView(R.id.share_QQspace_tv)
    TextView mShareQQspaceTv;
    private Context context;
    private LayoutInflater inflater;
    private View contentView;
    private String shareUrl;
    private String imageUrl;
    private String title;
    private String description;
    /**
     * Rebuilt on each share click, from imageUrl if set, else from resId, else from the default
     * drawable.
     */
    private UMImage shareImage;
    /**
     * Zero means unset and selects R.drawable.share_default.
     */
    private int resId;

    public SharePop(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.common_share_pop, null);
        setContentView(contentView);
        // Binding must follow inflation, so the @BindView fields and the @OnClick handler attach
        // to this content view.
        ButterKnife.bind(this, contentView);
        //设置弹窗的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置是否可以获取焦点
        setFocusable(true);
        //设置是否可以触摸
        setTouchable(true);
        //设置是否点击外部移除
        setOutsideTouchable(true);

        //设置背景
        setBackgroundDrawable(new BitmapDrawable());

        // On older platform levels, a PopupWindow needs a background before outside touches can
        // dismiss it.
        setAnimationStyle(R.style.PopupWindowBottimAnimation);

        // 刷新状态
        update();
    }

    /**
     * Sets the link data for image-URL sharing and leaves resId as it was.
     */
    public void setShareInfo(String shareUrl, String imageUrl, String title, String description) {
        this.shareUrl = shareUrl;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
    }

    public void shareWithPermission() {
        // The callback passed to PermissionsUtil dims the window to 0.6 and shows the sheet at the
        // bottom of the activity's content view.
        PermissionsUtil.requestPermissions(context, () -> {
            setWindowAlpha(0.6f);
            showAtLocation(((Activity) context).<View>findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Brings the dimmed host window back to full alpha whenever dismiss runs.
        setWindowAlpha(1.0f);
    }

    @OnClick({R.id.share_WeChatfriend_tv, R.id.share_WeChatcircleOfFriends_tv, R.id.share_QQfriend_tv, R.id.share_QQspace_tv, R.id.share_cancel_tv})
    public void onViewClicked(View view) {

        // With no link set, only the cancel button works; the other buttons show a toast and leave
        // the sheet open.
        if ((TextUtils.isEmpty(shareUrl)) && !(view.getId() == R.id.share_cancel_tv)) {
            ToastUtils.showShort("请先完善分享信息");
            return;
        }

        switch (view.getId()) {
            //微信好友
            case R.id.share_WeChatfriend_tv:

                // If WeChat is missing, a toast appears and the sheet is still dismissed.
                if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {

                    // An image URL wins over resId; with neither set, the default share drawable
                    // is used.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        shareImage = new UMImage(context, imageUrl);
                    } else {
                        shareImage = new UMImage(context, resId == 0 ? R.drawable.share_default : resId);
                    }
                    ShareUtils.shareWebToWeixin((Activity) context, this, shareUrl, shareImage, title, description);
                } else {
                    ToastUtils.showShort("请先安装微信");
                }
                dismiss();
                break;

            //微信朋友圈
            case R.id.share_WeChatcircleOfFriends_tv:

                // Same steps as the friend case, but sent to Moments.
                if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {

                    if (!TextUtils.isEmpty(imageUrl)) {
                        shareImage = new UMImage(context, imageUrl);
                    } else {
                        shareImage = new UMImage(context, resId == 0 ? R.drawable.share_default : resId);
                    }
                    ShareUtils.shareWebToWeixinCircle((Activity) context, this, shareUrl, shareImage, title, description);
                } else {
                    ToastUtils.showShort("请先安装微信");
                }
                dismiss();
                break;

            //QQ好友
            case R.id.share_QQfriend_tv:

                // The QQ friend and QQ Zone cases both check whether QQ is installed.
                if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.QQ)) {

                    if (!TextUtils.isEmpty(imageUrl)) {
                        shareImage = new UMImage(context, imageUrl);
                    } else {
                        shareImage = new UMImage(context, resId == 0 ? R.drawable.share_default : resId);
                    }
                    ShareUtils.shareWebToQq((Activity) context, this, shareUrl, shareImage, title, description);
                } else {
                    ToastUtils.showShort("请先安装QQ");
                }
                dismiss();
                break;

            //QQ空间
            case R.id.share_QQspace_tv:

                if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.QQ)) {

                    if (!TextUtils.isEmpty(imageUrl)) {
                        shareImage = new UMImage(context, imageUrl);
                    } else {
                        shareImage = new UMImage(context, resId == 0 ? R.drawable.share_default : resId);
                    }
                    ShareUtils.shareWebToQzone((Activity) context, this, shareUrl, shareImage, title, description);
                } else {
                    ToastUtils.showShort("请先安装QQ");
                }
                dismiss();
                break;

            //取消分享
            case R.id.share_cancel_tv:
                dismiss();

                break;
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Only success is reported to the user; the start, error and cancel callbacks do nothing.
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }

    /**
     * Sets the link data for drawable sharing. imageUrl is left as it was, so a non-empty imageUrl
     * from an earlier setShareInfo still wins over resId.
     */
    public void setShareInfoWithResId(String shareUrl, int resId, String title, String description) {
        this.shareUrl = shareUrl;
        this.resId = resId;
        this.title = title;
        this.description = description;
        LogUtils.d("分享的url" + shareUrl);
    }

    /**
     * Changes the alpha of the whole host activity window: 0.6 while the sheet shows, 1.0 after.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
