/*
 * Static helpers that start Glide loads into ImageViews with different placeholder, error, crop,
 * rounding and caching choices. Each helper builds RequestOptions and calls
 * Glide.with(context).load(...).apply(...).into(...). The callback variants report the outcome
 * through OnLoadFaileCallBack. saveImage loads a URL as a bitmap and passes it to
 * saveBitmapToFile, which writes it under the external DCIM folder. formatFor picks PNG or JPEG
 * from the URL's extension. Radius units differ between helpers (dp, px, or whatever
 * RoundCornersTransformation expects), so each one notes its own.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation.CornerType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Glide 加载图片
 */
public class GlideUtils {

    /**
     * 设置RequestOptions
     */
    public static RequestOptions roundOptions(@DrawableRes int errorAndPlaceholder, int radius, Context context) {
        // The radius is in dp and GlideRoundTransform converts it to px. The same drawable serves
        // only as the placeholder; no error drawable is set.
        return new RequestOptions().centerCrop()
                .transform(new GlideRoundTransform(context, radius))
                .placeholder(errorAndPlaceholder);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundCorners(Context context, String url, int radius, int holder, CornerType cornerType, ImageView imageView) {
        // The decoded size is pinned to 75×150 dp whatever the view's size. RESOURCE disk caching
        // stores the transformed result rather than the original download.
        RoundCornersTransformation transformation = new RoundCornersTransformation(context, radius, cornerType);
        RequestOptions options = RequestOptions
                .bitmapTransform(transformation)
                .placeholder(holder)
                .error(holder)
                .dontAnimate()
                .override(SizeUtils.dp2px(75f), SizeUtils.dp2px(150f))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(url)
                .apply(options)
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * 加载缓存图片
     */
    public static void loadCached(String url, int holder, Context context, ImageView imageView ) {
        // The error drawable is the same as the placeholder. These options are applied last, so
        // they win over the builder calls made before apply.
        RequestOptions requestOptions = RequestOptions.placeholderOf(holder)
                .dontAnimate()
                .error(holder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false);
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .dontAnimate()
                .apply(requestOptions)
                .into(imageView);


    }

    /**
     * 设置图片尺寸
     */
    public static RequestOptions sizeOptions(Context context, int width, int height) {
        // Only the target size is set; context is not read.
        return new RequestOptions()
                .override(width, height);
    }

    /**
     * 加载圆角图片，以默认头像占位
     */
    public static void loadRoundedCorners(String url, int image_corner, Context context, ImageView imageView) {
        // RoundedCorners takes its radius in pixels. A failed load shows the default user photo,
        // and no placeholder appears while loading.
        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(image_corner))
                .error(R.drawable.m_icon_userphoto_default)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false);

        // applyDefaultRequestOptions sets defaults on the RequestManager for this context, not
        // just this request. Later loads through the same manager inherit them unless they
        // override them.
        Glide.with(context)
                .applyDefaultRequestOptions(requestOptions)
                .load(url)
                .into(imageView);

    }

