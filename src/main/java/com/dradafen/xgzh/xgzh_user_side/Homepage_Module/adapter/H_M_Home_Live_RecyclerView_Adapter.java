/*
 * Binds a list of live-broadcast entries into a RecyclerView and picks one of two item layouts by
 * list size. Exactly one entry uses the detailed layout with match statistics, and any other size
 * uses the compact layout for every row. getItemViewType and onBindViewHolder each test the size
 * on their own, and LiveItemViewHolder looks up the views of both layouts so either inflated view
 * can be bound. A tap on a row's layout opens DataLiveActivity with that entry's roundId. The
 * adapter keeps the caller's list itself, so changes to that list show once the caller notifies
 * the adapter.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.H_HomePage_liveBroadcast_Result;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.List;

public class H_M_Home_Live_RecyclerView_Adapter extends RecyclerView.Adapter<H_M_Home_Live_RecyclerView_Adapter.LiveItemViewHolder> {

    /**
     * Used to inflate layouts, read colors and drawables, and start DataLiveActivity from a click.
     */
    private Context context;
    private List<H_HomePage_liveBroadcast_Result.ListBean> liveList;
    /**
     * Holds the view most recently inflated by onCreateViewHolder; each call overwrites it.
     */
    private View currentView;

    public H_M_Home_Live_RecyclerView_Adapter(Context context, List<H_HomePage_liveBroadcast_Result.ListBean> list) {
        this.context = context;
        this.liveList = list;
    }

    /**
     * The type i comes from getItemViewType, so 1 here means the list held exactly one entry when
     * the type was asked for.
     */
    @NonNull
    @Override
    public H_M_Home_Live_RecyclerView_Adapter.LiveItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // A single live item gets the detailed layout, several items the compact one
        if (i == 1) {
            // Inflated with attachToRoot false so that RecyclerView attaches the view itself while
            // the parent's layout params still apply.
            currentView = LayoutInflater.from(context).inflate(R.layout.homelive_single_rv, viewGroup, false);
        } else {
            currentView = LayoutInflater.from(context).inflate(R.layout.homelive_multiple_rv, viewGroup, false);
        }

        return new LiveItemViewHolder(currentView);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: 1 when the list has one entry, and 0 otherwise.
        // onBindViewHolder repeats this size test rather than reading the holder's view type, so
        // the two tests must stay the same or binding would reach views that are null in the
        // inflated layout.
        return liveList.size() == 1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull H_M_Home_Live_RecyclerView_Adapter.LiveItemViewHolder holder, final int position) {
        // Same test as getItemViewType; in this branch getItemCount is 1, so position is always 0.
        if (liveList.size() == 1) {
            // Only the two status strings set the badge text and color; with any other status this
            // code sets neither.
            if ("预告".equals(liveList.get(position).getStatus())) {
                holder.singleStatusText.setText("预告");
                holder.singleStatusText.setSolid(context.getResources().getColor(R.color.blue_79A0FF));
            } else if ("归巢中".equals(liveList.get(position).getStatus())) {
                holder.singleStatusText.setText("归巢中");
                holder.singleStatusText.setSolid(context.getResources().getColor(R.color.orange_FF7348));
            }
            // A non-empty logo URL loads through GlideUtils with the small user icon as
            // placeholder and hides the error image. An empty or null URL shows the error image
            // instead.
            if (!TextUtils.isEmpty(liveList.get(position).getShedLogo())) {
                GlideUtils.loadPlaceholder(liveList.get(position).getShedLogo(), R.drawable.icon_my_user_small, context, holder.singleHeadImage);
                holder.singleHeadErrorImage.setVisibility(View.GONE);
            } else {
                holder.singleHeadErrorImage.setVisibility(View.VISIBLE);
            }
            holder.singleContentText.setText(TextUtils.isEmpty(liveList.get(position).getShedName()) ? ""
                    : liveList.get(position).getShedName());
            // Builds "match-round" in one view: setText writes the match name and append adds a
            // hyphen and the round name. For example, match "A" and round "R3" give "A-R3", and an
            // empty round name adds nothing, so no hyphen is left at the end.
            holder.singleMatchNameText.setText(TextUtils.isEmpty(liveList.get(position).getMatchName()) ? ""
                    : liveList.get(position).getMatchName());
            holder.singleMatchNameText.append(TextUtils.isEmpty(liveList.get(position).getRoundName()) ? ""
                    : "-"+liveList.get(position).getRoundName());
            // Each statistic keeps its label even when its value is empty. The distance gets a
            // "km" suffix and the two counts a "羽" suffix only when a value is present, while
            // empty counts and an empty rate show "-" after the label. For example, an ullage of
            // "520" shows the label followed by "520km".
            holder.singleFlyTimeText.setText(TextUtils.isEmpty(liveList.get(position).getFlyTime()) ? "司放时间："
                    : "司放时间："+liveList.get(position).getFlyTime());
            holder.singleAirDistanceText.setText(TextUtils.isEmpty(liveList.get(position).getUllage()) ? "空距："
                    : "空距："+liveList.get(position).getUllage()+"km");
            holder.singleCollectCountText.setText(TextUtils.isEmpty(liveList.get(position).getCollectPigeon()) ? "集鸽：-"
                    : "集鸽："+liveList.get(position).getCollectPigeon()+"羽");
            holder.singleHomingCountText.setText(TextUtils.isEmpty(liveList.get(position).getHomingPigeon()) ? "归巢：-"
                    : "归巢："+liveList.get(position).getHomingPigeon()+"羽");
            holder.singleHomingRateText.setText(TextUtils.isEmpty(liveList.get(position).getHomingRate()) ? "归巢率：-"
                    : "归巢率："+liveList.get(position).getHomingRate());
            // The listener captures position at bind time and reads the list again at click time,
            // so it sends the roundId of whichever entry sits at that index when tapped.
            holder.singleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DataLiveActivity.class);
                    intent.putExtra("roundId", liveList.get(position).getRoundId());
                    context.startActivity(intent);
                }
            });
        } else {
            // In the compact badge, "归巢中" is shown as "直播中" rather than the status itself, and the
            // sub-status line shows "归巢中" with a dot drawable at its start. "预告" clears that
            // drawable and shows the fly date instead.
            if ("预告".equals(liveList.get(position).getStatus())) {
                holder.multipleStatusText.setText("预告");
                holder.multipleStatusText.setSolid(context.getResources().getColor(R.color.blue_79A0FF));
                // Clearing the start drawable matters because a recycled view may still carry the
                // dot from an entry bound earlier.
                holder.multipleSubStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null, null);
                // A null flyTime or one shorter than 11 characters shows nothing. For
                // example, "yyyy-MM-dd HH:mm" keeps "yyyy-MM-dd " and shows "yyyy.MM.dd ".
                String flyTime = liveList.get(position).getFlyTime();
                holder.multipleSubStatusText.setText(flyTime == null || flyTime.length() < 11 ? ""
                        : flyTime.substring(0,11).replace("-","."));
            } else if ("归巢中".equals(liveList.get(position).getStatus())) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.home_circle_pot_blue);
                holder.multipleStatusText.setText("直播中");
                holder.multipleStatusText.setSolid(context.getResources().getColor(R.color.orange_FF7348));
                holder.multipleSubStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null);
                holder.multipleSubStatusText.setText("归巢中");
            }
            // The compact row shows only the round name, while the detailed layout joins the match
            // and round names.
            holder.multipleRoundNameText.setText(TextUtils.isEmpty(liveList.get(position).getRoundName()) ? ""
                    : liveList.get(position).getRoundName());
            if (!TextUtils.isEmpty(liveList.get(position).getShedLogo())) {
                GlideUtils.loadPlaceholder(liveList.get(position).getShedLogo(), R.drawable.icon_my_user_small, context, holder.multipleHeadImage);
                holder.multipleHeadErrorImage.setVisibility(View.GONE);
            } else {
                holder.multipleHeadErrorImage.setVisibility(View.VISIBLE);
            }
            holder.multipleShedNameText.setText(TextUtils.isEmpty(liveList.get(position).getShedName()) ? ""
                    : liveList.get(position).getShedName());
            holder.multipleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DataLiveActivity.class);
                    intent.putExtra("roundId", liveList.get(position).getRoundId());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Returns the size of the caller's list, so the list must not be null.
     */
    @Override
    public int getItemCount() {
        return liveList.size();
    }

    // Holds the views of both layouts; only those of the inflated layout are found
    static class LiveItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout multipleLayout;
        RelativeLayout multipleMainLayout;
        SuperTextView multipleStatusText;
        TextView multipleSubStatusText;
        TextView multipleRoundNameText;
        ImageView multipleHeadImage;
        ImageView multipleHeadErrorImage;
        TextView multipleShedNameText;

        LinearLayout singleLayout;
        RelativeLayout singleMainLayout;
        SuperTextView singleStatusText;
        ImageView singleHeadImage;
        ImageView singleHeadErrorImage;
        TextView singleContentText;
        TextView singleMatchNameText;
        TextView singleFlyTimeText;
        TextView singleAirDistanceText;
        TextView singleCollectCountText;
        TextView singleHomingCountText;
        TextView singleHomingRateText;

        public LiveItemViewHolder(@NonNull View itemView) {
            super(itemView);

            multipleLayout = (LinearLayout) itemView.findViewById(R.id.homelive_multiple_rv_LinearLayout);
            multipleMainLayout = (RelativeLayout) itemView.findViewById(R.id.main_live);
            multipleStatusText = (SuperTextView) itemView.findViewById(R.id.homepage_live_status1_tv);
            multipleSubStatusText = (TextView) itemView.findViewById(R.id.homepage_live_status2_tv);
            multipleRoundNameText = (TextView) itemView.findViewById(R.id.homepage_live_item_match_name_tv);
            multipleHeadImage = (ImageView) itemView.findViewById(R.id.homepage_live_item_match_headPortrait_iv);
            multipleHeadErrorImage = (ImageView) itemView.findViewById(R.id.homepage_live_item_match_headPortrait_error_iv);
            multipleShedNameText = (TextView) itemView.findViewById(R.id.homepage_live_item_match_content_tv);

            singleLayout = (LinearLayout) itemView.findViewById(R.id.homelive_single_rv_LinearLayout);
            singleMainLayout = (RelativeLayout) itemView.findViewById(R.id.main_live_one);
            singleStatusText = (SuperTextView) itemView.findViewById(R.id.homepage_live_status1_one_tv);
            singleHeadImage = (ImageView) itemView.findViewById(R.id.homepage_live_item_match_headPortrait_iv_one_iv);
            singleHeadErrorImage = (ImageView) itemView.findViewById(R.id.homepage_live_item_match_headPortrait_iv_one_error_iv);
            singleContentText = (TextView) itemView.findViewById(R.id.homepage_live_item_match_content_one_tv);
            singleMatchNameText = (TextView) itemView.findViewById(R.id.homepage_live_item_match_name_one_tv);
            singleFlyTimeText = (TextView) itemView.findViewById(R.id.homepage_live_item_secretaryTime_one);
            singleAirDistanceText = (TextView) itemView.findViewById(R.id.homepage_live_item_airDistance_one);
            singleCollectCountText = (TextView) itemView.findViewById(R.id.homepage_live_item_collectivePigeon_one);
            singleHomingCountText = (TextView) itemView.findViewById(R.id.homepage_live_item_homing_one);
            singleHomingRateText = (TextView) itemView.findViewById(R.id.homepage_live_item_homingRate_one);
        }
    }
}
