/*
 * Binds home-feed articles into cards. Each row shows the title, with a small audio icon for audio
 * items, plus the shed name, capped like, comment and read counts, and a pinned tag. It also shows
 * either one rounded cover image or a horizontal strip of images driven by
 * HomeDetailsImagesAdapter. When a label is given, the last position renders as a hidden card and
 * binds nothing else; without a label every position is bound. Row taps are forwarded to the
 * supplied listener with the bound position, while taps inside an image strip open an article
 * detail screen chosen by article type. Each bound bean is stored as the row view's tag so that
 * asynchronous image callbacks can check whether the row still shows that bean.
 */
package com.dradafen.xgzh.xgzh_user_side.main.homepage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.request.RequestOptions;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.HomePageInfoResult;
import com.dradafen.xgzh.xgzh_user_side.search.loft.video.adapter.VideoRecyclerViewAdapter;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.ScreenUtils;

import java.util.List;

public class HomeAttentionTabLayouRecycleAdapter extends RecyclerView.Adapter<HomeAttentionTabLayouRecycleAdapter.ViewHolder> {
    /**
     * Used to inflate rows, resolve drawables, convert dp to pixels and start the detail
     * activities.
     */
    private Context context;
    /**
     * Optional; row clicks are forwarded only when it is non-null.
     */
    private VideoRecyclerViewAdapter.Video_RecyclerView_OnListener itemListener;
    /**
     * Read by position on every bind and again at click time; its size is the item count, so it
     * must be non-null.
     */
    private List<HomePageInfoResult.PageBean.PageableBean.ContentBean> contents;
    /**
     * A non-null value selects the label mode, in which the last position is rendered as a hidden
     * card instead of an article.
     */
    private String label;
    /**
     * Passed on to the old-style detail screen; it stays at its default false when a constructor
     * without it is used.
     */
    private boolean fromHome;
    /**
     * One field shared by all rows and replaced on every multi-image bind, so it only holds the
     * manager created last.
     */
    private StaggeredGridLayoutManager layoutManager;

    public HomeAttentionTabLayouRecycleAdapter(Context context, List<HomePageInfoResult.PageBean.PageableBean.ContentBean> contents,
                                               String label, boolean fromHome, VideoRecyclerViewAdapter.Video_RecyclerView_OnListener itemListener) {

        this.context = context;
        this.contents = contents;
        this.label = label;
        this.fromHome = fromHome;
        this.itemListener = itemListener;
    }

    /**
     * Leaves fromHome at its default false while keeping label mode available.
     */
    public HomeAttentionTabLayouRecycleAdapter(Context context, List<HomePageInfoResult.PageBean.PageableBean.ContentBean> contents,
                                               String label, VideoRecyclerViewAdapter.Video_RecyclerView_OnListener itemListener) {

        this.context = context;
        this.contents = contents;
        this.label = label;
        this.itemListener = itemListener;
    }


    /**
     * 首页列表布局数据
     *
     * @param contents  数据
     * @param fromHome  是否来自首页
     */
    public HomeAttentionTabLayouRecycleAdapter(Context context, List<HomePageInfoResult.PageBean.PageableBean.ContentBean> contents, boolean fromHome,
                                               VideoRecyclerViewAdapter.Video_RecyclerView_OnListener itemListener) {

        // Leaves label null, so every position, including the last, is bound as a full article.
        this.context = context;
        this.contents = contents;
        this.fromHome = fromHome;
        this.itemListener = itemListener;

    }

