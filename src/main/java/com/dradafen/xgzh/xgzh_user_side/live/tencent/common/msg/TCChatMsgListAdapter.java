/*
 * Builds one white TextView row per chat entity, reusing a recycled TextView when the list offers
 * one. The sender name gets its own colour span and the message follows after a space. The entity
 * list is read by position on every call and is never copied, so the caller's edits show once
 * notifyDataSetChanged runs, which then scrolls the list to its last row.
 */
package com.dradafen.xgzh.xgzh_user_side.live.tencent.common.msg;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * The chat rows of a live room: the sender's name in colour, then the message. Type 0 rows (viewers'
 * chat, the user's own included) have a gold name, type 1 rows (the room's notices) a light blue one.
 */
public class TCChatMsgListAdapter extends BaseAdapter {

    private final Context context;
    private final ListView listView;
    /**
     * Held as given and shared with the caller; getCount, getItem and getView all read this same
     * list.
     */
    private final List<TCChatEntity> entities;

    public TCChatMsgListAdapter(Context context, ListView listView, List<TCChatEntity> entities) {
        this.context = context;
        this.listView = listView;
        this.entities = entities;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public TCChatEntity getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view of any other type is dropped and a fresh TextView is made instead.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Converts 4dp to pixels and truncates, e.g. density 2.75 gives 11.0, so 11 px on each
        // side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setTextColor(Color.WHITE);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        TCChatEntity entity = entities.get(position);
        // The span covers only the name because it is set before the message is appended, and
        // EXCLUSIVE_EXCLUSIVE keeps appended text out of it, so the message stays white.
        SpannableStringBuilder text = new SpannableStringBuilder(entity.getName());
        // Any type other than 0 gets the light blue, not only type 1.
        int nameColor = entity.getType() == 0 ? 0xFFFFD36A : 0xFF8FD3FF;
        text.setSpan(new ForegroundColorSpan(nameColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A null message becomes an empty string, so the row shows the name and a trailing space.
        text.append(" ").append(entity.getContent() == null ? "" : entity.getContent());
        row.setText(text);
        return row;
    }

    @Override
    public void notifyDataSetChanged() {
        // Observers are told first, so the posted selection runs against the list's new count.
        super.notifyDataSetChanged();
        // the newest row stays in sight
        listView.post(() -> listView.setSelection(getCount() - 1));
    }
}
