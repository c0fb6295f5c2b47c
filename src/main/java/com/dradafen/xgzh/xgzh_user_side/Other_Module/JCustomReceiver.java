/*
 * Opens the app's screens when the user taps a push notification, picking the screen from the
 * notification's extras. On open, the main activity is started first, then typeSub is compared
 * against the MessageSubType codes to choose a detail activity. relationId is passed to that
 * activity under the key the activity reads, along with img or logo where that screen takes them.
 * Nothing past the main screen opens when relationId is empty or typeSub matches no handled code.
 * Every launch sets FLAG_ACTIVITY_NEW_TASK, which Android requires when startActivity is called
 * from a non-activity context such as a receiver.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.activity.C_M_Match_Training_List_Activity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.H_H_VP_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.H_H_VP_Video_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pigeonAuction_detail_Activity;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.Match_LiveBroadcast_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ExtrasUtil;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.M_M_Match_Activity_SetupMessage_Module.adapter.M_M_MAS_MessageType_Adapter;
import com.dradafen.xgzh.xgzh_user_side.competition.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;

public class JCustomReceiver extends JPushMessageReceiver {


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message){
        super.onNotifyMessageArrived(context, message);

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        // Logs the raw extras before parsing, which shows which keys a given push actually
        // carried.
        LogUtils.e("extras",message.notificationExtras);
        /**
         * 跳转到指定界面
         */

        Intent home = new Intent(context, MainActivity.class);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The main screen starts before any detail screen, so the detail screen launched after it
        // is stacked on top.
        context.startActivity(home);

        // typeSub is checked against each subtype code in turn; a value matching none leaves only
        // the main screen open.
        int typeSub = ExtrasUtil.getInt(message.notificationExtras,"typeSub");
        //信息id
        String relationId=ExtrasUtil.getString(message.notificationExtras,"relationId");
        //图片url
        String img=ExtrasUtil.getString(message.notificationExtras,"img");
        // logo is used only by the live branch, while img goes to the live, video and info
        // screens.
        String logo=ExtrasUtil.getString(message.notificationExtras,"logo");
        // Every detail screen needs the id, so an empty relationId skips all of them.
        if (!TextUtils.isEmpty(relationId)){
            if (typeSub == M_M_MAS_MessageType_Adapter.MessageSubType.MESSAGE_Match.getCode()) {//赛事
            /**跳转赛事详情*/
            Intent details = new Intent(context,CompetitionDetailActivity.class);
                // Each target reads the id under its own key (matchId, roundId, LiveBroadcastId,
                // auctionId, videoId, adviceId, trainingId), so renaming a key here must match the
                // receiving activity.
                details.putExtra("matchId",relationId);
                details.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(details);
            } else if (typeSub == M_M_MAS_MessageType_Adapter.MessageSubType.MESSAGE_Round.getCode()) {//轮次
            // Round pushes open the live broadcast screen for that round rather than a match
            // detail page.
            Intent broadcast = new Intent(context,Match_LiveBroadcast_Activity.class);
              broadcast.putExtra("roundId",relationId);
              broadcast.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(broadcast);
            } else if (typeSub == M_M_MAS_MessageType_Adapter.MessageSubType.MESSAGE_Live.getCode()) {//直播
             Intent intentlive = new Intent(context,LiveDetailActivity.class);
                intentlive.putExtra("LiveBroadcastId",relationId);
                intentlive.putExtra("CoverUrl",img);
                intentlive.putExtra("shedLogo",logo);
                // isPor is always true on this path, unlike the other branches, which send no such
                // flag.
                intentlive.putExtra("isPor",true);
                intentlive.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(intentlive);
            } else if (typeSub == M_M_MAS_MessageType_Adapter.MessageSubType.MESSAGE_Auction.getCode()) {//拍卖
                if (!TextUtils.isEmpty(relationId)) {
                Intent intent = new Intent(context, H_hp_pigeonAuction_detail_Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("auctionId",relationId);
                context.startActivity(intent);
                } else {
                    ToastUtils.show((CharSequence) "没有找到拍鸽Id");
                }
            } else if (typeSub == M_M_MAS_MessageType_Adapter.MessageSubType.MESSAGE_Video.getCode()) {//视频
            Intent detailsVideo = new Intent(context, H_H_VP_Video_DetailsActivity.class);
                detailsVideo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                detailsVideo.putExtra("videoId",relationId);

                detailsVideo.putExtra("CoverUrl",img);


                context.startActivity(detailsVideo);
            } else if (typeSub == M_M_MAS_MessageType_Adapter.MessageSubType.MESSAGE_Info.getCode()) {//资讯
            Intent discoveryDetails = new Intent(context, H_H_VP_DetailsActivity.class);
                discoveryDetails.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                discoveryDetails.putExtra("adviceId",relationId);
                discoveryDetails.putExtra("articlePicture",img);
                context.startActivity(discoveryDetails);
            } else if (typeSub == M_M_MAS_MessageType_Adapter.MessageSubType.MESSAGE_LovePigeon.getCode()) {//爱鸽

            } else if (typeSub == M_M_MAS_MessageType_Adapter.MessageSubType.MESSAGE_System.getCode()) {//系统公告

            }else if (typeSub == M_M_MAS_MessageType_Adapter.MessageSubType.MESSAGE_Domesticate.getCode()) {//训放
                // Training pushes open the training list screen with relationId passed as
                // trainingId.
                Intent intent = new Intent(context, C_M_Match_Training_List_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("trainingId",relationId);
                context.startActivity(intent);
            }
        }
    }
}
