/*
 * Shows a row of remote images that share the screen width and reports any tap on an image to the
 * caller. onBindViewHolder recomputes each image's width, height and right margin from the list
 * size before loading its URL.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.List;

public class HomeDetailsImagesAdapter extends RecyclerView.Adapter<HomeDetailsImagesAdapter.ImageViewHolder> {

    private Context context;
    private List<String> imageUrls;
    private String title;
    /**
     * Called on every image tap; it must be non-null once a row is tapped.
     */
    private HomeDetailsImagesAdapter.OnImageClickListener clickListener;
    private ImageLoader.ImageLoadCallback loadCallback;

    public HomeDetailsImagesAdapter(Context context, List<String> imageUrls, String title, HomeDetailsImagesAdapter.OnImageClickListener clickListener, ImageLoader.ImageLoadCallback loadCallback) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.title = title;
        this.clickListener = clickListener;
        this.loadCallback = loadCallback;
    }

    @NonNull
    @Override
    public HomeDetailsImagesAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent, the item root's own layout_ attributes are not applied, so binding
        // sets sizes on the image's params instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_details_images, null);
        return new HomeDetailsImagesAdapter.ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeDetailsImagesAdapter.ImageViewHolder holder, final int position) {
        // Images share the screen width; two images are shown 4:3, otherwise square
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.headImage.getLayoutParams();
        // The available width is the screen width minus 60dp, split evenly. For example, a 1080px
        // screen at density 3 gives (1080 - 180) / 2 = 450px per image for two images, and 300px
        // each for three. An empty list never gets here, because getItemCount is then 0.
        layoutParams.width = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 60.0F)) / imageUrls.size();
        if (imageUrls.size() == 2) {
            // Integer division runs first: 450 / 4 = 112, and times 3 gives 336px.
            layoutParams.height = (layoutParams.width/4)*3;
            layoutParams.rightMargin = DensityUtils.dp2px(context,5.0F);
            holder.headImage.setLayoutParams(layoutParams);
            ImageLoader.loadWithFallback(imageUrls.get(position),R.drawable.loadfail,context,holder.headImage);
        } else {
            layoutParams.height = layoutParams.width;
            layoutParams.rightMargin = DensityUtils.dp2px(context,5.0F);
            holder.headImage.setLayoutParams(layoutParams);
            ImageLoader.loadWithFallback(imageUrls.get(position),R.drawable.loadfail,context,holder.headImage);
        }

        // A new listener is set on each bind, and it passes no position.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onImageClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView headImage;
        LinearLayout rootLayout;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            headImage = (ImageView) itemView.findViewById(R.id.home_details_image);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.rootview);
        }
    }

    /**
     * The caller implements this to react to a tap on any image; no index or URL is passed.
     */
    public interface OnImageClickListener {
        void onImageClick();
    }
}
