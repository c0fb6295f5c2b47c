/*
 * Renders home-page content items as cards in a RecyclerView, all from the item_home_tablayout
 * layout. Each card shows a title, with an inline listen icon for audio items, capped comment,
 * like and read counts, a shed name, and a pinned badge. It also shows either one image or a
 * horizontal strip of images. onCreateViewHolder hands off to createItemHolder and
 * onBindViewHolder to bindItem, which has two near-identical branches chosen by whether tabName is
 * null. Row taps go to the shared listener by position, while taps inside an image strip open one
 * of two detail activities. The adapter reads contentList by position on every bind and click, and
 * reuses one layoutManager field across binds.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.adapter.H_H_Video_RecyclerView_Adapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.H_HomePage_Info_Result;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.adapter.HomeDetailsImagesAdapter;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.ScreenUtils;

import java.util.List;

public class H_H_TabLayou_RecycleAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, load images through Glide, resolve drawables and start detail
     * activities.
     */
    private Context context;
    /**
     * Indexed by adapter position in every bind and click handler; getItemCount is its size.
     */
    private List<H_HomePage_Info_Result.PageBean.PageableBean.ContentBean> contentList;
    /**
     * Null selects the second branch of bindItem; any non-null value makes the last row render
     * hidden.
     */
    private String tabName;
    /**
     * Passed as the fromHome extra to InformationDetailsActivity; stays false when the constructor
     * that omits it is used.
     */
    private boolean fromHome;

    /**
     * May be null; bindItem checks it before each call.
     */
    private H_H_Video_RecyclerView_Adapter.OnHomeVideoClickListener itemClickListener;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because createItemHolder is the only place holders are made, and it
        // always returns a TabItemViewHolder.
        final TabItemViewHolder viewHolder = (TabItemViewHolder) holder;
        bindItem(viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses the same layout.
        return createItemHolder(parent, viewType);
    }

    public H_H_TabLayou_RecycleAdapter (Context context, List<H_HomePage_Info_Result.PageBean.PageableBean.ContentBean> contentList, String tabName, boolean fromHome, H_H_Video_RecyclerView_Adapter.OnHomeVideoClickListener itemClickListener) {
        this.context = context;
        this.contentList = contentList;
        this.tabName = tabName;
        this.fromHome = fromHome;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Leaves fromHome at its default false.
     */
    public H_H_TabLayou_RecycleAdapter (Context context, List<H_HomePage_Info_Result.PageBean.PageableBean.ContentBean> contentList, String tabName, H_H_Video_RecyclerView_Adapter.OnHomeVideoClickListener itemClickListener) {
        this.context = context;
        this.contentList = contentList;
        this.tabName = tabName;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Leaves tabName null, so bindItem takes the branch that never hides the last row.
     */
    public H_H_TabLayou_RecycleAdapter (Context context, List<H_HomePage_Info_Result.PageBean.PageableBean.ContentBean> contentList, boolean fromHome, H_H_Video_RecyclerView_Adapter.OnHomeVideoClickListener itemClickListener) {
        this.context = context;
        this.contentList = contentList;
        this.fromHome = fromHome;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    public TabItemViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the layout_* attributes of the XML root are not applied; RecyclerView
        // gives the view default layout params when it is attached.
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_tablayout, null);

        return new TabItemViewHolder(v);
    }


    /**
     * Fills one recycled holder, so every view property set in one case is set again in the
     * others. Otherwise a holder reused from a different item would keep stale visibility, text or
     * layout rules.
     */
    public void bindItem(@NonNull final TabItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, not a position looked up at click
                // time.
                if (itemClickListener != null) itemClickListener.onItemClick(position);
            }
        });

        if (tabName != null) {
            // Reset first because this holder may last have been bound at the hidden last
            // position.
            holder.cardView.setVisibility(View.VISIBLE);

            // the last item of a named tab is hidden
            if (contentList.size() - 1 == position) {
                // For a list of 5 items, position 4 is hidden and only positions 0 to 3 show
                // cards. The rest of the holder is left untouched in this case.
                holder.cardView.setVisibility(View.GONE);
            } else {
                final H_HomePage_Info_Result.PageBean.PageableBean.ContentBean item = contentList.get(position);
                // The tag marks which item this holder currently shows; the Glide callbacks
                // compare against it by reference.
                holder.itemView.setTag(item);

                // A null or empty URL list falls to the else branch, which hides both image views.
                if (item.getImgUrlList()!=null&&item.getImgUrlList().size()>0){

                    // Exactly one URL uses the single image view; two or more use the horizontal
                    // strip.
                    if (item.getImgUrlList().size() == 1) {

                        holder.imagesRecycler.setVisibility(View.GONE);
                        // The placeholder is shown in the image view until Glide finishes the
                        // load.
                        RequestOptions options = RequestOptions.bitmapTransform(
                                        new RoundCornersTransformation(context, 5, RoundCornersTransformation.CornerType.LEFT)
                                )
                                .placeholder(R.drawable.bg_default_img);

                        GlideUtils.loadWithOptionsAndCallback(item.getImgUrlList().get(0), options, context, holder.imageView, new GlideUtils.OnLoadFaileCallBack() {
                            @Override
                            public void onSuccess() {
                                // The holder may have been rebound to another item before this
                                // async load finished. In that case the callback leaves the views
                                // alone so the newer bind wins.
                                if (holder.itemView.getTag() != item) return;
                                // On success the single image view is shown, and it also stays
                                // visible when the load fails.
                                holder.imageView.setVisibility(View.VISIBLE);
                                holder.imagesRecycler.setVisibility(View.GONE);

                            }

                            @Override
                            public void onFailed() {
                                if (holder.itemView.getTag() != item) return;
                                holder.imageView.setVisibility(View.VISIBLE);
                                holder.imagesRecycler.setVisibility(View.GONE);
                            }
                        });
                    } else {


                        // Several URLs: hide the single image and show the strip instead.
                        holder.imageView.setVisibility(View.GONE);
                        holder.imagesRecycler.setVisibility(View.VISIBLE);
                        holder.imagesRecycler.setHasFixedSize(true);
                        // A fresh manager is built per bind because a LayoutManager can be
                        // attached to only one RecyclerView at a time, and holders are many. The
                        // shared field is written here and read only on the next line.
                        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
                        holder.imagesRecycler.setLayoutManager(layoutManager);
                        // The strip adapter gets the URLs, the item id, an image-tap handler and
                        // an image-load callback whose bodies are empty.
                        HomeDetailsImagesAdapter adapter = new HomeDetailsImagesAdapter(context, item.getImgUrlList(), item.getId(), new HomeDetailsImagesAdapter.HomeDetailsOnListener() {

                            @Override
                            public void onImageClick( ) {
                                Intent intent = new Intent();
                                // Article type "2" opens the web detail page with dataArticleId
                                // and title. Any other value, including null, opens
                                // InformationDetailsActivity with id, fromHome, first picture and
                                // introduction. The item is read from contentList at tap time, not
                                // captured at bind time.
                                if ("2".equals(contentList.get(position).getArticleType())){
                                    intent.setClass(context, NewDetailForWebActivity.class);
                                    intent.putExtra("dataArticleId",contentList.get(position).getDataArticleId());
                                    intent.putExtra("adviceTitle",contentList.get(position).getTitle());
                                }else {
                                    intent.setClass(context, InformationDetailsActivity.class);
                                    intent.putExtra("adviceId", contentList.get(position).getId());
                                    intent.putExtra("fromHome", fromHome);
                                    if (contentList.get(position).getImgUrlList() != null && contentList.get(position).getImgUrlList().size() > 0)
                                        intent.putExtra("articlePicture", contentList.get(position).getImgUrlList().get(0));
                                    // String concatenation turns a null content into the text
                                    // "null" rather than a null extra.
                                    intent.putExtra("introduction", contentList.get(position).getContent() + "");
                                }
                                context.startActivity(intent);
                            }
                        }, new GlideUtils.OnLoadFaileCallBack() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onFailed() {
                            }
                        });
                        holder.imagesRecycler.setAdapter(adapter);

                    }
                }else {
                    holder.imagesRecycler.setVisibility(View.GONE);
                    holder.imageView.setVisibility(View.GONE);
                }
                // For audio items an img tag is appended whose src is the drawable's resource id
                // in decimal. The ImageGetter below turns that id back into the drawable, placing
                // the icon after the title.
                if (item.getIsAudio() == 1) {
                    String htmlText = item.getTitle() + String.format("    <img src='%1$s'>", R.drawable.icon_home_icon_hear_small);
                    Spanned spanned = Html.fromHtml(htmlText,
                            new Html.ImageGetter() {
                                @Override
                                public Drawable getDrawable(String source) {
                                    // The only source reaching this getter is the id formatted
                                    // above, so it parses as an int.
                                    int resId = Integer.valueOf(source);
                                    Drawable drawable = context.getResources().getDrawable(resId);
                                    // 这一步必须要做,否则不会显示.
                                    drawable.setBounds(0, 0,
                                            drawable.getIntrinsicWidth(),
                                            drawable.getIntrinsicHeight());
                                    return drawable;
                                }
                            }, null);
                    holder.titleText.setText(spanned);
                } else {
                    holder.titleText.setText(item.getTitle());
                }
                // Each count is capped for display: 999 shows "999", while 1000 or 4321 both show
                // "1000+".
                if (item.getCommentNum() >= 1000) holder.commentText.setText("1000+");
                else holder.commentText.setText( item.getCommentNum() + "");
                if (item.getLikeNum() >= 1000) holder.likeText.setText("1000+");
                else holder.likeText.setText( item.getLikeNum() + "");
                if (item.getReadNum() >= 1000) holder.readText.setText("1000+");
                else holder.readText.setText( item.getReadNum() + "");
                holder.loftNameText.setText(item.getShedName());

                // getIsAllTop is boxed, so null is checked first and treated as not pinned.
                if (item.getIsAllTop() != null && item.getIsAllTop() == 1) {
                    holder.topBadge.setVisibility(View.VISIBLE);
                    // The cast requires the name view's parent in the layout to be a
                    // RelativeLayout.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.loftNameText.getLayoutParams();
                    layoutParams.leftMargin = ScreenUtils.dp2px(context, 4);
                    // Pinned rows place the name between the badge on its left and the like/read
                    // block on its right, with a 4 dp gap.
                    layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.home_tablayout_content_top_watch_lin);
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.home_tablayout_top_tv);

                    holder.loftNameText.setLayoutParams(layoutParams);
                } else {
                    // Unpinned rows hide the badge and use a 15 dp left margin, keeping the name
                    // left of the like/read block.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.loftNameText.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
                    layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.home_tablayout_content_top_watch_lin);
                    layoutParams.leftMargin = ScreenUtils.dp2px(context, 15);
                    holder.loftNameText.setLayoutParams(layoutParams);
                    holder.topBadge.setVisibility(View.GONE);
                }
            }
        } else {

            // Without a tab name, every position is shown, including the last. The steps match the
            // named branch, except that the pinned layout is applied before the images.
            final H_HomePage_Info_Result.PageBean.PageableBean.ContentBean item = contentList.get(position);
            holder.itemView.setTag(item);

            // Same pinned handling as the named-tab branch: badge shown, name anchored between
            // badge and like/read block.
            if (item.getIsAllTop() != null && item.getIsAllTop() == 1) {
                holder.topBadge.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.loftNameText.getLayoutParams();
                layoutParams.leftMargin = ScreenUtils.dp2px(context, 4);
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.home_tablayout_content_top_watch_lin);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.home_tablayout_top_tv);

                holder.loftNameText.setLayoutParams(layoutParams);
            } else {
                holder.topBadge.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.loftNameText.getLayoutParams();
                layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.home_tablayout_content_top_watch_lin);
                layoutParams.leftMargin = ScreenUtils.dp2px(context, 15);
                holder.loftNameText.setLayoutParams(layoutParams);
            }

            // Same image rules as above: none hides both views, one loads the single image, more
            // builds a strip.
            if (item.getImgUrlList()!=null&&item.getImgUrlList().size()>0){

                if (item.getImgUrlList().size() == 1) {

                    holder.imagesRecycler.setVisibility(View.GONE);
                    RequestOptions options = RequestOptions.bitmapTransform(
                                    new RoundCornersTransformation(context, 5, RoundCornersTransformation.CornerType.LEFT)
                            )
                            .placeholder(R.drawable.bg_default_img);

                    GlideUtils.loadWithOptionsAndCallback(item.getImgUrlList().get(0), options, context, holder.imageView, new GlideUtils.OnLoadFaileCallBack() {
                        @Override
                        public void onSuccess() {
                            // Stale-callback guard: skip if the holder now shows a different item.
                            if (holder.itemView.getTag() != item) return;
                            holder.imageView.setVisibility(View.VISIBLE);
                            holder.imagesRecycler.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailed() {
                            if (holder.itemView.getTag() != item) return;
                            holder.imageView.setVisibility(View.VISIBLE);
                            holder.imagesRecycler.setVisibility(View.GONE);
                        }
                    });
                } else {


                    holder.imagesRecycler.setHasFixedSize(true);
                    holder.imageView.setVisibility(View.GONE);
                    holder.imagesRecycler.setVisibility(View.VISIBLE);
                    // New manager per bind, for the same reason as in the named-tab branch.
                    layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
                    holder.imagesRecycler.setLayoutManager(layoutManager);
                    HomeDetailsImagesAdapter adapter = new HomeDetailsImagesAdapter(context, item.getImgUrlList(), item.getId(), new HomeDetailsImagesAdapter.HomeDetailsOnListener() {
                        @Override
                        public void onImageClick( ) {
                            Intent intent = new Intent();
                            // Same routing by article type as the named-tab branch, reading the
                            // current item at tap time.
                            if ("2".equals(contentList.get(position).getArticleType())){
                                intent.setClass(context, NewDetailForWebActivity.class);
                                intent.putExtra("dataArticleId",contentList.get(position).getDataArticleId());
                                intent.putExtra("adviceTitle",contentList.get(position).getTitle());
                            }else {
                                intent.setClass(context, InformationDetailsActivity.class);
                                intent.putExtra("adviceId", contentList.get(position).getId());
                                intent.putExtra("fromHome", fromHome);
                                if (contentList.get(position).getImgUrlList() != null && contentList.get(position).getImgUrlList().size() > 0)
                                    intent.putExtra("articlePicture", contentList.get(position).getImgUrlList().get(0));
                                intent.putExtra("introduction", contentList.get(position).getContent() + "");
                            }
                            context.startActivity(intent);

                        }
                    }, new GlideUtils.OnLoadFaileCallBack() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                    holder.imagesRecycler.setAdapter(adapter);


                }

            }else {
                holder.imagesRecycler.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.GONE);
            }

            // Same listen-icon HTML as above, resolved back to a drawable by the ImageGetter.
            if (item.getIsAudio() == 1) {
                String htmlText = item.getTitle() + String.format("    <img src='%1$s'>", R.drawable.icon_home_icon_hear_small);
                Spanned spanned = Html.fromHtml(htmlText,
                        new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {
                                int resId = Integer.valueOf(source);
                                Drawable drawable = context.getResources().getDrawable(resId);
                                // 这一步必须要做,否则不会显示.
                                drawable.setBounds(0, 0,
                                        drawable.getIntrinsicWidth(),
                                        drawable.getIntrinsicHeight());
                                return drawable;
                            }
                        }, null);
                holder.titleText.setText(spanned);
            } else {
                holder.titleText.setText(item.getTitle());
            }
            // Counts of 1000 or more show "1000+".
            if (item.getCommentNum() >= 1000) holder.commentText.setText("1000+");
            else holder.commentText.setText( item.getCommentNum() + "");
            if (item.getLikeNum() >= 1000) holder.likeText.setText("1000+");
            else holder.likeText.setText( item.getLikeNum() + "");
            if (item.getReadNum() >= 1000) holder.readText.setText("1000+");
            else holder.readText.setText( item.getReadNum() + "");
            holder.loftNameText.setText(item.getShedName());

        }
    }


    /**
     * Holds the manager from the most recent multi-image bind. Each such bind overwrites it and
     * uses it right away, so no state carries between rows.
     */
    private StaggeredGridLayoutManager layoutManager;

    @Override
    public int getItemCount() {
        // With a tab name, the last counted row is rendered hidden, so 5 items give 4 visible
        // cards.
        return contentList.size();
    }


    /**
     * Looks up each child view once per holder so binds avoid repeated findViewById calls.
     */
    class TabItemViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView imageView;
        TextView titleText;
        TextView loftNameText;
        TextView likeText;
        TextView commentText;
        TextView readText;
        LinearLayout topWatchLayout;
        TextView topBadge;
        RecyclerView imagesRecycler;


        public TabItemViewHolder(@NonNull View view) {
            super(view);

            cardView = view.findViewById(R.id.home_tablayout_content_temp_cardView);
            imageView = view.findViewById(R.id.home_tablayout_content_img);
            titleText = view.findViewById(R.id.home_tablayout_content_tv);
            loftNameText = view.findViewById(R.id.home_tablayout_content_loft_name_tv);
            likeText = view.findViewById(R.id.home_tablayout_content_top_tv);
            commentText = view.findViewById(R.id.home_tablayout_content_comment_tv);
            readText = view.findViewById(R.id.home_tablayout_content_watch_tv);
            topWatchLayout = view.findViewById(R.id.home_tablayout_content_top_watch_lin);
            // This badge's id is also the RIGHT_OF anchor that pinned rows give the name view.
            topBadge = view.findViewById(R.id.home_tablayout_top_tv);
            // Horizontal strip used only when an item has two or more images.
            imagesRecycler = view.findViewById(R.id.home_tablayout_images_rv);
        }
    }

}
