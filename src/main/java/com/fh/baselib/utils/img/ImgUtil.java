/*
 * Wraps Glide calls that load URLs, resource ids or bitmaps into ImageViews, each with its own mix
 * of placeholder, error image, disk caching and crop or rounding transforms. Shorter overloads
 * fill in default drawables or a radius value and delegate to fuller ones, so a default is changed
 * in one place. Some methods resize the target view before loading. One method turns a bitmap into
 * bytes under a size limit by lowering JPEG quality step by step.
 */
package com.fh.baselib.utils.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fh.baselib.R;
import com.fh.baselib.utils.VideoRoundTransForm;

import java.io.ByteArrayOutputStream;

public class ImgUtil {

    /**
     * 加载网络剪裁图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImgFace(Context context, String url, ImageView imageView) {
        // Disk caching is off, so each call fetches the image again instead of reusing a cached
        // copy; fitCenter scales it to fit without cropping.
        RequestOptions requestOptions = new RequestOptions().fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The request goes to an anonymous SimpleTarget rather than the view, so Glide loads at
        // original size and does not bind the request to the ImageView; the drawable is set only
        // on success, with nothing shown while loading or on error.
        Glide.with(context).load(url).apply(requestOptions).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
            }
        });
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param placeHolder
     * @param error
     */
    public static void loadImgCircle(Context context, String url, ImageView imageView, int placeHolder, int error) {
        // Circle crop, with both source data and the transformed result cached on disk; the
        // placeholder and error drawables are shown without the crop.
        RequestOptions options = new RequestOptions().placeholder(placeHolder).error(error)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);

    }

    /**
     * 加载头像大图
     *
     * @param context
     * @param url
     * @param imageView
     * @param placeHolder
     * @param error
     */
    public static void loadImgHeadCircle(Context context, String url, ImageView imageView, int placeHolder, int error) {
        // Same options as loadImgCircle with explicit drawables, so the two methods build
        // identical requests.
        RequestOptions options = new RequestOptions().placeholder(placeHolder).error(error)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);

    }

    /**
     * 加载圆角图片
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadAvatarRound(Context context, String url, ImageView imageView) {
        // CenterCrop runs before GlideRoundTransform(context, 5), so the rounding gets the
        // already-cropped bitmap; the avatar drawable covers both loading and failure.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar)
                .transform(new CenterCrop(), new GlideRoundTransform(context, 5))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImgCircle(Context context, String url, ImageView imageView) {
        // Fills in defaults, e.g. loadImgCircle(ctx, url, iv) behaves as loadImgCircle(ctx, url,
        // iv, R.drawable.ic_avatar, R.drawable.ic_avatar).
        loadImgCircle(context, url, imageView, R.drawable.ic_avatar, R.drawable.ic_avatar);
    }


    /**
     * 设置错误
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImgPlaceHolderError(Context context, String url,
                                                ImageView imageView,
                                                int placeHolder, int error) {
        // No transformation is set here, so Glide uses the ImageView's scale type when it builds
        // the request for that view.
        RequestOptions requestOptions = new RequestOptions().placeholder(placeHolder).error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }


    /**
     * 设置错误
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImg(Context context, String url, ImageView imageView) {
        loadImgPlaceHolderError(context, url, imageView, R.drawable.ic_avatar, R.drawable.ic_avatar);
    }


    /**
     * 加载带缓存的图片
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImgNoPlaceHolder(Context context, String url, ImageView imageView) {
        // No placeholder or error drawable is set, so the view shows no image while loading or
        // after a failure.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * 加载Gif图
     * @param context
     * @param id
     * @param imageView
     */
    public static void loadGifImg(Context context, int id, ImageView imageView) {
        // asGif decodes the resource as an animated GIF; a resource that is not a GIF fails to
        // load instead of showing as a still image.
        Glide.with(context).asGif().load(id).into(imageView);
    }


    /**
     * 图片缩放
     */
    public static void zoomImg(Context context, String url, ImageView iv) {
        // asBitmap is needed because TransformationUtils is a Bitmap target that sets the view's
        // height from the decoded bitmap's size.
        Glide.with(context).asBitmap().load(url).into(new TransformationUtils(iv));
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadRoundImg(Context context, String url, ImageView imageView, int placeHolder, int error) {
        // Passes round value 5 to the six-argument overload; loadRoundImg(ctx, url, iv) also ends
        // up here, with the QR placeholder.
        loadRoundImg(context, url, imageView, placeHolder, error, 5);
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadRoundImg(Context context, String url, ImageView imageView, int placeHolder, int error, int roundValue) {
        RequestOptions requestOptions = new RequestOptions().placeholder(placeHolder).error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // transform() is set before apply(); requestOptions holds no transformation, so applying
        // it afterwards keeps the rounding. Unlike loadAvatarRound, no CenterCrop runs first.
        Glide.with(context).load(url)
                .transform(new GlideRoundTransform(context, roundValue))
                .apply(requestOptions).into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param id
     * @param imageView
     */
    public static void loadRoundImg(Context context, int id, ImageView imageView, int roundValue) {
        // Resource-id variant that sets no placeholder, error drawable or disk strategy, only the
        // rounding with the given value.
        Glide.with(context).load(id)
                .transform(new GlideRoundTransform(context, roundValue))
                .into(imageView);
    }

    /**
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadRoundImg(Context context, String url, ImageView imageView) {
        loadRoundImg(context, url, imageView, R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder);
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param placeHolder
     * @param error
     */
    public static void loadVideoRoundImg(Context context, String url, ImageView imageView, int placeHolder, int error) {
        RequestOptions requestOptions = new RequestOptions().placeholder(placeHolder).error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // CenterCrop runs first and then VideoRoundTransForm with value 4, so the second transform
        // works on the cropped bitmap.
        Glide.with(context).load(url).transform(new CenterCrop(),
                new VideoRoundTransForm(context, 4)).apply(requestOptions).into(imageView);
    }

    /**
     * 加载Bitmap图片
     *
     * @param context
     * @param bitmap
     * @param imageView
     */
    public static void loadBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        // Disk caching is off because the source is already a Bitmap in memory.
        Glide.with(context).load(bitmap)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }


    /**
     * 加载本地图片资源
     *
     * @param context
     * @param id
     * @param imageView
     */
    public static void loadImage(Context context, int id, ImageView imageView) {
        Glide.with(context).load(id).into(imageView);
    }

    /**
     * bitmap转化为压缩的byte[]
     *
     * @param image
     * @param needCompress
     * @return
     */
    public static byte[] bmpToByteArray(final Bitmap image, final long size, final boolean needCompress) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Lossless PNG comes first, since PNG ignores the quality value; if these bytes already
        // fit within size they are returned as PNG, otherwise the output switches to JPEG.
        image.compress(Bitmap.CompressFormat.PNG, 100, os);
        int quality = 100;

        // Quality steps through 100, 90, ... 10 until the bytes fit. For example, with size 30000
        // and a 120000-byte PNG, it tries JPEG 100, then 90, and so on, stopping at the first
        // result of at most 30000 bytes. After the attempt at 10, quality drops to 0 and the loop
        // ends, so the result can still be larger than size.
        while (os.toByteArray().length > size && quality > 0) {
            os.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, os);
            quality -= 10;
        }

        if (needCompress) {
            // Recycling frees the bitmap's pixels, so after passing needCompress as true the
            // caller must not draw or compress image again.
            image.recycle();
        }

        return os.toByteArray();
    }

    /**
     * 加载固定宽高圆角图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param placeHolder
     * @param error
     * @param roundValue
     */
    public static void loadRoundImgWidth(Context context, String url, ImageView imageView, int placeHolder, int error, int roundValue, int imgSize) {
        RequestOptions requestOptions = new RequestOptions().placeholder(placeHolder).error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Changes the existing layout params in place, so the view must already have them; imgSize
        // is in pixels and makes the view square before Glide sizes the request.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = imgSize;
        layoutParams.width = imgSize;
        imageView.setLayoutParams(layoutParams);
        Glide.with(context).load(url)
                .transform(new GlideRoundTransform(context, roundValue))
                .apply(requestOptions).into(imageView);
    }


    /**
     * 加载固定宽高圆角带缩略图图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param placeHolder
     * @param error
     * @param roundValue
     */
    public static void loadRoundImgWidthThumbnail(Context context, String url, ImageView imageView, int placeHolder, int error, int roundValue, int imgSize) {
        RequestOptions requestOptions = new RequestOptions().placeholder(placeHolder).error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = imgSize;
        layoutParams.width = imgSize;
        imageView.setLayoutParams(layoutParams);
        // A thumbnail at 0.1 of the target size loads next to the full image and shows first; for
        // example, imgSize 300 gives a thumbnail of about 30x30 pixels.
        Glide.with(context).load(url)
                .thumbnail(0.1f)
                .transform(new GlideRoundTransform(context, roundValue))
                .apply(requestOptions).into(imageView);
    }

    /**
     * 加载固定宽高圆角带缩略图图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param placeHolder
     * @param error
     * @param roundValue
     */
    public static void loadRoundImgWidthThumbnail(Context context, String url, ImageView imageView, int placeHolder, int error, int roundValue, int imgSize, float thumbnailSize) {
        RequestOptions requestOptions = new RequestOptions().placeholder(placeHolder).error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = imgSize;
        layoutParams.width = imgSize;
        imageView.setLayoutParams(layoutParams);
        // thumbnailSize must lie between 0 and 1, or Glide throws IllegalArgumentException;
        // passing 0.1f matches the overload above.
        Glide.with(context).load(url)
                .thumbnail(thumbnailSize)
                .transform(new GlideRoundTransform(context, roundValue))
                .apply(requestOptions).into(imageView);
    }

}
