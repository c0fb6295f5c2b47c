/*
 * Keeps a capped, newest-first list of other users' avatars for a RecyclerView and draws each one
 * with GlideUtils. addUser and removeUser change the LinkedList and send the matching change
 * notifications, while onCreateViewHolder, onBindViewHolder and getItemCount read the same list to
 * build and fill AvatarViewHolder rows. The userId given to the constructor names the viewer,
 * whose own avatar is never added.
 */
package com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.widget;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.model.UserAvatarInfo;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.LinkedList;

public class TCUserAvatarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Largest number of avatars kept; adding past it drops the entry at the tail.
     */
    private static final int MAX_SIZE = 15;

    private String userId;
    LinkedList<UserAvatarInfo> users;
    Context context;

    public TCUserAvatarListAdapter(Context context, String userId) {
        super();
        this.context = context;
        this.userId = userId;
        this.users = new LinkedList<>();
    }


    /**
     * Returns false and changes nothing when the user is the viewer or a user with the same userId
     * is already listed, so each userId appears at most once.
     */
    public boolean addUser(UserAvatarInfo user) {
        if (user.userId.equals(userId)) {
            return false;
        }
        for (UserAvatarInfo u : users) {
            if (u.userId.equals(user.userId)) {
                return false;
            }
        }
        // The newest user goes to position 0; e.g. with 15 users listed, the new one makes 16, and
        // the one now at index 15, the oldest, is removed and reported before the insert is.
        users.add(0, user);
        if (users.size() > MAX_SIZE) {
            users.remove(MAX_SIZE);
            notifyItemRemoved(MAX_SIZE);
        }
        notifyItemInserted(0);
        return true;
    }

    public void removeUser(String userId) {
        UserAvatarInfo old = null;
        // The scan runs to the end and keeps the last match, though addUser's duplicate check
        // leaves at most one.
        for (UserAvatarInfo u : users) {
            if (u.userId.equals(userId)) {
                old = u;
            }
        }
        if (old != null) {
            users.remove(old);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_user_avatar, parent, false);
        final AvatarViewHolder viewHolder = new AvatarViewHolder(convertView);
        viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserAvatarInfo user = users.get(position);
        // The cast holds because onCreateViewHolder makes only AvatarViewHolder rows; the default
        // drawable is passed for users whose picture has not loaded.
        GlideUtils.loadPlaceholder(user.avatarUrl, R.drawable.my_icon_nolandphoto_default, context, ((AvatarViewHolder) holder).avatar);
    }

    @Override
    public int getItemCount() {
        return users != null ? users.size() : 0;
    }

    private class AvatarViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        public AvatarViewHolder(View itemView) {
            super(itemView);
            avatar = ((ImageView) itemView.findViewById(R.id.iv_avatar));
        }
    }
}
