/*
 * Shows a list of message records as rows of two layouts and opens linked content when a row is
 * tapped. getItemViewType gives the video layout only to records whose type is 3, and the info
 * layout to all others, including a null record. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder checks the record type again before casting the holder. The records list is
 * the caller's own instance, held by reference. A tap on a row whose hasRead is -1 first sends a
 * read request, then, if the row's related id is not "-1", starts an article, web or video detail
 * screen chosen by the row's sub type.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.M_M_Info_VideoMessage_Module.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.H_H_VP_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.H_H_VP_Video_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.M_M_Match_Activity_SetupMessage_Module.adapter.M_M_MAS_MessageType_Adapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.bean.MessageHasReadResult;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.bean.MessageTypeListResult;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.contract.MessageReadContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.presenter.MessageHasReadRequest;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.LinkedHashMap;
import java.util.List;

public class M_M_IV_MessageType_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Used only as a view type; no record type is compared with this value, so any type other than
     * 3 falls into the info layout.
     */
    private static final int TYPE_INFO = 2;
    /**
     * Serves both as the view type and as the record type code that marks a video row.
     */
    private static final int TYPE_VIDEO = 3;
    /**
     * Not copied: rows show whatever the owner puts in this list, and every bind and click reads
     * it by position.
     */
    private List<MessageTypeListResult.MessagesBean.RecordsBean> records;

    public M_M_IV_MessageType_Adapter(Context context, List<MessageTypeListResult.MessagesBean.RecordsBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemViewType(int position) {
        final com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.bean.MessageTypeListResult.MessagesBean.RecordsBean bean = records.get(position);
        if (bean==null)
            return TYPE_INFO;
        if (bean.getType()==TYPE_VIDEO){
            return TYPE_VIDEO;
        }
        return TYPE_INFO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only TYPE_INFO or TYPE_VIDEO, so every other view type reaching
        // this point gets the video row layout.
        if (viewType==TYPE_INFO){
            View view = LayoutInflater.from(context).inflate(R.layout.item_mas_message_type,parent,false);
            return new InfoViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_iv_message_type,parent,false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Repeats the record-type test from getItemViewType, so for a non-null record the cast
        // below matches the holder created for this position.
        if (records.get(position).getType()==TYPE_VIDEO) {
            final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.title.setText(records.get(position).getTitle());
            // sendTime needs at least 16 characters or substring throws; characters 5 up to 15 are
            // kept, so for year-month-day hour:minute:second text with a four-digit year the row
            // shows month, day, hour and minute.
            videoViewHolder.time.setText(records.get(position).getSendTime().substring(5,16));
            // sub type 31 gets the video tips icon and play button
            if (records.get(position).getTypeSub()==31){
                Drawable tipsDrawable = context.getResources().getDrawable(R.drawable.my_news_video_tips);
                tipsDrawable.setBounds(0, 0, tipsDrawable.getMinimumWidth(), tipsDrawable.getMinimumHeight());
                videoViewHolder.title.setCompoundDrawables(tipsDrawable,null,null,null);
                videoViewHolder.tips.setText(records.get(position).getContent());
                videoViewHolder.playIcon.setVisibility(View.VISIBLE);
                ImageLoader.display(records.get(position).getImg(), R.drawable.my_messagelist_video,context,videoViewHolder.cover);
            }else {
                // Holders are reused across rows, so this branch clears the title icon and hides
                // the play button that an earlier sub-type-31 row may have left set.
                videoViewHolder.title.setCompoundDrawables(null,null,null,null);
                videoViewHolder.tips.setText(records.get(position).getContent());
                videoViewHolder.playIcon.setVisibility(View.GONE);
                ImageLoader.display(records.get(position).getImg(), R.drawable.my_messagelist_info,context,videoViewHolder.cover);
            }
            // Runs after the sub-type branch, so a related id of "-1" overrides the play button
            // shown for sub type 31 and hides the cover; the click handler below also starts no
            // screen for such a row.
            if (!"-1".equals(records.get(position).getRelationId())) {
                videoViewHolder.cover.setVisibility(View.VISIBLE);
            }else {
                videoViewHolder.playIcon.setVisibility(View.GONE);
                videoViewHolder.cover.setVisibility(View.GONE);
            }
        }else {
            final InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
            infoViewHolder.time.setText(records.get(position).getSendTime().substring(5,16));
            infoViewHolder.title.setText(records.get(position).getTitle());
            infoViewHolder.content.setText(records.get(position).getContent());
        }
        // The listener reads records at the position captured when the row was bound, not at the
        // holder's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows whose hasRead is -1 send the read request, which carries the row id
                // under "messageIds"; the callback body is empty, so nothing here changes the
                // record's hasRead.
                if (records.get(position).getHasRead()==-1){
                    LinkedHashMap<String,Object> params = new LinkedHashMap<>();
                    params.put("messageIds",records.get(position).getId());
                    new MessageHasReadRequest<>(new MessageReadContract.HasReadCallback() {
                        @Override
                        public void onResult(MessageHasReadResult result) {

                        }
                    }).request(UserSession.getToken(), JsonUtils.toJson(params));
                }
                // Navigation needs a related id other than "-1"; sub types matching neither the
                // info nor the video code start nothing.
                if (!"-1".equals( records.get(position).getRelationId())) {
                    if (records.get(position).getTypeSub()== M_M_MAS_MessageType_Adapter.MessageSubType.MESSAGE_Info.getCode()){
                        final Intent intent = new Intent();
                        // An articleType of "2" opens the web detail screen keyed by dataArticleId
                        // and title; any other value, null included, opens the details screen
                        // keyed by the related id and image.
                        if ("2".equals(records.get(position).getArticleType())){
                            intent.setClass(context, NewDetailForWebActivity.class);
                            intent.putExtra("dataArticleId",records.get(position).getDataArticleId());
                            intent.putExtra("adviceTitle",records.get(position).getTitle());
                        }else {
                            intent.setClass(context, H_H_VP_DetailsActivity.class);
                            intent.putExtra("adviceId", records.get(position).getRelationId());
                            intent.putExtra("articlePicture", records.get(position).getImg());
                        }
                        context.startActivity(intent);
                    }else if (records.get(position).getTypeSub()== M_M_MAS_MessageType_Adapter.MessageSubType.MESSAGE_Video.getCode()){
                        // The video screen gets the related id as "videoId" and the row image as
                        // "CoverUrl".
                        final Intent intent = new Intent(context, H_H_VP_Video_DetailsActivity.class);
                        intent.putExtra("videoId" ,records.get(position).getRelationId());
                        intent.putExtra("CoverUrl",records.get(position).getImg());
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so the owner must call a notify method
        // after changing it.
        return records.size();
    }

    /**
     * Holds the five views of the video row layout, found once when the holder is created.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder{
        public RTextView time;
        public ImageView cover;
        public TextView title;
        public TextView tips;
        public ImageView playIcon;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.infovideo_messageType_time);
            cover = itemView.findViewById(R.id.infovideo_messageType_conver);
            title = itemView.findViewById(R.id.infovideo_messageType_title);
            tips = itemView.findViewById(R.id.infovideo_messageType_tips);
            playIcon = itemView.findViewById(R.id.infovideo_messageType_play_icon);
        }
    }

    /**
     * Holds the four views of the info row layout, found once when the holder is created.
     */
    class InfoViewHolder extends RecyclerView.ViewHolder{
        public RTextView time;
        public TextView title;
        public TextView content;
        public TextView contentTip;
        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.messageType_time);
            title = itemView.findViewById(R.id.messageType_title);
            content = itemView.findViewById(R.id.messageType_content);
            contentTip = itemView.findViewById(R.id.messageType_content_tip);
        }
    }



}
