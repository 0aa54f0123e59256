// Stand-in for the cc.fussen cache library (not served for this build): a file-backed key/value cache, one JSON file (gson) per key under the chosen folder (default: the app's cache dir).
package cc.fussen.cache;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Cache {
    private static final String TAG = "Cache";
    private static final Gson GSON = new Gson();

    private File dir;

    private Cache(File dir) {
        this.dir = dir;
    }

    public static Cache with(Context context) {
        return new Cache(context.getCacheDir());
    }

    /** Keeps the entries in this folder instead of the app's cache dir. */
    public Cache path(String dir) {
        if (dir != null && dir.length() > 0) {
            this.dir = new File(dir);
        }
        return this;
    }

    public void saveCache(String key, Object value) {
        File file = fileOf(key);
        if (value == null) {
            file.delete();
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e(TAG, "saveCache " + key, e);
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) {
                Log.e(TAG, "saveCache " + key + ": cannot write " + file);
                tmp.delete();
            }
        }
    }

    /** The value saved under key, or null when there is none or it cannot be read as type. */
    public <T> T getCache(String key, Class<T> type) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[(int) file.length()];
            int n = 0;
            while (n < buf.length) {
                int r = in.read(buf, n, buf.length - n);
                if (r < 0) break;
                n += r;
            }
            return GSON.fromJson(new String(buf, 0, n, StandardCharsets.UTF_8), type);
        } catch (IOException | JsonParseException e) {
            Log.e(TAG, "getCache " + key, e);
            return null;
        }
    }

    /** Deletes the entry; true when there was one. */
    public boolean remove(String key) {
        File file = fileOf(key);
        return file.isFile() && file.delete();
    }

    private File fileOf(String key) {
        return new File(dir, md5(key == null ? "" : key));
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
