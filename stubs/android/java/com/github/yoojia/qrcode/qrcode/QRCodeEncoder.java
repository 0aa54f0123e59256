// Stand-in for yoojia next-qrcode (not served for this build): holds the size, padding, margin and centre image; encode() draws no code until a QR library (com.google.zxing:core, asked of the lead) is in the build, and returns null.
package com.github.yoojia.qrcode.qrcode;

import android.graphics.Bitmap;
import android.util.Log;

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

    /** null: no QR encoder in this build yet. */
    public Bitmap encode(String content) {
        Log.w("QRCodeEncoder", "no QR encoder in this build: nothing drawn for " + content);
        return null;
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