    public static void loadRoundCornersWithCallback(String url, int image_corner, int holder, Context context, ImageView imageView, final OnLoadFaileCallBack callback) {
        // image_corner is in dp and is converted to px first, e.g. 8 dp at density 3 gives 24 px.
        // All four corners are rounded.
        RoundCornersTransformation transformation = new RoundCornersTransformation(context, SizeUtils.dp2px(image_corner), CornerType.ALL);
        RequestOptions options = RequestOptions
                .bitmapTransform(transformation)
                .placeholder(holder)
                .dontAnimate()
                .error(holder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false);

        Glide.with(context)
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                        // Returning false lets Glide still draw the error drawable into the view
                        // after the callback runs.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        // Returning false lets Glide set the loaded drawable on the view as usual.
                        return false;
                    }
                })
                .into(imageView);
    }

    public static void loadPlaceholder(String url, int holder, Context context, ImageView imageView) {

        // Same drawable for placeholder and error, no fade, transformed result kept in the disk
        // cache.
        RequestOptions options = RequestOptions.placeholderOf(holder).dontAnimate().error(holder).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadWithOptionsAndCallback(String url, RequestOptions options, Context context, ImageView imageView, final OnLoadFaileCallBack callback) {

        // The caller's options are applied first. The dontAnimate and skipMemoryCache calls after
        // them override any matching settings in those options.
        Glide
                .with(context)
                .load(url)
                .apply(options)
                .dontAnimate()
                .skipMemoryCache(false)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        return false;
                    }
                })
                .into(imageView);

    }

    public static void loadCenterCropRounded(String url, int radius, int holder, Context context, ImageView imageView) {
        // Crops to the view's aspect first and then rounds the cropped bitmap. Reversing the order
        // would let the crop cut the rounded corners away. The radius is in px.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(holder)
                .dontAnimate()
                .error(holder)
                .skipMemoryCache(false);

        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadWithOptions(String url, RequestOptions options, Context context, ImageView imageView) {
        // Same as loadWithOptionsAndCallback without the callback; the caller's options may still
        // be overridden for animation and memory caching.
        Glide
                .with(context)
                .load(url)
                .apply(options)
                .dontAnimate()
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleWithPlaceholder(Context context, String url, int errorImage, ImageView imageView) {
        // CircleCrop clips to a circle. errorImage serves as both placeholder and error drawable.
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(errorImage)
                        .error(errorImage))
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        // No placeholder or error drawable, so the view stays as it was until the load succeeds.
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .skipMemoryCache(false)
                .into(imageView);
    }


    /**
     * 利用Glide将图片加载制作成圆角
     *
     * @param radius 圆角半径（dp）
     */
    public static void loadCircleBitmap(String url, final int radius, int holder, final Context context, final ImageView imageView) {
        // CenterCrop fits the bitmap to the view before rounding. Because apply does not set an
        // error drawable, the earlier error(holder) is kept.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop())
                .placeholder(holder);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .dontAnimate()
                .error(holder)
                .skipMemoryCache(false)
                .apply(options)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // super first shows the plain bitmap; the next lines replace it with a
                        // rounded copy built from the same bitmap.
                        super.setResource(resource);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // radius goes through DisplayUtil.dip2px before use, matching the dp unit
                        // in the javadoc.
                        circularBitmapDrawable.setCornerRadius(DisplayUtil.dip2px(context,radius));
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 利用Glide将图片加载制作成圆角
     *
     * @param radius 圆角半径（dp）
     */
    public static void loadCircleUri(Uri uri, final int radius, int errorImage, final Context context, final ImageView imageView) {
        // Same flow as loadCircleBitmap, but the source is a Uri and errorImage serves as both
        // placeholder and error drawable.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop())
                .placeholder(errorImage);

        Glide.with(context)
                .asBitmap()
                .load(uri)
                .dontAnimate()
                .error(errorImage)
                .skipMemoryCache(false)
                .apply(options)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        super.setResource(resource);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The corner radius passed in goes through DisplayUtil.dip2px here as
                        // well.
                        circularBitmapDrawable.setCornerRadius(DisplayUtil.dip2px(context,radius));
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    /**
     * 加载圆角图片
     */
    public static void loadRoundCornersWithPlaceholder(Context context, String url, int holder, int image_corner, CornerType cornerType, ImageView imageView) {
        // No error drawable is set, so a failed load falls back to showing the placeholder. Size
        // is fixed to 75×150 dp.
        RoundCornersTransformation transformation = new RoundCornersTransformation(context, image_corner, cornerType);
        RequestOptions options = RequestOptions
                .bitmapTransform(transformation)
                .placeholder(holder)
                .override(SizeUtils.dp2px(75f), SizeUtils.dp2px(150f))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .apply(options)
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * 加载圆角图片 没有占位图
     */
    public static void loadRoundCornersNoPlaceholder(Context context, String url, int image_corner, CornerType cornerType, ImageView imageView) {
        // Without placeholder or error drawables, the view shows nothing from this request until
        // the bitmap is ready.
        RoundCornersTransformation transformation = new RoundCornersTransformation(context, image_corner, cornerType);
        RequestOptions options = RequestOptions
                .bitmapTransform(transformation)
                .override(SizeUtils.dp2px(75f), SizeUtils.dp2px(150f))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .apply(options)
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * 图片加载结果回调
     */
    public interface OnLoadFaileCallBack {
        /**
         * Called from the listeners once the image is set on the view.
         */
        void onSuccess();

        /**
         * Called when the load fails, before Glide shows the error drawable.
         */
        void onFailed();
    }


    public static void loadWithPlaceholderAndCallback(String url, Context context, ImageView imageView, final OnLoadFaileCallBack onResourceReadyCallBack) {
        // Uses a fixed app default image for both placeholder and error; the callback may be null.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.bg_default_img)
                .placeholder(R.drawable.bg_default_img)
                .dontAnimate()
                .skipMemoryCache(false);

        Glide.with(context).load(url).apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (onResourceReadyCallBack != null) {
                            onResourceReadyCallBack.onFailed();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (onResourceReadyCallBack != null) {
                            onResourceReadyCallBack.onSuccess();
                        }
                        return false;
                    }
                })
                .into(imageView);
    }


    /**
     * 保存图片
     */
    public static void saveImage(Context context, String url) {
        // asBitmap makes Glide deliver a Bitmap, which is why the untyped target's resource can be
        // cast to Bitmap below.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        // saveBitmapToFile returns the target File even if writing failed, so this
                        // toast shows the path in that case too.
                        File file = saveBitmapToFile((Bitmap) resource, url);
                        ToastUtils.showShort("保存路径：" + file.getAbsolutePath());
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ToastUtils.showShort("下载失败");
                    }
                });
    }

    /**
     * The whole bitmap is first compressed into memory at quality 100, which PNG ignores, using
     * the format chosen by formatFor. The bytes are then copied to the file.
     */
    public static File saveBitmapToFile(Bitmap bitmap, String url) {

        //新建输出流
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        //将bitmap中的数据压缩（写入）到输出流 100的意思就保持质量0-100就是压缩大小。
        bitmap.compress(formatFor(url), 100, outstr);

        //目标文件夹
        String aimPath;
        // The target folder depends on Build.BRAND: devices of the one brand checked get
        // DCIM/Camera, all others get DCIM.
        if (Build.BRAND.equals("Xiaomi")) { //小米手机
            aimPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        } else {  // 其他手机
            aimPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        }

        //文件名，去掉url中的参数部分
        int queryIndex = url.indexOf("?");
        // The name is the last path segment without the query, e.g. ".../a/b.jpg?x=1" gives
        // "b.jpg".
        String path = queryIndex == -1 ? url : url.substring(0, queryIndex);
        // A URL ending in "/" yields an empty name, so the file below would be the folder path
        // itself.
        String imageName = path.substring(path.lastIndexOf("/") + 1);
        //已知文件路径，新建文件
        File fileSddDir = new File(aimPath);
        // Creates any missing parent folders. mkdirs reports failure by returning false, so the
        // catch only covers unchecked exceptions.
        if (!fileSddDir.exists()) {
            try {
                fileSddDir.mkdirs();
            } catch (Exception e) {
            }
        }
        // Reusing the URL's file name means saving the same URL twice targets the same file.
        File newfile = new File(aimPath, imageName);
        //最终保存的文件地址
        File saveFile = newfile;

        FileOutputStream fos = null;
        // If the file exists, createNewFile leaves it alone and FileOutputStream truncates it, so
        // the old image is overwritten.
        try {
            // 先创建文件
            newfile.createNewFile();
            //新建文件输出流,不为空文件 ，为新文件
            fos = new FileOutputStream(newfile);

            //之前存储bitmap数据的数组，转换为输入流
            InputStream isBm = new ByteArrayInputStream(outstr.toByteArray());
            // The copy buffer is 100 KB; the source is the in-memory compressed bytes.
            byte[] buffer1 = new byte[1024 * 100];

            int len1 = 0;
            // read returns -1 at the end of the bytes, and each chunk writes only the len1 bytes
            // just read.
            while ((len1 = isBm.read(buffer1)) != -1) {
                //开始写图片数据
                fos.write(buffer1, 0, len1);
            }
            // The stream is closed here on success and again in finally. A second close of a
            // closed FileOutputStream has no effect.
            fos.close();
        } catch (Exception e) {
            // Any failure, including a missing storage permission, ends here with a toast, and the
            // partly written file is kept.
            ToastUtils.showShort("下载失败");
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }

        // Returned whether or not the write succeeded; callers cannot tell the two apart from this
        // value.
        return saveFile;
    }

    /**
     * Example: "x/a.PNG?v=2" loses its query, is lower-cased to "x/a.png", and gives PNG. ".gif"
     * also maps to PNG, and any other ending gives JPEG.
     */
    private static Bitmap.CompressFormat formatFor(String url) {
        int queryIndex = url.indexOf("?");
        String path = (queryIndex == -1 ? url : url.substring(0, queryIndex)).toLowerCase();
        return path.endsWith(".png") || path.endsWith(".gif") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
    }
}
