/*
 * Static helpers that load images into an ImageView with Glide. Each one builds RequestOptions
 * (placeholder and error drawables, disk cache strategy, crop and rounding transforms) and starts
 * the load into the view or a custom target. The shorter overloads fill in default drawables,
 * corner sizes or thumbnail ratios and delegate to the full versions. A separate helper encodes a
 * Bitmap to bytes and lowers JPEG quality until the result fits a size limit.
 */
package com.dralerix.prescription.utils.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dralerix.prescription.R;
import com.fh.baselib.utils.VideoRoundTransForm;
import com.fh.baselib.utils.img.GlideRoundTransform;

import java.io.ByteArrayOutputStream;

public class XImgUtil {

    /**
     * Loads into a SimpleTarget rather than the view itself, so Glide does not size the request
     * from the ImageView and the drawable is set by hand. Nothing is cached on disk, and no
     * placeholder or error drawable is shown.
     */
    public static void loadImgFace(Context context, String url, final ImageView img) {
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(url).apply(requestOptions).into(new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                img.setImageDrawable(resource);
            }
        });
    }

    /**
     * CircleCrop is wrapped in bitmapTransform, and both source and transformed results are cached
     * on disk.
     */
    public static void loadImgCircle(Context context, String url, ImageView img, int holder, int error) {
        RequestOptions requestOptions = new RequestOptions().placeholder(holder).error(error)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(img);
    }

    /**
     * Builds exactly the same options as the five-argument loadImgCircle.
     */
    public static void loadImgHeadCircle(Context context, String url, ImageView img, int holder, int error) {
        RequestOptions requestOptions = new RequestOptions().placeholder(holder).error(error)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(img);
    }

    /*加载头像带圆角*/
    public static void loadAvatarRound(Context context, String url, ImageView img) {
        // CenterCrop runs before GlideRoundTransform, so the corners of size 5 are rounded on the
        // already cropped bitmap.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar)
                .transform(new CenterCrop(), new GlideRoundTransform(context, 5))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(img);
    }

    public static void loadImgCircle(Context context, String url, ImageView img) {
        loadImgCircle(context, url, img, R.drawable.ic_avatar, R.drawable.ic_avatar);
    }


    public static void loadImgPlaceHolderError(Context context, String url, ImageView img, int holder, int error) {
        RequestOptions requestOptions = new RequestOptions().placeholder(holder).error(error).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(img);
    }

    public static void loadImg(Context context, String url, ImageView img) {
        loadImgPlaceHolderError(context, url, img, R.drawable.ic_avatar, R.drawable.ic_avatar);
    }

    /**
     * With no placeholder or error drawable, the view keeps whatever it showed until the load
     * finishes.
     */
    public static void loadImgNoPlaceHolder(Context context, String url, ImageView img) {
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(img);
    }

    /**
     * Decodes the resource as an animated GIF and sets no RequestOptions.
     */
    public static void loadGifImg(Context context, int resId, ImageView img) {
        Glide.with(context)
                .asGif()
                .load(resId)
                .into(img);
    }
    public static void loadImgWithPlaceHolderError(Context context, String url, ImageView img) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_qr_place_holder).error(R.drawable.ic_qr_place_holder).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(img);
    }

    /**
     * 放大图片
     * @param context
     * @param url
     * @param imageView
     */
    public static void zoomImg(Context context, String url, ImageView imageView) {
        // TransformationUtils sets the view's height from its current width. For example, a view
        // 1080 wide and a bitmap 540x800 give a scale of 2 and a height of 1600. If the view has
        // not been laid out yet, its width is 0 and so is the resulting height.
        Glide.with(context)
            .asBitmap()
            .load(url)
                .into(new TransformationUtils(imageView));
    }

    public static void loadRoundImg(Context context, String url, ImageView img, int holder, int error) {
       // Uses 5 as the default corner size for GlideRoundTransform.
       loadRoundImg(context, url, img, holder, error, 5);
    }

    public static void loadRoundImg(Context context, String url, ImageView img, int holder, int error, int dp) {
        RequestOptions requestOptions = new RequestOptions().placeholder(holder).
                error(error).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .transform(new GlideRoundTransform(context, dp))
                .apply(requestOptions)
                .into(img);
    }

    /**
     * Sets no placeholder, error drawable or cache strategy, so Glide's defaults apply.
     */
    public static void loadRoundImg(Context context, int resId, ImageView img, int dp) {
        Glide.with(context)
                .load(resId)
                .transform(new GlideRoundTransform(context, dp))
                .into(img);
    }

    public static void loadRoundImg(Context context, String url, ImageView img) {
        loadRoundImg(context, url, img, R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder);

    }

    /**
     * 视频相关加载圆角矩形图片
     * @param context
     * @param url
     * @param img
     * @param holder
     * @param error
     */
    public static void loadVideoRoundImg(Context context, String url, ImageView img, int holder, int error) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(holder)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // CenterCrop runs first and VideoRoundTransForm then rounds the cropped result with a
        // value of 4.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new VideoRoundTransForm(context, 4))
                .apply(requestOptions)
                .into(img);
    }

    /**
     * 直接加载bitmap
     * @param context
     * @param bitmap
     * @param img
     */
    public static void loadBitmap(Context context, Bitmap bitmap, ImageView img) {
        // Disk caching is off because the source is a Bitmap already held in memory.
        Glide.with(context)
                .load(bitmap)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(img);
    }

    public static void loadImage(Context context, int res, ImageView img){
        Glide.with(context)
                .load(res)
                .into(img);
    }

    /**
     * The first encoding is PNG, which ignores the quality value. If that is within imageDetail
     * bytes, the PNG bytes are returned. Otherwise the bitmap is re-encoded as JPEG at quality
     * 100, 90 and so on down to 10, at most ten tries, stopping at the first one that fits. If
     * even quality 10 is larger than the limit, those bytes are returned anyway.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, long imageDetail, boolean recycler) {
        // 实例化字节数组输出流
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // 压缩位图
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        int options = 100;
        while (output.toByteArray().length > imageDetail && options > 0) {
            // 清空baos
            output.reset();
            // 每次都减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
            options -= 10;
        }

        // Recycling happens only after every compress call, because compress needs the bitmap's
        // pixels. Once recycled, the caller can no longer use the bitmap.
        if (recycler) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }

    public static void loadRoundImgWidth(Context context, String url, ImageView img, int holder, int error, int dp, int w) {
        RequestOptions requestOptions = new RequestOptions().placeholder(holder).
                error(error).diskCacheStrategy(DiskCacheStrategy.ALL);
        // getLayoutParams must be non-null here, so the view needs layout params before this call.
        // Setting both sides to w makes the view a w-by-w square before the load starts.
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.height = w;
        layoutParams.width = w;
        img.setLayoutParams(layoutParams);
        Glide.with(context)
                .load(url)
                .transform(new GlideRoundTransform(context, dp))
                .apply(requestOptions)
                .into(img);
    }

    public static void loadRoundImgWidthThumbnail(Context context, String url, ImageView img, int holder, int error, int dp, int w) {
        // Uses 0.1 as the default thumbnail ratio.
        loadRoundImgWidthThumbnail(context, url, img, holder, error, dp, w, 0.1f);
    }

    public static void loadRoundImgWidthThumbnail(Context context, String url, ImageView img, int holder, int error, int dp, int w, float thumbnail) {
        RequestOptions requestOptions = new RequestOptions().placeholder(holder).
                error(error).diskCacheStrategy(DiskCacheStrategy.ALL);
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.height = w;
        layoutParams.width = w;
        img.setLayoutParams(layoutParams);
        // thumbnail loads a copy at the given fraction of the target size, 10% by default, and
        // shows it until the full-size image is ready. Both go through the same rounding
        // transform.
        Glide.with(context)
                .load(url)
                .thumbnail(thumbnail)
                .transform(new GlideRoundTransform(context, dp))
                .apply(requestOptions)
                .into(img);
    }
}
