/*
 * Turns a tapped JPush notification into navigation. The opened callback reads typeSub,
 * relationId, img and logo from the notification extras and always brings up MainActivity. Then,
 * when relationId is non-empty, it opens the detail screen for that typeSub, passing relationId
 * under that screen's own extra key. A notification merely arriving gets no app handling beyond
 * the base receiver.
 */
package com.dradafen.xgzh.xgzh_user_side.push.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.auction.pigeon.HomePigeonAuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.activity.C_M_Match_Training_List_Activity;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.menu.MessageType;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;

public class JCustomReceiver extends cn.jpush.android.service.JPushMessageReceiver {

    /**
     * Adds nothing to the base behaviour, so an arriving notification triggers no app logic; only
     * a tap leads to navigation.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
    }

    /**
     * 以这个回调作为收到推送的跳转依据
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        LogUtils.d("extras", message.notificationExtras);
        // MainActivity is opened even when no detail screen follows, for example with an empty
        // relationId, a typeSub of the LovePigeon or System type, or a typeSub with no branch.
        Intent inte = new Intent(context, MainActivity.class);
        // A receiver's Context is not an Activity, so each start here needs FLAG_ACTIVITY_NEW_TASK
        // or Android refuses to launch the activity.
        inte.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(inte);
        // typeSub chooses the branch below and relationId is the id of the target item; img and
        // logo are forwarded only by the live, video and info branches.
        int typeSub = JsonUtils.getInt(message.notificationExtras, "typeSub");
        String relationId = JsonUtils.getString(message.notificationExtras, "relationId");
        String img = JsonUtils.getString(message.notificationExtras, "img");
        String logo = JsonUtils.getString(message.notificationExtras, "logo");
        // Without a relationId no detail screen can be addressed, so all typed navigation is
        // skipped.
        if (!TextUtils.isEmpty(relationId)) {
            if (typeSub == MessageType.MESSAGE_Match.getType()) {//赛事
                Intent intent = new Intent(context, CompetitionDetailActivity.class);
                intent.putExtra("matchId", relationId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (typeSub == MessageType.MESSAGE_Round.getType()) {//放飞赛事
                Intent intent = new Intent(context, DataLiveActivity.class);
                intent.putExtra("roundId", relationId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (typeSub == MessageType.MESSAGE_Live.getType()) {//协会直播
                Intent intent = new Intent(context, LiveDetailActivity.class);
                // The live screen gets the id plus the cover and logo urls and isPor set to true;
                // these extra names are the contract with LiveDetailActivity.
                intent.putExtra("LiveBroadcastId", relationId);
                intent.putExtra("CoverUrl", img);
                intent.putExtra("shedLogo", logo);
                intent.putExtra("isPor", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (typeSub == MessageType.MESSAGE_Auction.getType()) {//拍鸽
                if (!TextUtils.isEmpty(relationId)) {
                    Intent detailsIntent = new Intent(context, HomePigeonAuctionDetailActivity.class);
                    detailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    detailsIntent.putExtra("auctionId", relationId);
                    context.startActivity(detailsIntent);
                } else {
                    ToastUtils.showShort("没有找到拍鸽Id");
                }
            } else if (typeSub == MessageType.MESSAGE_Video.getType()) {//视频
                // Example: extras with typeSub equal to MESSAGE_Video's type and relationId "42"
                // open VideoDetailsActivity with videoId "42" and CoverUrl set to img, after
                // MainActivity has already been started.
                Intent intent = new Intent(context, VideoDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("videoId", relationId);
                intent.putExtra("CoverUrl", img);
                context.startActivity(intent);
            } else if (typeSub == MessageType.MESSAGE_Info.getType()) {//资讯
                Intent intent = new Intent(context, InformationDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("adviceId", relationId);
                intent.putExtra("articlePicture", img);
                context.startActivity(intent);
            } else if (typeSub == MessageType.MESSAGE_LovePigeon.getType()) {//鸽友

            } else if (typeSub == MessageType.MESSAGE_System.getType()) {//系统

            } else if (typeSub == MessageType.MESSAGE_Domesticate.getType()) {//赛鸽训放比赛
                // Training matches pass relationId as trainingId to the list screen.
                Intent intent = new Intent(context, C_M_Match_Training_List_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("trainingId", relationId);
                context.startActivity(intent);
            }
        }

    }
}
