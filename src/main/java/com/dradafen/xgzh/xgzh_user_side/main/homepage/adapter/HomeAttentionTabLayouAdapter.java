/*
 * Binds article cards in a list view, each row showing a title, a shed name, like, comment and
 * read counts, an optional top tag, and either one image or a horizontal strip of images. getView
 * inflates item_home_tablayout only for a new row, keeps its child views in a ViewHolder stored in
 * the row's tag, and rebinds every field for each position. The constructor used sets the mode.
 * With a tab name, the last list entry is kept as an invisible card placeholder. The fromHome
 * constructor binds every entry and passes that flag to one detail screen. Tapping an image in a
 * multi-image strip opens one of two detail activities, chosen by the article type.
 */
package com.dradafen.xgzh.xgzh_user_side.main.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.request.RequestOptions;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.HomePageInfoResult;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.ScreenUtils;

import java.util.List;

/**
 * The adapter keeps the caller's list reference rather than a copy, so count, items and bound rows
 * follow that list's contents at the time each method runs.
 */
public class HomeAttentionTabLayouAdapter extends BaseAdapter {

    private Context context;
    private List<HomePageInfoResult.PageBean.PageableBean.ContentBean> contentList;
    /**
     * Set only by the fromHome constructor; with the tab-name constructor it keeps its default
     * false, and that false is what the detail intent carries.
     */
    private boolean fromHome;
    /**
     * Null when built with the fromHome constructor; a non-null value selects the mode in which
     * the last entry is a hidden placeholder.
     */
    private String tabName;
    /**
     * Reassigned with a new manager on every multi-image bind; each strip gets its own instance,
     * so the field only refers to the most recently bound one.
     */
    private StaggeredGridLayoutManager layoutManager;


    /**
     * Tab mode: a non-null tabName makes the last entry a hidden placeholder, and fromHome stays
     * false for every detail launch.
     */
    public HomeAttentionTabLayouAdapter(Context context, List<HomePageInfoResult.PageBean.PageableBean.ContentBean> contentList, String tabName) {
        this.context = context;
        this.contentList = contentList;
        this.tabName = tabName;
    }

    @Override
    public int getCount() {
        // In tab mode the count includes the trailing placeholder entry, which takes a card's
        // space but shows nothing.
        return contentList.size();
    }

