// Stand-in for PackerNg helper (not served for this build): reads the channel written into the installed APK's signing block (entry 0x7a786b21, "key∘value" pairs separated by "∑"); null when there is no APK, no block or no channel.
package com.mcxiaoke.packer.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class PackerNg {
    private static final int PACKER_BLOCK_ID = 0x7a786b21;
    private static final String CHANNEL_KEY = "CHANNEL";
    private static final String KV_SEPARATOR = "∘";
    private static final String PAIR_SEPARATOR = "∑";

    private static String cached;
    private static boolean read;

    private PackerNg() {
    }

    public static synchronized String getChannel(Context context) {
        if (!read) {
            read = true;
            try {
                String apk = context.getApplicationInfo().sourceDir;
                cached = apk == null ? null : readChannel(new File(apk));
            } catch (Exception e) {
                cached = null;
            }
        }
        return cached;
    }

    private static String readChannel(File apk) throws IOException {
        if (!apk.isFile()) {
            return null;
        }
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long cdOffset = centralDirectoryOffset(f);
            if (cdOffset < 32) {
                return null;
            }
            // the signing block ends with: size (8 bytes) + magic "APK Sig Block 42" (16 bytes)
            ByteBuffer footer = read(f, cdOffset - 24, 24);
            long blockSize = footer.getLong(0);
            byte[] magic = new byte[16];
            footer.position(8);
            footer.get(magic);
            if (!"APK Sig Block 42".equals(new String(magic, StandardCharsets.US_ASCII))
                    || blockSize < 24 || blockSize > cdOffset - 8) {
                return null;
            }
            long blockStart = cdOffset - blockSize - 8;
            ByteBuffer pairs = read(f, blockStart + 8, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                if (len < 4 || len > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                byte[] value = new byte[(int) (len - 4)];
                pairs.get(value);
                if (id == PACKER_BLOCK_ID) {
                    return channelFrom(new String(value, StandardCharsets.UTF_8));
                }
            }
            return null;
        }
    }

    private static String channelFrom(String payload) {
        for (String pair : payload.split(PAIR_SEPARATOR)) {
            int i = pair.indexOf(KV_SEPARATOR);
            if (i > 0 && CHANNEL_KEY.equalsIgnoreCase(pair.substring(0, i).trim())) {
                String v = pair.substring(i + KV_SEPARATOR.length()).trim();
                return v.isEmpty() ? null : v;
            }
        }
        return null;
    }

    /** The central directory offset from the end-of-central-directory record (searched over the zip comment). */
    private static long centralDirectoryOffset(RandomAccessFile f) throws IOException {
        long length = f.length();
        int maxBack = (int) Math.min(length, 22 + 0xFFFF);
        ByteBuffer tail = read(f, length - maxBack, maxBack);
        for (int i = maxBack - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50) {
                return tail.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile f, long offset, int size) throws IOException {
        byte[] buf = new byte[size];
        f.seek(offset);
        f.readFully(buf);
        return ByteBuffer.wrap(buf).order(ByteOrder.LITTLE_ENDIAN);
    }
}
