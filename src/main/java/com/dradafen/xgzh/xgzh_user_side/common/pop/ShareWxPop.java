/*
 * Bottom-sheet popup that sends a WeChat mini program card to a chat. Callers pass the mini
 * program name, page path, a drawable id for the cover, title and description through
 * setShareInfo. They then call showAtBottom, which dims the host window. The friend button builds
 * the mini program message and sends it through App.wxApi; the Moments and cancel buttons only
 * dismiss. The context must be an Activity.
 */
package com.dradafen.xgzh.xgzh_user_side.common.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.App;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.utils.WXUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

public class ShareWxPop extends PopupWindow {
    @BindView(R.id.share_cancel_tv)
    SuperTextView mShareCancelTv;
    @BindView(R.id.share_WeChatcircleOfFriends_tv)
    TextView mShareWeChatcircleOfFriendsTv;
    @BindView(R.id.share_WeChatfriend_tv)
    TextView mShareWeChatfriendTv;
    private Context context;
    private LayoutInflater inflater;
    private View contentView;
    /**
     * Final and the same for every share; setShareInfo cannot change it.
     */
    private final String webpageUrl = "http://www.qq.com";//小程序消息的网页链接
    private String userName;
    private String path;
    /**
     * Must name a bitmap drawable, because it is decoded for the cover with no fallback.
     */
    private int resId;
    private String title;
    private String description;

    public ShareWxPop(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.common_share_wx_pop, null);
        setContentView(contentView);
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
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        // 刷新状态
        update();
    }

    public void setShareInfo(String userName, String path, int resId, String title, String description) {
        this.title = title;
        this.userName = userName;
        this.resId = resId;
        this.description = description;
        this.path = path;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Brings the dimmed host window back to full alpha.
        setWindowAlpha(1.0f);

    }

    @OnClick({R.id.share_WeChatfriend_tv, R.id.share_WeChatcircleOfFriends_tv, R.id.share_cancel_tv})
    public void onViewClicked(View view) {
        // With no userName set, only the cancel button works.
        if ((TextUtils.isEmpty(userName)) && !(view.getId() == R.id.share_cancel_tv)) {
            ToastUtils.showShort("请先完善分享信息");
            return;
        }
        switch (view.getId()) {
            //微信好友
            case R.id.share_WeChatfriend_tv:
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = webpageUrl;
                miniProgramObj.userName = userName;     // 小程序原始id
                miniProgramObj.path = path;            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = title;                    // 小程序消息title
                msg.description = description;               // 小程序消息desc
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                msg.thumbData = WXUtils.bmpToByteArray(bitmap, true);       // 小程序消息封面图片
                // The bitmap is recycled right after conversion, so it must not be used after
                // bmpToByteArray.
                bitmap.recycle();

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "";
                // The session scene sends the card to a chat.
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
                req.message = msg;
                // Sent through the shared WeChat API instance held in App.
                App.wxApi.sendReq(req);
                dismiss();
                break;

            //微信朋友圈
            case R.id.share_WeChatcircleOfFriends_tv:

                // This button only closes the sheet; no share is sent.
                dismiss();
                break;

            //取消分享
            case R.id.share_cancel_tv:
                dismiss();

                break;
        }
    }

    public void showAtBottom() {
        // Dims the window to 0.6, then shows the sheet at the bottom of the activity's content
        // view.
        setWindowAlpha(0.6f);
        showAtLocation(((Activity) context).<View>findViewById(android.R.id.content),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void setWindowAlpha(float alpha) {
        // Changes the alpha of the host activity window; dismiss sets it back to 1.0.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
