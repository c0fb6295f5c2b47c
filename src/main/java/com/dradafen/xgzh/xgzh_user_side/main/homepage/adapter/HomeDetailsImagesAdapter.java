/*
 * Shows a horizontal strip of article images that share the screen width. Each cell is as wide as
 * the screen width minus 60dp, divided by the image count. Cells are square, except when there are
 * exactly two images, which use a 4:3 box. Every cell loads its URL through GlideUtils and reports
 * to the given load callback, and a tap on any cell calls the single onImageClick, so the caller
 * decides what opens whichever image was tapped.
 */
package com.dradafen.xgzh.xgzh_user_side.main.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.ScreenUtils;

import java.util.List;

public class HomeDetailsImagesAdapter extends RecyclerView.Adapter<HomeDetailsImagesAdapter.ViewHolder> {

    private Context context;
    private List<String> imageUrls;
    /**
     * Stored from the constructor; it takes no part in sizing, loading or clicks here.
     */
    private String id;
    private HomeDetailsImagesAdapter.HomeDetailsOnListener listener;
    /**
     * Told when each image loads or fails.
     */
    private GlideUtils.OnLoadFaileCallBack loadFailCallback;

    /**
     * Carries no index, so every image in a strip leads to the same action.
     */
    public interface HomeDetailsOnListener{

        void onImageClick();
    }




    public HomeDetailsImagesAdapter(Context context, List<String> imageUrls,String id, HomeDetailsImagesAdapter.HomeDetailsOnListener listener,GlideUtils.OnLoadFaileCallBack loadFailCallback) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.id = id;
        this.listener = listener;
        this.loadFailCallback = loadFailCallback;
    }

    @Override
    public int getItemCount() {

        // imageUrls must be non-null; an empty list binds nothing, so the division by its size
        // below never sees zero.
        return imageUrls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
        // On a 1080px screen at density 3, 60dp is 180px, so three images get 900 / 3 = 300px
        // each.
        layoutParams.width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 60f)) / imageUrls.size();

        if (imageUrls.size() == 2) {

            // Integer division rounds down first: a width of 450 gives 450 / 4 = 112, then 112 * 3
            // = 336 tall.
            layoutParams.height = (layoutParams.width / 4) * 3;
            layoutParams.rightMargin = ScreenUtils.dp2px(context, 5);
            holder.imageView.setLayoutParams(layoutParams);
            // The same drawable serves as placeholder and error image, and only the decoded
            // resource is cached on disk.
            GlideUtils.loadWithOptionsAndCallback(imageUrls.get(position), RequestOptions.placeholderOf(R.drawable.bg_loadfail).error(R.drawable.bg_loadfail).diskCacheStrategy(DiskCacheStrategy.RESOURCE), context, holder.imageView, loadFailCallback);

        } else {

            // Any count other than two gets square cells of the computed width.
            layoutParams.height = layoutParams.width;
            layoutParams.rightMargin = ScreenUtils.dp2px(context, 5);
            holder.imageView.setLayoutParams(layoutParams);
            GlideUtils.loadWithOptionsAndCallback(imageUrls.get(position), RequestOptions.placeholderOf(R.drawable.bg_loadfail).error(R.drawable.bg_loadfail).diskCacheStrategy(DiskCacheStrategy.RESOURCE), context, holder.imageView, loadFailCallback);
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is called without a null check, so callers must always pass one.
                listener.onImageClick();
            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without a parent; the RecyclerView attaches the cell when it is laid out.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_details_images, null);

        return new ViewHolder(view);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        LinearLayout rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.home_details_image);
            rootView = itemView.findViewById(R.id.rootview);

        }
    }
}