    @Override
    public Object getItem(int position) {
        return contentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes if entries are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a row is inflated and its views are looked up only when ListView
        // passes no convertView. Otherwise the holder cached in the tag is reused. Because a
        // reused row still carries another item's state, every visibility, text and layout rule
        // below is set for both outcomes.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_tablayout, null, false);
            holder.cardView = (CardView) convertView.findViewById(R.id.home_tablayout_content_temp_cardView);
            holder.imageView = (ImageView) convertView.findViewById(R.id.home_tablayout_content_img);
            holder.titleView = (TextView) convertView.findViewById(R.id.home_tablayout_content_tv);
            holder.loftNameView = (TextView) convertView.findViewById(R.id.home_tablayout_content_loft_name_tv);
            holder.likeNumView = (TextView) convertView.findViewById(R.id.home_tablayout_content_top_tv);
            holder.commentNumView = (TextView) convertView.findViewById(R.id.home_tablayout_content_comment_tv);
            holder.readNumView = (TextView) convertView.findViewById(R.id.home_tablayout_content_watch_tv);
            holder.topWatchLayout = (LinearLayout) convertView.findViewById(R.id.home_tablayout_content_top_watch_lin);
            holder.topTagView = (TextView) convertView.findViewById(R.id.home_tablayout_top_tv);
            holder.imagesRecycler = (RecyclerView) convertView.findViewById(R.id.home_tablayout_images_rv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (tabName != null) {

            // Reset first because a recycled row may last have been the placeholder and been left
            // INVISIBLE.
            holder.cardView.setVisibility(View.VISIBLE);


            // INVISIBLE rather than GONE keeps the card's height in the list. For example, with 5
            // entries, position 4 is the placeholder and positions 0 to 3 are bound. The
            // placeholder's other views keep whatever a recycled row held, but they sit inside the
            // hidden card.
            if (contentList.size() - 1 == position) {
                //最后一项只保留卡片占位，不显示内容
                holder.cardView.setVisibility(View.INVISIBLE);
            } else {
                final HomePageInfoResult.PageBean.PageableBean.ContentBean contentBean = contentList.get(position);
                // A null or empty URL list hides both image views, exactly one URL uses the single
                // ImageView, and two or more use the horizontal strip.
                if (contentBean.getImgUrlList() != null && contentBean.getImgUrlList().size() > 0) {

                    if (contentBean.getImgUrlList().size() == 1) {
                        // The single image is transformed with its left corners rounded, passing 5
                        // as the radius argument, and bg_default_img is given through the b call.
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundCornersTransformation(context,
                                        5, RoundCornersTransformation.CornerType.LEFT))
                                .b(R.drawable.bg_default_img);

                        // The visible image view is decided only when the load reports back:
                        // success shows the single image and hides the strip, failure hides both.
                        GlideUtils.loadWithOptions(contentBean.getImgUrlList().get(0), options, context, holder.imageView, new GlideUtils.OnLoadFaileCallBack() {
                            @Override
                            public void onSuccess() {
                                holder.imageView.setVisibility(View.VISIBLE);
                                holder.imagesRecycler.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFailure() {
                                holder.imageView.setVisibility(View.GONE);
                                holder.imagesRecycler.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        // A StaggeredGridLayoutManager with span count 1 and HORIZONTAL
                        // orientation lays all images out in one sideways-scrolling line.
                        holder.imagesRecycler.setHasFixedSize(true);
                        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
                        holder.imagesRecycler.setLayoutManager(layoutManager);

                        // A new HomeDetailsImagesAdapter is set on every bind, replacing the
                        // adapter a recycled row held. Its load callback shows the strip and hides
                        // the single image on success, and hides both on failure.
                        holder.imagesRecycler.setAdapter(new HomeDetailsImagesAdapter(context,
                                contentBean.getImgUrlList(),
                                contentBean.getId(),
                                new HomeDetailsImagesAdapter.HomeDetailsOnListener() {
                                    @Override
                                    public void onImageClick() {
                                        // The listener looks up contentList with the captured
                                        // position when the click happens, so it uses whatever
                                        // entry is at that index then, not necessarily the one
                                        // that was bound.
                                        Intent intent = new Intent();
                                        // Article type "2" opens the web detail screen, keyed by
                                        // dataArticleId and title. Any other type, including null,
                                        // opens InformationDetailsActivity keyed by the id.
                                        if ("2".equals(contentList.get(position).getArticleType())) {
                                            intent.setClass(context, NewDetailForWebActivity.class);
                                            intent.putExtra("dataArticleId", contentList.get(position).getDataArticleId());
                                            intent.putExtra("adviceTitle", contentList.get(position).getTitle());
                                        } else {
                                            intent.setClass(context, InformationDetailsActivity.class);
                                            intent.putExtra("adviceId", contentList.get(position).getId());
                                            // Always false when the tab-name constructor built
                                            // this adapter.
                                            intent.putExtra("fromHome", fromHome);
                                            // Only the first image URL is sent as the article
                                            // picture; with no images the extra is left out.
                                            if (contentList.get(position).getImgUrlList() != null && contentList.get(position).getImgUrlList().size() > 0) {
                                                intent.putExtra("articlePicture", contentList.get(position).getImgUrlList().get(0));
                                            }
                                            // Concatenating with an empty string turns a null
                                            // content into the text "null" instead of passing
                                            // null.
                                            intent.putExtra("introduction", contentList.get(position).getContent() + "");
                                        }
                                        context.startActivity(intent);
                                    }
                                },
                                new GlideUtils.OnLoadFaileCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        holder.imageView.setVisibility(View.GONE);
                                        holder.imagesRecycler.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onFailure() {
                                        holder.imageView.setVisibility(View.GONE);
                                        holder.imagesRecycler.setVisibility(View.GONE);
                                    }
                                }
                        ));
                    }
                } else {
                    // Clearing both views matters for recycled rows that last showed an image.
                    holder.imagesRecycler.setVisibility(View.GONE);
                    holder.imageView.setVisibility(View.GONE);
                }
                if (contentBean.getIsAudio() == 1) {
                    // The drawable resource id is written into the img src as a decimal string;
                    // the ImageGetter below parses it back with Integer.valueOf. Any other src
                    // value in the title text would throw NumberFormatException there. The title
                    // is passed as a format argument, so a '%' in a title is not read as a
                    // format specifier.
                    String source = String.format("%1$s    <img src='%2$s'>", contentBean.getTitle(), R.drawable.icon_home_icon_hear_small);
                    // Html.fromHtml calls the ImageGetter for the img tag, and the returned
                    // drawable is placed inline in the title after the four spaces.
                    holder.titleView.setText(Html.fromHtml(source, new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String source) {
                            Drawable drawable;
                            int id = Integer.valueOf(source);
                            drawable = context.getResources().getDrawable(id);
                            // Bounds are set to the intrinsic size because the inline image is
                            // drawn within the drawable's bounds, which are empty until set.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            return drawable;
                        }
                    }, null));

                } else {
                    holder.titleView.setText(contentBean.getTitle());

                }

                // Counts from 1000 up collapse to the fixed text "1000+". For example, 999 shows
                // "999", while 1000 and 25000 both show "1000+". Likes and reads below use the
                // same cap.
                if (contentBean.getCommentNum() >= 1000) {
                    holder.commentNumView.setText("1000+");
                } else {
                    holder.commentNumView.setText(contentBean.getCommentNum() + "");
                }

                if (contentBean.getLikeNum() >= 1000) {
                    holder.likeNumView.setText("1000+");
                } else {
                    holder.likeNumView.setText(contentBean.getLikeNum() + "");
                }

                if (contentBean.getReadNum() >= 1000) {
                    holder.readNumView.setText("1000+");
                } else {
                    holder.readNumView.setText(contentBean.getReadNum() + "");
                }

                // Set on every bind, so a recycled row does not keep the previous item's shed
                // name.
                holder.loftNameView.setText(contentBean.getShedName()
                );

                // The null check comes first because getIsAllTop returns a boxed value, and
                // comparing a null with 1 would throw while unboxing.
                if (contentBean.getIsAllTop() != null && contentBean.getIsAllTop() == 1) {
                    holder.topTagView.setVisibility(View.VISIBLE);
                    // With the top tag shown, the shed name sits between the tag on its left and
                    // the counts layout on its right, with a left margin from dp2px of 4.
                    RelativeLayout.LayoutParams loftNameViewParams = (RelativeLayout.LayoutParams) holder.loftNameView.getLayoutParams();
                    loftNameViewParams.leftMargin = ScreenUtils.dp2px(context, 4);
                    loftNameViewParams.addRule(RelativeLayout.LEFT_OF, R.id.home_tablayout_content_top_watch_lin);
                    loftNameViewParams.addRule(RelativeLayout.RIGHT_OF, R.id.home_tablayout_top_tv);
                    holder.loftNameView.setLayoutParams(loftNameViewParams);
                } else {
                    RelativeLayout.LayoutParams loftNameViewParams = (RelativeLayout.LayoutParams) holder.loftNameView.getLayoutParams();
                    // RelativeLayout keeps one value per verb, so this LEFT_OF 0 is replaced at
                    // once by the next call and the remaining rule is LEFT_OF the counts layout.
                    // The margin widens from 4 to 15 because the tag is hidden.
                    loftNameViewParams.addRule(RelativeLayout.LEFT_OF, 0);
                    loftNameViewParams.addRule(RelativeLayout.LEFT_OF, R.id.home_tablayout_content_top_watch_lin);
                    loftNameViewParams.leftMargin = ScreenUtils.dp2px(context, 15);
                    holder.loftNameView.setLayoutParams(loftNameViewParams);
                    holder.topTagView.setVisibility(View.GONE);
                }

            }

        } else {
            // fromHome mode has no placeholder, so every position including the last is bound. The
            // top-tag layout is applied before the images here, but neither step depends on the
            // other, and the binding otherwise matches the tab branch.
            final HomePageInfoResult.PageBean.PageableBean.ContentBean contentBean = contentList.get(position);
            // Same boxed-value null check as the tab branch.
            if (contentBean.getIsAllTop() != null && contentBean.getIsAllTop() == 1) {
                holder.topTagView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams loftNameViewParams = (RelativeLayout.LayoutParams) holder.loftNameView.getLayoutParams();
                loftNameViewParams.leftMargin = ScreenUtils.dp2px(context, 4);
                loftNameViewParams.addRule(RelativeLayout.LEFT_OF, R.id.home_tablayout_content_top_watch_lin);
                loftNameViewParams.addRule(RelativeLayout.RIGHT_OF, R.id.home_tablayout_top_tv);
                holder.loftNameView.setLayoutParams(loftNameViewParams);
            } else {
                holder.topTagView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams loftNameViewParams = (RelativeLayout.LayoutParams) holder.loftNameView.getLayoutParams();
                loftNameViewParams.addRule(RelativeLayout.LEFT_OF, 0);
                loftNameViewParams.addRule(RelativeLayout.LEFT_OF, R.id.home_tablayout_content_top_watch_lin);
                loftNameViewParams.leftMargin = ScreenUtils.dp2px(context, 15);
                holder.loftNameView.setLayoutParams(loftNameViewParams);
            }

            // Same image selection as the tab branch: no URLs hides both views, one URL loads the
            // single image, and more builds the strip.
            if (contentBean.getImgUrlList() != null && contentBean.getImgUrlList().size() > 0) {

                if (contentBean.getImgUrlList().size() == 1) {
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundCornersTransformation(context,
                                    5, RoundCornersTransformation.CornerType.LEFT))
                            .b(R.drawable.bg_default_img);

                    GlideUtils.loadWithOptions(contentBean.getImgUrlList().get(0), options, context, holder.imageView, new GlideUtils.OnLoadFaileCallBack() {
                        @Override
                        public void onSuccess() {
                            holder.imageView.setVisibility(View.VISIBLE);
                            holder.imagesRecycler.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure() {
                            holder.imageView.setVisibility(View.GONE);
                            holder.imagesRecycler.setVisibility(View.GONE);
                        }
                    });
                } else {
                    holder.imagesRecycler.setHasFixedSize(true);
                    // A new manager per bind, as in the tab branch, so each strip keeps its own.
                    layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
                    holder.imagesRecycler.setLayoutManager(layoutManager);

                    // Same click routing as the tab branch; here fromHome carries the value given
                    // to the second constructor.
                    holder.imagesRecycler.setAdapter(new HomeDetailsImagesAdapter(context,
                            contentBean.getImgUrlList(),
                            contentBean.getId(),
                            new HomeDetailsImagesAdapter.HomeDetailsOnListener() {
                                @Override
                                public void onImageClick() {
                                    Intent intent = new Intent();
                                    if ("2".equals(contentList.get(position).getArticleType())) {
                                        intent.setClass(context, NewDetailForWebActivity.class);
                                        intent.putExtra("dataArticleId", contentList.get(position).getDataArticleId());
                                        intent.putExtra("adviceTitle", contentList.get(position).getTitle());
                                    } else {
                                        intent.setClass(context, InformationDetailsActivity.class);
                                        intent.putExtra("adviceId", contentList.get(position).getId());
                                        intent.putExtra("fromHome", fromHome);
                                        if (contentList.get(position).getImgUrlList() != null && contentList.get(position).getImgUrlList().size() > 0) {
                                            intent.putExtra("articlePicture", contentList.get(position).getImgUrlList().get(0));
                                        }
                                        intent.putExtra("introduction", contentList.get(position).getContent() + "");
                                    }
                                    context.startActivity(intent);
                                }
                            },
                            new GlideUtils.OnLoadFaileCallBack() {
                                @Override
                                public void onSuccess() {
                                    holder.imageView.setVisibility(View.GONE);
                                    holder.imagesRecycler.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onFailure() {
                                    holder.imageView.setVisibility(View.GONE);
                                    holder.imagesRecycler.setVisibility(View.GONE);
                                }
                            }
                    ));

                }
            } else {
                holder.imagesRecycler.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.GONE);
            }

            // Same audio-icon title as the tab branch; the getter reads the resource id back from
            // the src text.
            if (contentBean.getIsAudio() == 1) {
                String source = String.format("%1$s    <img src='%2$s'>", contentBean.getTitle(), R.drawable.icon_home_icon_hear_small);
                holder.titleView.setText(Html.fromHtml(source, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable;
                        int id = Integer.valueOf(source);
                        drawable = context.getResources().getDrawable(id);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        return drawable;
                    }
                }, null));
            } else {
                holder.titleView.setText(contentBean.getTitle());
            }

            // Same "1000+" cap as the tab branch, applied to comments, likes and reads.
            if (contentBean.getCommentNum() >= 1000) {
                holder.commentNumView.setText("1000+");
            } else {
                holder.commentNumView.setText(contentBean.getCommentNum() + "");
            }

            if (contentBean.getLikeNum() >= 1000) {
                holder.likeNumView.setText("1000+");
            } else {
                holder.likeNumView.setText(contentBean.getLikeNum() + "");
            }

            if (contentBean.getReadNum() >= 1000) {
                holder.readNumView.setText("1000+");
            } else {
                holder.readNumView.setText(contentBean.getReadNum() + "");
            }

            // Set for every position in this mode, so recycled rows are overwritten.
            holder.loftNameView.setText(
                    contentBean.getShedName()
            );
        }

        // The row is returned with its holder still in the tag, ready for the next recycle.
        return convertView;
    }

    /**
     * Leaves tabName null, which selects the branch that binds every entry. fromHome is forwarded
     * to InformationDetailsActivity on image clicks.
     */
    public HomeAttentionTabLayouAdapter(Context context, List<HomePageInfoResult.PageBean.PageableBean.ContentBean> contentList, boolean fromHome) {
        this.context = context;
        this.contentList = contentList;
        this.fromHome = fromHome;
    }

    /**
     * Filled once per inflated row and reused through the row's tag, so findViewById runs only
     * when a row is inflated.
     */
    class ViewHolder {

        CardView cardView;

        ImageView imageView;
        TextView titleView;
        TextView loftNameView;
        TextView likeNumView;
        TextView commentNumView;

        LinearLayout topWatchLayout;
        TextView readNumView;
        TextView topTagView;
        RecyclerView imagesRecycler;
    }
}
