/*
 * Converts Android bitmaps to and from Base64 PNG text, and reshapes them by proportional scaling,
 * rotation, or centering on a fixed-size canvas. centerBitmap calls fitBitmap, which is
 * scaleBitmap with upscaling off, so an image is only shrunk before it is centered.
 */
package cn.org.bjca.sdk.core.v3.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class BitmapUtil {

    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        if (bitmap != null) {
            try {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                // NO_WRAP keeps the Base64 text on one line. The result stays null when the bitmap
                // is null or an IOException occurs.
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (baos != null) {
                        baos.flush();
                        baos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 按比例缩放 bitmap
     *
     * @return 缩放后的 bitmap
     */
    public static Bitmap fitBitmap(Bitmap bitmap, int width, int height) {
        return scaleBitmap(bitmap, width, height, false);
    }

    /**
     * Convert base64 string to bitmap
     */
    public static Bitmap base64ToBitmap(String base64Content) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] bytes = Base64.decode(base64Content, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 旋转图像
     *
     * @return 旋转后的 bitmap
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degree) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degree);
        // The matrix form of createBitmap returns a bitmap sized to the rotated bounds, so a
        // 200x100 image turned 90 degrees comes back as 100x200.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                true);
    }

    /**
     * 缩放图片
     *
     * @param width  view
     * @param height view
     * @return Bitmap
     */
    public static Bitmap centerBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        // 自适应图片大小，居中显示
        bitmap = BitmapUtil.fitBitmap(bitmap, width, height);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // These offsets center the fitted image. Fitting 200x100 into 100x100 gives 100x50, so
        // left is 0 and top is (100 - 50) / 2 = 25. The rest of the ARGB_8888 output stays
        // transparent.
        float left = (width - bitmap.getWidth()) / 2.0f;
        float top = (height - bitmap.getHeight()) / 2.0f;
        canvas.drawBitmap(bitmap, left, top, null);
        return output;
    }

    /**
     * 按比例缩放 bitmap
     *
     * @param width  目标宽度
     * @param height 目标高度
     * @param upSize 是否允许放大
     * @return 缩放后的 bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, boolean upSize) {
        if (bitmap == null) {
            return null;
        }
        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();
        // Without upscaling, an image that already fits is returned as the same object, not a
        // new bitmap.
        if (!upSize && imageWidth <= width && imageHeight <= height) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // Taking the smaller ratio keeps the aspect ratio within both bounds. For 400x300 into
        // 200x200, min(0.5, 0.667) = 0.5, giving 200x150. With upSize, 100x50 into 200x200 gives
        // min(2, 4) = 2, so 200x100.
        float scale = Math.min(width / imageWidth, height / imageHeight);
        if (!upSize) {
            scale = Math.min(1.0f, scale);
        }
        matrix.postScale(scale, scale);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) imageWidth,
                (int) imageHeight, matrix, true);
        return resizedBitmap;
    }

}
