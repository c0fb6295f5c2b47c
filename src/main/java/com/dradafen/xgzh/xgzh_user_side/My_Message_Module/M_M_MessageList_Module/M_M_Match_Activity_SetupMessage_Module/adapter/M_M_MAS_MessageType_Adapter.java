/*
 * Shows a list of message records as RecyclerView rows. On a row tap it marks the message read on
 * the server and opens the screen that the record's sub-type points to. onCreateViewHolder
 * inflates a row, and the holder caches its four views. onBindViewHolder fills those views from
 * the record at the same position and attaches the click handler. The constructor stores the given
 * list reference, so getItemCount and binding read whatever the list holds at call time.
 * MessageSubType maps a record's numeric typeSub to its target screen.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.M_M_Match_Activity_SetupMessage_Module.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.activity.C_M_Match_Training_List_Activity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pigeonAuction_detail_Activity;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.Match_LiveBroadcast_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.bean.MessageHasReadResult;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.bean.MessageTypeListResult;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.contract.MessageReadContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.model.MessageHasReadRequest;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.competition.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;

import java.util.LinkedHashMap;
import java.util.List;

public class M_M_MAS_MessageType_Adapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Rows index straight into this list by adapter position, and its size is the item count.
     */
    private List<MessageTypeListResult.MessagesBean.RecordsBean> records;

    public M_M_MAS_MessageType_Adapter(Context context, List<MessageTypeListResult.MessagesBean.RecordsBean> records) {
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public MessageTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View messageTypeView= LayoutInflater.from(context).inflate(R.layout.item_mas_message_type,viewGroup,false);
        return new MessageTypeViewHolder(messageTypeView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final MessageTypeViewHolder siv_holder = (MessageTypeViewHolder) viewHolder;
        // Keeps the characters at indices 5 to 15 of sendTime, eleven in all, so a sendTime
        // shorter than 16 characters throws here.
        siv_holder.timeView.setText(records.get(i).getSendTime().substring(5,16));
        siv_holder.titleView.setText(records.get(i).getTitle());
        siv_holder.contentView.setText(records.get(i).getContent());
        // Type 4 rows never show the tip. Other rows show it only when relationId is not "-1",
        // which is also the value that stops a tap from navigating.
        if (records.get(i).getType()== 4){
            siv_holder.tipView.setVisibility(View.GONE);
        }else {
            if (!"-1".equals(records.get(i).getRelationId())){
                siv_holder.tipView.setVisibility(View.VISIBLE);
            }else {
                siv_holder.tipView.setVisibility(View.GONE);
            }
        }

        // The listener captures the bind-time position i and calls records.get(i) only when
        // tapped, so if the list changes without a rebind it reads whichever record is then at
        // that index.
        siv_holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hasRead of -1 marks an unread message. The request sends its id under
                // messageIds as JSON, together with the session token. The callback is empty, so
                // the reply is ignored and the local record keeps hasRead at -1.
                if (records.get(i).getHasRead()==-1){
                    LinkedHashMap<String, Object> LJMap = new LinkedHashMap<>();
                    LJMap.put("messageIds", records.get(i).getId());
                    new MessageHasReadRequest<>(new MessageReadContract.HasReadCallback() {
                        @Override
                        public void onHasReadResult(MessageHasReadResult MessageReadResult) {
                        }
                    }).markRead(UserSession.getToken(), JsonUtils.toJson(LJMap));
                }

                // A relationId of "-1" means there is nothing to open. Otherwise typeSub picks the
                // screen and relationId is passed as its key extra; for example, typeSub 12 opens
                // Match_LiveBroadcast_Activity with roundId set to relationId.
                if (!"-1".equals(records.get(i).getRelationId())){
                    if (records.get(i).getTypeSub() == MessageSubType.MESSAGE_Match.getCode()){
                        Intent intent=new Intent(context,
                                CompetitionDetailActivity.class);
                        intent.putExtra("matchId",records.get(i).getRelationId());
                        context.startActivity(intent);
                    }else if (records.get(i).getTypeSub() == MessageSubType.MESSAGE_Round.getCode()){
                        Intent intent=new Intent(context,
                                Match_LiveBroadcast_Activity.class);
                        intent.putExtra("roundId",records.get(i).getRelationId());
                        context.startActivity(intent);
                    }else if (records.get(i).getTypeSub() == MessageSubType.MESSAGE_Live.getCode()){
                        Intent intent=new Intent(context, LiveDetailActivity.class);
                        intent.putExtra("LiveBroadcastId",records.get(i).getRelationId());
                        intent.putExtra("CoverUrl",records.get(i).getImg());
                        intent.putExtra("shedLogo",records.get(i).getLogo());
                        // isPor is true only when screenDirection equals "1" exactly; null or any
                        // other value gives false.
                        intent.putExtra("isPor",
                                "1".equals(records.get(i).getScreenDirection()));
                        context.startActivity(intent);
                    }else if (records.get(i).getTypeSub() == MessageSubType.MESSAGE_Auction.getCode()){
                        // An auction row whose relationId is null or empty shows a short toast
                        // instead of opening the detail screen.
                        if (!TextUtils.isEmpty(records.get(i).getRelationId())){
                            Intent intent = new Intent(
                                    context,
                                    H_hp_pigeonAuction_detail_Activity.class);
                            intent.putExtra("auctionId",records.get(i).getRelationId());
                            context.startActivity(intent);
                        }else {
                            ToastUtils.showShort("没有找到拍鸽Id");
                        }
                    }else if (records.get(i).getTypeSub() == MessageSubType.MESSAGE_LovePigeon.getCode()){
                    }else if (records.get(i).getTypeSub() == MessageSubType.MESSAGE_System.getCode()){
                    }else if (records.get(i).getTypeSub() == MessageSubType.MESSAGE_Domesticate.getCode()){
                        // Sub-type 51 opens the training list. A tap on sub-types 41 and 42 does
                        // nothing, and neither does a tap on 31 or 32, since they have no branch.
                        Intent trainingIntent = new Intent(context,
                                C_M_Match_Training_List_Activity.class);
                        trainingIntent.putExtra("trainingId",records.get(i).getRelationId());
                        context.startActivity(trainingIntent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * layout again.
     */
    class MessageTypeViewHolder extends RecyclerView.ViewHolder {
        public RTextView timeView;
        public TextView titleView,contentView,tipView;

        public MessageTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.messageType_time);
            titleView = itemView.findViewById(R.id.messageType_title);
            contentView = itemView.findViewById(R.id.messageType_content);
            tipView = itemView.findViewById(R.id.messageType_content_tip);
        }
    }

    /**
     * Pairs each sub-type with the code that the click handler compares against a record's
     * typeSub. The codes must stay distinct, because the handler takes the first branch whose code
     * matches.
     */
    public enum MessageSubType {
        MESSAGE_Match(11),
        MESSAGE_Round(12),
        MESSAGE_Live(21),
        MESSAGE_Auction(22),
        MESSAGE_Video(31),
        MESSAGE_Info(32),
        MESSAGE_System(41),
        MESSAGE_LovePigeon(42),
        MESSAGE_Domesticate(51);

        private final int code;
        MessageSubType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }


}
