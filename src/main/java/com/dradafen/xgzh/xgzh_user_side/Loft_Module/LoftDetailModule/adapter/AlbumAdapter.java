/*
 * Shows a loft's albums as a grouped list: each album is a group whose header holds its name and
 * photo count, and whose children are its photos. The album list and the expanded flag are fixed
 * at construction. getGroupCount and getChildrenCount size the groups from the album list and from
 * each album's photo list. onBindChildViewHolder decides, for each photo, whether it shows, based
 * on the flag and the album's count. Tapping a photo or the "more" overlay opens
 * LoftDetailAlbumShowActivity with the album's full photo list.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailAlbumShowActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean.ShelfAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.ListUtils;

import java.util.List;

public class AlbumAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Group positions index straight into this list, and a list that ListUtils reports empty gives
     * zero groups.
     */
    private List<ShelfAlbumBean.DataBean> albums;
    /**
     * True shows every photo of every album; false caps each album at six visible photos.
     */
    private final boolean expanded;

    public AlbumAdapter(Context context, List<ShelfAlbumBean.DataBean> list, boolean expanded) {
        super(context);
        albums = list;
        this.expanded = expanded;
    }

    @Override
    public int getGroupCount() {
        return ListUtils.isEmpty(albums) ? 0:albums.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // The child count comes from the photo list's size, not from getCount(), so the header
        // number and the number of children can differ; a photo list that ListUtils reports empty
        // gives no children.
        return ListUtils.isEmpty(albums.get(i).getPhotoList()) ? 0 : albums.get(i).getPhotoList().size();
    }

    @Override
    public boolean hasHeader(int i) {
        return true;
    }

    @Override
    public boolean hasFooter(int i) {
        return false;
    }

    @Override
    public int getHeaderLayout(int i) {
        return R.layout.albumadapter_item;
    }

    @Override
    public int getFooterLayout(int i) {
        return 0;
    }

    @Override
    public int getChildLayout(int i) {
        return R.layout.loftdetailalbum_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The header shows the album name, then its getCount() value in brackets after two spaces,
        // e.g. a count of 12 shows "  (12)".
        holder.setText(R.id.LoftDetailAlbumName_tv,albums.get(groupPosition).getAlbumName())
                .setText(R.id.LoftDetailAlbumName_number_tv,"  ("+albums.get(groupPosition).getCount()+")");
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder baseViewHolder, int i) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ShelfAlbumBean.DataBean.PhotoListBean photoListBean = albums.get(groupPosition).getPhotoList().get(childPosition);
        // Expanded mode loads every photo with no limit.
        if(expanded) {
            ImageLoader.displayImage(photoListBean.getPhotoUrl(),R.drawable.my_signup_user,mContext,(ImageView) holder.get(R.id.LoftDetailAlbum_Riv));
        }else {
            // collapsed: at most six photos, the sixth carries the "more" overlay
            if (albums.get(groupPosition).getCount() > 6) {
                // For example, with a count of 9 and nine photos, children 0 to 5 load their image
                // and children 6 to 8 are set GONE, so six photos remain visible.
                if(childPosition < 6) {
                    ImageLoader.displayImage(photoListBean.getPhotoUrl(), R.drawable.my_signup_user, mContext, (ImageView) holder.get(R.id.LoftDetailAlbum_Riv));
                    holder.get(R.id.LoftDetailAlbum_Riv).setVisibility(View.VISIBLE);
                }else {
                    holder.get(R.id.LoftDetailAlbum_Riv).setVisibility(View.GONE);
                }
                // Only child 5 shows the overlay; every other child hides it, which also clears an
                // overlay left on a recycled view.
                if (childPosition == 5) {
                    holder.get(R.id.LoftDetailAlbumMore_STV).setVisibility(View.VISIBLE);
                } else {
                    holder.get(R.id.LoftDetailAlbumMore_STV).setVisibility(View.GONE);
                }

            } else {
                // With a count of six or fewer, every photo shows and the overlay is hidden, e.g.
                // a count of 4 shows children 0 to 3 with no overlay.
                if (albums.get(groupPosition).getCount() <= 6) {
                    holder.get(R.id.LoftDetailAlbumMore_STV).setVisibility(View.GONE);
                    ImageLoader.displayImage(photoListBean.getPhotoUrl(), R.drawable.my_signup_user, mContext, (ImageView) holder.get(R.id.LoftDetailAlbum_Riv));
                    holder.get(R.id.LoftDetailAlbum_Riv).setVisibility(View.VISIBLE);

                }else {
                    holder.get(R.id.LoftDetailAlbum_Riv).setVisibility(View.GONE);
                    holder.get(R.id.LoftDetailAlbumMore_STV).setVisibility(View.GONE);
                }
            }
        }
        // The listener is set on each bind so that it captures the current group and child
        // positions, and the show screen opens at the tapped photo.
        holder.get(R.id.LoftDetailAlbum_Riv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LoftDetailAlbumShowActivity.class);
                intent.putExtra("PhotoListBean", albums.get(groupPosition).getPhotoList());
                intent.putExtra("AlbumName", albums.get(groupPosition).getAlbumName());
                intent.putExtra("position", childPosition);
                mContext.startActivity(intent);
            }
        });

        // The overlay opens the same screen with the same photo list, but at position 0 rather
        // than at the tapped child.
        holder.get(R.id.LoftDetailAlbumMore_STV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LoftDetailAlbumShowActivity.class);
                intent.putExtra("PhotoListBean", albums.get(groupPosition).getPhotoList());
                intent.putExtra("AlbumName", albums.get(groupPosition).getAlbumName());
                intent.putExtra("position", 0);
                mContext.startActivity(intent);
            }
        });
    }
}
