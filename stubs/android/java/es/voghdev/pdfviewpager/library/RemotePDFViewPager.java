// Stand-in for voghdev PdfViewPager (not served for this build): a ViewPager that first downloads its PDF (OkHttp) into the cache dir under the url's file name, telling the listener progress and the outcome on the main thread.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RemotePDFViewPager extends ViewPager {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public RemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemotePDFViewPager(Context context, final String pdfUrl, final DownloadFile.Listener listener) {
        super(context);
        final File dest = new File(context.getCacheDir(), String.valueOf(FileUtil.extractFileNameFromURL(pdfUrl)));
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(pdfUrl, dest, listener);
            }
        }, "RemotePDFViewPager").start();
    }

    private void download(final String url, final File dest, final DownloadFile.Listener listener) {
        File tmp = new File(dest.getPath() + ".part");
        try {
            Request request = new Request.Builder().url(url).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                final int total = (int) body.contentLength();
                int done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        final int progress = done;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgressUpdate(progress, total);
                            }
                        });
                    }
                }
            }
            if (dest.exists() && !dest.delete() || !tmp.renameTo(dest)) {
                throw new IOException("cannot write " + dest);
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(url, dest.getAbsolutePath());
                }
            });
        } catch (final Exception e) {
            tmp.delete();
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(e);
                }
            });
        }
    }
}
