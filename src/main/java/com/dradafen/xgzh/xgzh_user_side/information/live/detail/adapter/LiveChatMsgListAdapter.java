/*
 * Backs the ListView of live chat messages with a list the caller owns and appends to. getView
 * inflates a row once, caches its TextView in a holder under the tag_first key, and formats the
 * text by message type. Type 0 shows "name  content" with the name coloured; other types show the
 * content alone, with a bold-italic span and yellow text. The notifyDataSetChanged override posts
 * a scroll to the last row.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.live.tencent.common.msg.TCChatEntity;

import java.util.List;

public class LiveChatMsgListAdapter extends BaseAdapter {

    private Context                   context;
    private ListView                  listView;
    /**
     * The caller's list reference is kept as given, so items the caller adds become visible
     * through getCount and getView.
     */
    private List<TCChatEntity>        chatMessages;

    public LiveChatMsgListAdapter(Context context, ListView lv, List<TCChatEntity> list) {
        this.context = context;
        listView = lv;
        chatMessages = list;
    }

    @Override
    public int getCount() {
        return chatMessages.size();
    }

    @Override
    public Object getItem(int position) {
        return chatMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across insertions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_live_msg_item, null);
            holder.messageView = (TextView) convertView.findViewById(R.id.sendcontext);
            // The holder is stored under tag_first rather than the plain tag, and the else branch
            // reads it back with that same key.
            convertView.setTag(R.id.tag_first, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }

        TCChatEntity entity = chatMessages.get(position);
        // A regular message becomes the name, two spaces, then the content, e.g. "Ann  hello".
        SpannableString spannableString = new SpannableString(entity.getName() + "  " + entity.getContent());

        // Any non-zero type discards the combined text. The bold-italic span still covers as many
        // characters as the name has, so such content must be at least that long.
        if (entity.getType() != 0) {
            spannableString = new SpannableString(entity.getContent());
            StyleSpan span = new StyleSpan(Typeface.BOLD_ITALIC);
            spannableString.setSpan(span, 0, entity.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.messageView.setTextColor(context.getResources().getColor(R.color.yellow_F7B500));
        } else {
            ForegroundColorSpan span = new ForegroundColorSpan(getNameColor(entity.getName()));
            // EXCLUSIVE_INCLUSIVE means text inserted right after the name would also take the
            // name colour.
            spannableString.setSpan(span, 0, entity.getName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.messageView.setTextColor(context.getResources().getColor(R.color.black_333333));
        }
        holder.messageView.setText(spannableString);

        return convertView;

    }


    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Posting defers the scroll until the list has laid out, so getCount includes the new
        // rows; with 20 messages, row 19 is selected.
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(listView.getCount() - 1);
            }
        });
    }

    //获取颜色
    private int getNameColor(String msgName) {
        return context.getResources().getColor(R.color.blue_576B94);
    }

    static class ViewHolder {
        TextView messageView;
    }

}
