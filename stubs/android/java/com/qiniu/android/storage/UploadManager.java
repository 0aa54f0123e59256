// Stand-in for the Qiniu Android SDK (not served for this build): a form upload (multipart POST of token, key and file) to the URL in system property qiniu.upload.url (default the SDK's upload host), run off the main thread; callbacks come on the main thread; with no server the handler gets an error ResponseInfo.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Each put becomes one multipart form POST to a single URL, with no retry, and callbacks are
 * posted to the main looper. The Qiniu SDK instead takes upload hosts from its zone configuration,
 * retries on other hosts, and switches to chunked resumable upload for files above its size
 * threshold. This stub does none of that.
 */
public final class UploadManager {
    public static final String URL_PROPERTY = "qiniu.upload.url";
    public static final String DEFAULT_URL = "https://upload.qiniup.com";

    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public UploadManager() {
    }

    public void put(final File file, final String key, final String token,
                    final UpCompletionHandler completionHandler, UploadOptions options) {
        if (completionHandler == null) {
            throw new IllegalArgumentException("no UpCompletionHandler");
        }
        final UploadOptions opt = options != null ? options : new UploadOptions(null, null, false, null, null);
        if (file == null || !file.isFile()) {
            finish(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidFile, "file does not exist: " + file, null, 0), null);
            return;
        }
        if (file.length() == 0) {
            finish(completionHandler, key, new ResponseInfo(ResponseInfo.ZeroSizeFile, "file is empty", null, 0), null);
            return;
        }
        if (token == null || token.isEmpty()) {
            finish(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidToken, "no token", null, 0), null);
            return;
        }
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                upload(file, key, token, completionHandler, opt);
            }
        });
    }

    private void upload(final File file, final String key, String token, UpCompletionHandler handler, final UploadOptions opt) {
        // The URL comes from this system property, read on each upload; the Qiniu SDK does not
        // read this property and takes its hosts from its Configuration.
        String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        long start = System.currentTimeMillis();
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        form.addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        for (Map.Entry<String, String> e : opt.params.entrySet()) {
            form.addFormDataPart(e.getKey(), e.getValue());
        }
        if (opt.checkCrc) {
            try {
                form.addFormDataPart("crc32", String.valueOf(crc32(file)));
            } catch (IOException e) {
                finish(handler, key, new ResponseInfo(ResponseInfo.InvalidFile, e.toString(), null, 0), null);
                return;
            }
        }
        form.addFormDataPart("file", key != null ? key : file.getName(), new FileBody(file, key, opt));
        Request request = new Request.Builder().url(url).post(form.build()).build();
        String host = request.url().host();
        try (Response response = client.newCall(request).execute()) {
            double duration = (System.currentTimeMillis() - start) / 1000.0;
            String body = response.body() != null ? response.body().string() : "";
            JSONObject json = null;
            try {
                json = body.isEmpty() ? null : new JSONObject(body);
            } catch (JSONException ignored) {
                // not JSON: keep null
            }
            String error = null;
            if (response.code() != 200) {
                error = json != null && json.has("error") ? json.optString("error") : ("HTTP " + response.code());
            }
            if (response.code() == 200 && opt.progressHandler != null) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        opt.progressHandler.progress(key, 1.0);
                    }
                });
            }
            finish(handler, key, new ResponseInfo(response.code(), error, host, duration), response.code() == 200 ? json : null);
        } catch (CancelledException e) {
            finish(handler, key, new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user", host, 0), null);
        } catch (IOException e) {
            finish(handler, key, new ResponseInfo(ResponseInfo.NetworkError, e.toString(), host,
                    (System.currentTimeMillis() - start) / 1000.0), null);
        }
    }

    private void finish(final UpCompletionHandler handler, final String key, final ResponseInfo info, final JSONObject json) {
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, json);
            }
        });
    }

    private static long crc32(File file) throws IOException {
        CRC32 crc = new CRC32();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                crc.update(buf, 0, n);
            }
        }
        return crc.getValue();
    }

    private static final class CancelledException extends InterruptedIOException {
    }

    /** The file part: streams the file, reporting progress and honouring the cancel signal. */
    private final class FileBody extends RequestBody {
        private final File file;
        private final String key;
        private final UploadOptions opt;

        FileBody(File file, String key, UploadOptions opt) {
            this.file = file;
            this.key = key;
            this.opt = opt;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse(opt.mimeType);
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = file.length();
            long sent = 0;
            byte[] buf = new byte[16 * 1024];
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (opt.cancellationSignal != null && opt.cancellationSignal.isCancelled()) {
                        throw new CancelledException();
                    }
                    sink.write(buf, 0, n);
                    sent += n;
                    if (opt.progressHandler != null) {
                        // the last share (1.0) is reported only when the server has accepted the file
                        final double percent = sent >= total ? 0.95 : sent * 0.95 / total;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                opt.progressHandler.progress(key, percent);
                            }
                        });
                    }
                }
            }
        }
    }
}
