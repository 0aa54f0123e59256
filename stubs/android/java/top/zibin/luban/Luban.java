// Stand-in for Luban (not served for this build): compresses each image off the main thread (downsampled so the long side stays near 1280 px, re-encoded as JPEG, or PNG when alpha is kept) into the target dir; images under ignoreBy KB or refused by the filter are handed back as they are; callbacks on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {
    private static final ExecutorService POOL = Executors.newSingleThreadExecutor();
    private static final String DEFAULT_DIR = "luban_disk_cache";
    private static final int TARGET_LONG_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private boolean focusAlpha;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<String> list) {
            if (list != null) {
                paths.addAll(list);
            }
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final OnCompressListener l = listener;
            final List<String> work = new ArrayList<>(paths);
            final File dir = targetDir != null && !targetDir.isEmpty() ? new File(targetDir)
                    : new File(context.getCacheDir(), DEFAULT_DIR);
            POOL.execute(new Runnable() {
                @Override
                public void run() {
                    for (final String path : work) {
                        if (l != null) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    l.onStart();
                                }
                            });
                        }
                        try {
                            final File result = compressOne(path, dir);
                            if (l != null) {
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onSuccess(result);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (l != null) {
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(e);
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }

        private File compressOne(String path, File dir) throws IOException {
            if (path == null || path.isEmpty()) {
                throw new IOException("empty image path");
            }
            File src = new File(path);
            if (predicate != null && !predicate.apply(path)) {
                return src;
            }
            if (!src.isFile()) {
                throw new IOException("no such image: " + path);
            }
            if (src.length() <= ignoreKb * 1024L) {
                return src;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not an image: " + path);
            }
            // Here the sample only doubles while the long side stays at least 1280 px. For
            // example, 4000 px: 4000/2 = 2000 passes and 4000/4 = 1000 fails, so sample 2 decodes
            // at 2000 px. The library instead derives its factor from the long side and the side
            // ratio. It also turns JPEGs upright by their EXIF orientation, which this stub never
            // does.
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (longSide / (sample * 2) >= TARGET_LONG_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                throw new IOException("cannot decode: " + path);
            }
            boolean png = focusAlpha && bitmap.hasAlpha();
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("cannot create " + dir);
            }
            File out = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + (png ? ".png" : ".jpg"));
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
