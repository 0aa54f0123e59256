// Stand-in for yoojia next-qrcode (not served for this build): draws a real QR code with zxing core, with the given size, margin and centre image.
package com.github.yoojia.qrcode.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeEncoder {
    private final int width;
    private final int height;
    private final int paddingPx;
    private final int marginPt;
    private final Bitmap centerImage;

    private QRCodeEncoder(Builder b) {
        width = b.width;
        height = b.height;
        paddingPx = b.paddingPx;
        marginPt = b.marginPt;
        centerImage = b.centerImage;
    }

    /** The QR code of content, black on white; null if the content can't be encoded. */
    public Bitmap encode(String content) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, marginPt);
        // a centre image covers modules: the highest correction level keeps the code readable
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    width - 2 * paddingPx, height - 2 * paddingPx, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, Color.WHITE);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) pixels[(y + paddingPx) * width + x + paddingPx] = Color.BLACK;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (centerImage != null) {
            Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int side = Math.min(width, height) / 5;
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            new Canvas(out).drawBitmap(centerImage, null, new Rect(left, top, left + side, top + side), null);
            return out;
        }
        return bitmap;
    }

    public static class Builder {
        private int width = 256;
        private int height = 256;
        private int paddingPx;
        private int marginPt = 1;
        private Bitmap centerImage;

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder paddingPx(int paddingPx) {
            this.paddingPx = paddingPx;
            return this;
        }

        public Builder marginPt(int marginPt) {
            this.marginPt = marginPt;
            return this;
        }

        public Builder centerImage(Bitmap centerImage) {
            this.centerImage = centerImage;
            return this;
        }

        public QRCodeEncoder build() {
            return new QRCodeEncoder(this);
        }
    }
}