    @Override
    public int getItemCount() {

        // An empty list yields no rows and onBindViewHolder is never called.
        return contents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // A new listener is set on every bind, so the position it reports is the one this holder
        // was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {

                    itemListener.onItemClick(position);
                }
            }
        });


        //小喇叭图标
        final int iconSize = R.drawable.icon_home_icon_hear_small;
        // In label mode the card is made visible again first, because a recycled holder may have
        // been hidden while showing the last position.
        if (null != label) {

            holder.cardView.setVisibility(View.VISIBLE);
            // With 5 items, position 4 hides the card and returns without binding any text or
            // images.
            if (contents.size() - 1 == position) {
                holder.cardView.setVisibility(View.GONE);

            } else {
                final HomePageInfoResult.PageBean.PageableBean.ContentBean bean = contents.get(position);
                // The tag ties this holder to the bean; the Glide callbacks below compare against
                // it and drop results that arrive after the holder was rebound to a different
                // bean.
                holder.itemView.setTag(bean);

                //图片布局
                if (null != bean.getImgUrlList() && bean.getImgUrlList().size() > 0) {

                    // A single image goes into coverImage. The images list is hidden at once; the
                    // cover's visibility is set only once Glide reports back for this same bean.
                    if (bean.getImgUrlList().size() == 1) {

                                holder.imagesView.setVisibility(View.GONE);

                                // The cover is rounded by 5 on its left corners and shows the
                                // default image while loading.
                                RequestOptions options = RequestOptions.bitmapTransform(new RoundCornersTransformation(context, 5, RoundCornersTransformation.CornerType.LEFT))
                                        .placeholder(R.drawable.bg_default_img);
                                GlideUtils.loadWithOptionsAndCallback(bean.getImgUrlList().get(0), options, context, holder.coverImage, new GlideUtils.OnLoadFaileCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        if (holder.itemView.getTag() != bean) return;
                                        holder.coverImage.setVisibility(View.VISIBLE);
                                        holder.imagesView.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onFailed() {
                                        if (holder.itemView.getTag() != bean) return;
                                        holder.coverImage.setVisibility(View.GONE);
                                        holder.imagesView.setVisibility(View.GONE);
                                    }
                                });
                    } else {

                        holder.coverImage.setVisibility(View.GONE);
                        holder.imagesView.setVisibility(View.VISIBLE);
                        //固定尺寸
                        holder.imagesView.setHasFixedSize(true);
                        // One span in horizontal orientation gives a single row of images that
                        // scrolls sideways.
                        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
                        holder.imagesView.setLayoutManager(layoutManager);
                        // A new image adapter is built on every bind, and its load callback does
                        // nothing, so image load results never change this row's visibility.
                        holder.imagesView.setAdapter(new HomeDetailsImagesAdapter(context, bean.getImgUrlList(), bean.getId(), new HomeDetailsImagesAdapter.HomeDetailsOnListener() {
                            @Override
                            public void onImageClick() {

                                Intent intent = new Intent();
                                // Article type "2" opens the web detail by data article id and
                                // title; any other value, including null, opens the old detail
                                // screen by article id.
                                if("2".equals(contents.get(position).getArticleType())){
                                    intent.setClass(context, NewDetailForWebActivity.class);
                                    intent.putExtra("dataArticleId",contents.get(position).getDataArticleId());
                                    intent.putExtra("adviceTitle",contents.get(position).getTitle());
                                }else{
                                    intent.setClass(context, InformationDetailsActivity.class);
                                    intent.putExtra("adviceId", contents.get(position).getId());
                                    intent.putExtra("fromHome", fromHome);
                                    // The first image is sent as the article picture only when the
                                    // list is non-empty.
                                    if (contents.get(position).getImgUrlList() != null && contents.get(position).getImgUrlList().size() > 0) {
                                        intent.putExtra("articlePicture", contents.get(position).getImgUrlList().get(0));
                                    }
                                    // String concatenation always yields a string extra, even when
                                    // the content is null.
                                    intent.putExtra("introduction", "" + contents.get(position).getContent());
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
                        }));
                    }

                } else {
                    // With no images, both image areas are hidden so nothing from a recycled row
                    // remains.
                    holder.imagesView.setVisibility(View.GONE);
                    holder.coverImage.setVisibility(View.GONE);

                }

                //是否为音频
                if (bean.getIsAudio() == 1) {

                    // The icon's resource id is written as decimal text into the img src, and the
                    // ImageGetter below parses that text back into the same id.
                    String source = bean.getTitle() + String.format("    <img src='%1$s'>", iconSize);
                    holder.titleView.setText(Html.fromHtml(source, new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String type) {
                            int id = Integer.valueOf(type);
                            Drawable drawable = context.getResources().getDrawable(id);
                            // Html image spans draw within the drawable's bounds, so they are set
                            // to its intrinsic size; otherwise the icon would have no area.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            return drawable;
                        }
                    }, null));

                } else {

                    holder.titleView.setText(bean.getTitle());
                }

                // Counts of 1000 or more collapse to "1000+": 999 shows "999" and 1000 shows
                // "1000+". Likes and reads follow the same rule.
                if (bean.getCommentNum() >= 1000) {

                    holder.commentView.setText("1000+");

                } else {

                    holder.commentView.setText("" + bean.getCommentNum());
                }

                if (bean.getLikeNum() >= 1000) {
                    holder.likeView.setText("1000+");

                } else {

                    holder.likeView.setText("" + bean.getLikeNum());
                }


                if (bean.getReadNum() >= 1000) {

                    holder.readView.setText("1000+");

                } else {

                    holder.readView.setText("" + bean.getReadNum());
                }


                //设置楼舍名称
                holder.loftNameView.setText(bean.getShedName());

                //是否设置置顶
                if (bean.getIsAllTop() != null && bean.getIsAllTop() == 1) {

                    holder.topTagView.setVisibility(View.VISIBLE);

                    // Assumes the loft name sits in a RelativeLayout. When pinned, it is placed
                    // between the top tag and the watch layout with a 4dp margin.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.loftNameView.getLayoutParams();

                    layoutParams.leftMargin = ScreenUtils.dp2px(context, 4.0f);
                    layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.home_tablayout_content_top_watch_lin);
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.home_tablayout_top_tv);
                    holder.loftNameView.setLayoutParams(layoutParams);

                } else {

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.loftNameView.getLayoutParams();
                    // Passing 0 removes the LEFT_OF rule, and the next line adds it back; the net
                    // result is the name placed left of the watch layout with a 15dp margin.
                    layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
                    layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.home_tablayout_content_top_watch_lin);
                    layoutParams.leftMargin = ScreenUtils.dp2px(context, 15.0f);
                    holder.loftNameView.setLayoutParams(layoutParams);


                    holder.topTagView.setVisibility(View.GONE);
                }
            }


        } else {

            // Without a label every position is bound, including the last. The steps match label
            // mode, except that the pinned layout is applied before the images.
            final HomePageInfoResult.PageBean.PageableBean.ContentBean bean = contents.get(position);
            holder.itemView.setTag(bean);
            //是否设置置顶
            if (bean.getIsAllTop() != null && bean.getIsAllTop() == 1) {

                holder.topTagView.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.loftNameView.getLayoutParams();
                layoutParams.leftMargin = ScreenUtils.dp2px(context, 4.0f);
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.home_tablayout_content_top_watch_lin);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.home_tablayout_top_tv);
                holder.loftNameView.setLayoutParams(layoutParams);

            } else {


                holder.topTagView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.loftNameView.getLayoutParams();
                layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.home_tablayout_content_top_watch_lin);
                layoutParams.leftMargin = ScreenUtils.dp2px(context, 15.0f);
                holder.loftNameView.setLayoutParams(layoutParams);

            }

            //图片布局
            if (null != bean.getImgUrlList() && bean.getImgUrlList().size() > 0) {

                // A single image goes to the rounded cover, and its visibility is settled only by
                // the Glide callback for the bean still tagged on this row.
                if (bean.getImgUrlList().size() == 1) {

                            holder.imagesView.setVisibility(View.GONE);

                            RequestOptions options = RequestOptions.bitmapTransform(new RoundCornersTransformation(context, 5, RoundCornersTransformation.CornerType.LEFT))
                                    .placeholder(R.drawable.bg_default_img);
                            GlideUtils.loadWithOptionsAndCallback(bean.getImgUrlList().get(0), options, context, holder.coverImage, new GlideUtils.OnLoadFaileCallBack() {
                                @Override
                                public void onSuccess() {
                                    if (holder.itemView.getTag() != bean) return;
                                    holder.coverImage.setVisibility(View.VISIBLE);
                                    holder.imagesView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onFailed() {
                                    if (holder.itemView.getTag() != bean) return;
                                    holder.coverImage.setVisibility(View.GONE);
                                    holder.imagesView.setVisibility(View.GONE);
                                }
                            });
                } else {

                    //固定尺寸
                    holder.imagesView.setHasFixedSize(true);

                    holder.coverImage.setVisibility(View.GONE);
                    holder.imagesView.setVisibility(View.VISIBLE);

                    // The shared field is overwritten here too, and each strip gets its own
                    // single-row horizontal manager.
                    layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
                    holder.imagesView.setLayoutManager(layoutManager);
                    holder.imagesView.setAdapter(new HomeDetailsImagesAdapter(context, bean.getImgUrlList(), bean.getId(), new HomeDetailsImagesAdapter.HomeDetailsOnListener() {
                        @Override
                        public void onImageClick() {

                            Intent intent = new Intent();
                            // Reads the article again from contents at click time, using the
                            // position captured when this row was bound.
                            if("2".equals(contents.get(position).getArticleType())){
                                intent.setClass(context, NewDetailForWebActivity.class);
                                intent.putExtra("dataArticleId",contents.get(position).getDataArticleId());
                                intent.putExtra("adviceTitle",contents.get(position).getTitle());
                            }else{
                                intent.setClass(context, InformationDetailsActivity.class);
                                intent.putExtra("adviceId", contents.get(position).getId());
                                intent.putExtra("fromHome", fromHome);
                                if (contents.get(position).getImgUrlList() != null && contents.get(position).getImgUrlList().size() > 0) {
                                    intent.putExtra("articlePicture", contents.get(position).getImgUrlList().get(0));
                                }
                                intent.putExtra("introduction", "" + contents.get(position).getContent());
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
                    }));
                }

            } else {
                holder.imagesView.setVisibility(View.GONE);
                holder.coverImage.setVisibility(View.GONE);

            }

            //是否为音频
            if (bean.getIsAudio() == 1) {

                // As in label mode, the icon id travels through the img src as text and is parsed
                // back in the ImageGetter.
                String source = bean.getTitle() + String.format("    <img src='%1$s'>", iconSize);
                holder.titleView.setText(Html.fromHtml(source, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String type) {
                        int id = Integer.valueOf(type);
                        Drawable drawable = context.getResources().getDrawable(id);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        return drawable;
                    }
                }, null));

            } else {

                holder.titleView.setText(bean.getTitle());
            }

            // The same 1000+ cap applies here; for example, 1234 comments show "1000+".
            if (bean.getCommentNum() >= 1000) {

                holder.commentView.setText("1000+");

            } else {

                holder.commentView.setText("" + bean.getCommentNum());
            }

            if (bean.getLikeNum() >= 1000) {

                holder.likeView.setText("1000+");
            } else {
                holder.likeView.setText("" + bean.getLikeNum());
            }


            if (bean.getReadNum() >= 1000) {

                holder.readView.setText("1000+");
            } else {

                holder.readView.setText("" + bean.getReadNum());
            }


            //设置楼舍名称
            holder.loftNameView.setText(bean.getShedName());

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without a parent; RecyclerView attaches the view when the row is laid out.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_tablayout, null);

        return new ViewHolder(view);
    }


    /**
     * Looks each child view up once per inflated row so that binds reuse the references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        ImageView coverImage;
        TextView titleView;
        TextView loftNameView;
        TextView likeView;
        TextView commentView;
        TextView readView;
        LinearLayout topWatchLayout;
        TextView topTagView;
        RecyclerView imagesView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // cardView is the view hidden for the last position in label mode; imagesView hosts
            // the multi-image strip.
            cardView = itemView.findViewById(R.id.home_tablayout_content_temp_cardView);
            coverImage = itemView.findViewById(R.id.home_tablayout_content_img);
            titleView = itemView.findViewById(R.id.home_tablayout_content_tv);
            loftNameView = itemView.findViewById(R.id.home_tablayout_content_loft_name_tv);
            likeView = itemView.findViewById(R.id.home_tablayout_content_top_tv);
            commentView = itemView.findViewById(R.id.home_tablayout_content_comment_tv);
            readView = itemView.findViewById(R.id.home_tablayout_content_watch_tv);
            topWatchLayout = itemView.findViewById(R.id.home_tablayout_content_top_watch_lin);
            topTagView = itemView.findViewById(R.id.home_tablayout_top_tv);
            imagesView = itemView.findViewById(R.id.home_tablayout_images_rv);


        }
    }
}
