/*
 * Shows albums as groups in a grouped RecyclerView. Each album is a header with its name and
 * count, followed by one child cell per photo in its photo list, and no group has a footer. The
 * singleImage flag decides between two modes: either every child shows its photo, or albums with a
 * count above six show only their first six photos with a "more" overlay on the sixth. Tapping a
 * photo opens LoftDetailAlbumShowActivity at that photo, and tapping the overlay opens it at the
 * first photo. The albums list is shared by reference and read on each bind and each click.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailAlbumShowActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.ShelfAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

/**
 * 相册详情多类型展示
 */

public class AlbumAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Not copied. Groups are looked up by index into this list on every bind and click, so its
     * size must match what the adapter was last told.
     */
    private List<ShelfAlbumBean.DataBean> albums;
    /**
     * Fixed at construction. True skips the six-photo rule applied in onBindChildViewHolder.
     */
    private final boolean singleImage;

    public AlbumAdapter(Context context, List<ShelfAlbumBean.DataBean> albums, boolean singleImage) {
        super(context);
        this.albums = albums;
        this.singleImage = singleImage;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return  R.layout.albumadapter_item;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.loftdetailalbum_item;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // When CollectionUtil reports the photo list empty, the group gets zero children and its
        // header shows alone. Otherwise each photo becomes one child.
        return CollectionUtil.isListEmpty(albums.get(groupPosition).getPhotoList()) ? 0 : albums.get(groupPosition).getPhotoList().size();
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The number shown comes from the album's getCount(), not from the photo list size. It is
        // written as two spaces plus "(n)", so 12 becomes "  (12)".
        holder.setText(R.id.LoftDetailAlbumName_tv, albums.get(groupPosition).getAlbumName()).setText(R.id.LoftDetailAlbumName_number_tv, "  (" + albums.get(groupPosition).getCount() + ")");
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, final int childPosition) {
        ShelfAlbumBean.DataBean.PhotoListBean bean = albums.get(groupPosition).getPhotoList().get(childPosition);
        // With singleImage set, every child loads its photo and the six-photo rule below is not
        // applied.
        if (singleImage) {
            GlideUtils.loadCached(bean.getPhotoUrl(), R.drawable.bg_my_signup_user, mContext, ((ImageView) holder.get(R.id.LoftDetailAlbum_Riv)));
        } else {
            // The limit is decided by the album's count. For a count of 9, children 0 to 5 load
            // and show their images, child 5 also gets the overlay, and children 6 to 8 set their
            // image to GONE.
            if (albums.get(groupPosition).getCount() > 6) {//如果超过6张图片
                if (childPosition < 6) {//然后去展示前六张图片
                    GlideUtils.loadCached(bean.getPhotoUrl(), R.drawable.bg_my_signup_user, mContext, ((ImageView) holder.get(R.id.LoftDetailAlbum_Riv)));
                    holder.get(R.id.LoftDetailAlbum_Riv).setVisibility(View.VISIBLE);
                } else {//第六张之后的位置不显示图片
                    holder.get(R.id.LoftDetailAlbum_Riv).setVisibility(View.GONE);
                }
                // Overlay visibility is set in both branches because holders are recycled. Without
                // that, an overlay shown at position 5 could reappear on another cell that reuses
                // the holder.
                if (childPosition == 5) {//在第六张图片位置，添加并显示查看更多的图片
                    holder.get(R.id.LoftDetailAlbumMore_STV).setVisibility(View.VISIBLE);
                } else {//其他位置去隐藏查看更多图片
                    holder.get(R.id.LoftDetailAlbumMore_STV).setVisibility(View.GONE);
                }
            } else if (albums.get(groupPosition).getCount() <= 6) {//如果相片不超过六张
                holder.get(R.id.LoftDetailAlbumMore_STV).setVisibility(View.GONE);
                GlideUtils.loadCached(bean.getPhotoUrl(), R.drawable.bg_my_signup_user, mContext, ((ImageView) holder.get(R.id.LoftDetailAlbum_Riv)));//不超过6张图片就普通加载
                holder.get(R.id.LoftDetailAlbum_Riv).setVisibility(View.VISIBLE);
            } else {
                //不显示图片
                holder.get(R.id.LoftDetailAlbum_Riv).setVisibility(View.GONE);
                holder.get(R.id.LoftDetailAlbumMore_STV).setVisibility(View.GONE);
            }
        }
        // Each bind sets a fresh listener that captures this group and child position. The extras
        // carry the album's photo list, the album name and the tapped index.
        holder.get(R.id.LoftDetailAlbum_Riv).setOnClickListener(new View.OnClickListener() {//去响应查看图片的方法！
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, LoftDetailAlbumShowActivity.class);
                intent.putExtra("PhotoListBean", albums.get(groupPosition).getPhotoList());
                intent.putExtra("AlbumName", albums.get(groupPosition).getAlbumName());
                intent.putExtra("position", childPosition);
                mContext.startActivity(intent);
            }
        });
        //只有超过六张图片才展示的查看更多图片方法
        holder.get(R.id.LoftDetailAlbumMore_STV).setOnClickListener(new View.OnClickListener() {//去响应查看图片的方法！
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, LoftDetailAlbumShowActivity.class);
                intent.putExtra("PhotoListBean", albums.get(groupPosition).getPhotoList());
                intent.putExtra("AlbumName", albums.get(groupPosition).getAlbumName());
                // Opening from the overlay starts the viewer at index 0, not at the overlay's own
                // position.
                intent.putExtra("position", 0);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getGroupCount() {
        // A list that CollectionUtil reports empty yields no groups, so none of the per-group
        // methods run.
        return CollectionUtil.isListEmpty(albums) ? 0 : albums.size();
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        // This value is not used for inflation, since hasFooter returns false for every group.
        return 0;
    }
}
