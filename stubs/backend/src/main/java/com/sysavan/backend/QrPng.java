// Stand-in for the app's backend: a QR code of a short text as a PNG (what the payment QR paths serve as images).
// Byte mode, error correction level L, versions 1-6 (up to 132 bytes), mask pattern 0, as ISO/IEC 18004 lays it out.
package com.sysavan.backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

final class QrPng {
    /** Per version 1-6 at level L: all codewords, error correction codewords per block, blocks. */
    private static final int[] TOTAL = {0, 26, 44, 70, 100, 134, 172};
    private static final int[] ECC = {0, 7, 10, 15, 20, 26, 18};
    private static final int[] BLOCKS = {0, 1, 1, 1, 1, 1, 2};
    /** Pixels per module and the quiet zone in modules. */
    private static final int SCALE = 8, BORDER = 4;

    private QrPng() { }

    /** The PNG of the QR code of {@code text}. */
    static byte[] png(String text) {
        boolean[][] m = encode(text.getBytes(StandardCharsets.UTF_8));
        int size = m.length, px = (size + 2 * BORDER) * SCALE;
        BufferedImage img = new BufferedImage(px, px, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < px; y++) {
            for (int x = 0; x < px; x++) {
                int mx = x / SCALE - BORDER, my = y / SCALE - BORDER;
                boolean dark = mx >= 0 && my >= 0 && mx < size && my < size && m[my][mx];
                img.setRGB(x, y, dark ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The modules (true = dark), [y][x]. */
    static boolean[][] encode(byte[] data) {
        int version = 1;
        while (version < TOTAL.length && dataCodewords(version) < data.length + 2) version++;
        if (version == TOTAL.length) throw new IllegalArgumentException("text too long for a QR code: " + data.length);
        int size = version * 4 + 17;
        boolean[][] m = new boolean[size][size];
        boolean[][] fn = new boolean[size][size];
        // timing patterns, then the finders over them, the alignment pattern and the format areas
        for (int i = 0; i < size; i++) {
            set(m, fn, 6, i, i % 2 == 0);
            set(m, fn, i, 6, i % 2 == 0);
        }
        finder(m, fn, 3, 3);
        finder(m, fn, size - 4, 3);
        finder(m, fn, 3, size - 4);
        if (version > 1) {
            int p = size - 7;
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) set(m, fn, p + dx, p + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
            }
        }
        format(m, fn, 0);
        // the codewords along the two-module columns, upwards and downwards in turn
        byte[] all = codewords(data, version);
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    int y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                    if (!fn[y][x] && i < all.length * 8) {
                        m[y][x] = ((all[i >>> 3] >>> (7 - (i & 7))) & 1) != 0;
                        i++;
                    }
                }
            }
        }
        // mask 0: (x + y) even
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) if (!fn[y][x] && (x + y) % 2 == 0) m[y][x] = !m[y][x];
        }
        format(m, fn, 0);
        return m;
    }

    private static int dataCodewords(int version) {
        return TOTAL[version] - ECC[version] * BLOCKS[version];
    }

    private static void set(boolean[][] m, boolean[][] fn, int x, int y, boolean dark) {
        m[y][x] = dark;
        fn[y][x] = true;
    }

    private static void finder(boolean[][] m, boolean[][] fn, int cx, int cy) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int x = cx + dx, y = cy + dy, d = Math.max(Math.abs(dx), Math.abs(dy));
                if (x >= 0 && y >= 0 && x < m.length && y < m.length) set(m, fn, x, y, d != 2 && d != 4);
            }
        }
    }

    /** The 15 format bits (level L = 01, the mask) with their BCH code, both copies, and the dark module. */
    private static void format(boolean[][] m, boolean[][] fn, int mask) {
        int data = (1 << 3) | mask;
        int rem = data;
        for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        int bits = ((data << 10) | rem) ^ 0x5412;
        int size = m.length;
        for (int i = 0; i <= 5; i++) set(m, fn, 8, i, bit(bits, i));
        set(m, fn, 8, 7, bit(bits, 6));
        set(m, fn, 8, 8, bit(bits, 7));
        set(m, fn, 7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) set(m, fn, 14 - i, 8, bit(bits, i));
        for (int i = 0; i < 8; i++) set(m, fn, size - 1 - i, 8, bit(bits, i));
        for (int i = 8; i < 15; i++) set(m, fn, 8, size - 15 + i, bit(bits, i));
        set(m, fn, 8, size - 8, true);
    }

    private static boolean bit(int x, int i) {
        return ((x >>> i) & 1) != 0;
    }

    /** Mode, count, bytes, terminator and padding; then each block's Reed-Solomon codewords, interleaved. */
    private static byte[] codewords(byte[] text, int version) {
        int capacity = dataCodewords(version);
        byte[] d = new byte[capacity];
        int pos = 0;
        long acc = 0b0100; // byte mode
        acc = (acc << 8) | text.length;
        int accBits = 12;
        for (byte b : text) {
            acc = (acc << 8) | (b & 0xFF);
            accBits += 8;
            while (accBits >= 8) {
                d[pos++] = (byte) (acc >>> (accBits - 8));
                accBits -= 8;
            }
        }
        // the last 4 bits and a 4-bit terminator make a byte
        if (accBits > 0) d[pos++] = (byte) (acc << (8 - accBits));
        for (int pad = 0xEC; pos < capacity; pad ^= 0xEC ^ 0x11) d[pos++] = (byte) pad;

        int blocks = BLOCKS[version], ecc = ECC[version], per = capacity / blocks;
        byte[] divisor = divisor(ecc);
        byte[][] dat = new byte[blocks][], rs = new byte[blocks][];
        for (int b = 0; b < blocks; b++) {
            dat[b] = java.util.Arrays.copyOfRange(d, b * per, (b + 1) * per);
            rs[b] = remainder(dat[b], divisor);
        }
        byte[] out = new byte[TOTAL[version]];
        int k = 0;
        for (int i = 0; i < per; i++) for (int b = 0; b < blocks; b++) out[k++] = dat[b][i];
        for (int i = 0; i < ecc; i++) for (int b = 0; b < blocks; b++) out[k++] = rs[b][i];
        return out;
    }

    private static byte[] divisor(int degree) {
        byte[] r = new byte[degree];
        r[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                r[j] = (byte) mul(r[j] & 0xFF, root);
                if (j + 1 < degree) r[j] ^= r[j + 1];
            }
            root = mul(root, 0x02);
        }
        return r;
    }

    private static byte[] remainder(byte[] data, byte[] divisor) {
        byte[] r = new byte[divisor.length];
        for (byte b : data) {
            int factor = (b ^ r[0]) & 0xFF;
            System.arraycopy(r, 1, r, 0, r.length - 1);
            r[r.length - 1] = 0;
            for (int i = 0; i < r.length; i++) r[i] ^= (byte) mul(divisor[i] & 0xFF, factor);
        }
        return r;
    }

    /** Product in GF(2^8) modulo x^8 + x^4 + x^3 + x^2 + 1. */
    private static int mul(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }
}
